// Stand-in for Minecraft 1.7.10 (not its code): hands out int arrays for the biome layers.
package net.minecraft.world.gen.layer;

public class IntCache
{
	/** A new int array of the size (a fresh one each time; callers write every cell). */
	public static int[] func_76445_a(int size)
	{
		// The game's IntCache reuses arrays until it is reset; this one never does.
		return new int[size];
	}
}
