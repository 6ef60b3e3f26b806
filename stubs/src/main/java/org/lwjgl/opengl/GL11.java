// Stand-in for LWJGL (not its code): OpenGL 1.1 calls; nothing is drawn, only the enabled capabilities are remembered.
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

/**
 * Records capabilities in a set that glIsEnabled reads, and every other call does nothing.
 */
public final class GL11
{
	public static final int GL_LINES = 0x0001;
	public static final int GL_LINE_LOOP = 0x0002;
	public static final int GL_LINE_BIT = 0x00000004;
	public static final int GL_ONE = 1;
	public static final int GL_SRC_ALPHA = 0x0302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_COLOR_MATERIAL = 0x0B57;
	public static final int GL_DEPTH_TEST = 0x0B71;
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_TEXTURE_2D = 0x0DE1;
	public static final int GL_MODELVIEW = 0x1700;
	public static final int GL_TEXTURE = 0x1702;

	// capabilities switched on by glEnable and not yet switched off
	private static final Set<Integer> enabled = new HashSet<Integer>();

	private GL11()
	{
	}

	public static void glEnable(int cap)
	{
		enabled.add(cap);
	}

	public static void glDisable(int cap)
	{
		enabled.remove(cap);
	}

	public static boolean glIsEnabled(int cap)
	{
		return enabled.contains(cap);
	}

	/**
	 * Empty, like every call below, unlike LWJGL, which hands each call to OpenGL, so no matrix,
	 * colour or attribute state is kept.
	 */
	public static void glBlendFunc(int sfactor, int dfactor)
	{
	}

	public static void glColor3f(float r, float g, float b)
	{
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
	}

	public static void glDepthMask(boolean flag)
	{
	}

	public static void glLineWidth(float width)
	{
	}

	public static void glMatrixMode(int mode)
	{
	}

	public static void glLoadIdentity()
	{
	}

	public static void glPushMatrix()
	{
	}

	public static void glPopMatrix()
	{
	}

	public static void glPushAttrib(int mask)
	{
	}

	public static void glPopAttrib()
	{
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
	}

	public static void glScalef(float x, float y, float z)
	{
	}

	public static void glScaled(double x, double y, double z)
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}

	public static void glTranslated(double x, double y, double z)
	{
	}
}
