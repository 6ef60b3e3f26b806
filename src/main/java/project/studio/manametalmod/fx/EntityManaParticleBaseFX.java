package project.studio.manametalmod.fx;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Particle;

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

	/**
	 * On the client (FXHelp.spawnParticle): hands the sheet particle of this kind (cherry leaves,
	 * big cherry leaves, water splash) to the particle manager, its own size times scale when scale
	 * is above 0. False for the other kinds, which go by name to the world.
	 */
	public static boolean spawn(World world, Particle particle, double x, double y, double z, double mx, double my, double mz, float scale)
	{
		EntityManaParticleBaseFX fx;
		switch (particle)
		{
		// The leaves get data 0, the leaf blown sideways by the wind (chosen).
		case cherry_leaves:
			fx = new EntityManaParticleCherryLeavesFX(world, x, y, z, mx, my, mz, 0);
			break;
		case cherry_leaves_big:
			fx = new EntityManaParticleCherryLeavesBigFX(world, x, y, z, mx, my, mz, 0);
			break;
		case splashwater:
			fx = new EntityManaParticleSplashwater(world, x, y, z, mx, my, mz);
			break;
		default:
			// False lets the caller spawn the other kinds by name.
			return false;
		}
		// A scale of 0 or below keeps the subclass's size; a scale of 2 doubles it.
		if (scale > 0.0F)
			fx.field_70544_f *= scale;
		// Goes straight to the client's particle manager, so this must run only on the client.
		Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
		return true;
	}
}
