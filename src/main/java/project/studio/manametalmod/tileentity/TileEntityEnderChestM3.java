package project.studio.manametalmod.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The M3 ender chest's tile entity. It holds nothing: the items are the player's own ender chest
 * inventory. It marks the block for the chest's drawing.
 */
public class TileEntityEnderChestM3 extends TileEntity
{
}
