// Stand-in for Minecraft 1.7.10 (not its code): small maths helpers.
package net.minecraft.util;

public class MathHelper
{
	/**
	 * Exact, unlike Minecraft's table lookup.
	 */
	public static float func_76126_a(float angle)
	{
		return (float) Math.sin(angle);
	}

	public static float func_76134_b(float angle)
	{
		return (float) Math.cos(angle);
	}

	public static float func_76129_c(float value)
	{
		return (float) Math.sqrt(value);
	}

	public static int func_76128_c(double value)
	{
		return (int) Math.floor(value);
	}

	/** Square root of a double, as a float. */
	public static float func_76133_a(double value)
	{
		return (float) Math.sqrt(value);
	}

	/** Rounds a float down to an int. */
	public static int func_76141_d(float value)
	{
		return (int) Math.floor(value);
	}

	/** A random float from min (inclusive) to max; min itself when the range is empty. */
	public static float func_151240_a(java.util.Random random, float min, float max)
	{
		return min >= max ? min : random.nextFloat() * (max - min) + min;
	}

	/** A random int from min to max, both inclusive; min itself when the range is empty. */
	public static int func_76136_a(java.util.Random random, int min, int max)
	{
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** The angle in degrees brought into -180 (exclusive) .. 180 (inclusive). */
	public static float func_76142_g(float angle)
	{
		angle %= 360.0F;
		// 180 stays; Minecraft gives -180.
		if (angle > 180.0F)
			angle -= 360.0F;
		if (angle <= -180.0F)
			angle += 360.0F;
		return angle;
	}

	/** The same for a double angle. */
	public static double func_76138_g(double angle)
	{
		angle %= 360.0D;
		if (angle > 180.0D)
			angle -= 360.0D;
		if (angle <= -180.0D)
			angle += 360.0D;
		return angle;
	}
}
