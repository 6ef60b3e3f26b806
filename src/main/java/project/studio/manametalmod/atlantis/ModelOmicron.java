/*
 * Builds and animates a block model of a four-legged body with an upright torso on top. One arm of
 * the torso carries a long shaft made of six boxes, and the other carries a tilted plate; a fan of
 * eight boxes sits around a pivot that spins. The constructor creates every box with its texture
 * offset, pivot, size and rest angle, then hangs most boxes on a few parent parts so they move
 * with them. Each render first calls the pose method, which aims the head and swings the legs and
 * arms by a cosine of limbSwing. It then sets the fan's spin from a shared static client value and
 * draws the fifteen parent parts, which draw their children.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import project.studio.manametalmod.event.EventPlayerClient;

/**
 * The parts are created once and shared by every entity drawn with this model. Their angles are
 * rewritten on each render, so a pose written for one entity stays in place until the next render
 * overwrites it.
 */
public class ModelOmicron extends ModelBase {

	public ModelRenderer body;
	public ModelRenderer tail;
	public ModelRenderer tail_1;
	public ModelRenderer leg3;
	public ModelRenderer head;
	public ModelRenderer leg4;
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer humanbodycore;
	/**
	 * core is the parent of the eight stone boxes. Its Z angle is overwritten on every render, so
	 * all the stones turn together around core's pivot at (0, 8, -1.5).
	 */
	public ModelRenderer core;
	public ModelRenderer tail_2;
	public ModelRenderer shape112;
	public ModelRenderer shape112_1;
	public ModelRenderer shape112_2;
	public ModelRenderer shape112_3;
	public ModelRenderer legpart;
	public ModelRenderer legpart_1;
	public ModelRenderer legarmor;
	public ModelRenderer legarmor_1;
	public ModelRenderer legarmor_2;
	public ModelRenderer head_1;
	public ModelRenderer head_2;
	public ModelRenderer head_3;
	public ModelRenderer shape116;
	public ModelRenderer legpart_2;
	public ModelRenderer legpart_3;
	public ModelRenderer legarmor_3;
	public ModelRenderer legarmor_4;
	public ModelRenderer legarmor_5;
	public ModelRenderer legpart_4;
	public ModelRenderer legpart_5;
	public ModelRenderer legarmor_6;
	public ModelRenderer legarmor_7;
	public ModelRenderer legarmor_8;
	public ModelRenderer legpart_6;
	public ModelRenderer legpart_7;
	public ModelRenderer legarmor_9;
	public ModelRenderer legarmor_10;
	public ModelRenderer legarmor_11;
	public ModelRenderer humanbody;
	public ModelRenderer humanbody_1;
	public ModelRenderer hand1;
	public ModelRenderer hand2;
	public ModelRenderer shoulder;
	public ModelRenderer armor;
	public ModelRenderer spear;
	public ModelRenderer spear_1;
	public ModelRenderer spear_2;
	public ModelRenderer spear_3;
	public ModelRenderer spear_4;
	public ModelRenderer spear_5;
	public ModelRenderer shoulder_1;
	public ModelRenderer shield;
	public ModelRenderer shield_1;
	/**
	 * stone and stone_1 to stone_7 share one 5 by 5 by 10 box lying 8 to 13 units from the core
	 * pivot. They differ only in their fixed Z angle, so they form a fan around that pivot; stone
	 * itself has angle 0.
	 */
	public ModelRenderer stone;
	public ModelRenderer stone_1;
	public ModelRenderer stone_2;
	public ModelRenderer stone_3;
	public ModelRenderer stone_4;
	public ModelRenderer stone_5;
	public ModelRenderer stone_6;
	public ModelRenderer stone_7;

