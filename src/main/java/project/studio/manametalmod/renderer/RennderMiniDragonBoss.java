/*
 * Draws a living entity with one fixed texture and a uniform scale given at construction, with
 * alpha blending turned on. Entities other than BossDragonShadow also have their draw colour reset
 * to opaque white before the model is drawn.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.mob.boss.BossDragonShadow;

@SideOnly(Side.CLIENT)
public class RennderMiniDragonBoss extends RenderLiving
{
	public ResourceLocation texture;
	float scale = 1.5F;
	Color Color = new Color(255, 255, 0);
	Color red = new Color(255, 50, 255);

	public RennderMiniDragonBoss(String name, float size, ModelBase model)
	{
		super(model, 0.55F);
		scale = size;
		// The texture path comes from the name, e.g. "x" resolves to textures/entity/x.png under
		// the mod id.
		texture = new ResourceLocation(MMM.getMODID() + ":textures/entity/" + name + ".png");
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return this.texture;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		// Both branches apply the same scale and blending; only the non-shadow branch resets the
		// colour to opaque white.
		if (entity instanceof BossDragonShadow)
		{
			BossDragonShadow dragon = (BossDragonShadow) entity;
			GL11.glScalef(scale, scale, scale);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(770, 771);

		}
		else
		{
			GL11.glScalef(scale, scale, scale);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(770, 771);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

}
