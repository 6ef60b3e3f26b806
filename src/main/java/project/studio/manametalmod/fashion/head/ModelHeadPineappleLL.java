/*
 * Builds a head ornament as a tree of model parts and draws it. The constructor hangs every box
 * under armorHead, whose pivot sits 4 units above bipedHead's origin. Each turned piece gets its
 * own child renderer: its pivot is set first, then a 45-degree angle, and its boxes are placed
 * relative to that pivot. The body, arm and leg roots get pivots and armor children but no boxes,
 * so drawing them adds no visible geometry. Rendering starts at the six roots, and each root draws
 * its children in turn.
 */
package project.studio.manametalmod.fashion.head;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.model.ModelBox;

public class ModelHeadPineappleLL extends ModelBase {
	private final ModelRenderer bipedHead;
	private final ModelRenderer armorHead;
	/**
	 * cube_r1 to cube_r7 exist so that their boxes can be turned by 45 degrees (0.7854 rad, about
	 * pi/4) around their own pivots without turning the rest of the ornament.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer bipedBody;
	private final ModelRenderer armorBody;
	private final ModelRenderer bipedRightArm;
	private final ModelRenderer armorRightArm;
	private final ModelRenderer bipedLeftArm;
	private final ModelRenderer armorLeftArm;
	private final ModelRenderer bipedLeftLeg;
	private final ModelRenderer armorLeftLeg;
	private final ModelRenderer armorLeftBoot;
	private final ModelRenderer bipedRightLeg;
	private final ModelRenderer armorRightLeg;
	private final ModelRenderer armorRightBoot;

	public ModelHeadPineappleLL() {
		// ModelRenderer copies the model's texture size when it is constructed, so these two
		// assignments must come before the first renderer is created or every box would read its
		// texture coordinates against the wrong size.
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.bipedHead = new ModelRenderer(this);
		this.bipedHead.func_78793_a(0F, 0F, 0F);
		this.armorHead = new ModelRenderer(this);
		// Child pivots are relative to the parent, so this lifts the whole ornament 4 units up
		// from the head origin and every box and sub-part below inherits that shift.
		this.armorHead.func_78793_a(0F, -4F, 0F);
		this.bipedHead.func_78792_a(this.armorHead);
		this.armorHead.field_78804_l.add(
				new ModelBox(this.armorHead, 17, 11, -4F, -4F, -5F, 8, 2, 1, 0F, false));
		this.armorHead.field_78804_l
				.add(new ModelBox(this.armorHead, 0, 9, -4F, -4F, 4F, 8, 2, 1, 0F, false));
		this.cube_r1 = new ModelRenderer(this);
		// cube_r1 and cube_r2 are a mirrored pair: their pivots are at x 4 and -4, their Y turns
		// have opposite signs, and their boxes differ in the sign of the first position argument
		// and in the final flag. For example, pivot (4, -2, 6) inside armorHead lies at (4, -6, 6)
		// from the head origin.
		this.cube_r1.func_78793_a(4F, -2F, 6F);
		this.armorHead.func_78792_a(this.cube_r1);
		this.setRotationAngle(this.cube_r1, 0F, 0.7854F, 0F);
		this.cube_r1.field_78804_l.add(
				new ModelBox(this.cube_r1, 16, 14, 1F, -4F, -3F, 0, 6, 5, 0F, true));
		this.cube_r2 = new ModelRenderer(this);
		this.cube_r2.func_78793_a(-4F, -2F, 6F);
		this.armorHead.func_78792_a(this.cube_r2);
		this.setRotationAngle(this.cube_r2, 0F, -0.7854F, 0F);
		this.cube_r2.field_78804_l.add(
				new ModelBox(this.cube_r2, 16, 14, -1F, -4F, -3F, 0, 6, 5, 0F, false));
		// cube_r3 and cube_r4 share a pivot at the armorHead origin and carry the same large box
		// with opposite 45-degree Y turns, so the two copies cross each other at the centre. Their
		// smaller boxes at x 2 and -2 likewise form a mirrored pair.
		this.cube_r3 = new ModelRenderer(this);
		this.cube_r3.func_78793_a(0F, 0F, 0F);
		this.armorHead.func_78792_a(this.cube_r3);
		this.setRotationAngle(this.cube_r3, 0F, -0.7854F, 0F);
		this.cube_r3.field_78804_l.add(
				new ModelBox(this.cube_r3, 17, 10, 2F, -9F, 2F, 0, 4, 4, 0F, false));
		this.cube_r3.field_78804_l.add(
				new ModelBox(this.cube_r3, 0, 0, 0F, -15F, -4F, 0, 10, 14, 0F, false));
		this.cube_r4 = new ModelRenderer(this);
		this.cube_r4.func_78793_a(0F, 0F, 0F);
		this.armorHead.func_78792_a(this.cube_r4);
		this.setRotationAngle(this.cube_r4, 0F, 0.7854F, 0F);
		this.cube_r4.field_78804_l.add(
				new ModelBox(this.cube_r4, 17, 10, -2F, -9F, 2F, 0, 4, 4, 0F, false));
		this.cube_r4.field_78804_l.add(
				new ModelBox(this.cube_r4, 0, 0, 0F, -15F, -4F, 0, 10, 14, 0F, false));
		// Only cube_r4 carries these two slabs, so they turn 45 degrees with it and have no
		// unturned copy.
		this.cube_r4.field_78804_l.add(
				new ModelBox(this.cube_r4, 28, 0, -1F, -6F, -1F, 2, 1, 2, 0F, false));
		this.cube_r4.field_78804_l.add(
				new ModelBox(this.cube_r4, 0, 0, -3F, -5F, -3F, 6, 1, 6, 0F, false));
		this.cube_r5 = new ModelRenderer(this);
		this.cube_r5.func_78793_a(-4F, -4F, 0F);
		this.armorHead.func_78792_a(this.cube_r5);
		// cube_r5 and cube_r6 sit at x -4 and 4 and y -4 inside armorHead, which is y -8 from the
		// head origin. They tilt by opposite 45-degree turns about Z.
		this.setRotationAngle(this.cube_r5, 0F, 0F, -0.7854F);
		this.cube_r5.field_78804_l.add(
				new ModelBox(this.cube_r5, 16, 0, -1F, 0F, -4F, 2, 1, 8, 0F, false));
		this.cube_r6 = new ModelRenderer(this);
		this.cube_r6.func_78793_a(4F, -4F, 0F);
		this.armorHead.func_78792_a(this.cube_r6);
		this.setRotationAngle(this.cube_r6, 0F, 0F, 0.7854F);
		this.cube_r6.field_78804_l.add(
				new ModelBox(this.cube_r6, 20, 26, -1F, 0F, -4F, 2, 1, 8, 0F, false));
		this.cube_r7 = new ModelRenderer(this);
		// cube_r7 pivots at z -4 and holds one small box turned 45 degrees about Z.
		this.cube_r7.func_78793_a(0F, -3F, -4F);
		this.armorHead.func_78792_a(this.cube_r7);
		this.setRotationAngle(this.cube_r7, 0F, 0F, 0.7854F);
		this.cube_r7.field_78804_l.add(
				new ModelBox(this.cube_r7, 0, 0, -1F, -1F, -2F, 2, 2, 1, 0F, false));
		// The armor children and boots of these roots receive no boxes. Their pivots (arms at x -4
		// and 4, y 2; legs at x 2 and -2, y 12) therefore place nothing visible.
		this.bipedBody = new ModelRenderer(this);
		this.bipedBody.func_78793_a(0F, 0F, 0F);
		this.armorBody = new ModelRenderer(this);
		this.armorBody.func_78793_a(0F, 0F, 0F);
		this.bipedBody.func_78792_a(this.armorBody);
		this.bipedRightArm = new ModelRenderer(this);
		this.bipedRightArm.func_78793_a(-4F, 2F, 0F);
		this.armorRightArm = new ModelRenderer(this);
		this.armorRightArm.func_78793_a(0F, 0F, 0F);
		this.bipedRightArm.func_78792_a(this.armorRightArm);
		this.bipedLeftArm = new ModelRenderer(this);
		this.bipedLeftArm.func_78793_a(4F, 2F, 0F);
		this.armorLeftArm = new ModelRenderer(this);
		this.armorLeftArm.func_78793_a(0F, 0F, 0F);
		this.bipedLeftArm.func_78792_a(this.armorLeftArm);
		this.bipedLeftLeg = new ModelRenderer(this);
		this.bipedLeftLeg.func_78793_a(2F, 12F, 0F);
		this.armorLeftLeg = new ModelRenderer(this);
		this.armorLeftLeg.func_78793_a(0F, 0F, 0F);
		this.bipedLeftLeg.func_78792_a(this.armorLeftLeg);
		this.armorLeftBoot = new ModelRenderer(this);
		this.armorLeftBoot.func_78793_a(0F, 0F, 0F);
		this.bipedLeftLeg.func_78792_a(this.armorLeftBoot);
		this.bipedRightLeg = new ModelRenderer(this);
		this.bipedRightLeg.func_78793_a(-2F, 12F, 0F);
		this.armorRightLeg = new ModelRenderer(this);
		this.armorRightLeg.func_78793_a(0F, 0F, 0F);
		this.bipedRightLeg.func_78792_a(this.armorRightLeg);
		this.armorRightBoot = new ModelRenderer(this);
		this.armorRightBoot.func_78793_a(0F, 0F, 0F);
		this.bipedRightLeg.func_78792_a(this.armorRightBoot);
	}

	/**
	 * Only scale is read. The entity, limb, age, yaw and pitch arguments are ignored, so nothing
	 * here makes the ornament follow the head. Each root's render call applies its pivot and
	 * rotation and then draws its children, which is how armorHead and the cube_r parts are
	 * reached.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		bipedHead.func_78785_a(scale);
		bipedBody.func_78785_a(scale);
		bipedRightArm.func_78785_a(scale);
		bipedLeftArm.func_78785_a(scale);
		bipedLeftLeg.func_78785_a(scale);
		bipedRightLeg.func_78785_a(scale);
	}

	/**
	 * The angles are in radians and are read when the part is drawn, so setting them before or
	 * after adding boxes gives the same result.
	 */
	public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y,
			final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
