/*
 * Checks that a fire wolf killed by the player's attacks drops mana dust, while one killed by
 * other damage drops none. Each wolf is summoned with a huge treasure rate so that every loot
 * chance succeeds. manaDust counts dust both on the ground and in the inventory, in case it was
 * picked up, and removes it so that each count starts from zero.
 */
package project.studio.manametalmod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.instance_dungeon.MobFireWolfLow;

public class MobLootTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** Mana dust lying near the player or in its inventory; the dust and the items lying there are taken away. */
	private static int manaDust(EntityPlayerMP player)
	{
		int count = 0;
		for (Object o : player.field_70170_p.field_72996_f)
			if (o instanceof EntityItem && ((Entity) o).func_70068_e(player) < 16 * 16)
			{
				ItemStack stack = ((EntityItem) o).func_92059_d();
				if (stack.func_77973_b() == ManaMetalMod.dustMana)
					count += stack.field_77994_a;
				((Entity) o).func_70106_y();
			}
		ItemStack[] inventory = player.field_71071_by.field_70462_a;
		for (int i = 0; i < inventory.length; i++)
			if (inventory[i] != null && inventory[i].func_77973_b() == ManaMetalMod.dustMana)
			{
				count += inventory[i].field_77994_a;
				inventory[i] = null;
			}
		return count;
	}

	private static MobFireWolfLow summonWolf(double x) throws Exception
	{
		TestGame.type("/summon manametalmod.MobFireWolfLow " + x + " 64 8.5");
		// Reuses the locator from MobLevelByDimensionTest, which needs the summoned wolf within 3
		// blocks of x and 8.5.
		MobFireWolfLow wolf = MobLevelByDimensionTest.wolfAt(TestGame.player().field_70170_p, x, 8.5);
		// a treasure rate this high makes every loot chance come true
		MMM.getEntityNBT(wolf).ManaEntityData.drop = 100000;
		return wolf;
	}

	@Test
	public void mobKilledByThePlayerDropsManaDustOtherDeathsDoNot() throws Exception
	{
		boolean elite = M3Config.EliteMob;
		M3Config.EliteMob = false;
		EntityPlayerMP player = TestGame.player();
		try
		{
			TestGame.type("/tp 570.5 64 0.5");
			TestGame.type("/give Tester minecraft:iron_sword");
			TestGame.type("hold 0");
			MobFireWolfLow wolf = summonWolf(570.5);
			// Attacks up to 40 times with the iron sword held in hotbar slot 0, stopping as soon
			// as the wolf is dead.
			for (int i = 0; i < 40 && !wolf.field_70128_L; i++)
				TestGame.type("attack " + wolf.func_145782_y());
			assertTrue(wolf.field_70128_L);
			int dust = manaDust(player);
			// 1 to 3 from the common roll (the level's dungeon loot may add more)
			assertTrue(String.valueOf(dust), dust >= 1);

			wolf = summonWolf(572.5);
			// The player is not the damage source here, so even with the same treasure rate no
			// dust may drop.
			wolf.func_70097_a(DamageSource.field_76377_j, 1000.0F);
			assertTrue(wolf.field_70128_L);
			assertEquals(0, manaDust(player));
		}
		finally
		{
			// The EliteMob setting is restored even when an assertion fails.
			M3Config.EliteMob = elite;
		}
	}
}
