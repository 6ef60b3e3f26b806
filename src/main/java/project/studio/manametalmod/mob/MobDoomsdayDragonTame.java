package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/** The tame doomsday dragon, the mount of the doomsday heart: it flies where its rider looks. */
public class MobDoomsdayDragonTame extends MobVehicleBase
{
	/**
	 * true: it flies, so it climbs and dives with its rider's look and takes no fall.
	 */
	public MobDoomsdayDragonTame(World world)
	{
		// The summoned dragons' size (EntityFakeDragonBase).
		super(world, 1.5F, 2.0F, true);
	}

	/** Faster than the walking mounts (chosen). */
	@Override
	public double getSpeed()
	{
		return 0.4D;
	}
}
