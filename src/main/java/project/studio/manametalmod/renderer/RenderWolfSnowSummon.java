/*
 * Draws the summoned ice wolf at double size, with a second texture while the entity's isBigSkill
 * flag is set.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.model.ModelIceWolf;

@SideOnly(Side.CLIENT)
public class RenderWolfSnowSummon extends RenderLiving
{

	public RenderWolfSnowSummon()
	{
		super(new ModelIceWolf(), 1.0F);
		// The same model class is also installed as the render-pass model.
		this.func_77042_a(new ModelIceWolf());
	}

	/**
	 * Applied uniformly on all three axes in func_77041_b, so 2 doubles the drawn wolf.
	 */
	public float size = 2F;
	public ResourceLocation mobTextures1 = new ResourceLocation("manametalmod", "textures/entity/ModelIceWolf.png");
	public ResourceLocation mobTextures2 = new ResourceLocation("manametalmod", "textures/entity/ModelIceWolf2.png");

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// The entity is cast without a check, so this renderer must only be registered for
		// EntityWolfSnowSummon.
		if (((EntityWolfSnowSummon) entity).isBigSkill)
		{
			return mobTextures2;
		}
		return mobTextures1;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		GL11.glScalef(size, size, size);
	}

}
