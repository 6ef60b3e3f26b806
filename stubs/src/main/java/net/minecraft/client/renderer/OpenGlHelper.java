// Stand-in for Minecraft 1.7.10 (not its code): texture units and the light map coordinates; remembers what was set.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	// the normal texture unit and the light map unit (GL_TEXTURE0, GL_TEXTURE1)
	public static int field_77478_a = 33984;
	public static int field_77476_b = 33985;

	private static int activeTexture = 33984;
	private static float lightmapX, lightmapY;

	/** Makes the given texture unit the active one. */
	public static void func_77473_a(int unit)
	{
		activeTexture = unit;
	}

	/** Sets the light map coordinates (block light, sky light) used for the given unit. */
	public static void func_77475_a(int unit, float x, float y)
	{
		// Minecraft also passes these to OpenGL.
		if (unit == field_77476_b)
		{
			lightmapX = x;
			lightmapY = y;
		}
	}
}
