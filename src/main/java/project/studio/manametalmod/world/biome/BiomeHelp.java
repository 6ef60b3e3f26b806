package project.studio.manametalmod.world.biome;

import net.minecraft.world.biome.BiomeGenBase;

/**
 * The mod's own biomes: the single biomes of its worlds (mine cave, ocean, Ancient world, and the
 * sky biome of the dungeon and blue cave worlds) and the pine forest and dead land, which the pot
 * and the mob levelling look for (MMM.isTargetBiome compares biome numbers).
 * Numbers 184 to 189 follow the nether biomes of NetherCore (176 to 183); a number may be taken
 * only once, so they are created once, when this class is first used.
 */
public class BiomeHelp
{
	/** A dish cooked here may get a level and a portion more. */
	public static final BiomeGenBase BiomePineForests = new BiomeM3(184, "PineForest");
	/** Mobs that spawn here get 3 levels more. */
	public static final BiomeGenBase BiomeDeads = new BiomeM3(185, "DeadLand");
	/** The mine cave world. */
	public static final BiomeGenBase BiomeMineCave = new BiomeM3(186, "MineCave");
	/** The instance dungeon world and the blue cave world. */
	public static final BiomeGenBase BiomeSkys = new BiomeM3(187, "Sky");
	/** The Ancient world. */
	public static final BiomeGenBase BiomeAncient = new BiomeM3(188, "Ancient");
	/** The ocean world. */
	public static final BiomeGenBase BiomeOcean = new BiomeM3(189, "M3Ocean");

	/** A named biome of the mod under its number. */
	static class BiomeM3 extends BiomeGenBase
	{
		BiomeM3(int id, String name)
		{
			// Each biome number may be taken by one biome only. The fields are static finals, so
			// each number is claimed once, when the class initialises.
			super(id);
			this.func_76735_a(name);
		}
	}
}
