/*
 * Static tower model of thirteen sibling boxes drawn at the supplied scale. It shares the base,
 * slab, shaft and slab layout up to y -8. Above these sit a 10x3x10 collar, a thin 4x20x4 spire
 * threaded through six 8x2x8 discs, and a 5-unit cube on top. No part rotates; the render method
 * draws each box once in model space.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOmicronTower3 extends ModelBase
{
    public ModelRenderer shape1;
    public ModelRenderer sa;
    public ModelRenderer shape1_1;
    public ModelRenderer shape1_2;
    public ModelRenderer shape1_3;
    public ModelRenderer sa_1;
    public ModelRenderer sa_2;
    public ModelRenderer shape15;
    public ModelRenderer shape15_1;
    public ModelRenderer shape15_2;
    public ModelRenderer shape15_3;
    public ModelRenderer shape15_4;
    public ModelRenderer shape15_5;
    
    public ModelOmicronTower3()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 120;
        // The six discs sit at y -33, -30, -27, -24, -21 and -18, each 2 high, leaving a 1-unit
        // gap between neighbours.
        this.shape15_2 = new ModelRenderer(this, 0, 106);
        this.shape15_2.func_78793_a(-4.0F, -21.0F, -4.0F);
        // All six discs share UV offset 0,106; an 8x2x8 box needs 8+2 = 10 rows, so the region
        // ends at row 116, inside the 120-row sheet.
        this.shape15_2.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
        this.shape15 = new ModelRenderer(this, 0, 106);
        this.shape15.func_78793_a(-4.0F, -33.0F, -4.0F);
        this.shape15.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
        this.sa = new ModelRenderer(this, 0, 77);
        this.sa.func_78793_a(-2.0F, -35.0F, -2.0F);
        // The spire spans y -35..-15, from inside the top cube down to the collar, and at 4 wide
        // it passes through the middle of every 8-wide disc.
        this.sa.func_78790_a(0.0F, 0.0F, 0.0F, 4, 20, 4, 0.0F);
        this.shape15_4 = new ModelRenderer(this, 0, 106);
        this.shape15_4.func_78793_a(-4.0F, -27.0F, -4.0F);
        this.shape15_4.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
        this.sa_2 = new ModelRenderer(this, 7, 92);
        // The collar spans y -15..-12 and sits on the slab whose top is at y -12.
        this.sa_2.func_78793_a(-5.0F, -15.0F, -5.0F);
        this.sa_2.func_78790_a(0.0F, 0.0F, 0.0F, 10, 3, 10, 0.0F);
        this.shape1 = new ModelRenderer(this, 0, 19);
        this.shape1.func_78793_a(-8.0F, 16.0F, -8.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 8, 16, 0.0F);
        this.shape15_1 = new ModelRenderer(this, 0, 106);
        this.shape15_1.func_78793_a(-4.0F, -18.0F, -4.0F);
        this.shape15_1.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
        this.shape1_1 = new ModelRenderer(this, 0, 0);
        this.shape1_1.func_78793_a(-7.0F, 12.0F, -7.0F);
        this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.sa_1 = new ModelRenderer(this, 17, 77);
        // The 5-unit cube spans y -39..-34, overlapping the spire's top by one unit; its pivot at
        // -2.5 centres it on x and z.
        this.sa_1.func_78793_a(-2.5F, -39.0F, -2.5F);
        this.sa_1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 5, 0.0F);
        this.shape1_3 = new ModelRenderer(this, 0, 0);
        this.shape1_3.func_78793_a(-7.0F, -12.0F, -7.0F);
        this.shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.shape15_3 = new ModelRenderer(this, 0, 106);
        this.shape15_3.func_78793_a(-4.0F, -24.0F, -4.0F);
        this.shape15_3.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
        this.shape15_5 = new ModelRenderer(this, 0, 106);
        this.shape15_5.func_78793_a(-4.0F, -30.0F, -4.0F);
        this.shape15_5.func_78790_a(0.0F, 0.0F, 0.0F, 8, 2, 8, 0.0F);
        this.shape1_2 = new ModelRenderer(this, 0, 44);
        this.shape1_2.func_78793_a(-6.0F, -8.0F, -6.0F);
        this.shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 12, 20, 12, 0.0F);
    }
    
    @Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        this.shape15_2.func_78785_a(f5);
        this.shape15.func_78785_a(f5);
        this.sa.func_78785_a(f5);
        this.shape15_4.func_78785_a(f5);
        this.sa_2.func_78785_a(f5);
        this.shape1.func_78785_a(f5);
        this.shape15_1.func_78785_a(f5);
        this.shape1_1.func_78785_a(f5);
        this.sa_1.func_78785_a(f5);
        this.shape1_3.func_78785_a(f5);
        this.shape15_3.func_78785_a(f5);
        this.shape15_5.func_78785_a(f5);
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
