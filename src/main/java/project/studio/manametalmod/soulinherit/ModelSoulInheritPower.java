/*
 * Builds a block-sized model on a 128x160 texture from separate boxes with no parent links. These
 * are stacked square slabs and plates, four 3x4x3 corner posts, eight bars tilted at fixed angles,
 * and a thin 32x32 rune plate at the bottom. The constructor sets each part's texture offset,
 * rotation point, box and angles. func_78088_a then draws every part at the given scale and draws
 * the rune last under its own matrix, squashed to a tenth of its height. Parts are drawn in the
 * order of that method, not the order they are created.
 */
package project.studio.manametalmod.soulinherit;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelSoulInheritPower extends ModelBase
{
    public ModelRenderer shape1;
    public ModelRenderer shape1_1;
    public ModelRenderer shape1_2;
    public ModelRenderer shape4;
    public ModelRenderer shape4_1;
    public ModelRenderer shape4_2;
    public ModelRenderer shape4_3;
    public ModelRenderer base;
    public ModelRenderer shape12;
    public ModelRenderer shape12_1;
    public ModelRenderer shape12_2;
    public ModelRenderer shape12_3;
    public ModelRenderer shape12_4;
    public ModelRenderer shape12_5;
    public ModelRenderer shape12_6;
    public ModelRenderer shape12_7;
    public ModelRenderer base_1;
    public ModelRenderer base_2;
    public ModelRenderer rune;

    public ModelSoulInheritPower()
    {
        // Texture width and height; every texture offset below must fit inside 128x160.
        this.field_78090_t = 128;
        this.field_78089_u = 160;
        // Texture offset 0,0 is shared by shape4, its three copies and shape1_1, so they map the
        // same region.
        this.shape4 = new ModelRenderer(this, 0, 0);
        // Rotation point in pixels, sixteen to a block; the box below starts at that point and is
        // 3 wide, 4 high and 3 deep.
        this.shape4.func_78793_a(5.0F, 10.0F, 5.0F);
        this.shape4.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 3, 0.0F);
        this.base_2 = new ModelRenderer(this, 0, 82);
        this.base_2.func_78793_a(-6.5F, 7.0F, -6.5F);
        this.base_2.func_78790_a(0.0F, 0.0F, 0.0F, 13, 7, 13, 0.0F);
        this.shape12_2 = new ModelRenderer(this, 79, 11);
        this.shape12_2.func_78793_a(0.0F, 19.0F, 0.0F);
        // Each bar box begins 6 pixels along its local X from the rotation point, so once rotated
        // it reaches outward from the center instead of crossing it.
        this.shape12_2.func_78790_a(6.0F, 0.0F, 0.0F, 18, 3, 3, 0.0F);
        // Angles are radians; for example 1.0471976 is pi/3 and 2.0943952 is 2*pi/3.
        this.setRotateAngle(shape12_2, 1.3203416F, 0.4098033F, -2.276433F);
        this.shape1_1 = new ModelRenderer(this, 0, 0);
        this.shape1_1.func_78793_a(-8.0F, 20.0F, -8.0F);
        // Example: rotation point y 20 plus height 4 spans y 20 to 24, and x and z from -8 to 8, a
        // full block footprint.
        this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 4, 16, 0.0F);
        this.shape12_1 = new ModelRenderer(this, 79, 11);
        this.shape12_1.func_78793_a(0.0F, 16.0F, 0.0F);
        this.shape12_1.func_78790_a(6.0F, -2.0F, 0.0F, 10, 4, 4, 0.0F);
        this.setRotateAngle(shape12_1, 0.8651597F, -0.68294734F, -1.5934856F);
        this.shape12_4 = new ModelRenderer(this, 79, 11);
        this.shape12_4.func_78793_a(0.0F, 19.0F, 0.0F);
        this.shape12_4.func_78790_a(6.0F, -2.0F, 0.0F, 15, 4, 4, 0.0F);
        this.setRotateAngle(shape12_4, 0.59184116F, 0.0F, -0.8651597F);
        this.shape1_2 = new ModelRenderer(this, 0, 40);
        this.shape1_2.func_78793_a(-8.0F, 14.0F, -8.0F);
        this.shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 16, 4, 16, 0.0F);
        this.shape12 = new ModelRenderer(this, 79, 11);
        this.shape12.func_78793_a(1.0F, 16.0F, -3.0F);
        this.shape12.func_78790_a(6.0F, 0.0F, 0.0F, 18, 3, 3, 0.0F);
        this.setRotateAngle(shape12, 1.1838568F, 0.3642502F, -1.0471976F);
        this.shape12_3 = new ModelRenderer(this, 79, 11);
        this.shape12_3.func_78793_a(1.0F, 19.0F, 0.0F);
        this.shape12_3.func_78790_a(6.0F, -2.0F, 0.0F, 15, 4, 4, 0.0F);
        this.setRotateAngle(shape12_3, 0.0F, 0.63739425F, -2.0943952F);
        this.shape4_2 = new ModelRenderer(this, 0, 0);
        this.shape4_2.func_78793_a(-8.0F, 10.0F, -8.0F);
        this.shape4_2.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 3, 0.0F);
        // The base, base_1 and base_2 boxes are 11, 13 and 13 wide, centered by their half-width
        // offsets such as -5.5 for 11.
        this.base = new ModelRenderer(this, 0, 106);
        this.base.func_78793_a(-5.5F, 4.0F, -5.5F);
        this.base.func_78790_a(0.0F, 0.0F, 0.0F, 11, 3, 11, 0.0F);
        this.shape12_5 = new ModelRenderer(this, 79, 11);
        this.shape12_5.func_78793_a(0.0F, 15.0F, -2.0F);
        this.shape12_5.func_78790_a(6.0F, 0.0F, 0.0F, 18, 3, 3, 0.0F);
        this.setRotateAngle(shape12_5, 1.3203416F, -0.68294734F, -2.276433F);
        this.shape12_6 = new ModelRenderer(this, 79, 11);
        this.shape12_6.func_78793_a(2.0F, 13.0F, -3.0F);
        this.shape12_6.func_78790_a(6.0F, 0.0F, 0.0F, 18, 3, 3, 0.0F);
        this.setRotateAngle(shape12_6, 1.3203416F, -0.68294734F, -1.0471976F);
        this.base_1 = new ModelRenderer(this, 58, 82);
        this.base_1.func_78793_a(-6.5F, 0.0F, -6.5F);
        this.base_1.func_78790_a(0.0F, 0.0F, 0.0F, 13, 4, 13, 0.0F);
        this.shape4_1 = new ModelRenderer(this, 0, 0);
        this.shape4_1.func_78793_a(5.0F, 10.0F, -8.0F);
        this.shape4_1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 3, 0.0F);
        this.shape4_3 = new ModelRenderer(this, 0, 0);
        this.shape4_3.func_78793_a(-8.0F, 10.0F, 5.0F);
        this.shape4_3.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 3, 0.0F);
        this.shape1 = new ModelRenderer(this, 0, 22);
        this.shape1.func_78793_a(-7.0F, 18.0F, -7.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 2, 14, 0.0F);
        this.shape12_7 = new ModelRenderer(this, 79, 11);
        this.shape12_7.func_78793_a(0.0F, 19.0F, 2.0F);
        this.shape12_7.func_78790_a(6.0F, -2.0F, 0.0F, 15, 4, 4, 0.0F);
        this.setRotateAngle(shape12_7, 0.31869712F, 0.7285004F, -1.2292354F);
        this.rune = new ModelRenderer(this, 0, 122);
        // At y 23.9 with a height of 1 the plate would reach 24.9; the render step later shrinks
        // it to a tenth so it sits close to the slab bottom at 24.
        this.rune.func_78793_a(-16.0F, 23.9F, -16.0F);
        this.rune.func_78790_a(0.0F, 0.0F, 0.0F, 32, 1, 32, 0.0F);//文符是32*32
    }
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // These parts carry their own rotation and position, so each is drawn with only the scale
        // passed in.
        this.shape4.func_78785_a(scale);
        this.base_2.func_78785_a(scale);
        this.shape12_2.func_78785_a(scale);
        this.shape1_1.func_78785_a(scale);
        this.shape12_1.func_78785_a(scale);
        this.shape12_4.func_78785_a(scale);
        this.shape1_2.func_78785_a(scale);
        this.shape12.func_78785_a(scale);
        this.shape12_3.func_78785_a(scale);
        this.shape4_2.func_78785_a(scale);
        this.base.func_78785_a(scale);
        this.shape12_5.func_78785_a(scale);
        this.shape12_6.func_78785_a(scale);
        this.base_1.func_78785_a(scale);
        this.shape4_1.func_78785_a(scale);
        this.shape4_3.func_78785_a(scale);
        this.shape1.func_78785_a(scale);
        this.shape12_7.func_78785_a(scale);
        // The push and pop around the rune keep its Y squash from affecting anything drawn
        // afterwards.
        GL11.glPushMatrix();
        // Moving to the part's offset plus its rotation point scaled into blocks, scaling there,
        // and moving back makes the squash pivot on that point instead of the model origin.
        org.lwjgl.opengl.GL11.glTranslatef(rune.field_82906_o, rune.field_82908_p, rune.field_82907_q);
        org.lwjgl.opengl.GL11.glTranslatef(rune.field_78800_c * scale, rune.field_78797_d * scale, rune.field_78798_e * scale);
        // Only Y is scaled, so the 32x32 plate keeps its footprint and goes from 1 pixel thick to
        // 0.1.
        org.lwjgl.opengl.GL11.glScaled(1.0, 0.1, 1.0);
        org.lwjgl.opengl.GL11.glTranslatef(-rune.field_82906_o, -rune.field_82908_p, -rune.field_82907_q);
        org.lwjgl.opengl.GL11.glTranslatef(-rune.field_78800_c * scale, -rune.field_78797_d * scale, -rune.field_78798_e * scale);
        this.rune.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The three values overwrite any earlier rotation and take effect the next time the part
        // is drawn.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
