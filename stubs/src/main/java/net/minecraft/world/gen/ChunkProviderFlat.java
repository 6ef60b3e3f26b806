// Stand-in for Minecraft 1.7.10 (not its code): the overworld's terrain here: flat ground of bedrock at y 0, stone
// to y 59, dirt to y 62 and grass at y 63 (the biome is the world's one, plains); it adds no decoration of its own.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class ChunkProviderFlat implements IChunkProvider
{
	private final World world;
	private final FlatGeneratorInfo layers = new FlatGeneratorInfo();

	/**
	 * The layers are fixed here. The game's class builds them from the world's flat generator
	 * options, and uses default layers when none are given.
	 */
	public ChunkProviderFlat(World world)
	{
		this.world = world;
		this.layers.func_82650_c().add(new FlatLayerInfo(1, Blocks.field_150357_h));
		this.layers.func_82650_c().add(new FlatLayerInfo(59, Blocks.field_150348_b));
		this.layers.func_82650_c().add(new FlatLayerInfo(3, Blocks.field_150346_d));
		this.layers.func_82650_c().add(new FlatLayerInfo(1, Blocks.field_150349_c));
		this.layers.func_82645_d();
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		Chunk chunk = new Chunk(this.world, chunkX, chunkZ);
		ExtendedBlockStorage[] sections = chunk.func_76587_i();
		for (FlatLayerInfo layer : this.layers.func_82650_c())
			for (int y = layer.func_82656_d(); y < layer.func_82656_d() + layer.func_82657_a(); y++)
			{
				if (sections[y >> 4] == null)
					sections[y >> 4] = new ExtendedBlockStorage(y & ~15, !this.world.field_73011_w.field_76576_e);
				for (int x = 0; x < 16; x++)
					for (int z = 0; z < 16; z++)
					{
						sections[y >> 4].func_150818_a(x, y & 15, z, layer.func_151536_b());
						sections[y >> 4].func_76654_b(x, y & 15, z, layer.func_82658_c());
					}
			}
		chunk.func_76603_b();
		return chunk;
	}

	@Override
	public Chunk func_73158_c(int x, int z)
	{
		return this.func_73154_d(x, z);
	}

	@Override
	public boolean func_73149_a(int x, int z)
	{
		return true;
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int x, int z)
	{
	}

	@Override
	public String func_73148_d()
	{
		return "FlatLevelSource";
	}

	/** What may spawn: the biome's creatures of the group. */
	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		BiomeGenBase biome = this.world.func_72807_a(x, z);
		return biome == null ? new ArrayList() : biome.func_76747_a(type);
	}
}
