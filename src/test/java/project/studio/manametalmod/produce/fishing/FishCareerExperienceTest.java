/*
 * Eats a dead fish, then uses a live one, and checks what each does to the career data. The dead
 * fish lifts the career from level 1 to 3 with 200 experience left over, adds 4 career points,
 * raises the vanilla level and leaves one of the two fish. The live fish stays in its stack and
 * the level stays at 3.
 */
package project.studio.manametalmod.produce.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtCareer;

public class FishCareerExperienceTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void deadFishEatenGivesCareerExperienceAndLevelsLiveFishIsNot() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		NbtCareer career = MMM.getEntityNBT(player).carrer;
		TestGame.type("/tp 510.5 64 0.5");
		TestGame.type("hold 0");
		TestGame.type("/give Tester manametalmod:fish_M3_Dead 2 1");
		TestGame.type("/give Tester manametalmod:fish_M3_Life 1 1");
		// A fixed starting level and experience make the expected level and remainder exact.
		career.careerLV = 1;
		career.careerEXP = 0;
		// Points and vanilla level are not reset, so they are kept here to be compared as
		// differences.
		int points = career.careerPoint, vanillaLevel = player.field_71068_ca;
		TestGame.type("use");
		PlayerState.ticks(40);
		// fish 1 is worth 700: level 1 to 3 (100 and 400 needed), 200 left over
		assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
		assertEquals(3, career.getLv());
		assertEquals(points + 4, career.careerPoint);
		assertEquals(200, career.getExp());
		assertTrue(player.field_71068_ca > vanillaLevel);

		TestGame.type("hold 1");
		TestGame.type("use");
		PlayerState.ticks(40);
		assertEquals(1, player.field_71071_by.field_70462_a[1].field_77994_a);
		assertEquals(3, career.getLv());
	}
}
