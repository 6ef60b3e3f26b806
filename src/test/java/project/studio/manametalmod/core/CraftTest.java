package project.studio.manametalmod.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;

public class CraftTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** What the open screen shows in the slot. */
	private static String slot(int number) throws Exception
	{
		for (String line : TestGame.type("screen").split("\n"))
			if (line.trim().startsWith("slot " + number + ": "))
				return line.trim().substring(("slot " + number + ": ").length());
		return null;
	}

	@Test
	public void theCraftingTablesGridMakesTheModsShapedAndOreRecipes() throws Exception
	{
		InventoryPlayer inventory = TestGame.player().field_71071_by;
		// the rune sword: three rune ingots in a column (slots 1-9 are the grid, 37-45 the hotbar)
		state.setBlock(200, 64, 200, "minecraft:crafting_table");
		TestGame.type("/tp Tester 200.5 64 202.5");
		TestGame.type("/give Tester manametalmod:RuneIngot 4");
		TestGame.type("use 200 64 200");
		TestGame.type("click 37");
		TestGame.type("click 2 right");
		TestGame.type("click 5 right");
		assertEquals("empty", slot(0));
		TestGame.type("click 8 right");
		assertEquals("manametalmod:RuneSword x1 (damage 0)", slot(0));
		TestGame.type("click 37");
		TestGame.type("click 0");
		TestGame.type("click 38");
		assertEquals("empty", slot(5));
		assertEquals("manametalmod:RuneIngot x1 (damage 0)", slot(37));
		assertEquals("manametalmod:RuneSword x1 (damage 0)", slot(38));
		TestGame.type("close");

		// the honey block: honey (by its ore name) in all nine slots, on the mod's golden crafting table
		state.setBlock(201, 64, 200, "manametalmod:BlockGoldCrafttables");
		TestGame.type("/give Tester manametalmod:honey 11");
		TestGame.type("use 201 64 200");
		TestGame.type("click 39");
		for (int i = 1; i <= 9; i++)
			TestGame.type("click " + i + " right");
		TestGame.type("click 9 right");
		TestGame.type("click 39");
		assertEquals("manametalmod:BlockHoney x1 (damage 0)", slot(0));
		TestGame.type("click 0");
		TestGame.type("click 40");
		assertEquals("empty", slot(0));
		assertEquals("empty", slot(1));
		assertEquals("manametalmod:honey x1 (damage 0)", slot(9));
		assertEquals("manametalmod:BlockHoney x1 (damage 0)", slot(40));
		// closing gives the honey left in the grid back (food carried gets its rot stamp, so it may not stack)
		TestGame.type("close");
		int honey = 0;
		for (ItemStack stack : inventory.field_70462_a)
			if (stack != null && stack.func_77973_b() == project.studio.manametalmod.produce.beekeeping.BeekeepingCore.honey)
				honey += stack.field_77994_a;
		assertEquals(2, honey);

		// the golden anvil opens the anvil's container, which stays open there
		state.setBlock(202, 64, 200, "manametalmod:BlockAnvilGolds");
		TestGame.type("use 202 64 200");
		TestGame.type("screen");
		assertTrue(TestGame.player().field_71070_bA instanceof ContainerRepair);
	}
}
