package project.studio.manametalmod.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The item use table, where an IEquipmentStrengthenItem is used on a piece of equipment; the item
 * is told which table it is used at.
 */
public class TileEntityItemUseTable extends TileEntity
{
}
