package project.studio.manametalmod.produce.casting;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The casting heating furnace, tiers 1 to 7 (the tile's type 3): it burns the fuel in its second
 * slot and, while the fuel burns, heats the cast in its first slot by one step every power ticks
 * (up to 10), so higher tiers with a smaller power heat faster.
 */
public class BlockCastingFurnace extends BlockCastingBase
{
	public BlockCastingFurnace(int type, boolean opaque, Material material, Block.SoundType sound, int anvilUse, int power, int metal)
	{
		// The tier is part of the registry name, so each tier is its own block; metal 3 gives
		// "BlockCastingFurnace3".
		super("BlockCastingFurnace" + metal, type, opaque, material, sound, anvilUse, power, metal);
	}
}
