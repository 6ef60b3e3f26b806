/*
 * Draws the mod's thrown and spell projectiles by choosing a texture and a 3D model from the
 * entity's numeric type. The render method first moves and turns the matrix to the entity's
 * position, yaw and pitch. It then hands off to a switch that binds one texture and draws one
 * model at the 1/16 block-per-pixel scale. Any scaling a case applies stays inside the matrix
 * pushed by the caller, so it never reaches other entities. Several type numbers share a
 * texture/model pair, and a few draw nothing.
 */
package project.studio.manametalmod.renderer;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.fx.ModelSwordCoreRet;
import project.studio.manametalmod.fx.ModelSwordDown;
import project.studio.manametalmod.instance_dungeon.ModelTimeWeapon;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.model.ModelAllayProjectile;
import project.studio.manametalmod.model.ModelBattleAxe;
import project.studio.manametalmod.model.ModelBossBigArrow;
import project.studio.manametalmod.model.ModelEagleMissile;
import project.studio.manametalmod.model.ModelPaperShikigami;
import project.studio.manametalmod.model.ModelSkySworld;
import project.studio.manametalmod.model.ModelSpinJavelin;
import project.studio.manametalmod.model.ModelWeb;
import project.studio.manametalmod.spell.ModelArrowAir;
import project.studio.manametalmod.spell.ModelAxeM3;
import project.studio.manametalmod.spell.ModelCharm;
import project.studio.manametalmod.spell.ModelDarts;
import project.studio.manametalmod.spell.ModelMagicSworld;
import project.studio.manametalmod.spell.ModelSwordAer2;

/**
 * One instance serves every Entity3DThrowable it is registered for, so the model fields below are
 * shared by all projectiles drawn with it.
 */
public class RenderEntity3DProjectile extends Render{

	/**
	 * Textures are built once per class load; binding them each frame only looks them up, so
	 * adding a type means adding a constant here and a case in setRender.
	 */
	private static final ResourceLocation texture1 = new ResourceLocation(
			"manametalmod", "textures/model/SkySworld.png");
	private static final ResourceLocation texture2 = new ResourceLocation(
			"manametalmod", "textures/skill/magicsword.png");
	private static final ResourceLocation texture3 = new ResourceLocation(
			"manametalmod", "textures/skill/arrow_air.png");
	private static final ResourceLocation texture4 = new ResourceLocation(
			"manametalmod", "textures/skill/arrow_fire.png");
	private static final ResourceLocation texture5 = new ResourceLocation(
			"manametalmod", "textures/skill/darts.png");
	private static final ResourceLocation texture6 = new ResourceLocation(
			"manametalmod", "textures/skill/darts2.png");
	private static final ResourceLocation texture7 = new ResourceLocation(
			"manametalmod", "textures/skill/axe.png");
	private static final ResourceLocation texture8 = new ResourceLocation(
			"manametalmod", "textures/magic/Charm1.png");
	private static final ResourceLocation texture9 = new ResourceLocation(
			"manametalmod", "textures/magic/Charm2.png");
	private static final ResourceLocation texture10 = new ResourceLocation(
			"manametalmod", "textures/magic/Charm3.png");
	private static final ResourceLocation texture11 = new ResourceLocation(
			"manametalmod", "textures/magic/Charm4.png");
	private static final ResourceLocation texture12 = new ResourceLocation(
			"manametalmod", "textures/magic/Charm5.png");
	private static final ResourceLocation texture13 = new ResourceLocation(
			"manametalmod", "textures/magic/ModelSwordAer2.png");
	private static final ResourceLocation texture14 = new ResourceLocation(
			"manametalmod", "textures/skill/arrow_light.png");	
	private static final ResourceLocation texture15 = new ResourceLocation(
			"manametalmod", "textures/skill/texture15.png");	
	
	private static final ResourceLocation texture21 = new ResourceLocation(
			"manametalmod", "textures/skill/ModelSpinJavelin.png");
	private static final ResourceLocation texture22 = new ResourceLocation(
			"manametalmod", "textures/skill/ModelWeb.png");
	
	private static final ResourceLocation texture23 = new ResourceLocation(
			"manametalmod", "textures/skill/ModelEagleMissile.png");
	
