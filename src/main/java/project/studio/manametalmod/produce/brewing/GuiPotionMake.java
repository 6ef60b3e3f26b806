/*
 * Client screen for the potion-making container, drawn from one 172 by 254 texture. The make
 * button sends message kind 1 with the tile's coordinates. A vertical bar shows time against
 * maxTime. While the tile reports it has started, a 4 by 8 grid of card icons is drawn. The player
 * picks two different cells, and the second pick sends message kind 2 with both cell ids. The
 * foreground shows the tile's LV and last_point values.
 */
package project.studio.manametalmod.produce.brewing;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.network.MessageAdvancedBrewing;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiPotionMake extends GuiContainer
{
    private static final ResourceLocation Textures = new ResourceLocation(
    		"manametalmod:textures/gui/brewing2.png");
    GuiButton Button1;

    public GuiPotionMake(Container container)
    {
        super(container);
        // Width 172 and height 254 drive the centering math used by the button placement and the
        // cell hit test.
        this.field_146999_f = 172;
        this.field_147000_g=254;
    }

    public void func_73866_w_()
    {
    	super.func_73866_w_();
    	 this.field_146292_n.clear();
        // Window origin, centered; for example, a 427 by 240 screen gives posX (427-172)/2 = 127
        // and posY (240-254)/2 = -7.
        int posX = (this.field_146294_l - this.field_146999_f) / 2;
        int posY = (this.field_146295_m - this.field_147000_g) / 2;     
        // Button id 0 is the one handled by the switch below.
        Button1 = new GuiButton(0, posX + 112,posY + 5, 48, 20, getText("make"));
        this.field_146292_n.add(Button1);
    }

    public void func_146284_a(GuiButton button)
    {
        switch (button.field_146127_k)
        {
        case 0:
			// Message kind 1, carrying the tile's block x, y and z.
			PacketHandlerMana.INSTANCE.sendToServer(
					new MessageAdvancedBrewing(1,
							this.getContainer().te.field_145851_c,
							this.getContainer().te.field_145848_d,
							this.getContainer().te.field_145849_e,true));
			break;
        default:
            return;
      
        }
      
     
    }
    /**
     * pushID1 and pushID2 hold the chosen cell ids (-1 means none), and x1/z1 and x2/z2 hold those
     * cells' offsets for drawing the highlight frame.
     */
    int pushID1=-1;
    int pushID2=-1;
    int x1;
    int z1;
    int x2;
    int z2;
    @Override
    public void func_73864_a(int x, int y, int mouseButton){
        super.func_73864_a(x, y, mouseButton);
        // Grid clicks count only while the tile reports it has started.
        if(!this.getContainer().te.isStart)return;
    	// Cells are numbered row by row, id = s*8 + z, at offset (11+19*z, 176+19*s); for example,
    	// row 1, column 2 is id 10 at (49, 195).
    	int id=0;
    	for (int s = 0; s < 4; s++)
        {
            for (int z = 0; z < 8; z++)
            {
            	if(TestBox(x,y,11+19*z,176+19*s)){
                	// If a second cell is already chosen, a click clears it and makes the clicked
                	// cell the new first choice.
                	if(pushID2>-1){
                		pushID2=-1;
                		this.setPosID(true, id, 11+19*z, 176+19*s);               		
                		return;
                	}
                	// With only a first choice, clicking a different cell records it as the
                	// second, plays the button sound and sends message kind 2 with both ids.
                	// Clicking the same cell does nothing.
                	if(pushID1>-1){
                		if(pushID1!=id){
                			this.setPosID(false, id, 11+19*z, 176+19*s);
							field_146297_k.func_147118_V().func_147682_a(
									PositionedSoundRecord.func_147674_a(
											new ResourceLocation("gui.button.press"), 1.0F));
            			PacketHandlerMana.INSTANCE.sendToServer(new MessageAdvancedBrewing(2, this.getContainer().te.field_145851_c,
                				this.getContainer().te.field_145848_d,
								this.getContainer().te.field_145849_e,true,pushID1,pushID2));
                		}
                		return;
                	}
                	// With nothing chosen yet, the clicked cell becomes the first choice.
                	this.setPosID(true, id, 11+19*z, 176+19*s);        		
					return;
    			}
            	id++;
            }
        }
    	
    }
    /**
     * is1 true writes the first choice and false writes the second.
     */
    public void setPosID(boolean is1,int id,int x,int z){
    	if(is1){
    		this.pushID1=id;
    		this.x1=x;
    		this.z1=z;
    	}
    	else{
    		this.pushID2=id;
    		this.x2=x;
    		this.z2=z;
    	}
    }
    /**
     * Bounds are strict, so a cell registers only for pixels X+1 to X+15 from the window origin.
     * For example, with X 11 and posX 127, x must be 139 to 153.
     */
    public boolean TestBox(int x,int y,int X,int Y){

     
        int posX = (this.field_146294_l - this.field_146999_f) / 2;
        int posY = (this.field_146295_m - this.field_147000_g) / 2;
    	if(x>posX+X&&x<posX+X+16){
    		if(y>posY+Y&&y<posY+Y+16){
    			return true;
    			}
    		}
    	return false;	
    }
    public void func_73876_c()
    {
        super.func_73876_c();
    }

    public static String getText(String text)
    {
        return StatCollector.func_74838_a("GuiAdvancedBrewing." + text);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(Textures);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        int k = (this.field_146294_l - this.field_146999_f) / 2;
        int l = (this.field_146295_m - this.field_147000_g) / 2;
        
        // Bar height is time/maxTime times 59 pixels; for example, time 30 of 60 gives 29.5, drawn
        // as 29 rows. Nothing is drawn while time is 0.
        if (this.getContainer().te.time != 0)
        {
            float time = (float) this.getContainer().te.time;
            float timemax = (float) this.getContainer().te.maxTime;
            float hight = time / timemax * 59;
            this.func_73729_b(k + 92, l +5, 175, 0, 10, (int) hight);

        }
        if (!this.getContainer().te.isStart)return;
        int id=0;
        for (int s = 0; s < 4; s++)
        {
            for (int z = 0; z < 8; z++)
            {
            	// The icon's texture column is 175+17*(LV-1) and its row is 135+17*cards[id], so
            	// LV picks the column and each card value picks the row. cards must hold at least
            	// 32 entries.
            	this.func_73729_b(k+11+19*z, l+176+19*s, 175+17*(this.getContainer().te.LV-1), 135+17*this.getContainer().te.cards[id], 16, 16);
            	id++;
            }
        }
        // The 20 by 20 frame is drawn one pixel outside the 16 by 16 cell on each side.
        if(pushID1>-1){
        	this.func_73729_b(k+x1-1, l+z1-1, 174, 108, 20, 20);	
        }
        if(pushID2>-1){
        	this.func_73729_b(k+x2-1, l+z2-1, 174, 108, 20, 20);	
        }
    }
    private ContainerPotionMake getContainer()
    {
        return (ContainerPotionMake) this.field_147002_h;
    }
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// The title is white; the LV and last_point labels are black and wrap at 160 pixels.
    	this.field_146289_q.func_78279_b(MMM.getTranslateText("GuiPotionMake"), 6, 70, 300, 0xFFFFFF);
    	this.field_146289_q.func_78279_b(MMM.getTranslateText("GuiPotionMake2") + this.getContainer().te.LV, 78, 164,160, 0);
    	this.field_146289_q.func_78279_b(MMM.getTranslateText("GuiPotionMake3") + this.getContainer().te.last_point, 115, 164, 160, 0);
    }


	
}
