package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The mars mobs, types 0 to 5 as RenderDungeonMobMars draws them: 0 to 3 the grim reapers (one
 * model, four looks), 4 the unicorn (the elite, drawn a little bigger) and 5 the dark knight, the
 * boss. No caller names their dungeon; the steel fortress is chosen (Mars is the alchemists' iron,
 * and it is the dungeon of mob waves without mobs of its own).
 */
public class MobDunageonMars extends BaseDungeonShooterMob
{
	public MobDunageonMars(World world)
	{
		// The load constructor: easy difficulty, type 0, mob id -1.
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDunageonMars(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
	}

	/**
	 * Numbers chosen near the giant maze's, of the same level (105): reapers 20000 HP / 3000
	 * attack, the unicorn 32000 / 3300, the dark knight 950000 / 6800.
	 */
	@Override
	public double getTypeHP()
	{
		// Type 5 is checked before type 4; any other type gets the reaper numbers.
		return this.type == 5 ? 950000D : this.type == 4 ? 32000D : 20000D;
	}

	@Override
	public double getTypeAttack()
	{
		return this.type == 5 ? 6800D : this.type == 4 ? 3300D : 3000D;
	}

	@Override
	public float getBallAttack()
	{
		// Balls use the reapers' attack (3000) for every type.
		return 3000F;
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		// Minions keep the caller's difficulty and mob id.
		return new MobDunageonMars(this.field_70170_p, this.Difficult, type, this.mobuuid);
	}

	/** Sizes chosen to match the drawing: the unicorn long and a third bigger, the knight tall. */
	@Override
	public void setTypeSize()
	{
		switch (this.type)
		{
		case 4:
			this.func_70105_a(1.4F, 1.8F);
			break;
		case 5:
			this.func_70105_a(1.2F, 2.5F);
			break;
		default:
			this.func_70105_a(1.0F, 2.0F);
			break;
		}
	}

	/** Dark, chosen (the callers give no element). */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.SteelFortress;
	}
}