	public ModelOmicron() {
		// The texture sheet is 128 by 128 pixels, and the two numbers in each ModelRenderer
		// constructor give a part's pixel offset on it. Each offset plus its box's unfolded size
		// must fit on the sheet: body at (0, 85) with a 10 by 10 by 32 box unfolds to 2*(32+10) =
		// 84 wide and 32+10 = 42 tall, reaching row 127.
		field_78090_t = 128;
		field_78089_u = 128;

		// The pivot is set first, then the box corner relative to that pivot and the box size. The
		// body therefore spans x -5 to 5, y 3 to 13 and z -17 to 15 in model space.
		body = new ModelRenderer(this, 0, 85);
		body.func_78793_a(0F, 11F, 2F);
		body.func_78790_a(-5F, -8F, -19F, 10, 10, 32, 0F);

		// The four shape112 bars are 2 by 2 by 9 boxes at x 5 to 7 and -7 to -5, just outside the
		// body's sides, at heights 7 and 4. All are tilted by the same -0.637 radians about X.
		// They are roots rather than body children, so they are drawn on their own.
		shape112 = new ModelRenderer(this, 0, 15);
		shape112.func_78793_a(5F, 7F, -7F);
		shape112.func_78790_a(0F, 0F, 0F, 2, 2, 9, 0F);
		setRotateAngle(shape112, -0.63739425F, 0F, 0F);

		stone_6 = new ModelRenderer(this, 0, 0);
		stone_6.func_78793_a(0F, 0F, 0F);
		stone_6.func_78790_a(-2.5F, -13F, 0F, 5, 5, 10, 0F);
		setRotateAngle(stone_6, 0F, 0F, -1.1451105F);

		legarmor_7 = new ModelRenderer(this, 60, 0);
		legarmor_7.func_78793_a(-2F, 1F, -1.5F);
		legarmor_7.func_78790_a(0F, 0F, 0F, 1, 3, 3, 0F);

		stone_4 = new ModelRenderer(this, 0, 0);
		stone_4.func_78793_a(0F, 0F, 0F);
		stone_4.func_78790_a(-2.5F, -13F, 0F, 5, 5, 10, 0F);
		setRotateAngle(stone_4, 0F, 0F, 0.7457792F);

		stone_7 = new ModelRenderer(this, 0, 0);
		stone_7.func_78793_a(0F, 0F, 0F);
		stone_7.func_78790_a(-2.5F, -13F, 0F, 5, 5, 10, 0F);
		setRotateAngle(stone_7, 0F, 0F, -1.5275122F);

		// Leg pivots sit at x -4.4 or 4.3, z -11.8 (the head's side, near z -13.5) or 10.2, and
		// all at y 9. Each leg box spans y 8 to 16, and its lower legpart ends at y 9 + 7 + 8.1 =
		// 24.1 in model space.
		leg1 = new ModelRenderer(this, 60, 28);
		leg1.func_78793_a(-4.4F, 9F, -11.8F);
		leg1.func_78790_a(-1.1F, -1F, -2.1F, 3, 8, 4, 0F);

		legarmor_9 = new ModelRenderer(this, 62, 10);
		legarmor_9.func_78793_a(-3F, -4F, -2.5F);
		legarmor_9.func_78790_a(0F, 0F, 0F, 1, 11, 5, 0F);

		shield_1 = new ModelRenderer(this, 0, 48);
		shield_1.func_78793_a(4.5F, -2.7F, 8F);
		shield_1.func_78790_a(0F, 0F, 0F, 1, 22, 11, 0F);
		setRotateAngle(shield_1, -1.0016445F, 0F, 0F);

		stone_1 = new ModelRenderer(this, 0, 0);
		stone_1.func_78793_a(0F, 0F, 0F);
		stone_1.func_78790_a(-2.5F, -13F, 0F, 5, 5, 10, 0F);
		setRotateAngle(stone_1, 0F, 0F, 0.35534903F);

		legpart_6 = new ModelRenderer(this, 60, 41);
		legpart_6.func_78793_a(-0.1F, 7F, 1F);
		legpart_6.func_78790_a(-1F, 0F, -2.6F, 3, 5, 3, 0F);

		spear_2 = new ModelRenderer(this, 75, 32);
		spear_2.func_78793_a(-3.5F, 9.5F, -16F);
		spear_2.func_78790_a(0F, 0F, 0F, 3, 3, 12, 0F);

		shield = new ModelRenderer(this, 11, 27);
		shield.func_78793_a(-0.5F, 8F, -0.5F);
		shield.func_78790_a(0F, 0F, 0F, 5, 1, 5, 0F);

		hand2 = new ModelRenderer(this, 100, 24);
		// Mirroring flips how the texture at (100, 24) is mapped across this box's faces; the
		// box's position and size are unchanged.
		hand2.field_78809_i = true;
		hand2.func_78793_a(4.5F, 0F, -3F);
		hand2.func_78790_a(0F, 0F, 0F, 4, 13, 4, 0F);

		legarmor_3 = new ModelRenderer(this, 62, 10);
		legarmor_3.func_78793_a(-3F, -4F, -2.5F);
		legarmor_3.func_78790_a(0F, 0F, 0F, 1, 11, 5, 0F);

		leg4 = new ModelRenderer(this, 60, 28);
		leg4.func_78793_a(4.3F, 9F, 10.2F);
		leg4.func_78790_a(-1.1F, -1F, -2.1F, 3, 8, 4, 0F);
		// The half turn about Y on leg2 and leg4 persists, because the pose method writes only X
		// angles. Children placed at negative x, such as the armour plate at x -3, therefore end
		// up on the positive-x side, outside legs whose pivots are at x 4.3.
		setRotateAngle(leg4, 0F, 3.1415927F, 0F);

		shape112_2 = new ModelRenderer(this, 0, 15);
		shape112_2.func_78793_a(-7F, 7F, -7F);
		shape112_2.func_78790_a(0F, 0F, 0F, 2, 2, 9, 0F);
		setRotateAngle(shape112_2, -0.63739425F, 0F, 0F);

		head_1 = new ModelRenderer(this, 26, 71);
		head_1.func_78793_a(-0.5F, 7.4F, -0.6F);
		head_1.func_78790_a(-4F, -10F, -4F, 9, 1, 9, 0F);

		shoulder = new ModelRenderer(this, 35, 0);
		shoulder.func_78793_a(-5F, -1.7F, -1F);
		shoulder.func_78790_a(0F, 0F, 0F, 5, 2, 6, 0F);

		spear_4 = new ModelRenderer(this, 70, 64);
		// The six spear boxes, all children of hand1, line up end to end along z. spear_4 runs
		// from -34 to -26, spear_3 to -16, spear_2 to -4, spear_1 to -2, spear to 10 and spear_5
		// to 13. That is a 47-unit run whose every piece is centred at x -2, the middle of hand1's
		// box from x -4 to 0.
		spear_4.func_78793_a(-2.5F, 10.5F, -34F);
		spear_4.func_78790_a(0F, 0F, 0F, 1, 1, 8, 0F);

		legpart_5 = new ModelRenderer(this, 60, 51);
		legpart_5.func_78793_a(0F, 7F, 0F);
		legpart_5.func_78790_a(-1.6F, 5.1F, -2.1F, 4, 3, 4, 0F);

		tail_2 = new ModelRenderer(this, 0, 35);
		tail_2.func_78793_a(0F, 3F, 14F);
		tail_2.func_78790_a(-1.5F, -2F, 3F, 3, 4, 7, 0F);
		setRotateAngle(tail_2, -1.134464F, 0F, 0F);

		spear = new ModelRenderer(this, 76, 8);
		spear.func_78793_a(-3F, 10F, -2F);
		spear.func_78790_a(0F, 0F, 0F, 2, 2, 12, 0F);

		// After adding each pivot to the box corner, head_2 and head_3 are 1-wide boxes at x 1.5
		// to 2.5 and -2.5 to -1.5. They sit symmetrically about the head's centre line, both
		// tilted 0.82 radians.
		head_3 = new ModelRenderer(this, 34, 38);
		head_3.func_78793_a(1.5F, -5.6F, 6.4F);
		head_3.func_78790_a(-4F, -10F, -4F, 1, 4, 10, 0F);
		setRotateAngle(head_3, 0.8196066F, 0F, 0F);

		stone_3 = new ModelRenderer(this, 0, 0);
		stone_3.func_78793_a(0F, 0F, 0F);
		stone_3.func_78790_a(-2.5F, -13F, 0F, 5, 5, 10, 0F);
		setRotateAngle(stone_3, 0F, 0F, -0.77562433F);

		legpart_4 = new ModelRenderer(this, 60, 41);
		legpart_4.func_78793_a(-0.1F, 7F, 1F);
		legpart_4.func_78790_a(-1F, 0F, -2.6F, 3, 5, 3, 0F);

		legarmor_4 = new ModelRenderer(this, 60, 0);
		legarmor_4.func_78793_a(-2F, 1F, -1.5F);
		legarmor_4.func_78790_a(0F, 0F, 0F, 1, 3, 3, 0F);

		// humanbody is tilted 0.137 radians about X. As a child, its pivot (0, 2, -6) is measured
		// from humanbodycore's pivot, not from the model origin.
		humanbody = new ModelRenderer(this, 0, 82);
		humanbody.func_78793_a(0F, 2F, -6F);
		humanbody.func_78790_a(-4.5F, 0F, 0F, 9, 10, 3, 0F);
		setRotateAngle(humanbody, 0.13665928F, 0F, 0F);

		head = new ModelRenderer(this, 26, 54);
		head.func_78793_a(0F, -7F, -13.5F);
		head.func_78790_a(-4F, -10F, -4F, 8, 8, 8, 0F);

		legarmor_10 = new ModelRenderer(this, 60, 0);
		legarmor_10.func_78793_a(-2F, 1F, -1.5F);
		legarmor_10.func_78790_a(0F, 0F, 0F, 1, 3, 3, 0F);

		tail_1 = new ModelRenderer(this, 22, 35);
		tail_1.func_78793_a(0F, 3F, 14F);
		tail_1.func_78790_a(-1.5F, -4.5F, 9F, 3, 4, 7, 0F);
		setRotateAngle(tail_1, -1.4021975F, 0F, 0F);

		armor = new ModelRenderer(this, 0, 47);
		armor.func_78793_a(-6.1F, 2.9F, 0.5F);
		armor.func_78790_a(0F, 0F, 0F, 1, 8, 3, 0F);
		setRotateAngle(armor, 0F, 0F, -0.22759093F);

		legpart = new ModelRenderer(this, 60, 41);
		legpart.func_78793_a(-0.1F, 7F, 1F);
		legpart.func_78790_a(-1F, 0F, -2.6F, 3, 5, 3, 0F);

		legarmor_2 = new ModelRenderer(this, 70, 0);
		legarmor_2.func_78793_a(-6F, -2.2F, -1F);
		legarmor_2.func_78790_a(0F, 0F, 0F, 2, 8, 2, 0F);
		setRotateAngle(legarmor_2, 0F, 0F, -0.63739425F);

		legarmor_6 = new ModelRenderer(this, 62, 10);
		legarmor_6.func_78793_a(-3F, -4F, -2.5F);
		legarmor_6.func_78790_a(0F, 0F, 0F, 1, 11, 5, 0F);

		legarmor_8 = new ModelRenderer(this, 70, 0);
		legarmor_8.func_78793_a(-6F, -2.2F, -1F);
		legarmor_8.func_78790_a(0F, 0F, 0F, 2, 8, 2, 0F);
		setRotateAngle(legarmor_8, 0F, 0F, -0.63739425F);

		legarmor_5 = new ModelRenderer(this, 70, 0);
		legarmor_5.func_78793_a(-6F, -2.2F, -1F);
		legarmor_5.func_78790_a(0F, 0F, 0F, 2, 8, 2, 0F);
		setRotateAngle(legarmor_5, 0F, 0F, -0.63739425F);

		// The 0.7285 Z angle set here only holds until the first render, which replaces it with
		// the shared client value.
		core = new ModelRenderer(this, 0, 0);
		core.func_78793_a(0F, 8F, -1.5F);
		core.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
		setRotateAngle(core, 0F, 0F, 0.7285004F);

		spear_3 = new ModelRenderer(this, 74, 50);
		spear_3.func_78793_a(-3F, 10F, -26F);
		spear_3.func_78790_a(0F, 0F, 0F, 2, 2, 10, 0F);

		stone_5 = new ModelRenderer(this, 0, 0);
		stone_5.func_78793_a(0F, 0F, 0F);
		stone_5.func_78790_a(-2.5F, -13F, 0F, 5, 5, 10, 0F);
		setRotateAngle(stone_5, 0F, 0F, 1.1238176F);

		shape112_3 = new ModelRenderer(this, 0, 15);
		shape112_3.func_78793_a(-7F, 4F, -7F);
		shape112_3.func_78790_a(0F, 0F, 0F, 2, 2, 9, 0F);
		setRotateAngle(shape112_3, -0.63739425F, 0F, 0F);

		legpart_1 = new ModelRenderer(this, 60, 51);
		legpart_1.func_78793_a(0F, 7F, 0F);
		legpart_1.func_78790_a(-1.6F, 5.1F, -2.1F, 4, 3, 4, 0F);

		humanbody_1 = new ModelRenderer(this, 28, 14);
		humanbody_1.func_78793_a(-4F, 5F, 2F);
		humanbody_1.func_78790_a(0F, 0F, 0F, 8, 7, 6, 0F);

		head_2 = new ModelRenderer(this, 34, 38);
		head_2.func_78793_a(5.5F, -5.6F, 6.4F);
		head_2.func_78790_a(-4F, -10F, -4F, 1, 4, 10, 0F);
		setRotateAngle(head_2, 0.8196066F, 0F, 0F);

		hand1 = new ModelRenderer(this, 100, 0);
		hand1.func_78793_a(-4.5F, 0F, -3F);
		hand1.func_78790_a(-4F, 0F, 0F, 4, 13, 4, 0F);

		leg3 = new ModelRenderer(this, 60, 28);
		leg3.func_78793_a(-4.4F, 9F, 10.2F);
		leg3.func_78790_a(-1.1F, -1F, -2.1F, 3, 8, 4, 0F);

		stone_2 = new ModelRenderer(this, 0, 0);
		stone_2.func_78793_a(0F, 0F, 0F);
		stone_2.func_78790_a(-2.5F, -13F, 0F, 5, 5, 10, 0F);
		setRotateAngle(stone_2, 0F, 0F, -0.38711402F);

		spear_5 = new ModelRenderer(this, 80, 0);
		spear_5.func_78793_a(-3.5F, 9.5F, 10F);
		spear_5.func_78790_a(0F, 0F, 0F, 3, 3, 3, 0F);

		legarmor_1 = new ModelRenderer(this, 60, 0);
		legarmor_1.func_78793_a(-2F, 1F, -1.5F);
		legarmor_1.func_78790_a(0F, 0F, 0F, 1, 3, 3, 0F);

		// This is the torso root at y -9. hand1, hand2, humanbody and humanbody_1 move with it,
		// although nothing in this class rotates it.
		humanbodycore = new ModelRenderer(this, 0, 97);
		humanbodycore.func_78793_a(0F, -9F, -12.5F);
		humanbodycore.func_78790_a(-4.5F, 0F, -3.5F, 9, 12, 7, 0F);

		shape112_1 = new ModelRenderer(this, 0, 15);
		shape112_1.func_78793_a(5F, 4F, -7F);
		shape112_1.func_78790_a(0F, 0F, 0F, 2, 2, 9, 0F);
		setRotateAngle(shape112_1, -0.63739425F, 0F, 0F);

		stone = new ModelRenderer(this, 0, 0);
		stone.func_78793_a(0F, 0F, 0F);
		stone.func_78790_a(-2.5F, -13F, 0F, 5, 5, 10, 0F);

		legarmor = new ModelRenderer(this, 62, 10);
		legarmor.func_78793_a(-3F, -4F, -2.5F);
		legarmor.func_78790_a(0F, 0F, 0F, 1, 11, 5, 0F);

		spear_1 = new ModelRenderer(this, 76, 24);
		spear_1.func_78793_a(-4F, 9F, -4F);
		spear_1.func_78790_a(0F, 0F, 0F, 4, 4, 2, 0F);

		shoulder_1 = new ModelRenderer(this, 35, 0);
		shoulder_1.func_78793_a(0F, -1.7F, -1F);
		shoulder_1.func_78790_a(0F, 0F, 0F, 5, 2, 6, 0F);

		leg2 = new ModelRenderer(this, 60, 28);
		leg2.func_78793_a(4.3F, 9F, -11.8F);
		leg2.func_78790_a(-1.1F, -1F, -2.1F, 3, 8, 4, 0F);
		setRotateAngle(leg2, 0F, 3.1415927F, 0F);

		shape116 = new ModelRenderer(this, 58, 80);
		shape116.func_78793_a(-2.5F, -6.6F, -8F);
		shape116.func_78790_a(0F, 0F, 0F, 5, 4, 7, 0F);

		legarmor_11 = new ModelRenderer(this, 70, 0);
		legarmor_11.func_78793_a(-6F, -2.2F, -1F);
		legarmor_11.func_78790_a(0F, 0F, 0F, 2, 8, 2, 0F);
		setRotateAngle(legarmor_11, 0F, 0F, -0.63739425F);

		tail = new ModelRenderer(this, 0, 28);
		tail.func_78793_a(0F, 3F, 14F);
		tail.func_78790_a(-1F, -1F, 0F, 2, 2, 3, 0F);
		setRotateAngle(tail, -1.134464F, 0F, 0F);

		legpart_7 = new ModelRenderer(this, 60, 51);
		legpart_7.func_78793_a(0F, 7F, 0F);
		legpart_7.func_78790_a(-1.6F, 5.1F, -2.1F, 4, 3, 4, 0F);

		legpart_2 = new ModelRenderer(this, 60, 41);
		legpart_2.func_78793_a(-0.1F, 7F, 1F);
		legpart_2.func_78790_a(-1F, 0F, -2.6F, 3, 5, 3, 0F);

		legpart_3 = new ModelRenderer(this, 60, 51);
		legpart_3.func_78793_a(0F, 7F, 0F);
		legpart_3.func_78790_a(-1.6F, 5.1F, -2.1F, 4, 3, 4, 0F);

		// Attachment order does not affect drawing. A child's pivot and angles are relative to its
		// parent, so every box attached here is drawn once, as part of its root, and turns with
		// that root.
		core.func_78792_a(stone_6);
		leg1.func_78792_a(legarmor_7);
		core.func_78792_a(stone_4);
		core.func_78792_a(stone_7);
		leg2.func_78792_a(legarmor_9);
		hand2.func_78792_a(shield_1);
		core.func_78792_a(stone_1);
		leg2.func_78792_a(legpart_6);
		hand1.func_78792_a(spear_2);
		hand2.func_78792_a(shield);
		humanbodycore.func_78792_a(hand2);
		leg4.func_78792_a(legarmor_3);
		head.func_78792_a(head_1);
		hand1.func_78792_a(shoulder);
		hand1.func_78792_a(spear_4);
		leg1.func_78792_a(legpart_5);
		hand1.func_78792_a(spear);
		head.func_78792_a(head_3);
		core.func_78792_a(stone_3);
		leg1.func_78792_a(legpart_4);
		leg4.func_78792_a(legarmor_4);
		humanbodycore.func_78792_a(humanbody);
		leg2.func_78792_a(legarmor_10);
		hand1.func_78792_a(armor);
		leg3.func_78792_a(legpart);
		leg3.func_78792_a(legarmor_2);
		leg1.func_78792_a(legarmor_6);
		leg1.func_78792_a(legarmor_8);
		leg4.func_78792_a(legarmor_5);
		hand1.func_78792_a(spear_3);
		core.func_78792_a(stone_5);
		leg3.func_78792_a(legpart_1);
		humanbodycore.func_78792_a(humanbody_1);
		head.func_78792_a(head_2);
		humanbodycore.func_78792_a(hand1);
		core.func_78792_a(stone_2);
		hand1.func_78792_a(spear_5);
		leg3.func_78792_a(legarmor_1);
		core.func_78792_a(stone);
		leg3.func_78792_a(legarmor);
		hand1.func_78792_a(spear_1);
		hand2.func_78792_a(shoulder_1);
		head.func_78792_a(shape116);
		leg2.func_78792_a(legarmor_11);
		leg2.func_78792_a(legpart_7);
		leg4.func_78792_a(legpart_2);
		leg4.func_78792_a(legpart_3);
	}

