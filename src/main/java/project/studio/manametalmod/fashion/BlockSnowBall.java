package project.studio.manametalmod.fashion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/** The snowball block: a soft block of packed snowballs. */
public class BlockSnowBall extends BlockBase
{
	public BlockSnowBall()
	{
		super(Material.field_151596_z, "BlockSnowBall");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		// The snow step and break sound.
		this.func_149672_a(Block.field_149773_n);
		// Soft as snow (chosen).
		this.func_149711_c(0.2F);
	}
}
