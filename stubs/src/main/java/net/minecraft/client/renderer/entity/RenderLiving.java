// Stand-in for Minecraft 1.7.10 (not its code): renderer for living entities with a main model; runs its hooks in order, draws nothing itself.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

public abstract class RenderLiving extends Render
{
	// main model
	protected ModelBase field_77045_g;
	// model for extra render passes (set by func_77042_a)
	protected ModelBase renderPassModel;

	public RenderLiving(ModelBase model, float shadowSize)
	{
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	/** Sets the model drawn in extra render passes. */
	public void func_77042_a(ModelBase model)
	{
		this.renderPassModel = model;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		if (entity instanceof EntityLiving)
			this.func_76986_a((EntityLiving) entity, x, y, z, yaw, partialTicks);
		else if (entity instanceof EntityLivingBase)
			this.renderLiving((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
	}

	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks)
	{
		if (entity instanceof EntityLiving)
			this.func_76986_a((EntityLiving) entity, x, y, z, yaw, partialTicks);
		else
			this.renderLiving(entity, x, y, z, yaw, partialTicks);
	}

	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.renderLiving(entity, x, y, z, yaw, partialTicks);
	}

	// The drawing sequence: each hook runs once per frame in this order (not virtual, so overrides
	// of func_76986_a that call super cannot loop back into themselves).
	private void renderLiving(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		float age = this.func_77044_a(entity, partialTicks);
		this.func_77039_a(entity, x, y, z);
		this.func_77041_b(entity, partialTicks);
		ModelBase model = this.field_77045_g; // read after the callback, which may swap it
		float yawHead = 0.0F; // no separate head rotation in the stand-in entity
		float pitch = entity.field_70125_A;
		if (model != null)
		{
			this.func_110776_a(this.func_110775_a(entity));
			// Limb swing and its amount are always 0 here, so walking never animates; Minecraft
			// passes the entity's interpolated limb swing.
			model.func_78086_a(entity, 0.0F, 0.0F, partialTicks);
			model.func_78088_a(entity, 0.0F, 0.0F, age, yawHead, pitch, 0.0625F);
		}
		for (int pass = 0; pass < 4; ++pass)
		{
			int r = this.func_77032_a(entity, pass, partialTicks);
			if (r > 0 && this.renderPassModel != null)
			{
				this.renderPassModel.func_78086_a(entity, 0.0F, 0.0F, partialTicks);
				this.renderPassModel.func_78088_a(entity, 0.0F, 0.0F, age, yawHead, pitch, 0.0625F);
			}
		}
		GL11.glPopMatrix();
	}

	/** Age-like animation value: ticks lived plus the partial tick. */
	protected float func_77044_a(EntityLivingBase entity, float partialTicks)
	{
		return entity.field_70173_aa + partialTicks;
	}

	/** Moves to the entity's drawing position. */
	protected void func_77039_a(EntityLivingBase entity, double x, double y, double z)
	{
		GL11.glTranslatef((float) x, (float) y, (float) z);
	}

	/** Called just before the model is drawn (scaling etc.). */
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
	}

	/** Extra render pass `pass`: return a value above 0 to draw the pass model, -1 for none. */
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
	{
		return -1;
	}
}
