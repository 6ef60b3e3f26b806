/*
 * Draws the pyramid dungeon mobs on the client, choosing a model, a texture and for two types a
 * size from the entity's type. Each render call stores the MobDunageonPyramid's type, setModel
 * swaps the model into field_77045_g, and the superclass render runs afterwards. The scaling and
 * texture overrides both read that stored type.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelLavaGiant;
import project.studio.manametalmod.model.ModelScorpion;
import project.studio.manametalmod.model.SModelDestroyer;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobPyramid extends RenderLiving {
    /**
     * pyramid_0 to pyramid_5 in type order; the index is the type, so it must be 0 to 5.
     */
    public static final ResourceLocation[] textures = new ResourceLocation[6];

    public int type;

    static {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("manametalmod", "textures/entity/dungeon/pyramid_" + i + ".png");
        }
    }

    /**
     * mod0, mod4 and mod5 are made in the constructor and the rest by field initialisers; mod1 and
     * mod3 are two separate biped instances, one for type 1 and one for type 3.
     */
    public SModelDestroyer mod0;
    public ModelBiped mod1 = new ModelBiped();
    public ModelSpider mod2 = new ModelSpider();
    public ModelBiped mod3 = new ModelBiped();
    public ModelScorpion mod4;
    public ModelLavaGiant mod5;

    public RenderDungeonMobPyramid(ModelBase modelbase) {
        super(modelbase, 0.5F);
        this.mod0 = new SModelDestroyer();
        this.mod4 = new ModelScorpion();
        this.mod5 = new ModelLavaGiant();
        this.field_76989_e *= 0.85F;
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        // Type 4 is scaled by 1.2 and type 5 by 1.5 on every axis; the other types keep their base
        // size.
        switch (this.type) {
            case 4:
                GL11.glScalef(1.2F, 1.2F, 1.2F);
                break;
            case 5:
                GL11.glScalef(1.5F, 1.5F, 1.5F);
                break;
        }
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);

    }

    public void setModel() {
        // Each type from 0 to 5 takes the model with the same number; any other value leaves the
        // previous model in place.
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
        // The cast needs a MobDunageonPyramid, and the type must be set before setModel and the
        // super call read it.
        this.type = ((MobDunageonPyramid) entity).type;
        setModel();
        super.func_76986_a(entity, d0, d1, d2, f, f1);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // Uses the type stored by the latest render call, not a value read from this entity
        // argument.
        return textures[this.type];
    }
}
