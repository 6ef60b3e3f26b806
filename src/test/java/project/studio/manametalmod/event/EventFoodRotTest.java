/*
 * Places two ice boxes, stores one apple in the first slot of each, and opens both once, then
 * moves the world's total time forward by 80000 ticks. When the boxes are opened again, the apple
 * in the box given cold must still be an apple, while the one in the other box must have turned
 * into EventFoodRot.rotFood. Rot is therefore applied by elapsed world time when a container is
 * opened.
 */
package project.studio.manametalmod.event;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;

public class EventFoodRotTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** Puts an apple from the hand into the first slot of the box at x. */
	private static void store(int x) throws Exception
	{
		TestGame.type("/give Tester minecraft:apple 1");
		TestGame.type("use " + x + " 65 700");
		// Clicking 85 picks up the apple from the first hotbar slot, and clicking 0 sets it into
		// the box's first slot.
		TestGame.type("click 85");
		TestGame.type("click 0");
		TestGame.type("close");
	}

	private static Object firstItem(World world, int x)
	{
		return ((TileEntityIceBox) world.func_147438_o(x, 65, 700)).func_70301_a(0).func_77973_b();
	}

	@Test
	public void foodLeftInAContainerRotsByWorldTimeWhenItIsOpenedAndTheColdIceBoxKeepsIt() throws Exception
	{
		World world = TestGame.player().field_70170_p;
		WorldInfo info = world.func_72912_H();
		long time = info.func_82573_f();
		try
		{
			TestGame.type("/tp Tester 751.5 65 701.5");
			state.setBlock(750, 65, 700, "manametalmod:BLOCKIceBox");
			state.setBlock(752, 65, 700, "manametalmod:BLOCKIceBox");
			store(750);
			store(752);
			TestGame.type("use 750 65 700");
			TestGame.type("use 752 65 700");
			TestGame.type("close");
			// ice melted into the first box; then 80000 ticks (the apple's 800 rot) pass
			((TileEntityIceBox) world.func_147438_o(750, 65, 700)).cold = 100000;
			info.func_82572_b(info.func_82573_f() + 80000);
			TestGame.type("use 750 65 700");
			TestGame.type("use 752 65 700");
			assertEquals(Items.field_151034_e, firstItem(world, 750));
			assertEquals(EventFoodRot.rotFood, firstItem(world, 752));
		}
		finally
		{
			// The world time is put back even when an assertion fails, because the other tests run
			// in the same world.
			info.func_82572_b(time);
		}
	}
}
