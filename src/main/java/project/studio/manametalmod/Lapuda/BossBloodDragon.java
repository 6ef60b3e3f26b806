package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The blood dragon of the sky tower (summoned at the tower's altar with the blood dragon item, made
 * from the star dragon key, the phoenix and the dark dragon items). Fire element, level 75.
 * The fight is the common one of BossAdvancedBase.
 */
public class BossBloodDragon extends BossAdvancedBase
{
	public BossBloodDragon(World world)
	{
		// Starts at EASY; byDifficult then picks the health for the difficulty in force.
		super(world, 1.6F, 2.5F, IDungeonDifficult.EASY);
	}

	/** 8, 16, 24, 36 million for EASY, NORMAL, HARD and HELL. */
	@Override
	public double getBossMaxHealth()
	{
		// HELL is 4.5 times EASY here, against 6 times for the dark dragon and 4 times for the
		// doomsday dragon.
		return this.byDifficult(8000000D, 16000000D, 24000000D, 36000000D);
	}

	@Override
	public double getBossAttack()
	{
		return 60D;
	}

	@Override
	public float getBallDamage()
	{
		return 2500F;
	}

	@Override
	public float getLightningDamage()
	{
		return 800F;
	}

	@Override
	public float[] getLightningColor()
	{
		// A new array on each call, so a caller that changes it changes only its own copy.
		return new float[] { 255F, 0F, 0F };
	}

	@Override
	public String getBossMusic()
	{
		return "event.boss16";
	}

	@Override
	public String getBossName()
	{
		return "BossBloodDragon";
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.SkyTower;
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Fire;
	}

	@Override
	public float getDefense()
	{
		// 0.1, between the dark dragon's 0 and the doomsday dragon's 0.3.
		return 0.1F;
	}

	@Override
	public int getLV()
	{
		return 75;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 100;
	}
}
