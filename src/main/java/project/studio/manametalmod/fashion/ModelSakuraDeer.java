/*
 * Builds a deer-like block model from ModelRenderer boxes and animates its head and legs before
 * each draw. The constructor places every part, gives fixed tilts through setRotateAngle, and then
 * attaches leg, ear, horn and plate pieces to leg1–leg4, head, head2, hornbase and hornbase_1 so
 * they move with those parents. On each draw, func_78088_a first calls func_78087_a, which sets
 * head angles from the look direction and swings the legs from the walk cycle. It then draws every
 * top-level part. Two sheet-like parts, rosette and taildata, are drawn under a temporary GL scale
 * that flattens them along one axis.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelSakuraDeer extends ModelBase{

	/**
	 * All parts are set up in the constructor. Parts that are later passed to func_78792_a
	 * (legdata*, horn pieces, ears, hornplate, head2) are never drawn by func_78088_a directly.
	 * They appear only through their parent, so a change to a child's position is read relative to
	 * that parent.
	 */
	public ModelRenderer body;
	public ModelRenderer head;
	public ModelRenderer leg4;
	public ModelRenderer body_1;
	public ModelRenderer tail;
	public ModelRenderer tail_1;
	public ModelRenderer tail_2;
	public ModelRenderer tail_3;
	public ModelRenderer tail_4;
	public ModelRenderer body_2;
	public ModelRenderer tail_5;
	public ModelRenderer tail_6;
	public ModelRenderer taildata;
	public ModelRenderer ball;
	public ModelRenderer saddle;
	public ModelRenderer rosette;
	public ModelRenderer leg2;
	public ModelRenderer leg1;
	public ModelRenderer leg3;
	public ModelRenderer head2;
	public ModelRenderer ear;
	public ModelRenderer ear_1;
	public ModelRenderer hornbase;
	public ModelRenderer hornplate;
	public ModelRenderer hornbase_1;
	public ModelRenderer hornbase_2;
	public ModelRenderer hornbase_3;
	public ModelRenderer hornbase_4;
	public ModelRenderer hornbase_5;
	public ModelRenderer hornbase_6;
	public ModelRenderer horndata;
	public ModelRenderer hornbase_7;
	public ModelRenderer hornbase_8;
	public ModelRenderer hornbase_9;
	public ModelRenderer hornbase_10;
	public ModelRenderer hornbase_11;
	public ModelRenderer hornbase_12;
	public ModelRenderer hornbase_13;
	public ModelRenderer horndata_1;
	public ModelRenderer legdata;
	public ModelRenderer legdata_1;
	public ModelRenderer legdata_2;
	public ModelRenderer legdata_3;
	public ModelRenderer legdata_4;
	public ModelRenderer legdata_5;
	public ModelRenderer legdata_6;
	public ModelRenderer legdata_7;

	public ModelSakuraDeer()
	{
		// The texture sheet is 135 by 64. The second and third arguments of each ModelRenderer
		// below are corner offsets on it, for example (98, 35) for taildata and (57, 40) for
		// saddle.
		field_78090_t = 135;
		field_78089_u = 64;

		// Parts are created in no structural order. A child's coordinates count from the parent it
		// is attached to at the end of the constructor. So (-0.5, -1, -0.5) here sits at the top
		// of leg2, not near the model origin.
		legdata_3 = new ModelRenderer(this, 18, 22);
		legdata_3.func_78793_a(-0.5F, -1.0F, -0.5F);
		legdata_3.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F);
		body_2 = new ModelRenderer(this, 18, 4);
		body_2.func_78793_a(2.0F, 12.0F, -15.6F);
		body_2.func_78790_a(-4.5F, -10.0F, -7.0F, 5, 5, 10, 0.0F);
		// body_2 and body get the same X tilt of -1.1838568 rad, about -67.8 degrees, so the two
		// slabs stay lined up. Changing one without the other pulls them apart.
		setRotateAngle(body_2, -1.1838568F, 0.0F, 0.0F);
		leg3 = new ModelRenderer(this, 0, 16);
		leg3.func_78793_a(-1.9F, 12.0F, -6.7F);
		leg3.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 12, 3, 0.0F);
		legdata_6 = new ModelRenderer(this, 35, 27);
		legdata_6.func_78793_a(-0.5F, 10.0F, -0.5F);
		legdata_6.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 2, 4, 0.0F);
		tail_3 = new ModelRenderer(this, 0, 0);
		tail_3.func_78793_a(-1.0F, 9.4F, 10.6F);
		tail_3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 3, 0.0F);
		setRotateAngle(tail_3, 0.95609134F, 0.0F, 0.0F);
		body_1 = new ModelRenderer(this, 0, 35);
		body_1.func_78793_a(0.0F, 19.0F, -3.0F);
		body_1.func_78790_a(-4.0F, -10.0F, -7.0F, 8, 8, 20, 0.0F);
		hornbase_7 = new ModelRenderer(this, 0, 0);
		hornbase_7.func_78793_a(0.0F, -3.4F, 1.4F);
		hornbase_7.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_7, -0.3642502F, 0.0F, 0.0F);
		hornbase_11 = new ModelRenderer(this, 0, 0);
		hornbase_11.func_78793_a(-6.6F, -4.6F, 1.3F);
		hornbase_11.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_11, 0.045553092F, 0.0F, -0.95609134F);
		horndata_1 = new ModelRenderer(this, 0, 32);
		// Only horndata_1, ear_1 and taildata set this flag. horndata_1 matches horndata except
		// for a box x of -0.4 instead of 0.4, and it hangs under hornbase rather than hornbase_1.
		horndata_1.field_78809_i = true;
		horndata_1.func_78793_a(0.0F, -4.0F, -1.9F);
		horndata_1.func_78790_a(-0.4F, 0.0F, 0.0F, 1, 13, 9, 0.0F);
		setRotateAngle(horndata_1, 0.3642502F, 0.0F, 0.0F);
		// Each leg gets two children built from the same two shapes: a 4x7x4 box at y -1 and this
		// 4x2x4 box at y 10, near the foot of the 12-tall leg. Because they are attached to the
		// leg, they swing with the angle func_78087_a writes to it.
		legdata = new ModelRenderer(this, 35, 27);
		legdata.func_78793_a(-0.5F, 10.0F, -0.5F);
		legdata.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 2, 4, 0.0F);
		tail_4 = new ModelRenderer(this, 0, 0);
		tail_4.func_78793_a(-1.0F, 7.4F, 12.3F);
		tail_4.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 3, 0.0F);
		setRotateAngle(tail_4, 0.59184116F, 0.0F, 0.0F);
		legdata_7 = new ModelRenderer(this, 18, 22);
		legdata_7.func_78793_a(-0.5F, -1.0F, -0.5F);
		legdata_7.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F);
		leg2 = new ModelRenderer(this, 0, 16);
		leg2.func_78793_a(2.8F, 12.0F, 7.5F);
		leg2.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 12, 3, 0.0F);
		hornbase_3 = new ModelRenderer(this, 0, 0);
		hornbase_3.func_78793_a(0.0F, -2.7F, -2.4F);
		hornbase_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_3, 0.7740535F, 0.0F, 0.0F);
		horndata = new ModelRenderer(this, 0, 32);
		horndata.func_78793_a(0.0F, -4.0F, -1.9F);
		horndata.func_78790_a(0.4F, 0.0F, 0.0F, 1, 13, 9, 0.0F);
		setRotateAngle(horndata, 0.3642502F, 0.0F, 0.0F);
		body = new ModelRenderer(this, 50, 14);
		body.func_78793_a(1.5F, 15.3F, -13.7F);
		body.func_78790_a(-4.5F, -10.0F, -7.0F, 6, 6, 2, 0.0F);
		setRotateAngle(body, -1.1838568F, 0.0F, 0.0F);
		hornbase_10 = new ModelRenderer(this, 0, 0);
		hornbase_10.func_78793_a(3.4F, -5.5F, 1.3F);
		hornbase_10.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		// hornbase_10 and hornbase_11 carry opposite Z tilts (+0.95609134 and -0.95609134 rad), so
		// they splay to opposite sides of hornbase.
		setRotateAngle(hornbase_10, 0.045553092F, 0.0F, 0.95609134F);
		leg1 = new ModelRenderer(this, 0, 16);
		leg1.func_78793_a(2.8F, 12.0F, -6.7F);
		leg1.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 12, 3, 0.0F);
		hornplate = new ModelRenderer(this, 52, 24);
		hornplate.func_78793_a(0.0F, -10.0F, 5.0F);
		hornplate.func_78790_a(-6.0F, 0.0F, 0.0F, 12, 10, 1, 0.0F);
		hornbase_4 = new ModelRenderer(this, 0, 0);
		hornbase_4.func_78793_a(0.0F, -6.3F, 3.7F);
		hornbase_4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_4, -0.63739425F, 0.0F, 0.0F);
		ball = new ModelRenderer(this, 15, 0);
		ball.func_78793_a(-1.5F, 9.0F, -14.0F);
		ball.func_78790_a(0.0F, 0.0F, 0.0F, 3, 3, 3, 0.0F);
		rosette = new ModelRenderer(this, 84, 0);
		rosette.func_78793_a(-3.0F, 9.8F, -11.4F);
		rosette.func_78790_a(0.0F, 0.0F, 0.0F, 6, 7, 1, 0.0F);
		hornbase_6 = new ModelRenderer(this, 0, 0);
		hornbase_6.func_78793_a(0.0F, -7.9F, 6.7F);
		hornbase_6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_6, -1.0471976F, 0.0F, 0.0F);
		// Five pairs repeat the same local placement and tilt: hornbase_12/hornbase_5,
		// hornbase_13/hornbase_6, hornbase_9/hornbase_4, hornbase_8/hornbase_3 and
		// hornbase_7/hornbase_2. One of each pair goes under hornbase and the other under
		// hornbase_1, so editing a tine on one side needs the matching edit on the other.
		hornbase_12 = new ModelRenderer(this, 0, 0);
		hornbase_12.func_78793_a(0.0F, -9.3F, 2.7F);
		hornbase_12.func_78790_a(0.0F, 0.0F, 0.0F, 1, 6, 1, 0.0F);
		setRotateAngle(hornbase_12, -0.22759093F, 0.0F, 0.0F);
		hornbase_13 = new ModelRenderer(this, 0, 0);
		hornbase_13.func_78793_a(0.0F, -7.9F, 6.7F);
		hornbase_13.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_13, -1.0471976F, 0.0F, 0.0F);
		saddle = new ModelRenderer(this, 57, 40);
		saddle.func_78793_a(-4.5F, 8.8F, -5.0F);
		saddle.func_78790_a(0.0F, 0.0F, 0.0F, 9, 13, 11, 0.0F);
		tail_2 = new ModelRenderer(this, 0, 0);
		tail_2.func_78793_a(-1.0F, 10.3F, 9.5F);
		tail_2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 3, 0.0F);
		setRotateAngle(tail_2, 0.63739425F, 0.0F, 0.0F);
		hornbase_5 = new ModelRenderer(this, 0, 0);
		hornbase_5.func_78793_a(0.0F, -9.3F, 2.7F);
		hornbase_5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 6, 1, 0.0F);
		setRotateAngle(hornbase_5, -0.22759093F, 0.0F, 0.0F);
		legdata_4 = new ModelRenderer(this, 35, 27);
		legdata_4.func_78793_a(-0.5F, 10.0F, -0.5F);
		legdata_4.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 2, 4, 0.0F);
		leg4 = new ModelRenderer(this, 0, 16);
		leg4.func_78793_a(-1.9F, 12.0F, 7.5F);
		leg4.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 12, 3, 0.0F);
		hornbase_9 = new ModelRenderer(this, 0, 0);
		hornbase_9.func_78793_a(0.0F, -6.3F, 3.7F);
		hornbase_9.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_9, -0.63739425F, 0.0F, 0.0F);
		hornbase_2 = new ModelRenderer(this, 0, 0);
		hornbase_2.func_78793_a(0.0F, -3.4F, 1.4F);
		hornbase_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_2, -0.3642502F, 0.0F, 0.0F);
		legdata_5 = new ModelRenderer(this, 18, 22);
		legdata_5.func_78793_a(-0.5F, -1.0F, -0.5F);
		legdata_5.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F);
		// head's pivot at (0, 1.3, -11) is the point the look angles turn about. hornplate, both
		// ears, hornbase and head2 are attached to head, so the whole horn set turns with it.
		head = new ModelRenderer(this, 40, 0);
		head.func_78793_a(0.0F, 1.3F, -11.0F);
		head.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F);
		tail = new ModelRenderer(this, 0, 0);
		tail.func_78793_a(-1.0F, 6.5F, 19.1F);
		tail.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 3, 0.0F);
		setRotateAngle(tail, -0.68294734F, 0.0F, 0.0F);
		hornbase_8 = new ModelRenderer(this, 0, 0);
		hornbase_8.func_78793_a(0.0F, -2.7F, -2.4F);
		hornbase_8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_8, 0.7740535F, 0.0F, 0.0F);
		ear_1 = new ModelRenderer(this, 0, 9);
		ear_1.field_78809_i = true;
		ear_1.func_78793_a(2.6F, -0.6F, 8.3F);
		ear_1.func_78790_a(-4.0F, -4.0F, -5.0F, 2, 3, 1, 0.0F);
		setRotateAngle(ear_1, 0.0F, -0.68294734F, 0.0F);
		ear = new ModelRenderer(this, 0, 9);
		ear.func_78793_a(2.1F, -0.6F, 4.8F);
		ear.func_78790_a(-4.0F, -4.0F, -5.0F, 2, 3, 1, 0.0F);
		setRotateAngle(ear, 0.0F, 0.68294734F, 0.0F);
		tail_6 = new ModelRenderer(this, 0, 0);
		tail_6.func_78793_a(-1.0F, 5.5F, 17.1F);
		tail_6.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 3, 0.0F);
		setRotateAngle(tail_6, -0.31869712F, 0.0F, 0.0F);
		legdata_1 = new ModelRenderer(this, 18, 22);
		legdata_1.func_78793_a(-0.5F, -1.0F, -0.5F);
		legdata_1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F);
		tail_5 = new ModelRenderer(this, 0, 0);
		tail_5.func_78793_a(-1.0F, 6.5F, 14.1F);
		tail_5.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 3, 0.0F);
		setRotateAngle(tail_5, 0.27314404F, 0.0F, 0.0F);
		hornbase = new ModelRenderer(this, 0, 0);
		hornbase.func_78793_a(1.5F, -6.0F, 2.0F);
		hornbase.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase, -0.3642502F, 0.0F, 0.0F);
		hornbase_1 = new ModelRenderer(this, 0, 0);
		hornbase_1.func_78793_a(-4.0F, -10.0F, 7.0F);
		hornbase_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
		setRotateAngle(hornbase_1, -0.3642502F, 0.0F, 0.0F);
		tail_1 = new ModelRenderer(this, 0, 0);
		tail_1.func_78793_a(-1.5F, 9.1F, 8.5F);
		tail_1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 3, 3, 0.0F);
		legdata_2 = new ModelRenderer(this, 35, 27);
		legdata_2.func_78793_a(-0.5F, 10.0F, -0.5F);
		legdata_2.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 2, 4, 0.0F);
		// head2 hangs on head and itself carries hornbase_1. hornbase_1's (-4, -10, 7) therefore
		// passes through two levels of offset: head2's (1.5, 4, -4.9) and head's own position.
		head2 = new ModelRenderer(this, 65, 0);
		head2.func_78793_a(1.5F, 4.0F, -4.9F);
		head2.func_78790_a(-4.0F, -4.0F, -2.0F, 5, 3, 4, 0.0F);
		// The 1-wide box is drawn with X scaled by 0.1, so it renders 0.1 thick while its 14 by 15
		// face keeps full size.
		taildata = new ModelRenderer(this, 98, 35);
		taildata.field_78809_i = true;
		taildata.func_78793_a(0.0F, 5.0F, 10.0F);
		taildata.func_78790_a(0.0F, 0.0F, 0.0F, 1, 14, 15, 0.0F);
		// Attachment runs only after every part exists. From here on, each child's coordinates
		// above are read relative to the parent it is passed to.
		leg2.func_78792_a(this.legdata_3);
		leg3.func_78792_a(this.legdata_6);
		hornbase.func_78792_a(this.hornbase_7);
		hornbase.func_78792_a(this.hornbase_11);
		hornbase.func_78792_a(this.horndata_1);
		leg4.func_78792_a(this.legdata);
		leg3.func_78792_a(this.legdata_7);
		hornbase_1.func_78792_a(this.hornbase_3);
		hornbase_1.func_78792_a(this.horndata);
		hornbase.func_78792_a(this.hornbase_10);
		head.func_78792_a(this.hornplate);
		hornbase_1.func_78792_a(this.hornbase_4);
		hornbase_1.func_78792_a(this.hornbase_6);
		hornbase.func_78792_a(this.hornbase_12);
		hornbase.func_78792_a(this.hornbase_13);
		hornbase_1.func_78792_a(this.hornbase_5);
		leg1.func_78792_a(this.legdata_4);
		hornbase.func_78792_a(this.hornbase_9);
		hornbase_1.func_78792_a(this.hornbase_2);
		leg1.func_78792_a(this.legdata_5);
		hornbase.func_78792_a(this.hornbase_8);
		head.func_78792_a(this.ear_1);
		head.func_78792_a(this.ear);
		leg4.func_78792_a(this.legdata_1);
		head.func_78792_a(this.hornbase);
		head2.func_78792_a(this.hornbase_1);
		leg2.func_78792_a(this.legdata_2);
		head.func_78792_a(this.head2);
	
	}
	
	/**
	 * 用于实体动画
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// Inputs arrive in degrees and are divided by 180/pi (about 57.2958) to get radians. For
		// example, a headPitch of 30 becomes about 0.5236.
		float degreesPerRadian = (180F / (float)Math.PI);

		// Only head is turned. Its attached ears, horns, hornplate and head2 follow, and its Z
		// angle is left as built.
		head.field_78795_f = headPitch / degreesPerRadian;
        head.field_78796_g = netHeadYaw / degreesPerRadian;

        // Each leg's X angle is the cosine helper of limbSwing * 0.6662, times 1.4 *
        // limbSwingAmount. leg1 and leg4 share a phase, while leg2 and leg3 add pi, which flips
        // the sign, so the two diagonal pairs swing opposite each other. With limbSwing 0 and
        // limbSwingAmount 1, leg1 = leg4 = 1.4 and leg2 = leg3 = -1.4. With limbSwingAmount 0, all
        // four legs stay at 0.
        leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		
	}
	
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
			float f5) {
		
        // Angles are refreshed before any part is drawn. f through f5 are forwarded in order as
        // limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch and scaleFactor.
        func_78087_a(f, f1,f2,f3,f4,f5, entity);
        
        // Each part that is not attached as a child is drawn once in this method, in an order
        // unrelated to the hierarchy. Children are drawn only through these parents.
        this.body_2.func_78785_a(f5);
        this.leg3.func_78785_a(f5);
        this.tail_3.func_78785_a(f5);
        this.body_1.func_78785_a(f5);
        this.tail_4.func_78785_a(f5);
        this.leg2.func_78785_a(f5);
        this.body.func_78785_a(f5);
        this.leg1.func_78785_a(f5);
        this.ball.func_78785_a(f5);
        // The push saves the matrix so the scale below does not reach saddle or any later part.
        GL11.glPushMatrix();
        // Moving to the offset plus the pivot times f5, scaling Z by 0.1 and then moving back
        // centres the scale on that point. rosette's 1-deep box starts at its pivot, so it becomes
        // 0.1 deep with its front face left in place.
        GL11.glTranslatef(this.rosette.field_82906_o, this.rosette.field_82908_p, this.rosette.field_82907_q);
        GL11.glTranslatef(this.rosette.field_78800_c * f5 , this.rosette.field_78797_d * f5 , this.rosette.field_78798_e * f5);
        GL11.glScaled(1D, 1D, 0.1D);
        // The back-moves are grouped differently from the forward ones. Translations add, so the
        // net shift is still zero and only the scale remains.
        GL11.glTranslatef(-this.rosette.field_82906_o, -this.rosette.field_82908_p, -this.rosette.field_82907_q);
        GL11.glTranslatef(-this.rosette.field_78800_c * f5 , -this.rosette.field_78797_d * f5 , -this.rosette.field_78798_e * f5);
        this.rosette.func_78785_a(f5);        
        GL11.glPopMatrix();
        this.saddle.func_78785_a(f5);
        this.tail_2.func_78785_a(f5);
        this.leg4.func_78785_a(f5);
        this.head.func_78785_a(f5);
        this.tail.func_78785_a(f5);
        this.tail_6.func_78785_a(f5);
        this.tail_5.func_78785_a(f5);
        this.tail_1.func_78785_a(f5);
        // The same pattern is applied on X: taildata's 1-wide box shrinks to 0.1 about its pivot
        // point, and the pop restores the matrix afterwards.
        GL11.glPushMatrix();
        GL11.glTranslatef(this.taildata.field_82906_o, this.taildata.field_82908_p, this.taildata.field_82907_q);
        GL11.glTranslatef(this.taildata.field_78800_c * f5 , this.taildata.field_78797_d * f5 , this.taildata.field_78798_e * f5);
        GL11.glScaled(0.1D, 1D, 1D);
        GL11.glTranslatef(-this.taildata.field_82906_o, -this.taildata.field_82908_p, -this.taildata.field_82907_q);
        GL11.glTranslatef(-this.taildata.field_78800_c * f5 , -this.taildata.field_78797_d * f5 , -this.taildata.field_78798_e * f5);
        this.taildata.func_78785_a(f5);        
        GL11.glPopMatrix();

	}
	
    /**
     * Writes the three angles in X, Y, Z order. head and the legs are never passed here, since
     * func_78087_a sets their angles every frame.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    
}
