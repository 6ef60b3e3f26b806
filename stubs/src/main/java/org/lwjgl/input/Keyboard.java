// Stand-in for LWJGL (not its code): keyboard state; there is no keyboard here, so no key is ever down.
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

	public static boolean isKeyDown(int key)
	{
		return false;
	}
}
