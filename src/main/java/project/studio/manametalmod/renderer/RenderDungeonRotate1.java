/*
 * Draws the decorative model picked by a TileEntityDungeonRotate's id (0 to 40) and turns it in
 * quarter steps from the value of func_145832_p. func_147500_a is the entry point. It stores the
 * tile in dungeonRotate, pushes and sets up a GL matrix, and only then calls renderMod. renderMod
 * reads that field, so it depends on func_147500_a having just run for the same tile. Each case
 * passes a texture to func_147499_a before drawing at scale 0.0625, so one model unit becomes a
 * sixteenth of a block. The fountain case also queues splash particles into EventPlayerClient.CPA
 * on every frame it is drawn.
 */
package project.studio.manametalmod.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.atlantis.ModelFountain1;
import project.studio.manametalmod.client.ClientParticlesAsk;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.dark_magic.ModelDarkBook;
import project.studio.manametalmod.dark_magic.ModelDarkCrystal;
import project.studio.manametalmod.dark_magic.ModelDarkItemMake;
import project.studio.manametalmod.dark_magic.ModelDarkPerfusion;
import project.studio.manametalmod.dark_magic.ModelDarkRuneStonePillar;
import project.studio.manametalmod.dark_magic.ModelDarkSummon;
import project.studio.manametalmod.dark_magic.ModelDarkTattoo;
import project.studio.manametalmod.decoration.TileEntityDungeonRotate;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.model.ModelAncientThuliumBreaks;
import project.studio.manametalmod.model.ModelAncientThuliumChair;
import project.studio.manametalmod.model.ModelAncientThuliumLizardStatue1;
import project.studio.manametalmod.model.ModelAncientThuliumLizardStatue2;
import project.studio.manametalmod.model.ModelAncientThuliumObelisk;
import project.studio.manametalmod.model.ModelAncientThuliumPlate;
import project.studio.manametalmod.model.ModelAncientThuliumPot;
import project.studio.manametalmod.model.ModelAncientThuliumStool;
import project.studio.manametalmod.model.ModelAncientThuliumTable;
import project.studio.manametalmod.model.ModelArrowShelf;
import project.studio.manametalmod.model.ModelArrowShelfAir;
import project.studio.manametalmod.model.ModelBarrelWood;
import project.studio.manametalmod.model.ModelBlockL;
import project.studio.manametalmod.model.ModelBookshelf;
import project.studio.manametalmod.model.ModelCannonballBox;
import project.studio.manametalmod.model.ModelCannonballBoxAir;
import project.studio.manametalmod.model.ModelJail;
import project.studio.manametalmod.model.ModelNightmareLight;
import project.studio.manametalmod.model.ModelRuneStone;
import project.studio.manametalmod.model.ModelSkull1;
import project.studio.manametalmod.model.ModelWallTorch;
import project.studio.manametalmod.world.thuliumempire.ModelAncientChandelier;
import project.studio.manametalmod.world.thuliumempire.ModelAncientDemonLamp;
import project.studio.manametalmod.world.thuliumempire.ModelAncientDocuments;
import project.studio.manametalmod.world.thuliumempire.ModelAncientSarcophagus;
import project.studio.manametalmod.world.thuliumempire.ModelAncientThrone;
import project.studio.manametalmod.world.thuliumempire.ModelAncientThuliumLizardStatueKneel;
import project.studio.manametalmod.world.thuliumempire.ModelAncientThuliumLizardStatueKnowledge;
import project.studio.manametalmod.world.thuliumempire.ModelAncientWatchtower;
import project.studio.manametalmod.world.thuliumempire.ModelSacrificeTable;

/**
 * Fields keep their values across calls: the models are built once with the renderer and only
 * drawn from, while dungeonRotate is overwritten on every draw.
 */
public class RenderDungeonRotate1 extends TileEntitySpecialRenderer
{

