package project.studio.manametalmod.decoration;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockBase;

/**
 * Glowing leaves (NetherCore's BlockCaveLeavessBlue, the blue dream leaves): a leaf block with
 * the leaves' softness and sound, solid-drawn or see-through as given, that gives off the given
 * light level (0 to 15; reading the number as the light level is chosen).
 */
public class BlockCaveLeaves extends BlockBase
{
	public BlockCaveLeaves(boolean opaque, String name, int light)
	{
		super(Material.field_151584_j, opaque, name);
		this.func_149711_c(0.2F);
		this.func_149672_a(Block.field_149779_h);
		// Light level 0 to 15 becomes the 0 to 1 fraction the game takes: 15 gives 1.0, 7 gives
		// about 0.47.
		this.func_149715_a(light / 15.0F);
	}
}
