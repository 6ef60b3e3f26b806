/*
 * A metadata item with 13 coin variants. Each metadata picks its name suffix from names and its
 * icon from icons. Metadata past the end falls back to icons[0] and an "unknown" suffix. The
 * static helpers build coin stacks of ItemCraft10.ItemCoins, using the CoinTypes ordinal as
 * damage. So the enum order, the names array and the metadata values must stay in step.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

public class ItemCoinSpecial extends Item {

	public ItemCoinSpecial() {
		this.func_77637_a(ManaMetalMod.tab_Money);
		this.func_77627_a(true);
		this.func_77655_b("coinspecial");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {

	}

	@Override
	public EnumRarity func_77613_e(ItemStack item) {
		return EnumRarity.rare;
	}

	/**
	 * Index equals metadata equals CoinTypes ordinal; Mine at ordinal 0 uses coinspecial1.
	 */
	public static final String[] names = new String[] { "coinspecial1", "coinspecial2", "coinspecial3", "coinspecial4", "coinspecial5", "coinspecial6", "coinspecial7",
			"coinspecial8", "coinspecial9", "coinspecial10", "coinspecialA", "coinspecialB", "coinspecialC" };
	/**
	 * Shared static array, filled only when func_94581_a registers icons on the client.
	 */
	public static IIcon[] icons = new IIcon[names.length];

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		if (meta < icons.length) {
			return icons[meta];
		}
		return icons[0];
	}

	public int func_77647_b(int meta) {
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack is) {
		if (is.func_77960_j() < names.length) {
			return super.func_77667_c(is) + names[is.func_77960_j()].replace('/', '.');
		}
		return super.func_77667_c(is) + "unknown";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		for (int i = 0; i < names.length; i++) {
			icons[i] = reg.func_94245_a("manametalmod:" + names[i]);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item itm, CreativeTabs tab, List lst) {
		for (int i = 0; i < names.length; i++) {
			lst.add(new ItemStack(itm, 1, i));
		}
	}

	/**
	 * Gives nothing unless count is positive and type is set.
	 */
	public static void getTheCoinDropItems(CoinTypes type, int count, EntityPlayer player) {
		if (type != null && count > 0) {
			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemCoins, count, type.ordinal()), player);
		}
	}

	public static ItemStack getTheCoinDropItems(CoinTypes type, int count) {
		// Unlike the player version, any non-zero count passes here, a negative one included;
		// otherwise it returns null.
		if (type != null && count != 0) {
			return new ItemStack(ItemCraft10.ItemCoins, count, type.ordinal());
		}
		return null;
	}

	public static enum CoinTypes {
		Mine, Farm, Fish, Bee, Tree, Gem, Forging, Cooking, Tailor, Potion, Dragon, Boss, Mission;

		public final String getName() {
			// Keys are one-based; Gem at ordinal 5 reads "item.coinspecialcoinspecial6.name", the
			// unlocalized name of metadata 5 plus ".name".
			int data = this.ordinal() + 1;
			return MMM.getTranslateText("item.coinspecial" + "coinspecial" + data + ".name");
		}

		/**
		 * IDs 0 to 12 map to the constants in declared order, and any other ID falls back to Mine.
		 */
		public static CoinTypes getTypeFromID(int ID) {
			switch (ID) {
			case 0:
				return Mine;
			case 1:
				return Farm;
			case 2:
				return Fish;
			case 3:
				return Bee;
			case 4:
				return Tree;
			case 5:
				return Gem;
			case 6:
				return Forging;
			case 7:
				return Cooking;
			case 8:
				return Tailor;
			case 9:
				return Potion;
			case 10:
				return Dragon;
			case 11:
				return Boss;
			case 12:
				return Mission;
			default:
				return Mine;
			}
		}
	}
}
