/*
 * Builds a tower on a 64 by 120 texture whose core carries four bars as child parts, and draws it
 * in three passes. The opaque stacked parts come first. Next comes shape1_6 inside its own matrix
 * push with a doubled y scale. Last comes the core with alpha blending at 0.8, which also draws
 * the bars hung on it. The push and pop keep the stretch from reaching any later part.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelOmicronTower7 extends ModelBase {
	public ModelRenderer shape1;
	public ModelRenderer shape1_1;
	public ModelRenderer shape1_2;
	public ModelRenderer shape1_3;
	public ModelRenderer shape1_4;
	public ModelRenderer core;
	public ModelRenderer shape1_5;
	public ModelRenderer shape1_6;
	public ModelRenderer shape1_7;
	public ModelRenderer core_1;
	public ModelRenderer core_2;
	public ModelRenderer core_3;
	public ModelRenderer core_4;

	public ModelOmicronTower7() {
		field_78090_t = 64;
		field_78089_u = 120;

		shape1 = new ModelRenderer(this, 0, 19);
		shape1.func_78793_a(-8.0F, 16.0F, -8.0F);
		shape1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 8, 16, 0.0F);
		// Child rotation points are relative to core's point (0,-29,0). The quarter-turn yaw turns
		// this 12x4x4 bar to run along z, so with pivot x 12 it covers x 6..10, just outside the
		// core's x -6..6.
		core_3 = new ModelRenderer(this, 0, 112);
		core_3.func_78793_a(12.0F, 4.0F, 0.0F);
		core_3.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 4, 4, 0.0F);
		setRotateAngle(core_3, 0.0F, 1.5707963267948966F, 0.0F);
		shape1_3 = new ModelRenderer(this, 0, 0);
		shape1_3.func_78793_a(-7.0F, -38.0F, -7.0F);
		shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_4 = new ModelRenderer(this, 0, 102);
		shape1_4.func_78793_a(-4.0F, -34.0F, -4.0F);
		shape1_4.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
		shape1_7 = new ModelRenderer(this, 0, 0);
		shape1_7.func_78793_a(-7.0F, -12.0F, -7.0F);
		shape1_7.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_2 = new ModelRenderer(this, 0, 44);
		shape1_2.func_78793_a(-6.0F, -8.0F, -6.0F);
		shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 12, 20, 12, 0.0F);
		core_2 = new ModelRenderer(this, 0, 112);
		core_2.func_78793_a(0.0F, 4.0F, 12.0F);
		core_2.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 4, 4, 0.0F);
		core_4 = new ModelRenderer(this, 0, 112);
		core_4.func_78793_a(-4.0F, 4.0F, 0.0F);
		core_4.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 4, 4, 0.0F);
		setRotateAngle(core_4, 0.0F, 1.5707963267948966F, 0.0F);
		// core_1 and core_2 run along x at z -10..-6 and 6..10. Together with core_3 and core_4
		// they ring the core at absolute y -25..-21, and their 32 by 8 texel region ends exactly
		// at v 120.
		core_1 = new ModelRenderer(this, 0, 112);
		core_1.func_78793_a(0.0F, 4.0F, -4.0F);
		core_1.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 4, 4, 0.0F);
		shape1_5 = new ModelRenderer(this, 0, 102);
		shape1_5.func_78793_a(-4.0F, -14.0F, -4.0F);
		shape1_5.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
    	// The box is nine units tall but drawn doubled, so it spans y -32..-14, through the core
    	// down to the top of shape1_5.
    	shape1_6 = new ModelRenderer(this, 33, 104);
		shape1_6.func_78793_a(-3.0F, -32.0F, -3.0F);
		shape1_6.func_78790_a(0.0F, 0.0F, 0.0F, 6, 9, 6, 0.0F);
		core = new ModelRenderer(this, 0, 77);
		core.func_78793_a(0.0F, -29.0F, 0.0F);
		core.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 12, 12, 0.0F);
		shape1_1 = new ModelRenderer(this, 0, 0);
		shape1_1.func_78793_a(-7.0F, 12.0F, -7.0F);
		shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);

		// The bars must be built before they are attached. After this they are drawn only through
		// core, because the render method never calls them itself.
		core.func_78792_a(core_3);
		core.func_78792_a(core_2);
		core.func_78792_a(core_4);
		core.func_78792_a(core_1);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		shape1.func_78785_a(f5);
		shape1_3.func_78785_a(f5);
		shape1_4.func_78785_a(f5);
		shape1_7.func_78785_a(f5);
		shape1_2.func_78785_a(f5);
		shape1_5.func_78785_a(f5);

    	GL11.glPushMatrix();
    	// stretch shape1_6 to double height around its own position
		GL11.glTranslatef(this.shape1_6.field_82906_o, this.shape1_6.field_82908_p, this.shape1_6.field_82907_q);
		// The scale is centred on offset plus rotation point times f5, which is where
		// ModelRenderer starts drawing shape1_6. The top at y -32 stays in place and the box grows
		// downward.
		GL11.glTranslatef(this.shape1_6.field_78800_c * f5, this.shape1_6.field_78797_d * f5, this.shape1_6.field_78798_e * f5);
		GL11.glScaled(1D, 2D, 1D);
		GL11.glTranslatef(-this.shape1_6.field_82906_o, -this.shape1_6.field_82908_p, -this.shape1_6.field_82907_q);
		GL11.glTranslatef(-this.shape1_6.field_78800_c * f5, -this.shape1_6.field_78797_d * f5, -this.shape1_6.field_78798_e * f5);

		shape1_6.func_78785_a(f5);
    	GL11.glPopMatrix();

		// The core is drawn after the opaque parts so they show through it, and blending is
		// switched off again before shape1_1.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
		core.func_78785_a(f5);
		GL11.glDisable(GL11.GL_BLEND);

		shape1_1.func_78785_a(f5);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
