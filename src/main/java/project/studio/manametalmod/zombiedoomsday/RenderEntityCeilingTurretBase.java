/*
 * Renderer for EntityCeilingTurretGreen that picks the model, scale and texture from the entity's
 * type, 0, 1 or 2. func_76986_a sets the model before calling the superclass, because the
 * superclass draws whatever model is current; one renderer therefore serves all three turret
 * types. When the turret has a target, a red laser is drawn from above the turret to the target's
 * middle. Nothing is drawn while Author.useChina is set.
 */
package project.studio.manametalmod.zombiedoomsday;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Author;
import project.studio.manametalmod.fx.RenderLaser;
import project.studio.manametalmod.mob.EntityCeilingTurretGreen;
import project.studio.manametalmod.model.ModelgunT1;

public class RenderEntityCeilingTurretBase extends RenderLiving {
	public ResourceLocation skeletonTextures1 = new ResourceLocation("manametalmod", "textures/entity/ModelgunT1.png");
	public ResourceLocation skeletonTextures2 = new ResourceLocation("manametalmod", "textures/entity/ModelgunT2.png");
	public ResourceLocation skeletonTextures3 = new ResourceLocation("manametalmod", "textures/entity/ModelgunT3.png");
	public final static ResourceLocation Lasertexture = new ResourceLocation("manametalmod:textures/model/Laser.png");
	float FY;
	float size = 1.0F;

	ModelgunT1 ModelgunT1 = new ModelgunT1();
	ModelgunT2 ModelgunT2 = new ModelgunT2();
	ModelgunT3 ModelgunT3 = new ModelgunT3();
	/**
	 * The type of the turret rendered last.
	 */
	int type;

	public RenderEntityCeilingTurretBase(float FY, float size) {
		// Starts with a ModelgunT1 that setModel replaces before each render.
		super(new ModelgunT1(), 0.5F);

		this.FY = FY;
		this.size = size;
	}

	/** 模型设定 */
	public void setModel(EntityCeilingTurretGreen ec) {

		// A type other than 0, 1 or 2 keeps whichever model was set last.
		switch (ec.type) {
		case 0:
			this.field_77045_g = this.ModelgunT1;
			break;
		case 1:
			this.field_77045_g = this.ModelgunT2;
			break;
		case 2:
			this.field_77045_g = this.ModelgunT3;
			break;

		}
	}

	/** 渲染设置 */
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTick) {// 这个方法是，在生物渲染的前一刹那调用的

		EntityCeilingTurretGreen ec = (EntityCeilingTurretGreen) entity;
		// Scales 0.8, 1.1 or 1.4 by type; other types stay unscaled.
		switch (ec.type) {
		case 0:
			GL11.glScalef(0.8F, 0.8F, 0.8F);
			break;
		case 1:
			GL11.glScalef(1.1F, 1.1F, 1.1F);
			break;
		case 2:
			GL11.glScalef(1.4F, 1.4F, 1.4F);
			break;

		}

		// Alpha blending is turned on so that the textures' transparency shows.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

	}

	/** 获得实体的材质 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		EntityCeilingTurretGreen ec = (EntityCeilingTurretGreen) entity;
		switch (ec.type) {
		case 0:
			return this.skeletonTextures1;
		case 1:
			return this.skeletonTextures2;
		case 2:
			return this.skeletonTextures3;

		}

		// Any other type falls back to the first texture.
		return this.skeletonTextures1;
	}

	/** 渲染主体部分 */
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float time) {
		if (!Author.useChina) {

			EntityCeilingTurretGreen ec = (EntityCeilingTurretGreen) entity;

			this.type = ec.type;
			this.setModel(ec);

			// 有目标时渲染激光
			if (ec.target != null) {
				func_110776_a(Lasertexture);
				// The laser runs from 2.2 blocks above the turret's position to half the target's
				// height, is 0.05 wide and uses the colour values 255, 0, 0.
				RenderLaser.newLaser((float) ec.field_70165_t, (float) ec.field_70163_u + 2.2f, (float) ec.field_70161_v, time, (float) ec.target.field_70165_t, (float) ec.target.field_70163_u + ec.target.field_70131_O / 2f, (float) ec.target.field_70161_v, 0.05F, 255, 0, 0, 100);
			}

			// Drawn last so the model chosen by setModel above is the one used.
			super.func_76986_a(entity, x, y, z, yaw, time);
		}

	}

}
