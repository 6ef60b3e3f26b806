/*
 * After the player's online store entry is created, /m3resetonlineinventorytable must print
 * nothing and remove it. The next playerInventory call then recreates the entry empty, at tier 0
 * for season S1 and with no white gold online.
 */
package project.studio.manametalmod.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.WitheGoldList;
import project.studio.manametalmod.core.SP;

public class CommandResetOnlineInventoryTest
{
	@Test
	public void resetLeavesEveryPlayerUnpaid() throws Exception
	{
		WitheGoldList.playerInventory("Tester");
		assertEquals("", TestGame.type("/m3resetonlineinventorytable"));
		assertEquals(null, WitheGoldList.getOnlineStore("Tester"));
		WitheGoldList.playerInventory("Tester");
		assertTrue(WitheGoldList.getOnlineStore("Tester").isEmpty());
		assertEquals(SP.LV.Tier0, WitheGoldList.getSPLV("Tester", SP.SSeason.S1));
		assertEquals(0, WitheGoldList.getWhitegoldOnline("Tester"));
	}
}
