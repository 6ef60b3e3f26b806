package project.studio.manametalmod.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

/**
 * An item that is used on a piece of equipment at the item use table (such as a weapon look core
 * stamping its look onto a weapon).
 */
public interface IEquipmentStrengthenItem
{
	/** Applies item to weapon; true when the weapon was changed (the item is then used up). */
	public boolean effect(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile);

	/** Whether item can be used on weapon at all. */
	public boolean canUse(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile);
}
