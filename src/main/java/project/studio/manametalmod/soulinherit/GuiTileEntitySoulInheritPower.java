/*
 * Client screen for the soul inherit power block at the stored x, y, z. The start button is
 * enabled only while the player holds the block's craft ingredients. Pressing it starts a progress
 * bar that func_73876_c advances one step per tick. After 100 ticks the screen reads the count
 * box, sends a MessageDarkMain request and checks the ingredients again. The screen does not pause
 * the game, so ticks keep running while it is open.
 */
package project.studio.manametalmod.soulinherit;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Lapuda.ItemDarkPower;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.FontHelp;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.network.MessageDarkMain;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiTileEntitySoulInheritPower extends GuiScreenBase{
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/GuiTileEntitySoulInheritPower.png");
	GuiButton Button1;
	public int setID = -1;
	public int time=0;
	public boolean start=false;
	public int x,y,z;
	public GuiTileEntitySoulInheritPower(int x,int y,int z){
		super(209, 239);
		this.x=x;
		this.y=y;
		this.z=z;
	}
	public void func_73866_w_()
    {
        super.func_73866_w_();
        int posX = (this.field_146294_l - this.xSize) / 2;
        int posY = (this.field_146295_m - this.ySize) / 2;
        this.field_146292_n.clear();
        Button1 = new GuiButton(0, posX+55, posY+208, 100, 20,MMM.getTranslateText("GuiEvilMagicFormula.start"));
        this.field_146292_n.add(Button1);
        Button1.field_146124_l=BlockTileEntitySoulInheritPower.canCraft(field_146297_k.field_71439_g);
        
        countbox = new GuiTextField(this.field_146289_q, posX+64, posY+192, 83, 13);
        countbox.func_146180_a("1");
        setTextBox(countbox);
        
	}
	
	GuiTextField countbox;
	/**
	 * Styles the count box with white text in both states, no background and at most two
	 * characters, so a typed count can reach 99.
	 */
	public void setTextBox(GuiTextField box){
		box.func_146193_g(-1);
		box.func_146204_h(-1);
		box.func_146185_a(false);
		box.func_146203_f(2);
	}
	
	 /**
	  * The count box gets each key first, and only keys it does not consume reach the base
	  * handler.
	  */
	 protected void func_73869_a(char chars, int keyCode)
	    {
	        if (!this.countbox.func_146201_a(chars, keyCode))
	        {
	            super.func_73869_a(chars, keyCode);
	        }
	    }
	    
	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.countbox.func_146192_a(mouseX, mouseY, mouseButton);
    }
	
	@Override
	public void drawGuiContainerBackgroundLayer(float f, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
		// The bar's width equals time, so it grows from 0 to 99 pixels.
		this.func_73729_b(this.guiLeft+55, this.guiTop+119, 0, 242, time, 12);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
	}
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
		field_146289_q.func_78279_b(MMM.getTranslateText("GuiTileEntitySoulInheritPower.1"), 7,133, 195, 16777215);
		drawStringSuper(MMM.getTranslateText("MMM.bluesky.count"),7,  180, 195, 0xffffff);
	}
	
	/**
	 * Hit test on a 28x28 cell with exclusive edges; a hit stores id in setID and enables the
	 * start button if ItemDarkPower.canMake accepts id+1.
	 */
	public boolean TestBox(int mouseX, int mouseY,int X,int Y, int id) {
		int posX = (this.field_146294_l - this.xSize) / 2;
        int posY = (this.field_146295_m - this.ySize) / 2;
		if ((mouseX > posX+X) && (mouseX < posX+X + 28) && (mouseY > posY +Y) && (mouseY < posY +Y + 28)) {
			setID = id;
			if(ItemDarkPower.canMake(Minecraft.func_71410_x().field_71439_g,setID+1))Button1.field_146124_l=true;
			return true;
		}
		return false;
	}

	/**
	 * While the mouse is strictly inside the sizeX by sizeY area, shows the translated skill text
	 * for id, wrapped to 200 pixels.
	 */
	public void DrawTooltipScreen(int mouseX, int mouseY,int X,int Y, int id, int sizeX, int sizeY) {
		int posX = (this.field_146294_l - this.xSize) / 2;
        int posY = (this.field_146295_m - this.ySize) / 2;
		if ((mouseX > posX+X) && (mouseX < posX+X + sizeX) && (mouseY > posY +Y) && (mouseY < posY +Y + sizeY)) {
			String[] text = FontHelp.listFormattedStringToWidth(MMM.getTranslateText("GuiEvilMagicFormula.skill." + id), 200).toArray(new String[0]);
			RenderTooltip(mouseX, mouseY, text);
		}
	}

	protected void RenderTooltip(int x, int y, String[] tooltip) {
		this.drawHoveringText(Arrays.asList(tooltip), x, y, field_146289_q);
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.countbox.func_146194_f();
    }

	public boolean func_73868_f()
    {
        return false;
    }

	public void func_73876_c()
	{
		super.func_73876_c();
		if(start){
			time++;
			// after the progress bar fills, request the craft with the entered count (capped at 64)
			if(time>99){
				time=0;
				int count=0;
				try {
					// Text that does not parse as an integer leaves count at 0, and then no
					// request is sent.
					count=Integer.parseInt(countbox.func_146179_b().trim());
				} catch (Exception e) {}
				if(count>0){
					if(count>64){
						count=64;
						countbox.func_146180_a("64");
					}
				    PacketHandlerMana.INSTANCE.sendToServer(new MessageDarkMain(0, x, y, z, 9, count));
				}
				// Checked again after each attempt so the button matches the ingredients the
				// player holds now.
				Button1.field_146124_l=BlockTileEntitySoulInheritPower.canCraft(field_146297_k.field_71439_g);
				start=false;
			}
		}
	}
	
	public void func_146284_a(GuiButton button)
    {
		switch(button.field_146127_k){
		case 0:
			// Clicks during a run are ignored, and the button stays disabled until the run ends.
			if(!start){
				start=true;
				Button1.field_146124_l=false;
			}
			break;
		}
		
	}

}
