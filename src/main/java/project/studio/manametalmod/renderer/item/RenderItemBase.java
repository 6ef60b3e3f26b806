/*
 * Draws items held in the third-person and first-person views, and includes a debug tool for
 * tuning where they sit. renderItem pushes a matrix and, when debug rendering is on, applies the
 * static offsets in list. It then calls the subclass hooks in the order offset, texture, model,
 * and pops the matrix. The static key method reads editing keys to change those same shared
 * offsets while the game runs, and can print them as GL calls ready to paste. All debug state is
 * static, so one adjustment affects every renderer built on this class at once.
 */
package project.studio.manametalmod.renderer.item;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.config.M3Config;

public abstract class RenderItemBase implements IItemRenderer
{
    public float posyr = 0.0F;
    public float temp = 0.0F;
    
    /**
     * Index of the value being tuned. It selects both the label in testtext and the slot in list,
     * so the two arrays must keep the same length of seven.
     */
    public static int testtype = 0;
    public static String[] testtext = 
	{
		"X", "Y", "Z",
		"RX", "RY", "RZ",
		"SIZE"
	};
    /**
     * Debug transform slots: 0 to 2 are X, Y, Z translation, 3 to 5 are rotations in degrees about
     * X, Y and Z, and 6 is the uniform scale. The scale starts at 1 so an untouched list leaves
     * the item as drawn.
     */
    public static float[] list =
    { 0f, 0f, 0f, 0f, 0f, 0f, 1f
    };
    
    /**
     * Base step for the arrow keys. Home and End change this step rather than any offset.
     */
    public static float add = 0.02f;//校正增加量
    /**
     * renderItem applies the list offsets only when this and M3Config.DEBUG are both true.
     */
    public static boolean renderTest = true;

