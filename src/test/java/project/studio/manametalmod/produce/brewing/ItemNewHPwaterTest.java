package project.studio.manametalmod.produce.brewing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtProduce;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;

public class ItemNewHPwaterTest
{
	@Test
	public void aBrewersHealthWaterHealsMore() throws Exception
	{
		TestGame.keepingPlayer((player, root) -> {
			// Brewing level 2, through the experience brewing gives
			root.produce.addEXP(NbtProduce.needEXP(0) + NbtProduce.needEXP(1), Produce.Brewing);
			TestGame.type("/give Tester manametalmod:ItemNewHPwaterE 1 0");
			TestGame.type("hold 0");
			TestGame.type("use");
			// the drink takes 16 ticks
			for (int i = 0; i < 16; i++)
				TestGame.server().func_71217_p();
			// heal 250 and a tenth more: the effect's level is a tenth of 275
			assertEquals(27, PotionEffectM3.getPotionLV(player, PotionM3.potionHPwater));
		});
	}
}
