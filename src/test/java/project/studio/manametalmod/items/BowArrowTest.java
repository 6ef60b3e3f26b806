package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.SavedPlayer;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.mob.EntityArrowBase;

public class BowArrowTest
{
	@Test
	public void bowShootsOneArrowAndDoesNotDrawWithoutOne() throws Exception
	{
		SavedPlayer saved = new SavedPlayer();
		EntityPlayerMP player = saved.player;
		try
		{
			TestGame.type("/tp 550.5 64 0.5");
			TestGame.type("/give Tester manametalmod:ManaS_Bow");
			TestGame.type("hold 0");
			TestGame.type("use");
			assertFalse(player.func_71039_bw());

			TestGame.type("/give Tester manametalmod:ExcellentArrow 5");
			TestGame.type("use");
			assertTrue(player.func_71039_bw());
			for (int i = 0; i < 20; i++)
				TestGame.server().func_71217_p();
			assertFalse(player.func_71039_bw());
			assertEquals(4, player.field_71071_by.field_70462_a[1].field_77994_a);
			assertEquals(1, player.field_71071_by.field_70462_a[0].func_77960_j());
			assertEquals(1, saved.takeAway(EntityArrowBase.class, 16));
		}
		finally
		{
			saved.restore();
		}
	}
}
