/*
 * Draws an Omicron tower boss on the client. A shared static table maps each OmicronTowerType
 * ordinal to a texture path, and the render call binds that texture and draws the one model
 * instance matching the tower's type inside a translated, flipped and scaled matrix. After both
 * matrices are popped, Laser towers also draw up to two beams from three blocks above the tower.
 * One goes toward their live target, and one goes toward the stored dx, dy, dz point while
 * locktarget is set.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.fx.RenderLaser;

@SideOnly(Side.CLIENT)
public class RenderBossOmicronTower extends RenderEntity {
    /**
     * Sized by the enum so each type ordinal has a slot; the static block below fills every slot
     * once.
     */
    public static ResourceLocation[] textureLoc = new ResourceLocation[OmicronTowerType.values().length];
    ModelOmicronTower1 model1 = new ModelOmicronTower1();
    ModelOmicronTower2 model2 = new ModelOmicronTower2();
    ModelOmicronTower3 model3 = new ModelOmicronTower3();
    /**
     * The EternalTablet case draws this ModelOmicronTower8 instance, so field numbers do not
     * follow model class numbers.
     */
    ModelOmicronTower8 model4 = new ModelOmicronTower8();
    ModelOmicronTower5 model5 = new ModelOmicronTower5();
    ModelOmicronTower6 model6 = new ModelOmicronTower6();
    ModelOmicronTower7 model7 = new ModelOmicronTower7();

    static {
        for (int s = 0; s < textureLoc.length; s++) {
            // Paths count from one, so ordinal 0 loads ModelOmicronTower1.png and ordinal 3 loads
            // ModelOmicronTower4.png.
            textureLoc[s] = new ResourceLocation("manametalmod", "textures/entity/OmicronTower/ModelOmicronTower" + (s + 1) + ".png");
        }
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityBossOmicronTower tower = (EntityBossOmicronTower) entity;
        GL11.glPushMatrix();
        // The 180 degree turn about Z flips the model vertically. The lift and the scale are
        // undone by the two pops below, before any beam is drawn in world coordinates.
        GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);
        GL11.glRotatef(180, 0F, 0F, 1F);
        GL11.glScaled(1.5, 1.5, 1.5);
        // The texture is picked by ordinal, so it must be bound before the switch draws the
        // matching model.
        func_110776_a(textureLoc[tower.towertype.ordinal()]);
        GL11.glPushMatrix();
        switch (tower.towertype) {
            case Laser:
                model1.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
                break;
            case Plasma:
                model2.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
                break;
            case Tesla:
                model3.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
                break;
            case EternalTablet:
                model4.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
                break;
            case Fire:
                model5.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
                break;
            case Frost:
                model6.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
                break;
            case Darkness:
                model7.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
                break;
        }
        GL11.glPopMatrix();
        GL11.glPopMatrix();
        if (tower.towertype==OmicronTowerType.Laser) {
            if (tower.target != null) {
                func_110776_a(LZFX);
                // Each coordinate blends field_70142_S toward field_70165_t (and the Y and Z pairs
                // likewise) by EventGUI.renderTickTime. For example, 10 and 12 with a tick time of
                // 0.25 give 10.5.
                float d0 = (float) (tower.target.field_70142_S + (tower.target.field_70165_t - tower.target.field_70142_S) * EventGUI.renderTickTime);
                float d1 = (float) (tower.target.field_70137_T + (tower.target.field_70163_u - tower.target.field_70137_T) * EventGUI.renderTickTime);
                float d2 = (float) (tower.target.field_70136_U + (tower.target.field_70161_v - tower.target.field_70136_U) * EventGUI.renderTickTime);

                // The beam ends 0.3 below the height from the target's func_70047_e and uses the
                // thinner 0.1 width.
                RenderLaser.newLaser((float) tower.field_70165_t, (float) tower.field_70163_u + 3, (float) tower.field_70161_v, partialTicks, d0, d1+(tower.target.func_70047_e()-0.3f), d2, 0.1f, 216, 18, 0, 128);

                GL11.glDisable(GL11.GL_BLEND);
            }
            if (tower.locktarget) {
                func_110776_a(LZFX);

                // This beam ends at stored coordinates rather than a live entity, so it is drawn
                // whether or not target is null, with a wider 0.35 width.
                RenderLaser.newLaser((float) tower.field_70165_t, (float) tower.field_70163_u + 3, (float) tower.field_70161_v, partialTicks, tower.dx, tower.dy, tower.dz, 0.35f, 255, 255, 0, 128);

                GL11.glDisable(GL11.GL_BLEND);
            }
        }
    }

    public static final ResourceLocation LZFX = new ResourceLocation("manametalmod:textures/model/Laser.png");

    /**
     * Always returns the first type's texture; the texture actually used is bound per type inside
     * the render method.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return textureLoc[0];
    }
}
