// Stand-in for Minecraft 1.7.10 (not its code): data and behaviour kept at one block position.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	protected World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	protected boolean field_145846_f;
	public int field_145847_g = -1; // the block's metadata, -1 until read from the world
	public net.minecraft.block.Block field_145854_h; // the block, null until read from the world
	/** The kinds of tile entity by their saved names. */
	private static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();

	/** Names a kind of tile entity for saving; a name can be given once. */
	public static void func_145826_a(Class<? extends TileEntity> type, String name)
	{
		if (NAME_TO_CLASS.containsKey(name))
			throw new IllegalArgumentException("Duplicate id: " + name);
		NAME_TO_CLASS.put(name, type);
	}

	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public boolean func_145837_r()
	{
		return this.field_145846_f;
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}

	/** The metadata of the tile entity's block (read from the world once). */
	public int func_145832_p()
	{
		if (this.field_145847_g == -1 && this.field_145850_b != null)
			this.field_145847_g = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		return this.field_145847_g;
	}

	/** The tile entity's block (read from the world once). */
	public net.minecraft.block.Block func_145838_q()
	{
		if (this.field_145854_h == null && this.field_145850_b != null)
			this.field_145854_h = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		return this.field_145854_h;
	}

	/** Makes the tile entity valid again (when placed in a world). */
	public void func_145829_t()
	{
		this.field_145846_f = false;
	}

	/** Forgets the cached block and metadata, so they are read again. */
	public void func_145836_u()
	{
		this.field_145854_h = null;
		this.field_145847_g = -1;
	}

	/** The data changed: the cached metadata is read again. */
	public void func_70296_d()
	{
		// Unlike Minecraft, this stub only rereads the metadata: it neither marks the chunk as
		// needing saving nor updates neighbouring comparators.
		if (this.field_145850_b != null)
			this.field_145847_g = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	/** The squared distance from the block's centre to the point. */
	public double func_145835_a(double x, double y, double z)
	{
		double dx = this.field_145851_c + 0.5D - x, dy = this.field_145848_d + 0.5D - y, dz = this.field_145849_e + 0.5D - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The packet that tells clients the tile entity's data; none for the plain tile entity. */
	public net.minecraft.network.Packet func_145844_m()
	{
		return null;
	}

	/** Forge: a client got the packet made by func_145844_m. */
	public void onDataPacket(net.minecraft.network.NetworkManager net, net.minecraft.network.play.server.S35PacketUpdateTileEntity packet)
	{
	}

	/** Forge: whether the world ticks this tile entity. */
	public boolean canUpdate()
	{
		return true;
	}

	public void func_145845_h()
	{
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		// This stub writes no "id" for the kind; Minecraft writes it and throws when the class has
		// no saved name.
		tag.func_74768_a("x", this.field_145851_c);
		tag.func_74768_a("y", this.field_145848_d);
		tag.func_74768_a("z", this.field_145849_e);
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}
}
