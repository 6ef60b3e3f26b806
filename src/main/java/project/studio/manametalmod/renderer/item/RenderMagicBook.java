/*
 * Draws a magic book when held, unless the stack carries a valid fashion model, in which case that
 * model is drawn instead. Five book textures are loaded once. time() counts calls and switches to
 * a random texture every 200 calls. The chosen index is static, so every book shows the same
 * texture. The book is tinted with the item's render color, or with a color sampled from its icon
 * when that color is pure white.
 */
package project.studio.manametalmod.renderer.item;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.model.ModelMagicBook;

public class RenderMagicBook extends RenderWeaponFashion
{

    public static int magicBookCount = 0;
    public static int nowTexture = 0;
    public static ModelMagicBook book = new ModelMagicBook();

    public static ResourceLocation gunTexture[] = new ResourceLocation[5];
    /**
     * Loads 0.png to 4.png under the magicbook folder and picks a starting texture at random.
     */
    static
    {
        for (int s = 0; s < gunTexture.length; s++)
        {
            gunTexture[s] = new ResourceLocation("manametalmod", "textures/entity/magicbook/" + s + ".png");
        }
        nowTexture = MMM.rand.nextInt(gunTexture.length);
    }

    public static final void time()
    {
        magicBookCount++;
        // After 200 calls the counter resets and a new index is drawn, which may repeat the
        // previous one.
        if (magicBookCount > 199)
        {
            magicBookCount = 0;
            nowTexture = MMM.rand.nextInt(gunTexture.length);
        }
    }

    /**
     * Unlike the fashion parent, this needs no ModelType tag, so plain books render in both held
     * views.
     */
    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        switch (type)
        {
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void renderModel(EntityPlayer player, ItemStack currentItem, ItemRenderType type)
    {
        // If the fashion model was drawn, the book is skipped. Otherwise the book offset for the
        // view is added on top of the base class transforms.
        if (isRenderModel(player, currentItem, type)) return;
        if (type == ItemRenderType.EQUIPPED)
        {
            offsetEQUIPPEDBook();
            renderFirstPersonBook(player, currentItem);
        }
        if (type == ItemRenderType.EQUIPPED_FIRST_PERSON)
        {
            offsetEQUIPPED_FIRST_PERSONBook();
            renderFirstPersonBook(player, currentItem);
        }
    }

    public static float R = 255;
    public Color Color;

    public void renderFirstPersonBook(EntityPlayer entity, ItemStack currentItem)
    {
        float red;
        float green;
        float blue;

        if (currentItem != null)
        {
            int renderColors = currentItem.func_77973_b().func_82790_a(currentItem, 0);

            // 0xFFFFFF is pure white. Any other color is split into bytes, so 0x3366CC gives 51,
            // 102, 204, which become 0.2, 0.4, 0.8.
            if (renderColors != 16777215)
            {
                red = (float) (renderColors >> 16 & 255) / 255.0F;
                green = (float) (renderColors >> 8 & 255) / 255.0F;
                blue = (float) (renderColors & 255) / 255.0F;
                GL11.glColor3f(red, green, blue);
            }
            else
            {
                // The sampled color is kept in the Color field of this renderer instance until the
                // next sample.
                Color = EventGUI.getColorFromItemTexture(currentItem);
                GL11.glColor3f(((float) this.Color.getRed() / R), ((float) this.Color.getGreen() / R), ((float) this.Color.getBlue() / R));
            }
        }
        // With a null stack no tint is set, so the model uses whatever GL color is current.
        book.renderModel(0.0625F, entity);
    }

    @Override
    public void drawTextrure(EntityPlayer player, ItemStack currentItem, ItemRenderType type)
    {
        // Binds the shared current texture; a drawn fashion model binds its own texture afterwards
        // in renderModel.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(gunTexture[nowTexture]);
    }

    public void offsetEQUIPPEDBook()
    {
        // Fixed placement in the same translate, scale, X, Y, Z rotation order that the debug
        // printout produces.
        GL11.glTranslatef(0.78f, 0.48f, 0.29999998F);
        GL11.glScaled(0.42000025510787964, 0.42000025510787964, 0.42000025510787964);
        GL11.glRotatef(185.99998F, 1F, 0F, 0F);
        GL11.glRotatef(-2.861023e-06F, 0F, 1F, 0F);
        GL11.glRotatef(299.99997F, 0F, 0F, 1F);
    }

    public void offsetEQUIPPED_FIRST_PERSONBook()
    {
        GL11.glTranslatef(0.53999996F, -0.059999995F, 0f);
        GL11.glScaled(0.4599999189376831, 0.4599999189376831, 0.4599999189376831);
        GL11.glRotatef(0F, 1F, 0F, 0F);
        GL11.glRotatef(179.99998F, 0F, 1F, 0F);
        GL11.glRotatef(-161.99998F, 0F, 0F, 1F);
    }
}
