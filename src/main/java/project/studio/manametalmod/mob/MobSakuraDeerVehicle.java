package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/** The sakura deer mount (ModelSakuraDeer): a deer that runs fast. */
public class MobSakuraDeerVehicle extends MobVehicleBase
{
	/**
	 * false: it walks. 1.4 wide, 1.6 tall.
	 */
	public MobSakuraDeerVehicle(World world)
	{
		// A horse's size (chosen).
		super(world, 1.4F, 1.6F, false);
	}

	/** A quick horse's speed (chosen). */
	@Override
	public double getSpeed()
	{
		return 0.3D;
	}
}
