package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.multipleBlock.MultipleBlock;

/**
 * The tile of BlockWeaponStar, the heart of a multiblock structure (tileMB). What it makes once
 * started cannot be worked out from the files present, so it only keeps the started flag the block
 * reads.
 */
public class TileEntityWeaponStar extends TileEntity
{
	/** Set once the machine has started; the block then opens nothing. */
	public boolean isStart = false;

	/**
	 * One structure shared by every tile, named by the class's simple name, so renaming the class
	 * renames it.
	 */
	public static final MultipleBlock tileMB = new MultipleBlock(TileEntityWeaponStar.class.getSimpleName());
}
