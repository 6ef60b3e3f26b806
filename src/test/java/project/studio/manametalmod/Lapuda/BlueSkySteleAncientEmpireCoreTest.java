package project.studio.manametalmod.Lapuda;

import static org.junit.Assert.assertEquals;


import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft4;

public class BlueSkySteleAncientEmpireCoreTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** Opens the machine placed at x with the items given and the levels set, and picks the recipe at the mouse point. */
	private static void pick(int x, String block, int levels, String mouse, String... items) throws Exception
	{
		// Every machine sits at y 64, z 5; only x differs, so the two machines do not overlap.
		TestGame.type("/setblock " + x + " 64 5 manametalmod:" + block);
		for (String item : items)
			TestGame.type("/give Tester manametalmod:" + item);
		TestGame.player().field_71068_ca = levels;
		// Opens the machine's screen; the next mouse line clicks within it.
		TestGame.type("use " + x + " 64 5");
		// The mouse point is in screen coordinates and chooses the recipe shown there.
		TestGame.type("mouse " + mouse);
	}

	/** What the machine at x made, after the hundred ticks a craft takes. */
	private static ItemStack made(int x) throws Exception
	{
		// A hundred ticks, the length of one craft (time runs 0 to 100).
		for (int i = 0; i < 100; i++)
			TestGame.server().func_71217_p();
		// Slot 0 is the output slot.
		return ((IInventory) TestGame.player().field_70170_p.func_147438_o(x, 64, 5)).func_70301_a(0);
	}

	private static int count(ItemStack[] main)
	{
		int n = 0;
		for (ItemStack stack : main)
			n += stack == null ? 0 : stack.field_77994_a;
		return n;
	}

	/**
	 * The blue sky stele's screen: the recipe picked with the mouse, its button takes the items and
	 * levels and the stele makes the dust, which can be taken out but not added to; one item short,
	 * nothing is taken. The ancient empire core's screen makes its book the same way.
	 */
	@Test
	public void screensButtonMakesTheRecipeFromItemsAndLevels() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ItemStack[] main = player.field_71071_by.field_70462_a;
		try
		{
			TestGame.type("/tp Tester 975 64 5");
			// 60 levels and four items, with the recipe's dust still missing.
			pick(976, "BlockBlueSkySteles", 60, "32 15", "SageofTheStone", "Antimatter", "Neutron", "UnlimitedRing");
			TestGame.type("button 0");
			// One item short, the button takes nothing: four items and 60 levels remain.
			assertEquals(4, count(main));
			assertEquals(60, player.field_71068_ca);
			TestGame.type("/give Tester manametalmod:dustMana 8");
			TestGame.type("button 0");
			// With the 8 dust added, every item and all 60 levels are taken.
			assertEquals(0, count(main));
			assertEquals(0, player.field_71068_ca);
			ItemStack dust = made(976);
			assertEquals(LapudaCore.ItemLapudaDust, dust.func_77973_b());
			assertEquals(8, dust.field_77994_a);
			// the made dust is only taken out: more dust shift-clicked from the inventory stays there
			TestGame.type("/give Tester manametalmod:ItemLapudaDust 8");
			// Slot 28 is the first inventory slot in this screen, which holds the new dust.
			TestGame.type("click 28 shift");
			assertEquals(8, ((IInventory) player.field_70170_p.func_147438_o(976, 64, 5)).func_70301_a(0).field_77994_a);
			assertEquals(8, main[0].field_77994_a);
			// Cleared so the next count starts from an empty inventory.
			main[0] = null;
			TestGame.type("close");

			// Gives a book of damage 2; the recipe turns it into damage 3.
			pick(978, "BlockTileEntityAncientEmpireCores", 1, "14 15", "MMMbook 1 2", "DarkMatter", "ingotTrueAncientThulium", "SoulMaterial");
			TestGame.type("button 0");
			assertEquals(0, count(main));
			ItemStack book = made(978);
			assertEquals(ItemCraft4.MMMbook, book.func_77973_b());
			assertEquals(3, book.func_77960_j());
		}
		finally
		{
			TestGame.type("close");
			// Visits 976 and 978, the two machines' x.
			for (int x = 976; x <= 978; x += 2)
			{
				// Output is emptied before the block is set to air, so no made item is left
				// behind.
				if (player.field_70170_p.func_147438_o(x, 64, 5) instanceof IInventory)
					((IInventory) player.field_70170_p.func_147438_o(x, 64, 5)).func_70299_a(0, null);
				TestGame.type("/setblock " + x + " 64 5 minecraft:air");
			}
		}
	}
}
