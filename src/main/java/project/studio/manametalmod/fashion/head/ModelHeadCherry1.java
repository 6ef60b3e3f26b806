/*
 * Builds and draws a small head ornament from one core piece carrying thirteen child pieces. Seven
 * of them are thin 12x3x1 bars fanned around one shared pivot; the rest are three leaf slabs, an
 * 8x8 flower plate and two long strips. The constructor gives each piece its pivot, box and fixed
 * rotation, then attaches them all to core. Drawing renders only core, which carries its children
 * with it, inside a matrix that shrinks everything to 30% about core's pivot.
 */
package project.studio.manametalmod.fashion.head;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 *
 * 樱花
 */
public class ModelHeadCherry1 extends ModelBase{
    /**
     * Root of the part tree and the only piece drawn directly. Its own box is a single 1x1x1 cube,
     * and its pivot at (-3.4, -6.4, -4.8) is the fixed point of the 30% shrink in the draw method.
     */
    public ModelRenderer core;
    public ModelRenderer data1;
    public ModelRenderer data1_1;
    public ModelRenderer data1_2;
    public ModelRenderer data1_3;
    public ModelRenderer data1_4;
    public ModelRenderer data1_5;
    public ModelRenderer data1_6;
    public ModelRenderer line;
    public ModelRenderer line_1;
    public ModelRenderer flower;
    public ModelRenderer leave1;
    public ModelRenderer leave1_1;
    public ModelRenderer leave1_2;

