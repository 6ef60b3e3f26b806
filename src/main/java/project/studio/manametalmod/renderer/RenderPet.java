/*
 * Draws pet entities with one renderer that switches model, scale and texture for each entity.
 * Each draw call in func_76986_a copies the pet's PetType into the shared type field. It then
 * calls setModel, which points field_77045_g at one of the model instances held here, and hands
 * off to RenderLiving. The RenderLiving hooks read that same type: func_77041_b scales the model
 * and turns on alpha blending, func_77032_a adds a scrolling overlay pass for the two PowerCreeper
 * types, and func_110775_a picks the texture. Type and model persist between calls, so both must
 * be set before the superclass render on every call.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.model.ModelPig;
import net.minecraft.client.model.ModelSnowMan;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Lapuda.ModelMasadabah;
import project.studio.manametalmod.Lapuda.ModelTimegod;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.instance_dungeon.ModelFlyingsnake;
import project.studio.manametalmod.instance_dungeon.ModelTree;
import project.studio.manametalmod.model.ModelAlcis;
import project.studio.manametalmod.model.ModelAntelope;
import project.studio.manametalmod.model.ModelAxolotl;
import project.studio.manametalmod.model.ModelBadger;
import project.studio.manametalmod.model.ModelBear;
import project.studio.manametalmod.model.ModelCamel;
import project.studio.manametalmod.model.ModelCamelVanilla;
import project.studio.manametalmod.model.ModelCapybara;
import project.studio.manametalmod.model.ModelCat;
import project.studio.manametalmod.model.ModelDeer;
import project.studio.manametalmod.model.ModelDragon;
import project.studio.manametalmod.model.ModelDuck;
import project.studio.manametalmod.model.ModelEmu;
import project.studio.manametalmod.model.ModelForesty;
import project.studio.manametalmod.model.ModelFox;
import project.studio.manametalmod.model.ModelFoxVanilla;
import project.studio.manametalmod.model.ModelFumuriel;
import project.studio.manametalmod.model.ModelGiraffe;
import project.studio.manametalmod.model.ModelGoat;
import project.studio.manametalmod.model.ModelHippo;
import project.studio.manametalmod.model.ModelHyena;
import project.studio.manametalmod.model.ModelKangaroo;
import project.studio.manametalmod.model.ModelLemur;
import project.studio.manametalmod.model.ModelLion;
import project.studio.manametalmod.model.ModelLizard;
import project.studio.manametalmod.model.ModelLlama;
import project.studio.manametalmod.model.ModelMan2LV;
import project.studio.manametalmod.model.ModelMink;
import project.studio.manametalmod.model.ModelMirrorGirl;
import project.studio.manametalmod.model.ModelMouse;
import project.studio.manametalmod.model.ModelOstrich;
import project.studio.manametalmod.model.ModelOtter;
import project.studio.manametalmod.model.ModelPanda;
import project.studio.manametalmod.model.ModelPeacock;
import project.studio.manametalmod.model.ModelPenguin;
import project.studio.manametalmod.model.ModelRabbit;
import project.studio.manametalmod.model.ModelRabbitVanilla;
import project.studio.manametalmod.model.ModelRaccoon;
import project.studio.manametalmod.model.ModelRedPanda;
import project.studio.manametalmod.model.ModelRhinoceros;
import project.studio.manametalmod.model.ModelScorpion;
import project.studio.manametalmod.model.ModelSeal;
import project.studio.manametalmod.model.ModelSheep;
import project.studio.manametalmod.model.ModelSquirrel;
import project.studio.manametalmod.model.ModelSwan;
import project.studio.manametalmod.model.ModelTiger;
import project.studio.manametalmod.model.ModelTurkey;
import project.studio.manametalmod.model.ModelTurtleVanilla;
import project.studio.manametalmod.model.ModelUnicorn;
import project.studio.manametalmod.model.ModelWitherBase;
import project.studio.manametalmod.model.ModelYAK;
import project.studio.manametalmod.model.SModelChicken;
import project.studio.manametalmod.model.SModelCow;
import project.studio.manametalmod.model.SModelWolf;
import project.studio.manametalmod.pagan.ModelBiped_CombatHumans;
import project.studio.manametalmod.pet.EntityPet;
import project.studio.manametalmod.pet.PetType;

/** 宠物渲染参考：mob执行代码顺序
 *     protected void func_77041_b(T par1EntityLivingBase, float par2) {} 5-1
 *     protected int func_77032_a(T par1EntityLivingBase, int par2, float par3) {return -1;} 5-2
 *     protected void func_82408_c(T par1EntityLivingBase, int par2, float par3){} 5-3
 *     protected boolean func_110813_b(T p_110813_1_) {return false;} 5-4
 *     protected float func_77040_d(T par1EntityLivingBase, float par2) {} 6-1
 *     protected void func_77043_a(T par1EntityLivingBase, float par2, float par3, float par4) {} 6-2
 *     protected void func_77039_a(T par1EntityLivingBase, double par2, double par4, double par6) {} 7
 *     protected void func_77036_a(T p_77036_1_, float p_77036_2_, float p_77036_3_, float p_77036_4_, float p_77036_5_, float p_77036_6_, float p_77036_7_){} 8
 */
