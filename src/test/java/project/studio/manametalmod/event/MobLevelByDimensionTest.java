/*
 * Checks what a MobFireWolfLow gets when it joins a world: a mod level, an element and extra max
 * health, all depending on the dimension. A second join event must leave these unchanged. The
 * overworld wolf is summoned by command and found with wolfAt, while the nether wolf is created
 * through EntityList and added directly to dimension -1. EliteMob is switched off for the test; it
 * is restored and both wolves are removed afterwards.
 */
package project.studio.manametalmod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaEntityData;
import project.studio.manametalmod.instance_dungeon.MobFireWolfLow;
import project.studio.manametalmod.magic.ManaElements;

public class MobLevelByDimensionTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** The fire wolf at the point, or null. */
	static MobFireWolfLow wolfAt(World world, double x, double z)
	{
		for (Object o : world.field_72996_f)
			if (o instanceof MobFireWolfLow && !((MobFireWolfLow) o).field_70128_L && Math.abs(((MobFireWolfLow) o).field_70165_t - x) < 3
				&& Math.abs(((MobFireWolfLow) o).field_70161_v - z) < 3)
				return (MobFireWolfLow) o;
		return null;
	}

	@Test
	public void summonedMobGetsLevelElementAndHealthOfItsWorldOnce() throws Exception
	{
		boolean elite = M3Config.EliteMob;
		M3Config.EliteMob = false;
		EntityLivingBase overworld = null, nether = null;
		try
		{
			TestGame.type("/tp 560.5 64 20.5");
			// fire wolf: 40 health, so level = the world's base + 2 + a random 0 to 2; health 40 + level
			assertTrue(TestGame.type("/summon manametalmod.MobFireWolfLow 560.5 64 30.5").contains("Object successfully summoned"));
			overworld = wolfAt(TestGame.player().field_70170_p, 560.5, 30.5);
			ManaEntityData data = MMM.getEntityNBT(overworld).ManaEntityData;
			int level = data.getLV();
			// The range 3 to 5 is 2 plus a roll of 0 to 2 added to an overworld base of 1.
			assertTrue(level >= 3 && level <= 5);
			assertEquals(ManaElements.Magic, data.element);
			assertEquals(40 + level, overworld.func_110138_aP(), 0.001F);
			// Current health must equal the raised maximum, so the bonus leaves the wolf at full
			// health rather than wounded.
			assertEquals(overworld.func_110138_aP(), overworld.func_110143_aJ(), 0.001F);

			// Posting the join event again by hand stands for a second join; level and max health
			// must not grow a second time.
			MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(overworld, overworld.field_70170_p));
			assertEquals(level, data.getLV());
			assertEquals(40 + level, overworld.func_110138_aP(), 0.001F);

			// the nether: base level 10, Fire, 10 more health
			World hell = TestGame.server().func_71218_a(-1);
			nether = (EntityLivingBase) EntityList.func_75620_a("manametalmod.MobFireWolfLow", hell);
			nether.func_70012_b(560.5D, 64.0D, 30.5D, 0.0F, 0.0F);
			hell.func_72838_d(nether);
			data = MMM.getEntityNBT(nether).ManaEntityData;
			// Nether base 10 + 2 + a roll of 0 to 2 gives 12 to 14; a level of 13, for example,
			// means max health 40 + 13 + 10 = 63.
			assertTrue(data.getLV() >= 12 && data.getLV() <= 14);
			assertEquals(ManaElements.Fire, data.element);
			assertEquals(40 + data.getLV() + 10, nether.func_110138_aP(), 0.001F);
		}
		finally
		{
			M3Config.EliteMob = elite;
			if (overworld != null)
				overworld.func_70106_y();
			if (nether != null)
				nether.func_70106_y();
		}
	}
}
