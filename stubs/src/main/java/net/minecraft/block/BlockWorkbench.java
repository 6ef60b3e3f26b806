// Stand-in for Minecraft 1.7.10 (not its code): the crafting table: a right-click opens its crafting screen.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockWorkbench extends Block
{
	public BlockWorkbench()
	{
		super(Material.field_151575_d);
	}

	/** The server opens the crafting screen for the player. */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (!world.field_72995_K)
			player.func_71058_b(x, y, z);
		return true;
	}
}
