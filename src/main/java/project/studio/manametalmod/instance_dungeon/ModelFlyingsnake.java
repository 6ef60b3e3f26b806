/*
 * Builds a winged snake model from a head, a flattened snout plate, two flat wings and a body. The
 * body is a chain of child segments, each tilted further about X so the chain curves. Render draws
 * the body root, then the snout squashed to a tenth of its height, then the head. Last it copies
 * each wing's roll from the entity's xwing and zwing fields and draws the wings. Those rolls are
 * the only values changed after construction, and they are rewritten on every draw.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.mob.MobSummonFlyingSnake;
import project.studio.manametalmod.mob.ancient.MobFlyingSnake;
import project.studio.manametalmod.pet.EntityPet;

public class ModelFlyingsnake extends ModelBase
{
  //fields
	public ModelRenderer shape2;
	public ModelRenderer head;
	public ModelRenderer wing2;
	public ModelRenderer wing1;
	public ModelRenderer sss;
	public ModelRenderer shape1;
	public ModelRenderer shape3;
	public ModelRenderer shape4;
	public ModelRenderer shape18;
	public ModelRenderer shape23;
	public ModelRenderer shape24;
	public ModelRenderer shape5;
	public ModelRenderer shape19;
	public ModelRenderer shape25;
	public ModelRenderer shape26;
	public ModelRenderer shape6;
	public ModelRenderer shape20;
	public ModelRenderer shape7;
	public ModelRenderer shape21;
	public ModelRenderer shape8;
	public ModelRenderer shape22;
	public ModelRenderer shape27;
  
  public ModelFlyingsnake()
  {
    field_78090_t = 128;
    field_78089_u = 64;
    
    shape8 = new ModelRenderer(this, 0, 0);
    shape8.func_78793_a(0.5F, 0.0F, 4.0F);
    shape8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 7, 0.0F);
    setRotateAngle(shape8, -0.5462881F, 0.0F, 0.0F);
    shape2 = new ModelRenderer(this, 0, 0);
    shape2.func_78793_a(-2.5F, -5.0F, -10.0F);
    shape2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 2, 1, 0.0F);
    wing1 = new ModelRenderer(this, 0, 20);
    wing1.func_78793_a(1.0F, -3.0F, -10.0F);
    wing1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 0, 10, 0.0F);
    // This rest roll is replaced in render before each draw, as is wing2's.
    setRotateAngle(wing1, 0.0F, 0.0F, -0.045553092F);
    shape3 = new ModelRenderer(this, 0, 32);
    shape3.func_78793_a(0.0F, 0.0F, 1.0F);
    shape3.func_78790_a(0.0F, 0.0F, 0.0F, 5, 3, 7, 0.0F);
    setRotateAngle(shape3, -0.31869712F, 0.0F, 0.0F);
    shape23 = new ModelRenderer(this, 80, 0);
    shape23.func_78793_a(0.0F, -3.3F, 0.0F);
    // The fins are boxes zero units wide, so they draw as flat planes. Each pair sits at x 0 and
    // 4.8 on its segment with rolls of -0.637 and +0.637 rad, so the two mirror each other.
    shape23.func_78790_a(0.0F, 0.0F, 0.0F, 0, 4, 8, 0.0F);
    setRotateAngle(shape23, 0.0F, 0.0F, -0.63739425F);
    shape18 = new ModelRenderer(this, 30, 32);
    shape18.func_78793_a(1.0F, 3.0F, 1.0F);
    shape18.func_78790_a(0.0F, 0.0F, 0.0F, 3, 1, 6, 0.0F);
    shape7 = new ModelRenderer(this, 0, 0);
    shape7.func_78793_a(1.0F, 0.0F, 5.0F);
    shape7.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 4, 0.0F);
    setRotateAngle(shape7, -0.3642502F, 0.0F, 0.0F);
    wing2 = new ModelRenderer(this, 20, 0);
    wing2.func_78793_a(-3.0F, -3.0F, -10.0F);
    wing2.func_78790_a(0.0F, 0.0F, 0.0F, 16, 0, 10, 0.0F);
    // A roll of -π turns the 16-wide plane over to the other side of its pivot, mirroring wing1.
    setRotateAngle(wing2, 0.0F, 0.0F, -3.1415927F);
    shape5 = new ModelRenderer(this, 0, 56);
    shape5.func_78793_a(0.0F, 0.0F, 5.0F);
    shape5.func_78790_a(0.0F, 0.0F, 0.0F, 5, 2, 5, 0.0F);
    setRotateAngle(shape5, -0.3642502F, 0.0F, 0.0F);
    shape19 = new ModelRenderer(this, 30, 42);
    shape19.func_78793_a(1.0F, 3.0F, 0.0F);
    shape19.func_78790_a(0.0F, 0.0F, 0.0F, 3, 1, 5, 0.0F);
    sss = new ModelRenderer(this, 16, 0);
    sss.func_78793_a(-0.2F, -5.0F, -13.0F);
    sss.func_78790_a(-1.5F, 0.0F, -3.0F, 3, 1, 3, 0.0F);
    // The snout shares the head's X tilt of -0.091106184 rad, so the two stay parallel.
    setRotateAngle(sss, -0.091106184F, 0.0F, 0.0F);
    shape22 = new ModelRenderer(this, 0, 0);
    shape22.func_78793_a(0.5F, 1.0F, 0.0F);
    shape22.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 4, 0.0F);
    shape1 = new ModelRenderer(this, 0, 0);
    shape1.func_78793_a(-0.5F, -1.0F, 1.0F);
    shape1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 3, 1, 0.0F);
    shape25 = new ModelRenderer(this, 80, 3);
    shape25.func_78793_a(0.0F, -3.3F, 0.0F);
    shape25.func_78790_a(0.0F, 0.0F, 0.0F, 0, 4, 5, 0.0F);
    setRotateAngle(shape25, 0.0F, 0.0F, -0.63739425F);
    shape4 = new ModelRenderer(this, 0, 45);
    shape4.func_78793_a(0.0F, 0.0F, 7.0F);
    shape4.func_78790_a(0.0F, 0.0F, 0.0F, 5, 3, 5, 0.0F);
    setRotateAngle(shape4, -0.3642502F, 0.0F, 0.0F);
    shape20 = new ModelRenderer(this, 30, 52);
    shape20.func_78793_a(1.0F, 2.0F, 0.0F);
    shape20.func_78790_a(0.0F, 0.0F, 0.0F, 3, 1, 5, 0.0F);
    head = new ModelRenderer(this, 0, 13);
    head.func_78793_a(-0.5F, -6.0F, -10.0F);
    head.func_78790_a(-1.5F, 0.0F, -3.0F, 3, 2, 4, 0.0F);
    setRotateAngle(head, -0.091106184F, 0.0F, 0.0F);
    shape6 = new ModelRenderer(this, 0, 0);
    shape6.func_78793_a(0.5F, 0.5F, 5.0F);
    shape6.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 5, 0.0F);
    setRotateAngle(shape6, -0.3642502F, 0.0F, 0.0F);
    shape21 = new ModelRenderer(this, 40, 12);
    shape21.func_78793_a(1.0F, 1.0F, 0.0F);
    shape21.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 5, 0.0F);
    shape27 = new ModelRenderer(this, 0, 0);
    shape27.func_78793_a(0.0F, 0.0F, 1.0F);
    shape27.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
    shape24 = new ModelRenderer(this, 80, 0);
    shape24.func_78793_a(4.8F, -3.3F, 0.0F);
    shape24.func_78790_a(0.0F, 0.0F, 0.0F, 0, 4, 8, 0.0F);
    setRotateAngle(shape24, 0.0F, 0.0F, 0.63739425F);
    shape26 = new ModelRenderer(this, 80, 3);
    shape26.func_78793_a(4.8F, -3.3F, 0.0F);
    shape26.func_78790_a(0.0F, 0.0F, 0.0F, 0, 4, 5, 0.0F);
    setRotateAngle(shape26, 0.0F, 0.0F, 0.63739425F);
    // The chain runs shape2, shape1, shape3, shape4, shape5, shape6, shape7, shape8, shape27, with
    // fins and smaller plates hung off the segments. A child's rotation composes with its
    // parent's, so the parallel X tilts add up. From shape3 to shape8 that is -0.3187 - 4 × 0.3643
    // - 0.5463 ≈ -2.32 rad, about -133°.
    shape7.func_78792_a(shape8);
    shape1.func_78792_a(shape3);
    shape3.func_78792_a(shape23);
    shape3.func_78792_a(shape18);
    shape6.func_78792_a(shape7);
    shape4.func_78792_a(shape5);
    shape4.func_78792_a(shape19);
    shape7.func_78792_a(shape22);
    shape2.func_78792_a(shape1);
    shape4.func_78792_a(shape25);
    shape3.func_78792_a(shape4);
    shape5.func_78792_a(shape20);
    shape5.func_78792_a(shape6);
    shape6.func_78792_a(shape21);
    shape8.func_78792_a(shape27);
    shape3.func_78792_a(shape24);
    shape4.func_78792_a(shape26);
  }

  
  public void func_78088_a(Entity entity,float limbSwing,
		  float limbSwingAmount,
		  float ageInTicks, 
		  float netHeadYaw, float headPitch, float scale)
  {
	  // Drawing shape2 draws the whole body chain through its children.
	  shape2.func_78785_a(scale);
		//sss, flattened on the Y axis around its own pivot
		GL11.glPushMatrix();
		// Translations commute, so these four moves go to the point offset + pivot × scale, scale
		// Y there, and move back. With sss's pivot y of -5, that point is y -0.3125 at scale
		// 0.0625. A point 0.0625 below it ends up 0.00625 below.
		GL11.glTranslatef(sss.field_82906_o, sss.field_82908_p, sss.field_82907_q);
		GL11.glTranslatef(sss.field_78800_c * scale, sss.field_78797_d * scale, sss.field_78798_e * scale);
		GL11.glScaled(1.0D, 0.1D, 1.0D);
		GL11.glTranslatef(-sss.field_82906_o, -sss.field_82908_p, -sss.field_82907_q);
		GL11.glTranslatef(-sss.field_78800_c * scale, -sss.field_78797_d * scale, -sss.field_78798_e * scale);
		sss.func_78785_a(scale);
		GL11.glPopMatrix();
		head.func_78785_a(scale);
		// One model instance draws every entity. Each wing's roll is therefore copied from the
		// current entity just before rendering, so one entity's flap never shows on the next.
		if(entity instanceof MobDunageonGrass){
		 MobDunageonGrass mob = (MobDunageonGrass) entity;
		  wing1.field_78808_h = mob.xwing;
		  wing2.field_78808_h = mob.zwing;
		  wing1.func_78785_a(scale);
		  wing2.func_78785_a(scale);
		}else if(entity instanceof MobSummonFlyingSnake){
			 MobSummonFlyingSnake mob = (MobSummonFlyingSnake) entity;
			  wing1.field_78808_h = mob.xwing;
			  wing2.field_78808_h = mob.zwing;
			  wing1.func_78785_a(scale);
			  wing2.func_78785_a(scale);
		}else if(entity instanceof EntityPet){
			 EntityPet mob = (EntityPet) entity;
			  wing1.field_78808_h = mob.xwing;
			  wing2.field_78808_h = mob.zwing;
			  wing1.func_78785_a(scale);
			  wing2.func_78785_a(scale);
		}else{
		// Callers must pass a non-null entity of one of these four types. Any other type throws at
		// this cast, and null passes the cast but fails on the field read.
		MobFlyingSnake  mob = (MobFlyingSnake) entity;
		  wing1.field_78808_h = mob.xwing;
		  wing2.field_78808_h = mob.zwing;
		  wing1.func_78785_a(scale);
		  wing2.func_78785_a(scale);
		}
  }

  /**
   * Sets all three rest angles in radians. In this file it is used only during construction;
   * render sets the wings' Z angle directly.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
  }
}
