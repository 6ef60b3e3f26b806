// Stand-in for Minecraft 1.7.10 (not its code): a kind of land (biome) with its blocks and the creatures that spawn there.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;

public class BiomeGenBase
{
	private static final BiomeGenBase[] BIOMES = new BiomeGenBase[256];
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains");
	public static final BiomeGenBase field_76778_j = new BiomeGenBase(8).func_76735_a("Hell");

	public final int field_76756_M; // the biome's number
	public String field_76791_y = ""; // the biome's name
	/**
	 * Null here, while Minecraft defaults to grass over dirt.
	 */
	public Block field_76752_A; // the top block (set by each biome)
	public Block field_76753_B; // the block under the top (set by each biome)
	/**
	 * Empty here; Minecraft's biomes start with default monsters, animals, squid and bats.
	 */
	protected List field_76761_J = new ArrayList(); // monsters
	protected List field_76762_K = new ArrayList(); // animals
	protected List field_76755_L = new ArrayList(); // water creatures
	protected List field_82914_M = new ArrayList(); // ambient creatures (bats)

	/** A biome registered under its number (0 to 255); a number can be taken once. */
	public BiomeGenBase(int id)
	{
		this.field_76756_M = id;
		if (BIOMES[id] != null)
			throw new IllegalArgumentException("Biome id " + id + " is already used by " + BIOMES[id].field_76791_y);
		BIOMES[id] = this;
	}

	public BiomeGenBase func_76735_a(String name)
	{
		this.field_76791_y = name;
		return this;
	}

	/** Every biome by number (empty numbers are null). */
	public static BiomeGenBase[] func_150565_n()
	{
		return BIOMES;
	}

	/** The spawn list of the creature group; the list itself, so changes to it change the biome. */
	public List func_76747_a(EnumCreatureType type)
	{
		switch (type)
		{
			case monster:
				return this.field_76761_J;
			case waterCreature:
				return this.field_76755_L;
			case ambient:
				return this.field_82914_M;
			default:
				return this.field_76762_K;
		}
	}

	/** One kind of creature that spawns in a biome: its class, how often (weight) and how many together. */
	public static class SpawnListEntry
	{
		public Class field_76300_b; // the entity class
		public int field_76292_a; // weight
		public int field_76301_c; // fewest in a group
		public int field_76299_d; // most in a group

		public SpawnListEntry(Class entityClass, int weight, int min, int max)
		{
			this.field_76300_b = entityClass;
			this.field_76292_a = weight;
			this.field_76301_c = min;
			this.field_76299_d = max;
		}
	}
}
