/*
 * Builds a rune hammer model from a shaft part A and a head part B and supplies the GL transforms
 * for holding it. Both parts are children of the root all, so one render call on all draws them.
 * The first-person transform repeats the third-person one exactly.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBox;

public class ModelRuneHammer extends IModelWeaponBase {
    private final ModelRenderer all;
    private final ModelRenderer A;
    private final ModelRenderer B;

    public ModelRuneHammer() {
        field_78090_t = 64;
        field_78089_u = 64;

        all = new ModelRenderer(this);
        all.func_78793_a(0.0F, 15.0F, 0.0F);


        A = new ModelRenderer(this);
        // A's pivot is 7 below the root's y 15, at 22. The 3 by 14 by 3 shaft then spans y 8 to
        // 22, and the collar at -15 sits at 7 to 8, just under the head.
        A.func_78793_a(0.0F, 7.0F, 0.0F);
        all.func_78792_a(A);
        A.field_78804_l.add(new ModelBox(A, 18, 13, -1.5F, -14.0F, -1.5F, 3, 14, 3, 0.0F, false));
        A.field_78804_l.add(new ModelBox(A, 0, 28, -2.0F, -15.0F, -2.0F, 4, 1, 4, 0.0F, false));
        A.field_78804_l.add(new ModelBox(A, 30, 13, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));
        A.field_78804_l.add(new ModelBox(A, 0, 28, -2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F, false));
        A.field_78804_l.add(new ModelBox(A, 0, 28, -2.0F, -2.0F, -2.0F, 4, 1, 4, 0.0F, false));

        B = new ModelRenderer(this);
        // B's pivot is at 15 - 12 = 3, so the 14 by 7 by 6 head spans y 0 to 7 and meets the top
        // collar at 7.
        B.func_78793_a(0.0F, -12.0F, 0.0F);
        all.func_78792_a(B);
        B.field_78804_l.add(new ModelBox(B, 0, 0, -7.0F, -3.0F, -3.0F, 14, 7, 6, 0.0F, false));
        B.field_78804_l.add(new ModelBox(B, 0, 13, 4.0F, -3.5F, -3.5F, 2, 8, 7, 0.0F, false));
        // Both side plates share texture offset 0,13, and the true flag mirrors the texture on
        // this left plate.
        B.field_78804_l.add(new ModelBox(B, 0, 13, -6.0F, -3.5F, -3.5F, 2, 8, 7, 0.0F, true));
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        all.func_78785_a(f5);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void offsetEQUIPPED(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type) {

        // Vertices are turned -160 degrees about Z first, then scaled to 0.84, then moved by this
        // translation.
        GL11.glTranslatef(0.43999994F, 1.0400001F, 0.0f);

        GL11.glScaled(0.8399999141693115, 0.8399999141693115, 0.8399999141693115);

        GL11.glRotatef(0, 1, 0, 0);
        GL11.glRotatef(0, 0, 1, 0);
        GL11.glRotatef(-160, 0, 0, 1);
    }

    @Override
    public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type) {

        GL11.glTranslatef(0.43999994F, 1.0400001F, 0.0f);

        GL11.glScaled(0.8399999141693115, 0.8399999141693115, 0.8399999141693115);

        GL11.glRotatef(0, 1, 0, 0);
        GL11.glRotatef(0, 0, 1, 0);
        GL11.glRotatef(-160, 0, 0, 1);
    }
}
