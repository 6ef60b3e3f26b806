/*
 * Checks that the bow draws only with arrows. With none, using it starts no item use. After five
 * arrows are given, using it starts drawing, and twenty ticks later the draw has ended with one
 * arrow taken, the bow damaged by one and one arrow entity found near the player.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.mob.EntityArrowBase;

public class BowArrowTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void bowShootsOneArrowAndDoesNotDrawWithoutOne() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		TestGame.type("/tp 550.5 64 0.5");
		TestGame.type("/give Tester manametalmod:ManaS_Bow");
		TestGame.type("hold 0");
		TestGame.type("use");
		assertFalse(player.func_71039_bw());

		TestGame.type("/give Tester manametalmod:ExcellentArrow 5");
		TestGame.type("use");
		assertTrue(player.func_71039_bw());
		PlayerState.ticks(20);
		assertFalse(player.func_71039_bw());
		// The arrows went to slot 1 next to the bow, and five minus the one shot leaves four.
		assertEquals(4, player.field_71071_by.field_70462_a[1].field_77994_a);
		assertEquals(1, player.field_71071_by.field_70462_a[0].func_77960_j());
		assertEquals(1, PlayerState.takeAway(EntityArrowBase.class, 16));
	}
}
