/*
 * Opens a boss bag. Every stack it leaves in the inventory must match an entry of the bag's
 * weighted list by item and damage, and there must be one to three such stacks. The test then
 * empties the inventory and checks that a novice weapon bag refuses to open without a career and
 * is not used up.
 */
package project.studio.manametalmod.items.itemBag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.Lapuda.LapudaCore;

public class BossAndNoviceBagTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void theBossBagGivesItsItemsAndTheNoviceBagWantsACareer() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		TestGame.type("/give Tester manametalmod:ItemBagBossSky1s 1");
		TestGame.type("use");
		int stacks = 0;
		for (ItemStack got : player.field_71071_by.field_70462_a)
			if (got != null)
			{
				stacks++;
				// Each received stack is looked up in the bag's list by item and damage only; the
				// stack count is not compared.
				boolean listed = false;
				for (Object entry : ((ItemBasicBagWeight) LapudaCore.ItemBagBossSky1s).getBagItem())
					listed |= ((ItemStack) entry).func_77973_b() == got.func_77973_b() && ((ItemStack) entry).func_77960_j() == got.func_77960_j();
				assertTrue(got.toString(), listed);
			}
		assertTrue(stacks >= 1 && stacks <= 3);
		// A fresh 36-slot array drops the boss loot, so the novice bag lands in slot 0 and is the
		// held item.
		player.field_71071_by.field_70462_a = new ItemStack[36];
		TestGame.type("/give Tester manametalmod:ItemBagNoviceWeapon 1");
		// The message key must stand at the end of a chat line, after the bracketed prefix and
		// before the newline.
		assertTrue(TestGame.type("use").contains("] MMM.info.noCareerNotOpenBox\n"));
		assertEquals(1, player.func_71045_bC().field_77994_a);
	}
}
