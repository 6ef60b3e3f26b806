// Stand-in for Minecraft 1.7.10 (not its code): a trapdoor, a thin hatch on the side of a block that opens and shuts.
// Metadata: bits 0-1 the side it hangs on, bit 2 open, bit 3 in the upper half.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTrapDoor extends Block
{
	protected BlockTrapDoor(Material material)
	{
		super(material);
		float f = 0.5F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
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

	/** Passable when open. */
	@Override
	public boolean func_149655_b(IBlockAccess world, int x, int y, int z)
	{
		return (world.func_72805_g(x, y, z) & 4) == 0;
	}

	/** Opens or shuts when used. */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) ^ 4, 2);
		return true;
	}

	/** Whether it may be placed on the side of a block. */
	public boolean func_149707_d(World world, int x, int y, int z, int side)
	{
		// Only the side counts here; the game also checks the block behind.
		return side >= 2;
	}
}
