/*
 * Builds a stacked-plate model on a 70x64 texture: a central 12-unit cube, small posts and a box
 * above it, and two thin web panels. Each render first copies the static EventPlayerClient.rotateY
 * into the core's yaw, so every instance turns its core by the same shared angle. It then draws
 * all parts. Both webs are squashed to a tenth of their depth about their own pivots inside a
 * pushed matrix, which leaves the other parts unscaled.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.event.EventPlayerClient;

public class ModelItemHolyDeviceHalloween extends ModelBase {
	public ModelRenderer shape1;
	public ModelRenderer shape1_1;
	public ModelRenderer core;
	public ModelRenderer shape1_2;
	public ModelRenderer shape1_3;
	public ModelRenderer shape6;
	public ModelRenderer shape6_1;
	public ModelRenderer shape6_2;
	public ModelRenderer shape9;
	public ModelRenderer web;
	public ModelRenderer web_1;

	public ModelItemHolyDeviceHalloween() {
		// The widest texture use fits the 70 columns: shape9 at u 38 needs 2*(7+7)=28 columns and
		// ends at 66, and each web at u 37 ends at 69.
		field_78090_t = 70;
		field_78089_u = 64;
		this.shape1_1 = new ModelRenderer(this, 0, 0);
		this.shape1_1.func_78793_a(-7.0F, 0.0F, -7.0F);
		this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 2, 14, 0.0F);
		this.shape6 = new ModelRenderer(this, 0, 0);
		this.shape6.func_78793_a(0.0F, -6.0F, -5.0F);
		this.shape6.func_78790_a(0.0F, 0.0F, 0.0F, 2, 6, 2, 0.0F);
		this.core = new ModelRenderer(this, 0, 39);
		this.core.func_78793_a(0.0F, 6.0F, 0.0F);
		// The core spans -6 to 6 in x and z around its pivot, so yawing it spins it in place about
		// its vertical center line.
		this.core.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 12, 12, 0.0F);
		this.shape9 = new ModelRenderer(this, 38, 35);
		this.shape9.func_78793_a(7.0F, -7.0F, 1.0F);
		this.shape9.func_78790_a(0.0F, 0.0F, 0.0F, 7, 7, 7, 0.0F);
		// shape9 is turned about y by about -2.003 rad, roughly -115 degrees, fixed for every
		// frame.
		this.setRotateAngle(shape9, 0.0F, -2.0032890047748987F, 0.0F);
		this.web = new ModelRenderer(this, 37, 17);
		this.web.func_78793_a(-4.0F, 12.0F, -2.0F);
		this.web.func_78790_a(0.0F, 0.0F, 0.0F, 15, 12, 1, 0.0F);
		this.shape1_3 = new ModelRenderer(this, 0, 0);
		this.shape1_3.func_78793_a(-7.0F, 22.0F, -7.0F);
		this.shape1_3.func_78790_a(0.0F, 0.0F, 0.0F, 14, 2, 14, 0.0F);
		this.shape1 = new ModelRenderer(this, 0, 19);
		this.shape1.func_78793_a(-6.0F, 2.0F, -6.0F);
		this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 12, 2, 12, 0.0F);
		this.shape6_1 = new ModelRenderer(this, 0, 0);
		this.shape6_1.func_78793_a(-4.3F, -5.0F, -3.0F);
		this.shape6_1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 5, 2, 0.0F);
		this.web_1 = new ModelRenderer(this, 37, 17);
		this.web_1.func_78793_a(-17.0F, 12.0F, 0.0F);
		this.web_1.func_78790_a(0.0F, 0.0F, 0.0F, 15, 12, 1, 0.0F);
		this.shape1_2 = new ModelRenderer(this, 0, 19);
		this.shape1_2.func_78793_a(-6.0F, 20.0F, -6.0F);
		this.shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 12, 2, 12, 0.0F);
		this.shape6_2 = new ModelRenderer(this, 0, 0);
		this.shape6_2.func_78793_a(-6.0F, -5.0F, -6.0F);
		this.shape6_2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 5, 2, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		float yaw = EventPlayerClient.rotateY;
		// The yaw is rewritten on every call because the model keeps the last value; with rotateY
		// at 0 the core keeps its built orientation.
		this.core.field_78796_g = yaw;
		this.shape1_1.func_78785_a(scale);
		this.shape6.func_78785_a(scale);
		this.core.func_78785_a(scale);
		this.shape9.func_78785_a(scale);
		GL11.glPushMatrix();
		GL11.glTranslatef(this.web.field_82906_o, this.web.field_82908_p, this.web.field_82907_q);
		// Pivots are scaled into GL units: web's y of 12 at scale 0.0625 gives 0.75.
		GL11.glTranslatef(this.web.field_78800_c * scale, this.web.field_78797_d * scale, this.web.field_78798_e * scale);
		// Scaling z by 0.1 between the moves to and from the pivot flattens the 1-deep web to 0.1
		// without shifting its pivot.
		GL11.glScaled(1.0D, 1.0D, 0.1D);
		GL11.glTranslatef(-this.web.field_82906_o, -this.web.field_82908_p, -this.web.field_82907_q);
		GL11.glTranslatef(-this.web.field_78800_c * scale, -this.web.field_78797_d * scale, -this.web.field_78798_e * scale);
		this.web.func_78785_a(scale);
		// Popping restores the matrix, so shape1_3 and the parts after it draw at full depth.
		GL11.glPopMatrix();
		this.shape1_3.func_78785_a(scale);
		this.shape1.func_78785_a(scale);
		this.shape6_1.func_78785_a(scale);
		GL11.glPushMatrix();
		GL11.glTranslatef(this.web_1.field_82906_o, this.web_1.field_82908_p, this.web_1.field_82907_q);
		GL11.glTranslatef(this.web_1.field_78800_c * scale, this.web_1.field_78797_d * scale, this.web_1.field_78798_e * scale);
		// web_1 gets the same flattening about its own pivot at (-17,12,0).
		GL11.glScaled(1.0D, 1.0D, 0.1D);
		GL11.glTranslatef(-this.web_1.field_82906_o, -this.web_1.field_82908_p, -this.web_1.field_82907_q);
		GL11.glTranslatef(-this.web_1.field_78800_c * scale, -this.web_1.field_78797_d * scale, -this.web_1.field_78798_e * scale);
		this.web_1.func_78785_a(scale);
		GL11.glPopMatrix();
		this.shape1_2.func_78785_a(scale);
		this.shape6_2.func_78785_a(scale);
	}

	/**
	 * This is a helper function to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
