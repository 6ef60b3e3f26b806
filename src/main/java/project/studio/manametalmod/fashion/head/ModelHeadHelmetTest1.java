/*
 * Builds a helmet-like model whose boxes all hang under the head root. A crest of three boxes and
 * two rotated pieces sits on armorHead, beside two side groups, left and right, each with one band
 * box and eleven small rotated pieces. The right group repeats the left one mirrored across x = 0.
 * Body, arm and leg roots are also built with pivots and armor children, and the draw method
 * renders all six roots with the given scale, each bringing its attached children along.
 */
package project.studio.manametalmod.fashion.head;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.model.ModelBox;

public class ModelHeadHelmetTest1 extends ModelBase {
	/**
	 * Root of all helmet geometry, pivoted at the model origin with no rotation. Rendering it also
	 * renders armorHead and everything below it.
	 */
	private final ModelRenderer bipedHead;
	private final ModelRenderer armorHead;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer left;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer right;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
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

	public ModelHeadHelmetTest1() {
		// Texture size is 64x64; the boxes take UV origins inside it, such as (22, 9) and (0, 26).
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.bipedHead = new ModelRenderer(this);
		this.bipedHead.func_78793_a(0.0F, 0.0F, 0.0F);


		this.armorHead = new ModelRenderer(this);
		// Pivots of everything attached below are relative to this one, so this y of -4 shifts the
		// crest and both side groups by -4 before their own pivots apply.
		this.armorHead.func_78793_a(0.0F, -4.0F, 0.0F);
		this.bipedHead.func_78792_a(this.armorHead);
		// Boxes go straight into the part's box list. They must be there before the first draw,
		// because the renderer builds its display list from that list once and then reuses it.
		this.armorHead.field_78804_l.add(new ModelBox(
				this.armorHead, 22, 9, -4.5F, -2.5F, 3.5F, 9, 1, 1, 0.0F, false
		));
		this.armorHead.field_78804_l.add(new ModelBox(
				this.armorHead, 10, 23, -1.0F, -5.0F, 4.0F, 2, 5, 1, 0.0F, false
		));
		this.armorHead.field_78804_l.add(new ModelBox(
				this.armorHead, 12, 0, -1.0F, -5.0F, -4.0F, 2, 1, 8, 0.0F, false
		));

		this.cube_r1 = new ModelRenderer(this);
		// Relative to armorHead, so in the head's frame this pivot is at (0, -9, -4). cube_r1 and
		// cube_r2 share it and differ only in rotation and box.
		this.cube_r1.func_78793_a(0.0F, -5.0F, -4.0F);
		this.armorHead.func_78792_a(this.cube_r1);
		// In degrees these are about -132, -37 and 28 on x, y and z.
		this.setRotationAngle(cube_r1, -2.3041F, -0.639F, 0.493F);
		this.cube_r1.field_78804_l.add(new ModelBox(
				this.cube_r1, 0, 12, -0.8F, -0.2F, -8.0F, 1, 1, 10, 0.0F, false
		));

		this.cube_r2 = new ModelRenderer(this);
		this.cube_r2.func_78793_a(0.0F, -5.0F, -4.0F);
		this.armorHead.func_78792_a(this.cube_r2);
		// 0.7854 is pi/4, a 45 degree turn about z.
		this.setRotationAngle(cube_r2, 0.0F, 0.0F, 0.7854F);
		this.cube_r2.field_78804_l.add(new ModelBox(
				this.cube_r2, 0, 26, -0.1F, -0.1F, -1.5F, 2, 2, 2, 0.0F, false
		));

		this.left = new ModelRenderer(this);
		// left and right both pivot at armorHead's own point with no rotation, so their children's
		// pivots read as if set on armorHead. For example, cube_r3 at (6, -11, 1) lands at (6,
		// -15, 1) in the head's frame.
		this.left.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.left);
		this.left.field_78804_l.add(new ModelBox(
				this.left, 12, 12, 4.0F, -3.0F, -4.0F, 1, 2, 8, 0.0F, false
		));

		this.cube_r3 = new ModelRenderer(this);
		this.cube_r3.func_78793_a(6.0F, -11.0F, 1.0F);
		this.left.func_78792_a(this.cube_r3);
		this.setRotationAngle(cube_r3, -0.5718F, 0.1938F, -0.5085F);
		this.cube_r3.field_78804_l.add(new ModelBox(
				this.cube_r3, 6, 12, 0.0F, -3.3023F, -0.6684F, 1, 4, 1, 0.0F, false
		));

