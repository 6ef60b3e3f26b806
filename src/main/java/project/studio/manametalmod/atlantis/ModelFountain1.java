/*
 * Static fountain model of four boxes stacked on the Y axis, each centred on x and z by a pivot at
 * minus half its width, and drawn at the given scale with no animation.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelFountain1 extends ModelBase {
	public ModelRenderer shape1;
	public ModelRenderer shape1_1;
	public ModelRenderer shape1_2;
	public ModelRenderer shape1_3;

	public ModelFountain1() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.shape1 = new ModelRenderer(this, 29, 15);
		this.shape1.func_78793_a(-4.0F, 14.0F, -4.0F);
		// From the top: a 5x1x5 cap at y 13-14, this 8x3x8 bowl at 14-17, a 7-unit block at 17-24,
		// and a 9x3x9 band at 19.7-22.7 that wraps the block.
		this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 8, 3, 8, 0.0F);
		this.shape1_1 = new ModelRenderer(this, 23, 0);
		this.shape1_1.func_78793_a(-2.5F, 13.0F, -2.5F);
		this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 1, 5, 0.0F);
		this.shape1_2 = new ModelRenderer(this, 0, 0);
		this.shape1_2.func_78793_a(-3.5F, 17.0F, -3.5F);
		this.shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 7, 7, 7, 0.0F);
		this.shape1_3 = new ModelRenderer(this, 0, 19);
		this.shape1_3.func_78793_a(-4.5F, 19.7F, -4.5F);
		this.shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 9, 3, 9, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// Only the scale argument is used; the motion arguments are ignored.
		this.shape1.func_78785_a(f5);
		this.shape1_1.func_78785_a(f5);
		this.shape1_2.func_78785_a(f5);
		this.shape1_3.func_78785_a(f5);
	}

	/**
	 * Helper to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
