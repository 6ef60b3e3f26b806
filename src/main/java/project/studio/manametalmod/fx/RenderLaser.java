package project.studio.manametalmod.fx;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws a laser beam between two points for the renderers (the Omicron laser tower, the ceiling
 * turrets), with the texture the caller has bound. Drawing does nothing in this build.
 */
@SideOnly(Side.CLIENT)
public class RenderLaser
{
	/**
	 * A beam from x, y, z to toX, toY, toZ at the partial tick time, width blocks wide, in colour
	 * red, green, blue (0 to 255) with the given alpha (0 to 255). Nothing is drawn in this build.
	 */
	public static void newLaser(float x, float y, float z, float time, float toX, float toY, float toZ, float width, int red, int green, int blue, int alpha)
	{
	}
}
