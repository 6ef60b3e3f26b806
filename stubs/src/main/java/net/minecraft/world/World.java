// Stand-in for Minecraft 1.7.10 (not its code): a world that keeps blocks, metadata, entities and tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public abstract class World
{
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public Random field_73012_v = new Random();
	public List field_72996_f = new ArrayList();
	public List field_73010_i = new ArrayList();
	public List field_147482_g = new ArrayList();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();

	public World(WorldProvider provider, boolean remote)
	{
		this.field_73011_w = provider;
		this.field_72995_K = remote;
		provider.func_76558_a(this);
	}

	private static long key(int x, int y, int z)
	{
		return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = this.blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return this.func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = this.metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	/** Places a block with its metadata; a changed block drops the tile entity that stood there. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		long k = key(x, y, z);
		if (block == Blocks.field_150350_a)
		{
			this.blocks.remove(k);
			this.metadata.remove(k);
		}
		else
		{
			this.blocks.put(k, block);
			this.metadata.put(k, meta);
		}
		this.func_147475_p(x, y, z);
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return this.func_147465_d(x, y, z, block, 0, 3);
	}

	/** Turns the block into air. */
	public boolean func_147468_f(int x, int y, int z)
	{
		return this.func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		if (this.func_147437_c(x, y, z))
			return false;
		this.metadata.put(key(x, y, z), meta);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return this.tileEntities.get(key(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		this.func_147475_p(x, y, z);
		if (tile == null)
			return;
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		this.tileEntities.put(key(x, y, z), tile);
		this.field_147482_g.add(tile);
	}

	public void func_147475_p(int x, int y, int z)
	{
		TileEntity old = this.tileEntities.remove(key(x, y, z));
		if (old != null)
		{
			old.func_145843_s();
			this.field_147482_g.remove(old);
		}
	}

	/** Shows a particle by name at the position with the given motion; this game draws none. */
	public void func_72869_a(String name, double x, double y, double z, double mx, double my, double mz)
	{
	}

	public boolean func_72838_d(Entity entity)
	{
		entity.field_70170_p = this;
		this.field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
			this.field_73010_i.add(entity);
		return true;
	}

	/** The entities other than the given one whose bounds overlap the box. */
	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List found = new ArrayList();
		for (Object o : this.field_72996_f)
		{
			Entity entity = (Entity) o;
			if (entity != except && !entity.field_70128_L && entity.field_70121_D.func_72326_a(box))
				found.add(entity);
		}
		return found;
	}

	/** One game tick: entities and tile entities update, the dead are removed. */
	public void func_72835_b()
	{
		for (Object o : new ArrayList(this.field_72996_f))
		{
			Entity entity = (Entity) o;
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		}
		for (Iterator it = this.field_72996_f.iterator(); it.hasNext();)
		{
			Entity entity = (Entity) it.next();
			if (entity.field_70128_L)
			{
				it.remove();
				this.field_73010_i.remove(entity);
			}
		}
		for (Object o : new ArrayList(this.field_147482_g))
		{
			TileEntity tile = (TileEntity) o;
			if (!tile.func_145837_r() && tile.canUpdate())
				tile.func_145845_h();
		}
	}
}
