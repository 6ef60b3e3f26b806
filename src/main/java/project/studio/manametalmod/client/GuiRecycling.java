/*
 * Shows the recycler panel with two toggle buttons for the tile's collectscrap and autoclear
 * flags. The flags are copied from the tile when the screen is built and then kept in this screen.
 * Each click flips one flag and relabels its button with the translated label plus "true" or
 * "false". It then sends both current flags in one message, so the server receives the full pair
 * each time. Only the background is drawn; the foreground is empty.
 */
package project.studio.manametalmod.client;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.inventory.ContainerRecycling;
import project.studio.manametalmod.network.MessageTileEntityGeneral;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.tileentity.TileEntityRecycling;

public class GuiRecycling extends GuiContainer
{ 
	 public static ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/GuiRecycling.png");
	 GuiButton Button1;
	 GuiButton Button2;
	 boolean collectscrap=false;
	 boolean autoclear=false;
	 TileEntityRecycling te;
	 public GuiRecycling(ContainerRecycling container)
	 {
		super(container);
		field_146999_f = 186;
		field_147000_g = 256;
		collectscrap=container.te.collectscrap;
		autoclear=container.te.autoclear;
		te=container.te;
	 }
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		 this.field_146292_n.clear();
		 int k = (this.field_146294_l - this.field_146999_f) / 2;
		 int l = (this.field_146295_m - this.field_147000_g) / 2;
		 // Two 80-pixel buttons sit side by side at x 12 and 94, both at y 120.
		 Button1 = new GuiButton(0,k + 12, l + 120, 80, 20, MMM.getTranslateText("GuiRecycling.collectscrap")+collectscrap);
		 Button2 = new GuiButton(1,k + 94, l + 120, 80, 20, MMM.getTranslateText("GuiRecycling.autoclear")+autoclear);
	     this.field_146292_n.add(this.Button1);
	     this.field_146292_n.add(this.Button2);
	}
	@Override
	public void func_146284_a(GuiButton button)
    {
// The labelled switch's break This leaves the switch just as a plain break would.
This:switch(button.field_146127_k)
    	{
    	case 0:
    	{
	    	collectscrap=!collectscrap;
	    	Button1.field_146126_j=MMM.getTranslateText("GuiRecycling.collectscrap")+collectscrap;
	    	// Flags are sent as 1 or 0 with action 0 and a trailing 0, and the unchanged flag goes
	    	// along too.
	    	PacketHandlerMana.INSTANCE.sendToServer(new MessageTileEntityGeneral(0, te.field_145851_c, te.field_145848_d, te.field_145849_e, collectscrap?1:0,autoclear?1:0,0));
	    	break This;
    	}
    	case 1:
    	{
	    	autoclear=!autoclear;
	    	Button2.field_146126_j=MMM.getTranslateText("GuiRecycling.autoclear")+autoclear;
	    	PacketHandlerMana.INSTANCE.sendToServer(new MessageTileEntityGeneral(0, te.field_145851_c, te.field_145848_d, te.field_145849_e, collectscrap?1:0,autoclear?1:0,0));
	    	break This;
    	}
    	}
    }
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        this.field_146297_k.func_110434_K().func_110577_a(this.Textures);
        func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    }
}
