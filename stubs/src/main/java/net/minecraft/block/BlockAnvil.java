// Stand-in for Minecraft 1.7.10 (not its code): the anvil, an iron block used to repair and rename items.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAnvil extends Block
{
	protected BlockAnvil()
	{
		// Rock material here; the game's anvil has its own.
		super(Material.field_151576_e);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
