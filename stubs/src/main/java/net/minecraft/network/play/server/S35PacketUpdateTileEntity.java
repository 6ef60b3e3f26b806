// Stand-in for Minecraft 1.7.10 (not its code): the server telling a client the data of the tile entity at a block.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	private final int x, y, z;
	private final int meta; // what kind of update (chosen by the sender)
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int meta, NBTTagCompound tag)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.meta = meta;
		this.tag = tag;
	}

	/** The tile entity's data. */
	public NBTTagCompound func_148857_g()
	{
		return this.tag;
	}
}
