/*
 * Draws the grass dungeon mobs on the client, choosing one of six prebuilt models, a texture and
 * an optional size from the entity's type. Each render call first copies the type from the
 * MobDunageonGrass into the shared type field. setModel then puts the matching model into
 * field_77045_g, and only after that is the superclass render called, so the overrides that read
 * type see the entity now being drawn.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelScorpion;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobGrass extends RenderLiving {
    /**
     * One texture per type, grass_0 to grass_5, built once in the static block; the array index is
     * the type, so type must stay within 0 to 5 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final ResourceLocation[] textures = new ResourceLocation[6];

    /**
     * Overwritten on every render call, so it holds the type of the last entity drawn rather than
     * a value kept per entity.
     */
    public int type;

    static {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("manametalmod", "textures/entity/dungeon/grass_" + i + ".png");
        }
    }

    public ModelSpider mod0;
    public ModelScorpion mod1;
    public ModelTree mod2;
    public ModelFlyingsnake mod3;
    public ModelWaterGhost mod4;
    public ModelYetiTree mod5;

    /**
     * All six models are created once here and reused for every grass mob this renderer draws;
     * field_76989_e is then scaled to 0.85 of the value the superclass constructor gave it.
     */
    public RenderDungeonMobGrass(ModelBase modelbase) {
        super(modelbase, 0.5F);
        this.mod0 = new ModelSpider();
        this.mod1 = new ModelScorpion();
        this.mod2 = new ModelTree();
        this.mod3 = new ModelFlyingsnake();
        this.mod4 = new ModelWaterGhost();
        this.mod5 = new ModelYetiTree();
        this.field_76989_e *= 0.85F;
    }

    /**
     * Type 3 is drawn at 1.5 times its size and type 5 at twice its size, evenly on all three
     * axes; every other type keeps its base size.
     */
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        switch (this.type) {
            case 3:
                GL11.glScalef(1.5F, 1.5F, 1.5F);
                break;
            case 5:
                GL11.glScalef(2.0F, 2.0F, 2.0F);
                break;
        }
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
    }

    /**
     * A type outside 0 to 5 matches no case and leaves field_77045_g holding whatever model was
     * assigned last.
     */
    public void setModel() {
        switch (this.type) {
            case 0:
                this.field_77045_g = this.mod0;
                break;
            case 1:
                this.field_77045_g = this.mod1;
                break;
            case 2:
                this.field_77045_g = this.mod2;
                break;
            case 3:
                this.field_77045_g = this.mod3;
                break;
            case 4:
                this.field_77045_g = this.mod4;
                break;
            case 5:
                this.field_77045_g = this.mod5;
                break;
        }
    }

    public void func_76986_a(EntityLiving entity, double d0, double d1, double d2, float f, float f1) {
        // The cast needs a MobDunageonGrass. The type must be stored and the model chosen before
        // the super call so that the model, scale and texture all match this entity.
        this.type = ((MobDunageonGrass) entity).type;
        setModel();
        super.func_76986_a(entity, d0, d1, d2, f, f1);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return textures[this.type];
    }
}