    /**
     * Texture numbers follow the cases loosely rather than counting up: there is no texture20 to
     * texture23, texture35, texture38 or texture39. texture89 is declared between texture7 and
     * texture8 and serves both lizard statue cases, 7 and 8.
     */
    public static final ResourceLocation texture0 = new ResourceLocation("manametalmod:textures/model/skull.png");
    public static final ResourceLocation texture1 = new ResourceLocation("manametalmod:textures/model/wallTorch.png");
    public static final ResourceLocation texture2 = new ResourceLocation("manametalmod:textures/model/bookshelf.png");
    public static final ResourceLocation texture3 = new ResourceLocation("manametalmod:textures/model/barrelWood.png");
    public static final ResourceLocation texture4 = new ResourceLocation("manametalmod:textures/model/blockL1.png");
    public static final ResourceLocation texture5 = new ResourceLocation("manametalmod:textures/model/Jail.png");
    public static final ResourceLocation texture6 = new ResourceLocation("manametalmod:textures/model/blockL2.png");
    public static final ResourceLocation texture7 = new ResourceLocation("manametalmod:textures/model/ModelAncientThuliumObelisk.png");
    public static final ResourceLocation texture89 = new ResourceLocation("manametalmod:textures/model/ModelAncientThuliumLizardStatue.png");
    public static final ResourceLocation texture8 = new ResourceLocation("manametalmod:textures/model/ModelAncientThuliumBreaks.png");
    public static final ResourceLocation texture9 = new ResourceLocation("manametalmod:textures/model/ModelAncientThuliumChair.png");
    public static final ResourceLocation texture10 = new ResourceLocation("manametalmod:textures/model/ModelAncientThuliumPlate.png");
    public static final ResourceLocation texture11 = new ResourceLocation("manametalmod:textures/model/ModelAncientThuliumPot.png");
    
    /**
     * These eight textures pair one to one with cases 16 to 23.
     */
    public static final ResourceLocation texture12 = new ResourceLocation("manametalmod:textures/model/darkBook_break.png");
    public static final ResourceLocation texture13 = new ResourceLocation("manametalmod:textures/model/ModelDarkCrystal_break.png");
    public static final ResourceLocation texture14 = new ResourceLocation("manametalmod:textures/model/ModelDarkItemMake_break.png");
    public static final ResourceLocation texture15 = new ResourceLocation("manametalmod:textures/model/ModelDarkPerfusion_break.png");
    public static final ResourceLocation texture16 = new ResourceLocation("manametalmod:textures/model/ModelDarkRuneStonePillar_break.png");
    public static final ResourceLocation texture17 = new ResourceLocation("manametalmod:textures/model/ModelDarkSummon_break.png");
    public static final ResourceLocation texture18 = new ResourceLocation("manametalmod:textures/model/ModelDarkTattoo_break.png");
    public static final ResourceLocation texture19 = new ResourceLocation("manametalmod:textures/model/RuneStoneDark_break.png");
    
    /**
     * Bound by cases 24 to 27, each with its own model.
     */
    public static final ResourceLocation texture24 = new ResourceLocation("manametalmod:textures/model/ModelAncientChandelier.png");
    public static final ResourceLocation texture25 = new ResourceLocation("manametalmod:textures/model/ModelAncientSarcophagus.png");
    public static final ResourceLocation texture26 = new ResourceLocation("manametalmod:textures/model/ModelAncientThrone.png");
    public static final ResourceLocation texture27 = new ResourceLocation("manametalmod:textures/model/ModelSacrificeTable.png");
    
    /**
     * Used by cases 28 to 37 and again by 38 and 39. texture34, texture36 and texture37 are each
     * bound by two cases: 34 and 35, 36 and 38, and 37 and 39.
     */
    public static final ResourceLocation texture28 = new ResourceLocation("manametalmod:textures/model/ModelAncientThuliumLizardStatueKneel.png");
    public static final ResourceLocation texture29 = new ResourceLocation("manametalmod:textures/model/ModelAncientThuliumLizardStatueKnowledge.png");
    public static final ResourceLocation texture30 = new ResourceLocation("manametalmod:textures/model/ModelForbiddenMagicLamp.png");
    public static final ResourceLocation texture31 = new ResourceLocation("manametalmod:textures/model/ModelTabooInscription.png");
    public static final ResourceLocation texture32 = new ResourceLocation("manametalmod:textures/model/ModelDarkSpellInscription.png");
    public static final ResourceLocation texture33 = new ResourceLocation("manametalmod:textures/model/ModelEvilLamp.png");
    public static final ResourceLocation texture34 = new ResourceLocation("manametalmod:textures/model/ModelAncientDocuments.png");
    public static final ResourceLocation texture36 = new ResourceLocation("manametalmod:textures/model/ModelArrowShelf.png");
    public static final ResourceLocation texture37 = new ResourceLocation("manametalmod:textures/model/ModelCannonballBox.png");
    
    public static final ResourceLocation texture40 = new ResourceLocation("manametalmod:textures/model/ModelFountain1.png");
    
