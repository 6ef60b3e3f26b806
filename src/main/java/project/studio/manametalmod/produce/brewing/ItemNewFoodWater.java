/*
 * Defines a five-variant drink that restores hunger at once when used, with no drinking animation.
 * The use handler does nothing while the resistance potion is active. Otherwise it compares the
 * player's career level with getLV for the stack's metadata. If the level is high enough, it adds
 * getEffect food points with zero saturation, removes one item outside creative mode, applies a
 * resistance effect of length 5 and lets ItemNewHPwater.returnGlassBottle hand back a bottle. The
 * static count sets the size of the icons array and bounds icon registration and the creative
 * list.
 */
package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IPotion;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemNewFoodWater extends Item implements ISpecialItem, IPotion {

	public ItemNewFoodWater() {
		this.func_77637_a(ManaMetalMod.tab_Brewing);
		this.func_77627_a(true);
		this.func_77655_b("ItemNewFoodWater");
		this.func_77625_d(64);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {

		// Resistance works as a cooldown between drinks. While it is active the click returns the
		// stack unchanged and shows no message, so the effect added further down blocks the next
		// use.
		if (PotionEffectM3.isPotion(player, PotionM3.potionResistance))
			return item;
		// With no root, the stack is returned untouched and nothing is eaten.
		final ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			if (root.carrer.getLv() >= this.getLV(item.func_77960_j())) {
				// The food points come from getEffect for the metadata, and saturation is 0. For
				// example, metadata 3 restores 8 points.
				player.func_71024_bL().func_75122_a(this.getEffect(root, item.func_77960_j()), 0.0f);
				world.func_72956_a(player, "random.drink", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);

				if (!player.field_71075_bZ.field_75098_d) {
					item.field_77994_a--;
				}
				PotionEffectM3.addPotion(root, PotionM3.potionResistance, 5, 0);

				ItemNewHPwater.returnGlassBottle(player, item);
			} else {
				// The refusal message is sent only on the server side, so it appears once.
				if (!world.field_72995_K) {
					player.func_146105_b(new ChatComponentTranslation("MMM.info.hpwater"));
				}
			}
		}
		return item;
	}

	@Override
	public ManaPotionType getType(int id) {
		return ManaPotionType.food;
	}

	@Override
	public int getLV(int id) {
		// Required career level by metadata: 0 to 2 need 1, 3 needs 2 and 4 needs 3. Any other
		// metadata needs 0.
		switch (id) {
		case 0:
			return 1;
		case 1:
			return 1;
		case 2:
			return 1;
		case 3:
			return 2;
		case 4:
			return 3;
		}
		return 0;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		// getEffect ignores its root here, so passing null still shows the same food value that
		// eating gives.
		list.add(StatCollector.func_74838_a("item.ItemNewFoodWater.helf") + this.getEffect(null, item.func_77960_j()));
		list.add(StatCollector.func_74838_a("item.hpwater.leavel") + this.getLV(item.func_77960_j()));
	}

	public static int count = 5;
	public static IIcon[] icons = new IIcon[count];

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		return ItemNewFoodWater.icons[meta];
	}

	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack is) {
		return "item.ItemNewFoodWater" + (1 + is.func_77960_j());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {

		for (int i = 0; i < ItemNewFoodWater.count; i++) {
			ItemNewFoodWater.icons[i] = reg.func_94245_a("manametalmod:ItemNewFoodWater" + (i + 1));
		}

	}

	@SuppressWarnings({ "unchecked" })
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item itm, CreativeTabs tab, List lst) {
		for (int i = 0; i < ItemNewFoodWater.count; i++) {
			lst.add(new ItemStack(itm, 1, i));
		}
	}

	@Override
	public long getValue(ItemStack item) {
		// Value grows by 5 per metadata step, so metadata 0 is worth 10 and metadata 4 is worth
		// 30.
		return 10 + item.func_77960_j() * 5;
	}

	@Override
	public int getEffect(ManaMetalModRoot root, int id) {
		// Unknown metadata falls back to 2, the same as metadata 0.
		switch (id) {
		case 0:
			return 2;
		case 1:
			return 4;
		case 2:
			return 6;
		case 3:
			return 8;
		case 4:
			return 10;
		}
		return 2;
	}

}
