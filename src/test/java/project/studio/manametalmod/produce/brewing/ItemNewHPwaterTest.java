/*
 * Covers the health water in two cases. Damage value 12 needs career level 10. Below that level, a
 * use only sends the hpwater message, and after 20 ticks both bottles and the 5 health are
 * unchanged. At level 10, one bottle is drunk and health reaches 20. A second test reaches Brewing
 * level 2 through experience and checks the effect level a meta-0 bottle then gives.
 */
package project.studio.manametalmod.produce.brewing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtProduce;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;

public class ItemNewHPwaterTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void healsOnceDrunkAndBelowItsLevelAnswers() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		player.func_70606_j(5.0F);
		TestGame.type("/give Tester manametalmod:ItemNewHPwaterE 2 12");
		// The key must stand at the end of a chat line, after the bracketed prefix.
		assertTrue(TestGame.type("use").contains("] MMM.info.hpwater\n"));
		PlayerState.ticks(20);
		assertEquals(2, player.func_71045_bC().field_77994_a);
		assertEquals(5.0F, player.func_110143_aJ(), 0.0F);
		// the level damage 12 needs, as levelling up would give it
		MMM.getEntityNBT(player).carrer.careerLV = 10;
		TestGame.type("use");
		PlayerState.ticks(20);
		assertEquals(1, player.func_71045_bC().field_77994_a);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void aBrewersHealthWaterHealsMore() throws Exception
	{
		// Brewing level 2, through the experience brewing gives
		MMM.getEntityNBT(TestGame.player()).produce.addEXP(NbtProduce.needEXP(0) + NbtProduce.needEXP(1), Produce.Brewing);
		TestGame.type("/give Tester manametalmod:ItemNewHPwaterE 1 0");
		TestGame.type("use");
		PlayerState.ticks(16);
		// heal 250 and a tenth more: the effect's level is a tenth of 275
		assertEquals(27, PotionEffectM3.getPotionLV(TestGame.player(), PotionM3.potionHPwater));
	}
}
