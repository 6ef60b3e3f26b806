// Stand-in for Minecraft 1.7.10 (not its code): the four horizontal directions 0 south (+z), 1 west (-x), 2 north (-z), 3 east (+x).
package net.minecraft.util;

public class Direction
{
	/** The x step of each direction. */
	public static final int[] field_71583_a = { 0, -1, 0, 1 };
	/** The z step of each direction. */
	public static final int[] field_71581_b = { 1, 0, -1, 0 };
	/** The opposite direction. */
	public static final int[] field_71580_e = { 2, 3, 0, 1 };
	/** The direction turned right (clockwise seen from above). */
	public static final int[] field_71578_g = { 1, 2, 3, 0 };
	/** The direction turned left. */
	public static final int[] field_71577_f = { 3, 0, 1, 2 };
}
