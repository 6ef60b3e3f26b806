/*
 * Drives three machines through typed commands as a player would, each placed two blocks apart at
 * y 64 beside the teleported player through the PlayerState rule. The ice box must turn two ice
 * into more than 1200 cold while the two coal stay in the hotbar. The metal furnace must turn one
 * meteorite ore into a meteorite ingot within 100 ticks. The recycling machine must take in 80
 * apples as one full stack of 64 plus 16.
 */
package project.studio.manametalmod.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.world.World;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;

public class IceBoxMetalFurnaceRecyclingTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** The ice box melts ice into cold and takes no coal; the metal furnace smelts; the recycling machine keeps what is put in, filling a started stack first. */
	@Test
	public void iceBecomesColdOreIsSmeltedAndRecyclingStores() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		World world = player.field_70170_p;
		TestGame.type("/tp Tester 950 64 50");
		state.setBlock(951, 64, 50, "manametalmod:BLOCKIceBox");
		TestGame.type("/give Tester minecraft:ice 2");
		TestGame.type("/give Tester minecraft:coal 2");
		TestGame.type("use 951 64 50");
		// Slot 85 of this screen shows the first hotbar stack (the ice) and 86 the second (the
		// coal); the assertions below show the ice is taken in and the coal is refused.
		TestGame.type("click 85 shift");
		TestGame.type("click 86 shift");
		assertTrue(((TileEntityIceBox) world.func_147438_o(951, 64, 50)).cold > 1200);
		assertEquals(null, player.field_71071_by.field_70462_a[0]);
		assertEquals(2, player.field_71071_by.field_70462_a[1].field_77994_a);
		TestGame.type("close");

		state.setBlock(953, 64, 50, "manametalmod:BLOCKMetalFurnace");
		TestGame.type("/give Tester manametalmod:oreMeteorite 1");
		TestGame.type("use 953 64 50");
		TestGame.type("click 30 shift");
		TestGame.type("click 31 shift");
		// The furnace gets 100 ticks, after which its input slot 0 must be empty and output slot 2
		// must hold the ingot.
		for (int i = 0; i < 100; i++)
			TestGame.server().func_71217_p();
		IInventory furnace = (IInventory) world.func_147438_o(953, 64, 50);
		assertEquals(LapudaCore.ingotMeteorite, furnace.func_70301_a(2).func_77973_b());
		assertEquals(null, furnace.func_70301_a(0));
		TestGame.type("close");

		state.setBlock(955, 64, 50, "manametalmod:BLOCKRecycling");
		TestGame.type("/give Tester minecraft:apple 50");
		TestGame.type("use 955 64 50");
		TestGame.type("click 90 shift");
		// more apples fill the stack there to 64 first, the rest goes into the next slot
		TestGame.type("/give Tester minecraft:apple 30");
		TestGame.type("click 90 shift");
		TestGame.type("close");
		// Worked numbers: 50 apples, then 30 more, make 80, so slot 0 fills to 64 and the
		// remaining 16 go to slot 1, while hotbar slot 0 ends empty because both shift-clicks
		// moved the whole stack.
		assertEquals(null, player.field_71071_by.field_70462_a[0]);
		IInventory recycling = (IInventory) world.func_147438_o(955, 64, 50);
		assertEquals(Items.field_151034_e, recycling.func_70301_a(0).func_77973_b());
		assertEquals(64, recycling.func_70301_a(0).field_77994_a);
		assertEquals(16, recycling.func_70301_a(1).field_77994_a);
	}
}
