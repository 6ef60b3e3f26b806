// Stand-in for Minecraft 1.7.10 (not its code): base of entity models; holds the texture sheet size, drawing does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase
{
	// texture sheet width and height in pixels
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	/** Render: subclasses draw their parts; the last argument is the scale (1/16). */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
	}

	/** Sets the parts' rotation angles from the animation values. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
	}

	/** Per-frame hook for living entities, called before rendering. */
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
	{
	}
}
