package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * The dark power, made from DarkMatter, SageofTheStone and the phoenix and star dragon boss items.
 * It is a material with a tooltip line; the soul-inherit screen lets skill box n start only when
 * the player carries n + 1 of them (canMake).
 */
public class ItemDarkPower extends ItemBaseLore
{
	public ItemDarkPower()
	{
		super("ItemDarkPower");
		this.func_77637_a(ManaMetalMod.tab_Lapuda);
	}

	/** True when the player carries at least count dark powers. */
	public static boolean canMake(EntityPlayer player, int count)
	{
		// Compares without NBT, so dark powers that carry tag data still count. Skill box n calls
		// this with n + 1.
		return MMM.hasItemStackNoNBT(new ItemStack(LapudaCore.ItemDarkPower, count), player);
	}
}