    /**
     * Model field numbers do not always match the case that draws them. model4 serves cases 4 and
     * 6, model8 serves 9 and 31, model31 serves case 30 and moedl32 serves case 32. There is no
     * model23, model30 or model35.
     */
    public ModelSkull1 model0 = new ModelSkull1();
    public ModelWallTorch model1 = new ModelWallTorch();
    public ModelBookshelf model2 = new ModelBookshelf();
    public ModelBarrelWood model3 = new ModelBarrelWood();
    public ModelBlockL model4 = new ModelBlockL();
    public ModelJail model5 = new ModelJail();
    public ModelAncientThuliumLizardStatue1 model6 = new ModelAncientThuliumLizardStatue1();
    public ModelAncientThuliumLizardStatue2 model7 = new ModelAncientThuliumLizardStatue2();
    public ModelAncientThuliumObelisk model8 = new ModelAncientThuliumObelisk();
    public ModelAncientThuliumBreaks model9 = new ModelAncientThuliumBreaks();
    public ModelAncientThuliumChair model10 = new ModelAncientThuliumChair();
    public ModelAncientThuliumPlate model11 = new ModelAncientThuliumPlate();
    public ModelAncientThuliumPot model12 = new ModelAncientThuliumPot();
    public ModelAncientThuliumTable model13 = new ModelAncientThuliumTable();
    public ModelAncientThuliumStool model14 = new ModelAncientThuliumStool();
    public ModelDarkBook model15 = new ModelDarkBook();
    public ModelDarkCrystal model16 = new ModelDarkCrystal();
    public ModelDarkItemMake model17 = new ModelDarkItemMake();
    public ModelDarkPerfusion model18 = new ModelDarkPerfusion();
    public ModelDarkRuneStonePillar model19 = new ModelDarkRuneStonePillar();
    public ModelDarkSummon model20 = new ModelDarkSummon();
    public ModelDarkTattoo model21 = new ModelDarkTattoo();
    public ModelRuneStone model22 = new ModelRuneStone();
    public ModelAncientChandelier model24 = new ModelAncientChandelier();
    public ModelAncientSarcophagus model25 = new ModelAncientSarcophagus();
    public ModelAncientThrone model26 = new ModelAncientThrone();
    public ModelSacrificeTable model27 = new ModelSacrificeTable();
    public ModelAncientThuliumLizardStatueKneel model28 = new ModelAncientThuliumLizardStatueKneel();
    public ModelAncientThuliumLizardStatueKnowledge model29 = new ModelAncientThuliumLizardStatueKnowledge();
    public ModelNightmareLight model31 = new ModelNightmareLight();
    public ModelAncientWatchtower moedl32 = new ModelAncientWatchtower();
    public ModelAncientDemonLamp model33 = new ModelAncientDemonLamp();
    public ModelAncientDocuments model34 = new ModelAncientDocuments();
    public ModelArrowShelf model36 = new ModelArrowShelf();
    public ModelCannonballBox model37 = new ModelCannonballBox();
    
    /**
     * Drawn in cases 38 and 39 with the same textures as model36 and model37.
     */
    public ModelArrowShelfAir model38 = new ModelArrowShelfAir();
    public ModelCannonballBoxAir model39 = new ModelCannonballBoxAir();
    
    /**
     * Drawn only in case 40, which also starts the fountain particles.
     */
    public ModelFountain1 model40 = new ModelFountain1();
    
    /**
     * Tile currently being drawn. It is set at the start of func_147500_a and read by renderMod,
     * is never cleared, and so keeps whichever tile was drawn last.
     */
    TileEntityDungeonRotate dungeonRotate;
    
    public RenderDungeonRotate1()
    {
    }
    
    /**
     * Adds four splash particle requests per call. All start at the block's horizontal centre and
     * 0.6875 (eleven sixteenths) above its base, with an upward speed of 0.48 and a sideways speed
     * of about 0.06 along +x, +z, -x and -z in turn. x, y and z are the tile's integer world
     * coordinates passed on by renderMod, so these offsets fall inside that block. The last
     * argument of each request is built from EventPlayerClient.time in four ways: with time at 10
     * they are 10, -10, 20 and -12.
     */
    public void spawnParticleFountain(double x, double y, double z)
    {
        // The check runs before any request is built, so a true result leaves CPA unchanged for
        // this frame.
        if (Minecraft.func_71410_x().func_147113_T()) return;
        // Just under 0.06 as a float. Each request puts it on one horizontal axis and 0.0 on the
        // other.
        float fxz = 0.059999995F;
        float fy = 0.48F;
        EventPlayerClient.CPA.add(new ClientParticlesAsk(Particle.splashwater,x + 0.5D, y + 0.6875D, z + 0.5D, fxz, fy, 0.0D, 1.0F, EventPlayerClient.time));
        EventPlayerClient.CPA.add(new ClientParticlesAsk(Particle.splashwater,x + 0.5D, y + 0.6875D, z + 0.5D, 0.0D, fy, fxz, 1.0F, -EventPlayerClient.time));
        EventPlayerClient.CPA.add(new ClientParticlesAsk(Particle.splashwater,x + 0.5D, y + 0.6875D, z + 0.5D, -fxz, fy, 0.0D, 1.0F, EventPlayerClient.time * 2));
        EventPlayerClient.CPA.add(new ClientParticlesAsk(Particle.splashwater,x + 0.5D, y + 0.6875D, z + 0.5D, 0.0D, fy, -fxz, 1.0F, -EventPlayerClient.time - 2));
    }
    
