/*
 * Builds and draws a model of a cube standing over two stacked flat plates, with a tall post
 * running through them. On each draw the cube takes the shared EventPlayerClient.rotateY angle and
 * is drawn at half size about its own centre. The post is then drawn with blending enabled and
 * alpha 0.5, and the two plates are drawn normally.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.event.EventPlayerClient;

public class ModelItemHolyDeviceWaterMelon extends ModelBase {
    public ModelRenderer shape1;
    public ModelRenderer core;
    public ModelRenderer shape1_1;
    public ModelRenderer shape1_2;

    public ModelItemHolyDeviceWaterMelon() {
        this.field_78090_t = 86;
        this.field_78089_u = 60;
        this.core = new ModelRenderer(this, 0, 0);
        this.core.func_78793_a(0.0F, 13.0F, 0.0F);
        // The -8 offsets with size 16 centre the cube on its position (0, 13, 0). That keeps the
        // centre fixed both when it spins and when it is halved.
        this.core.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 16, 16, 0.0F);
        this.shape1_1 = new ModelRenderer(this, 0, 33);
        this.shape1_1.func_78793_a(-6.0F, 22.0F, -6.0F);
        this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 12, 2, 12, 0.0F);
        this.shape1 = new ModelRenderer(this, 66, 0);
        this.shape1.func_78793_a(-2.0F, -2.8F, -2.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 23, 4, 0.0F);
        this.shape1_2 = new ModelRenderer(this, 0, 48);
        this.shape1_2.func_78793_a(-5.0F, 20.0F, -5.0F);
        this.shape1_2.func_78790_a(0.0F, 0.0F, 0.0F, 10, 2, 10, 0.0F);
    }

    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float scale) {

        float rotateY = EventPlayerClient.rotateY;

        // Set before the scaled draw so the cube uses this frame's angle.
        this.core.field_78796_g = rotateY;

        GL11.glPushMatrix();
        // Scales about the cube's own point, so the cube stays centred at y 13 while its 16 units
        // across shrink to 8. The push/pop keeps the plates and post at full size.
        GL11.glTranslatef(this.core.field_82906_o, this.core.field_82908_p, this.core.field_82907_q);
        GL11.glTranslatef(this.core.field_78800_c * scale, this.core.field_78797_d * scale, this.core.field_78798_e * scale);
        GL11.glScaled(0.5D, 0.5D, 0.5D);
        GL11.glTranslatef(-this.core.field_82906_o, -this.core.field_82908_p, -this.core.field_82907_q);
        GL11.glTranslatef(-this.core.field_78800_c * scale, -this.core.field_78797_d * scale, -this.core.field_78798_e * scale);

        this.core.func_78785_a(scale);
        GL11.glPopMatrix();

        this.shape1_1.func_78785_a(scale);
        // Blending is on only while shape1 is drawn. shape1_1 before it and shape1_2 after it are
        // drawn with blending off.
        GL11.glEnable(3042); // 开启混合
        GL11.glBlendFunc(770, 771); // 设置混合方式，即透明度
        // White RGB leaves the texture's colours unchanged, and alpha 0.5 draws the post at half
        // opacity.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5f);
        this.shape1.func_78785_a(scale);
        GL11.glDisable(3042); // 关闭混合
        this.shape1_2.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
