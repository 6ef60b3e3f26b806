package project.studio.manametalmod;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.fx.EntityManaParticleBaseFX;

/**
 * Visual effect helpers. They work out where each particle goes and how it moves, and hand it to
 * the world's particle method (World.func_72869_a) under the particle's name; on the client the
 * mod's own sheet particles (EntityManaParticleBaseFX.spawn) go to the particle manager instead.
 * Colours and sizes only change how a particle is drawn. Safe on both sides: a server world shows
 * no particles.
 */
public class FXHelp
{
	/** One particle at the position, standing still, at normal size. */
	public static void spawnParticle(World world, Particle particle, double x, double y, double z)
	{
		spawnParticle(world, particle, x, y, z, 0.0D, 0.0D, 0.0D, 1.0F);
	}

	/**
	 * One particle at the position moving by (mx, my, mz) per tick. scale is the drawn size (1 is
	 * normal, 0 or less leaves the particle's own size).
	 */
	public static void spawnParticle(World world, Particle particle, double x, double y, double z, double mx, double my, double mz, float scale)
	{
		if (world == null || particle == null || particle == Particle.none)
			return;
		// On a client, the mod's own spawn is tried first. When it handles the particle (returns
		// true), the vanilla spawn is skipped, so the particle never appears twice.
		if (world.field_72995_K && EntityManaParticleBaseFX.spawn(world, particle, x, y, z, mx, my, mz, scale))
			return;
		// The vanilla spawn takes no size, so scale is lost on this path.
		world.func_72869_a(particle.toString(), x, y, z, mx, my, mz);
	}

	/** One puff of the grey smoke left when something dies or breaks, drifting up slowly. */
	public static void deadSmoke(World world, double x, double y, double z)
	{
		if (world == null)
			return;
		// Each random part is at most ±0.5 × 0.02, so the puff drifts sideways by at most 0.01 per
		// tick.
		double mx = (world.field_73012_v.nextDouble() - 0.5D) * 0.02D;
		double mz = (world.field_73012_v.nextDouble() - 0.5D) * 0.02D;
		spawnParticle(world, Particle.dead_smoke, x, y, z, mx, 0.05D, mz, 1.0F);
	}

	/**
	 * A jagged bolt from (x, y, z) to (tx, ty, tz): points every third of a block along the line,
	 * each pushed sideways by up to a quarter block (the ends stay in place), shown as dust of the
	 * colour (r, g, b from 0 to 1; the vanilla dust takes its colour in the motion arguments). An
	 * alpha of 0 or less is invisible, so nothing is shown.
	 */
	public static void arcLightning(World world, double x, double y, double z, double tx, double ty, double tz, float r, float g, float b, float a)
	{
		if (world == null || a <= 0.0F)
			return;
		Random rand = world.field_73012_v;
		double dx = tx - x, dy = ty - y, dz = tz - z;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// For example, a 2-block bolt gives 6 steps and 7 points. The minimum of 2 steps keeps at
		// least one jagged middle point, even for a bolt of zero length.
		int steps = Math.max(2, (int) (length * 3.0D));
		// The dust treats a red of exactly 0 as its default colour, so a tiny red is used instead.
		double red = r <= 0.0F ? 0.0001D : r;
		for (int s = 0; s <= steps; s++)
		{
			// t goes from 0 to 1 inclusive, so the first and last points lie exactly on the ends.
			double t = (double) s / steps;
			double px = x + dx * t, py = y + dy * t, pz = z + dz * t;
			if (s > 0 && s < steps)
			{
				// Each axis moves by at most ±0.25, which keeps the offset within a quarter block.
				px += (rand.nextDouble() - 0.5D) * 0.5D;
				py += (rand.nextDouble() - 0.5D) * 0.5D;
				pz += (rand.nextDouble() - 0.5D) * 0.5D;
			}
			// The colour takes the motion slots, so the dust has no real motion.
			world.func_72869_a(Particle.reddust.toString(), px, py, pz, red, g, b);
		}
	}

