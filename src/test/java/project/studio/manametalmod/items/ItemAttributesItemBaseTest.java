/*
 * Checks that using the hero rolls reports success in chat and raises the LegendHeroBiography use
 * count by exactly one.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;

public class ItemAttributesItemBaseTest
{
	@Test
	public void usingTheHeroRollsCountsAUseOfLegendHeroBiography() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		// A baseline is read, not reset, because this class has no PlayerState rule and earlier
		// tests may have used the item.
		int before = MMM.getEntityNBT(player).carrer.AttributesItemUseCount[AttributesItemType.LegendHeroBiography.ordinal()];
		TestGame.type("/give Tester manametalmod:ItemHeroRolls");
		// The slot is searched because items from other tests may still fill the inventory; the
		// loop relies on the give having succeeded.
		int slot = 0;
		while (player.field_71071_by.field_70462_a[slot] == null || player.field_71071_by.field_70462_a[slot].func_77973_b() != InstanceDungeonCore.ItemHeroRolls)
			slot++;
		TestGame.type("hold " + slot);
		assertTrue(TestGame.type("use").contains("[Tester] AttributesItem.use"));
		assertEquals(before + 1, MMM.getEntityNBT(player).carrer.AttributesItemUseCount[AttributesItemType.LegendHeroBiography.ordinal()]);
		// The item use is stopped and the slot emptied by hand, again because no rule tidies up
		// after this class.
		player.func_71041_bz();
		player.field_71071_by.field_70462_a[slot] = null;
	}
}
