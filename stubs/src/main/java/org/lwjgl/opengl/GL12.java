// Stand-in for LWJGL (not its code): the OpenGL 1.2 constant the mod uses.
package org.lwjgl.opengl;

public final class GL12
{
	public static final int GL_RESCALE_NORMAL = 0x803A;

	private GL12()
	{
	}
}
