package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;

/**
 * A tile entity (without slots) whose saved data is also sent to the clients that see the block,
 * and loaded there when it arrives.
 */
public abstract class TileEntitySyncedM3 extends TileEntity
{
	/** Saves the change and sends the new data to the clients that see the block. */
	public void update_data()
	{
		MMM.updateTileEntity(this);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// The packet carries the same data as saving. A field that is not saved is therefore not
		// synced either.
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		super.onDataPacket(net, packet);
		// The client reads with the normal loader, so saving and loading must stay symmetric for
		// the client to see the right state.
		this.func_145839_a(packet.func_148857_g());
	}
}
