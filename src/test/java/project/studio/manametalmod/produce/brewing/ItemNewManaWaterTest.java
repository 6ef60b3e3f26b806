/*
 * Checks a meta-0 mana water bottle. Used at 10 power, it fills mana to the maximum and uses one
 * of two bottles. A second use with mana already full leaves the last bottle in hand.
 */
package project.studio.manametalmod.produce.brewing;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtMagic;

public class ItemNewManaWaterTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void fillsManaOnceAndWithManaFullDoesNothing() throws Exception
	{
		NbtMagic mana = MMM.getEntityNBT(TestGame.player()).mana;
		// 10 is far below the maximum, so a full fill is a clear change.
		mana.setPower(10);
		TestGame.type("/give Tester manametalmod:ItemNewManaWaterE 2 0");
		TestGame.type("use");
		assertEquals(mana.getMagicMax(), mana.getMana());
		assertEquals(1, TestGame.player().func_71045_bC().field_77994_a);
		TestGame.type("use");
		assertEquals(1, TestGame.player().func_71045_bC().field_77994_a);
	}
}
