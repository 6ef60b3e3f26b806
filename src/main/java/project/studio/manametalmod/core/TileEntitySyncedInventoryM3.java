package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

/**
 * A TileEntityInventoryM3 whose saved data (slots included) is also sent to the clients that see
 * the block, and loaded there when it arrives.
 */
public abstract class TileEntitySyncedInventoryM3 extends TileEntityInventoryM3
{
	protected TileEntitySyncedInventoryM3(int slotCount)
	{
		super(slotCount);
	}

	/** The data sent to clients: the saved data; subclasses may add to it. */
	protected NBTTagCompound getDescriptionNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// The whole saved data, every slot included, is sent on each update.
		this.func_145841_b(nbt);
		return nbt;
	}

	@Override
	public Packet func_145844_m()
	{
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, this.getDescriptionNBT());
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		super.onDataPacket(net, packet);
		// Loading through the save reader replaces the slot array, so slots the server emptied are
		// emptied on the client too.
		this.func_145839_a(packet.func_148857_g());
	}
}
