// Stand-in for LWJGL (not its code): keyboard state; there is no keyboard here, so a key is down only while a launcher line holds it.
package org.lwjgl.input;

public final class Keyboard
{
	public static final int KEY_LCONTROL = 0x1D;
	public static final int KEY_SUBTRACT = 0x4A;
	public static final int KEY_ADD = 0x4E;
	public static final int KEY_HOME = 0xC7;
	public static final int KEY_UP = 0xC8;
	public static final int KEY_LEFT = 0xCB;
	public static final int KEY_RIGHT = 0xCD;
	public static final int KEY_END = 0xCF;
	public static final int KEY_DOWN = 0xD0;
	public static final int KEY_INSERT = 0xD2;
	public static final int KEY_DELETE = 0xD3;

	private Keyboard()
	{
	}

	/** The keys held down: the launcher's lines hold one while they act (shift for a shift-click). */
	private static final java.util.Set<Integer> DOWN = new java.util.HashSet<Integer>();

	/**
	 * Only keys set through setKeyDown count; LWJGL reads the real keyboard.
	 */
	public static boolean isKeyDown(int key)
	{
		return DOWN.contains(key);
	}

	public static void setKeyDown(int key, boolean down)
	{
		if (down)
			DOWN.add(key);
		else
			DOWN.remove(key);
	}
}
