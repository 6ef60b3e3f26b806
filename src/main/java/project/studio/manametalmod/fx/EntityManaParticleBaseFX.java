package project.studio.manametalmod.fx;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * Base of the mod's own sheet particles (water splash, cherry leaves). A subclass picks its picture
 * (column and row on the sheet), size, colour and lifetime and its own movement; getTransparency
 * gives how opaque it is drawn at its present age, so a subclass can fade it out before it dies.
 */
public class EntityManaParticleBaseFX extends EntityFX
{
	public EntityManaParticleBaseFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world, x, y, z, motionX, motionY, motionZ);
	}

	/** Opacity from 0 (invisible) to 1 (solid); solid unless a subclass fades it. */
	public float getTransparency()
	{
		return 1.0F;
	}
}
