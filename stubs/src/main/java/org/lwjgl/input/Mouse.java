// Stand-in for LWJGL (not its code): mouse state; there is no mouse here, so it stays at 0,0.
package org.lwjgl.input;

public final class Mouse
{
	private Mouse()
	{
	}

	/**
	 * Always 0 here, unlike LWJGL, which gives the cursor position.
	 */
	public static int getX()
	{
		return 0;
	}

	public static int getY()
	{
		return 0;
	}
}
