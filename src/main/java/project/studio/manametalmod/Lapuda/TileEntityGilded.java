package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile of BlockGilded (a sky-magic recipe of LapudaCore). Only its registration is known. It is
 * most likely the machine that raises an armor piece's int "Gilded" level (read by
 * ArmorEffect.getGoldArmor) for the gold of ManaMetalAPI.GoldItemList, but its slots, its cost per
 * level and its cap cannot be worked out from the files present, so it is a plain tile entity.
 */
public class TileEntityGilded extends TileEntity
{
}
