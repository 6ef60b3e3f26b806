/*
 * Builds a seven-blade folding fan model and sets the GL transforms for holding it. The
 * constructor attaches every part to the root renderer all, either directly or through B. A single
 * render call on all then draws the whole fan, with each child's pivot and rotation stacked on its
 * parent's. The blades share one pivot and box layout and differ only in rotation and texture
 * offset.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBox;

public class ModelRainbowFan extends IModelWeaponBase {
    private final ModelRenderer all;
    private final ModelRenderer A1;
    private final ModelRenderer A2;
    private final ModelRenderer A3;
    private final ModelRenderer A4;
    private final ModelRenderer A5;
    private final ModelRenderer A6;
    private final ModelRenderer A7;
    private final ModelRenderer B;
    private final ModelRenderer cube_r1;

    public ModelRainbowFan() {
        field_78090_t = 64;
        field_78089_u = 64;

        all = new ModelRenderer(this);
        // Root pivot is 22 units down, and child pivots are relative to it, so a blade pivot at y
        // -0.75 lands at 21.25.
        all.func_78793_a(0.0F, 22.0F, 0.0F);


        // A1 is the centre blade, with no Z turn and a Y twist of -0.0436 rad (about -2.5
        // degrees). Each blade is a thin rib shrunk by the -0.3 inflation, plus a flat 7 by 15
        // sheet of zero depth spanning y -16.25 to -1.25 from the pivot.
        A1 = new ModelRenderer(this);
        A1.func_78793_a(-0.5F, -0.75F, -0.5F);
        all.func_78792_a(A1);
        setRotationAngle(A1, 0.0F, -0.0436F, 0.0F);
        A1.field_78804_l.add(new ModelBox(A1, 28, 15, -0.5F, -10.25F, -0.5F, 1, 11, 1, -0.3F, false));
        A1.field_78804_l.add(new ModelBox(A1, 0, 0, -3.5F, -16.25F, 0.0F, 7, 15, 0, 0.0F, false));

        A2 = new ModelRenderer(this);
        A2.func_78793_a(-0.5F, -0.75F, -0.5F);
        all.func_78792_a(A2);
        // A2 and A3 form a mirrored pair at plus and minus 0.3491 rad Z, about 20 degrees each
        // way. Their small X terms flip sign too, so the pair stays symmetric.
        setRotationAngle(A2, -0.0019F, -0.0436F, 0.3491F);
        A2.field_78804_l.add(new ModelBox(A2, 28, 27, -0.5F, -10.25F, -0.5F, 1, 11, 1, -0.3F, false));
        A2.field_78804_l.add(new ModelBox(A2, 0, 49, -3.5F, -16.25F, 0.0F, 7, 15, 0, 0.0F, false));

        A3 = new ModelRenderer(this);
        A3.func_78793_a(-0.5F, -0.75F, -0.5F);
        all.func_78792_a(A3);
        setRotationAngle(A3, 0.0019F, -0.0436F, -0.3491F);
        A3.field_78804_l.add(new ModelBox(A3, 0, 30, -0.5F, -10.25F, -0.5F, 1, 11, 1, -0.3F, false));
        A3.field_78804_l.add(new ModelBox(A3, 0, 15, -3.5F, -16.25F, 0.0F, 7, 15, 0, 0.0F, false));

        A4 = new ModelRenderer(this);
        A4.func_78793_a(-0.5F, -0.75F, -0.5F);
        all.func_78792_a(A4);
        // This pair opens to about 40 degrees each way (0.6982 rad), twice the previous pair.
        setRotationAngle(A4, 0.0038F, -0.0435F, -0.6982F);
        A4.field_78804_l.add(new ModelBox(A4, 4, 30, -0.5F, -10.25F, -0.5F, 1, 11, 1, -0.3F, false));
        A4.field_78804_l.add(new ModelBox(A4, 14, 15, -3.5F, -16.25F, 0.0F, 7, 15, 0, 0.0F, false));

        A5 = new ModelRenderer(this);
        A5.func_78793_a(-0.5F, -0.75F, -0.5F);
        all.func_78792_a(A5);
        setRotationAngle(A5, -0.0038F, -0.0435F, 0.6982F);
        A5.field_78804_l.add(new ModelBox(A5, 8, 30, -0.5F, -10.25F, -0.5F, 1, 11, 1, -0.3F, false));
        A5.field_78804_l.add(new ModelBox(A5, 14, 0, -3.5F, -16.25F, 0.0F, 7, 15, 0, 0.0F, false));

        A6 = new ModelRenderer(this);
        A6.func_78793_a(-0.5F, -0.75F, -0.5F);
        all.func_78792_a(A6);
        // The outermost pair reaches about 60 degrees (1.0484 rad) with a larger Y twist of
        // -0.0832 rad.
        setRotationAngle(A6, 0.0185F, -0.0832F, -1.0484F);
        A6.field_78804_l.add(new ModelBox(A6, 4, 30, -0.5F, -10.25F, -0.5F, 1, 11, 1, -0.3F, false));
        A6.field_78804_l.add(new ModelBox(A6, 14, 49, -3.5F, -16.25F, 0.0F, 7, 15, 0, 0.0F, false));

        A7 = new ModelRenderer(this);
        A7.func_78793_a(-0.5F, -0.75F, -0.5F);
        all.func_78792_a(A7);
        setRotationAngle(A7, -0.0185F, -0.0832F, 1.0484F);
        A7.field_78804_l.add(new ModelBox(A7, 8, 30, -0.5F, -10.25F, -0.5F, 1, 11, 1, -0.3F, false));
        A7.field_78804_l.add(new ModelBox(A7, 28, 0, -3.5F, -16.25F, 0.0F, 7, 15, 0, 0.0F, false));

        B = new ModelRenderer(this);
        // B, the unrotated handle end, pivots 1 unit above the root at y 21.
        B.func_78793_a(0.0F, -1.0F, 0.0F);
        all.func_78792_a(B);
        B.field_78804_l.add(new ModelBox(B, 32, 15, -1.0F, -2.0F, -1.0F, 1, 3, 1, -0.1F, false));

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(-0.5F, 1.0F, -0.5F);
        B.func_78792_a(cube_r1);
        // A 0.7854 rad turn is 45 degrees, setting the square boxes as a diamond knob back at the
        // root height, y 22.
        setRotationAngle(cube_r1, 0.0F, 0.0F, 0.7854F);
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 12, 30, -1.0F, -1.0F, -1.0F, 2, 2, 2, -0.4F, false));
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 20, 30, -1.0F, -1.0F, -0.5F, 2, 2, 1, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // Only the root is rendered, and children are drawn through it, so a part never added with
        // func_78792_a would not appear; f5 scales every part.
        all.func_78785_a(f5);
    }

    /**
     * Stores the angles in radians; they apply on the next render.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void offsetEQUIPPED(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type) {
        // These calls multiply onto the current matrix in order, so vertices are first turned 220
        // degrees about Z, then scaled to 0.82, then moved.
        GL11.glTranslatef(-0.060000136F, 1.1799998F, -0.030000009F);

        GL11.glScaled(0.8199999332427979, 0.8199999332427979, 0.8199999332427979);

        GL11.glRotatef(0, 1, 0, 0);
        GL11.glRotatef(0, 0, 1, 0);
        GL11.glRotatef(220, 0, 0, 1);
    }

    @Override
    public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type) {
        // Same order for first person: 212 degrees about Z, a -6 degree Y turn, scale 1.06, and an
        // X shift that is effectively zero.
        GL11.glTranslatef(-7.450581e-09F, 1.4399996F, 0.11999999F);

        GL11.glScaled(1.059999942779541, 1.059999942779541, 1.059999942779541);

        GL11.glRotatef(0, 1, 0, 0);
        GL11.glRotatef(-5.9999995F, 0, 1, 0);
        GL11.glRotatef(212, 0, 0, 1);
    }
}
