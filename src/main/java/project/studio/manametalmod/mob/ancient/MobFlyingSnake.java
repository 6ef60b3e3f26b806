package project.studio.manametalmod.mob.ancient;

import net.minecraft.world.World;

import project.studio.manametalmod.world.thuliumempire.MobThuliumEmpireMonster;

/**
 * The flying snake of the ancient world, drawn with ModelFlyingsnake. Only its wings are known
 * from the callers, so it is the plain hostile melee mob of the ancient empire's monsters
 * (MobThuliumEmpireMonster) with wings: they beat all the time (xwing and zwing, the wing angles
 * the model reads), slow its fall and spare it fall damage.
 */
public class MobFlyingSnake extends MobThuliumEmpireMonster
{
	/** Wing angles read by ModelFlyingsnake, and whether the wings are going up. */
	public float xwing = -0.8651597F;
	/**
	 * These are the start angles; zwing's start is not one of the two end angles below.
	 */
	public float zwing = -2.2310543F;
	public boolean isUP = true;

	public MobFlyingSnake(World world)
	{
		super(world, 1.0F, 0.8F);
	}

	/**
	 * xwing moves between -0.8651597 and 0 by 0.1 a tick, zwing the other way; at each end both
	 * snap to the end's angles and the beat turns. Falling is slowed to 0.6 a tick.
	 */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		float step = this.isUP ? 0.1F : -0.1F;
		this.xwing += step;
		this.zwing -= step;
		// From -0.8651597 at 0.1 a tick, xwing passes 0 after 9 ticks, and the beat turns there.
		if (this.isUP ? this.xwing >= 0F : this.xwing <= -0.8651597F)
		{
			this.xwing = this.isUP ? 0F : -0.8651597F;
			// Both snap to the end's pair, so rounding never lets the angles drift.
			this.zwing = this.isUP ? -3.1415927F : -2.321986F;
			this.isUP = !this.isUP;
		}
		if (!this.field_70122_E && this.field_70181_x < 0.0D)
		{
			// Only while in the air and falling: each tick keeps 0.6 of the fall speed.
			this.field_70181_x *= 0.6D;
		}
	}

	@Override
	protected void func_70069_a(float distance)
	{
	}
}
