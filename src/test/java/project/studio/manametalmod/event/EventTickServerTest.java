/*
 * Gives the player an apple just after a 20-tick boundary, then runs 20 server ticks and checks
 * that the apple gained its foodData stamp from the player's tick: foodTimeMax equals
 * EventFoodRot.maxFoodTime and foodTimeWorld is near EventFoodRot.getWorldTime().
 */
package project.studio.manametalmod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.TestGame;

public class EventTickServerTest
{
	@Test
	public void theFoodsThePlayerCarriesGetTheirRotStampOnThePlayersTick() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		// the stamp comes every 20 of the player's ticks: the apple comes on the tick after one
		while (player.field_70173_aa % 20 != 0)
			TestGame.server().func_71217_p();
		TestGame.type("/give Tester minecraft:apple");
		ItemStack apple = null;
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (stack != null && stack.func_77973_b() == Items.field_151034_e)
				apple = stack;
		// The fresh apple has no tag yet, so the stamp cannot come from the give itself.
		assertFalse(apple.func_77942_o());
		for (int tick = 0; tick < 20; tick++)
			TestGame.server().func_71217_p();
		NBTTagCompound data = apple.func_77978_p().func_74775_l("foodData");
		assertEquals(EventFoodRot.maxFoodTime, data.func_74762_e("foodTimeMax"));
		// The tolerance of 20 covers whichever of the 20 ticks wrote the stamp.
		assertEquals(EventFoodRot.getWorldTime(), data.func_74763_f("foodTimeWorld"), 20);
		// Takes the apple back out so later tests start without it.
		player.field_71071_by.func_146026_a(Items.field_151034_e);
	}
}
