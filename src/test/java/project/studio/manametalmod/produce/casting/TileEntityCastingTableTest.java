/*
 * Tests the casting table's material handling on a table built directly, with no world. With 3
 * ingots in slot 4, testItem refuses a need of 5. With 1 ingot in slot 4 and 3 in slot 5,
 * clearItems of 3 takes from both slots. That takes the 1 from slot 4 and 2 from slot 5, leaving
 * slot 4 empty and 1 ingot in slot 5.
 */
package project.studio.manametalmod.produce.casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.item.ItemStack;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.Lapuda.LapudaCore;

public class TileEntityCastingTableTest
{
	@Test
	public void aMaterialWithAnOreNameIsCountedAndTakenOnce() throws Exception
	{
		// TestGame.server() runs first so the game is up before the items are made.
		TestGame.server();
		TileEntityCastingTable table = new TileEntityCastingTable();
		table.func_70299_a(4, new ItemStack(LapudaCore.ingotLapuda, 3));
		assertFalse(table.testItem(new ItemStack(LapudaCore.ingotLapuda, 5)));
		table.func_70299_a(4, new ItemStack(LapudaCore.ingotLapuda, 1));
		table.func_70299_a(5, new ItemStack(LapudaCore.ingotLapuda, 3));
		assertTrue(table.clearItems(new ItemStack(LapudaCore.ingotLapuda, 3)));
		assertNull(table.func_70301_a(4));
		assertEquals(1, table.func_70301_a(5).field_77994_a);
	}
}
