// Stand-in for Minecraft 1.7.10 (not its code): a world that keeps blocks and metadata (in chunks, made by its
// provider's generator the first time anything reaches into them), entities and tile entities.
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
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public Random field_73012_v = new Random();
	public List field_72996_f = new ArrayList();
	public List field_73010_i = new ArrayList();
	public List field_147482_g = new ArrayList();
	public List field_73007_j = new ArrayList(); // weather effects such as lightning bolts
	protected final WorldInfo worldInfo = new WorldInfo();
	public net.minecraft.world.storage.MapStorage field_72988_C = new net.minecraft.world.storage.MapStorage(); // the world's named data
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
	public int field_73008_k; // how much the sky light is dimmed now (0 by day, 11 at night)
	public int field_73016_r; // ticks the sky stays lit by the last lightning flash
	protected final GameRules gameRules = new GameRules();
	protected boolean raining, thundering;
	private net.minecraft.world.gen.ChunkProviderServer chunkProvider;
	private boolean noNewChunks; // while set, chunks not made yet read as air and are not written
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
	private final Map<Long, Integer> setBlockLight = new HashMap<Long, Integer>(); // block light set by func_72915_b until worked out again

	public World(WorldProvider provider, boolean remote)
	{
		this.field_73011_w = provider;
		this.field_72995_K = remote;
		provider.func_76558_a(this);
	}

	/** The world seed, also the seed of its terrain. */
	public long func_72905_C()
	{
		return this.worldInfo.func_76063_b();
	}

	public WorldInfo func_72912_H()
	{
		return this.worldInfo;
	}

	/** Where players first appear. */
	public net.minecraft.util.ChunkCoordinates func_72861_E()
	{
		return new net.minecraft.util.ChunkCoordinates(this.worldInfo.func_76079_c(), this.worldInfo.func_76075_d(), this.worldInfo.func_76074_e());
	}

	/** The chunk holding the block column (a view of this world's blocks where it keeps none there). */
	public net.minecraft.world.chunk.Chunk func_72938_d(int x, int z)
	{
		net.minecraft.world.chunk.Chunk chunk = this.chunkAt(x >> 4, z >> 4, false);
		return chunk != null ? chunk : net.minecraft.world.chunk.Chunk.viewOf(this, x >> 4, z >> 4);
	}

	/** The world's chunks; a client's world makes no terrain. */
	protected net.minecraft.world.gen.ChunkProviderServer chunks()
	{
		if (this.chunkProvider == null)
			this.chunkProvider = new net.minecraft.world.gen.ChunkProviderServer(this, this.field_72995_K ? null : this.field_73011_w.func_76555_c());
		return this.chunkProvider;
	}

	/**
	 * The chunk at chunk coordinates, made by the generator when new; with create a world without
	 * one makes an empty chunk. Null where there is none (and while chunks may not be made).
	 */
	private net.minecraft.world.chunk.Chunk chunkAt(int cx, int cz, boolean create)
	{
		net.minecraft.world.gen.ChunkProviderServer chunks = this.chunks();
		if (this.noNewChunks)
			return chunks.madeChunk(cx, cz);
		return create ? chunks.func_73158_c(cx, cz) : chunks.func_73154_d(cx, cz);
	}

	/** Runs the job with chunks not made yet reading as air and taking no blocks. */
	protected void withoutNewChunks(Runnable job)
	{
		boolean was = this.noNewChunks;
		this.noNewChunks = true;
		try
		{
			job.run();
		}
		finally
		{
			this.noNewChunks = was;
		}
	}

	/** Ticks since the world was made. */
	public long func_82737_E()
	{
		return this.worldInfo.func_82573_f();
	}

	/** The time of day (ticks, 24000 a day). */
	public long func_72820_D()
	{
		return this.worldInfo.func_76073_f();
	}

	/** Day is the first half of each 24000-tick day in a world with a sky. */
	public boolean func_72935_r()
	{
		return !this.field_73011_w.field_76576_e && this.func_72820_D() % 24000L < 12000L;
	}

	/** The stored light of the kind at a spot: sky light 15 under open sky (0 below blocks or without a sky), block light from the blocks there and around. */
	public int func_72972_b(EnumSkyBlock kind, int x, int y, int z)
	{
		if (kind == EnumSkyBlock.Sky)
			return !this.field_73011_w.field_76576_e && this.func_72937_j(x, y - 1, z) ? 15 : 0;
		Integer set = this.setBlockLight.get(key(x, y, z));
		if (set != null)
			return set;
		// Neighbours only; Minecraft's spreads block light further, one less per block.
		int light = this.func_147439_a(x, y, z).func_149750_m();
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] d : sides)
			light = Math.max(light, this.func_147439_a(x + d[0], y + d[1], z + d[2]).func_149750_m() - 1);
		return light;
	}

	/** Sets the block light at a spot (sky light is always worked out); it holds until func_147463_c works the spot out again. */
	public void func_72915_b(EnumSkyBlock kind, int x, int y, int z, int light)
	{
		if (kind == EnumSkyBlock.Block)
			this.setBlockLight.put(key(x, y, z), light);
	}

	/** Works the light of the kind at a spot out again from the blocks there and around. */
	public boolean func_147463_c(EnumSkyBlock kind, int x, int y, int z)
	{
		if (kind == EnumSkyBlock.Block)
			this.setBlockLight.remove(key(x, y, z));
		return true;
	}

	/** The light at a spot: block light, or sky light (less field_73008_k) where brighter. */
	public int func_72957_l(int x, int y, int z)
	{
		int sky = this.func_72972_b(EnumSkyBlock.Sky, x, y, z) - this.field_73008_k;
		return Math.max(sky, this.func_72972_b(EnumSkyBlock.Block, x, y, z));
	}

	public GameRules func_82736_K()
	{
		return this.gameRules;
	}

	public boolean func_72911_I()
	{
		return this.thundering;
	}

	/** Whether rain falls on the spot: raining, and open to the sky. */
	public boolean func_72951_B(int x, int y, int z)
	{
		// Biome ignored; Minecraft's gives false where it snows or the biome has no rain.
		return this.raining && !this.field_73011_w.field_76576_e && this.func_72937_j(x, y - 1, z);
	}

	/** Whether any block of the material is in the box. */
	public boolean func_72830_b(AxisAlignedBB box, net.minecraft.block.material.Material material)
	{
		for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++)
					if (this.func_147439_a(x, y, z).func_149688_o() == material)
						return true;
		return false;
	}

	/** How high blocks go: 128 in worlds without a sky, else 256. */
	public int func_72940_L()
	{
		return this.field_73011_w.field_76576_e ? 128 : 256;
	}

	/** Whether the block position is loaded: any height inside the world, in a chunk made already when the world makes its terrain. */
	public boolean func_72899_e(int x, int y, int z)
	{
		return y >= 0 && y < this.func_72800_K() && (!this.chunks().hasGenerator() || this.chunks().func_73149_a(x >> 4, z >> 4));
	}

	public int func_72800_K()
	{
		return 256;
	}

	public net.minecraft.world.biome.WorldChunkManager func_72959_q()
	{
		return this.field_73011_w.field_76578_c;
	}

	/** The biome at the column, from the provider's chunk manager. */
	public net.minecraft.world.biome.BiomeGenBase func_72807_a(int x, int z)
	{
		return this.field_73011_w.getBiomeGenForCoords(x, z);
	}

	/** Sounds: this game plays none. */
	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
	}

	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
	{
	}

	/** A sound or particle event by number at a block; nothing to show here. */
	public void func_72926_e(int type, int x, int y, int z, int data)
	{
	}

	/** Asks clients to redraw the block and resend its tile entity; there are no remote clients here. */
	public void func_147471_g(int x, int y, int z)
	{
	}

	/** Whether a block next to this one gives power (a block that can provide power counts as powered). */
	public boolean func_72864_z(int x, int y, int z)
	{
		// Minecraft's asks for actual power, so an unpowered lever counts only here.
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] d : sides)
			if (this.func_147439_a(x + d[0], y + d[1], z + d[2]).func_149744_f())
				return true;
		return false;
	}

	/** Whether nothing but air stands above the block up to the top of the world. */
	public boolean func_72937_j(int x, int y, int z)
	{
		// Any non-air block shades; Minecraft's lets see-through blocks such as glass pass.
		for (int h = y + 1; h < this.func_72800_K(); h++)
			if (!this.func_147437_c(x, h, z))
				return false;
		return true;
	}

	/** Adds a weather effect (lightning) to the world; it is also ticked as an entity. */
	public boolean func_72942_c(Entity entity)
	{
		this.field_73007_j.add(entity);
		// Minecraft's only lists the effect; it does not spawn it too.
		return this.func_72838_d(entity);
	}

	public Entity func_73045_a(int id)
	{
		for (Object o : this.field_72996_f)
			if (((Entity) o).func_145782_y() == id)
				return (Entity) o;
		return null;
	}

	/** The living entities of the class (or its subclasses) whose bounds overlap the box. */
	public List func_72872_a(Class type, AxisAlignedBB box)
	{
		List found = new ArrayList();
		for (Object o : this.field_72996_f)
		{
			Entity entity = (Entity) o;
			if (type.isInstance(entity) && !entity.field_70128_L && entity.field_70121_D.func_72326_a(box))
				found.add(entity);
		}
		return found;
	}

	/** The nearest player within the distance (any distance when it is negative). */
	public EntityPlayer func_72977_a(double x, double y, double z, double distance)
	{
		EntityPlayer best = null;
		double bestSq = -1.0D;
		for (Object o : this.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			double d = player.func_70092_e(x, y, z);
			if ((distance < 0.0D || d < distance * distance) && (bestSq < 0.0D || d < bestSq))
			{
				best = player;
				bestSq = d;
			}
		}
		return best;
	}

	/** The nearest player to the entity within the distance that can be hurt (not in creative mode). */
	public EntityPlayer func_72856_b(Entity entity, double distance)
	{
		EntityPlayer best = null;
		double bestSq = -1.0D;
		for (Object o : this.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			if (player.field_71075_bZ.field_75098_d || player.field_70128_L)
				continue;
			double d = player.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			if ((distance < 0.0D || d < distance * distance) && (bestSq < 0.0D || d < bestSq))
			{
				best = player;
				bestSq = d;
			}
		}
		return best;
	}

	/** The collision boxes of blocks (and of entities that are solid to others) overlapping the box. */
	public List func_72945_a(Entity entity, AxisAlignedBB box)
	{
		List boxes = new ArrayList();
		for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
			for (int y = (int) Math.floor(box.field_72338_b) - 1; y < box.field_72337_e; y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++)
				{
					AxisAlignedBB b = this.func_147439_a(x, y, z).func_149668_a(this, x, y, z);
					if (b != null && b.func_72326_a(box))
						boxes.add(b);
				}
		return boxes;
	}

	/** Whether no living solid entity stands in the box. */
	public boolean func_72855_b(AxisAlignedBB box)
	{
		for (Object o : this.field_72996_f)
		{
			Entity entity = (Entity) o;
			// Minecraft's counts only entities that block spawning.
			if (!entity.field_70128_L && entity.func_70067_L() && entity.field_70121_D.func_72326_a(box))
				return false;
		}
		return true;
	}

	/** Whether any block in the box is a liquid (water). */
	public boolean func_72953_d(AxisAlignedBB box)
	{
		// Lava does not count; Minecraft's counts any liquid.
		for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++)
					if (this.func_147439_a(x, y, z).func_149688_o() == net.minecraft.block.material.Material.field_151586_h)
						return true;
		return false;
	}

	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to)
	{
		return this.func_147447_a(from, to, false, false, false);
	}

	public MovingObjectPosition func_72901_a(Vec3 from, Vec3 to, boolean stopOnLiquid)
	{
		return this.func_147447_a(from, to, stopOnLiquid, false, false);
	}

	/**
	 * The first block on the line from one point to the other, stepping through the blocks the line
	 * crosses. Liquids (water) count only with stopOnLiquid; blocks without a collision box are
	 * passed when ignoreNoBox. Returns null when nothing is hit, or with lastUncollidable the last
	 * block passed through.
	 */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean lastUncollidable)
	{
		if (from == null || to == null || Double.isNaN(from.field_72450_a) || Double.isNaN(to.field_72450_a))
			return null;
		double sx = from.field_72450_a, sy = from.field_72448_b, sz = from.field_72449_c;
		double dx = to.field_72450_a - sx, dy = to.field_72448_b - sy, dz = to.field_72449_c - sz;
		int x = (int) Math.floor(sx), y = (int) Math.floor(sy), z = (int) Math.floor(sz);
		int ex = (int) Math.floor(to.field_72450_a), ey = (int) Math.floor(to.field_72448_b), ez = (int) Math.floor(to.field_72449_c);
		int stepX = dx > 0 ? 1 : -1, stepY = dy > 0 ? 1 : -1, stepZ = dz > 0 ? 1 : -1;
		// the line's parameter t (0 to 1) at the next block face on each axis, and per block
		double tMaxX = dx == 0 ? Double.POSITIVE_INFINITY : ((dx > 0 ? x + 1 : x) - sx) / dx;
		double tMaxY = dy == 0 ? Double.POSITIVE_INFINITY : ((dy > 0 ? y + 1 : y) - sy) / dy;
		double tMaxZ = dz == 0 ? Double.POSITIVE_INFINITY : ((dz > 0 ? z + 1 : z) - sz) / dz;
		double tDX = dx == 0 ? Double.POSITIVE_INFINITY : stepX / dx;
		double tDY = dy == 0 ? Double.POSITIVE_INFINITY : stepY / dy;
		double tDZ = dz == 0 ? Double.POSITIVE_INFINITY : stepZ / dz;
		double t = 0.0D;
		int side = -1; // the face the line entered the current block through
		MovingObjectPosition passed = null;
		// Minecraft's gives up after about 200 blocks.
		for (int guard = 0; guard < 1000; guard++)
		{
			Block block = this.func_147439_a(x, y, z);
			if (block != Blocks.field_150350_a)
			{
				// Minecraft's stops only on liquid source blocks, lava too.
				boolean liquid = block.func_149688_o() == net.minecraft.block.material.Material.field_151586_h;
				boolean hasBox = block.func_149668_a(this, x, y, z) != null;
				Vec3 at = Vec3.func_72443_a(sx + dx * t, sy + dy * t, sz + dz * t);
				int face = side < 0 ? 1 : side;
				if (liquid ? stopOnLiquid : (hasBox || !ignoreNoBox))
					return new MovingObjectPosition(x, y, z, face, at);
				passed = new MovingObjectPosition(x, y, z, face, at);
			}
			if (x == ex && y == ey && z == ez)
				break;
			if (tMaxX < tMaxY && tMaxX < tMaxZ)
			{
				t = tMaxX;
				x += stepX;
				tMaxX += tDX;
				side = stepX > 0 ? 4 : 5;
			}
			else if (tMaxY < tMaxZ)
			{
				t = tMaxY;
				y += stepY;
				tMaxY += tDY;
				side = stepY > 0 ? 0 : 1;
			}
			else
			{
				t = tMaxZ;
				z += stepZ;
				tMaxZ += tDZ;
				side = stepZ > 0 ? 2 : 3;
			}
			if (t > 1.0D)
				break;
		}
		return lastUncollidable ? passed : null;
	}

	private static long key(int x, int y, int z)
	{
		return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
	}

	public Block func_147439_a(int x, int y, int z)
	{
		net.minecraft.world.chunk.Chunk chunk = y >= 0 && y < 256 ? this.chunkAt(x >> 4, z >> 4, false) : null;
		return chunk == null ? Blocks.field_150350_a : chunk.func_150810_a(x & 15, y, z & 15);
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return this.func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public int func_72805_g(int x, int y, int z)
	{
		net.minecraft.world.chunk.Chunk chunk = y >= 0 && y < 256 ? this.chunkAt(x >> 4, z >> 4, false) : null;
		return chunk == null ? 0 : chunk.func_76628_c(x & 15, y, z & 15);
	}

	/**
	 * Places a block with its metadata. A changed block is told it is removed (func_149749_a) and its
	 * tile entity goes; a block that has a tile entity gets a new one. False when nothing changed.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		net.minecraft.world.chunk.Chunk chunk = y >= 0 && y < 256 ? this.chunkAt(x >> 4, z >> 4, true) : null;
		if (chunk == null)
			return false;
		Block old = chunk.func_150810_a(x & 15, y, z & 15);
		int oldMeta = chunk.func_76628_c(x & 15, y, z & 15);
		if (old == block && oldMeta == meta)
			return false;
		// Flags ignored: no neighbour updates and no added call for the new block.
		chunk.func_150807_a(x & 15, y, z & 15, block, meta);
		if (old != block)
		{
			old.func_149749_a(this, x, y, z, old, oldMeta);
			this.func_147475_p(x, y, z);
		}
		TileEntity tile = this.func_147438_o(x, y, z);
		if (tile != null)
			tile.func_145836_u();
		else if (block.hasTileEntity(meta))
			this.func_147455_a(x, y, z, block.createTileEntity(this, meta));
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
		// Minecraft's returns false when the metadata is unchanged.
		if (this.func_147437_c(x, y, z))
			return false;
		this.chunkAt(x >> 4, z >> 4, true).func_150807_a(x & 15, y, z & 15, this.func_147439_a(x, y, z), meta);
		TileEntity tile = this.func_147438_o(x, y, z);
		if (tile != null)
			tile.func_145836_u();
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		// Minecraft's chunk makes a missing tile entity for a block that should have one.
		return this.tileEntities.get(key(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		// A null tile still clears the spot; Minecraft's then changes nothing.
		this.func_147475_p(x, y, z);
		if (tile == null)
			return;
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tile.func_145829_t();
		tile.func_145836_u();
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

	/**
	 * Unlike Minecraft, players too can be kept out, and entities in unloaded chunks still go in.
	 */
	public boolean func_72838_d(Entity entity)
	{
		// Forge: listeners may keep the entity out
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(entity, this)))
			return false;
		entity.field_70170_p = this;
		this.chunkAt(net.minecraft.util.MathHelper.func_76128_c(entity.field_70165_t) >> 4, net.minecraft.util.MathHelper.func_76128_c(entity.field_70161_v) >> 4, false);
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
		this.worldInfo.func_82572_b(this.worldInfo.func_82573_f() + 1L);
		// Minecraft's advances the time of day only while doDaylightCycle is true.
		this.worldInfo.func_76068_b(this.worldInfo.func_76073_f() + 1L);
		// Minecraft's eases this between 0 and 11 through dusk and weather.
		this.field_73008_k = this.field_73011_w.field_76576_e || this.func_72935_r() ? 0 : 11;
		if (this.field_73016_r > 0)
			--this.field_73016_r;
		for (Object o : new ArrayList(this.field_72996_f))
		{
			Entity entity = (Entity) o;
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		}
		// Dead ones stay in field_73007_j; Minecraft's drops dead weather effects from it.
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
		// named world data that changed is written to the save
		this.field_72988_C.func_75744_a();
	}
}
