/*
 * Exercises /m3effect, which takes a player, an effect by name or ordinal, a time and a level, by
 * reading the resulting PotionEffectM3 back from the player. The tests cover the countdown to
 * removal, replacement of an effect of the same kind, and argument errors that leave no effect.
 */
package project.studio.manametalmod.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class CommandEffectM3Test
{
	/**
	 * Runs seconds * 20 server ticks, twenty ticks making one game second.
	 */
	private static void seconds(int seconds) throws Exception
	{
		for (int i = 0; i < seconds * 20; i++)
			TestGame.server().func_71217_p();
	}

	@Test
	public void effectIsGivenThenCountsDownAndEnds() throws Exception
	{
		TestGame.type("/m3effect Tester potionThunder 2 1");
		PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(TestGame.player(), PotionM3.potionThunder);
		assertEquals(1, effect.LV);
		assertEquals(2, effect.TIME);
		seconds(1);
		// TIME counts whole seconds: after 20 ticks it drops from 2 to 1, and after another 20 the
		// effect is gone rather than left at 0.
		assertEquals(1, effect.TIME);
		seconds(1);
		assertNull(PotionEffectM3.getPotionEffectM3(TestGame.player(), PotionM3.potionThunder));
	}

	@Test
	public void effectByOrdinalReplacesTheSameKind() throws Exception
	{
		TestGame.type("/m3effect Tester " + PotionM3.potionGrass.ordinal() + " 30 0");
		TestGame.type("/m3effect Tester potionGrass 50 3");
		// With a one-player list the result 1 and the level 3 read below show that the second
		// command replaced the level-0 effect given by ordinal instead of adding another.
		assertEquals(1, PotionEffectM3.isPotion(java.util.Collections.singletonList(TestGame.player()), PotionM3.potionGrass));
		assertEquals(3, PotionEffectM3.getPotionLV(TestGame.player(), PotionM3.potionGrass));
		PotionEffectM3.removePotion(TestGame.player(), PotionM3.potionGrass);
	}

	@Test
	public void missingArgumentsAndUnknownEffectsGiveNoEffect() throws Exception
	{
		// Three failure paths: a missing level prints the usage, an unknown effect name fails, and
		// an unknown player is not found; none of them may leave potionGosh on the player.
		assertTrue(TestGame.type("/m3effect Tester potionGosh 5").contains("Usage: commands.m3effect.usage"));
		assertTrue(TestGame.type("/m3effect Tester potionNothing 5 1").contains("An unknown error occurred"));
		assertTrue(TestGame.type("/m3effect Nobody potionGosh 5 1").contains("That player cannot be found"));
		assertNull(PotionEffectM3.getPotionEffectM3(TestGame.player(), PotionM3.potionGosh));
	}
}
