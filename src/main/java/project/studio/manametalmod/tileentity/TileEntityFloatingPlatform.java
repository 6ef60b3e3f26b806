package project.studio.manametalmod.tileentity;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

/**
 * A floating platform block that lasts a number of ticks: when its time runs out (on the server)
 * the block turns back into air.
 */
public class TileEntityFloatingPlatform extends TileEntity
{
	/** Ticks left before the platform goes. */
	public int time = 0;

	/**
	 * Raises a platform block (with the given metadata) at the point for time ticks, on the server.
	 * Only air or an existing platform (whose time is set anew) is replaced, so the arena itself is
	 * never overwritten.
	 */
	public static void setFloatingPlatform(World world, int x, int y, int z, int meta, int time)
	{
		// Clients do nothing here. The server places the block, and the change reaches clients
		// from there.
		if (world.field_72995_K)
		{
			return;
		}
		Block block = world.func_147439_a(x, y, z);
		if (block != Blocks.field_150350_a && block != ItemCraft10.BlockFloatingPlatform)
		{
			return;
		}
		// Flag 3 updates the neighbours and sends the change to clients.
		world.func_147465_d(x, y, z, ItemCraft10.BlockFloatingPlatform, meta, 3);
		// Setting the block makes its tile. The instanceof check skips a block that did not make a
		// platform tile.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityFloatingPlatform)
		{
			((TileEntityFloatingPlatform) tile).time = time;
		}
	}

	@Override
	public void func_145845_h()
	{
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
		{
			return;
		}
		this.time--;
		// The block check keeps a leftover tile from removing a block that has since replaced the
		// platform.
		if (this.time <= 0 && this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) == ItemCraft10.BlockFloatingPlatform)
		{
			this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("time", this.time);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A platform saved without a time reads 0 and goes on its first server tick.
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
	}
}
