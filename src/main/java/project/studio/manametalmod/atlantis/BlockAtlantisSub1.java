package project.studio.manametalmod.atlantis;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;

/**
 * The sixteen Atlantis stones (metadata 0 to 15, texture "manametalmod:" + name + meta). AtlantisCore
 * makes stairs and slabs of some of them, named name + "_stairs_" + meta and name + "_slab_" + meta.
 * Nothing more than a plain stone block with subtypes is known of it.
 */
public class BlockAtlantisSub1 extends BlockBaseSub
{
	public BlockAtlantisSub1(String name)
	{
		// Sixteen subtypes, one per metadata value 0-15, the most a block's metadata holds.
		super(Material.field_151576_e, 16, name);
		this.func_149647_a(ManaMetalMod.tab_Atlantis);
	}
}
