/*
 * Static tower model of ten sibling boxes drawn at the supplied scale: a base block, a slab, a
 * 12x20x12 shaft and another slab reaching up to y -8. Above them an 8x17x8 core is ringed by four
 * thin pillars under a 14x4x14 top slab. No part has a rotation, so the render method just draws
 * each box in turn.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOmicronTower2 extends ModelBase
{
    public ModelRenderer shape1;
    public ModelRenderer sa;
    public ModelRenderer shape1_1;
    public ModelRenderer shape1_2;
    public ModelRenderer shape1_3;
    public ModelRenderer shape1_4;
    public ModelRenderer data;
    public ModelRenderer data_1;
    public ModelRenderer data_2;
    public ModelRenderer data_3;
    
    public ModelOmicronTower2()
    {
        this.field_78090_t = 64;
        // The 64 by 120 sheet and the UV offsets match the first tower model: base at 0,19, shaft
        // at 0,44, slabs at 0,0 and core at 0,77.
        this.field_78089_u = 120;
        this.shape1_4 = new ModelRenderer(this, 0, 0);
        this.shape1_4.func_78793_a(-7.0F, -12.0F, -7.0F);
        this.shape1_4.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        // The four 1x17x1 pillars sit at x and z of -6 or 5, each spanning one unit such as
        // -6..-5, so they stand one unit outside the core's -4..4 footprint.
        this.data_2 = new ModelRenderer(this, 0, 0);
        this.data_2.func_78793_a(5.0F, -29.0F, -6.0F);
        // The pillars share UV offset 0,0 with the slabs, so they sample the corner of the slab
        // texture.
        this.data_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 17, 1, 0.0F);
        this.shape1 = new ModelRenderer(this, 0, 19);
        this.shape1.func_78793_a(-8.0F, 16.0F, -8.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 8, 16, 0.0F);
        this.shape1_3 = new ModelRenderer(this, 0, 0);
        this.shape1_3.func_78793_a(-7.0F, -33.0F, -7.0F);
        this.shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.data_3 = new ModelRenderer(this, 0, 0);
        this.data_3.func_78793_a(5.0F, -29.0F, 5.0F);
        this.data_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 17, 1, 0.0F);
        this.data_1 = new ModelRenderer(this, 0, 0);
        this.data_1.func_78793_a(-6.0F, -29.0F, -6.0F);
        this.data_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 17, 1, 0.0F);
        this.sa = new ModelRenderer(this, 0, 77);
        // The core and pillars both span y -29..-12, bridging the top slab's underside at -29 and
        // the mid slab's top at -12.
        this.sa.func_78793_a(-4.0F, -29.0F, -4.0F);
        this.sa.func_78790_a(0.0F, 0.0F, 0.0F, 8, 17, 8, 0.0F);
        this.data = new ModelRenderer(this, 0, 0);
        this.data.func_78793_a(-6.0F, -29.0F, 5.0F);
        this.data.func_78790_a(0.0F, 0.0F, 0.0F, 1, 17, 1, 0.0F);
        this.shape1_1 = new ModelRenderer(this, 0, 0);
        this.shape1_1.func_78793_a(-7.0F, 12.0F, -7.0F);
        this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.shape1_2 = new ModelRenderer(this, 0, 44);
        this.shape1_2.func_78793_a(-6.0F, -8.0F, -6.0F);
        this.shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 12, 20, 12, 0.0F);
    }
    
    @Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        this.shape1_4.func_78785_a(f5);
        this.data_2.func_78785_a(f5);
        this.shape1.func_78785_a(f5);
        this.shape1_3.func_78785_a(f5);
        this.data_3.func_78785_a(f5);
        this.data_1.func_78785_a(f5);
        this.sa.func_78785_a(f5);
        this.data.func_78785_a(f5);
        this.shape1_1.func_78785_a(f5);
        this.shape1_2.func_78785_a(f5);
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
