// Stand-in for Minecraft 1.7.10 (not its code): the plain entity renderer (a white box in the game); draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEntity extends Render
{
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	/** No texture. */
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