	/** spawnTornadoParticleV2 with untinted (white) particles. */
	public static void spawnTornadoParticleV2(World world, double x, double y, double z, double mx, double mz, double radius)
	{
		spawnTornadoParticleV2(world, x, y, z, mx, mz, radius, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * One tornado particle on the ring of the radius around (x, z) at height y, at a random angle.
	 * It turns around the centre (a tangential speed of a fifth of the radius per tick) and moves
	 * along with the tornado (mx, mz), so the ring follows a moving vortex. r, g, b tint it.
	 */
	public static void spawnTornadoParticleV2(World world, double x, double y, double z, double mx, double mz, double radius, float r, float g, float b)
	{
		if (world == null)
			return;
		double angle = world.field_73012_v.nextDouble() * Math.PI * 2.0D;
		double cos = Math.cos(angle), sin = Math.sin(angle);
		// For example, radius 2 gives 0.4 per tick. A larger ring turns faster in blocks per tick.
		double turn = radius * 0.2D;
		// (-sin, cos) is the direction at right angles to the radius, so the particle moves along
		// the ring's edge, not outward.
		spawnParticle(world, Particle.Tornado, x + cos * radius, y, z + sin * radius, mx - sin * turn, 0.0D, mz + cos * turn, 1.0F);
	}

	/**
	 * A small whirl at the position: two tornado particles on opposite sides of a ring of half a
	 * block, turning around the centre at the speed and rising a little.
	 */
	public static void spawnParticleTornado2(World world, double x, double y, double z, double speed)
	{
		if (world == null)
			return;
		double angle = world.field_73012_v.nextDouble() * Math.PI * 2.0D;
		for (int s = 0; s < 2; s++)
		{
			// Adding π puts the second particle half a turn round, opposite the first.
			double a = angle + Math.PI * s;
			double cos = Math.cos(a), sin = Math.sin(a);
			spawnParticle(world, Particle.Tornado, x + cos * 0.5D, y + world.field_73012_v.nextDouble() * 0.5D, z + sin * 0.5D,
					-sin * speed, speed * 0.25D, cos * speed, 1.0F);
		}
	}

	/**
	 * A turning spiral for an effect that lives for some ticks: its centre goes from (x, y, z) to
	 * (tx, ty, tz) once every 20 ticks (time is the effect's age), raised by height. Two
	 * particles sit opposite each other on a ring of the radius, the ring turning a quarter turn
	 * every 3 ticks, and rise at riseSpeed per tick. scale is the drawn size.
	 */
	public static void spawnParticleTornado(World world, Particle particle, int time, double x, double y, double z, double tx, double ty, double tz, float radius, float height, double riseSpeed, float scale)
	{
		if (world == null)
			return;
		// The centre loops every 20 ticks; for example, time 25 gives t = 0.25. A negative time
		// gives a negative t, which places the centre behind the start point.
		double t = (time % 20) / 20.0D;
		double cx = x + (tx - x) * t, cy = y + (ty - y) * t + height, cz = z + (tz - z) * t;
		// π/6 per tick is a quarter turn (π/2) every 3 ticks.
		double angle = time * (Math.PI / 6.0D);
		for (int s = 0; s < 2; s++)
		{
			double a = angle + Math.PI * s;
			spawnParticle(world, particle, cx + Math.cos(a) * radius, cy, cz + Math.sin(a) * radius, 0.0D, riseSpeed, 0.0D, scale);
		}
	}

	/**
	 * count particles evenly spaced on a ring of the radius around (x, y, z) (the first at a
	 * random angle), tinted (r, g, b) and drawn at scale. With rise they drift up at speed,
	 * otherwise they spread outwards from the centre at speed.
	 */
	public static void spawnParticleCircle(World world, Particle particle, double x, double y, double z, float radius, int count, float r, float g, float b, float scale, boolean rise, float speed)
	{
		if (world == null || count <= 0)
			return;
		double start = world.field_73012_v.nextDouble() * Math.PI * 2.0D;
		for (int s = 0; s < count; s++)
		{
			// Spacing is a full turn divided by count; for example, 4 particles sit 90° apart.
			double a = start + Math.PI * 2.0D * s / count;
			double cos = Math.cos(a), sin = Math.sin(a);
			if (rise)
				spawnParticle(world, particle, x + cos * radius, y, z + sin * radius, 0.0D, speed, 0.0D, scale);
			else
				spawnParticle(world, particle, x + cos * radius, y, z + sin * radius, cos * speed, 0.0D, sin * speed, scale);
		}
	}

	/**
	 * A breath from the entity's mouth (its eye height) along where it looks: count particles
	 * flying out at speed, each a little off the line.
	 */
	public static void spawnParticleBreathing(EntityLivingBase entity, World world, Particle particle, int count, float speed)
	{
		if (entity == null || world == null)
			return;
		double yaw = Math.toRadians(entity.field_70177_z), pitch = Math.toRadians(entity.field_70125_A);
		// This is the look direction from yaw and pitch in degrees. Pitch 0 and yaw 0 give (0, 0,
		// 1).
		double lx = -Math.sin(yaw) * Math.cos(pitch), ly = -Math.sin(pitch), lz = Math.cos(yaw) * Math.cos(pitch);
		// The start is moved half the entity's width forward, so the breath begins at its front,
		// not its centre.
		double x = entity.field_70165_t + lx * entity.field_70130_N * 0.5D;
		double y = entity.field_70163_u + entity.func_70047_e();
		double z = entity.field_70161_v + lz * entity.field_70130_N * 0.5D;
		Random rand = world.field_73012_v;
		for (int s = 0; s < count; s++)
		{
			// Each axis is moved by up to ±0.15 before being scaled by speed, so the spread grows
			// with speed.
			double mx = (lx + (rand.nextDouble() - 0.5D) * 0.3D) * speed;
			double my = (ly + (rand.nextDouble() - 0.5D) * 0.3D) * speed;
			double mz = (lz + (rand.nextDouble() - 0.5D) * 0.3D) * speed;
			spawnParticle(world, particle, x, y, z, mx, my, mz, 1.0F);
		}
	}

	/**
	 * Draws a burst of count star rays around the current render position (used inside an
	 * entity renderer). The random is reset to the seed so the rays stay in place from frame to
	 * frame; times turns the burst slowly, size scales the rays. Drawing does nothing here, only
	 * the rays are laid out.
	 */
	public static void renderStar(World world, int seed, float times, Random rand, int count, float size)
	{
		// The reset makes every call replay the same random sequence, so a given seed always lays
		// the rays out the same way.
		rand.setSeed(seed);
		GL11.glPushMatrix();
		GL11.glScalef(size, size, size);
		for (int s = 0; s < count; s++)
		{
			// These rotations are not wrapped per ray, so each ray's rotation builds on all the
			// rays before it.
			GL11.glRotatef(rand.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(rand.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(rand.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
			// times adds 90° per unit; for example, times 2 adds a half turn.
			GL11.glRotatef(rand.nextFloat() * 360.0F + times * 90.0F, 0.0F, 0.0F, 1.0F);
			// Ray length and width; the ray would be drawn as a fan from the centre.
			float length = rand.nextFloat() * 2.0F + 1.0F;
			float width = rand.nextFloat() * 0.2F + 0.1F;
			GL11.glPushMatrix();
			GL11.glScalef(width, length, width);
			GL11.glPopMatrix();
		}
		// Restores the matrix the caller had, undoing the scale and every rotation above.
		GL11.glPopMatrix();
	}
}
