// Stand-in for Forge (not its code): something that is planted (seeds, plant blocks).
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public interface IPlantable
{
	EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z);

	/** The block it grows as. */
	Block getPlant(IBlockAccess world, int x, int y, int z);

	int getPlantMetadata(IBlockAccess world, int x, int y, int z);
}
