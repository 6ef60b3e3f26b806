package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The dark dragon, the first dragon of the sky tower (summoned at the tower's altar with its dark
 * dragon item). Dark element, level 60.
 * The fight is the common one of BossAdvancedBase.
 */
public class BossDarkDragon extends BossAdvancedBase
{
	public BossDarkDragon(World world)
	{
		// Starts at EASY, with the same arguments as the blood dragon of the same tower.
		super(world, 1.6F, 2.5F, IDungeonDifficult.EASY);
	}

	/** 2, 4, 8, 12 million for EASY, NORMAL, HARD and HELL. */
	@Override
	public double getBossMaxHealth()
	{
		// It doubles twice, then adds half: 2, 4, 8, 12 million, so HELL is 6 times EASY.
		return this.byDifficult(2000000D, 4000000D, 8000000D, 12000000D);
	}

	@Override
	public double getBossAttack()
	{
		return 50D;
	}

	@Override
	public float getBallDamage()
	{
		return 1500F;
	}

	@Override
	public float getLightningDamage()
	{
		return 500F;
	}

	@Override
	public float[] getLightningColor()
	{
		return new float[] { 128F, 0F, 255F };
	}

	@Override
	public String getBossMusic()
	{
		return "event.boss15";
	}

	@Override
	public String getBossName()
	{
		return "BossDarkDragon";
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.SkyTower;
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}

	@Override
	public float getDefense()
	{
		// No defense at all, the lowest of the three dragons.
		return 0F;
	}

	@Override
	public int getLV()
	{
		return 60;
	}

	@Override
	public int getPenetrationDefense()
	{
		// 60, against 100 for the blood dragon and 150 for the doomsday dragon.
		return 60;
	}
}
