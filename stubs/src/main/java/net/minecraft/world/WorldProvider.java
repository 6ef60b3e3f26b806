// Stand-in for Minecraft 1.7.10 (not its code): what kind of dimension a world is: its biomes, terrain generator, light and sky.
package net.minecraft.world;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProvider
{
	public World field_76579_a; // the world
	public WorldType field_76577_b = WorldType.field_77137_b; // the terrain type
	public String field_82913_c = ""; // generator options
	public WorldChunkManager field_76578_c; // where the biomes are
	public boolean field_76575_d; // a nether-like world (water dries up)
	public boolean field_76576_e; // no sky (no sky light, no weather)
	public float[] field_76573_f = new float[16]; // brightness for each light level
	public int field_76574_g; // dimension id

	/** Binds the provider to its world and sets up its biomes and light table. */
	public final void func_76558_a(World world)
	{
		this.field_76579_a = world;
		this.field_82913_c = world.func_72912_H().func_82571_y();
		this.func_76572_b();
		this.func_76556_a();
	}

	/** Sets up where the biomes are; the plain world is plains everywhere. */
	public void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManager(BiomeGenBase.field_76772_c);
	}

	/** Fills the brightness for each light level 0 to 15. */
	protected void func_76556_a()
	{
		for (int i = 0; i <= 15; ++i)
		{
			float f = 1.0F - i / 15.0F;
			this.field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
		}
	}

	/** The terrain generator for the world's chunks: flat ground in the plain world. */
	public IChunkProvider func_76555_c()
	{
		// Always flat here; Minecraft's default type makes ChunkProviderGenerate terrain.
		return new net.minecraft.world.gen.ChunkProviderFlat(this.field_76579_a);
	}

	public String func_80007_l()
	{
		return "Overworld";
	}

	/** Whether players may spawn at the column. */
	public boolean func_76566_a(int x, int z)
	{
		// Always true here; Minecraft spawns players only on a grass top block.
		return true;
	}

	public boolean func_76569_d()
	{
		return true;
	}

	public boolean func_76567_e()
	{
		return true;
	}

	/** Whether the column shows thick fog (client). */
	public boolean func_76568_b(int x, int z)
	{
		return false;
	}

	/** The fog colour at the time of day (client). */
	public Vec3 func_76562_b(float celestialAngle, float partialTicks)
	{
		return Vec3.func_72443_a(0.75D, 0.85D, 1.0D);
	}

	/** The sun's angle as a fraction of a turn, 0 at noon, from the time of day. */
	public float func_76563_a(long worldTime, float partialTicks)
	{
		// Minecraft then eases this fraction with a cosine; here it stays unsmoothed.
		float f = ((int) (worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
		if (f < 0.0F)
			++f;
		if (f > 1.0F)
			--f;
		return f;
	}

	public int func_76557_i()
	{
		return 64;
	}

	public boolean func_76564_j()
	{
		return !this.field_76576_e;
	}

	public double func_76565_k()
	{
		return 0.03125D;
	}

	/** The sunrise/sunset colour (client); none here. */
	public float[] func_76560_a(float celestialAngle, float partialTicks)
	{
		return null;
	}

	public boolean func_76561_g()
	{
		return true;
	}

	public float func_76571_f()
	{
		return 128.0F;
	}

	/** Where players arrive in the dimension (the End's platform); null for most worlds. */
	public ChunkCoordinates func_76554_h()
	{
		return null;
	}

	/** Forge: the biome at a column. */
	public BiomeGenBase getBiomeGenForCoords(int x, int z)
	{
		return this.field_76578_c == null ? BiomeGenBase.field_76772_c : this.field_76578_c.func_76935_a(x, z);
	}

	/** Forge: how bright the sun is, 0 to 1. */
	public float getSunBrightnessFactor(float partialTicks)
	{
		return this.field_76579_a.func_72935_r() ? 1.0F : 0.2F;
	}

	/** Forge: the message shown when entering the dimension. */
	public String getWelcomeMessage()
	{
		return "Entering the " + this.func_80007_l();
	}

	/** Forge: how far one block here counts in the overworld. */
	public double getMovementFactor()
	{
		return 1.0D;
	}

	/** Forge: the height blocks go up to. */
	public int getActualHeight()
	{
		return this.field_76576_e ? 128 : 256;
	}
}
