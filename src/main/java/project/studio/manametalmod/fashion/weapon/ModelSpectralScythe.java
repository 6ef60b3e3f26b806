/*
 * Builds a scythe model as a tree of renderers under one root and sets how it is placed when held.
 * The constructor sets a 128 by 128 texture sheet, then attaches three groups to the root. Each
 * group holds child renderers that carry one tilted box or a few, and every child's rotation point
 * is relative to its parent's. Every angle set is about X alone. Drawing the root draws the whole
 * tree at the given scale, and the two offset methods apply different GL placements for
 * third-person and first-person views.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBox;

public class ModelSpectralScythe extends IModelWeaponBase{
	/**
	 * Root renderer and the only one drawn directly; A, B and C are attached to it, so its
	 * rotation point moves everything.
	 */
	private final ModelRenderer all;
	private final ModelRenderer A;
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
	private final ModelRenderer B;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer bone;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer C;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer bone2;
	private final ModelRenderer cube_r22;

	public ModelSpectralScythe() {
		field_78090_t = 128;
		field_78089_u = 128;

		all = new ModelRenderer(this);
		// Pivot at y = 21; child pivots add to this, so a child placed at y = -37 ends up at -16.
		all.func_78793_a(0.0F, 21.0F, 0.0F);
		

		A = new ModelRenderer(this);
		A.func_78793_a(0.0F, 0.0F, 0.0F);
		// A renderer is drawn only if it is attached somewhere under all, since all is the only
		// one rendered.
		all.func_78792_a(A);
		
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 0.076F, -1.1318F);
		A.func_78792_a(cube_r1);
		// Angles are in radians: -0.9163 is about -52.5 degrees. Setting the angle after or before
		// adding the box gives the same result, because the angle is read at draw time.
		setRotationAngle(cube_r1, -0.9163F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 56, 28, -1.0F, -2.0F, -1.0F, 2, 4, 2, -0.2F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -22.8058F, -2.9986F);
		A.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -0.1309F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 56, 47, -1.0F, -2.0F, -0.0014F, 2, 4, 1, 0.1F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, -32.4885F, 4.5847F);
		A.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, -1.2217F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 56, 13, -0.5F, -2.5F, -0.5F, 1, 5, 1, -0.1F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, -32.0003F, 0.693F);
		A.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.4363F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 56, 13, -0.5F, -5.0F, -0.5F, 1, 8, 1, -0.1F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(0.0F, -33.0F, 2.0F);
		A.func_78792_a(cube_r5);
		// -0.7854 radians is -45 degrees; cube_r5, cube_r7 and cube_r8 share this tilt but each
		// turns about its own pivot.
		setRotationAngle(cube_r5, -0.7854F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 30, 52, 0.0F, -7.0F, -4.0F, 0, 6, 5, -0.3F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(0.0F, -19.5F, 0.5F);
		A.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, -0.0873F, 0.0F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 56, 13, -0.5F, -9.5F, -0.7F, 1, 14, 1, -0.1F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.0F, -36.0F, -1.0F);
		A.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -0.7854F, 0.0F, 0.0F);
		// The three boxes on cube_r7 share its pivot and tilt, so they stay fixed relative to each
		// other.
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 56, 42, -1.0F, -7.0F, 1.0F, 2, 1, 4, 0.09F, false));
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 56, 37, -1.0F, -2.0F, 1.0F, 2, 1, 4, 0.09F, false));
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 58, 60, -1.0F, -7.0F, 0.0F, 2, 6, 1, 0.1F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.0F, -32.0F, 3.0F);
		A.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -0.7854F, 0.0F, 0.0F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 52, 60, -1.0F, -7.0F, -1.0F, 2, 6, 1, 0.1F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(0.0F, -23.0F, -1.0F);
		A.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -0.3927F, 0.0F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 22, 52, -1.0F, -12.0F, -1.5F, 2, 13, 2, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.0F, -6.8372F, 2.3606F);
		A.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0873F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 56, 47, -1.0F, -2.0F, -0.8606F, 2, 4, 1, 0.1F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.0F, -7.0F, 1.0F);
		A.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.1745F, 0.0F, 0.0F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 14, 43, -1.0F, -16.0F, -1.0F, 2, 17, 2, -0.01F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
		A.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, -0.1745F, 0.0F, 0.0F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 56, 28, -1.0F, -7.0F, -1.0F, 2, 7, 2, 0.0F, false));

		B = new ModelRenderer(this);
		// B's pivot is added to each child's pivot. For example, cube_r13 ends at (0, -37 +
		// 2.0294, -4 - 16.71) = (0, -34.9706, -20.71) relative to all.
		B.func_78793_a(0.0F, -37.0F, -4.0F);
		all.func_78792_a(B);
		

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.0F, 2.0294F, -16.71F);
		B.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, -1.0472F, 0.0F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 60, 13, -0.5F, -4.0F, -1.0F, 1, 8, 2, -0.2F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(0.0F, -0.2969F, -9.2314F);
		B.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, -1.4399F, 0.0F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 46, 53, -0.5F, -4.5F, -1.0F, 1, 11, 2, -0.1F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(0.0F, 0.5251F, 2.182F);
		B.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -1.7017F, 0.0F, 0.0F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 40, 53, -0.5F, -3.0F, -1.5F, 1, 11, 2, 0.1F, false));

		// bone adds no offset or rotation, so its children sit in B's frame. cube_r16, cube_r17
		// and cube_r18 copy the pivots and angles of cube_r15, cube_r14 and cube_r13, which keeps
		// each pair aligned; changing one of a pair without the other pulls them apart.
		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 0.0F, 0.0F);
		B.func_78792_a(bone);
		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(0.0F, 0.5251F, 2.182F);
		bone.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, -1.7017F, 0.0F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 42, 34, 0.0F, -4.0F, -4.5F, 0, 12, 7, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.0F, -0.2969F, -9.2314F);
		bone.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, -1.4399F, 0.0F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 43, 0.0F, -4.5F, -4.0F, 0, 11, 7, 0.01F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(0.0F, 2.0294F, -16.71F);
		bone.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, -1.0472F, 0.0F, 0.0F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 42, 13, 0.0F, -6.0F, -4.0F, 0, 14, 7, 0.0F, false));

		// C has a zero pivot and no rotation, so its children's pivots are effectively measured
		// from all's.
		C = new ModelRenderer(this);
		C.func_78793_a(0.0F, 0.0F, 0.0F);
		all.func_78792_a(C);
		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(0.0F, -34.4749F, 6.7175F);
		C.func_78792_a(cube_r19);
		// 2.4435 radians is 140 degrees. Angles near plus or minus pi, such as -3.0107 below
		// (about -172.5 degrees), turn a box nearly upside down about X.
		setRotationAngle(cube_r19, 2.4435F, 0.0F, 0.0F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 52, 53, -0.5F, -1.5F, -4.0F, 1, 2, 5, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(0.0F, -37.4749F, 8.7175F);
		C.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -3.0107F, 0.0F, 0.0F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 22, 43, -0.5F, -1.5F, -5.0F, 1, 2, 7, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(0.0F, -40.4749F, 6.7175F);
		C.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, -2.5307F, 0.0F, 0.0F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 42, 0, -0.5F, -1.5F, -9.0F, 1, 2, 11, 0.0F, false));

		// bone2 carries cube_r22 at the same pivot and angle as cube_r20, so the two stay aligned
		// like the pairs under bone.
		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, 0.0F, 0.0F);
		C.func_78792_a(bone2);
		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(0.0F, -37.4749F, 8.7175F);
		bone2.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, -3.0107F, 0.0F, 0.0F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 0, 0, 0.0F, -10.5F, -14.0F, 0, 22, 21, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// Only the scale argument is used, so nothing animates; drawing all draws every renderer
		// attached beneath it.
		all.func_78785_a(f5);
	}

	/**
	 * Overwrites all three angles in radians; every call in the constructor passes zero for Y and
	 * Z.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type) {
		GL11.glTranslatef(-0.100000024F, 0.65000004F, -0.049999997F);
		GL11.glScaled(0.9499999284744263D, 0.9499999284744263D, 0.9499999284744263D);
		GL11.glRotatef(94.999985F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(334.99997F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-84.99999F, 0.0F, 0.0F, 1.0F);
	}
	
	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type) {
		GL11.glTranslatef(0.6F, 1.15F, 0.0F);
		GL11.glScaled(0.6999998688697815D, 0.6999998688697815D, 0.6999998688697815D);
		GL11.glRotatef(179.99998F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(274.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(9.536743E-7F, 0.0F, 0.0F, 1.0F);
	}
}
