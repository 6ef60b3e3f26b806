/*
 * Static tower model of six sibling boxes drawn at the supplied scale with no rotation or
 * animation. From the bottom it has a wide base, a tall shaft between two 14x4x14 slabs, and a
 * 12x13x12 core under a top slab, each placed directly in model space.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOmicronTower1 extends ModelBase
{
    public ModelRenderer shape1;
    public ModelRenderer shape1_1;
    public ModelRenderer core;
    public ModelRenderer shape1_2;
    public ModelRenderer shape1_3;
    public ModelRenderer shape1_4;
    
    public ModelOmicronTower1()
    {
        this.field_78090_t = 64;
        // The texture sheet is 64 by 120; the core's UV start at row 77 plus its 12+13 box height
        // ends at row 102, inside the sheet.
        this.field_78089_u = 120;
        this.shape1 = new ModelRenderer(this, 0, 0);
        this.shape1.func_78793_a(-7.0F, -33.0F, -7.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.shape1_1 = new ModelRenderer(this, 0, 19);
        this.shape1_1.func_78793_a(-8.0F, 16.0F, -8.0F);
        this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 8, 16, 0.0F);
        // The three 14x4x14 slabs share UV offset 0,0 and so show the same texture region.
        this.shape1_4 = new ModelRenderer(this, 0, 0);
        this.shape1_4.func_78793_a(-7.0F, -12.0F, -7.0F);
        this.shape1_4.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.shape1_2 = new ModelRenderer(this, 0, 0);
        this.shape1_2.func_78793_a(-7.0F, 12.0F, -7.0F);
        this.shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.shape1_3 = new ModelRenderer(this, 0, 44);
        this.shape1_3.func_78793_a(-6.0F, -8.0F, -6.0F);
        this.shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 12, 20, 12, 0.0F);
        this.core = new ModelRenderer(this, 0, 77);
        this.core.func_78793_a(0.0F, -27.0F, 0.0F);
        // Unlike the other parts, the core's pivot is at its centre with the box offset by -6, so
        // it spans x -6..6 and y -27..-14.
        this.core.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 13, 12, 0.0F);
    }
    
    @Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        this.shape1.func_78785_a(f5);
        this.shape1_1.func_78785_a(f5);
        this.shape1_4.func_78785_a(f5);
        this.shape1_2.func_78785_a(f5);
        this.shape1_3.func_78785_a(f5);
        this.core.func_78785_a(f5);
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
