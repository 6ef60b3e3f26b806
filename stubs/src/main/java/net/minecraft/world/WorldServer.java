// Stand-in for Minecraft 1.7.10 (not its code): the server's world of one dimension.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, WorldProvider provider, int dimension)
	{
		super(provider, false);
		this.server = server;
		provider.field_76574_g = dimension;
		// every dimension of a server shares the overworld's named data, as one save folder holds it
		WorldServer overworld = server == null ? null : server.getLoadedWorld(0);
		if (overworld != null)
			this.field_72988_C = overworld.field_72988_C;
	}

	/** Chunks made around each player, out to this many chunks. */
	private static final int MADE_RADIUS = 2;
	/** Chunks whose blocks tick at random around each player, out to this many chunks (made ones only). */
	private static final int TICKED_RADIUS = 7;

	/**
	 * One tick: the chunks around each player are made first; after the world's tick, three random
	 * blocks of each section of the made chunks around the players get a random tick when their
	 * block ticks randomly. Those ticks make no new chunks.
	 */
	@Override
	public void func_72835_b()
	{
		final java.util.Set<Long> near = new java.util.LinkedHashSet<Long>();
		for (Object o : this.field_73010_i)
		{
			net.minecraft.entity.Entity player = (net.minecraft.entity.Entity) o;
			int px = net.minecraft.util.MathHelper.func_76128_c(player.field_70165_t) >> 4;
			int pz = net.minecraft.util.MathHelper.func_76128_c(player.field_70161_v) >> 4;
			for (int cx = px - TICKED_RADIUS; cx <= px + TICKED_RADIUS; cx++)
				for (int cz = pz - TICKED_RADIUS; cz <= pz + TICKED_RADIUS; cz++)
				{
					if (Math.abs(cx - px) <= MADE_RADIUS && Math.abs(cz - pz) <= MADE_RADIUS && this.chunks().hasGenerator())
						this.chunks().func_73158_c(cx, cz);
					near.add((long) cx << 32 | (cz & 0xFFFFFFFFL));
				}
		}
		super.func_72835_b();
		this.withoutNewChunks(new Runnable()
		{
			@Override
			public void run()
			{
				for (long k : near)
					WorldServer.this.tickBlocks(WorldServer.this.chunks().madeChunk((int) (k >> 32), (int) k));
			}
		});
	}

	private void tickBlocks(net.minecraft.world.chunk.Chunk chunk)
	{
		if (chunk == null)
			return;
		net.minecraft.world.chunk.storage.ExtendedBlockStorage[] sections = chunk.func_76587_i();
		for (int s = 0; s < sections.length; s++)
			if (sections[s] != null && !sections[s].func_76663_a())
				for (int i = 0; i < 3; i++)
				{
					// Drawn from the world's Random here; Minecraft steps its own running number,
					// updateLCG, for these positions.
					int n = this.field_73012_v.nextInt(4096);
					int x = n & 15, y = n >> 8 & 15, z = n >> 4 & 15;
					net.minecraft.block.Block block = sections[s].func_150819_a(x, y, z);
					if (block.func_149653_t())
						block.func_149674_a(this, chunk.field_76635_g * 16 + x, s * 16 + y, chunk.field_76647_h * 16 + z, this.field_73012_v);
				}
	}

	/** Shows particles to the players near the spot; this game draws none. */
	public void func_147487_a(String name, double x, double y, double z, int count, double dx, double dy, double dz, double speed)
	{
	}

	public MinecraftServer func_73046_m()
	{
		return this.server;
	}
}
