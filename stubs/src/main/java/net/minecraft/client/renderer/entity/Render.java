// Stand-in for Minecraft 1.7.10 (not its code): base of entity renderers; nothing is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render
{
	// radius of the shadow under the entity
	protected float field_76989_e;
	// the render manager this renderer belongs to
	protected RenderManager field_76990_c = RenderManager.field_78727_a;

	/** Draws the entity at (x,y,z) relative to the camera. */
	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	/** The texture to draw the entity with. */
	protected abstract ResourceLocation func_110775_a(Entity entity);

	/** Binds a texture: there is no OpenGL here, so nothing happens. */
	protected void func_110776_a(ResourceLocation texture)
	{
	}
}
