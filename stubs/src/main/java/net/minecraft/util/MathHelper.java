// Stand-in for Minecraft 1.7.10 (not its code): small maths helpers.
package net.minecraft.util;

public class MathHelper
{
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
}
