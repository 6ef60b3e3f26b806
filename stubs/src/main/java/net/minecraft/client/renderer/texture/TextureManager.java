// Stand-in for Minecraft 1.7.10 (not its code): binds textures for drawing; nothing is loaded or drawn.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** Binds the texture for the next drawing calls (nothing happens here). */
	public void func_110577_a(ResourceLocation texture)
	{
	}
}
