/*
 * Builds and animates a client-only model made of two arrays of three parts each. The constructor
 * fills model01 with three parts, one of them holding four boxes, and fills model02 with three
 * single-box parts. func_78088_a first calls func_78087_a, then renders every part of model02
 * followed by every part of model01. func_78087_a sways model01[1] and model01[2] with ageInTicks
 * and points model02[0] by the yaw and pitch; func_78086_a does nothing.
 */
package project.studio.manametalmod.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelWitherBase extends ModelBase
{
    // shoulders, spine with ribs, and tail
    private ModelRenderer[] model01;
    // the three heads
    private ModelRenderer[] model02;

    public ModelWitherBase()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.model01 = new ModelRenderer[3];
        this.model01[0] = new ModelRenderer(this, 0, 16);
        this.model01[0].func_78789_a(-10.0F, 3.9F, -0.5F, 20, 3, 3);
        // Gets the field values set above, and each func_78784_a call picks a new texture offset
        // before the next box. This gives one part a 3 by 10 by 3 column and three 11 by 2 by 2
        // bars at y 1.5, 4 and 6.5 that all move together.
        this.model01[1] = (new ModelRenderer(this)).func_78787_b(this.field_78090_t, this.field_78089_u);
        this.model01[1].func_78793_a(-2.0F, 6.9F, -0.5F);
        this.model01[1].func_78784_a(0, 22).func_78789_a(0.0F, 0.0F, 0.0F, 3, 10, 3);
        this.model01[1].func_78784_a(24, 22).func_78789_a(-4.0F, 1.5F, 0.5F, 11, 2, 2);
        this.model01[1].func_78784_a(24, 28).func_78789_a(-4.0F, 4.0F, 0.5F, 11, 2, 2);
        this.model01[1].func_78784_a(24, 34).func_78789_a(-4.0F, 6.5F, 0.5F, 11, 2, 2);
        this.model01[2] = new ModelRenderer(this, 12, 22);
        this.model01[2].func_78789_a(0.0F, 0.0F, 0.0F, 3, 6, 3);
        this.model02 = new ModelRenderer[3];
        this.model02[0] = new ModelRenderer(this, 0, 0);
        this.model02[0].func_78789_a(-4.0F, -4.0F, -4.0F, 8, 8, 8);
        this.model02[1] = new ModelRenderer(this, 32, 0);
        this.model02[1].func_78789_a(-4.0F, -4.0F, -4.0F, 6, 6, 6);
        // model02[1] and model02[2] share the texture offset 32,0 and sit at x -8 and 10, both 4
        // lower; func_78087_a never turns them, only model02[0].
        this.model02[1].field_78800_c = -8.0F;
        this.model02[1].field_78797_d = 4.0F;
        this.model02[2] = new ModelRenderer(this, 32, 0);
        this.model02[2].func_78789_a(-4.0F, -4.0F, -4.0F, 6, 6, 6);
        this.model02[2].field_78800_c = 10.0F;
        this.model02[2].field_78797_d = 4.0F;
    }

    /**
     * Empty, so no per-frame setup happens before rendering.
     */
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        ModelRenderer[] amodelrenderer = this.model02;
        int i = amodelrenderer.length;
        int j;

        for (j = 0; j < i; ++j)
        {
            ModelRenderer modelrenderer = amodelrenderer[j];
            modelrenderer.func_78785_a(scale);
        }

        amodelrenderer = this.model01;
        i = amodelrenderer.length;

        for (j = 0; j < i; ++j)
        {
            ModelRenderer modelrenderer1 = amodelrenderer[j];
            modelrenderer1.func_78785_a(scale);
        }
    }

    /**
     * Sets the model's various rotation angles.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // f6 is derived from ageInTicks times 0.1, and both x angles below add a multiple of it to
        // a fixed base. model01[2] therefore swings twice as far as model01[1] (0.1 pi against
        // 0.05 pi per unit of f6).
        float f6 = MathHelper.func_76134_b(ageInTicks * 0.1F);
        this.model01[1].field_78795_f = (0.065F + 0.05F * f6) * (float)Math.PI;
        // Places model01[2] at model01[1]'s point (-2, 6.9, -0.5), offset by ten times two
        // MathHelper values of the x angle just set. That makes this line depend on the one above
        // it; the 10 matches the column box's height.
        this.model01[2].func_78793_a(-2.0F, 6.9F + MathHelper.func_76134_b(this.model01[1].field_78795_f) * 10.0F, -0.5F + MathHelper.func_76126_a(this.model01[1].field_78795_f) * 10.0F);
        this.model01[2].field_78795_f = (0.265F + 0.1F * f6) * (float)Math.PI;
        // Same degrees-to-radians step as 180/pi implies: a headPitch of 45 becomes about 0.785.
        this.model02[0].field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        this.model02[0].field_78795_f = headPitch / (180F / (float)Math.PI);
    }
}
