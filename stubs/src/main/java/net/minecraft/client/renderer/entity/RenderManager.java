// Stand-in for Minecraft 1.7.10 (not its code): hands entities to their renderers and keeps the camera position and angles.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager
{
	// the shared instance
	public static RenderManager field_78727_a = new RenderManager();
	// camera position used to place entities (x, y, z)
	public static double field_78725_b;
	public static double field_78726_c;
	public static double field_78723_d;
	// camera yaw and pitch
	public float field_78735_i;
	public float field_78732_j;
	// texture binder (a new Minecraft client puts its own here)
	public TextureManager field_78724_e = new TextureManager();
	// renderer for each entity class (a class without one uses its nearest superclass's)
	public Map<Class, Render> field_78729_o = new HashMap<Class, Render>();

	/** The renderer for the entity's class, or null. */
	public Render func_78713_a(Entity entity)
	{
		for (Class c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass())
		{
			Render render = this.field_78729_o.get(c);
			if (render != null)
				return render;
		}
		return null;
	}

	/** Draws the entity at (x, y, z) relative to the camera with its renderer; false when it has none. */
	public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		Render render = this.func_78713_a(entity);
		if (render == null)
			return false;
		render.func_76986_a(entity, x, y, z, yaw, partialTicks);
		return true;
	}
}
