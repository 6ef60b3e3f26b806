package project.studio.manametalmod.mob.boss;

import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BossAdvancedBase;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The shadow dragon, a small dragon boss drawn by RennderMiniDragonBoss. Its fight is the common one
 * of the advanced dragons (BossAdvancedBase). No caller summons it or names its dungeon, so it
 * belongs to none (it drops no holy relic scrap). Its numbers are chosen as half of the dark dragon's,
 * the first and weakest dragon of the sky tower: dark element, level 55.
 */
public class BossDragonShadow extends BossAdvancedBase
{
	public BossDragonShadow(World world)
	{
		// Set up at EASY.
		super(world, 1.2F, 1.8F, IDungeonDifficult.EASY);
	}

	/** 1, 2, 4, 6 million for EASY, NORMAL, HARD and HELL. */
	@Override
	public double getBossMaxHealth()
	{
		return this.byDifficult(1000000D, 2000000D, 4000000D, 6000000D);
	}

	@Override
	public double getBossAttack()
	{
		return 25D;
	}

	@Override
	public float getBallDamage()
	{
		return 750F;
	}

	@Override
	public float getLightningDamage()
	{
		return 250F;
	}

	/** Dark purple, as the dark dragon's lightning but dimmer. */
	@Override
	public float[] getLightningColor()
	{
		// Red 64, green 0, blue 128.
		return new float[] { 64F, 0F, 128F };
	}

	/** The dark dragon's music. */
	@Override
	public String getBossMusic()
	{
		return "event.boss15";
	}

	@Override
	public String getBossName()
	{
		return "BossDragonShadow";
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		// No dungeon, so it drops no holy relic scrap.
		return null;
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}

	@Override
	public int getLV()
	{
		return 55;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 30;
	}

	@Override
	public float getDefense()
	{
		// No flat defence; only its penetration defence of 30 guards it.
		return 0F;
	}
}
