package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The dark dungeon's mobs, types 0 to 6 as RenderDungeonMobDark draws them: 0 and 1 bipeds
 * (sword and bow), 2 and 3 skeleton giants, 4 the skeleton dragon (shoots), 5 the grim reaper
 * elite and 6 the grim reaper boss, summoned with the true dark boss key.
 */
public class MobDunageonDark extends BaseDungeonShooterMob
{
	public MobDunageonDark(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDunageonDark(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
	}

	/** The elite reaper throws a homing dark ball every 60 ticks it sees its target. */
	@Override
	public int getEliteType()
	{
		return 5;
	}

	/** Types 1 and 4 shoot, the others fight in melee. */
	@Override
	public boolean isShooterType()
	{
		return this.type == 1 || this.type == 4;
	}

	/** The dragon, the elite and the boss resist knockback. */
	@Override
	public int getFirstSteadyType()
	{
		// Types from 4 up count as steady, so any type added above 6 is steady too.
		return 4;
	}

	/**
	 * Numbers chosen from the nearest dungeon by level (MobDunageonEarth, level 70; this one is 65),
	 * a little lower: common mobs 10000 HP / 800 attack, the dragon 30000 / 1500, the elite reaper
	 * 35000 / 1600, the boss 250000 / 4000, all scaled by the difficulty multipliers.
	 */
	@Override
	public double getTypeHP()
	{
		switch (this.type)
		{
		case 4:
			return 30000D;
		case 5:
			return 35000D;
		case 6:
			return 250000D;
		default:
			// Types 0 to 3 and any unknown type get the common health.
			return 10000D;
		}
	}

	@Override
	public double getTypeAttack()
	{
		switch (this.type)
		{
		case 4:
			return 1500D;
		case 5:
			return 1600D;
		case 6:
			return 4000D;
		default:
			// Types 0 to 3 and any unknown type get the common attack.
			return 800D;
		}
	}

	/** Balls have the common mobs' attack (800). */
	@Override
	public float getBallAttack()
	{
		return 800F;
	}

	@Override
	public void setTypeSize()
	{
		switch (this.type)
		{
		case 2:
		case 3:
			// Width, then height: giants and reapers are 1.5 by 3, the dragon 2 by 2, the rest 1
			// by 2.
			this.func_70105_a(1.5F, 3.0F);
			break;
		case 4:
			this.func_70105_a(2.0F, 2.0F);
			break;
		case 5:
		case 6:
			this.func_70105_a(1.5F, 3.0F);
			break;
		default:
			this.func_70105_a(1.0F, 2.0F);
			break;
		}
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		// Same world, difficulty and mob id, so minions belong to the same run.
		return new MobDunageonDark(this.field_70170_p, this.Difficult, type, this.mobuuid);
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}

	@Override
	public boolean isBoss()
	{
		// Only the boss calls minions, always of type 0.
		return this.type == 6;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.DarkDungeon;
	}
}
