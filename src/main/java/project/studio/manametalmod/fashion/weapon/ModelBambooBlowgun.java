/*
 * Builds a box model of a bamboo blowgun on a 32 by 32 texture and draws it for a held fashion
 * weapon. A root part holds the tube, its bands and a longer inner segment. One child part carries
 * a flat plane turned 45 degrees about Y. Rendering the root draws the child with it. The two
 * offset hooks apply fixed translate, scale and rotate steps for third-person and first-person
 * holding.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBox;

public class ModelBambooBlowgun extends IModelWeaponBase
{
    private final ModelRenderer bow;
    private final ModelRenderer cube_r1;

    public ModelBambooBlowgun()
    {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.bow = new ModelRenderer(this);
        this.bow.func_78793_a(0.0F, 16.0F, 0.0F);
        // Pivot y is 16 and the box starts at -16 with height 30, so the tube runs from y 0 to 30;
        // the -0.01 inflate shrinks it slightly to avoid faces overlapping the bands.
        this.bow.field_78804_l.add(new ModelBox(bow, 0, 0, -1.0F, -16.0F, -1.0F, 2, 30, 2, -0.01F, false));
        this.bow.field_78804_l.add(new ModelBox(bow, 8, 0, -1.5F, 25.0F, -1.5F, 3, 1, 3, 0.0F, false));
        // The four -0.2 bands sit at y offsets -9, -1, 7 and 16 along the tube; the band at 25
        // keeps full size.
        this.bow.field_78804_l.add(new ModelBox(bow, 8, 0, -1.5F, -9.0F, -1.5F, 3, 1, 3, -0.2F, false));
        this.bow.field_78804_l.add(new ModelBox(bow, 8, 0, -1.5F, -1.0F, -1.5F, 3, 1, 3, -0.2F, false));
        this.bow.field_78804_l.add(new ModelBox(bow, 8, 0, -1.5F, 7.0F, -1.5F, 3, 1, 3, -0.2F, false));
        this.bow.field_78804_l.add(new ModelBox(bow, 8, 0, -1.5F, 16.0F, -1.5F, 3, 1, 3, -0.2F, false));
        this.bow.field_78804_l.add(new ModelBox(bow, 8, 4, -1.0F, 14.0F, -1.0F, 2, 11, 2, -0.01F, false));

        this.cube_r1 = new ModelRenderer(this);
        this.cube_r1.func_78793_a(-2.7678F, 22.0F, -2.7678F);
        // Attached before its box is added; as a child it inherits the root pivot and is drawn
        // whenever bow renders.
        this.bow.func_78792_a(cube_r1);
        // 0.7854 radians is 45 degrees, turning the zero-depth plane diagonally across the tube.
        this.setRotationAngle(cube_r1, 0.0F, 0.7854F, 0.0F);
        this.cube_r1.field_78804_l.add(new ModelBox(cube_r1, 8, 13, 0.0F, -4.0F, -1.5F, 0, 6, 4, -0.01F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Only the root is rendered; drawing cube_r1 here too would draw it twice.
        this.bow.func_78785_a(f5);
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
        // GL applies these steps in call order, so later rotations turn about axes already moved
        // by the translate.
        GL11.glTranslatef(0.52f, 0.34f, 1.01f);
        // A scale of 1 and the 0-degree Y rotation below leave the matrix unchanged.
        GL11.glScaled(1, 1, 1);
        GL11.glRotatef(-88, 1, 0, 0);
        GL11.glRotatef(0, 0, 1, 0);
        GL11.glRotatef(10, 0, 0, 1);
    }

    @Override
    public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, ItemRenderType type)
    {
        // First-person view scales the model by about 1.86 and applies its own X, Y, Z rotation
        // set.
        GL11.glTranslatef(1.5399995f, 1.3299997f, 0f);
        GL11.glScaled(1.859999179840088, 1.859999179840088, 1.859999179840088);
        GL11.glRotatef(-20.999998f, 1, 0, 0);
        GL11.glRotatef(170.99998f, 0, 1, 0);
        GL11.glRotatef(-132.99998f, 0, 0, 1);
    }
}
