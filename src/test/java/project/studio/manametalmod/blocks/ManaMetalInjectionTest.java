package project.studio.manametalmod.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.inventory.ContainerManaMetalInjection;
import project.studio.manametalmod.produce.mine.MineCore;

public class ManaMetalInjectionTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/**
	 * The injection turns the mine cave portal core into the portal block from four of each alloy in
	 * the inventories around it (two recycling machines here); one alloy short, nothing happens. The
	 * tree has no screen for the injection, so the core goes in through its container as that screen would.
	 */
	@Test
	public void injectionMakesItsRecipeFromTheInventoriesAround() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		World world = player.field_70170_p;
		TestGame.type("/tp Tester 960 64 60");
		state.setBlock(961, 64, 60, "manametalmod:BLOCKManaMetalInjection");
		state.setBlock(960, 64, 61, "manametalmod:BLOCKRecycling");
		state.setBlock(962, 64, 59, "manametalmod:BLOCKRecycling");
		// Four of alloy 1 but only three of alloy 0, one short of the recipe; the core is given
		// last.
		TestGame.type("/give Tester manametalmod:ItemAlloys 4 1");
		TestGame.type("/give Tester manametalmod:ItemAlloys 3 0");
		TestGame.type("/give Tester manametalmod:ItemPortalMineCaveCore 1");
		// Alloy 1 goes into the machine at 960,64,61 and alloy 0 into the one at 962,64,59, so the
		// inputs sit in different inventories around the injection.
		TestGame.type("use 960 64 61");
		TestGame.type("click 90 shift");
		TestGame.type("close");
		TestGame.type("use 962 64 59");
		TestGame.type("click 91 shift");
		TestGame.type("close");
		TestGame.type("use 961 64 60");
		assertTrue(player.field_71070_bA instanceof ContainerManaMetalInjection);
		// Picks the core up from slot 30 onto the cursor, then puts it into the injection's slot
		// 0.
		player.field_71070_bA.func_75144_a(30, 0, 0, player);
		player.field_71070_bA.func_75144_a(0, 0, 0, player);
		IInventory injection = (IInventory) world.func_147438_o(961, 64, 60);
		// 201 ticks would be enough to finish; with one alloy missing the core must still be
		// there.
		for (int i = 0; i < 201; i++)
			TestGame.server().func_71217_p();
		assertEquals(MineCore.ItemPortalMineCaveCore, injection.func_70301_a(0).func_77973_b());

		TestGame.type("close");
		// The fourth alloy 0 joins the other three in the same machine and completes the recipe.
		TestGame.type("/give Tester manametalmod:ItemAlloys 1 0");
		TestGame.type("use 962 64 59");
		TestGame.type("click 90 shift");
		TestGame.type("close");
		for (int i = 0; i < 201; i++)
			TestGame.server().func_71217_p();
		assertEquals(Item.func_150898_a(MineCore.BlockDarkPortalMineCaves), injection.func_70301_a(0).func_77973_b());
		// x 960 pairs with z 61 and x 962 with z 59; both machines must end empty, so all eight
		// alloys were used.
		for (int x = 960; x <= 962; x += 2)
		{
			IInventory ring = (IInventory) world.func_147438_o(x, 64, x == 960 ? 61 : 59);
			for (int i = 0; i < ring.func_70302_i_(); i++)
				assertEquals(null, ring.func_70301_a(i));
		}
	}
}
