// Stand-in for Minecraft 1.7.10 (not its code): a picture registered for an item or block (nothing is drawn here).
package net.minecraft.util;

public interface IIcon
{
	// Texture coordinates of the picture on its sheet; with no sheets stitched here, each picture covers the whole of its own.
	default float func_94209_e() // lowest u
	{
		return 0.0F;
	}

	default float func_94212_f() // highest u
	{
		return 1.0F;
	}

	default float func_94206_g() // lowest v
	{
		return 0.0F;
	}

	default float func_94210_h() // highest v
	{
		return 1.0F;
	}
}
