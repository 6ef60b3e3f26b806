/*
 * Checks the reset book. Two mine books are used first, giving at least two maximum health
 * modifiers with the mod's name. One reset book then merges them into a single modifier with the
 * same total maximum health, is used up, and sets the wait counter to 10. A second reset book,
 * used while that wait is set, is refused with a message and kept. The wait is zeroed at the start
 * so the first reset is allowed.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class AttributeResetBookTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/**
	 * Counts the modifiers on the maximum health attribute whose name is ManaMetalMod.HP; the
	 * reset must leave exactly one.
	 */
	private static int healthModifiers(EntityPlayerMP player)
	{
		int count = 0;
		for (Object modifier : player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111122_c())
			if (((AttributeModifier) modifier).func_111166_b().equals("ManaMetalMod.HP"))
				count++;
		return count;
	}

	@Test
	public void resetMergesTheHealthBonusesAgainWithinTheWaitIsRefused() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.carrer.removeTime = 0;
		TestGame.type("/tp 530.5 64 0.5");
		TestGame.type("hold 0");
		TestGame.type("/give Tester manametalmod:ItemMineBook 2");
		// Both books are used up, so slot 0 is empty for the first reset book.
		AttributeItemMineBookTest.useAndWait();
		AttributeItemMineBookTest.useAndWait();
		float maxHealth = player.func_110138_aP();
		int before = healthModifiers(player);
		// The first book goes to the emptied slot 0, the second to slot 1.
		TestGame.type("/give Tester manametalmod:ItemBookUpdate7");
		TestGame.type("/give Tester manametalmod:ItemBookUpdate7");
		TestGame.type("use");
		assertNull(player.field_71071_by.field_70462_a[0]);
		assertTrue(before >= 2);
		assertEquals(1, healthModifiers(player));
		// Merging must keep the total: the same maximum health with one modifier instead of
		// several.
		assertEquals(maxHealth, player.func_110138_aP(), 0.001F);
		assertEquals(10, root.carrer.removeTime);

		TestGame.type("hold 1");
		assertTrue(TestGame.type("use").contains("MMM.info.cantItemPowerBookRemove"));
		assertEquals(1, player.field_71071_by.field_70462_a[1].field_77994_a);
	}
}
