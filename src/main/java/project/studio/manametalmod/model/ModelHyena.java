/*
 * Builds a four-legged creature from boxes on a 64x32 texture and animates it. Rendering first
 * applies the pose, then draws each part. The head is posed from the view angles. The legs swing
 * by a cosine of limb movement, with diagonal pairs in step. The nose and both ears are children
 * of the head, so they follow its rotation. The fur1 strip is drawn squashed by a GL scale about
 * its own pivot.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelHyena extends ModelBase {
	public ModelRenderer leg1;
	public ModelRenderer body;
	public ModelRenderer body_1;
	public ModelRenderer leg2;
	public ModelRenderer leg4;
	public ModelRenderer leg3;
	public ModelRenderer tail;
	public ModelRenderer head;
	public ModelRenderer fur1;
	public ModelRenderer nose;
	public ModelRenderer ear2;
	public ModelRenderer ear1;

	public ModelHyena() {
		field_78090_t = 64;
		field_78089_u = 32;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(-1.0F, 13.5F, -7.0F);
		this.head.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 6, 4, 0.0F);
		this.leg2 = new ModelRenderer(this, 0, 18);
		this.leg2.func_78793_a(0.5F, 18.0F, 7.0F);
		this.leg2.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
		this.leg4 = new ModelRenderer(this, 0, 18);
		this.leg4.func_78793_a(-2.5F, 18.0F, 7.0F);
		this.leg4.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
		this.ear1 = new ModelRenderer(this, 16, 14);
		// Mirroring flips ear1's texture, so it can share ear2's region at (16,14) as a mirror
		// image.
		this.ear1.field_78809_i = true;
		this.ear1.func_78793_a(-0.1F, -1.0F, -1.0F);
		this.ear1.func_78790_a(1.0F, -5.0F, 0.0F, 2, 3, 1, 0.0F);
		this.leg3 = new ModelRenderer(this, 0, 18);
		this.leg3.func_78793_a(-2.8F, 18.0F, -4.0F);
		this.leg3.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
		this.fur1 = new ModelRenderer(this, 43, 14);
		this.fur1.func_78793_a(-0.6F, 8.6F, -2.7F);
		this.fur1.func_78790_a(-4.0F, -2.0F, -3.0F, 1, 10, 3, 0.0F);
		// Tilts fur1 about x by about 1.457 rad, roughly 83.5 degrees, the same fixed tilt body_1
		// gets below.
		this.setRotateAngle(fur1, 1.4570009436788176F, 0.0F, 0.0F);
		this.leg1 = new ModelRenderer(this, 0, 18);
		this.leg1.func_78793_a(0.8F, 18.0F, -4.0F);
		this.leg1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
		this.body_1 = new ModelRenderer(this, 18, 14);
		this.body_1.func_78793_a(0.0F, 14.8F, 1.0F);
		this.body_1.func_78790_a(-4.0F, -2.0F, -3.0F, 6, 10, 6, 0.0F);
		this.setRotateAngle(body_1, 1.4570009436788176F, 0.0F, 0.0F);
		this.body = new ModelRenderer(this, 21, 0);
		this.body.func_78793_a(-1.0F, 15.0F, -3.0F);
		this.body.func_78790_a(-4.0F, -3.0F, -3.0F, 8, 6, 7, 0.0F);
		this.setRotateAngle(body, 1.5025539950500467F, 0.0F, 0.0F);
		this.tail = new ModelRenderer(this, 9, 18);
		this.tail.func_78793_a(-1.0F, 14.0F, 8.0F);
		this.tail.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
		this.setRotateAngle(tail, 0.5009095085985036F, 0.0F, 0.0F);
		this.nose = new ModelRenderer(this, 0, 10);
		this.nose.func_78793_a(-0.5F, 0.1F, -0.5F);
		this.nose.func_78790_a(-1.5F, 0.0F, -5.0F, 4, 3, 4, 0.0F);
		this.ear2 = new ModelRenderer(this, 16, 14);
		this.ear2.func_78793_a(-2.9F, -6.0F, -1.0F);
		this.ear2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 1, 0.0F);
		// As children, the ears' and nose's rotation points are relative to the head's pivot, so
		// they turn with its pitch and yaw.
		this.head.func_78792_a(ear1);
		this.head.func_78792_a(nose);
		this.head.func_78792_a(ear2);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		float radiandegree = 57.295776F;
		// Incoming angles are in degrees, and dividing by 180/pi gives radians: a pitch of 90
		// becomes about 1.571.
		this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		// Each leg angle is cos(limbSwing*0.6662)*1.4*limbSwingAmount, so an amount of 0 keeps the
		// legs straight, and an amount of 1 at cosine 1 gives 1.4 rad.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Adding pi flips the cosine, so leg2 and leg3 swing against leg1 and leg4, whose pivots
		// sit on diagonal corners.
		this.leg2.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// The pose goes first because each part reads its rotation fields at the moment it is
		// drawn.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		this.leg1.func_78785_a(scale);
		// Drawing head also draws ear1, nose and ear2, its children.
		this.head.func_78785_a(scale);
		GL11.glPushMatrix();
		GL11.glTranslatef(this.fur1.field_82906_o, this.fur1.field_82908_p, this.fur1.field_82907_q);
		// Pivots are in model units and are multiplied by scale for GL: fur1's y of 8.6 at scale
		// 0.0625 gives 0.5375.
		GL11.glTranslatef(this.fur1.field_78800_c * scale, this.fur1.field_78797_d * scale, this.fur1.field_78798_e * scale);
		// Scaling between the forward and reverse moves shrinks fur1 about its pivot, to 0.1 in x
		// and 0.7 in z, while y is unchanged.
		GL11.glScaled(0.1D, 1.0D, 0.7D);
		GL11.glTranslatef(-this.fur1.field_82906_o, -this.fur1.field_82908_p, -this.fur1.field_82907_q);
		GL11.glTranslatef(-this.fur1.field_78800_c * scale, -this.fur1.field_78797_d * scale, -this.fur1.field_78798_e * scale);
		this.fur1.func_78785_a(scale);
		GL11.glPopMatrix();
		this.body.func_78785_a(scale);
		this.leg4.func_78785_a(scale);
		this.leg2.func_78785_a(scale);
		this.leg3.func_78785_a(scale);
		this.body_1.func_78785_a(scale);
		this.tail.func_78785_a(scale);
	}

	/**
	 * This is a helper function to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Values are radians; within this class only the constructor calls it, so these tilts stay
		// fixed while the head and legs change every frame.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
