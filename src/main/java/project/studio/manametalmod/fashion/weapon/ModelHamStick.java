/*
 * Builds a box model of a ham on a stick on a 32 by 32 texture for a held fashion weapon. The root
 * all sits at y 24 and holds two branches. bone carries a rotated cap A and a shaft B, while ham
 * carries the meat block C. Rendering all draws every branch. Both offset hooks apply the same
 * transform, so third-person and first-person placement match.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBox;

public class ModelHamStick extends IModelWeaponBase
{
    private final ModelRenderer all;
    private final ModelRenderer bone;
    private final ModelRenderer A;
    private final ModelRenderer B;
    private final ModelRenderer ham;
    private final ModelRenderer C;

    public ModelHamStick()
    {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.all = new ModelRenderer(this);
        // Every other part hangs from this root, so its pivot shifts the whole model.
        this.all.func_78793_a(0.0F, 24.0F, 0.0F);

        this.bone = new ModelRenderer(this);
        this.bone.func_78793_a(0.0F, 0.0F, 0.0F);
        this.all.func_78792_a(this.bone);
        this.A = new ModelRenderer(this);
        this.A.func_78793_a(0.0F, -3.0F, 0.0F);
        this.bone.func_78792_a(this.A);
        // 2.3562 radians is 135 degrees about Z, tilting the three small cubes around their pivot
        // at y -3.
        this.setRotationAngle(this.A, 0.0F, 0.0F, 2.3562F);
        this.A.field_78804_l.add(new ModelBox(A, 0, 26, -1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));
        this.A.field_78804_l.add(new ModelBox(A, 8, 26, 1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));
        this.A.field_78804_l.add(new ModelBox(A, 16, 26, -1.0F, -3.0F, -1.0F, 2, 2, 2, 0.0F, false));
        this.B = new ModelRenderer(this);
        this.B.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bone.func_78792_a(this.B);
        // Shaft from y -13 to -2, 11 units long, shrunk by 0.1 so it tucks under the ham.
        this.B.field_78804_l.add(new ModelBox(B, 24, 19, -1.0F, -13.0F, -1.0F, 2, 11, 2, -0.1F, false));
        this.ham = new ModelRenderer(this);
        this.ham.func_78793_a(0.0F, 0.0F, 0.0F);
        this.all.func_78792_a(this.ham);
        this.C = new ModelRenderer(this);
        this.C.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ham.func_78792_a(this.C);
        // Main ham block spans y -22 to -11, 8 wide and deep; the 6 by 1 by 6 slab below sits just
        // under it.
        this.C.field_78804_l.add(new ModelBox(C, 0, 0, -4.0F, -22.0F, -4.0F, 8, 11, 8, -0.2F, false));
        this.C.field_78804_l.add(new ModelBox(C, 0, 19, -3.0F, -11.4F, -3.0F, 6, 1, 6, -0.1F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Children of all render through this call, so no other part is drawn separately.
        this.all.func_78785_a(f5);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void offsetEQUIPPED(EntityPlayer player, ItemStack item, ItemRenderType type)
    {
        // Translate first, then rotate -132 degrees about Z; the scale of 1 and zero-angle
        // rotations change nothing.
        GL11.glTranslatef(-0.23999998f, 1.0400001f, 0.04f);
        GL11.glScaled(1, 1, 1);
        GL11.glRotatef(0, 1, 0, 0);
        GL11.glRotatef(0, 0, 1, 0);
        GL11.glRotatef(-132, 0, 0, 1);
    }

    @Override
    public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, ItemRenderType type)
    {
        // Same values as offsetEQUIPPED, so changing one placement without the other makes the two
        // views differ.
        GL11.glTranslatef(-0.23999998f, 1.0400001f, 0.04f);
        GL11.glScaled(1, 1, 1);
        GL11.glRotatef(0, 1, 0, 0);
        GL11.glRotatef(0, 0, 1, 0);
        GL11.glRotatef(-132, 0, 0, 1);
    }
}