	/**
	 * Sets the rotation of a model part
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
			float z) {
		// All three angles are overwritten, so passing zero clears any earlier rotation on that
		// axis.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Posing runs before any part is drawn, so the head, legs and arms use this frame's angles
		// rather than the previous frame's.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

	
			// The angle is read from a static field rather than from the entity, so every instance
			// of this model drawn in the same frame shows the same stone angle.
			float roy = EventPlayerClient.rotateY;
			// the stone ring spins with the shared client-side rotation value
			this.core.field_78808_h = roy;

		/**
		 * Sets the models various rotation angles then renders the model.
		 */

			this.body.func_78785_a(scale);

			// Roots are drawn in an arbitrary order; all of them use the same scale, so
			// their pivots stay consistent with one another.
			this.leg4.func_78785_a(scale);

			this.leg3.func_78785_a(scale);

			this.shape112_1.func_78785_a(scale);

			this.leg2.func_78785_a(scale);

			this.leg1.func_78785_a(scale);

			// Drawing core draws all eight stones; they are not drawn anywhere else.
			this.core.func_78785_a(scale);

			this.tail_2.func_78785_a(scale);

			this.shape112_2.func_78785_a(scale);

			this.head.func_78785_a(scale);

			this.tail.func_78785_a(scale);

			this.tail_1.func_78785_a(scale);

