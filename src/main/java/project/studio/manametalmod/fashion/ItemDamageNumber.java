/*
 * Cosmetic for the numbers shown when health drops, with 19 variants. The func_77960_j value picks
 * one of nineteen static char arrays through getChars, which the tooltip joins and prints in
 * white, and getSize gives a scale for that value. getTexture and getResourceLocation both return
 * null, and every variant shares icons[0]. FashionCore's recipe produces variant 11.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemDamageNumber extends ItemFashionBase{

	public static final int count = 19;

	public ItemDamageNumber() {
		super("ItemDamageNumber");
	}
	/**
	 * Public and non-final; getChars returns whichever array the field holds at call time, so the
	 * tooltip always reflects the current assignment.
	 */
	public static char[] text0 = {};
	public static char[] text1 = {};
	public static char[] text2 = {};
	public static char[] text3 = {};
	public static char[] text4 = {};
	public static char[] text5 = {};
	public static char[] text6 = {};
	public static char[] text7 = {};
	public static char[] text8 = {};
	public static char[] text9 = {};
	public static char[] text10 = {};
	public static char[] text11 = {};
	public static char[] text12 = {};
	public static char[] text13 = {};
	public static char[] text14 = {};
	public static char[] text15 = {};
	public static char[] text16 = {};
	public static char[] text17 = {};
	public static char[] text18 = {};

	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean b) {
		super.func_77624_a(item, player, list, b);
		String text = "";
		// getChars is called on every pass, but it only selects a field, so each call returns the
		// same array unless the field is reassigned in between.
		for(int s=0;s<getChars(item).length;s++){
			text+=getChars(item)[s];
		}
		list.add(EnumChatFormatting.WHITE+text);
	}
	/**
	 * Value 10 scales to 0.4; every other value, including out-of-range ones, gets 0.7.
	 */
	public float getSize(ItemStack item){
		if(item.func_77960_j()==10)return 0.4f;
		return 0.7f;
	}

	public char[] getChars(ItemStack item){
		switch(item.func_77960_j()){
		case 0:
			return text0;
		case 1:
			return text1;
		case 2:
			return text2;
		case 3:
			return text3;
		case 4:
			return text4;
		case 5:
			return text5;
		case 6:
			return text6;
		case 7:
			return text7;
		case 8:
			return text8;
		case 9:
			return text9;
		case 10:
			return text10;
		case 11:
			return text11;
		case 12:
			return text12;
		case 13:
			return text13;
		case 14:
			return text14;
		case 15:
			return text15;
		case 16:
			return text16;
		case 17:
			return text17;
		case 18:
			return text18;

		// Any value outside 0 to 18, such as 19 or a negative one, falls back to text0 instead of
		// failing.
		default:
			return text0;
		}
	}




	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		return this.icons[0];
	}

	public int func_77647_b(int meta) {
		return meta;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		this.icons[0] = reg.func_94245_a("manametalmod:ItemDamageNumber");
	}

	/**
	 * Returns null because this variant has no texture resource; the text comes from getChars
	 * instead.
	 */
	@Override
	public ResourceLocation getResourceLocation(ItemStack item) {
		return null;
	}

	@Override
	public int TypeCount() {
		return count;
	}

	@Override
	public FashionType getType() {
		return FashionType.DamageNumber;
	}

	@Override
	public String getTexture(ItemStack item) {
		return null;
	}

	@Override
	public int getMinLV(ItemStack item, EntityPlayer player, World world) {
		return 1;
	}

	@Override
	public boolean canEquipment(ItemStack item, EntityPlayer player, World world) {
		return true;
	}

}
