/*
 * Breaks a wild hive of meta 2 and checks what is picked up: a larva of the same meta and a
 * honeycomb whose damage halved is 2. Then it feeds the cultivator at 993,64,90. After one work
 * cycle with the larva alone there is nothing to take back. After honey is added, the next cycle
 * yields a queen of meta 2. The finally block empties the machine's slots before removing it.
 */
package project.studio.manametalmod.produce.beekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;

public class BeekeepingTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	private static void ticks(int n) throws Exception
	{
		// Advances the server that many ticks; a count of 0 or less does nothing.
		for (int i = 0; i < n; i++)
			TestGame.server().func_71217_p();
	}

	/** A wild hive broken gives its bee's larva and combs; the cultivator raises the larva into a queen only with honey. */
	@Test
	public void wildHiveGivesLarvaAndCombsAndTheCultivatorMakesAQueen() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ItemStack[] main = player.field_71071_by.field_70462_a;
		try
		{
			TestGame.type("/tp Tester 990 64 90");
			TestGame.type("/setblock 991 64 90 manametalmod:BlockHoneycomb_wild 2");
			TestGame.type("break 991 64 90");
			// Standing on the broken hive's spot for 5 ticks lets the drops be picked up.
			TestGame.type("/tp Tester 991.5 64 90.5");
			ticks(5);
			assertEquals(BeekeepingCore.beelarva, main[0].func_77973_b());
			assertEquals(2, main[0].func_77960_j());
			assertEquals(BeekeepingCore.honeycomb, main[1].func_77973_b());
			// Integer halving accepts comb damage 4 or 5, since either gives 2, the hive's meta.
			assertTrue(main[1].func_77960_j() / 2 == 2);
			// the combs (one or two kinds) are put away
			Arrays.fill(main, 1, main.length, null);

			TestGame.type("/setblock 993 64 90 manametalmod:BlockBeecultivates");
			TestGame.type("/give Tester manametalmod:honey");
			TestGame.type("hold 0");
			TestGame.type("use 993 64 90");
			// After one cycle with only the larva inside, the take-back use leaves slot 0 empty.
			ticks(TileEntityBeecultivate.WORK_TIME);
			TestGame.type("use 993 64 90");
			assertEquals(null, main[0]);
			TestGame.type("hold 1");
			TestGame.type("use 993 64 90");
			ticks(TileEntityBeecultivate.WORK_TIME);
			TestGame.type("use 993 64 90");
			assertEquals(BeekeepingCore.beequeen1, main[0].func_77973_b());
			assertEquals(2, main[0].func_77960_j());
		}
		finally
		{
			TestGame.type("hold 0");
			// The machine's slots are emptied first, so the air setblock removes an empty machine.
			Arrays.fill(((TileEntityBeeMachine) player.field_70170_p.func_147438_o(993, 64, 90)).items, null);
			TestGame.type("/setblock 993 64 90 minecraft:air");
		}
	}
}
