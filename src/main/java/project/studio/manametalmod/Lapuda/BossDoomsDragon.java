package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The doomsday dragon, the boss of the black castle (summoned at its altar with the doomsday dragon
 * item). Dark element, level 95.
 * The fight is the common one of BossAdvancedBase.
 */
public class BossDoomsDragon extends BossAdvancedBase
{
	public BossDoomsDragon(World world)
	{
		super(world, 1.6F, 2.5F, IDungeonDifficult.EASY);
	}

	/** 60, 120, 180, 240 million for EASY, NORMAL, HARD and HELL. */
	@Override
	public double getBossMaxHealth()
	{
		// Steps of 60 million, so HELL is 4 times EASY and the highest health of the three
		// dragons.
		return this.byDifficult(60000000D, 120000000D, 180000000D, 240000000D);
	}

	@Override
	public double getBossAttack()
	{
		return 100D;
	}

	@Override
	public float getBallDamage()
	{
		// The highest ball and lightning damage of the three dragons: 4000 and 1500.
		return 4000F;
	}

	@Override
	public float getLightningDamage()
	{
		return 1500F;
	}

	@Override
	public float[] getLightningColor()
	{
		// A new array on each call, as in the other dragons.
		return new float[] { 80F, 0F, 80F };
	}

	@Override
	public String getBossMusic()
	{
		return "event.boss25";
	}

	@Override
	public String getBossName()
	{
		return "BossDoomsDragon";
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.BlackCastle;
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}

	@Override
	public float getDefense()
	{
		// 0.3, the highest defense of the three dragons.
		return 0.3F;
	}

	@Override
	public int getLV()
	{
		return 95;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 150;
	}
}