    /**
     * Chooses what to draw from dungeonRotate.id, not from the tileEntity argument, which only
     * case 24 uses. x, y and z are integer world coordinates, read only by cases 2 and 40. Every
     * model is drawn at the origin, so this relies on the matrix set up by func_147500_a being
     * current. The models are called in four shapes: renderModel with the scale (plus coordinates
     * in case 2); func_78088_a with null, five zeros and the scale; renderBlock with the tile
     * added; and render with a flag and the scale.
     */
    public void renderMod(int x, int y, int z, TileEntity tileEntity)
    {
        // An id outside 0 to 40, negative ones included, reaches default and draws nothing without
        // any error.
        switch (dungeonRotate.id)
        {
            case 0:
                // 渲染骷髅头
                this.func_147499_a(texture0);
                this.model0.renderModel(0.0625F);
                break;
            case 1:
                // 渲染墙上的火把
                this.func_147499_a(texture1);
                this.model1.renderModel(0.0625F);
                break;
            case 2:
                // 渲染书架
                this.func_147499_a(texture2);
                this.model2.renderModel(0.0625F, x, y, z);
                break;
            case 3:
                // 渲染木桶
                this.func_147499_a(texture3);
                this.model3.renderModel(0.0625F);
                break;
            case 4:
                // 渲染L形方块
                this.func_147499_a(texture4);
                this.model4.renderModel(0.0625F);
                break;
            case 5:
                // 渲染监狱
                this.func_147499_a(texture5);
                this.model5.renderModel(0.0625F);
                break;
            // Same model4 geometry as case 4, told apart only by binding texture6 instead of
            // texture4.
            case 6:
                // 渲染L形方块（不同样式）
                this.func_147499_a(texture6);
                this.model4.renderModel(0.0625F);
                break;
            // Cases 7 and 8 bind the same texture89 but draw two different statue models.
            case 7:
                // 渲染第一个蜥蜴雕像
                this.func_147499_a(texture89);
                this.model6.renderModel(0.0625F);
                break;
            case 8:
                // 渲染第二个蜥蜴雕像
                this.func_147499_a(texture89);
                this.model7.renderModel(0.0625F);
                break;
            case 9:
                // 渲染古代铥方尖碑
                this.func_147499_a(texture7);
                this.model8.renderModel(0.0625F);
                break;
            case 10:
                // 渲染古代铥碎块
                this.func_147499_a(texture8);
                this.model9.renderModel(0.0625F);
                break;
            case 11:
                // 渲染古代铥椅子
                this.func_147499_a(texture9);
                this.model10.renderModel(0.0625F);
                break;
            case 12:
                // 渲染古代铥盘子
                this.func_147499_a(texture10);
                this.model11.renderModel(0.0625F);
                break;
            case 13:
                // 渲染古代铥罐子
                this.func_147499_a(texture11);
                this.model12.renderModel(0.0625F);
                break;
            // Binds texture8, the same texture used by case 10.
            case 14:
                // 渲染古代铥桌子
                this.func_147499_a(texture8);
                this.model13.renderModel(0.0625F);
                break;
            // Binds texture9, shared with case 11.
            case 15:
                // 渲染古代铥凳子
                this.func_147499_a(texture9);
                this.model14.renderModel(0.0625F);
                break;
            // This and every other func_78088_a case pass null as the first argument and zero for
            // the next five, so only the last value, the 0.0625 scale, carries information.
            case 16:
                // 渲染黑暗之书
                this.func_147499_a(texture12);
                this.model15.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 17:
                // 渲染黑暗水晶
                this.func_147499_a(texture13);
                this.model16.renderModel(0.0625F);
                break;
            case 18:
                // 渲染黑暗物品制作
                this.func_147499_a(texture14);
                this.model17.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 19:
                // 渲染黑暗注入
                this.func_147499_a(texture15);
                this.model18.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 20:
                // 渲染黑暗符文石柱
                this.func_147499_a(texture16);
                this.model19.renderModel(0.0625F);
                break;
            case 21:
                // 渲染黑暗召唤
                this.func_147499_a(texture17);
                this.model20.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 22:
                // 渲染黑暗纹身
                this.func_147499_a(texture18);
                this.model21.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 23:
                // 渲染黑暗符文石
                this.func_147499_a(texture19);
                this.model22.renderModel(0.0625F);
                break;
            // The only case that hands the tile itself to its model, through renderBlock.
            case 24:
                // 渲染古代吊灯
                this.func_147499_a(texture24);
                this.model24.renderBlock(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, tileEntity);
                break;
            case 25:
                // 渲染古代石棺
                this.func_147499_a(texture25);
                this.model25.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 26:
                // 渲染古代王座
                this.func_147499_a(texture26);
                this.model26.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 27:
                // 渲染祭祀台
                this.func_147499_a(texture27);
                this.model27.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 28:
                // 渲染古代铥蜥蜴雕像（跪姿）
                this.func_147499_a(texture28);
                this.model28.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 29:
                // 渲染古代铥蜥蜴雕像（知识）
                this.func_147499_a(texture29);
                this.model29.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            // Draws the model31 field, not a model30 one, under texture30.
            case 30:
                // 渲染禁忌魔法之灯
                this.func_147499_a(texture30);
                this.model31.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            // Reuses model8, the geometry from case 9, under texture31.
            case 31:
                // 渲染禁忌铭文
                this.func_147499_a(texture31);
                this.model8.renderModel(0.0625F);
                break;
            // Draws the field spelled moedl32, a ModelAncientWatchtower, with texture32.
            case 32:
                // 渲染黑暗魔法铭文
                this.func_147499_a(texture32);
                this.moedl32.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 33:
                // 渲染邪恶之灯
                this.func_147499_a(texture33);
                this.model33.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            // Cases 34 and 35 share model34 and texture34 and differ only in the boolean given to
            // render.
            case 34:
                // 渲染古代文档（参数为 true）
                this.func_147499_a(texture34);
                this.model34.render(true, 0.0625F);
                break;
            case 35:
                // 渲染古代文档（参数为 false）
                this.func_147499_a(texture34);
                this.model34.render(false, 0.0625F);
                break;
            case 36:
                // 渲染箭架
                this.func_147499_a(texture36);
                this.model36.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 37:
                // 渲染炮弹箱
                this.func_147499_a(texture37);
                this.model37.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            // Cases 38 and 39 bind the textures of cases 36 and 37 but draw model38 and model39.
            case 38:
                // 渲染空箭架
                this.func_147499_a(texture36);
                this.model38.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            case 39:
                // 渲染空炮弹箱
                this.func_147499_a(texture37);
                this.model39.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            // The only case with an effect beyond drawing. spawnParticleFountain runs after the
            // model, once per render call, using the integer world coordinates rather than the
            // render offsets.
            case 40:
                // 渲染喷泉
                this.func_147499_a(texture40);
                this.model40.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                this.spawnParticleFountain(x, y, z);
                break;
            default:
                break;
        }
    }
    
