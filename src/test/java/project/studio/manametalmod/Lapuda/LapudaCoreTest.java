package project.studio.manametalmod.Lapuda;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import project.studio.manametalmod.TestGame;

public class LapudaCoreTest
{
	@Test
	public void theOreTesterScansTheColumnThePlayerStandsInAtANegativeX() throws Exception
	{
		TestGame.keepingPlayer((player, root) -> {
			double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
			try
			{
				// a column of gold ore, more than any vein the ground has
				for (int at = 5; at < 30; at++)
					TestGame.type("/setblock -1 " + at + " 300 manametalmod:blockAncientStoneOreGold");
				TestGame.type("/give Tester manametalmod:ItemLapudaOreTest");
				TestGame.type("hold 0");
				TestGame.type("/tp Tester -0.5 64 300.5");
				// the ore found (the message's key; no language file names it)
				assertEquals("[Tester] MMM.info.ItemLapudaOreTest [MineOre.oreGold]", TestGame.type("use").trim());
			}
			finally
			{
				for (int at = 5; at < 30; at++)
					player.field_70170_p.func_147449_b(-1, at, 300, net.minecraft.init.Blocks.field_150348_b);
				TestGame.type("/tp Tester " + x + " " + y + " " + z);
			}
		});
	}
}
