/*
 * Defines one item with 27 metadata variants of weapon scrolls, each described by a fixed row of
 * stats from get_data. The tooltip, the sale value and the quality all read that row by the
 * stack's metadata. Icons, names and creative-tab entries are built by looping over count.
 * Metadata at or above count falls back to the default row, the first icon and an unknown-name
 * key.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.IWeaponScroll;
import project.studio.manametalmod.api.Quality;

public class ItemWeaponScroll extends Item implements ISpecialItem, IWeaponScroll, IQualityItem {

	/**
	 * Number of variants, 0 to 26; get_data's cases, the icon array and the creative list all
	 * depend on it, so adding a variant means changing all of them.
	 */
	public static final int count = 27;

	public ItemWeaponScroll(String Name) {
		super();
		this.func_77637_a(ManaMetalMod.tab_Reel);
		this.func_77627_a(true);
		this.func_77655_b("roll");
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {

		// Indices follow get_data: 0 success rate, 1 attack, 2 crit and 3 extra damage; the crit
		// and extra-damage lines only appear when their value is above zero.
		int[] data = get_data(item, item.func_77960_j());
		list.add(EnumChatFormatting.AQUA + MMM.getTranslateText("IWeaponReel.rate") + data[0] + "%");
		list.add(EnumChatFormatting.GREEN + MMM.getTranslateText("IWeaponReel.attack") + data[1]);
		if (data[2] > 0)
			list.add(EnumChatFormatting.GREEN + MMM.getTranslateText("IWeaponReel.crit") + data[2] + "%");
		if (data[3] > 0)
			list.add(EnumChatFormatting.LIGHT_PURPLE + MMM.getTranslateText("IWeaponReel.damage1") + data[3]
					+ MMM.getTranslateText("IWeaponReel.damage2"));
		list.add(EnumChatFormatting.GREEN + MMM.getTranslateText("IWeaponReel.base"));
		list.add(EnumChatFormatting.GREEN + MMM.getTranslateText("IWeaponReel.base2"));
		list.add(EnumChatFormatting.LIGHT_PURPLE + MMM.getTranslateText("IWeaponReel.use")
				.replace("%s", MMM.getTranslateText("tile.BLOCKSwordRoll.name")));
	}

	/**
	 * probability,attack,crit,add,quality
	 */
	public int[] get_data(ItemStack item, int metadata) {
		// Each call builds a new array. Case 21 draws its attack from 1 to 9 on every call, so two
		// tooltip renders may show different numbers, while the quality at index 4 is fixed in
		// every case.
		switch (metadata) {
		case 0:
			return new int[] { 90, 1, 0, 0, 2 };
		case 1:
			return new int[] { 80, 2, 0, 0, 2 };
		case 2:
			return new int[] { 70, 2, 0, 0, 2 };
		case 3:
			return new int[] { 65, 2, 0, 0, 2 };
		case 4:
			return new int[] { 60, 3, 0, 0, 3 };
		case 5:
			return new int[] { 50, 3, 0, 0, 3 };
		case 6:
			return new int[] { 40, 4, 0, 0, 4 };
		case 7:
			return new int[] { 30, 4, 0, 0, 4 };
		case 8:
			return new int[] { 20, 5, 0, 0, 5 };
		case 9:
			return new int[] { 15, 6, 0, 0, 6 };
		case 10:
			return new int[] { 80, 4, 0, 0, 7 };
		case 11:
			return new int[] { 80, 5, 0, 0, 7 };
		case 12:
			return new int[] { 90, 4, 0, 0, 7 };
		case 13:
			return new int[] { 100, 1, 0, 0, 8 };
		case 14:
			return new int[] { 100, 2, 0, 0, 8 };
		case 15:
			return new int[] { 100, 3, 0, 0, 8 };
		case 16:
			return new int[] { 100, 4, 0, 0, 8 };
		case 17:
			return new int[] { 100, 5, 0, 0, 8 };
		case 18:
			return new int[] { 100, 6, 0, 0, 8 };
		case 19:
			return new int[] { 80, 7, 0, 0, 8 };
		case 20:
			return new int[] { 80, 8, 0, 0, 8 };
		case 21:
			return new int[] { 50, 1 + MMM.rand.nextInt(9), 0, 0, 8 };
		case 22:
			return new int[] { 80, 10, 0, 10, 9 };
		case 23:
			return new int[] { 90, 6, 0, 0, 7 };
		case 24:
			return new int[] { 90, 7, 0, 0, 7 };
		case 25:
			return new int[] { 60, 10, 0, 0, 9 };
		case 26:
			return new int[] { 50, 8, 0, 0, 8 };
		default:
			// Any unlisted metadata gets quality 1 instead of failing.
			return new int[] { 60, 1, 0, 0, 1 };
		}
	}

	/**
	 * Static, so all instances share one icon table, which the icon registration loop fills.
	 */
	public static IIcon[] icons = new IIcon[count];

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		if (meta < count)
			return icons[meta];
		return icons[0];
	}

	public int func_77647_b(int meta) {
		return meta;
	}

	/**
	 * Variant 3, for example, yields the base name followed by ItemWeaponRoll3.
	 */
	public String func_77667_c(ItemStack item) {
		if (item.func_77960_j() < count)
			return super.func_77667_c(item) + "ItemWeaponRoll" + item.func_77960_j();
		return "item.ItemWeaponRoll.unknown";
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		for (int s = 0; s < count; ++s)
			icons[s] = reg.func_94245_a("manametalmod:ItemWeaponRoll" + s);
	}

	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int s = 0; s < count; ++s)
			list.add(new ItemStack(item, 1, s));
	}

	@Override
	public long getValue(ItemStack item) {
		// Quality index times 50: variant 22, with quality 9, is worth 450, and variant 0, with
		// quality 2, is worth 100.
		return get_data(item, item.func_77960_j())[4] * 50;
	}

	@Override
	public Quality getQuality(ItemStack item) {
		// Indexes the Quality enum by position, so the enum needs at least ten constants for the
		// quality-9 variants.
		return Quality.values()[get_data(item, item.func_77960_j())[4]];
	}
}
