/*
 * A base screen for panels without a container: it keeps a panel size, centres it into guiLeft and
 * guiTop on setup, and offers helpers for item drawing, centred text, hover tooltips and text-box
 * integers. Its draw routine calls drawGuiContainerBackgroundLayer in screen coordinates and lets
 * the superclass draw widgets. It then translates to guiLeft/guiTop and calls
 * drawGuiContainerForegroundLayer, so a subclass draws its foreground in panel-local coordinates.
 * Both layer methods are empty here for subclasses to override. Key code 1, or the key held in the
 * settings field, closes the screen.
 */
package project.studio.manametalmod.client;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;

public class GuiScreenBase extends GuiScreen
{
	public int xSize = 0;
	public int ySize = 0;
	public int guiLeft = 0;
	public int guiTop = 0;
	boolean doef = true;
	public int data0 = 0;
	public GuiScreenBase(int xsize,int zsize)
	{
		super();
		this.xSize = xsize;
		this.ySize = zsize;
	}
	public void renderItem(ItemStack item, int x, int z)
	{
		this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), item, x, z);
		this.field_146296_j.func_77021_b(field_146289_q, this.field_146297_k.func_110434_K(), item, x, z);
	}
	public void drawStringSuper(String text,int x, int z, int width, int color)
    {
        int xpos = (width - field_146289_q.func_78256_a(MMM.getTranslateText(text))) / 2;
        this.field_146289_q.func_78276_b(MMM.getTranslateText(text), x + xpos, z, color);
    }
	public void drawItem(ItemStack item,int x, int y, int mouseX, int mouseZ)
    {
    	// x and y are panel-relative for the hit test, while the tooltip is placed at the raw
    	// mouse position.
    	if(isMouseBox(mouseX,mouseZ, x, y, 16, 16))
    	{
    		this.func_146285_a(item, mouseX, mouseZ);
    	}
    }
	public boolean DrawTooltipScreenBase(int mouseX, int mouseY, int X, int Y, int sizeX, int sizeY, String... texts)
    {
        int posX = (this.field_146294_l - this.xSize) / 2;
        int posY = (this.field_146295_m - this.ySize) / 2;
        if (isMouseBox(mouseX, mouseY, X, Y, sizeX, sizeY))
        {
        	this.drawHoveringText(Arrays.asList(texts),mouseX, mouseY, field_146289_q);
        	return true;
        }
        return false;
    }
	// Box is (mouseX, mouseY, X, Y); the point tested is (sizeX, sizeY) relative to the gui origin
	protected boolean func_146978_c(int mouseX, int mouseY, int X, int Y, int sizeX, int sizeY)
    {
        int leftOffset = this.guiLeft;
        int topOffset = this.guiTop;
        // Example: with guiLeft 100 a point at 130 becomes 30, and a box at 20 that is 16 wide
        // accepts 19 through 36.
        sizeX = sizeX - leftOffset;
        sizeY = sizeY - topOffset;
        return sizeX >= mouseX - 1 && sizeX < mouseX + X + 1 && sizeY >= mouseY - 1 && sizeY < mouseY + Y + 1;
    }
	public boolean isMouseBox(int mouseX, int mouseY, int X, int Y, int sizeX, int sizeY)
    {
        // Works from the current screen size rather than guiLeft/guiTop, so it gives the right
        // offset even before setup has run.
        int posX = (this.field_146294_l - this.xSize) / 2;
        int posY = (this.field_146295_m - this.ySize) / 2;
        return mouseX > posX + X && mouseX < posX + X + sizeX && 
                mouseY > posY + Y && mouseY < posY + Y + sizeY;
    }
	public int getIntegerFromTextBox(GuiTextField box)
	{
		try
		{
			// Blank or non-numeric text prints a stack trace and returns 0, so callers cannot tell
			// bad input from a typed 0.
			int data = Integer.parseInt(box.func_146179_b().trim());
			return data;
		}
		catch(NumberFormatException e)
		{
			e.printStackTrace();
		}
		return 0;
	}
    protected void drawHorizontalLines(int x1,int x2, int y1, int color)
    {
        // Swapping lets the ends come in either order; the line covers x1 to x2 inclusive and is
        // one pixel tall, e.g. (50, 10) fills 10 to 50.
        if (x2 < x1)
        {
            int i1 = x1;
            x1 = x2;
            x2 = i1;
        }
        func_73734_a(x1, y1, x2 + 1, y1 + 1, color);
    }
	@Override
	protected void func_73730_a(int x1, int x2, int y, int color)
    {
    	super.func_73730_a(x1, x2, y, color);
    }
    @Override
	protected void func_73728_b(int x, int y1, int y2, int color)
    {
    	super.func_73728_b(x, y1, y2, color);
    }
	public void drawGuiContainerBackgroundLayer(float data0,int x, int y){}
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY){}
	public boolean func_73868_f(){return false;}
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Stored once here; the draw routine and func_146978_c read these, so they are stale until
		// this runs again after a resize.
		guiLeft = (field_146294_l - xSize) / 2;
		guiTop = (field_146295_m - ySize) / 2;
	}
	public void func_73863_a(int mouseX, int mouseY, float data0)
	{
		func_146276_q_();
		int left = this.guiLeft;
		int top = this.guiTop;
		this.drawGuiContainerBackgroundLayer(data0, mouseX, mouseY);
		GL11.glDisable(32826);
		RenderHelper.func_74518_a();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		// Widgets are drawn with lighting and depth testing turned off by the lines above.
		super.func_73863_a(mouseX, mouseY, data0);
		RenderHelper.func_74520_c();
		// The push and translate make the foreground layer panel-local; the pop at the end undoes
		// both for later drawing.
		GL11.glPushMatrix();
		GL11.glTranslatef(left, top, 0.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(32826);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA ,GL11. GL_ONE_MINUS_SRC_ALPHA);
		short lightX = 240;
		short lightY = 240;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightX / 1.0F, lightY / 1.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_LIGHTING);
		drawGuiContainerForegroundLayer(mouseX, mouseY);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}
	@SuppressWarnings("unchecked")
	protected void func_146285_a(ItemStack items, int posX, int posY)
    {
		// A null stack draws no tooltip.
		if(items == null)return;
        List list = items.func_82840_a(field_146297_k.field_71439_g, field_146297_k.field_71474_y.field_82882_x);

        for (int k = 0; k < list.size(); ++k)
        {
            if (k == 0)
            {
                list.set(k, items.func_77953_t().field_77937_e + (String)list.get(k));
            }
            else
            {
                list.set(k, EnumChatFormatting.GRAY + (String)list.get(k));
            }
        }
        FontRenderer font = items.func_77973_b().getFontRenderer(items);
        this.drawHoveringText(list, posX, posY, (font == null ? field_146289_q : font));
    }
    protected void func_73869_a(char chars, int keycore)
    {
        // Closing sets the current screen to null and then makes the second call on the game
        // object.
        if (keycore == 1 || keycore == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
        {
        	this.field_146297_k.func_147108_a((GuiScreen)null);
        	this.field_146297_k.func_71381_h();
        }
    }
}
