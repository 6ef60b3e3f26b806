/*
 * Static tower model that draws six solid boxes at the supplied scale, then a small 5x2x5 box
 * stretched three times wider on x and z and drawn half transparent. That box forms a translucent
 * ring around a 10x20x10 column. The stretch is applied inside a pushed GL matrix, so the other
 * parts keep the normal transform.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelOmicronTower4 extends ModelBase
{
    public ModelRenderer shape1;
    public ModelRenderer shape1_1;
    public ModelRenderer shape1_2;
    public ModelRenderer shape1_3;
    public ModelRenderer shape1_4;
    public ModelRenderer shape1_5;
    public ModelRenderer shape1_6;
    
    public ModelOmicronTower4()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 120;
        this.shape1_6 = new ModelRenderer(this, 0, 0);
        this.shape1_6.func_78793_a(-7.0F, -35.0F, -7.0F);
        this.shape1_6.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.shape1_4 = new ModelRenderer(this, 0, 0);
        this.shape1_4.func_78793_a(-7.0F, -12.0F, -7.0F);
        this.shape1_4.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.shape1 = new ModelRenderer(this, 0, 19);
        this.shape1.func_78793_a(-8.0F, 16.0F, -8.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 8, 16, 0.0F);
        this.shape1_1 = new ModelRenderer(this, 0, 0);
        this.shape1_1.func_78793_a(-7.0F, 12.0F, -7.0F);
        this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 4, 14, 0.0F);
        this.shape1_2 = new ModelRenderer(this, 0, 77);
        this.shape1_2.func_78793_a(-5.0F, -31.5F, -5.0F);
        // The column spans y -31.5..-11.5, so its top sits half a unit inside the top slab at
        // -35..-31 and its bottom half a unit into the slab at -12..-8.
        this.shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 10, 20, 10, 0.0F);
        this.shape1_5 = new ModelRenderer(this, 0, 44);
        this.shape1_5.func_78793_a(-6.0F, -8.0F, -6.0F);
        this.shape1_5.func_78790_a(0.0F, 0.0F, 0.0F, 12, 20, 12, 0.0F);
        this.shape1_3 = new ModelRenderer(this, 0, 108);
        this.shape1_3.func_78793_a(-7.4F, -23.0F, -7.4F);
        this.shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 5, 2, 5, 0.0F);
    }
    
    @Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        this.shape1_6.func_78785_a(f5);
        this.shape1_4.func_78785_a(f5);
        this.shape1.func_78785_a(f5);
        this.shape1_1.func_78785_a(f5);
        this.shape1_2.func_78785_a(f5);
        this.shape1_5.func_78785_a(f5);
        GL11.glPushMatrix();
        // Scaling must happen about the box's pivot, which is offset plus rotation point times
        // scale. Translating there, scaling, then translating back keeps that pivot fixed while x
        // and z grow.
        GL11.glTranslatef(shape1_3.field_82906_o, shape1_3.field_82908_p,
        		shape1_3.field_82907_q);
        GL11.glTranslatef(shape1_3.field_78800_c * f5,
        		shape1_3.field_78797_d * f5, shape1_3.field_78798_e
                * f5);
        // With pivot x -7.4 and width 5, a scale of 3 stretches the box to 15 units, spanning
        // -7.4..7.6 on x and z. That is wider than the 10-unit column at y -23..-21.
        GL11.glScaled(3, 1, 3);
        GL11.glTranslatef(-shape1_3.field_82906_o, -shape1_3.field_82908_p,
        		-shape1_3.field_82907_q);
        GL11.glTranslatef(-shape1_3.field_78800_c * f5,
        		-shape1_3.field_78797_d * f5, -shape1_3.field_78798_e
                * f5);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Alpha 0.5 with standard alpha blending draws the ring half transparent.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
        this.shape1_3.func_78785_a(f5);
        GL11.glDisable(GL11.GL_BLEND);
        // Popping restores the matrix saved before the translate and scale.
        GL11.glPopMatrix();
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
