package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/** The tame snake mount (ModelSnakeTame): long and low. */
public class MobSnakeTame extends MobVehicleBase
{
	/**
	 * false: it walks. 1.6 wide, 0.8 tall.
	 */
	public MobSnakeTame(World world)
	{
		// Long and low (chosen).
		super(world, 1.6F, 0.8F, false);
	}

	/** A little slower than the deer (chosen). */
	@Override
	public double getSpeed()
	{
		return 0.25D;
	}
}
