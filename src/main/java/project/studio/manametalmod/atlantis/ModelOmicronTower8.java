/*
 * Builds a fixed model of nine boxes on a 64 by 120 texture and draws each part at scale f5. It is
 * a 37-unit column standing on a 14x4x14 foot, with a flipped 16x8x16 slab near the top ringed by
 * four 14x4x14 arms.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOmicronTower8 extends ModelBase {
	public ModelRenderer shape1;
	public ModelRenderer shape1_1;
	public ModelRenderer shape1_2;
	public ModelRenderer shape1_3;
	public ModelRenderer shape1_4;
	public ModelRenderer shape1_5;
	public ModelRenderer shape1_6;
	public ModelRenderer shape1_7;
	public ModelRenderer shape1_8;

	public ModelOmicronTower8() {
		field_78090_t = 64;
		field_78089_u = 120;

		// The four arms lie at y -23..-19 and each reaches 14 units out from the slab's edge.
		// shape1_4 and shape1_5 run along z (-22..-8, 8..22), and shape1_2 and shape1_6 run along
		// x.
		shape1_4 = new ModelRenderer(this, 0, 0);
		shape1_4.func_78793_a(-7.0F, -23.0F, -22.0F);
		shape1_4.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_5 = new ModelRenderer(this, 0, 0);
		shape1_5.func_78793_a(-7.0F, -23.0F, 8.0F);
		shape1_5.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_8 = new ModelRenderer(this, 0, 0);
		shape1_8.func_78793_a(-7.0F, -2.5F, -7.0F);
		shape1_8.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_3 = new ModelRenderer(this, 0, 0);
		shape1_3.func_78793_a(-7.0F, -15.0F, -7.0F);
		shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1 = new ModelRenderer(this, 0, 19);
		shape1.func_78793_a(8.0F, -15.0F, -8.0F);
		shape1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 8, 16, 0.0F);
		// A half turn about z, around the pivot (8,-15,-8), maps the box's x 0..16 to -8..8 and y
		// 0..8 to -23..-15, so the slab rests right on top of shape1_3 at y -15..-11.
		setRotateAngle(shape1, 0.0F, 0.0F, 3.141592653589793F);
		shape1_1 = new ModelRenderer(this, 0, 0);
		shape1_1.func_78793_a(-7.0F, 20.0F, -7.0F);
		shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_2 = new ModelRenderer(this, 0, 0);
		shape1_2.func_78793_a(8.0F, -23.0F, -7.0F);
		shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		shape1_6 = new ModelRenderer(this, 0, 0);
		shape1_6.func_78793_a(-22.0F, -23.0F, -7.0F);
		shape1_6.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
		// A 12x37x12 box needs 12+37 rows of texels, so its region runs from v 44 to v 93.
		shape1_7 = new ModelRenderer(this, 0, 44);
		shape1_7.func_78793_a(-6.0F, -16.5F, -6.0F);
		shape1_7.func_78790_a(0.0F, 0.0F, 0.0F, 12, 37, 12, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		shape1_4.func_78785_a(f5);
		shape1_5.func_78785_a(f5);
		shape1_8.func_78785_a(f5);
		shape1_3.func_78785_a(f5);
		shape1.func_78785_a(f5);
		shape1_1.func_78785_a(f5);
		shape1_2.func_78785_a(f5);
		shape1_6.func_78785_a(f5);
		shape1_7.func_78785_a(f5);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