    public ModelHeadCherry1()
    {
        // The 4x23x1 strip at UV (39, 0) covers 2*(4+1) = 10 by 1+23 = 24 texels, ending at u = 49
        // and v = 24, so it fits inside this 64x32 texture.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.data1_6 = new ModelRenderer(this, 0, 0);
        this.data1_6.func_78793_a(0.0F, -1.0F, 0.0F);
        // The bar box runs from x = -12 to x = 0, so it sticks out 12 units from the pivot, and
        // the Z rotation swings it around that point like a clock hand.
        this.data1_6.func_78790_a(-12.0F, -1.5F, 0.2F, 12, 3, 1, 0.0F);
        // Angles are in radians. Sorted by angle, the bars sit at -0.956, -0.683, -0.410, -0.137,
        // 0.137, 0.410 and 0.683 (about 55, 39, 23 and 8 degrees either way). Their depth offsets
        // alternate 0.0, 0.2, 0.0, 0.2, 0.0, 0.2, 0.0, so neighbours that overlap near the pivot
        // never share a plane.
        this.setRotateAngle(data1_6, 0.0F, 0.0F, -0.68294734F);
        this.data1_4 = new ModelRenderer(this, 0, 0);
        this.data1_4.func_78793_a(0.0F, -1.0F, 0.0F);
        this.data1_4.func_78790_a(-12.0F, -1.5F, 0.2F, 12, 3, 1, 0.0F);
        this.setRotateAngle(data1_4, 0.0F, 0.0F, -0.13665928F);
        this.data1_5 = new ModelRenderer(this, 0, 0);
        this.data1_5.func_78793_a(0.0F, -1.0F, 0.0F);
        this.data1_5.func_78790_a(-12.0F, -1.5F, 0.0F, 12, 3, 1, 0.0F);
        this.setRotateAngle(data1_5, 0.0F, 0.0F, -0.4098033F);
        this.leave1 = new ModelRenderer(this, 0, 5);
        this.leave1.func_78793_a(0.0F, -4.0F, -0.4F);
        this.leave1.func_78790_a(-0.6F, 0.4F, 0.0F, 8, 4, 1, 0.0F);
        this.setRotateAngle(leave1, 0.0F, 0.0F, -0.95609134F);
        this.data1_1 = new ModelRenderer(this, 0, 0);
        this.data1_1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.data1_1.func_78790_a(-12.0F, -1.5F, 0.2F, 12, 3, 1, 0.0F);
        this.setRotateAngle(data1_1, 0.0F, 0.0F, 0.4098033F);
        this.flower = new ModelRenderer(this, 0, 12);
        this.flower.func_78793_a(-3.5F, -5.0F, -0.5F);
        this.flower.func_78790_a(0.0F, 0.0F, 0.0F, 8, 8, 1, 0.0F);
        this.line = new ModelRenderer(this, 39, 0);
        this.line.func_78793_a(1.0F, 0.0F, 0.0F);
        this.line.func_78790_a(0.0F, 0.0F, -0.2F, 4, 23, 1, 0.0F);
        this.data1_3 = new ModelRenderer(this, 0, 0);
        this.data1_3.func_78793_a(0.0F, -1.0F, 0.0F);
        this.data1_3.func_78790_a(-12.0F, -1.5F, 0.0F, 12, 3, 1, 0.0F);
        this.setRotateAngle(data1_3, 0.0F, 0.0F, 0.13665928F);
        this.data1_2 = new ModelRenderer(this, 0, 0);
        this.data1_2.func_78793_a(0.0F, -1.0F, 0.0F);
        this.data1_2.func_78790_a(-12.0F, -1.5F, 0.0F, 12, 3, 1, 0.0F);
        this.setRotateAngle(data1_2, 0.0F, 0.0F, -0.95609134F);
        this.line_1 = new ModelRenderer(this, 28, 0);
        this.line_1.func_78793_a(-3.6F, 0.0F, 0.0F);
        this.line_1.func_78790_a(0.0F, 0.0F, -0.2F, 4, 19, 1, 0.0F);
        this.leave1_1 = new ModelRenderer(this, 0, 5);
        this.leave1_1.func_78793_a(3.0F, -1.0F, -0.4F);
        this.leave1_1.func_78790_a(0.0F, 0.0F, 0.0F, 8, 4, 1, 0.0F);
        this.setRotateAngle(leave1_1, 0.0F, 0.0F, 0.7740535F);
        this.leave1_2 = new ModelRenderer(this, 0, 5);
        this.leave1_2.func_78793_a(0.0F, 2.0F, -0.4F);
        this.leave1_2.func_78790_a(-0.6F, 0.4F, 0.0F, 8, 4, 1, 0.0F);
        this.setRotateAngle(leave1_2, 0.0F, 0.0F, 2.6862361F);
        this.core = new ModelRenderer(this, 21, 6);
        this.core.func_78793_a(-3.4F, -6.4F, -4.8F);
        this.core.func_78790_a(0.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F);
        this.data1 = new ModelRenderer(this, 0, 0);
        this.data1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.data1.func_78790_a(-12.0F, -1.5F, 0.0F, 12, 3, 1, 0.0F);
        this.setRotateAngle(data1, 0.0F, 0.0F, 0.68294734F);
        // Child pivots set above are relative to core's pivot, since core has no rotation. So the
        // flower at (-3.5, -5, -0.5) lands at (-6.9, -11.4, -5.3) in model units.
        this.core.func_78792_a(this.data1_6);
        this.core.func_78792_a(this.data1_4);
        this.core.func_78792_a(this.data1_5);
        this.core.func_78792_a(this.leave1);
        this.core.func_78792_a(this.data1_1);
        this.core.func_78792_a(this.flower);
        this.core.func_78792_a(this.line);
        this.core.func_78792_a(this.data1_3);
        this.core.func_78792_a(this.data1_2);
        this.core.func_78792_a(this.line_1);
        this.core.func_78792_a(this.leave1_1);
        this.core.func_78792_a(this.leave1_2);
        this.core.func_78792_a(this.data1);
    }

    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Translating by offset plus pivot times f5, scaling, then translating back leaves that
        // point fixed while everything else shrinks toward it. With zero offsets and f5 = 0.0625,
        // the fixed point is (-0.2125, -0.4, -0.3).
        GL11.glPushMatrix();
        GL11.glTranslatef(core.field_82906_o, core.field_82908_p,core.field_82907_q);
        GL11.glTranslatef(this.core.field_78800_c * f5, this.core.field_78797_d * f5,
                          this.core.field_78798_e * f5);
        GL11.glScaled(0.3D, 0.3D, 0.3D);
        GL11.glTranslatef(-core.field_82906_o, -core.field_82908_p,-core.field_82907_q);
        GL11.glTranslatef(-this.core.field_78800_c * f5, -this.core.field_78797_d * f5,
                          -this.core.field_78798_e * f5);
        this.core.func_78785_a(f5);
        // Restores the matrix so the 0.3 scale does not carry over into later drawing.
        GL11.glPopMatrix();
    }

    /**
     * Overwrites all three rotation angles of the piece, in radians; in this class it is called
     * only from the constructor.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
