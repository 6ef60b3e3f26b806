/*
 * Keeps the UUID and name of the player who placed the statue. setPlayerData stores both, flags
 * the tile as changed and asks the world to resend the block. Saving and loading pass both fields
 * through NBT, and the client packet carries that same NBT.
 */
package project.studio.manametalmod.fashion;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the player statue (BlockPlayerStatue): remembers the player who placed it (id and name),
 * saved with the block and sent to the clients that see it.
 */
public class TileEntityPlayerStatue extends TileEntity
{
	public UUID playerUUID = null;
	public String playerName = null;

	public void setPlayerData(UUID uuid, String name)
	{
		this.playerUUID = uuid;
		this.playerName = name;
		this.func_70296_d();
		// The world is null before the tile is placed, so the block update is skipped then.
		if (this.field_145850_b != null)
		{
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Cleared first, so a tag missing from the compound gives null instead of the previous
		// value.
		this.playerUUID = null;
		this.playerName = null;
		// Type 4 is a long and type 8 a string; the UUID is rebuilt only when both halves are
		// present.
		if (nbt.func_150297_b("playerUUIDMost", 4) && nbt.func_150297_b("playerUUIDLeast", 4))
		{
			this.playerUUID = new UUID(nbt.func_74763_f("playerUUIDMost"), nbt.func_74763_f("playerUUIDLeast"));
		}
		if (nbt.func_150297_b("playerName", 8))
		{
			this.playerName = nbt.func_74779_i("playerName");
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// A null field is left out, so loading it back gives null again.
		if (this.playerUUID != null)
		{
			nbt.func_74772_a("playerUUIDMost", this.playerUUID.getMostSignificantBits());
			nbt.func_74772_a("playerUUIDLeast", this.playerUUID.getLeastSignificantBits());
		}
		if (this.playerName != null)
		{
			nbt.func_74778_a("playerName", this.playerName);
		}
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// Uses the same keys as saving, so onDataPacket can read the packet with the load method.
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		super.onDataPacket(net, packet);
		this.func_145839_a(packet.func_148857_g());
	}
}
