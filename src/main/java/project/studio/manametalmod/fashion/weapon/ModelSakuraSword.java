/*
 * Builds a three-dimensional weapon model from nested ModelRenderer parts, draws it with alpha
 * blending, and supplies the GL transforms that place it when it is held. The constructor
 * assembles the part tree once under the root part all. It attaches A, B1, B2, C1 and C2 and their
 * rotated child pieces, and fixes every pivot and rotation; no method here changes them later.
 * Rendering walks that tree from all, so a part not attached under all is never drawn. The two
 * offset methods change the current GL matrix without pushing or popping it, so their effect stays
 * on the caller's matrix stack.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBox;

/**
 * Weapon model built from left/right and front/back pairs of parts whose positions and angles
 * mirror each other, so the shape stays symmetric.
 */
public class ModelSakuraSword extends IModelWeaponBase {

	/**
	 * Root of the part tree and the only part rendered directly; every other part is drawn through
	 * it as a child or grandchild.
	 */
	private final ModelRenderer all;
	private final ModelRenderer A;
	private final ModelRenderer B1;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer B2;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer C1;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer C2;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;

	public ModelSakuraSword() {
		// The 32 by 32 texture size must still contain the largest texture offsets used below,
		// such as 30,11 and 22,30.
		field_78090_t = 32;
		field_78089_u = 32;

		all = new ModelRenderer(this);
		// The root pivot sits 26 units down, and each top-level child is pivoted at -2 in Y
		// relative to it, so A, B1 and B2 all turn about y = 24 in model space.
		all.func_78793_a(0.0F, 26.0F, 0.0F);

		A = new ModelRenderer(this);
		A.func_78793_a(0.0F, -2.0F, 0.0F);
		all.func_78792_a(A);
		// A's boxes stack along Y: a 2x6x2 core from -1 to 5, a 3x1x3 band at 5 and another at -2,
		// a single cube at 5.3, and a zero-depth 1x21 plane reaching up to -23.
		A.field_78804_l.add(new ModelBox(A, 8, 8, -1.0F, -1.0F, -1.0F, 2, 6, 2, 0.0F, false));
		A.field_78804_l.add(new ModelBox(A, 8, 4, -1.5F, 5.0F, -1.5F, 3, 1, 3, 0.0F, false));
		A.field_78804_l.add(new ModelBox(A, 8, 0, -1.5F, -2.0F, -1.5F, 3, 1, 3, 0.0F, false));
		A.field_78804_l.add(new ModelBox(A, 8, 16, -0.5F, 5.3F, -0.5F, 1, 1, 1, 0.0F, false));
		A.field_78804_l.add(new ModelBox(A, 30, 11, -0.5F, -23.0F, 0.0F, 1, 21, 0, 0.0F, false));

		B1 = new ModelRenderer(this);
		B1.func_78793_a(0.0F, -2.0F, 0.0F);
		all.func_78792_a(B1);
		// B1 holds the right-hand strips. Each one has a counterpart in B2 whose X origin is minus
		// this origin minus the width, so 0.5 with width 1 becomes -1.5 and 1.3 becomes -2.3,
		// keeping the pairs symmetric about X = 0.
		B1.field_78804_l.add(new ModelBox(B1, 0, 0, 0.5F, -21.0F, -0.5F, 1, 19, 1, 0.0F, false));
		B1.field_78804_l.add(new ModelBox(B1, 0, 0, 1.3F, -20.0F, -0.5F, 1, 19, 1, -0.9F, false));
		B1.field_78804_l.add(new ModelBox(B1, 0, 0, 0.31F, -25.0F, -0.5F, 1, 18, 1, -0.8F, false));
		B1.field_78804_l.add(new ModelBox(B1, 0, 0, 0.91F, -23.0F, -0.5F, 1, 16, 1, -0.8F, false));
		B1.field_78804_l.add(new ModelBox(B1, 4, 0, 1.91F, -16.0F, -0.5F, 1, 15, 1, -0.7F, false));

		// Each cube_r piece is its own child so it can carry its own pivot and rotation; its boxes
		// are placed relative to that pivot, not to B1's.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(3.1544F, 0.2175F, 0.0F);
		B1.func_78792_a(cube_r1);
		// Angles are in radians: 0.6545 is about 37.5 degrees about Z, and the 0.48 used below is
		// about 27.5 degrees.
		setRotationAngle(cube_r1, 0.0F, 0.0F, 0.6545F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 22, 30, -2.0F, -0.5F, 0.0F, 4, 2, 0, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(2.0F, -2.0F, 0.0F);
		B1.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -0.48F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 20, 0, 0.0F, -3.0F, 0.0F, 6, 3, 0, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 16, 12, -2.0F, 0.0F, -0.5F, 5, 1, 1, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(5.0264F, -1.9627F, 1.6386F);
		B1.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, -0.4363F, -0.1745F, 0.3491F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 24, 4, -2.0F, -0.8373F, 0.0F, 4, 2, 0, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(5.0264F, -1.9627F, -1.6386F);
		B1.func_78792_a(cube_r4);
		// cube_r3 and cube_r4 share the same pivot X and Y but use opposite Z and opposite X and Y
		// angles, so they fan out symmetrically to the front and back.
		setRotationAngle(cube_r4, 0.4363F, 0.1745F, 0.3491F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 24, 6, -2.0F, -0.8373F, 0.0F, 4, 2, 0, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(3.0F, -2.0F, 0.0F);
		B1.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, -0.48F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 16, 15, -1.9F, -0.1F, -0.5F, 6, 1, 1, -0.8F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(1.2385F, -2.0171F, 0.5F);
		B1.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, -0.1745F, 0.3491F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 14, 8, -0.2786F, -0.2444F, -0.5F, 5, 1, 1, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(1.2385F, -2.0171F, -0.5F);
		B1.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, 0.1745F, 0.3491F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 16, 10, -0.2786F, -0.2444F, -0.5F, 5, 1, 1, 0.0F, false));

		B2 = new ModelRenderer(this);
		B2.func_78793_a(0.0F, -2.0F, 0.0F);
		all.func_78792_a(B2);
		// Mirror of B1, with the same texture offsets and sizes and origins reflected as described
		// for B1. B2 passes true as the last box argument where B1 passes false.
		B2.field_78804_l.add(new ModelBox(B2, 0, 0, -1.5F, -21.0F, -0.5F, 1, 19, 1, 0.0F, true));
		B2.field_78804_l.add(new ModelBox(B2, 0, 0, -2.3F, -20.0F, -0.5F, 1, 19, 1, -0.9F, true));
		B2.field_78804_l.add(new ModelBox(B2, 0, 0, -1.31F, -25.0F, -0.5F, 1, 18, 1, -0.8F, true));
		B2.field_78804_l.add(new ModelBox(B2, 0, 0, -1.91F, -23.0F, -0.5F, 1, 16, 1, -0.8F, true));
		B2.field_78804_l.add(new ModelBox(B2, 4, 0, -2.91F, -16.0F, -0.5F, 1, 15, 1, -0.7F, true));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-3.1544F, 0.2175F, 0.0F);
		B2.func_78792_a(cube_r8);
		// B2's children reuse B1's pivots with X negated and the Z angle's sign flipped, so 3.1544
		// and 0.6545 here become -3.1544 and -0.6545.
		setRotationAngle(cube_r8, 0.0F, 0.0F, -0.6545F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 22, 30, -2.0F, -0.5F, 0.0F, 4, 2, 0, 0.0F, true));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-2.0F, -2.0F, 0.0F);
		B2.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, 0.0F, 0.48F);
		// The 6-wide box starts at -6 instead of 0, so it extends leftward from the pivot and
		// mirrors cube_r2.
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 20, 0, -6.0F, -3.0F, 0.0F, 6, 3, 0, 0.0F, true));
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 16, 12, -3.0F, 0.0F, -0.5F, 5, 1, 1, 0.0F, true));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-5.0264F, -1.9627F, 1.6386F);
		B2.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, -0.4363F, 0.1745F, -0.3491F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 24, 4, -2.0F, -0.8373F, 0.0F, 4, 2, 0, 0.0F, true));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(-5.0264F, -1.9627F, -1.6386F);
		B2.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.4363F, -0.1745F, -0.3491F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 24, 6, -2.0F, -0.8373F, 0.0F, 4, 2, 0, 0.0F, true));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-3.0F, -2.0F, 0.0F);
		B2.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, 0.0F, 0.48F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 16, 15, -4.1F, -0.1F, -0.5F, 6, 1, 1, -0.8F, true));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(-1.2385F, -2.0171F, 0.5F);
		B2.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.0F, 0.1745F, -0.3491F);
		// -4.7214 equals -(-0.2786 + 5), which is the 5-wide box of cube_r6 reflected about its
		// pivot.
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 14, 8, -4.7214F, -0.2444F, -0.5F, 5, 1, 1, 0.0F, true));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(-1.2385F, -2.0171F, -0.5F);
		B2.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.0F, -0.1745F, -0.3491F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 16, 10, -4.7214F, -0.2444F, -0.5F, 5, 1, 1, 0.0F, true));

		// C1 and C2 sit 1.709 in front of and behind the center at the same height. They tilt by
		// -0.6545 and +0.6545 about X, so they spread away from each other symmetrically.
		C1 = new ModelRenderer(this);
		C1.func_78793_a(-0.014F, -4.5575F, -1.709F);
		all.func_78792_a(C1);
		setRotationAngle(C1, -0.6545F, 0.0F, 0.0F);
		C1.field_78804_l.add(new ModelBox(C1, 0, 29, -0.486F, -0.4425F, -0.291F, 1, 1, 2, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(-0.8666F, -0.3525F, -0.0393F);
		C1.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.382F, 0.0042F, -0.4745F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 4, 25, -0.5F, -0.49F, -0.1517F, 1, 1, 0, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-0.6455F, 0.7351F, 0.0784F);
		C1.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.3689F, -0.1934F, -1.9226F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 3, 24, -0.5F, -0.5F, -0.1F, 1, 1, 0, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.5386F, 0.8362F, 0.1009F);
		C1.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.1214F, -0.1725F, -2.784F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 4, 25, -0.5246F, -0.3787F, -0.1F, 1, 1, 0, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(0.916F, -0.3324F, -0.1582F);
		C1.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.0981F, -0.358F, 2.1548F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 0, 25, -0.402F, -0.5F, -0.1F, 1, 1, 0, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(0.014F, -0.9425F, -0.191F);
		C1.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, 0.2445F, -0.3298F, 0.8002F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 0, 22, -0.5F, -0.5F, -0.1F, 1, 1, 0, 0.0F, false));

		C2 = new ModelRenderer(this);
		C2.func_78793_a(-0.014F, -4.5575F, 1.709F);
		all.func_78792_a(C2);
		setRotationAngle(C2, 0.6545F, 0.0F, 0.0F);
		// The Z origin -1.709 equals -(-0.291 + 2), which is C1's 2-deep box reflected in Z. C2's
		// five children likewise copy C1's pivots with Z negated and the X and Y angles' signs
		// flipped.
		C2.field_78804_l.add(new ModelBox(C2, 0, 29, -0.486F, -0.4425F, -1.709F, 1, 1, 2, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(-0.8666F, -0.3525F, 0.0393F);
		C2.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -0.382F, -0.0042F, -0.4745F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 4, 25, -0.5F, -0.49F, -0.0483F, 1, 1, 0, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(-0.6455F, 0.7351F, -0.0784F);
		C2.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, -0.3689F, 0.1934F, -1.9226F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 4, 21, -0.5F, -0.5F, -0.1F, 1, 1, 0, 0.0F, false));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(0.5386F, 0.8362F, -0.1009F);
		C2.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, -0.1214F, 0.1725F, -2.784F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 0, 27, -0.5246F, -0.3787F, -0.1F, 1, 1, 0, 0.0F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(0.916F, -0.3324F, 0.1582F);
		C2.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, -0.0981F, 0.358F, 2.1548F);
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 0, 24, -0.402F, -0.5F, -0.1F, 1, 1, 0, 0.0F, false));

		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(0.014F, -0.9425F, 0.191F);
		C2.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, -0.2445F, 0.3298F, 0.8002F);
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 0, 22, -0.5F, -0.5F, -0.1F, 1, 1, 0, 0.0F, false));
	}

	/**
	 * Draws the whole tree through all at the given scale. The entity and motion arguments are not
	 * used, so this method poses the model the same way on every call.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// The push/pop pair keeps any matrix change made while rendering from reaching the caller.
		// Blending is switched off again afterwards whatever its state was before the call.
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
        // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so translucent texels blend
        // over what lies behind them instead of drawing opaque.
        GL11.glBlendFunc(770, 771);
		all.func_78785_a(scale);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	/**
	 * Writes the three rotation angles in radians onto the part, in X, Y, Z order. They are read
	 * only at render time, so setting them before or after attaching the part gives the same
	 * result.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type)
	{
		// Placement for the held third-person view: shift left and up, then turn 236 degrees about
		// Z. The scale of 1 and the zero-degree X and Y turns leave the matrix unchanged.
		GL11.glTranslatef(-0.7100001F, 1.2199997F, 0.0F);
		GL11.glScaled(1.0, 1.0, 1.0);
		GL11.glRotatef(0F, 1F, 0F, 0F);
		GL11.glRotatef(0F, 0F, 1F, 0F);
		GL11.glRotatef(236.0F, 0F, 0F, 1F);
	}
	
	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type)
	{
		// First-person placement: shift, scale by about 0.84 on all axes, turn -4 degrees about Y,
		// then -144 degrees about Z. GL applies these to the model's vertices in reverse order, so
		// the Z turn acts on the model first and the translation last.
		GL11.glTranslatef(-0.08F, 1.3799998F, -0.04F);
		GL11.glScaled(0.8399998545646667, 0.8399998545646667, 0.8399998545646667);
		GL11.glRotatef(0F, 1F, 0F, 0F);
		GL11.glRotatef(-4F, 0F, 1F, 0F);
		GL11.glRotatef(-144.0F, 0F, 0F, 1F);
	}
}
