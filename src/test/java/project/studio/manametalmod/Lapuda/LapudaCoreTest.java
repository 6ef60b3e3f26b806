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
		state.setBlock(-1, 10, 300, "manametalmod:blockAncientStoneOreGold");
		TestGame.type("/give Tester manametalmod:ItemLapudaOreTest");
		TestGame.type("hold 0");
		TestGame.type("/tp Tester -0.5 64 300.5");
		// the ore found (the message's key; no language file names it)
		assertEquals("[Tester] MMM.info.ItemLapudaOreTest", TestGame.type("use").trim());
	}
}
