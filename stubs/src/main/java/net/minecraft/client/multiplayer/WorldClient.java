// Stand-in for Minecraft 1.7.10 (not its code): the client's world in the integrated single-player game, a view
// (isRemote true) of the server's world of the same dimension. It reads the server's blocks, tile entities,
// entities, time and biomes; what the client alone would place or spawn is not kept, as the server's copy counts.
package net.minecraft.client.multiplayer;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

public class WorldClient extends World
{
	private final WorldServer server;

	public WorldClient(WorldServer server)
	{
		super(providerOf(server), true);
		this.server = server;
		this.field_72996_f = server.field_72996_f;
		this.field_73010_i = server.field_73010_i;
		this.field_147482_g = server.field_147482_g;
		this.field_73007_j = server.field_73007_j;
		this.field_72988_C = server.field_72988_C;
		this.field_73013_u = server.field_73013_u;
	}

	/** A provider of its own, of the server world's kind, bound to this view. */
	private static WorldProvider providerOf(WorldServer server)
	{
		int dimension = server.field_73011_w.field_76574_g;
		WorldProvider provider = DimensionManager.createProviderFor(dimension);
		if (provider != null && provider.getClass() == server.field_73011_w.getClass())
			return provider;
		try
		{
			provider = server.field_73011_w.getClass().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			provider = new WorldProvider();
		}
		provider.field_76574_g = dimension;
		return provider;
	}

	/** The server's world this view shows. */
	public WorldServer getServerWorld()
	{
		return this.server;
	}

	@Override
	public WorldInfo func_72912_H()
	{
		return this.server == null ? super.func_72912_H() : this.server.func_72912_H();
	}

	@Override
	public long func_72905_C()
	{
		return this.server == null ? super.func_72905_C() : this.server.func_72905_C();
	}

	@Override
	public long func_82737_E()
	{
		return this.server.func_82737_E();
	}

	@Override
	public long func_72820_D()
	{
		return this.server.func_72820_D();
	}

	@Override
	public boolean func_72911_I()
	{
		return this.server.func_72911_I();
	}

	@Override
	public boolean func_72951_B(int x, int y, int z)
	{
		return this.server.func_72951_B(x, y, z);
	}

	@Override
	public BiomeGenBase func_72807_a(int x, int z)
	{
		return this.server.func_72807_a(x, z);
	}

	@Override
	public Chunk func_72938_d(int x, int z)
	{
		return this.server.func_72938_d(x, z);
	}

	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		return this.server.func_147439_a(x, y, z);
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		return this.server.func_72805_g(x, y, z);
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return this.server.func_147438_o(x, y, z);
	}

	@Override
	public int func_72972_b(EnumSkyBlock kind, int x, int y, int z)
	{
		return this.server.func_72972_b(kind, x, y, z);
	}

	@Override
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		// Always false and the block stays; in Minecraft the client world changes its own copy of
		// the block.
		return false;
	}

	@Override
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		return false;
	}

	@Override
	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
	}

	@Override
	public void func_147475_p(int x, int y, int z)
	{
	}

	@Override
	public boolean func_72838_d(Entity entity)
	{
		// Always false and nothing is added; Minecraft's client world adds the entity to its own
		// list.
		return false;
	}

	@Override
	public boolean func_72942_c(Entity entity)
	{
		return false;
	}
}