		this.cube_r4 = new ModelRenderer(this);
		this.cube_r4.func_78793_a(4.0F, 4.0F, 4.0F);
		this.left.func_78792_a(this.cube_r4);
		this.setRotationAngle(cube_r4, -0.5449F, -1.0854F, 0.744F);
		this.cube_r4.field_78804_l.add(new ModelBox(
				this.cube_r4, 12, 0, -1.0F, -3.0F, -1.0F, 1, 5, 2, 0.0F, false
		));

		this.cube_r5 = new ModelRenderer(this);
		this.cube_r5.func_78793_a(4.0F, -1.0F, 4.0F);
		this.left.func_78792_a(this.cube_r5);
		// 45 degrees about y; the right side's cube_r16 uses +0.7854.
		this.setRotationAngle(cube_r5, 0.0F, -0.7854F, 0.0F);
		this.cube_r5.field_78804_l.add(new ModelBox(
				this.cube_r5, 0, 12, 0.0F, -4.0F, -1.0F, 1, 7, 2, 0.0F, false
		));

		this.cube_r6 = new ModelRenderer(this);
		this.cube_r6.func_78793_a(4.0F, -8.0F, -1.0F);
		this.left.func_78792_a(this.cube_r6);
		this.setRotationAngle(cube_r6, -0.4792F, 0.2797F, 0.3708F);
		this.cube_r6.field_78804_l.add(new ModelBox(
				this.cube_r6, 6, 17, -0.1252F, -4.4118F, -0.3956F, 1, 4, 1, 0.0F, false
		));

		this.cube_r7 = new ModelRenderer(this);
		this.cube_r7.func_78793_a(3.0F, -7.0F, -2.0F);
		this.left.func_78792_a(this.cube_r7);
		// 0.5236 and 0.1745 are 30 and 10 degrees. The mirrored cube_r18 keeps the x angle and
		// negates the other two.
		this.setRotationAngle(cube_r7, -0.5236F, 0.1745F, 0.1745F);
		this.cube_r7.field_78804_l.add(new ModelBox(
				this.cube_r7, 12, 12, -0.1639F, -1.9779F, -0.6005F, 2, 3, 2, 0.0F, false
		));

		this.cube_r8 = new ModelRenderer(this);
		this.cube_r8.func_78793_a(3.0F, -4.0F, -3.0F);
		this.left.func_78792_a(this.cube_r8);
		this.setRotationAngle(cube_r8, -0.5236F, -0.6109F, 0.0F);
		this.cube_r8.field_78804_l.add(new ModelBox(
				this.cube_r8, 20, 22, -0.634F, -3.0F, -1.366F, 2, 3, 2, 0.0F, false
		));

		this.cube_r9 = new ModelRenderer(this);
		this.cube_r9.func_78793_a(5.0F, -1.0F, 0.0F);
		this.left.func_78792_a(this.cube_r9);
		this.setRotationAngle(cube_r9, 0.4674F, 0.3542F, 0.1733F);
		this.cube_r9.field_78804_l.add(new ModelBox(
				this.cube_r9, 0, 0, -0.5F, -0.9389F, -3.2352F, 1, 2, 10, 0.0F, false
		));

		this.cube_r10 = new ModelRenderer(this);
		this.cube_r10.func_78793_a(4.0F, 0.0F, -2.0F);
		this.left.func_78792_a(this.cube_r10);
		this.setRotationAngle(cube_r10, 0.4363F, 0.0F, 0.0F);
		this.cube_r10.field_78804_l.add(new ModelBox(
				this.cube_r10, 22, 11, -0.5F, 0.0F, -3.0F, 1, 2, 5, 0.0F, false
		));

		this.cube_r11 = new ModelRenderer(this);
		this.cube_r11.func_78793_a(4.0F, 2.0F, -4.0F);
		this.left.func_78792_a(this.cube_r11);
		this.setRotationAngle(cube_r11, -0.2468F, -0.3328F, 0.5056F);
		this.cube_r11.field_78804_l.add(new ModelBox(
				this.cube_r11, 24, 0, -1.0F, -2.0F, -1.0F, 2, 5, 1, 0.0F, false
		));

		this.cube_r12 = new ModelRenderer(this);
		this.cube_r12.func_78793_a(4.0F, -2.0F, -4.0F);
		this.left.func_78792_a(this.cube_r12);
		this.setRotationAngle(cube_r12, 0.0F, -0.5236F, 0.0F);
		this.cube_r12.field_78804_l.add(new ModelBox(
				this.cube_r12, 0, 0, -1.0F, -3.0F, -1.0F, 2, 6, 3, 0.0F, false
		));

		this.cube_r13 = new ModelRenderer(this);
		this.cube_r13.func_78793_a(2.0F, -4.0F, -4.0F);
		this.left.func_78792_a(this.cube_r13);
		this.setRotationAngle(cube_r13, 0.0F, 0.0F, 0.0873F);
		this.cube_r13.field_78804_l.add(new ModelBox(
				this.cube_r13, 0, 23, -2.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, false
		));