    /**
     * The cast comes before the push, so a tile of another class throws ClassCastException before
     * the matrix stack is touched. The x, y and z here are render offsets used only for placement;
     * renderMod receives the tile's integer coordinates instead. The GL calls compose so that
     * vertices are rotated first and moved last. Both rotations therefore happen about the point
     * 0.5, 1.5, 0.5 relative to the block.
     */
    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks)
    {
        dungeonRotate = (TileEntityDungeonRotate) tileEntity;
        GL11.glPushMatrix();
        
        // 设置渲染位置和旋转
        GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
        // A 180 degree turn about Z negates each vertex's x and y. Combined with the 1.5 lift, a
        // model point at y = 24 units (24 × 0.0625 = 1.5) lands at 1.5 − 1.5 = 0, the block's
        // base. A point at 8 units (0.5) lands at 1.0, its top.
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        // Turns in 90 degree steps by the value of func_145832_p: 0 gives no turn, 1 gives 90 and
        // 3 gives 270. Larger values wrap, so 4 gives 360, which looks the same as 0.
        GL11.glRotatef(90 * dungeonRotate.func_145832_p(), 0.0F, 1.0F, 0.0F);
        
        // 调用渲染方法
        renderMod(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, tileEntity);
        
        // Restores the matrix pushed above, so the translate and rotations do not carry into
        // whatever is drawn next.
        GL11.glPopMatrix();
    }
    
}
