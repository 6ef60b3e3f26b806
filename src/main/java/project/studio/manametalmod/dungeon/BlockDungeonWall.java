package project.studio.manametalmod.dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockWallSub;

/**
 * A dungeon wall of a vanilla block, named by its registry name ("cobblestone", "stonebrick"): it
 * looks like that block and is shaped like a wall (see BlockWallSub), one subtype only.
 */
public class BlockDungeonWall extends BlockWallSub
{
	public BlockDungeonWall(Material material, String source)
	{
		super("DungeonWall_" + source, sourceBlock(material, source), 1);
		this.func_149647_a(ManaMetalMod.tab_Block);
	}

	/** The block registered under that name, or a plain block of the material when there is none. */
	private static Block sourceBlock(Material material, String source)
	{
		// Looked up by registry name when the wall is made, so the named block must already be
		// registered.
		Object block = Block.field_149771_c.func_82594_a(source);
		if (block instanceof Block)
			return (Block) block;
		// The fallback has only the material and the name as its texture, and is not registered
		// here.
		return new Block(material) {}.func_149658_d(source);
	}
}
