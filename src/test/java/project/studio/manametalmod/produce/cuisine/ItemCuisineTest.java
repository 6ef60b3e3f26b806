/*
 * Covers two cuisine cases. First, a meta-3 dish carrying the tag that TileEntityPot.getFoodCopy
 * makes for two portions is eaten twice. The first portion heals to 20, gives the cuisine effect
 * and leaves foodCount 1. The second leaves only the big bowl in slot 0. Second, a pot tile entity
 * is set at a stone block with a bowl in slot 0 and one vanilla item in each of slots 1 to 4. It
 * starts cooking, loses one item from slot 2, and 21 ticks later has stopped with slot 5 empty.
 */
package project.studio.manametalmod.produce.cuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemCuisineTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void aPortionEatenHealsGivesTheCuisinePotionAndTheLastGivesTheBowlBack() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		// The stone gives the player something to stand on at 740,65,700 while eating.
		state.setBlock(740, 64, 700, "minecraft:stone");
		TestGame.type("/tp Tester 740.5 65 700.5");
		TestGame.type("/give Tester manametalmod:ItemCuisines 1 3");
		// two portions, as the pot cooks the dish
		player.func_71045_bC().func_77982_d(TileEntityPot.getFoodCopy(3, 2, 2, null).func_77978_p());
		player.func_70606_j(5.0F);
		TestGame.type("use");
		PlayerState.ticks(33);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertTrue(PotionEffectM3.isPotion(player, PotionM3.potionCuisine));
		assertEquals(1, player.func_71045_bC().func_77978_p().func_74762_e("foodCount"));
		TestGame.type("use");
		PlayerState.ticks(35);
		ItemStack bowl = player.field_71071_by.field_70462_a[0];
		assertEquals(ManaMetalMod.bigbowl, bowl == null ? null : bowl.func_77973_b());
		// Every slot after the bowl must be empty, so the last portion left nothing else behind.
		for (int s = 1; s < player.field_71071_by.field_70462_a.length; s++)
			assertNull(player.field_71071_by.field_70462_a[s]);
	}

	/** The pot (only its tile entity is in the tree, set at a stone block) stops cooking when an ingredient is taken out meanwhile. */
	@Test
	public void aPotWithAnIngredientTakenOutStopsCooking() throws Exception
	{
		state.setBlock(742, 64, 700, "minecraft:stone");
		TileEntityPot pot = new TileEntityPot(20, 0);
		// The pot is placed straight into the world, so it is ticked with the server like a placed
		// block.
		TestGame.player().field_70170_p.func_147455_a(742, 64, 700, pot);
		pot.func_70299_a(0, new ItemStack(ManaMetalMod.bigbowl));
		for (int s = 1; s < 5; s++)
			pot.func_70299_a(s, new ItemStack(Items.field_151034_e));
		assertTrue(pot.startCook());
		assertTrue(pot.isCook);
		// Taking one item from slot 2 during cooking is what must stop it, and an empty slot 5
		// shows that no dish was made.
		pot.func_70298_a(2, 1);
		PlayerState.ticks(21);
		assertFalse(pot.isCook);
		assertNull(pot.func_70301_a(5));
	}
}
