/*
 * Checks that a Swordsman using the dungeon sword gets the defense-counterattack effect, and that
 * its time grows with the spell level stored in the player's career data. The test drives a live
 * game through typed commands and reads the effect back from the player.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemToolSwordBaseTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void combatDefenseLastsLongerWithTheSpellsLevel() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.carrer.setCareerType(CareerCore.Swordsman.getID());
		// With spell level 3 at index 1, the assertion below expects 8, which is 5 + 3.
		root.carrer.getSpellLV_1()[1] = 3;
		TestGame.type("/give Tester manametalmod:Dungeon_Sword3");
		TestGame.type("hold 0");
		TestGame.type("use");
		player.func_71041_bz();
		// 5 seconds and 1 more for each of the spell's 3 levels (the line's tick may count one second down)
		int time = PotionEffectM3.getPotionEffectM3(player, PotionM3.potionDefenseCounterattack).TIME;
		// The time is passed as the failure message, so a wrong value shows in the report.
		assertTrue(String.valueOf(time), time == 8 || time == 7);
	}
}
