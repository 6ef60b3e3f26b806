/*
 * Builds and draws a fixed stack of ten boxes on a 64 by 120 texture, with the same part layout as
 * ModelOmicronTower5. The constructor decides the whole shape. The render call only draws each
 * part at scale f5 and changes no angles.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOmicronTower6 extends ModelBase {
	public ModelRenderer shape1;
	public ModelRenderer shape1_1;
	public ModelRenderer shape1_2;
	public ModelRenderer shape1_3;
	public ModelRenderer shape1_4;
	public ModelRenderer shape1_5;
	public ModelRenderer core;
	public ModelRenderer shape1_6;
	public ModelRenderer shape1_7;
	public ModelRenderer shape1_8;

	public ModelOmicronTower6() {
		field_78090_t = 64;
		field_78089_u = 120;

		// Parts that share a texture origin share texels: shape1_2 and shape1_7 both start at
		// (33,104), so editing that 24 by 8 texel region changes both.
		shape1_2 = new ModelRenderer(this, 33, 104);
		shape1_2.func_78793_a(-3.0F, -32.0F, -3.0F);
		shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);
		shape1_5 = new ModelRenderer(this, 0, 102);
		shape1_5.func_78793_a(-4.0F, -34.0F, -4.0F);
		shape1_5.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
		// A 12x12x12 box needs 48 by 24 texels, so its region at v 77 ends at v 101, just above
		// the 8x2x8 region at v 102.
		core = new ModelRenderer(this, 0, 77);
		core.func_78793_a(0.0F, -29.0F, 0.0F);
		core.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 12, 12, 0.0F);
		shape1_1 = new ModelRenderer(this, 0, 0);
		shape1_1.func_78793_a(-7.0F, 12.0F, -7.0F);
		shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_7 = new ModelRenderer(this, 33, 104);
		shape1_7.func_78793_a(-3.0F, -16.0F, -3.0F);
		shape1_7.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);
		shape1_8 = new ModelRenderer(this, 0, 0);
		shape1_8.func_78793_a(-7.0F, -12.0F, -7.0F);
		shape1_8.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_6 = new ModelRenderer(this, 0, 102);
		shape1_6.func_78793_a(-4.0F, -14.0F, -4.0F);
		shape1_6.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
		// The base's region at v 19 starts just below the 14x4x14 region, which covers v 0..18
		// (14+4 rows).
		shape1 = new ModelRenderer(this, 0, 19);
		shape1.func_78793_a(-8.0F, 16.0F, -8.0F);
		shape1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 8, 16, 0.0F);
		shape1_4 = new ModelRenderer(this, 0, 0);
		shape1_4.func_78793_a(-7.0F, -38.0F, -7.0F);
		shape1_4.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_3 = new ModelRenderer(this, 0, 44);
		shape1_3.func_78793_a(-6.0F, -8.0F, -6.0F);
		shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 12, 20, 12, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		shape1_2.func_78785_a(f5);
		shape1_5.func_78785_a(f5);
		core.func_78785_a(f5);
		shape1_1.func_78785_a(f5);
		shape1_7.func_78785_a(f5);
		shape1_8.func_78785_a(f5);
		shape1_6.func_78785_a(f5);
		shape1.func_78785_a(f5);
		shape1_4.func_78785_a(f5);
		shape1_3.func_78785_a(f5);
	}

	/**
	 * Stores x, y and z as the part's rotation angles in radians, applied about its rotation point
	 * when it renders.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