		// Mirror of left across x = 0. Each child pivot has x negated, each y and z angle negated
		// with x kept, and each box x start becomes -(left start + x size). The trailing ModelBox
		// flag is true on every box in this group and false everywhere else. A change on one side
		// needs the matching change on the other, or the helmet turns lopsided.
		this.right = new ModelRenderer(this);
		this.right.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.right);
		this.right.field_78804_l.add(new ModelBox(
				this.right, 12, 12, -5.0F, -3.0F, -4.0F, 1, 2, 8, 0.0F, true
		));

		this.cube_r14 = new ModelRenderer(this);
		this.cube_r14.func_78793_a(-6.0F, -11.0F, 1.0F);
		this.right.func_78792_a(this.cube_r14);
		this.setRotationAngle(cube_r14, -0.5718F, -0.1938F, 0.5085F);
		// Worked case: cube_r3 starts at x 0.0 with x size 1, so here the start is -(0.0 + 1) =
		// -1.0. The same rule turns cube_r6's -0.1252 into -0.8748 for cube_r17.
		this.cube_r14.field_78804_l.add(new ModelBox(
				this.cube_r14, 6, 12, -1.0F, -3.3023F, -0.6684F, 1, 4, 1, 0.0F, true
		));

		this.cube_r15 = new ModelRenderer(this);
		this.cube_r15.func_78793_a(-4.0F, 4.0F, 4.0F);
		this.right.func_78792_a(this.cube_r15);
		// cube_r4's angles with y and z flipped: -0.5449 is kept, -1.0854 becomes 1.0854 and 0.744
		// becomes -0.744.
		this.setRotationAngle(cube_r15, -0.5449F, 1.0854F, -0.744F);
		this.cube_r15.field_78804_l.add(new ModelBox(
				this.cube_r15, 12, 0, 0.0F, -3.0F, -1.0F, 1, 5, 2, 0.0F, true
		));

		this.cube_r16 = new ModelRenderer(this);
		this.cube_r16.func_78793_a(-4.0F, -1.0F, 4.0F);
		this.right.func_78792_a(this.cube_r16);
		this.setRotationAngle(cube_r16, 0.0F, 0.7854F, 0.0F);
		this.cube_r16.field_78804_l.add(new ModelBox(
				this.cube_r16, 0, 12, -1.0F, -4.0F, -1.0F, 1, 7, 2, 0.0F, true
		));

		this.cube_r17 = new ModelRenderer(this);
		this.cube_r17.func_78793_a(-4.0F, -8.0F, -1.0F);
		this.right.func_78792_a(this.cube_r17);
		this.setRotationAngle(cube_r17, -0.4792F, -0.2797F, -0.3708F);
		this.cube_r17.field_78804_l.add(new ModelBox(
				this.cube_r17, 6, 17, -0.8748F, -4.4118F, -0.3956F, 1, 4, 1, 0.0F, true
		));

		this.cube_r18 = new ModelRenderer(this);
		this.cube_r18.func_78793_a(-3.0F, -7.0F, -2.0F);
		this.right.func_78792_a(this.cube_r18);
		this.setRotationAngle(cube_r18, -0.5236F, -0.1745F, -0.1745F);
		this.cube_r18.field_78804_l.add(new ModelBox(
				this.cube_r18, 12, 12, -1.8361F, -1.9779F, -0.6005F, 2, 3, 2, 0.0F, true
		));

		this.cube_r19 = new ModelRenderer(this);
		this.cube_r19.func_78793_a(-3.0F, -4.0F, -3.0F);
		this.right.func_78792_a(this.cube_r19);
		this.setRotationAngle(cube_r19, -0.5236F, 0.6109F, 0.0F);
		// cube_r8's start of -0.634 with x size 2 gives -(-0.634 + 2) = -1.366 here.
		this.cube_r19.field_78804_l.add(new ModelBox(
				this.cube_r19, 20, 22, -1.366F, -3.0F, -1.366F, 2, 3, 2, 0.0F, true
		));

		this.cube_r20 = new ModelRenderer(this);
		this.cube_r20.func_78793_a(-5.0F, -1.0F, 0.0F);
		this.right.func_78792_a(this.cube_r20);
		this.setRotationAngle(cube_r20, 0.4674F, -0.3542F, -0.1733F);
		// A start of -0.5 with x size 1 is centred on the pivot, so the mirrored start equals the
		// left one: -(-0.5 + 1) = -0.5.
		this.cube_r20.field_78804_l.add(new ModelBox(
				this.cube_r20, 0, 0, -0.5F, -0.9389F, -3.2352F, 1, 2, 10, 0.0F, true
		));

		this.cube_r21 = new ModelRenderer(this);
		this.cube_r21.func_78793_a(-4.0F, 0.0F, -2.0F);
		this.right.func_78792_a(this.cube_r21);
		this.setRotationAngle(cube_r21, 0.4363F, 0.0F, 0.0F);
		this.cube_r21.field_78804_l.add(new ModelBox(
				this.cube_r21, 22, 11, -0.5F, 0.0F, -3.0F, 1, 2, 5, 0.0F, true
		));

		this.cube_r22 = new ModelRenderer(this);
		this.cube_r22.func_78793_a(-4.0F, 2.0F, -4.0F);
		this.right.func_78792_a(this.cube_r22);
		this.setRotationAngle(cube_r22, -0.2468F, 0.3328F, -0.5056F);
		this.cube_r22.field_78804_l.add(new ModelBox(
				this.cube_r22, 24, 0, -1.0F, -2.0F, -1.0F, 2, 5, 1, 0.0F, true
		));

		this.cube_r23 = new ModelRenderer(this);
		this.cube_r23.func_78793_a(-4.0F, -2.0F, -4.0F);
		this.right.func_78792_a(this.cube_r23);
		this.setRotationAngle(cube_r23, 0.0F, 0.5236F, 0.0F);
		this.cube_r23.field_78804_l.add(new ModelBox(
				this.cube_r23, 0, 0, -1.0F, -3.0F, -1.0F, 2, 6, 3, 0.0F, true
		));

		this.cube_r24 = new ModelRenderer(this);
		this.cube_r24.func_78793_a(-2.0F, -4.0F, -4.0F);
		this.right.func_78792_a(this.cube_r24);
		this.setRotationAngle(cube_r24, 0.0F, 0.0F, -0.0873F);
		this.cube_r24.field_78804_l.add(new ModelBox(
				this.cube_r24, 0, 23, -2.0F, -1.0F, -1.0F, 4, 2, 1, 0.0F, true
		));

		// The body, arm and leg roots and their armor children get pivots here but no boxes.
		this.bipedBody = new ModelRenderer(this);
		this.bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);


		this.armorBody = new ModelRenderer(this);
		this.armorBody.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bipedBody.func_78792_a(this.armorBody);

		this.bipedRightArm = new ModelRenderer(this);
		// Arm roots pivot at x = -4 or 4 and y = 2; leg roots below pivot at x = 2 or -2 and y =
		// 12.
		this.bipedRightArm.func_78793_a(-4.0F, 2.0F, 0.0F);


		this.armorRightArm = new ModelRenderer(this);
		this.armorRightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bipedRightArm.func_78792_a(this.armorRightArm);

		this.bipedLeftArm = new ModelRenderer(this);
		this.bipedLeftArm.func_78793_a(4.0F, 2.0F, 0.0F);


		this.armorLeftArm = new ModelRenderer(this);
		this.armorLeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bipedLeftArm.func_78792_a(this.armorLeftArm);

		this.bipedLeftLeg = new ModelRenderer(this);
		this.bipedLeftLeg.func_78793_a(2.0F, 12.0F, 0.0F);


		this.armorLeftLeg = new ModelRenderer(this);
		this.armorLeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bipedLeftLeg.func_78792_a(this.armorLeftLeg);

		// Leg and boot armor both attach straight to the leg root as siblings, so each follows the
		// leg's pivot and rotation independently.
		this.armorLeftBoot = new ModelRenderer(this);
		this.armorLeftBoot.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bipedLeftLeg.func_78792_a(this.armorLeftBoot);

		this.bipedRightLeg = new ModelRenderer(this);
		this.bipedRightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);


		this.armorRightLeg = new ModelRenderer(this);
		this.armorRightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bipedRightLeg.func_78792_a(this.armorRightLeg);

		this.armorRightBoot = new ModelRenderer(this);
		this.armorRightBoot.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bipedRightLeg.func_78792_a(this.armorRightBoot);
	}
	@Override
	public void func_78088_a(
			Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Renders the six roots in order with the same scale, each carrying its own children, so
		// the helmet boxes all come out through this first call. Poses stay as the constructor set
		// them, because nothing here reads the entity or the angle arguments.
		this.bipedHead.func_78785_a(scale);
		this.bipedBody.func_78785_a(scale);
		this.bipedRightArm.func_78785_a(scale);
		this.bipedLeftArm.func_78785_a(scale);
		this.bipedLeftLeg.func_78785_a(scale);
		this.bipedRightLeg.func_78785_a(scale);
	}


	/**
	 * Overwrites all three rotation angles of a part, in radians. Angles are read at draw time, so
	 * calling this after the part is attached, as the constructor does, still takes effect.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
