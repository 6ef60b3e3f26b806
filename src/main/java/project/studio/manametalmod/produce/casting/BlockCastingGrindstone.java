package project.studio.manametalmod.produce.casting;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The casting grindstone (the tile's type 2): a hot welded cast (stage 2) in the first slot is
 * ground, using up one item of the second slot, into the finished item. Nothing beyond the shared
 * station behaviour could be worked out for it.
 */
public class BlockCastingGrindstone extends BlockCastingBase
{
	public BlockCastingGrindstone(int type, boolean opaque, Material material, Block.SoundType sound, int anvilUse, int power)
	{
		// One block only: the registry name has no tier suffix and metal is passed as 0, unlike
		// the furnace.
		super("BlockCastingGrindstone", type, opaque, material, sound, anvilUse, power, 0);
	}
}
