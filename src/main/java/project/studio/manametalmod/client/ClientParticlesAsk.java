package project.studio.manametalmod.client;

import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.core.Particle;

/**
 * A particle a renderer asks for while drawing: queued in EventPlayerClient.CPA and spawned in the
 * client world on the next client tick. time is the client tick of the request (callers give each
 * request of one batch a different value).
 */
public class ClientParticlesAsk
{
	public final Particle particle;
	public final double x, y, z;
	public final double mx, my, mz;
	public final float scale;
	/**
	 * Kept with the request so the entries of one batch stay distinct; spawn never reads it.
	 */
	public final int time;

	public ClientParticlesAsk(Particle particle, double x, double y, double z, double mx, double my, double mz, float scale, int time)
	{
		this.particle = particle;
		this.x = x;
		this.y = y;
		this.z = z;
		this.mx = mx;
		this.my = my;
		this.mz = mz;
		this.scale = scale;
		this.time = time;
	}

	/** Spawns the particle in the world at its place with its motion and size. */
	public void spawn(World world)
	{
		// Each call spawns one particle from the stored values; nothing is removed or reset, so a
		// second call spawns another.
		FXHelp.spawnParticle(world, this.particle, this.x, this.y, this.z, this.mx, this.my, this.mz, this.scale);
	}
}
