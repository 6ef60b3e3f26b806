/*
 * Plays through an archeology block. Used with no tool, or with a tool out of order, it asks for
 * the needed tool; the five tools, used in order, each dig one stage, and the last removes the
 * block and puts the find in slot 5.
 */
package project.studio.manametalmod.archeology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;

public class BlockArcheologyTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void eachToolDigsAStageAndTheLastGivesTheFind() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		TestGame.type("/tp Tester 790.5 65 701.5");
		state.setBlock(790, 64, 700, "manametalmod:BlockArcheologys");
		assertTrue(TestGame.type("use 790 64 700").contains("] BlockArcheology.need"));
		// Damage values 0, 2, 4, 6 and 8 land in slots 0 to 4 of the emptied inventory, one per
		// slot, so slot 1 holds the second tool.
		for (int meta = 0; meta < 10; meta += 2)
			TestGame.type("/give Tester manametalmod:ItemArcheologyTools 1 " + meta);
		TestGame.type("hold 1");
		assertTrue(TestGame.type("use 790 64 700").contains("] BlockArcheology.need"));
		TestGame.type("hold 0");
		assertTrue(TestGame.type("use 790 64 700").contains("] BlockArcheology.dig"));
		// The first dig wears the held tool once, kept as ToolDamage 1 in its tag.
		assertEquals(1, player.func_71045_bC().func_77978_p().func_74762_e("ToolDamage"));
		for (int slot = 1; slot < 4; slot++)
		{
			TestGame.type("hold " + slot);
			TestGame.type("use 790 64 700");
		}
		TestGame.type("hold 4");
		assertTrue(TestGame.type("use 790 64 700").contains("] BlockArcheology.find"));
		assertEquals(Blocks.field_150350_a, player.field_70170_p.func_147439_a(790, 64, 700));
		assertNotNull(player.field_71071_by.field_70462_a[5]);
	}
}
