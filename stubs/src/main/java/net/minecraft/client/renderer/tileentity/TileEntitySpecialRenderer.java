// Stand-in for Minecraft 1.7.10 (not its code): base of the renderers for tile entities drawn with models; drawing does nothing.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer
{
	/** Draws the tile entity at (x, y, z) relative to the camera. */
	public abstract void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);

	/** Binds a texture for the following drawing. */
	protected void func_147499_a(ResourceLocation texture)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null)
			mc.func_110434_K().func_110577_a(texture);
	}
}
