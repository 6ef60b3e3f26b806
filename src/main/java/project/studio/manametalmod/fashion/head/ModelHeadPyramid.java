/*
 * Draws a stepped pyramid topped by a translucent spike. Every renderer gets the same 10 by 1 by
 * 10 box, except the top one, which is 10 by 3 by 10 with a different texture origin. The taper is
 * applied only at render time: every layer except the base is drawn inside its own pushed matrix
 * that shrinks it in X and Z about its rotation point. Pivots are chosen so each shrunken layer
 * stays centred. Layers step up by half a unit while being one unit tall, so neighbouring layers
 * overlap. No parent-child links are made, so each renderer is drawn separately.
 */
package project.studio.manametalmod.fashion.head;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelHeadPyramid extends ModelBase {
  /**
   * From the base upward the layers are shape2, shape2_1, shape2_2 and so on through shape2_8, at
   * y -8 to -12 in half-unit steps. At render time they are narrowed to 1.0, 0.9, 0.8 and so on
   * down to 0.2 of their width. shape2_9 is the spike.
   */
  public ModelRenderer shape2;
  public ModelRenderer shape2_1;
  public ModelRenderer shape2_2;
  public ModelRenderer shape2_3;
  public ModelRenderer shape2_4;
  public ModelRenderer shape2_5;
  public ModelRenderer shape2_6;
  public ModelRenderer shape2_7;
  public ModelRenderer shape2_8;
  public ModelRenderer shape2_9;

  public ModelHeadPyramid() {
    // ModelRenderer copies the model's texture size in its constructor, so this must come before
    // the renderers below are built.
    field_78090_t = 40;
    field_78089_u = 32;
    shape2_4 = new ModelRenderer(this, 0, 0);
    // Each pivot equals -5 times the layer's render-time scale, which keeps the layer centred.
    // Here the box spans x 0 to 10 from pivot -3; scaled by 0.6 about the pivot it spans -3 to 3,
    // centred on 0.
    shape2_4.func_78793_a(-3F, -10F, -3F);
    shape2_4.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
    shape2_7 = new ModelRenderer(this, 0, 0);
    shape2_7.func_78793_a(-1.5F, -11.5F, -1.5F);
    shape2_7.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
    shape2_2 = new ModelRenderer(this, 0, 0);
    shape2_2.func_78793_a(-4F, -9F, -4F);
    shape2_2.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
    shape2 = new ModelRenderer(this, 0, 0);
    shape2.func_78793_a(-5F, -8F, -5F);
    shape2.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
    shape2_6 = new ModelRenderer(this, 0, 0);
    shape2_6.func_78793_a(-2F, -11F, -2F);
    shape2_6.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
    shape2_8 = new ModelRenderer(this, 0, 0);
    shape2_8.func_78793_a(-1F, -12F, -1F);
    shape2_8.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
    shape2_1 = new ModelRenderer(this, 0, 0);
    shape2_1.func_78793_a(-4.5F, -8.5F, -4.5F);
    shape2_1.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
    shape2_9 = new ModelRenderer(this, 0, 14);
    // The spike's box starts at y -18.5, above the top layer, and its render-time Y stretch brings
    // it back down toward the pyramid.
    shape2_9.func_78793_a(-0.5F, -18.5F, -0.5F);
    shape2_9.func_78790_a(0F, 0F, 0F, 10, 3, 10, 0F);
    shape2_5 = new ModelRenderer(this, 0, 0);
    shape2_5.func_78793_a(-2.5F, -10.5F, -2.5F);
    shape2_5.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
    shape2_3 = new ModelRenderer(this, 0, 0);
    shape2_3.func_78793_a(-3.5F, -9.5F, -3.5F);
    shape2_3.func_78790_a(0F, 0F, 0F, 10, 1, 10, 0F);
  }

  @Override
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
      float netHeadYaw, float headPitch, float scale) {
    GL11.glPushMatrix();
    // ModelRenderer places the part at its offset (world units) plus pivot times scale. These
    // steps move the origin there, scale, and then move back. The scale is therefore centred on
    // the pivot rather than the entity origin. Without the return translation, the layer would
    // also be shifted by the scale factor.
    GL11.glTranslatef(shape2_4.field_82906_o, shape2_4.field_82908_p, shape2_4.field_82907_q);
    GL11.glTranslatef(shape2_4.field_78800_c * scale, shape2_4.field_78797_d * scale,
        shape2_4.field_78798_e * scale);
    // Only X and Z are reduced; Y stays 1, so every layer keeps its one-unit height.
    GL11.glScaled(0.6D, 1.0D, 0.6D);
    GL11.glTranslatef(-shape2_4.field_82906_o, -shape2_4.field_82908_p, -shape2_4.field_82907_q);
    GL11.glTranslatef(-shape2_4.field_78800_c * scale, -shape2_4.field_78797_d * scale,
        -shape2_4.field_78798_e * scale);
    shape2_4.func_78785_a(scale);
    // Popping here stops this layer's scale from compounding into the next layer.
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glTranslatef(shape2_7.field_82906_o, shape2_7.field_82908_p, shape2_7.field_82907_q);
    GL11.glTranslatef(shape2_7.field_78800_c * scale, shape2_7.field_78797_d * scale,
        shape2_7.field_78798_e * scale);
    GL11.glScaled(0.3D, 1.0D, 0.3D);
    GL11.glTranslatef(-shape2_7.field_82906_o, -shape2_7.field_82908_p, -shape2_7.field_82907_q);
    GL11.glTranslatef(-shape2_7.field_78800_c * scale, -shape2_7.field_78797_d * scale,
        -shape2_7.field_78798_e * scale);
    shape2_7.func_78785_a(scale);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glTranslatef(shape2_2.field_82906_o, shape2_2.field_82908_p, shape2_2.field_82907_q);
    GL11.glTranslatef(shape2_2.field_78800_c * scale, shape2_2.field_78797_d * scale,
        shape2_2.field_78798_e * scale);
    GL11.glScaled(0.8D, 1.0D, 0.8D);
    GL11.glTranslatef(-shape2_2.field_82906_o, -shape2_2.field_82908_p, -shape2_2.field_82907_q);
    GL11.glTranslatef(-shape2_2.field_78800_c * scale, -shape2_2.field_78797_d * scale,
        -shape2_2.field_78798_e * scale);
    shape2_2.func_78785_a(scale);
    GL11.glPopMatrix();
    // The base is drawn with no matrix of its own, at full width: pivot -5 gives x from -5 to 5.
    shape2.func_78785_a(scale);
    GL11.glPushMatrix();
    GL11.glTranslatef(shape2_6.field_82906_o, shape2_6.field_82908_p, shape2_6.field_82907_q);
    GL11.glTranslatef(shape2_6.field_78800_c * scale, shape2_6.field_78797_d * scale,
        shape2_6.field_78798_e * scale);
    GL11.glScaled(0.4D, 1.0D, 0.4D);
    GL11.glTranslatef(-shape2_6.field_82906_o, -shape2_6.field_82908_p, -shape2_6.field_82907_q);
    GL11.glTranslatef(-shape2_6.field_78800_c * scale, -shape2_6.field_78797_d * scale,
        -shape2_6.field_78798_e * scale);
    shape2_6.func_78785_a(scale);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glTranslatef(shape2_8.field_82906_o, shape2_8.field_82908_p, shape2_8.field_82907_q);
    GL11.glTranslatef(shape2_8.field_78800_c * scale, shape2_8.field_78797_d * scale,
        shape2_8.field_78798_e * scale);
    GL11.glScaled(0.2D, 1.0D, 0.2D);
    GL11.glTranslatef(-shape2_8.field_82906_o, -shape2_8.field_82908_p, -shape2_8.field_82907_q);
    GL11.glTranslatef(-shape2_8.field_78800_c * scale, -shape2_8.field_78797_d * scale,
        -shape2_8.field_78798_e * scale);
    shape2_8.func_78785_a(scale);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glTranslatef(shape2_1.field_82906_o, shape2_1.field_82908_p, shape2_1.field_82907_q);
    GL11.glTranslatef(shape2_1.field_78800_c * scale, shape2_1.field_78797_d * scale,
        shape2_1.field_78798_e * scale);
    GL11.glScaled(0.9D, 1.0D, 0.9D);
    GL11.glTranslatef(-shape2_1.field_82906_o, -shape2_1.field_82908_p, -shape2_1.field_82907_q);
    GL11.glTranslatef(-shape2_1.field_78800_c * scale, -shape2_1.field_78797_d * scale,
        -shape2_1.field_78798_e * scale);
    shape2_1.func_78785_a(scale);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glTranslatef(shape2_9.field_82906_o, shape2_9.field_82908_p, shape2_9.field_82907_q);
    GL11.glTranslatef(shape2_9.field_78800_c * scale, shape2_9.field_78797_d * scale,
        shape2_9.field_78798_e * scale);
    // Factors 0.1 and 2.3 turn the 10 by 3 by 10 box into a 1 by 6.9 by 1 column. It runs from y
    // -18.5 to about -11.6, which overlaps the top layer's span of -12 to -11.
    GL11.glScaled(0.1D, 2.3D, 0.1D);
    GL11.glTranslatef(-shape2_9.field_82906_o, -shape2_9.field_82908_p, -shape2_9.field_82907_q);
    GL11.glTranslatef(-shape2_9.field_78800_c * scale, -shape2_9.field_78797_d * scale,
        -shape2_9.field_78798_e * scale);
    // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so the 0.5 alpha set next makes the
    // spike half transparent. Blending is switched off again before the pop because glPushMatrix
    // saves only the matrix, not enable flags.
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glBlendFunc(770, 771);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
    shape2_9.func_78785_a(scale);
    GL11.glDisable(GL11.GL_BLEND);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glTranslatef(shape2_5.field_82906_o, shape2_5.field_82908_p, shape2_5.field_82907_q);
    GL11.glTranslatef(shape2_5.field_78800_c * scale, shape2_5.field_78797_d * scale,
        shape2_5.field_78798_e * scale);
    // The remaining two layers use the same centring pattern, with pivots -2.5 and -3.5 matching
    // factors 0.5 and 0.7.
    GL11.glScaled(0.5D, 1.0D, 0.5D);
    GL11.glTranslatef(-shape2_5.field_82906_o, -shape2_5.field_82908_p, -shape2_5.field_82907_q);
    GL11.glTranslatef(-shape2_5.field_78800_c * scale, -shape2_5.field_78797_d * scale,
        -shape2_5.field_78798_e * scale);
    shape2_5.func_78785_a(scale);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glTranslatef(shape2_3.field_82906_o, shape2_3.field_82908_p, shape2_3.field_82907_q);
    GL11.glTranslatef(shape2_3.field_78800_c * scale, shape2_3.field_78797_d * scale,
        shape2_3.field_78798_e * scale);
    GL11.glScaled(0.7D, 1.0D, 0.7D);
    GL11.glTranslatef(-shape2_3.field_82906_o, -shape2_3.field_82908_p, -shape2_3.field_82907_q);
    GL11.glTranslatef(-shape2_3.field_78800_c * scale, -shape2_3.field_78797_d * scale,
        -shape2_3.field_78798_e * scale);
    shape2_3.func_78785_a(scale);
    GL11.glPopMatrix();
  }

  /**
   * Sets X, Y and Z rotation angles in radians. No renderer in this model is given a rotation, so
   * all layers stay axis-aligned.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
}