	private static final ResourceLocation texture25 = new ResourceLocation(
			"manametalmod", "textures/skill/s8.png");
	private static final ResourceLocation texture26 = new ResourceLocation(
			"manametalmod", "textures/skill/s9.png");
	private static final ResourceLocation texture27 = new ResourceLocation(
			"manametalmod", "textures/skill/magicsword2.png");
	private static final ResourceLocation texture28 = new ResourceLocation(
			"manametalmod", "textures/magic/ModelSwordAer3.png");
	private static final ResourceLocation texture30 = new ResourceLocation(
			"manametalmod", "textures/skill/texture30.png");
	
	private static final ResourceLocation texture7_1 = new ResourceLocation(
			"manametalmod", "textures/skill/ModelBattleAxe.png");	
	
	private static final ResourceLocation texture31 = new ResourceLocation(
			"manametalmod", "textures/skill/ModelAllayProjectile.png");	
	
	private static final ResourceLocation texture34 = new ResourceLocation(
			"manametalmod", "textures/skill/ModelPaperShikigami.png");	
	private static final ResourceLocation texture35 = new ResourceLocation(
			"manametalmod", "textures/skill/TimeWeapon.png");	
	
	private static final ResourceLocation texture38 = new ResourceLocation(
			"manametalmod", "textures/skill/BossBigArrow.png");	
	
	private static final ResourceLocation texture39 = new ResourceLocation(
			"manametalmod", "textures/magic/Charm6.png");
	
	private static final ResourceLocation texture40 = new ResourceLocation(
			"manametalmod", "textures/magic/Charm7.png");
	
	/**
	 * Model geometry is built once per renderer and reused every frame; a model can serve several
	 * types by binding a different texture before drawing (model3 for air, fire and light arrows,
	 * model6 for every charm).
	 */
	ModelSkySworld model1 = new ModelSkySworld();
	ModelMagicSworld model2 = new ModelMagicSworld();
	ModelArrowAir model3 = new ModelArrowAir();
	ModelDarts model4 = new ModelDarts();
	ModelAxeM3 model5 = new ModelAxeM3();
	ModelCharm model6 = new ModelCharm();
	ModelSwordAer2 m7 = new ModelSwordAer2();
	ModelSpinJavelin m8 = new ModelSpinJavelin();
	ModelWeb web = new ModelWeb();
	ModelEagleMissile lEagleMissiles = new ModelEagleMissile();
	
	ModelSwordCoreRet mscr = new ModelSwordCoreRet();
	ModelSwordDown sd = new ModelSwordDown();
	ModelBattleAxe axe = new ModelBattleAxe();
	ModelAllayProjectile allay = new ModelAllayProjectile();
	ModelPaperShikigami paper = new ModelPaperShikigami();
	ModelTimeWeapon timeweapon = new ModelTimeWeapon();
	ModelBossBigArrow bigarrow = new ModelBossBigArrow();	
	
	/**
	 * Setting the inherited shadow size to zero stops the renderer drawing a ground shadow under
	 * projectiles.
	 */
	public RenderEntity3DProjectile() {
		this.field_76989_e = 0.0F;
	}

	/**
	 * Receives the entity's camera-relative position in d, d1, d2, its yaw in f and the partial
	 * tick in f1; everything drawn is bracketed by one push/pop pair.
	 */
	@Override
	public void func_76986_a(Entity entity,
			double d, double d1, double d2, float f, float f1) {

        GL11.glPushMatrix();
        GL11.glTranslatef((float)d, (float)d1+1.2F, (float)d2);//从脚下中间移到身体中间
        // Turns about the vertical axis by the yaw passed in, so the model faces its flight
        // direction.
        GL11.glRotatef(f, 0.0F,1.0F,0.0F);
		// Pitch is interpolated between the previous and current tick by f1 and subtracted from
		// 180 to flip the model; for example previous 10, current 20 and f1 0.5 give 180 - 10 - 5
		// = 165 degrees about X.
		GL11.glRotatef(180.0F - entity.field_70127_C - (entity.field_70125_A - entity.field_70127_C) * f1, 1.0F, 0.0F, 0.0F);
        // The cast needs the entity to be an Entity3DThrowable, since setRender reads its type
        // field.
        setRender((Entity3DThrowable)entity);
        
        // Popping here undoes the translate, the rotations and any per-type scale or translate
        // applied inside setRender.
        GL11.glPopMatrix();
	}
	
