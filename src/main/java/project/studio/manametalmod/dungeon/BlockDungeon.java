package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockBaseSub;

/**
 * A dungeon building block with 16 subtypes (DungeonCore registers each with 16 sub-blocks):
 * subtype i has the texture "manametalmod:" + name + i. The third constructor value is passed
 * by DungeonCore for every dungeon block, but what it switches could not be worked out from the
 * callers, so it is not used here.
 */
public class BlockDungeon extends BlockBaseSub
{
	public BlockDungeon(Material material, String name, boolean flag)
	{
		// 16 subtypes, metadata 0 to 15, each with its own texture.
		super(material, 16, name);
	}
}
