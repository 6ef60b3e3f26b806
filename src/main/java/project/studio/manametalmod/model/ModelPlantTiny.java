/*
 * Builds and draws an unanimated model of three thin pieces: a base plate and two panels, the
 * second turned a quarter turn from the first. Each piece is drawn in its own push/pop pair and
 * squashed to a tenth along one axis about its own point, so all three become near-flat sheets.
 * The pieces are independent, and the order of the three blocks only matters for draw order.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelPlantTiny extends ModelBase {
    public ModelRenderer shape1;
    public ModelRenderer shape1_1;
    public ModelRenderer shape3;

    public ModelPlantTiny() {
        this.field_78090_t = 42;
        this.field_78089_u = 28;
        this.shape3 = new ModelRenderer(this, 0, 15);
        this.shape3.func_78793_a(-5.0F, 11.0F, -5.0F);
        this.shape3.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 10, 0.0F);
        this.shape1_1 = new ModelRenderer(this, 0, 0);
        this.shape1_1.func_78793_a(-4.0F, 11.0F, 0.0F);
        this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 8, 13, 1, 0.0F);
        this.shape1 = new ModelRenderer(this, 0, 0);
        this.shape1.func_78793_a(0.0F, 11.0F, 4.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 8, 13, 1, 0.0F);
        // π/2 through the y argument is a quarter turn. It swings this panel so that it stands at
        // a right angle to shape1_1.
        this.setRotateAngle(this.shape1, 0.0F, 1.5707964F, 0.0F);
    }

    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float scale) {

        GL11.glPushMatrix();
        // Scaling about the part's own point keeps it anchored. shape3's position y 11 stays at
        // 11, whereas a 0.1 scale about the origin would move it to 1.1.
        GL11.glTranslatef(this.shape3.field_82906_o, this.shape3.field_82908_p, this.shape3.field_82907_q);
        GL11.glTranslatef(this.shape3.field_78800_c * scale, this.shape3.field_78797_d * scale, this.shape3.field_78798_e * scale);
        // Squashes the second axis only. shape3's middle integer of 1 draws as 0.1 while its 10 by
        // 10 spread is kept.
        GL11.glScaled(1.0D, 0.1D, 1.0D);
        GL11.glTranslatef(-this.shape3.field_82906_o, -this.shape3.field_82908_p, -this.shape3.field_82907_q);
        GL11.glTranslatef(-this.shape3.field_78800_c * scale, -this.shape3.field_78797_d * scale,
                -this.shape3.field_78798_e * scale);

        this.shape3.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(this.shape1_1.field_82906_o, this.shape1_1.field_82908_p, this.shape1_1.field_82907_q);
        GL11.glTranslatef(this.shape1_1.field_78800_c * scale, this.shape1_1.field_78797_d * scale,
                this.shape1_1.field_78798_e * scale);
        // shape1_1 is unrotated, so its 1-unit third axis is the one thinned to 0.1.
        GL11.glScaled(1.0D, 1.0D, 0.1D);
        GL11.glTranslatef(-this.shape1_1.field_82906_o, -this.shape1_1.field_82908_p, -this.shape1_1.field_82907_q);
        GL11.glTranslatef(-this.shape1_1.field_78800_c * scale, -this.shape1_1.field_78797_d * scale,
                -this.shape1_1.field_78798_e * scale);

        this.shape1_1.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(this.shape1.field_82906_o, this.shape1.field_82908_p, this.shape1.field_82907_q);
        GL11.glTranslatef(this.shape1.field_78800_c * scale, this.shape1.field_78797_d * scale, this.shape1.field_78798_e * scale);
        // The GL scale is applied outside the part's own quarter turn. That turn moves shape1's
        // 1-unit side onto the first axis, so that axis, not the third, is squashed here.
        GL11.glScaled(0.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-this.shape1.field_82906_o, -this.shape1.field_82908_p, -this.shape1.field_82907_q);
        GL11.glTranslatef(-this.shape1.field_78800_c * scale, -this.shape1.field_78797_d * scale, -this.shape1.field_78798_e * scale);

        this.shape1.func_78785_a(scale);
        GL11.glPopMatrix();

    }

    /**
     * Sets all three angles together, so unspecified axes are reset to whatever is passed, not
     * kept.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
