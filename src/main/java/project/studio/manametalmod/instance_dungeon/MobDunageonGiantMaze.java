package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The giant maze's mobs, types 0 to 5 as RenderDungeonMobGiantMaze draws them: 0 the lava fat, 1
 * the destroyer, 2 the protector, 3 the skeleton giant, 4 the lava giant (the elite) and 5 the
 * rune giant, the boss. The two giants are drawn a third bigger.
 */
public class MobDunageonGiantMaze extends BaseDungeonShooterMob
{
	public MobDunageonGiantMaze(World world)
	{
		// The constructor the game uses to load the entity from a save: easy difficulty, type 0,
		// mob id -1.
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDunageonGiantMaze(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
	}

	/**
	 * Numbers chosen between the dungeons around its level (105; MobDunageonWolf at 80 and
	 * MobDunageonFourSeasonsTemple at 115): common mobs 22000 HP / 2800 attack, the lava giant
	 * 30000 / 3200, the rune giant 1000000 / 6500.
	 */
	@Override
	public double getTypeHP()
	{
		// Type 5 is checked before type 4; every other type, 0 to 3 or any other number, gets the
		// common numbers.
		return this.type == 5 ? 1000000D : this.type == 4 ? 30000D : 22000D;
	}

	@Override
	public double getTypeAttack()
	{
		return this.type == 5 ? 6500D : this.type == 4 ? 3200D : 2800D;
	}

	@Override
	public float getBallAttack()
	{
		// Balls hit with the common mobs' attack (2800) for every type, the giants included.
		return 2800F;
	}

	/** Sizes chosen from the siblings' models: the lava fat as the fire dungeon's, the skeleton giant as the dark dungeon's. */
	@Override
	public void setTypeSize()
	{
		switch (this.type)
		{
		case 0:
			this.func_70105_a(1.0F, 1.5F);
			break;
		case 3:
			this.func_70105_a(1.5F, 3.0F);
			break;
		case 4:
		case 5:
			// Both giants share one box, 1.8 wide and 3.5 high.
			this.func_70105_a(1.8F, 3.5F);
			break;
		default:
			this.func_70105_a(1.0F, 2.0F);
			break;
		}
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		// Minions keep the caller's difficulty and mob id, so they belong to the same dungeon run.
		return new MobDunageonGiantMaze(this.field_70170_p, this.Difficult, type, this.mobuuid);
	}

	/** Earth, chosen (the callers give no element). */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Earthm;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.GiantMaze;
	}
}
