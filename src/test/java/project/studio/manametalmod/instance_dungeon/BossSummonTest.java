/*
 * Checks a boss summon altar and the reward for the kill. The altar refuses an iron sword with a
 * key message and keeps it, but takes the Astrid boss item and spawns the boss near it. The player
 * then waits far away until the boss can be hurt, its health is set to one point, and one attack
 * kills it. The boss coins found in the inventory and dropped near the player must equal ten times
 * the boss's level. The finally block removes every entity around the area except the player and
 * clears the altar.
 */
package project.studio.manametalmod.instance_dungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemCoinSpecial;

public class BossSummonTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/**
	 * True only for a coin item whose damage value is the Boss coin type's ordinal; null stacks
	 * are allowed and give false.
	 */
	private static boolean isBossCoin(ItemStack stack)
	{
		return stack != null && stack.func_77973_b() == ItemCraft10.ItemCoins && stack.func_77960_j() == ItemCoinSpecial.CoinTypes.Boss.ordinal();
	}

	@Test
	public void bossKeyOnTheAltarSummonsAstridWrongItemIsRefusedKillingPaysBossCoins() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		BossAstrid boss = null;
		try
		{
			TestGame.type("/tp 580.5 64 0.5");
			// the altar as a Rose Garden dungeon's template sets it
			assertTrue(TestGame.type("/setblock 580 63 40 manametalmod:BlockDungeonItem 0 replace {DBFT:BossSummon,DungeonType:RoseGarden}").contains("Block placed"));
			TestGame.type("/give Tester minecraft:iron_sword");
			TestGame.type("/give Tester manametalmod:ItemBossAstrid");
			TestGame.type("hold 0");
			assertTrue(TestGame.type("use 580 63 40").contains("MMM.info.needItemKeyRoll"));
			assertNotNull(player.field_71071_by.field_70462_a[0]);

			TestGame.type("hold 1");
			TestGame.type("use 580 63 40");
			assertNull(player.field_71071_by.field_70462_a[1]);
			// Squared distance under 16 finds a boss within four blocks of the point above the
			// altar's centre.
			for (Object o : player.field_70170_p.field_72996_f)
				if (o instanceof BossAstrid && ((Entity) o).func_70092_e(580.5, 64, 40.5) < 4 * 4)
					boss = (BossAstrid) o;
			assertNotNull(boss);

			// away from it until its first five invincible seconds are over, then its last health point
			TestGame.type("/tp 580.5 64 140.5");
			// 110 ticks is 5.5 seconds at twenty ticks a second, just past the five seconds.
			for (int i = 0; i < 110; i++)
				TestGame.server().func_71217_p();
			boss.func_70606_j(1.0F);
			// Read before the kill, since the coin count is checked against this level.
			int level = MMM.getEntityNBT(boss).ManaEntityData.getLV();
			assertTrue(TestGame.type("attack " + boss.func_145782_y()).contains("MMM.info.addbosscoin"));
			assertTrue(boss.field_70128_L);
			int coins = 0;
			for (ItemStack stack : player.field_71071_by.field_70462_a)
				if (isBossCoin(stack))
					coins += stack.field_77994_a;
			// Coins that did not fit in the inventory lie on the ground near the player, so they
			// are counted too.
			for (Object o : player.field_70170_p.field_72996_f)
				if (o instanceof EntityItem && isBossCoin(((EntityItem) o).func_92059_d()) && ((Entity) o).func_70068_e(player) < 4 * 4)
					coins += ((EntityItem) o).func_92059_d().field_77994_a;
			// Ten coins per level: a level 5 boss must yield 50.
			assertEquals(level * 10, coins);
		}
		finally
		{
			// The 80-block radius round z 70 reaches both the altar at z 40 and the waiting spot
			// at z 140, each 30 and 70 blocks away.
			for (Object o : player.field_70170_p.field_72996_f)
				if (((Entity) o).func_70092_e(580.5, 64, 70) < 80 * 80 && o != player)
					((Entity) o).func_70106_y();
			TestGame.type("/setblock 580 63 40 minecraft:air");
		}
	}
}
