// Stand-in for Minecraft 1.7.10 (not its code): a world's saved settings: seed, times and generator options.
package net.minecraft.world.storage;

public class WorldInfo
{
	/** The seed of the running save, which every world of it shares: the "seed" setting (-Dseed=N), else a random one. */
	private static final long SAVE_SEED = Long.getLong("seed", new java.util.Random().nextLong());
	private long seed = SAVE_SEED;
	private long totalTime;
	private long worldTime;
	private String generatorOptions = "";
	private int spawnX, spawnY = 64, spawnZ;

	public long func_76063_b()
	{
		return this.seed;
	}

	public void setSeed(long seed)
	{
		this.seed = seed;
	}

	public long func_82573_f()
	{
		return this.totalTime;
	}

	public void func_82572_b(long time)
	{
		this.totalTime = time;
	}

	public long func_76073_f()
	{
		return this.worldTime;
	}

	public void func_76068_b(long time)
	{
		this.worldTime = time;
	}

	/** The generator options text (for flat and customised worlds). */
	public String func_82571_y()
	{
		return this.generatorOptions;
	}

	public int func_76079_c()
	{
		return this.spawnX;
	}

	public int func_76075_d()
	{
		return this.spawnY;
	}

	public int func_76074_e()
	{
		return this.spawnZ;
	}
}
