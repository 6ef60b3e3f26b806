/*
 * Draws the sand dungeon mobs on the client, choosing a model, a texture and for one type a size
 * from the entity's type. A render call stores the MobDunageonSand's type, setModel picks one of
 * four shared models, and then the superclass render runs. The texture lookup indexes the
 * seven-entry array with the same stored type.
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

import project.studio.manametalmod.Lapuda.ModelRuneGiant;
import project.studio.manametalmod.model.SModelDestroyer;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobSand extends RenderLiving {
    /**
     * sand_0 to sand_6, indexed directly by type.
     */
    public static final ResourceLocation[] textures = new ResourceLocation[7];

    public int type;

    static {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("manametalmod", "textures/entity/dungeon/sand_" + i + ".png");
        }
    }

    /**
     * mod3 is made in the constructor and the others by field initialisers, all once for each
     * renderer.
     */
    public ModelBiped mod0 = new ModelBiped();
    public SModelDestroyer mod3;
    public ModelSpider mod5 = new ModelSpider();
    public ModelRuneGiant mod4 = new ModelRuneGiant();

    public RenderDungeonMobSand(ModelBase modelbase) {
        super(modelbase, 0.5F);
        this.mod3 = new SModelDestroyer();
        this.field_76989_e *= 0.85F;
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        // Type 4 is drawn at twice its size on every axis; no other type is scaled.
        switch (this.type) {
            case 4:
                GL11.glScalef(2.0F, 2.0F, 2.0F);
                break;
        }
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
    }

    public void setModel() {
        // Types 0 and 1 share mod0, and types 2 and 3 share mod3. Type 4 uses mod5 and type 5 uses
        // mod4, so the field numbers do not follow the types.
        switch (this.type) {
            case 0:
                this.field_77045_g = this.mod0;
                break;
            case 1:
                this.field_77045_g = this.mod0;
                break;
            case 2:
                this.field_77045_g = this.mod3;
                break;
            case 3:
                this.field_77045_g = this.mod3;
                break;
            case 4:
                this.field_77045_g = this.mod5;
                break;
            case 5:
                this.field_77045_g = this.mod4;
                break;
        }
    }

    public void func_76986_a(EntityLiving entity, double d0, double d1, double d2, float f, float f1) {
        // The cast needs a MobDunageonSand, and the type must be stored before setModel and the
        // super call use it.
        this.type = ((MobDunageonSand) entity).type;
        setModel();
        super.func_76986_a(entity, d0, d1, d2, f, f1);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return textures[this.type];
    }
}
