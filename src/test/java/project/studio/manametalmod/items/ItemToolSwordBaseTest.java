package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemToolSwordBaseTest
{
	@Test
	public void combatDefenseLastsLongerWithTheSpellsLevel() throws Exception
	{
		TestGame.keepingPlayer((player, root) -> {
			root.carrer.setCareerType(CareerCore.Swordsman.getID());
			root.carrer.getSpellLV_1()[1] = 3;
			TestGame.type("/give Tester manametalmod:Dungeon_Sword3");
			TestGame.type("hold 0");
			// the server takes the right-click (the client's run shares the player's data here, and would set the cooldown first)
			player.field_71134_c.func_73085_a(player, player.field_70170_p, player.func_71045_bC());
			player.func_71041_bz();
			// 5 seconds and 1 more for each of the spell's 3 levels
			assertEquals(8, PotionEffectM3.getPotionEffectM3(player, PotionM3.potionDefenseCounterattack).TIME);
		});
	}
}
