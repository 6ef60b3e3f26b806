package project.studio.manametalmod.optool;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity of the package blocks (registered as "TileEntityPackage"). What it holds could
 * not be worked out from the mod's code (nothing else refers to it), so it has no data here.
 */
public class TileEntityPackage extends TileEntity
{
}