			// humanbodycore draws the torso, both arms and everything the arms carry, so the spear
			// and shield follow the swing of hand1 and hand2.
			this.humanbodycore.func_78785_a(scale);

			this.shape112_3.func_78785_a(scale);

			// Fifteen roots are drawn here, and every other part is a child of one of them. A new
			// part must be either attached in the constructor or drawn here, but not both, or it
			// would appear twice.
			this.shape112.func_78785_a(scale);
			
	

	}

	/**
	 * Sets the model's various rotation angles. For bipeds, limbSwing and limbSwingAmount are
	 * used for animating the movement of arms and legs, where limbSwing represents
	 * the time(so that arms and legs swing back and forth) and limbSwingAmount represents
	 * how "far" arms and legs can swing at most.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		// This is degrees per radian, so a headPitch of 30 becomes about 0.524 radians.
		float d = 57.295776F;
		// Pitch comes from headPitch and yaw from netHeadYaw; only the head follows look direction, because
		// head_1, head_2, head_3 and shape116 ride along as its children.
		this.head.field_78795_f = headPitch / d;
		this.head.field_78796_g = netHeadYaw / d;

		// Diagonal gait: leg1 and leg2 share one phase while leg3 and leg4 are offset by pi, so a
		// front leg swings with the opposite rear leg. At limbSwing = 0 and limbSwingAmount = 1, leg1 is at 1.4
		// radians and leg3 at -1.4.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F)
				* 1.4F * limbSwingAmount;
		// Adding pi flips the cosine's sign, so leg3 and leg4 always hold the negative of the
		// angle on leg1 and leg2. The cosine repeats every 2 pi / 0.6662, about 9.43 units of
		// limbSwing. With limbSwingAmount 0, all four legs return to 0.
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F
				+ (float) Math.PI)
				* 1.4F * limbSwingAmount;

		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F
				+ (float) Math.PI)
				* 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F)
				* 1.4F * limbSwingAmount;
		// The 2.0 and 0.5 factors cancel, so the arms swing with amplitude limbSwingAmount radians, less than
		// the 1.4 * limbSwingAmount used by the legs; the two arms swing in opposite phase.
		this.hand1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F
				+ (float) Math.PI)
				* 2.0F * limbSwingAmount * 0.5F;
		// At limbSwing 0 and limbSwingAmount 1, hand2 is at 1 radian and hand1 at -1.
		this.hand2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F)
				* 2.0F * limbSwingAmount * 0.5F;

		// The arms' Z angles are pinned to zero on each call, so any Z rotation set on hand1 or
		// hand2 elsewhere is discarded before the parts are drawn.
		this.hand1.field_78808_h = 0f;
		this.hand2.field_78808_h = 0f;

	}
}
