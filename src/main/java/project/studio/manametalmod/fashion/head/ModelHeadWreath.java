/*
 * Builds a fixed model out of boxes once, in the constructor, and draws it shrunk and shifted each
 * time it is rendered. The constructor adds 44 boxes directly to group and creates 22 further
 * renderers, cube_r1 to cube_r22. Each of these gets a pivot, three angle values from
 * setRotationAngle and one box (cube_r17 gets two), and is passed to group through func_78792_a.
 * The draw method calls func_78785_a only on group, inside a pushed matrix that it scales by 0.55
 * and translates, then pops. Nothing is changed after construction.
 */
package project.studio.manametalmod.fashion.head;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBox;

/**花环
 */
public class ModelHeadWreath extends ModelBase
{
	/**
	 * Root of the model: it holds 44 boxes of its own, is the parent of every cube_rN, and is the
	 * only renderer the draw method calls.
	 */
	private final ModelRenderer group;
	/**
	 * cube_r1 to cube_r22 each exist to carry a pivot and an angle set for their box. They are
	 * final, assigned once in the constructor, and are never drawn directly, only through group.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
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
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;

	/**
	 * All geometry is built eagerly here, so every instance of this class repeats the full set of
	 * ModelBox allocations.
	 */
	public ModelHeadWreath() {
		// Both values are set to 32 before the first new ModelRenderer(this), so every renderer
		// built from this model sees them already in place.
		field_78090_t = 32;
		field_78089_u = 32;

		group = new ModelRenderer(this);
		// group's pivot is the base that the pivots of all 22 attached children are given relative
		// to, since each child is passed to group.func_78792_a.
		group.func_78793_a(0.0F, 16.0F, 0.0F);
		// These boxes keep group's own orientation. Their z values sit near -9 and near 8 to 10.5,
		// and a few sit near x ±8.5; the remaining side pieces come from the turned children
		// below.
		group.field_78804_l.add(new ModelBox(group, 0, 0, 0.0F, -4.0F, -9.0F, 5, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 1, 0, 4.0F, -5.0F, -9.0F, 4, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 1, 0, -8.0F, -5.0F, -9.0F, 2, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 1, 0, -7.0F, -6.0F, -9.0F, 2, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 1, 0, 6.3F, -5.6F, 7.3F, 2, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 1, 0, -7.0F, -4.0F, -9.0F, 3, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, 0.0F, -6.0F, -9.0F, 5, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, -6.0F, -3.0F, -9.0F, 7, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, -6.0F, -7.0F, -9.0F, 7, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, -8.0F, -3.0F, 8.0F, 7, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, 1.0F, -3.0F, 8.0F, 7, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 2, -5.5F, -2.0F, -8.5F, 1, 3, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 3, 2, -1.5F, -2.0F, -8.5F, 1, 2, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 5, 2.5F, -1.0F, 8.5F, 1, 1, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 5, 2.5F, -3.0F, -8.5F, 1, 1, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 5, 0.5F, -5.0F, -8.5F, 1, 1, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 2, 4.5F, -3.0F, -8.5F, 1, 3, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 2, -5.0F, -1.0F, 8.5F, 1, 3, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 23, 6, 6.5F, -4.0F, -8.5F, 4, 10, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 15, 2, -8.45F, -4.3F, -7.45F, 0, 9, 4, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 27, 19, 8.0F, -4.5F, -7.5F, 2, 5, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 1, -8.35F, -3.0F, -2.85F, 0, 3, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 6, 2, -8.7F, -7.5F, -6.2F, 0, 2, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 6, 3, -6.7F, -8.0F, -8.8F, 0, 2, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 8, 2, -7.0F, -9.0F, -8.8F, 1, 1, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 6, 3, 8.2F, -6.8F, -5.8F, 0, 2, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 8, 2, 8.2F, -7.775F, -6.1F, 0, 0, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 8, 2, 7.9F, -7.8F, -5.8F, 1, 1, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 8, 2, -6.7F, -8.975F, -9.1F, 0, 0, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 6, -8.5F, -10.5F, -8.0F, 0, 3, 3, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 9, -9.5F, -10.5F, -6.0F, 3, 3, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 6, 6.5F, -9.85F, 8.525F, 0, 3, 3, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 6, 2, 6.3F, -6.85F, 10.325F, 0, 2, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 9, 5.5F, -9.85F, 10.525F, 3, 3, 0, 0.0F, false));
		// The texture pair 20,0 and size 6,5,0 are reused by cube_r1, which places the same piece
		// again at x 9.1 under a turn.
		group.field_78804_l.add(new ModelBox(group, 20, 0, 2.0F, -8.0F, -9.2F, 6, 5, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 27, 16, -7.7F, -4.5F, -9.2F, 2, 2, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 12, -0.7F, -7.5F, -9.5F, 0, 2, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 24, -3.1F, -7.5F, -9.5F, 2, 2, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 27, -2.9F, -8.0F, -9.45F, 2, 3, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 31, -2.4F, -8.5F, -9.4F, 1, 0, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 31, -2.4F, -5.0F, -9.4F, 1, 0, 0, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, 0.0F, -4.0F, 8.0F, 4, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, 2.0F, -2.0F, 8.0F, 4, 1, 1, 0.0F, false));
		group.field_78804_l.add(new ModelBox(group, 0, 0, -6.0F, -2.0F, 8.0F, 4, 1, 1, 0.0F, false));

		// The second angle value, -1.5708, is about -π/2 with the other two at 0. Every child
		// except cube_r2 and cube_r5 uses exactly this triple.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(9.1F, -3.85F, 0.8F);
		group.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, -1.5708F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 20, 0, -3.0F, -2.75F, 0.0F, 6, 5, 0, 0.0F, false));

		// cube_r2 is the only child turned through its first value, -0.7854 (about -π/4). Its box
		// is the only one with -0.01 instead of 0.0 in the float after the three sizes. It shares
		// texture 6,2 and size 0,2,0 with the group box at 6.3, -6.85, 10.325.
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(6.5F, -3.65F, 9.7F);
		group.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -0.7854F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 6, 2, -0.2F, -1.25F, -0.2F, 0, 2, 0, -0.01F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-8.85F, 2.4F, 1.7F);
		group.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, -1.5708F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 27, 19, -1.25F, -2.5F, 0.0F, 2, 5, 0, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-8.75F, -0.6F, 0.9F);
		group.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, -1.5708F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 27, 19, -1.25F, -2.5F, 0.0F, 2, 5, 0, 0.0F, false));

		// The second value here, -2.3562, is about -3π/4: the usual -π/2 plus a further -π/4.
		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-8.35F, -1.0F, 8.8F);
		group.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, -2.3562F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 27, 19, -0.75F, -1.5F, 0.0F, 2, 5, 0, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(5.55F, 3.5F, 8.55F);
		group.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, -1.5708F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 15, 2, 0.0F, -4.5F, -2.0F, 0, 9, 4, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-9.25F, -4.0F, 6.5F);
		group.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, -1.5708F, 0.0F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 2, -0.75F, -1.5F, 0.0F, 1, 3, 0, 0.0F, false));

		// The large pivot y is offset by the box's y of -23.0. For example, 20.2 + (-23.0) = -2.8,
		// which lies among the y values of group's own boxes (roughly -10.5 to 0).
		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-8.0F, 20.2F, 3.7F);
		group.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0F, -1.5708F, 0.0F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 3, 2, -0.5F, -23.0F, -0.5F, 1, 2, 0, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(8.35F, -2.0F, 5.0F);
		group.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, -1.5708F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 3, 2, -0.75F, -1.0F, 0.0F, 1, 2, 0, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(8.35F, -2.0F, -2.5F);
		group.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0F, -1.5708F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 3, 2, -0.75F, -1.0F, 0.0F, 1, 2, 0, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(-8.5F, -1.5F, 0.5F);
		group.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, -1.5708F, 0.0F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 0, -6.0F, -2.5F, -0.5F, 7, 1, 1, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(8.5F, -2.5F, -5.0F);
		group.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, -1.5708F, 0.0F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 0, 0.0F, -1.5F, -0.5F, 5, 1, 1, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(8.5F, -3.5F, -8.0F);
		group.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.0F, -1.5708F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 0, 0.0F, -1.5F, -0.5F, 5, 1, 1, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(-8.5F, -3.5F, -7.9F);
		group.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.0F, -1.5708F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 0, 0, 0.0F, -1.5F, -0.5F, 5, 1, 1, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(8.5F, -3.5F, -0.9F);
		group.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.0F, -1.5708F, 0.0F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 0, 0, 0.0F, -1.5F, -0.5F, 5, 1, 1, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-8.5F, -4.5F, 2.5F);
		group.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, -1.5708F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 0, 0, 0.0F, 0.5F, -0.5F, 5, 1, 1, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(-8.5F, -6.5F, 1.5F);
		group.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.0F, -1.5708F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 0, 0.0F, 0.5F, -0.5F, 5, 1, 1, 0.0F, false));
		// cube_r17 is the only child with two boxes. Both share its pivot and angles, so changing
		// either of those moves both boxes.
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 1, 0, -1.0F, 1.5F, -0.5F, 2, 1, 1, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		// cube_r18, cube_r20, cube_r21 and cube_r22 follow the same pattern as cube_r8. Pivot y
		// values of 20, 16.5, 17 and 19 combine with the box y of -23.0 to give -3, -6.5, -6 and
		// -4.
		cube_r18.func_78793_a(8.0F, 20.0F, 10.0F);
		group.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.0F, -1.5708F, 0.0F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 1, 0, -4.0F, -23.0F, -1.0F, 2, 1, 1, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(-8.5F, -2.5F, 7.5F);
		group.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, 0.0F, -1.5708F, 0.0F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 1, 0, -1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(-9.5F, 16.5F, 9.0F);
		group.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.0F, -1.5708F, 0.0F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 1, 0, -4.0F, -23.0F, -1.0F, 4, 1, 1, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(8.0F, 17.0F, 7.8F);
		group.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, 0.0F, -1.5708F, 0.0F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 1, 0, -4.0F, -23.0F, -1.0F, 4, 1, 1, 0.0F, false));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(8.0F, 19.0F, 6.8F);
		group.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.0F, -1.5708F, 0.0F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 1, 0, -4.0F, -23.0F, -1.0F, 4, 1, 1, 0.0F, false));
	}

	/**
	 * Draws the whole model through group alone. The passed-in scale is forwarded unchanged, while
	 * the extra 0.55 shrink and the shift are applied through GL11 around it.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					   float netHeadYaw, float headPitch, float scale)
	{
		// The push and the pop at the end bracket the scale and translate, so they affect only
		// this model's drawing. Without the pop, the 0.55 shrink would stay on the matrix stack
		// for whatever is rendered next.
		GL11.glPushMatrix();
		// 0.550000011920929 is the double value of the float 0.55f. The same factor on all three
		// axes keeps the model's proportions.
		GL11.glScaled(0.550000011920929, 0.550000011920929, 0.550000011920929);
		// This call comes after the scale, so the offset is in scaled units: -1.549 × 0.55 ≈
		// -0.852 in the units in effect before glScaled.
		GL11.glTranslatef(0.0F, -1.549F, 0.0F);
		// The children attached in the constructor are reached only from here, through group.
		group.func_78785_a(scale);
		GL11.glPopMatrix();
	}

	/**
	 * Overwrites all three angle fields of the given renderer, replacing any earlier values rather
	 * than adding to them. The constructor calls it once per child, right after attaching the
	 * child to group.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
