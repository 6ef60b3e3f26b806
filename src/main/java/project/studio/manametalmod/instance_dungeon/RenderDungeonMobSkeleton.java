/*
 * Draws the skeleton dungeon mobs on the client, choosing one of six models, a texture and for one
 * type a size from the entity's type. Each render call copies the MobDunageonSkeleton's type into
 * the shared field. setModel then puts the matching model into field_77045_g before the superclass
 * render runs, and the texture lookup reads the same type.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobSkeleton extends RenderLiving {
    /**
     * skeleton_0 to skeleton_5 in type order; a type outside 0 to 5 makes the lookup throw.
     */
    public static final ResourceLocation[] textures = new ResourceLocation[6];

    public int type;

    static {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("manametalmod", "textures/entity/dungeon/skeleton_" + i + ".png");
        }
    }

    /**
     * mod0 and mod2 are two separate biped instances, used by types 0 and 2; all six models are
     * made once in the constructor.
     */
    public ModelBiped mod0;
    public ModelCreeper mod1;
    public ModelBiped mod2;
    public ModelSkeletonGiant mod3;
    public ModelSkeletonAngel mod4;
    public ModelSkeletonDragon mod5;

    public RenderDungeonMobSkeleton(ModelBase modelbase) {
        super(modelbase, 0.5F);
        this.mod0 = new ModelBiped();
        this.mod1 = new ModelCreeper();
        this.mod2 = new ModelBiped();
        this.mod3 = new ModelSkeletonGiant();
        this.mod4 = new ModelSkeletonAngel();
        this.mod5 = new ModelSkeletonDragon();
        this.field_76989_e *= 0.85F;
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        // Type 4 is scaled by 2 on every axis; the other types keep their base size.
        switch (this.type) {
            case 4:
                GL11.glScalef(2.0F, 2.0F, 2.0F);
                break;
        }
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);

    }

    public void setModel() {
        // Each type from 0 to 5 takes the model with the same number; other values keep the last
        // model assigned.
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
        // The cast needs a MobDunageonSkeleton, and the stored type must be current before
        // setModel and the super call.
        this.type = ((MobDunageonSkeleton) entity).type;
        setModel();
        super.func_76986_a(entity, d0, d1, d2, f, f1);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // Reads the type stored by the latest render call, so the texture follows the entity being
        // drawn.
        return textures[this.type];
    }
}