@SideOnly(Side.CLIENT)
public class RenderPet extends RenderLiving{
	public ResourceLocation mobTextures1 = new ResourceLocation("manametalmod","textures/entity/pet/wolf_white.png");
	/**
	 * This location has no namespace, so it resolves in the default minecraft domain. It is bound
	 * as the overlay texture in pass 1 of func_77032_a.
	 */
	private static final ResourceLocation armoredCreeperTextures = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
	/**
	 * Holds the type of the pet being drawn right now. It is rewritten at the start of each
	 * func_76986_a call and read by the hooks that run inside the superclass render.
	 */
	public PetType type;

	/**
	 * Each model is created once with the renderer and reused for every pet that setModel maps to
	 * it.
	 */
	public ModelPig model_pig = new ModelPig();
	public SModelWolf model_wolf = new SModelWolf();
	public ModelCat model_cat = new ModelCat();
	public ModelDragon model_dragon = new ModelDragon();
	public ModelFox model_fox = new ModelFox();
	public ModelCamel model_camel = new ModelCamel();
	public SModelChicken model_chicken = new SModelChicken();
	public SModelCow model_cow = new SModelCow();
	public ModelCreeper model_creeper = new ModelCreeper();
	public ModelDeer model_deer = new ModelDeer();
	public ModelSheep model_sheep = new ModelSheep();
	public ModelSnowMan model_snowman = new ModelSnowMan();
	public ModelSpider model_spider = new ModelSpider();
	public ModelScorpion model_scorpion = new ModelScorpion();
	public ModelRabbit model_rabbit = new ModelRabbit();
	public ModelMouse model_mouse = new ModelMouse();
	public ModelSquirrel model_squirrel = new ModelSquirrel();
	public ModelLizard model_lizard = new ModelLizard();
	public ModelPenguin model_penguin = new ModelPenguin();
	public ModelDuck model_duck = new ModelDuck();
	public ModelSwan ModelSwans = new ModelSwan();
	public ModelRhinoceros ModelRhinoceross = new ModelRhinoceros();
	public ModelBear ModelBears = new ModelBear();
	public ModelOstrich ModelOstrichs = new ModelOstrich();
	public ModelUnicorn ModelUnicorns = new ModelUnicorn();
	public ModelGiraffe ModelGiraffes = new ModelGiraffe();
	public ModelGoat ModelGoats = new ModelGoat();
	public ModelLlama ModelLlamas = new ModelLlama();
	public ModelTiger ModelTigers = new ModelTiger();
	public ModelRaccoon ModelRaccoons = new ModelRaccoon();
	public ModelPeacock ModelPeacocks = new ModelPeacock();
	public ModelTurkey ModelTurkeys = new ModelTurkey();
	public ModelAxolotl ModelAxolotls = new ModelAxolotl();
	public ModelKangaroo ModelKangaroo = new ModelKangaroo();
	public ModelMink ModelMinks = new ModelMink();
	public ModelYAK ModelYaks = new ModelYAK();
	public ModelAlcis ModelAlciss = new ModelAlcis();
	public ModelTimegod ModelTimegods = new ModelTimegod();
	public ModelPanda ModelPandas = new ModelPanda();
	public ModelForesty ModelForestys = new ModelForesty();
	public ModelLion ModelLions = new ModelLion();
	public ModelOtter ModelOtters = new ModelOtter();

