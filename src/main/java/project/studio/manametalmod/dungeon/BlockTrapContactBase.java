package project.studio.manametalmod.dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The traps that act on what touches them (BlockTrapLava, BlockTrapThorns, BlockTrapPoison,
 * BlockTrapSpiked): like the fire trap they break at once by hand but withstand explosions, sit in
 * the machine tab, are drawn with the mod's picture of their name and are not full solid blocks.
 */
public abstract class BlockTrapContactBase extends Block
{
	public String NAME;

	public BlockTrapContactBase(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// Hardness 0 breaks at once; resistance 100000 keeps explosions from removing it.
		this.func_149711_c(0.0F);
		this.func_149752_b(100000F);
		this.func_149658_d("manametalmod:" + name);
		NAME = name;
	}

	@Override
	public boolean func_149662_c()
	{
		// Not an opaque full cube, so the faces of neighbours behind it are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
