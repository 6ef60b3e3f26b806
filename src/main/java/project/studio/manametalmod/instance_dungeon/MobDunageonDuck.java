package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The duck village's mobs, types 0 to 5 as RenderDungeonMobDuck draws them: 0 to 3 the village
 * ducks, 4 the big duck (the elite, drawn at double size) and 5 the duck boss. They flap their wings
 * like chickens: the spread opens in the air and closes on the ground, and the flap moves on with it.
 */
public class MobDunageonDuck extends BaseDungeonShooterMob
{
	/** Wing flap and the previous tick's (read by the renderer). */
	public float field_70886_e, field_70888_h;
	/** Wing spread and the previous tick's (read by the renderer). */
	public float destPos, field_70884_g;

	public MobDunageonDuck(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDunageonDuck(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
	}

	/**
	 * Numbers chosen between the dungeons around its level (75; MobDunageonEarth at 70 and
	 * MobDunageonWolf at 80): ducks 12000 HP / 1200 attack, the big duck 40000 / 1900, the boss
	 * 300000 / 4700.
	 */
	@Override
	public double getTypeHP()
	{
		// Example: a HELL boss has 300000 times 6.0, or 1800000 max health.
		return this.type == 5 ? 300000D : this.type == 4 ? 40000D : 12000D;
	}

	@Override
	public double getTypeAttack()
	{
		return this.type == 5 ? 4700D : this.type == 4 ? 1900D : 1200D;
	}

	@Override
	public float getBallAttack()
	{
		return 1200F;
	}

	/** Sizes chosen to match the drawing: small ducks, the big duck twice as big, the boss biggest. */
	@Override
	public void setTypeSize()
	{
		switch (this.type)
		{
		case 4:
			this.func_70105_a(1.0F, 1.6F);
			break;
		case 5:
			this.func_70105_a(1.5F, 2.5F);
			break;
		default:
			this.func_70105_a(0.5F, 0.8F);
			break;
		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// The previous values are saved first so the renderer can blend between ticks.
		this.field_70888_h = this.field_70886_e;
		this.field_70884_g = this.destPos;
		// In the air the spread jumps to 1 (clamped). On the ground it closes over four ticks: 1,
		// 0.7, 0.4, 0.1, 0.
		this.destPos = Math.max(0.0F, Math.min(1.0F, this.destPos + (this.field_70122_E ? -0.3F : 1.2F)));
		// Fully open, the flap grows by 2 a tick; it stops once the spread reaches 0.
		this.field_70886_e += this.destPos * 2.0F;
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		// Minions keep the duck's difficulty and mob id.
		return new MobDunageonDuck(this.field_70170_p, this.Difficult, type, this.mobuuid);
	}

	/** Water, chosen (the callers give no element). */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Water;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.DuckVillage;
	}
}