	/**
	 * A separate dragon instance built with setShadow(true). It serves dragon_boss, dragon_s2 and
	 * SP_SakuraDragon, so model_dragon itself is never given that setting.
	 */
	public ModelDragon model_dragon_boss = new ModelDragon().setShadow(true);
	public ModelBiped_CombatHumans ModelBossDarkKnights = new ModelBiped_CombatHumans(0f, 0f, 64, 64, true);
	public ModelMirrorGirl ModelBossMirrors = new ModelMirrorGirl();
	public ModelRabbitVanilla ModelRabbitVanillas = new ModelRabbitVanilla();
	public ModelFumuriel ModelFumuriels = new ModelFumuriel();
	public ModelBiped ModelBipeds = new ModelBiped();
	public ModelWitherBase ModelWitherBases = new ModelWitherBase();
	public ModelTree ModelTrees = new ModelTree();
	public ModelAntelope ModelAntelopes = new ModelAntelope();
	public ModelBadger ModelBadgers = new ModelBadger();
	public ModelCamelVanilla ModelCamelVanillas = new ModelCamelVanilla();
	public ModelCapybara ModelCapybaras = new ModelCapybara();
	public ModelEmu ModelEmus = new ModelEmu();
	public ModelFoxVanilla ModelFoxVanillas = new ModelFoxVanilla();
	public ModelHippo ModelHippos = new ModelHippo();
	public ModelHyena ModelHyenas = new ModelHyena();
	public ModelLemur ModelLemurs = new ModelLemur();
	public ModelRedPanda ModelRedPandas = new ModelRedPanda();
	public ModelSeal ModelSeals = new ModelSeal();
	public ModelMan2LV ModelMan2LVs = new ModelMan2LV();
	public ModelMasadabah ModelMasadabahs = new ModelMasadabah();
	public ModelTurtleVanilla ModelTurtleVanillas = new ModelTurtleVanilla();
	public ModelFlyingsnake ModelFlyingsnakes = new ModelFlyingsnake();

	/**
	 * mod1 is only the starting model, because setModel replaces field_77045_g before each render.
	 * The 0.5 shadow size handed to RenderLiving is multiplied here, giving 0.5 × 0.85 = 0.425.
	 */
	public RenderPet(ModelBase mod1) {
		super(mod1, 0.5f);
		this.field_76989_e *= 0.85f;
	}

