package project.studio.manametalmod.produce.casting;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The casting welding bench (the tile's type 1): a hot forged cast (stage 1) in the first slot is
 * welded with the welding dust in the second slot, whose damage value becomes the cast's welding
 * mark (stage 2). Nothing beyond the shared station behaviour could be worked out for it.
 */
public class BlockCastingWelding extends BlockCastingBase
{
	public BlockCastingWelding(int type, boolean opaque, Material material, Block.SoundType sound, int anvilUse, int power)
	{
		// A single block with a fixed registry name and metal 0, unlike the furnace, whose name
		// carries its tier.
		super("BlockCastingWelding", type, opaque, material, sound, anvilUse, power, 0);
	}
}
