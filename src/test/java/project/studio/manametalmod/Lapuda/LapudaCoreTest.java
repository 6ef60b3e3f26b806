/*
 * Fills a column with gold ore at x -1, z 300, then checks that the ore tester, used by a player
 * standing in that column, reports gold.
 */
package project.studio.manametalmod.Lapuda;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;

public class LapudaCoreTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void theOreTesterScansTheColumnThePlayerStandsInAtANegativeX() throws Exception
	{
		// a column of gold ore, more than any vein the ground has
		for (int y = 5; y < 30; y++)
			state.setBlock(-1, y, 300, "manametalmod:blockAncientStoneOreGold");
		TestGame.type("/give Tester manametalmod:ItemLapudaOreTest");
		TestGame.type("hold 0");
		// The player's x of -0.5 floors to block column -1, the column the ore was set in, not
		// column 0.
		TestGame.type("/tp Tester -0.5 64 300.5");
		assertEquals("[Tester] MMM.info.ItemLapudaOreTest [MineOre.oreGold]", TestGame.type("use").trim());
	}
}
