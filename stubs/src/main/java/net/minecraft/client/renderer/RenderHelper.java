// Stand-in for Minecraft 1.7.10 (not its code): switches the standard item lighting on and off.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper
{
	/** Lighting off. */
	public static void func_74518_a()
	{
		// Minecraft also disables both lights and colour material.
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	/** Lighting on, as for items in the world. */
	public static void func_74519_b()
	{
		GL11.glEnable(GL11.GL_LIGHTING);
	}

	/** Lighting on, as for items in screens. */
	public static void func_74520_c()
	{
		GL11.glPushMatrix();
		func_74519_b();
		GL11.glPopMatrix();
	}
}