    // 按鍵處理
    public static final void key()
    {
        // Acts only while the player holds an item whose item implements IWeapon; otherwise key
        // presses are ignored.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player.func_71045_bC() == null) return;
        if (!(player.func_71045_bC().func_77973_b() instanceof IWeapon)) return;

        // The else-if chain handles at most one key per call, in this priority order, so holding
        // two keys runs only the first match.
        if (Keyboard.isKeyDown(Keyboard.KEY_ADD))
        {
            renderTest = true;
            MMM.addMessageBase(player, "set render test to " + renderTest);
        }
        else if (Keyboard.isKeyDown(Keyboard.KEY_SUBTRACT))
        {
            renderTest = false;
            MMM.addMessageBase(player, "set render test to " + renderTest);
        }
        else if (Keyboard.isKeyDown(Keyboard.KEY_DELETE))
        {
            // A fresh array restores identity offsets: zero translation and rotation, and scale 1.
            list = new float[]
            { 0f, 0f, 0f, 0f, 0f, 0f, 1f };
            MMM.addMessageBase(player, "reset offset");
        }
        else if (Keyboard.isKeyDown(Keyboard.KEY_INSERT))
        {
        	MMM.addMessageBase(player, "********** spawn offset code **********");
        	StringBuilder SB = new StringBuilder();
        	SB.append("spawn offset code");
        	SB.append("\r\n");
        	// Each placeholder is replaced by the value plus an F suffix, so a translation of 0.5
        	// becomes 0.5F, a float literal.
        	SB.append("GL11.glTranslatef(%x, %y, %z);".replace("%x", (""+list[0])+"F").replace("%y", (""+list[1])+"F").replace("%z", (""+list[2])+"F"));
        	SB.append("\r\n");
        	// replace swaps every %s, so all three scale arguments get list[6].
        	SB.append("GL11.glScaled(%s, %s, %s);".replace("%s", (""+list[6])+"F"));
        	SB.append("\r\n");
        	SB.append("GL11.glRotatef(%r, 1f, 0f, 0f);".replace("%r", (""+list[3])+"F"));
        	SB.append("\r\n");
        	SB.append("GL11.glRotatef(%r, 0f, 1f, 0f);".replace("%r", (""+list[4])+"F"));
        	SB.append("\r\n");
        	SB.append("GL11.glRotatef(%r, 0f, 0f, 1f);".replace("%r", (""+list[5])+"F"));
        	SB.append("\r\n");
        	// The lines follow the same translate, scale, X, Y, Z rotation order that renderItem
        	// uses, so pasting them reproduces the tuned placement. The snippet goes to standard
        	// output, while chat only gets the banner lines.
        	System.out.print(SB.toString());
        	MMM.addMessageBase(player, "********** spawn offset code **********");
        }

        else if (Keyboard.isKeyDown(Keyboard.KEY_HOME))
        {
            add = add + 0.01f;
            MMM.addMessageBase(player, "set debug numeric to : " + add);
        }
        else if (Keyboard.isKeyDown(Keyboard.KEY_END))
        {
            add = add - 0.01f;
            // The step is kept at 0.01 or more, so End can never make it zero or negative.
            if (add < 0.01f)
            {
                add = 0.01f;
            }
            MMM.addMessageBase(player, "set debug numeric to : " + add);
        }

        else if (Keyboard.isKeyDown(Keyboard.KEY_UP))
        {
            // Up and Down cycle through the seven slots, wrapping from SIZE back to X and from X
            // to SIZE.
            testtype++;
            if (testtype >= testtext.length)
            {
                testtype = 0;
            }
            MMM.addMessageBase(player, "set debug render type to : " + testtext[testtype]);
        }
        else if (Keyboard.isKeyDown(Keyboard.KEY_DOWN))
        {
            testtype--;
            if (testtype < 0)
            {
                testtype = testtext.length - 1;
            }
            MMM.addMessageBase(player, "set debug render type to : " + testtext[testtype]);
        }

        else if (Keyboard.isKeyDown(Keyboard.KEY_RIGHT))
        {
            float data = add;
            // Rotation slots use a larger step: with add at 0.02, Right adds 2 degrees, or 4 with
            // left Control. Other slots move by 0.02, or 0.04 with Control.
            if (testtype == 3 || testtype == 4 || testtype == 5)
            {
                if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) data = data * 200f;
                else data = data * 100f;
            }
            else
            {
                if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) data = data * 2f;
            }
            // No value in list is clamped, in either direction.
            list[testtype] = list[testtype] + data;
            MMM.addMessageBase(player, "set " + testtext[testtype] + " to : " + list[testtype]);
        }
        else if (Keyboard.isKeyDown(Keyboard.KEY_LEFT))
        {
            float data = add;
            if (testtype == 3 || testtype == 4 || testtype == 5)
            {
                if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) data = data * 200f;
                else data = data * 100f;
            }
            else
            {
                if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) data = data * 2f;
            }
            // Mirrors the Right branch with the step subtracted.
            list[testtype] = list[testtype] - data;
            MMM.addMessageBase(player, "set " + testtext[testtype] + " to : " + list[testtype]);
        }
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        // Only the two held-item views get custom rendering; returning false leaves other views to
        // Forge's default item drawing.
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
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        // No ItemRendererHelper behavior is requested, for any view.
        return false;
    }
    
    /**
     * Per-view transform hooks. renderItem calls exactly one of them, after the debug offsets and
     * before drawTextrure.
     */
    public abstract void offsetEQUIPPED(EntityPlayer player, ItemStack currentItem, ItemRenderType type);
    public abstract void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack currentItem, ItemRenderType type);
    
    public abstract void renderModel(EntityPlayer player, ItemStack currentItem, ItemRenderType type);
    
    /**
     * Runs before renderModel, so a texture bound here is the one the model is drawn with.
     */
    public abstract void drawTextrure(EntityPlayer player, ItemStack currentItem, ItemRenderType type);
    
    @Override
    public void renderItem(ItemRenderType type, ItemStack currentItem, Object... data)
    {
    	// For the equipped views Forge passes the holding entity as the second extra argument;
    	// items held by non-player entities are not drawn here.
    	if(data[1] instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer) data[1];
            switch (type)
            {
                case EQUIPPED:
                    // The push and pop keep every transform made by the debug and subclass code
                    // from leaking into later rendering.
                    GL11.glPushMatrix();
                    // The debug offsets come before the subclass offset, so in GL they act
                    // outermost and move the whole already-offset item.
                    if (M3Config.DEBUG && renderTest)
                    {
                        GL11.glTranslatef(list[0], list[1], list[2]);
                        GL11.glScaled(list[6], list[6], list[6]);
                        GL11.glRotatef(list[3], 1.0F, 0.0F, 0.0F);
                        GL11.glRotatef(list[4], 0.0F, 1.0F, 0.0F);
                        GL11.glRotatef(list[5], 0.0F, 0.0F, 1.0F);
                    }
                    offsetEQUIPPED(player, currentItem, type);
                    drawTextrure(player, currentItem, type);
                    renderModel(player, currentItem, type);
                    GL11.glPopMatrix();
                    break;
                // The first-person case repeats the same sequence with the first-person offset
                // hook.
                case EQUIPPED_FIRST_PERSON:
                    GL11.glPushMatrix();
                    if (M3Config.DEBUG && renderTest)
                    {
                        GL11.glTranslatef(list[0], list[1], list[2]);
                        GL11.glScaled(list[6], list[6], list[6]);
                        GL11.glRotatef(list[3], 1.0F, 0.0F, 0.0F);
                        GL11.glRotatef(list[4], 0.0F, 1.0F, 0.0F);
                        GL11.glRotatef(list[5], 0.0F, 0.0F, 1.0F);
                    }
                    offsetEQUIPPED_FIRST_PERSON(player, currentItem, type);
                    drawTextrure(player, currentItem, type);
                    renderModel(player, currentItem, type);
                    GL11.glPopMatrix();
                    break;
                default:
                    break;
            }
    	}
    }
}
