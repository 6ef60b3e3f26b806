/*
 * Draws EntityMagicObject entities on the client, choosing a texture and a model or billboard from
 * the entity's numeric type. func_76986_a moves to the entity's render position, raised 2 blocks,
 * and flips 180° about Z. It then binds the texture from getTexture and calls randerModel, which
 * applies per-type scale and translation and draws one of the model instances built in the
 * constructor. randerModel's GL changes stay inside the matrix pushed by func_76986_a, so they do
 * not reach the next entity. The static helpers render2D and render2DNotransparent draw
 * camera-facing quads that step through texture rows by the system clock, while drawLaser and
 * drawCircle draw untextured lines.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.Lapuda.ModelRuneStone1;
import project.studio.manametalmod.Lapuda.Modelremains1;
import project.studio.manametalmod.Lapuda.Modelremains2;
import project.studio.manametalmod.Lapuda.Modelremains3;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.feeddragon.ModelDragonEgg;
import project.studio.manametalmod.fx.ModelMagic1;
import project.studio.manametalmod.fx.ModelSwordBigSkill;
import project.studio.manametalmod.instance_dungeon.ModelFlyStatueBlock;
import project.studio.manametalmod.instance_dungeon.ModelTestTower;
import project.studio.manametalmod.instance_dungeon.ModelTestTree;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.model.ModelBIgRock;
import project.studio.manametalmod.model.ModelCrystalTower;
import project.studio.manametalmod.model.ModelCrystalZ;
import project.studio.manametalmod.model.ModelDarkTooth;
import project.studio.manametalmod.model.ModelFireRing;
import project.studio.manametalmod.model.ModelGodSpear;
import project.studio.manametalmod.model.ModelHealFlower;
import project.studio.manametalmod.model.ModelHunterTargetArea;
import project.studio.manametalmod.model.ModelIce;
import project.studio.manametalmod.model.ModelLight;
import project.studio.manametalmod.model.ModelLightShield;
import project.studio.manametalmod.model.ModelThorns;
import project.studio.manametalmod.model.SmodelBlossRune;
import project.studio.manametalmod.model.SmodelBlossRuneNoRotate;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.spell.ModelDarkHM;
import project.studio.manametalmod.spell.ModelRock;
import project.studio.manametalmod.spell.ModelShurikenSkill;
import project.studio.manametalmod.spell.ModelSpring;
import project.studio.manametalmod.spell.ModelSummonTotem;

/**
 * getTexture and randerModel must stay in step per type. A type with a model case but no texture
 * case, such as 60, draws with texture0. A type with a texture but no model case, such as 65 or
 * 66, binds its texture and draws nothing.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity
{
	/**
	 * getTexture maps entity types to these textures. Several types share one texture, and the
	 * numeric suffix need not match the type: type 5 returns texture5_1, and types 11, 12 and 46
	 * all return texture7.
	 */
	public static final ResourceLocation texture0 = new ResourceLocation("manametalmod","textures/magic/LightFX.png");
	public static final ResourceLocation texture1 = new ResourceLocation("manametalmod","textures/magic/IceFX.png");
	public static final ResourceLocation texture2 = new ResourceLocation("manametalmod","textures/magic/darkTooth.png");
	public static final ResourceLocation texture3 = new ResourceLocation("manametalmod","textures/magic/Thunder.png");
	public static final ResourceLocation texture4 = new ResourceLocation("manametalmod","textures/magic/ModelLightShield.png");
	public static final ResourceLocation texture5 = new ResourceLocation("manametalmod","textures/skill/rock.png");
	public static final ResourceLocation texture6 = new ResourceLocation("manametalmod","textures/skill/spring.png");
	public static final ResourceLocation texture7 = new ResourceLocation("manametalmod","textures/magic/L2.png");
	
	public static final ResourceLocation texture8 = new ResourceLocation("manametalmod","textures/magic/h1.png");
	public static final ResourceLocation texture9 = new ResourceLocation("manametalmod","textures/magic/h2.png");
	public static final ResourceLocation texture10 = new ResourceLocation("manametalmod","textures/magic/s2.png");
	public static final ResourceLocation texture11 = new ResourceLocation("manametalmod","textures/magic/remains1.png");
	public static final ResourceLocation texture12 = new ResourceLocation("manametalmod","textures/magic/remains2.png");
	public static final ResourceLocation texture13 = new ResourceLocation("manametalmod","textures/magic/s4.png");
	public static final ResourceLocation texture14 = new ResourceLocation("manametalmod","textures/magic/s3.png");
	public static final ResourceLocation texture15 = new ResourceLocation("manametalmod","textures/magic/ModelDarkHM.png");
	public static final ResourceLocation texture16 = new ResourceLocation("manametalmod","textures/magic/k5.png");
	
	public static final ResourceLocation texture17 = new ResourceLocation("manametalmod","textures/magic/s5.png");
	public static final ResourceLocation texture18_0 = new ResourceLocation("manametalmod","textures/magic/ModelShurikenSkills0.png");
	public static final ResourceLocation texture18_1 = new ResourceLocation("manametalmod","textures/magic/ModelShurikenSkills1.png");
	public static final ResourceLocation texture18_2 = new ResourceLocation("manametalmod","textures/magic/ModelShurikenSkills2.png");
	public static final ResourceLocation texture18_3 = new ResourceLocation("manametalmod","textures/magic/ModelShurikenSkills3.png");
	public static final ResourceLocation texture18_4 = new ResourceLocation("manametalmod","textures/magic/ModelShurikenSkills4.png");
	
	
	public static final ResourceLocation texture32 = new ResourceLocation("manametalmod","textures/magic/s32.png");
	public static final ResourceLocation texture33 = new ResourceLocation("manametalmod","textures/magic/s33.png");
	public static final ResourceLocation texture34 = new ResourceLocation("manametalmod","textures/magic/seed.png");
	public static final ResourceLocation texture35 = new ResourceLocation("manametalmod","textures/magic/testtree1.png");
	public static final ResourceLocation texture36 = new ResourceLocation("manametalmod","textures/magic/testtree2.png");
	public static final ResourceLocation texture37 = new ResourceLocation("manametalmod","textures/magic/testtower.png");
	public static final ResourceLocation texture38 = new ResourceLocation("manametalmod","textures/magic/ModelHealFlower.png");
	public static final ResourceLocation texture40 = new ResourceLocation("manametalmod","textures/magic/ModelHunterTargetArea.png");
	public static final ResourceLocation texture41 = new ResourceLocation("manametalmod","textures/magic/ModelThorns.png");
	public static final ResourceLocation texture42 = new ResourceLocation("manametalmod","textures/magic/ModelGodSpear.png");
	
	public static final ResourceLocation texture54 = new ResourceLocation("manametalmod","textures/skill/swordBigSkill0.png");
	public static final ResourceLocation texture44 = new ResourceLocation("manametalmod","textures/skill/swordBigSkill1.png");
	public static final ResourceLocation texture45 = new ResourceLocation("manametalmod","textures/magic/Ice.png");
	public static final ResourceLocation texture5_1 = new ResourceLocation("manametalmod","textures/skill/ModelBIgRock.png");
	public static final ResourceLocation texture47 = new ResourceLocation("manametalmod","textures/skill/SummonTotomSuper.png");
	public static final ResourceLocation texture49 = new ResourceLocation("manametalmod","textures/skill/Charm49.png");
	public static final ResourceLocation texture50 = new ResourceLocation("manametalmod","textures/skill/Charm50.png");
		
	public static final ResourceLocation texture51 = new ResourceLocation("manametalmod","textures/magic/s6.png");
	public static final ResourceLocation texture52 = new ResourceLocation("manametalmod","textures/magic/s7.png");
	public static final ResourceLocation texture53 = new ResourceLocation("manametalmod","textures/magic/firering.png");
	public static final ResourceLocation texture55 = new ResourceLocation("manametalmod","textures/magic/ModelStatueBlock.png");
	public static final ResourceLocation texture66 = new ResourceLocation("manametalmod","textures/skill/AstridSkill.png");
	public static final ResourceLocation texture68 = new ResourceLocation("manametalmod","textures/magic/AstridSkillhammer.png");
	public static final ResourceLocation texture67 = new ResourceLocation("manametalmod","textures/magic/rosering.png");
	public static final ResourceLocation texture67_1 = new ResourceLocation("manametalmod","textures/skill/AstridSkilleye.png");
	public static final ResourceLocation texture71 = new ResourceLocation("manametalmod","textures/skill/AstridShuriken.png");
	public static final ResourceLocation texture75 = new ResourceLocation("manametalmod","textures/magic/crystal75.png");
	public static final ResourceLocation texture76 = new ResourceLocation("manametalmod","textures/magic/ModelCrystalTower.png");
	public static final ResourceLocation texture79 = new ResourceLocation("manametalmod","textures/skill/OmicronTowerIceBall.png");
	public static final ResourceLocation texture81 = new ResourceLocation("manametalmod","textures/magic/firering2.png");
	
	/**
	 * Each model is created once in the constructor and reused for every magic object this
	 * renderer draws; randerModel picks one by type.
	 */
	public ModelLight model0;
	public ModelIce model1;
	public ModelDarkTooth model2;
	public ModelMagic1 magic1;
	public SmodelBlossRune rune;
	public ModelDarkHM dh1;
	public ModelLightShield shield;
	public ModelSwordBigSkill sbi;
	public ModelRock rock;
	public ModelSpring spring;
	public ModelRuneStone1 ModelRuneStone;
	public Modelremains1 Modelremainss1;
	public Modelremains2 Modelremainss2;
	public Modelremains3 Modelremainss3;
	public ModelFireRing firering;
	
	public ModelDragonEgg egg;
	public ModelTestTower testtower;
	public ModelTestTree testtree;
	public ModelHealFlower healflower;
	public ModelHunterTargetArea area;
	public ModelThorns thorns;
	public ModelGodSpear godspear;
	public ModelBIgRock bigrock;
	public ModelSummonTotem totem;
	public ModelShurikenSkill ModelShurikenSkills;
	public SmodelBlossRuneNoRotate runenoret;
	
	public ModelFlyStatueBlock ModelStatueBlocks;
	public ModelCrystalZ mogelCrystalZ;
	public ModelCrystalTower modelCrystalTower;
	
	public RenderMagicObject()
	{
		super();	
		// A shadow size of 0 stops the base renderer from drawing a ground shadow under these
		// effects.
		this.field_76989_e=0F;
		
		this.area=new ModelHunterTargetArea();
		this.thorns=new ModelThorns();
		this.godspear=new ModelGodSpear();
		this.sbi=new ModelSwordBigSkill();
		this.bigrock=new ModelBIgRock();
		this.totem=new ModelSummonTotem();
		this.runenoret=new SmodelBlossRuneNoRotate();
		this.firering=new ModelFireRing();
		this.ModelStatueBlocks=new ModelFlyStatueBlock();
		this.mogelCrystalZ=new ModelCrystalZ();
		this.modelCrystalTower=new ModelCrystalTower();
		
		this.model0=new ModelLight();
		this.model1=new ModelIce();
		this.model2=new ModelDarkTooth();
		this.magic1=new ModelMagic1();
		this.rune=new SmodelBlossRune();
		this.shield=new ModelLightShield();
		this.spring=new ModelSpring();
		this.rock=new ModelRock();
		this.ModelRuneStone=new ModelRuneStone1();
		this.Modelremainss1=new Modelremains1();
		this.Modelremainss2=new Modelremains2();
		this.Modelremainss3=new Modelremains3();
		this.dh1=new ModelDarkHM();
		this.ModelShurikenSkills=new ModelShurikenSkill();
		
		this.egg=new ModelDragonEgg();
		this.testtower=new ModelTestTower();
		this.testtree=new ModelTestTree();
		this.healflower=new ModelHealFlower();
	}

	/**
	 * Casts without checking, so any entity that is not an EntityMagicObject throws
	 * ClassCastException. Types with no case, such as 19 or 60, fall through to texture0.
	 */
	public static ResourceLocation getTexture(Entity entity)
	{
		EntityMagicObject emo=(EntityMagicObject)entity;
		switch(emo.type){
		case 0:
			return texture0;
		case 1:
			return texture1;
		case 2:
			return texture2;
		case 3:
			return texture3;
		case 4:
			return texture4;
		case 5:
			return texture5_1;
		case 6:
			return texture6;
		case 7:
			return texture0;
		case 8:
			return texture0;
		case 9:
			return texture0;
		case 10:
			return texture0;
		case 11:
			return texture7;
		case 12:
			return texture7;
		case 13:
			return texture8;
		case 14:
			return texture9;
		case 15:
			return texture10;
		case 16:
			return texture11;
		case 17:
			return texture12;
		case 18:
			return texture12;
		case 22:
			return texture13;
		case 24:
			return texture14;
		case 27:
			return texture15;
		case 28:
			return texture16;
		case 29:
			return texture17;
		case 30:
			// Type 30 picks one of five shuriken textures from client_data_1 (0 to 4); any other
			// value falls back to texture18_0.
			switch(emo.client_data_1){
			case 0:
				return texture18_0;
			case 1:
				return texture18_1;
			case 2:
				return texture18_2;
			case 3:
				return texture18_3;
			case 4:
				return texture18_4;
			}
			return texture18_0;
		case 32:
			return texture32;
		case 33:
			return texture33;
		case 34:
			return texture34;
		case 35:
			return texture35;
		case 36:
			return texture36;
		case 37:
			return texture37;
		case 38:
			return texture38;
		case 39:
			return texture38;
		case 40:
			return texture40;
		case 41:
			return texture41;
		case 42:
			return texture42;
		case 44:
			return texture44;
		case 45:
			return texture45;
		case 46:
			return texture7;
		case 47:
			return texture47;
		case 49:
			return texture49;
		case 50:
			return texture50;
		case 51:
			return texture51;
		case 52:
			return texture52;
		case 54:
			return texture54;
		case 55:
			return texture10;
		case 56:
			return texture11;
		case 57:
			return texture12;
		case 58:
			return texture12;
		case 61:
			return texture53;
		case 62:
			return texture55;
		case 65:
			return texture0;
		case 66:
			return texture66;
		case 67:
			return texture67;
		case 68:
			return texture68;
		case 71:
			return texture71;
		case 75:
			return texture75;
		case 76:
			return texture76;
		case 79:
			return texture79;
		case 81:
			return texture81;
		}
		return texture0;
	}

	/**
	 * Expects the caller to have pushed a matrix and bound the texture; every GL transform here
	 * multiplies into that matrix. The scale 0.0625 (1/16) turns model pixel units into blocks.
	 * Types 7 to 10, and types with no case, draw nothing.
	 */
	public void randerModel(Entity entity,float entityYaw)
	{
		EntityMagicObject emo=(EntityMagicObject)entity;
		switch(emo.type){
		case 0:
			this.model0.renderModel(0.0625F);
			break;
		case 1:
			this.model1.renderModel(0.0625F);
			break;
		case 2:
			GL11.glScalef(3.0F, 3.0F, 3.0F);
			this.model2.renderModel(0.0625F);
			break;
		case 3:
			this.rune.renderModel(0.0625F);
			break;
		case 4:
			this.shield.renderModel(0.0625F);
			break;
		case 5:
			// The rock grows with client_data_1: a value of 20 gives 20 × 0.035 = 0.7, so the
			// uniform scale is 1.8 + 0.7 = 2.5.
			float sssss=emo.client_data_1*0.035F;
			GL11.glScalef(1.8F+sssss, 1.8F+sssss, 1.8F+sssss);
			// client_data_2 counts quarter turns about Y; a value of 3 rotates the rock by 270°.
			GL11.glRotatef(90*emo.client_data_2, 0f, 1f, 0f);
			bigrock.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);
			break;
		case 6:
			GL11.glScalef(1.3F, 1.3F, 1.3F);
			this.spring.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 7:
			return;
		case 8:
			return;
		case 9:
			return;
		case 10:
			return;
		case 11:
			GL11.glScalef(2.0F, 2.0F, 2.0F);
			this.rune.renderModel(0.0625F);
			break;
		case 12:
			GL11.glScalef(2.0F, 2.0F, 2.0F);
			this.rune.renderModel(0.0625F);
			break;
		case 13:
			GL11.glScalef(1.3F,1.6F, 1.3F);
			this.ModelRuneStone.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 14:
			GL11.glScalef(1.3F,1.6F, 1.3F);
			this.ModelRuneStone.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 15:
			// func_76986_a has already flipped 180° about Z, so this local -40 on Y lifts the rune
			// 40 blocks, 42 above the y given to func_76986_a. The translate comes before the
			// scale, so it is not multiplied by 27. Types 22, 24 and 29 repeat this placement, and
			// type 55 uses it at scale 18.
			GL11.glTranslatef(0.0F, -40.0F, 0.0F);
			GL11.glScalef(27.0F, 27.0F, 27.0F);
			this.rune.renderModel(0.0625F);
			break;
		case 16:
		case 56:
			GL11.glScalef(2.0F, 2.0F, 2.0F);
			this.Modelremainss1.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 17:
		case 57:
			GL11.glScalef(2.0F, 2.0F, 2.0F);
			this.Modelremainss2.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
			
		case 18:
		case 58:
			GL11.glScalef(2.0F, 2.0F, 2.0F);
			this.Modelremainss3.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 22:
			GL11.glTranslatef(0.0F, -40.0F, 0.0F);
			GL11.glScalef(27.0F, 27.0F, 27.0F);
			this.rune.renderModel(0.0625F);
			break;
		case 24:
			GL11.glTranslatef(0.0F, -40.0F, 0.0F);
			GL11.glScalef(27.0F, 27.0F, 27.0F);
			this.rune.renderModel(0.0625F);
			break;
		case 27:
			GL11.glTranslatef(0.0F, 1.35F, 0.0F);
			this.dh1.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 28:
			this.shield.renderModel(0.0625F);
			break;
		case 29:
			GL11.glTranslatef(0.0F, -40.0F, 0.0F);
			GL11.glScalef(27.0F, 27.0F, 27.0F);
			this.rune.renderModel(0.0625F);
			break;
		case 30:
			// Type 30 passes client_data_2 through to the shuriken model, while type 71 always
			// passes 4.
			GL11.glTranslatef(0.0f, 1.0f, 0.0F);
			GL11.glScalef(1.3F,1F, 1.3F);
			this.ModelShurikenSkills.render(entity,0f, 0f, 0f, 0f, 0f, 0.0625F,emo.client_data_2);
			break;
		case 32:
			GL11.glScalef(1.5F, 1.5F, 1.5F);
			this.rune.renderModel(0.0625F);
			break;
		case 33:
			GL11.glScalef(1.5F, 1.5F, 1.5F);
			this.rune.renderModel(0.0625F);
			break;
		case 34:
			this.egg.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;	
		case 35:
			this.testtree.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;	
		case 36:
			this.testtree.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;	
		case 37:
			this.testtower.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;	
		case 38:
			GL11.glTranslatef(0.0F, 0.8F, 0.0F);
			this.healflower.render(false,0.0625F);
			break;
		case 39:
			GL11.glTranslatef(0.0F, 0.8F, 0.0F);
			this.healflower.render(true,0.0625F);
			break;	
		case 40:
			// only the player this target area belongs to sees it
			if(emo.client_data_1==Minecraft.func_71410_x().field_71439_g.func_145782_y()){
				GL11.glTranslatef(0.0F, 0.4F, 0.0F);
				this.area.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			}
			break;	
		case 41:
			GL11.glTranslatef(0.0F, 1.5F, 0.0F);
			this.thorns.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;	
		case 42:
			GL11.glTranslatef(0.0F, 0.7F, 0.0F);
			this.godspear.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;	
		case 44:
			GL11.glTranslatef(0.0F, 0.45F, 0.0F);	
			this.sbi.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 54:
			GL11.glTranslatef(0.0F, 0.45F, 0.0F);	
			this.sbi.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 45:
			this.rune.renderModel(0.0625F);
			break;
		case 46:
			this.rune.renderModel(0.0625F);
			break;
		case 47:
			GL11.glTranslatef(0.0F, 0.6F, 0.0F);
			this.totem.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;
		case 49:
			// Types 49 and 50 draw a camera-facing quad at scale 1.5. The texture is split into
			// two rows (count 2), the quad is drawn twice, and 220 is passed as the brightness.
			render2D(2, 1.5F, 2, 220);
			break;
		case 50:
			render2D(2, 1.5F, 2, 220);
			break;
		case 51:
			GL11.glScalef(2.0F, 2.0F, 2.0F);
			this.runenoret.renderModel(0.0625F);
			break;
		case 52:
			GL11.glScalef(2.0F, 2.0F, 2.0F);
			this.runenoret.renderModel(0.0625F);
			break;
		case 55:
			GL11.glTranslatef(0.0F, -40.0F, 0.0F);
			GL11.glScalef(18.0F, 18.0F, 18.0F);
			this.rune.renderModel(0.0625F);
			break;	
		case 60:
			// fixed seed keeps the star pattern stable between frames
			Random random = new Random();
	        int seed=37995614;
	        random.setSeed(seed);
			GL11.glScalef(2.0F, 2.0F, 2.0F);
		    FXHelp.renderStar(Minecraft.func_71410_x().field_71441_e, seed,EventPlayerClient.star_times,
					random, 20,0.1f);
			break;
		case 61:
		case 81:
			// The ring is drawn before the 2x scale, so only the star burst that follows is
			// enlarged. The stars use the same fixed seed as type 60.
			GL11.glTranslatef(0.0F, 1F, 0.0F);
			this.firering.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			Random random1 = new Random();
	        int seed1=37995614;
	        random1.setSeed(seed1);
			GL11.glScalef(2.0F, 2.0F, 2.0F);
		    FXHelp.renderStar(Minecraft.func_71410_x().field_71441_e, seed1,EventPlayerClient.star_times,
		    		random1, 20,0.1f);
			break;
		case 62:
			this.ModelStatueBlocks.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;	
		case 67:
			//rosering
			GL11.glTranslatef(0.0F, 1F, 0.0F);
			this.firering.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			Random random2 = new Random();
	        int seed2=37995614;
	        random2.setSeed(seed2);
			GL11.glScalef(2.0F, 2.0F, 2.0F);
		    FXHelp.renderStar(Minecraft.func_71410_x().field_71441_e, seed2,EventPlayerClient.star_times,
		    		random2, 20,0.1f);
		    // This translate comes after the 2x scale, so it moves 1.9 units in the frame of the
		    // earlier transforms. Binding texture67_1 replaces the texture bound by func_76986_a
		    // for the rest of this draw. OpToolCore.size, cast to int, is passed as the
		    // brightness.
		    GL11.glTranslatef(0.0F, -0.95F, 0.0F);
			this.func_110776_a(texture67_1);
			render2DNotransparent(1, 1.47F,2,(int)OpToolCore.size);
			break;	
		case 68:
			GL11.glTranslatef(0.0F, 1.35F, 0.0F);
			this.dh1.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625F);
			break;	
		case 71:
			GL11.glTranslatef(0.0F, 0.53F, 0.0F);
			GL11.glScalef(1.3F,1F, 1.3F);
			this.ModelShurikenSkills.render(entity,0f, 0f, 0f, 0f, 0f, 0.0625F,4);
			break;	
		case 75:
			GL11.glTranslatef(0.0f, 1.0F, 0.0F);
			this.mogelCrystalZ.renderModel(0.0625F);
			break;
		case 76:
			GL11.glTranslatef(0.0f, 0.52F, 0.0F);				
			this.modelCrystalTower.renderModel(0.0625F);
			break;
		case 79:
			// A scale of 1 leaves the matrix unchanged. The billboard texture is split into 8
			// rows, so each frame shows a 1/8 band of it.
			GL11.glScalef(1F, 1F, 1F);
			GL11.glTranslatef(0.0f, 0.77999955F, 0.0F);
			this.func_110776_a(texture79);
			render2DNotransparent(8, 1.47F,2,(int)OpToolCore.size);
			break;
		}	
    }
	/**
	 * Returns a new vector with each of the three components multiplied by scale.
	 */
	public static Vec3 scaleVec(Vec3 vec, double scale){
	    return Vec3.func_72443_a(vec.field_72450_a * scale,
	                             vec.field_72448_b * scale,
	                             vec.field_72449_c * scale);
	}
	/**
	 * Draws one red line from a point 1 unit up the local Y axis to an end point derived from the
	 * mob's position. Texturing is switched off while drawing and switched back on afterwards.
	 */
	public void drawLaser(Entity mob, EntityPlayer player) {
        // 1. 起点
		Vec3 start = Vec3.func_72443_a(
		    		0 ,
	        		1,
	        		0 
		        );
        // 2. 终点
        Vec3 endWorld = Vec3.func_72443_a(
            mob.field_70165_t + 10,
            mob.field_70163_u + 10,
            mob.field_70161_v + 10
        );
	    Vec3 mobPos = Vec3.func_72443_a(mob.field_70165_t, mob.field_70163_u, mob.field_70161_v);

        // 3. 世界坐标转玩家视角相对坐标
        double px = player.field_70142_S + (player.field_70165_t - player.field_70142_S);
        double py = player.field_70137_T + (player.field_70163_u - player.field_70137_T);
        double pz = player.field_70136_U + (player.field_70161_v - player.field_70136_U);

	    Vec3 cam = Vec3.func_72443_a(px, py, pz);
	    // The camera terms cancel whichever operand order the subtraction uses. end is endWorld
	    // minus mobPos, which is always (10, 10, 10), so the line runs from (0, 1, 0) to (10, 10,
	    // 10) in the current matrix frame.
	    Vec3 end = endWorld.func_72444_a(cam).func_72444_a(mobPos.func_72444_a(cam));
        
        // 4. 渲染设置
        GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_DEPTH_TEST);//开启深度测试
		// Saving the line attributes lets the glPopAttrib below restore the line width changed on
		// the next line.
		GL11.glPushAttrib(GL11.GL_LINE_BIT);
		GL11.glLineWidth(13.0F+OpToolCore.size);
		// Alpha rises with EventPlayerClient.sineTime and is capped at 1; a sineTime of 0.3 gives
		// 0.85.
		GL11.glColor4f(1F, 0.0F, 0.0F, Math.min(1, 0.55f + EventPlayerClient.sineTime));

		Tessellator tess = Tessellator.field_78398_a;
		tess.func_78371_b(GL11.GL_LINES);
		tess.func_78377_a(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		tess.func_78377_a(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		tess.func_78381_a();
		
		GL11.glPopAttrib();
        // 5. 恢复渲染状态
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
	/**
	 * Draws a translucent cyan cage of stacked line rings at the current matrix origin. The matrix
	 * push and the attribute push are both undone before returning.
	 */
	public void drawCircle(Entity mob, EntityPlayer player) {
	    // 1. 获取玩家视角的相对坐标
	    double px = player.field_70142_S + (player.field_70165_t - player.field_70142_S);
	    double py = player.field_70137_T + (player.field_70163_u - player.field_70137_T);
	    double pz = player.field_70136_U + (player.field_70161_v - player.field_70136_U);
	
	    // 2. 获取目标生物的相对坐标
	    double mx = mob.field_70142_S + (mob.field_70165_t - mob.field_70142_S);
	    double my = mob.field_70137_T + (mob.field_70163_u - mob.field_70137_T);
	    double mz = mob.field_70136_U + (mob.field_70161_v - mob.field_70136_U);
	    
	    
	
	    // 3. 计算相对方向向量（玩家指向生物）
	    double dirX = mx - px;
	    double dirY = my - py;
	    double dirZ = mz - pz;
	
	    GL11.glPushMatrix();
	
	    // 4. 渲染设置
	    GL11.glDisable(GL11.GL_TEXTURE_2D);
	    GL11.glEnable(GL11.GL_DEPTH_TEST);
	    GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

	    GL11.glPushAttrib(GL11.GL_LINE_BIT);
	    GL11.glLineWidth(11.5F);
	    GL11.glColor4f(0, 1, 1, Math.min(1, 0.25F+ EventPlayerClient.sineTime));
	
	    // 5. 在生物当前位置绘制圆环（不直接平移到生物坐标）
	    Tessellator tess = Tessellator.field_78398_a;
	    double radius = 1.2;
	    int verticalNum = 16;
	    int horizontalNum = 10;
	    double stepY = 0.15;
	
	    // There are 10 rings spaced 0.15 apart, so they run from y = 0 to y = 1.35. Each ring is a
	    // loop of 16 points on a circle of radius 1.2, one every 22.5°.
	    for (int k = 0; k < horizontalNum; k++) {
	        double localY = k * stepY;
	        tess.func_78371_b(GL11.GL_LINE_LOOP);
	        for (int i = 0; i < verticalNum; i++) {
	            double angle = 2.0 * Math.PI * i / verticalNum;
	            double x = Math.cos(angle) * radius;
	            double z = Math.sin(angle) * radius;
	            tess.func_78377_a(x, localY, z);
	        }
	        tess.func_78381_a();
	    }
	
	    GL11.glEnable(GL11.GL_TEXTURE_2D);
	    GL11.glDisable(GL11.GL_BLEND);
	    GL11.glPopAttrib();
	
	    GL11.glPopMatrix();
	}

	/**
	 * Draws a billboard that shows one texture row chosen by the clock, using additive blending
	 * (ONE, ONE). It does not enable GL_BLEND itself: it relies on the caller's state, which
	 * func_76986_a has enabled, and switches blending off before returning.
	 */
	public static final void render2DNotransparent(int count,float size,int rendercount,int light){
    	GL11.glPushMatrix();
    	GL11.glTranslatef(0.0f, 1.0F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
    	GL11.glColor4f(1F, 1F, 1F, 1.0f);
    	GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
		GL11.glScalef(size, size, size);
		// index cycles 0 to 5 with the millisecond clock. With count 8, data is 0.125, and an
		// index of 3 selects the V band from 0.375 to 0.5.
		long index=((System.currentTimeMillis()) % 6);
		float data=1F/(float)count;
		// Every pass draws the same quad at the same place. Under additive blending each extra
		// pass adds its colour again, so rendercount 2 doubles the brightness.
		for(int s=0;s<rendercount;s++){
			RenderMagicObject.renderBillboardQuad(0.6F, index*data, data,light);
		}
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
    }
	/**
	 * Works like render2DNotransparent, but enables blending itself and only switches it off
	 * afterwards if it was off before.
	 */
	public static final void render2D(int count,float size,int rendercount,int light){
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0f, 1.0F, 0.0F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glEnable(32826);
    	GL11.glColor4f(1F, 1F, 1F, 1.0f);
		boolean blend;
		// 3042 is GL_BLEND; its prior state is saved here so the check after glPopMatrix can
		// restore it.
		blend = GL11.glIsEnabled(3042);
		GL11.glEnable(3042);
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
		GL11.glScalef(size, size, size);
		long index=((System.currentTimeMillis()) % 6);
		float data=1F/(float)count;
		for(int s=0;s<rendercount;s++){
			RenderMagicObject.renderBillboardQuad(0.6F, index*data, data,light);
		}
		GL11.glPopMatrix();
		if(!blend){
			GL11.glDisable(3042);
		}
	}
	/**
	 * Draws one quad of side 2 × size, turned to face the camera. U spans the whole texture width,
	 * and V spans v0 to v0 + vsize. light is passed to the tessellator as the brightness.
	 */
	public static void renderBillboardQuad(double size,float v0,float vsize,int light)
    {
        GL11.glPushMatrix();
        rotateToPlayer();
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78380_c(light);
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.func_78374_a(-size, -size, 0.0D, 0.0D, 0.0F + v0);
		tessellator.func_78374_a(-size, size, 0.0D, 0.0D, 0.0F + v0+vsize);
		tessellator.func_78374_a(size, size, 0.0D, 1.0D, 0.0F + v0+vsize);
		tessellator.func_78374_a(size, -size, 0.0D, 1.0D, 0.0F + v0);
		tessellator.func_78381_a();
        GL11.glPopMatrix();
    }
	
	/**
	 * Draws a single unit quad textured with the icon's full UV bounds, spanning x from -0.5 to
	 * 0.5 and y from -0.25 to 0.75, with an upward normal and brightness 220. It starts and
	 * finishes the tessellator itself, so no other draw may be open when it is called.
	 */
	public void renderBall(Tessellator tessellator, IIcon partialSprite_) {
        
		float uMin = partialSprite_.func_94209_e();
		float uMax = partialSprite_.func_94212_f();
		float vMin = partialSprite_.func_94206_g();
		float vMax = partialSprite_.func_94210_h();
		float f = 1.0F;
		float f1 = 0.5F;
		float f2 = 0.25F;
		float f5 = 0.0F;
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.func_78380_c(220);
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a((0.0F - f1), (f5 - f2), 0.0D, uMin, vMax);
		tessellator.func_78374_a((f - f1), (f5 - f2), 0.0D, uMax, vMax);
		tessellator.func_78374_a((f - f1), (f - f2), 0.0D, uMax, vMin);
		tessellator.func_78374_a((0.0F - f1), (f - f2), 0.0D, uMin, vMin);
		tessellator.func_78381_a();
	}

    /**
     * Rotates by the negated view yaw and then the view pitch held by RenderManager, so a quad in
     * the local XY plane turns to face the camera.
     */
    public static void rotateToPlayer()
    {
        GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);
    }

    
	/**
	 * Entry point for drawing each magic object. The outer push/pop pair contains the position and
	 * flip, and the inner pair contains randerModel's per-type changes. Blending is enabled with
	 * SRC_ALPHA / ONE_MINUS_SRC_ALPHA before any type draws.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
		GL11.glPushMatrix();			
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Y is raised by 2 and then flipped 180° about Z. From here on local +Y points down in the
		// world, which the per-type offsets in randerModel depend on.
		GL11.glTranslatef((float) x, (float) y+2, (float) z);	
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		this.func_110776_a(getTexture(entity));		
		GL11.glPushMatrix();
		GL11.glScalef(1.0F, 1.0F, 1.0F);
		this.randerModel(entity,entityYaw);
		GL11.glPopMatrix();
		GL11.glPopMatrix();
    }

	/**
	 * Uses the same type mapping as the explicit bind in func_76986_a, so both paths resolve to
	 * the same texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		return getTexture(entity);
	}
}
