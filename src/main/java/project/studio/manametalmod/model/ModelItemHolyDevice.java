/*
 * Still three-box model on a 64x64 texture: two 10x2x10 plates cap an 8x12x8 column, and all are
 * drawn with zero rotation.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelItemHolyDevice extends ModelBase {
	public ModelRenderer shape1;
	public ModelRenderer shape1_1;
	public ModelRenderer shape1_2;

	public ModelItemHolyDevice() {
		field_78090_t = 64;
		field_78089_u = 64;
		this.shape1_1 = new ModelRenderer(this, 0, 30);
		this.shape1_1.func_78793_a(0.0F, 8.0F, 0.0F);
		this.shape1_1.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
		this.shape1_2 = new ModelRenderer(this, 0, 30);
		this.shape1_2.func_78793_a(0.0F, 20.0F, 0.0F);
		this.shape1_2.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 2, 10, 0.0F);
		this.shape1 = new ModelRenderer(this, 0, 0);
		this.shape1.func_78793_a(0.0F, 9.0F, 0.0F);
		// The column spans y 9 to 21, so it sinks one unit into the plate at 8 to 10 and the plate
		// at 20 to 22.
		this.shape1.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 12, 8, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// No pose is applied; this class never sets any rotation, so the parts draw exactly as
		// built.
		this.shape1_1.func_78785_a(scale);
		this.shape1_2.func_78785_a(scale);
		this.shape1.func_78785_a(scale);
	}

	/**
	 * This is a helper function to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
