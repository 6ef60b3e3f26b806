package project.studio.manametalmod.optool;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity of the operator speed tool block (registered as "TileEntityOpSpeedTool"). What
 * it speeds up could not be worked out from the mod's code (nothing else refers to it), so it has
 * no behaviour here.
 */
public class TileEntityOpSpeedTool extends TileEntity
{
}
