// Stand-in for Minecraft 1.7.10 (not its code): the screen size in GUI units (the window size divided by the GUI scale).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final int scaledWidth;
	private final int scaledHeight;

	/** Automatic GUI scale: the largest factor that leaves at least 320 x 240 units. */
	public ScaledResolution(Minecraft mc, int displayWidth, int displayHeight)
	{
		int scale = 1;
		// This ignores the GUI scale option, unlike Minecraft.
		while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240)
			scale++;
		this.scaledWidth = (int) Math.ceil((double) displayWidth / scale);
		this.scaledHeight = (int) Math.ceil((double) displayHeight / scale);
	}

	public int func_78326_a()
	{
		return this.scaledWidth;
	}

	public int func_78328_b()
	{
		return this.scaledHeight;
	}
}