	/**
	 * Pre-render hook, step 5-1 in the class comment. It applies one uniform scale per type: a
	 * Unicorn or SP_PurpleUnicorn is drawn at 0.4 of model size, Fumuriel at 0.35, and any type
	 * not listed at 0.65.
	 */
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
		switch(this.type){
        case SP_PurpleUnicorn:
        case Unicorn:
        	GL11.glScalef(0.4f, 0.4f, 0.4f);
            break;
        case rabbit:
        case mouse:
        case squirrel:
        	GL11.glScalef(0.85f, 0.85f, 0.85f);
        	break;
        case deer:
        case camel:
        case scorpion:
        case Alicia:
        case Alicia8Year:
        case Foresty:
			GL11.glScalef(0.55f, 0.55f, 0.55f);
			break;
        case Fumuriel:
			GL11.glScalef(0.35F, 0.35F, 0.35F);
			break;
		default:
			GL11.glScalef(.65f, .65f, .65f);
			break;
		}
		// Standard source-alpha blending is switched on after scaling, so translucent texels in
		// the pet texture mix with what is behind them during the model draw that follows.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		return;
	}

	/**
	 * Maps type to a model by assigning field_77045_g, the model RenderLiving draws. Several types
	 * share one instance; for example, WoodDemon, GhastlyWoodDemon and TreeMonster all get
	 * ModelTrees. A type with no case falls to default and keeps whatever model was assigned last,
	 * which is either mod1 from the constructor or the previous pet's model.
	 */
	@SuppressWarnings("incomplete-switch")
	public void setModel(){
		switch(this.type){
        case cat_black:
        case cat_orange:
        case cat_white:
        case cat_block2:
        case cat_3:
        case SevenColorsCat:
            this.field_77045_g = model_cat;
            break;
        case dragon_red:
        case dragon_blue:
        case dragon_s1:
        case StrawberryDragon:
        case StrawberryDragon8Year:
            this.field_77045_g = model_dragon;
            break;
        case wolf_white:
        case wolf_dark:
        case wolf_s1:
            this.field_77045_g = model_wolf;
            break;
        case fox_orange:
        case fox_white:
        case fox_s1:
            this.field_77045_g = model_fox;
            break;
        case rabbit:
        case rabbit_s1:
        	this.field_77045_g = model_rabbit;
        	break;
        case mouse:
        	this.field_77045_g = model_mouse;
        	break;
        case squirrel:
        	this.field_77045_g = model_squirrel;
        	break;
        case lizard:
        	this.field_77045_g = model_lizard;
        	break;
        case penguin:
        	this.field_77045_g = model_penguin;
        	break;
        case duck:
        	this.field_77045_g = model_duck;
        	break;
        case dragon_boss:
        case dragon_s2:
            this.field_77045_g = model_dragon_boss;
            break;
        case camel:
            this.field_77045_g = model_camel;
            break;
        case deer:
            this.field_77045_g = model_deer;
            break;
        case pig:
            this.field_77045_g = model_pig;
            break;
        case chicken:
            this.field_77045_g = model_chicken;
            break;
        case scorpion:
            this.field_77045_g = model_scorpion;
            break;
        case cow:
            this.field_77045_g = model_cow;
            break;
        case snowman:
            this.field_77045_g = model_snowman;
            break;
        case sheep:
            this.field_77045_g = model_sheep;
            break;
        case creeper:
        case PowerCreeper:
        case PowerCreeper8Year:
            this.field_77045_g = model_creeper;
            break;
        case spider:
            this.field_77045_g = model_spider;
            break;
        case Unicorn:
        case SP_PurpleUnicorn:
        	this.field_77045_g = ModelUnicorns;
        	break;
        case Swan:
        	this.field_77045_g = ModelSwans;
        	break;
        case Rhinoceros:
        	this.field_77045_g = ModelRhinoceross;
        	break;
        case Giraffe:
        	this.field_77045_g = ModelGiraffes;
        	break;
        case Ostrich:
        	this.field_77045_g = ModelOstrichs;
        	break;
        case Bear:
        case BearSnow:
        	this.field_77045_g = ModelBears;
        	break;
        case Goat:
        	this.field_77045_g = ModelGoats;
        	break;
        case Llama:
        	this.field_77045_g = ModelLlamas;
        	break;
        case Tiger:
        	this.field_77045_g = ModelTigers;
        	break;
        case Raccoon:
        	this.field_77045_g = ModelRaccoons;
        	break;
        case Peacock:
        	this.field_77045_g = ModelPeacocks;
        	break;
        case Turkey:
        	this.field_77045_g = ModelTurkeys;
        	break;
        case Axolotl:
        	this.field_77045_g = ModelAxolotls;
        	break;
        case Kangaroo:
        	this.field_77045_g = ModelKangaroo;
        	break;
        case Mink:
        	this.field_77045_g = ModelMinks;
        	break;
        case Yak:
        	this.field_77045_g = ModelYaks;
        	break;
        case Alcis:
        	this.field_77045_g = ModelAlciss;
        	break;
        case SP_DiamondSnowMan:
        	this.field_77045_g = model_snowman;
        	break;
        case SP_RainbowCreeper:
        	this.field_77045_g = model_creeper;
        	break;
        case SP_SkyWither:
        	this.field_77045_g = ModelWitherBases;
        	break;
        case SP_SakuraDragon:
        	this.field_77045_g = model_dragon_boss;
        	break;
        case Alicia:
        case Alicia8Year:
        	this.field_77045_g = ModelTimegods;
        	break;
        case Panda:
        	this.field_77045_g = ModelPandas;
        	break;
        case Foresty:
        	this.field_77045_g = ModelForestys;
        	break;
        case Lion:
        	this.field_77045_g = ModelLions;
        	break;
        case Otter:
        	this.field_77045_g = ModelOtters;
        	break;
        case MirrorGirl:
        	this.field_77045_g = ModelBossMirrors;
        	break;
        case RoseMajor:
        	this.field_77045_g = ModelBossDarkKnights;
        	break;
        case RabbitMoon:
        	this.field_77045_g = ModelRabbitVanillas;
        	break;
        case Fumuriel:
        	this.field_77045_g = ModelFumuriels;
        	break;
        case WoodDemon:
        case GhastlyWoodDemon:
        	this.field_77045_g = ModelTrees;
        	break;
        case TreeMonster:
        	this.field_77045_g = ModelTrees;
        	break;
        case FlySnake:
        	this.field_77045_g = ModelFlyingsnakes;
        	break;
        case Wither:
        case PumpkinWither:
        	this.field_77045_g = ModelWitherBases;
        	break;
        case MaskKiller:
        	this.field_77045_g = ModelBipeds;
        	break;
        case Anok:
        case RLuo:
        case RedMoon:
        	this.field_77045_g = ModelMan2LVs;
        	break;
        case Antelope:
        	this.field_77045_g = ModelAntelopes;
        	break;
        case Badger:
        	this.field_77045_g = ModelBadgers;
        	break;
        case CamelVanilla:
        	this.field_77045_g = ModelCamelVanillas;
        	break;
        case Capybara:
        	this.field_77045_g = ModelCapybaras;
        	break;
        case Emu:
        	this.field_77045_g = ModelEmus;
        	break;
        case SnowFoxVanilla:
        case FoxVanilla:
        	this.field_77045_g = ModelFoxVanillas;
        	break;
        case Hippo:
        	this.field_77045_g = ModelHippos;
        	break;
        case Hyena:
        	this.field_77045_g = ModelHyenas;
        	break;
        case Lemur:
        	this.field_77045_g = ModelLemurs;
        	break;
        case RedPanda:
        	this.field_77045_g = ModelRedPandas;
        	break;
        case Seal:
        	this.field_77045_g = ModelSeals;
        	break;
        case turtle:
        	this.field_77045_g = ModelTurtleVanillas;
        	break;
        case Masadabah:
        	this.field_77045_g = ModelMasadabahs;
        	break;
            default:
                break;
		}
	}

	/**
	 * Extra render pass hook: returning -1 means no model is drawn for this pass, and returning 1
	 * means the pass model is drawn. Only PowerCreeper and PowerCreeper8Year get an overlay; every
	 * other type returns -1 straight away.
	 */
	protected int func_77032_a(EntityLivingBase entity, int data1, float s1){
		if(this.type==PetType.PowerCreeper||this.type==PetType.PowerCreeper8Year){
			// Before either pass, depth writing is turned off when func_82150_aj is true and
			// turned back on otherwise.
			if (entity.func_82150_aj())
	        {
	            GL11.glDepthMask(false);
	        }
	        else
	        {
	            GL11.glDepthMask(true);
	        }

	        // Pass 1 draws the model again with the armor texture, shifting the texture matrix by
	        // elapsed time. At field_70173_aa 200 and partial tick 0.5, both offsets are 205 ×
	        // 0.01 = 2.05, so the texture scrolls diagonally as ticks grow. Additive blending at
	        // half gray, with lighting off, then brightens whatever lies under the overlay.
	        if (data1 == 1)
	        {
	            float f1 = ((float)entity.field_70173_aa + s1);
	            this.func_110776_a(armoredCreeperTextures);
	            GL11.glMatrixMode(GL11.GL_TEXTURE);
	            GL11.glLoadIdentity();
	            float f2 = f1 * 0.01F;
	            float f3 = f1 * 0.01F;
	            GL11.glTranslatef(f2, f3, 0.0F);
	            // Registers model_creeper as the model drawn for this extra pass.
	            this.func_77042_a(this.model_creeper);
	            // Switches back to the modelview matrix so that later transforms do not land on
	            // the texture matrix.
	            GL11.glMatrixMode(GL11.GL_MODELVIEW);
	            GL11.glEnable(GL11.GL_BLEND);
	            float f4 = 0.5F;
	            GL11.glColor4f(f4, f4, f4, 1.0F);
	            GL11.glDisable(GL11.GL_LIGHTING);
	            GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
	            return 1;
	        }
	        else if (data1 == 2)
	        {
	            // Pass 2 undoes pass 1: it resets the texture matrix so the scroll does not carry
	            // into later draws, turns lighting back on and disables blending. It then falls
	            // through to return -1, so no model is drawn for pass 2.
	            GL11.glMatrixMode(GL11.GL_TEXTURE);
	            GL11.glLoadIdentity();
	            GL11.glMatrixMode(GL11.GL_MODELVIEW);
	            GL11.glEnable(GL11.GL_LIGHTING);
	            GL11.glDisable(GL11.GL_BLEND);
	        }
		}
		return -1;
    }

	@Override
	public void func_76986_a(EntityLiving entity, double Xoff, double Yoff,double Zoff, float Yoff2, float Zoff2) {
		// Any entity that is not an EntityPet throws ClassCastException at this cast.
		EntityPet e = (EntityPet)entity;
		// Type and model must be set before the super call, because the scale hook, the overlay
		// pass and the texture lookup that run inside it all read them.
		this.type = e.type;
		setModel();
		super.func_76986_a(entity, Xoff, Yoff, Zoff, Yoff2, Zoff2);
    }

	/**
	 * For SevenColorsCat the texture cycles through texturecats by EventPlayerClient.day modulo 7;
	 * for example, day 10 gives index 3. Other types index texture by ordinal, and a null type
	 * falls back to texture[0].
	 */
	protected ResourceLocation func_110775_a(Entity Entity) {
		if(this.type!=null&&this.type==PetType.SevenColorsCat){
			return texturecats[EventPlayerClient.day%7];
		}
		return this.type!=null?texture[this.type.ordinal()]:texture[0];
		}

	/** 获取宠物类型材质 */
	public final static ResourceLocation[] texture = new ResourceLocation[PetType.values().length];
	/** 七色喵材质 */
	public final static ResourceLocation[] texturecats = new ResourceLocation[7];
	static {
		// One texture per PetType, indexed by ordinal, so this array must follow the order of
		// PetType.values(). The file name is the constant's toString; for example, a constant
		// whose toString is wolf_white maps to textures/entity/pet/wolf_white.png. Any new PetType
		// therefore needs a png of that name.
		for (int s = 0; s < texture.length; s++) {
			texture[s] = new ResourceLocation("manametalmod", "textures/entity/pet/" + PetType.values()[s].toString() + ".png");
		}
		// Builds seven cat textures, seven_cat/0.png to seven_cat/6.png, one for each value of day
		// modulo 7.
		for (int s = 0; s < texturecats.length; s++) {
			texturecats[s] = new ResourceLocation("manametalmod", "textures/entity/pet/seven_cat/" + s + ".png");
		}
	}

}
