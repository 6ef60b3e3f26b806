/*
 * Client renderer for the attack helicopter. It draws ModelAttackHelicopter scaled up 1.85 times
 * with one fixed texture, and no shadow. Nothing is drawn at all while Author.useChina is set.
 */
package project.studio.manametalmod.zombiedoomsday;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Author;

@SideOnly(Side.CLIENT)
public class RenderAttackHelicopter extends RenderLiving {
	private ResourceLocation textureLoc;

	public RenderAttackHelicopter() {
		super(new ModelAttackHelicopter(), 1.0F);// 第一参数是模型，第二个参数是阴影

		// Multiplying the shadow size by 0 removes the shadow.
		this.field_76989_e *= 0;// 这里调整阴影

		textureLoc = new ResourceLocation("manametalmod", "textures/entity/AttackHelicopter.png");
	}

	/** 渲染设置 */
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTick) {// 这个方法是，在生物渲染的前一刹那调用的

		// Enlarges the model 1.85 times on every axis just before it is drawn.
		GL11.glScalef(1.85F, 1.85F, 1.85F);// 这里进行某些渲染的设置

	}

	/** 渲染主体部分 */
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float time) {
		// The body is drawn only when Author.useChina is false.
		if (!Author.useChina)
			super.func_76986_a(entity, x, y, z, yaw, time);

	}

	/** 获得实体的材质 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {

		return textureLoc;
	}

}
