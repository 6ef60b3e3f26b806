/*
 * Checks the heal of the meta-0 all-purpose drink at career level 5. With the maxHealth attribute
 * raised to 500 and health set to 1, one drink must leave health at 81, which is 1 plus 16 times
 * 5. The old attribute value is put back in finally.
 */
package project.studio.manametalmod.produce.brewing;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;

public class ItemNewAllWaterTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void theDrinkHealsWhatItsTooltipSays() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		IAttributeInstance maxHealth = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
		double max = maxHealth.func_111126_e();
		try
		{
			MMM.getEntityNBT(player).carrer.careerLV = 5;
			// 500 leaves room well above 81, so the heal is not cut off by the maximum.
			maxHealth.func_111128_a(500);
			player.func_70606_j(1);
			TestGame.type("/give Tester manametalmod:ItemNewAllWater 1 0");
			TestGame.type("hold 0");
			TestGame.type("use");
			// meta 0: 16 times its effect of 5
			assertEquals(81, player.func_110143_aJ(), 0);
		}
		finally
		{
			maxHealth.func_111128_a(max);
		}
	}
}
