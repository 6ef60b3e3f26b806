/*
 * Checks the defence a boss Astrid gets when it joins the world. The boss is saved, its combat
 * share is rewritten to 80 of 100, and it is loaded back and spawned: 20 percent under full gives
 * 0.45 - 0.10 + 0.08 = 0.43.
 */
package project.studio.manametalmod.Lapuda;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.TestGame;

public class BossAstridTest
{
	@Test
	public void aSavedBossJoinsWithTheDefenceOfItsCombatShare() throws Exception
	{
		World world = TestGame.player().field_70170_p;
		BossAstrid boss = (BossAstrid) EntityList.func_75620_a("manametalmod.BossAstrid", world);
		// the boss as a saved world keeps it: combat 80 of 100
		NBTTagCompound tag = new NBTTagCompound();
		// Writing first fills the tag with the boss's own state, so loading it back changes only
		// the two combat values.
		boss.func_70109_d(tag);
		tag.func_74768_a("combat", 80);
		tag.func_74768_a("combatMax", 100);
		boss.func_70020_e(tag);
		boss.func_70107_b(3000.5, 100, 0.5);
		try
		{
			world.func_72838_d(boss);
			// 0.45 less 0.005 for each percent under full, and 0.08 while redShield is 0
			assertEquals(0.45F - 0.005F * 20 + 0.08F, MMM.getEntityNBT(boss).ManaEntityData.Defense, 0.0001F);
		}
		finally
		{
			// Marked dead, the boss leaves the world on the tick run next, before any other test.
			boss.func_70106_y();
			TestGame.server().func_71217_p();
		}
	}
}
