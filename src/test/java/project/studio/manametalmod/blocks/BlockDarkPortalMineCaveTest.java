package project.studio.manametalmod.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.produce.mine.MineCore;

public class BlockDarkPortalMineCaveTest
{
	/** The portal (at x -100000) takes the player into the mine cave, whose chunks its own provider makes: deep stone between bedrock. */
	@Test
	public void portalLeadsOntoTheMineCavesOwnGround() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		World overworld = player.field_70170_p;
		// Placed far out at x -100000, so it is away from other tests' blocks.
		overworld.func_147449_b(-100000, 64, 0, MineCore.BlockDarkPortalMineCaves);
		player.func_70012_b(-99999.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		// Called directly as an activation by the player, not typed.
		MineCore.BlockDarkPortalMineCaves.func_149727_a(overworld, -100000, 64, 0, player, 1, 0.5F, 1.0F, 0.5F);
		World cave = player.field_70170_p;
		int x = MathHelper.func_76128_c(player.field_70165_t), y = (int) player.field_70163_u, z = MathHelper.func_76128_c(player.field_70161_v);
		try
		{
			assertEquals(M3Config.WorldMineCaveID, cave.field_73011_w.field_76574_g);
			// The block under the feet must be one of the five deep stones.
			assertTrue(Arrays.asList(MineCore.blockDeepStone1, MineCore.blockDeepStone2, MineCore.blockDeepStone3, MineCore.blockDeepStone4, MineCore.blockDeepStone5).contains(cave.func_147439_a(x, y - 1, z)));
			// Bedrock at both y 0 and y 127 marks the cave provider's own ground.
			assertEquals(Blocks.field_150357_h, cave.func_147439_a(x, 0, z));
			assertEquals(Blocks.field_150357_h, cave.func_147439_a(x, 127, z));
		}
		finally
		{
			// The portal wait is cleared so the way back is not refused.
			player.field_71088_bW = 0;
			// Activated at a spot beside the player in the cave, whatever block stands there, to
			// send the player back.
			MineCore.BlockDarkPortalMineCaves.func_149727_a(cave, x + 1, y, z, player, 1, 0.5F, 1.0F, 0.5F);
			cave.func_147468_f(x + 1, y, z);
			overworld.func_147468_f(-100000, 64, 0);
			// Cleared again after the trip, so the next test can use a portal at once.
			player.field_71088_bW = 0;
			player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		}
		// Checked after cleanup: the way back must land in the overworld.
		assertEquals(overworld, player.field_70170_p);
	}

	/** Typed: in the cave the portal set beside the arrival spot leads back, once the trip's wait is over, onto the overworld's surface at the same x and z. */
	@Test
	public void portalBesideTheArrivalLeadsBackToTheSurface() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		World overworld = player.field_70170_p;
		World cave = null;
		int y = 0;
		try
		{
			TestGame.type("/setblock 1250 64 0 manametalmod:BlockDarkPortalMineCaves");
			TestGame.type("/tp 1251 64 0.5");
			TestGame.type("use 1250 64 0");
			cave = player.field_70170_p;
			y = (int) player.field_70163_u;
			// the portal the trip set beside the arrival, or (where the cave wall stood there) one the player sets
			TestGame.type("/setblock 1252 " + y + " 0 manametalmod:BlockDarkPortalMineCaves");
			assertEquals(MineCore.BlockDarkPortalMineCaves, cave.func_147439_a(1252, y, 0));
			TestGame.type("use 1252 " + y + " 0");
			// Used straight after arrival, the portal does nothing: the trip's wait is not over.
			assertEquals(cave, player.field_70170_p);
			// Ten ticks let that wait run out.
			for (int i = 0; i < 10; i++)
				TestGame.server().func_71217_p();
			TestGame.type("use 1252 " + y + " 0");
			String look = TestGame.type("look");
			// Back in dimension 0 at the same x and z, standing on grass.
			assertTrue(look, look.startsWith("Dimension 0 at 1251.50, 64.00, 0.50"));
			assertTrue(look, look.contains("Block under: minecraft:grass (meta 0) at 1251, 63, 0"));
		}
		finally
		{
			if (cave != null)
				cave.func_147468_f(1252, y, 0);
			overworld.func_147468_f(1250, 64, 0);
			// If the player is still in the cave, they are moved home by hand so other tests start
			// in the overworld.
			if (player.field_70170_p != overworld)
				player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, 0, new net.minecraft.world.Teleporter((net.minecraft.world.WorldServer) overworld));
			player.field_71088_bW = 0;
			player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		}
	}
}
