// Stand-in for Minecraft 1.7.10 (not its code): the chunks a world has made; its provider's generator makes new
// ones, and a chunk is decorated once the chunks east, south and south-east of it exist.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderServer implements IChunkProvider
{
	private final World world;
	private final IChunkProvider generator; // null: the world makes no terrain
	/**
	 * Chunks are held in memory only and are never unloaded here. The game's class also loads and
	 * saves them through a chunk loader.
	 */
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
	private final Set<Long> making = new HashSet<Long>();
	private Chunk last;

	public ChunkProviderServer(World world, IChunkProvider generator)
	{
		this.world = world;
		this.generator = generator;
	}

	private static long key(int x, int z)
	{
		return (long) x << 32 | (z & 0xFFFFFFFFL);
	}

	/** Whether the world makes its chunks' terrain. */
	public boolean hasGenerator()
	{
		return this.generator != null;
	}

	/** The chunk if it has been made, else null. */
	public Chunk madeChunk(int x, int z)
	{
		Chunk chunk = this.last;
		if (chunk != null && chunk.field_76635_g == x && chunk.field_76647_h == z)
			return chunk;
		chunk = this.chunks.get(key(x, z));
		if (chunk != null)
			this.last = chunk;
		return chunk;
	}

	@Override
	public boolean func_73149_a(int x, int z)
	{
		return this.madeChunk(x, z) != null;
	}

	/** The chunk, made by the generator when new; null when the world has no generator and the chunk was never set. */
	@Override
	public Chunk func_73154_d(int x, int z)
	{
		Chunk chunk = this.madeChunk(x, z);
		return chunk != null || this.generator == null ? chunk : this.func_73158_c(x, z);
	}

	/**
	 * The chunk, made when new: by the generator (then this and the chunks around it are decorated
	 * where their neighbours now exist), or empty in a world without one. Null while the generator
	 * is still making it.
	 */
	@Override
	public Chunk func_73158_c(int x, int z)
	{
		Chunk chunk = this.madeChunk(x, z);
		if (chunk != null)
			return chunk;
		long k = key(x, z);
		if (this.generator == null)
			chunk = new Chunk(this.world, x, z);
		else
		{
			if (!this.making.add(k))
				return null;
			try
			{
				chunk = this.generator.func_73154_d(x, z);
			}
			finally
			{
				this.making.remove(k);
			}
		}
		this.chunks.put(k, chunk);
		if (this.generator != null)
			for (int dx = -1; dx <= 0; dx++)
				for (int dz = -1; dz <= 0; dz++)
					if (this.func_73149_a(x + dx, z + dz) && this.func_73149_a(x + dx + 1, z + dz) && this.func_73149_a(x + dx, z + dz + 1) && this.func_73149_a(x + dx + 1, z + dz + 1))
						this.func_73153_a(this, x + dx, z + dz);
		return chunk;
	}

	/** Decorates a made chunk once: the generator's decoration, then the mods' world generators. */
	@Override
	public void func_73153_a(IChunkProvider provider, int x, int z)
	{
		Chunk chunk = this.madeChunk(x, z);
		if (chunk == null || chunk.field_76646_k || this.generator == null)
			return;
		chunk.field_76646_k = true;
		this.generator.func_73153_a(provider, x, z);
		GameRegistry.generateWorld(x, z, this.world, this.generator, provider);
	}

	@Override
	public String func_73148_d()
	{
		return "ServerChunkCache: " + this.chunks.size();
	}

	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		return this.generator == null ? new java.util.ArrayList() : this.generator.func_73155_a(type, x, y, z);
	}
}
