// Stand-in for Minecraft 1.7.10 (not its code): the nether's kind of dimension: hot, no sky, one biome.
package net.minecraft.world;

import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;

public class WorldProviderHell extends WorldProvider
{
	@Override
	public void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76778_j, 0.0F);
		this.field_76575_d = true;
		this.field_76576_e = true;
		this.field_76574_g = -1;
	}

	/** Dim light even at level 0. */
	@Override
	protected void func_76556_a()
	{
		float min = 0.1F;
		for (int i = 0; i <= 15; ++i)
		{
			float f = 1.0F - i / 15.0F;
			this.field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F) * (1.0F - min) + min;
		}
	}

	/** The nether's terrain is not made here: the world stays as it is. */
	@Override
	public net.minecraft.world.chunk.IChunkProvider func_76555_c()
	{
		// Null here; Minecraft gives the nether generator, ChunkProviderHell.
		return null;
	}

	@Override
	public Vec3 func_76562_b(float celestialAngle, float partialTicks)
	{
		return Vec3.func_72443_a(0.2D, 0.03D, 0.03D);
	}

	@Override
	public boolean func_76569_d()
	{
		return false;
	}

	@Override
	public boolean func_76566_a(int x, int z)
	{
		return false;
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks)
	{
		return 0.5F;
	}

	@Override
	public boolean func_76567_e()
	{
		return false;
	}

	@Override
	public boolean func_76568_b(int x, int z)
	{
		return true;
	}

	@Override
	public String func_80007_l()
	{
		return "Nether";
	}
}
