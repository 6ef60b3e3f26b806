/*
 * Checks the mine book. The player's mine book use count is reset to zero and eleven books are
 * given. Each of the first ten uses reports success and adds 50 maximum health and 3 each to
 * physical attack, magic attack, crit and avoid, so ten give 500 and 30. The eleventh is refused
 * with a max message, stays in hand and changes nothing.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class AttributeItemMineBookTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** Right-clicks with the held item and lets the drink run out. */
	static String useAndWait() throws Exception
	{
		String said = TestGame.type("use");
		PlayerState.ticks(40);
		return said;
	}

	@Test
	public void tenMineBooksRaiseTheStatsForGoodTheEleventhIsRefused() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Reset so the limit of ten is counted from zero whatever earlier tests used.
		root.carrer.AttributesItemUseCount[AttributesItemType.MineBook.ordinal()] = 0;
		TestGame.type("/tp 520.5 64 0.5");
		TestGame.type("hold 0");
		TestGame.type("/give Tester manametalmod:ItemMineBook 11");
		// Baselines taken after the books are given and before any use.
		float maxHealth = player.func_110138_aP(), attack = root.carrer.physicalAttack, magic = root.carrer.magicAttack;
		int crit = root.crit.getCrit(), avoid = root.avoid.getAvoid();
		for (int i = 1; i <= 10; i++)
			assertTrue(useAndWait().contains("AttributesItem.use"));
		// Eleven given minus ten used leaves one.
		assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
		assertEquals(10, root.carrer.AttributesItemUseCount[AttributesItemType.MineBook.ordinal()]);
		assertEquals(maxHealth + 500, player.func_110138_aP(), 0.001F);
		assertEquals(attack + 30, root.carrer.physicalAttack, 0.001F);
		assertEquals(magic + 30, root.carrer.magicAttack, 0.001F);
		assertEquals(crit + 30, root.crit.getCrit());
		assertEquals(avoid + 30, root.avoid.getAvoid());

		// The refused eleventh book is not used up and adds no health.
		assertTrue(useAndWait().contains("AttributesItem.max"));
		assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
		assertEquals(maxHealth + 500, player.func_110138_aP(), 0.001F);
	}
}
