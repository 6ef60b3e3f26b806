package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile of BlockEffectWater (a sky-magic recipe of LapudaCore). Only its registration is known; what
 * it does cannot be worked out from the files present, so it is a plain tile entity.
 */
public class TileEntityEffectWater extends TileEntity
{
}
