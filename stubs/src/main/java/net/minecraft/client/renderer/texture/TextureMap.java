// Stand-in for Minecraft 1.7.10 (not its code): the stitched texture sheets of blocks and items.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister
{
	// the block texture sheet
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