	/**
	 * Runs with the projectile's transform already applied; each case binds a texture with
	 * func_110776_a and then renders a model, and the bind must come first so the model draws with
	 * that texture.
	 */
	public void setRender(Entity3DThrowable ball)
	{
		switch(ball.type)
		{
		case 0:
			this.func_110776_a(texture1);
			model1.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 1:
			this.func_110776_a(texture2);
			model2.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;			
		// Types 2 and 24 draw the arrow model with the air-arrow texture; types 36 and 37 below do
		// the same.
		case 2:
		case 24:
			this.func_110776_a(texture3);
			model3.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		// Types 3, 15 and 32 have no statements and fall through, so they draw exactly like 4, 8,
		// 18 and 33: the arrow model with the fire-arrow texture.
		case 3:
		case 15:	
		case 32:	
			
		case 4:	
		case 8:
		case 18:
		case 33:
			this.func_110776_a(texture4);
			model3.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 5:
			this.func_110776_a(texture5);
			model4.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;			
		// The 1.5 scale enlarges this dart by half in every axis; it applies only to the current
		// projectile because the caller pops the matrix afterwards.
		case 6:
			GL11.glScalef(1.5F, 1.5F, 1.5F);
			this.func_110776_a(texture6);
			model4.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 7:
			GL11.glScalef(1.0F, 1.0F, 1.0F);
			this.func_110776_a(texture7_1);
			axe.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		// Types 9 to 14, 39 and 40 reuse the charm model with different textures; 9 and 13 bind
		// the same texture, so they look identical.
		case 9:	
			this.func_110776_a(texture8);
			model6.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 10:	
			this.func_110776_a(texture9);
			model6.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 11:	
			this.func_110776_a(texture10);
			model6.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 12:	
			this.func_110776_a(texture11);
			model6.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 13:
			this.func_110776_a(texture8);
			model6.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 14:
			this.func_110776_a(texture12);
			model6.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 16:
			GL11.glScalef(1.5F, 1.5F, 1.5F);
			this.func_110776_a(texture13);
			m7.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		// Types 17 and 29 bind nothing and draw nothing, so those projectiles are invisible; any
		// type number with no case behaves the same.
		case 17:		
		case 29:
			break;
		case 19:
			this.func_110776_a(texture14);
			model3.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 20:
			this.func_110776_a(texture15);
			model4.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 21:
			this.func_110776_a(texture21);
			m8.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 22:
			this.func_110776_a(texture22);
			web.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		// Halving the scale makes this missile half its modelled size.
		case 23:	
			GL11.glScalef(0.5F, 0.5F, 0.5F);
			this.func_110776_a(texture23);
			lEagleMissiles.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 25:
			// This model is drawn with renderModel and only the scale; it is given no entity,
			// unlike the others.
			this.func_110776_a(texture25);
			mscr.renderModel(0.0625F);		
			break;		
		case 26:		
			this.func_110776_a(texture26);
			sd.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);	
			break;
		case 27:
			this.func_110776_a(texture27);
			model2.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);	
			break;
		case 28:
			GL11.glScalef(1.5F, 1.5F, 1.5F);
			this.func_110776_a(texture28);
			m7.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;
		case 30:
			this.func_110776_a(texture30);
			model4.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 31:
			this.func_110776_a(texture31);
			allay.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 34:			
			this.func_110776_a(texture34);
			paper.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);	
			break;	
		case 35:	
			this.func_110776_a(texture35);
			timeweapon.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 36:
			this.func_110776_a(texture3);
			model3.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 37:
			this.func_110776_a(texture3);
			model3.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		// The arrow is lowered 1.13 before being doubled in size, so the shift is in unscaled
		// units and partly offsets the 1.2 lift applied in the render method.
		case 38:
		case 41:
			GL11.glTranslatef(0, -1.13F, 0); 
			GL11.glScalef(2, 2,2);
			this.func_110776_a(texture38);
			bigarrow.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);
			break;	
		case 39:
			this.func_110776_a(texture39);
			model6.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);	
			break;	
		case 40:
			this.func_110776_a(texture40);
			model6.func_78088_a(ball, 0, 0, 0, 0, 0, 0.0625F);	
			break;			
		}
	}	
	
	/**
	 * Returns a fixed texture for the base class's own lookups; the texture actually drawn is
	 * always chosen per type in setRender.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity en) {
		return texture1;
	}

}
