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
		overworld.func_147449_b(-100000, 64, 0, MineCore.BlockDarkPortalMineCaves);
		player.func_70012_b(-99999.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		MineCore.BlockDarkPortalMineCaves.func_149727_a(overworld, -100000, 64, 0, player, 1, 0.5F, 1.0F, 0.5F);
		World cave = player.field_70170_p;
		int x = MathHelper.func_76128_c(player.field_70165_t), y = (int) player.field_70163_u, z = MathHelper.func_76128_c(player.field_70161_v);
		try
		{
			assertEquals(M3Config.WorldMineCaveID, cave.field_73011_w.field_76574_g);
			assertTrue(Arrays.asList(MineCore.blockDeepStone1, MineCore.blockDeepStone2, MineCore.blockDeepStone3, MineCore.blockDeepStone4, MineCore.blockDeepStone5).contains(cave.func_147439_a(x, y - 1, z)));
			assertEquals(Blocks.field_150357_h, cave.func_147439_a(x, 0, z));
			assertEquals(Blocks.field_150357_h, cave.func_147439_a(x, 127, z));
		}
		finally
		{
			player.field_71088_bW = 0;
			MineCore.BlockDarkPortalMineCaves.func_149727_a(cave, x + 1, y, z, player, 1, 0.5F, 1.0F, 0.5F);
			cave.func_147468_f(x + 1, y, z);
			overworld.func_147468_f(-100000, 64, 0);
			player.field_71088_bW = 0;
			player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		}
		assertEquals(overworld, player.field_70170_p);
	}
}
