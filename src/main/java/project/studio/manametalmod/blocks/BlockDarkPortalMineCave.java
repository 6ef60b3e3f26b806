package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;

/**
 * 黑暗传送门: the dark portal to the mine cave world (M3Config.WorldMineCaveID), made in the mana
 * metal injection. Used (right-clicked) by a player it takes them into the mine cave, or from the
 * mine cave back to the overworld.
 */
public class BlockDarkPortalMineCave extends Block
{
	public BlockDarkPortalMineCave(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// Chosen: hard to break and blast proof, like a portal frame.
		this.func_149711_c(10F);
		this.func_149752_b(2000F);
		this.func_149715_a(0.5F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// True on the client so the click counts as used. The trip itself is decided on the
		// server.
		if (world.field_72995_K)
			return true;
		// Only real server players that are neither riding nor carrying a rider are moved.
		if (!(player instanceof EntityPlayerMP) || player.field_70154_o != null || player.field_70153_n != null)
			return false;
		EntityPlayerMP playerMP = (EntityPlayerMP) player;
		// The same wait as between two portal trips, so one click does not bounce the player back.
		if (playerMP.field_71088_bW > 0)
			return true;
		// 10 ticks before the next trip.
		playerMP.field_71088_bW = 10;
		// From the mine cave the player goes to the overworld (0). From any other world, the
		// Nether included, they go to the mine cave.
		int target = playerMP.field_71093_bK == M3Config.WorldMineCaveID ? 0 : M3Config.WorldMineCaveID;
		WorldServer targetWorld = playerMP.field_71133_b.func_71218_a(target);
		// The custom teleporter picks the arrival spot, so no vanilla portal is searched for or
		// built.
		playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, target, new TeleporterMineCave(targetWorld, this, target == M3Config.WorldMineCaveID));
		return true;
	}

	/**
	 * Places the traveller at the same x and z in the other world, on a free spot (solid ground
	 * with two free blocks above) of that column: the lowest one in the mine cave (its floor), the
	 * highest one in the overworld (its surface); if the column has none, a spot is dug out at
	 * height 64. In the mine cave a portal block is set beside the arrival spot, when that
	 * place is free, so the player can go back.
	 */
	public static class TeleporterMineCave extends Teleporter
	{
		private final WorldServer world;
		private final Block portal;
		private final boolean toMineCave;

		public TeleporterMineCave(WorldServer world, Block portal, boolean toMineCave)
		{
			super(world);
			this.world = world;
			this.portal = portal;
			this.toMineCave = toMineCave;
		}

		@Override
		public boolean func_77184_b(Entity entity, double px, double py, double pz, float yaw)
		{
			// Floored, so a coordinate of -0.5 gives -1, the block the traveller stands over.
			int x = MathHelper.func_76128_c(entity.field_70165_t);
			int z = MathHelper.func_76128_c(entity.field_70161_v);
			int y = this.findSpot(x, z);
			// The fallback spot overwrites whatever stands there: stone underneath, and two
			// cleared blocks.
			if (y < 0)
			{
				y = 64;
				this.world.func_147449_b(x, y - 1, z, Blocks.field_150348_b);
				this.world.func_147468_f(x, y, z);
				this.world.func_147468_f(x, y + 1, z);
			}
			// The portal is placed only on an air block, so nothing is replaced. It is placed only
			// when going into the mine cave.
			if (this.toMineCave && this.world.func_147437_c(x + 1, y, z))
				this.world.func_147449_b(x + 1, y, z, this.portal);
			// Centred on the block, keeping the traveller's pitch.
			entity.func_70012_b(x + 0.5D, y, z + 0.5D, yaw, entity.field_70125_A);
			return true;
		}

		/** The lowest (mine cave) or highest (overworld) free spot of the column, or -1. */
		private int findSpot(int x, int z)
		{
			// The top is 2 below the world height so that y + 1 stays inside the world. With
			// height 256, y runs from 1 to 253.
			int top = this.world.func_72940_L() - 2;
			for (int i = 1; i < top; i++)
			{
				int y = this.toMineCave ? i : top - i;
				if (this.world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a() && this.world.func_147437_c(x, y, z) && this.world.func_147437_c(x, y + 1, z))
					return y;
			}
			return -1;
		}
	}
}
