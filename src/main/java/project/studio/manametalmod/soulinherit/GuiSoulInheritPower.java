/*
 * Client screen for spending soul evolution points across ten powers. The constructor copies the
 * player's points, soul memory count and a clone of the power levels, so raise and lower clicks
 * change only the local olddata, point and addpoint. The confirm button then sends olddata to the
 * server and closes the screen. Powers 0-4 sit in a left column and 5-9 in a right column, and
 * power s owns button ids 2s (raise) and 2s+1 (lower), which also match their list positions.
 */
package project.studio.manametalmod.soulinherit;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiCareerPoints;
import project.studio.manametalmod.client.GuiContainerBase;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.MessageSoulInheritPower;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiSoulInheritPower extends GuiContainerBase{
	public static final ResourceLocation Textures1 = new ResourceLocation("manametalmod:textures/gui/GuiSoulInheritPower.png");
	public int totalLV;
	public ManaMetalModRoot root;
	/**
	 * Field initializers run before this body, so the copies made here replace the defaults of
	 * point, olddata and soulMemories; the cloned level array needs at least ten entries because
	 * every loop indexes 0 to 9.
	 */
	public GuiSoulInheritPower(Container container,int totalLV) {
		super(container);
		this.field_146999_f=256;
		this.field_147000_g=256;
		this.totalLV=totalLV;
		this.root=MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
		point=root.carrer.soulEvolutionPoint;
		soulMemories=root.carrer.soulMemories;
		olddata=root.carrer.soulEvolutionPower.clone();
	}
	public void func_73863_a(int mouseX,int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int need=0;
		float data=0;
		float dataAll=0;
		int s;
		// For a power at level L below 15, the tooltip shows the cost SoulInheritPower.need[L], in
		// red when it exceeds the unspent points; at level 15 or more the cost line is left out.
		for(s=0;s<10;s++){
			if(olddata[s]<15){
				need=SoulInheritPower.need[olddata[s]];
			}else need=0;
			data=SoulInheritPower.effects[s];
			// The total is the per-level effect times the level; percentage types scale both by
			// 100 through MMM.getFloat, so 0.02 at level 3 reads about 2% per level and 6% in
			// total.
			dataAll=data*olddata[s];
			if(SoulInheritPower.effectstype[s]){
				data=MMM.getFloat(data*100.0F);
				dataAll=MMM.getFloat(dataAll*100.0F);
			}
			String[] text=null;
			if(olddata[s]<15){
				text=new String[]{
						MMM.getTranslateText("manaItem."+SoulInheritPower.power_types[s]).replace(":", "")+"LV "+olddata[s],
						(need>point?EnumChatFormatting.RED:EnumChatFormatting.YELLOW)+MMM.getTranslateText("GuiSoulInheritPower.usepoint")+need,
						EnumChatFormatting.GREEN+MMM.getTranslateText("GuiSoulInheritPower.addeffect")+data+(SoulInheritPower.effectstype[s]?"%":""),
						EnumChatFormatting.GREEN+MMM.getTranslateText("GuiSoulInheritPower.addeffectall")+dataAll+(SoulInheritPower.effectstype[s]?"%":""),
				};
			}else{
				text=new String[]{
						MMM.getTranslateText("manaItem."+SoulInheritPower.power_types[s]).replace(":", "")+"LV "+olddata[s],
						EnumChatFormatting.GREEN+MMM.getTranslateText("GuiSoulInheritPower.addeffect")+data+(SoulInheritPower.effectstype[s]?"%":""),
						EnumChatFormatting.GREEN+MMM.getTranslateText("GuiSoulInheritPower.addeffectall")+dataAll+(SoulInheritPower.effectstype[s]?"%":""),
				};
			}
			// Each power has two hover areas, its 7x14 raise button and a 56-pixel-wide name cell,
			// with rows 16 pixels apart; the method returns as soon as DrawTooltipScreen reports a
			// hit, so only one tooltip shows.
			if(s<5){
				if(DrawTooltipScreen(mouseX, mouseY, 67, 28+s*16, 7, 14, text))return;
				if(DrawTooltipScreen(mouseX, mouseY, 5, 28+s*16, 56, 14, text))return;
			}else{
				if(DrawTooltipScreen(mouseX, mouseY, 148, 28+(s-5)*16, 7, 14, text))return;
				if(DrawTooltipScreen(mouseX, mouseY, 195, 28+(s-5)*16, 56, 14, text))return;
			}
		}
	}
	public int point=0;
	public int[] olddata=new int[10];
	public int soulMemories=1;
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.field_146297_k.func_110434_K().func_110577_a(Textures1);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// One 18x18 slot frame is drawn for each unlocked soul memory, one pixel up and left of
		// the matching container slot.
		for(int s=0;s<soulMemories;s++){
			this.func_73729_b(this.field_147003_i + 48 + s * 18, this.field_147009_r + 147, 48, 147, 18, 18);
		}
        GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
	public void func_146979_b(int mouseX, int mouseY)
	{
		this.func_73732_a(this.field_146289_q, MMM.getTranslateText("GuiSoulInheritPower.text.1"), 128, 5, 16777215);
		this.func_73732_a(this.field_146289_q, MMM.getTranslateText("GuiSoulInheritPower.text.2"), 128,110, 16777215);
		this.func_73732_a(this.field_146289_q, MMM.getTranslateText("GuiSoulInheritPower.text.3"), 128, 44, 16777215);
		this.func_73732_a(this.field_146289_q, point+"", 128, 62, 16777215);
		this.func_73732_a(this.field_146289_q, MMM.getTranslateText("GuiSoulInheritPower.text.4"), 128, 82, 16777215);
		// %s is filled with the total level passed in, %n with the count of soul evolution stones
		// used, and %u with that item's translated name.
		this.func_73732_a(this.field_146289_q, MMM.getTranslateText("GuiSoulInheritPower.text.use")
				.replace("%s",totalLV+"")
				.replace("%n", root.carrer.useSoulEvolutionStone+"")
				.replace("%u", MMM.getTranslateText("item.ItemSoulEvolution.name")), 128, 18, 16777215);
		
		for(int s=0;s<5;s++){
			this.func_73732_a(this.field_146289_q, this.getColor(olddata[s])+MMM.getTranslateText("manaItem."+SoulInheritPower.power_types[s]).replace(":", ""), 33, 30+s*16, 16777215);
			this.func_73732_a(this.field_146289_q, olddata[s]+"", 87, 30+s*16, 16777215);
		}
		
		for(int s=5;s<10;s++){
			this.func_73732_a(this.field_146289_q, this.getColor(olddata[s])+MMM.getTranslateText("manaItem."+SoulInheritPower.power_types[s]).replace(":", ""), 223, 30+(s-5)*16, 16777215);
			this.func_73732_a(this.field_146289_q, olddata[s]+"", 168, 30+(s-5)*16, 16777215);
		}
	}
	
	/**
	 * Level 0 is gray, 1 white, 2 green, 3 aqua, 4 gold and 5 red; any other level is light
	 * purple.
	 */
	public EnumChatFormatting getColor(int data){
		switch(data){
		case 0: return EnumChatFormatting.GRAY;
		case 1: return EnumChatFormatting.WHITE;
		case 2: return EnumChatFormatting.GREEN;
		case 3: return EnumChatFormatting.AQUA;
		case 4: return EnumChatFormatting.GOLD;
		case 5: return EnumChatFormatting.RED;
		}
		return EnumChatFormatting.LIGHT_PURPLE;
	}
	/**
	 * Levels added to each power in this session, so a lower button can only undo what was raised
	 * here.
	 */
	public int addpoint[]=new int[10];
	public void func_73866_w_()
    {
        super.func_73866_w_();
        int posX = (this.field_146294_l - this.field_146999_f) / 2;
        int posY = (this.field_146295_m - this.field_147000_g) / 2;
        this.field_146292_n.clear();
        int bid=0;
        // Lower buttons start disabled because nothing has been added yet.
        for(int s=0;s<5;s++){
        	this.field_146292_n.add(new GuiButtonPointlevel(bid,posX+67, posY+28+s*16,0));
        	bid++;
        	this.field_146292_n.add(new GuiButtonPointlevel(bid,posX+101, posY+28+s*16,1).set(false));
        	bid++;
        }
        for(int s=0;s<5;s++){
        	this.field_146292_n.add(new GuiButtonPointlevel(bid,posX+148, posY+28+s*16,0));
        	bid++;
        	this.field_146292_n.add(new GuiButtonPointlevel(bid,posX+182, posY+28+s*16,1).set(false));
        	bid++;
        }
        // With no points left, all of the first 20 buttons are disabled, both raise and lower.
        if(point<=0){
        	for(int s=0;s<20;s++){
            	((GuiButton)this.field_146292_n.get(s)).field_146124_l=false;
            }
        }
		// Powers already at level 15 get both of their buttons disabled.
		for(int s=0;s<10;s++){
        	if(olddata[s]<15)continue;
        	((GuiButton)this.field_146292_n.get(s*2)).field_146124_l=false;
        	((GuiButton)this.field_146292_n.get(s*2+1)).field_146124_l=false;
        }
        
        // The confirm button is added last, at list index 20, so the id-based lookups below still
        // match.
        this.field_146292_n.add(new GuiButton(10001, posX+48, posY+126, 162, 20,MMM.getTranslateText("GuiSoulInheritPower.ok")));
	}
	public void func_146284_a(GuiButton button)
    {
        if(button.field_146127_k==10001){
        	PacketHandlerMana.INSTANCE.sendToServer(new MessageSoulInheritPower(0, 0, olddata.clone()));
        	field_146297_k.field_71439_g.func_71053_j();
        	return;
        }
        // even ids raise a power level, odd ids take back a level raised in this screen
        if(button.field_146127_k<=20){
        	// Example: id 7 maps to power 3 and, being odd, lowers it.
        	int temp=button.field_146127_k/2;
        	if(olddata[temp]>15)return;
        	int need=0;
        	if(button.field_146127_k%2==0){
        		need=SoulInheritPower.need[olddata[temp]];
        		// Raising costs need[level] before the increment; reaching 15 disables this
        		// button, and the lower button (id+1) is enabled again.
        		if(point>=need){
        			olddata[temp]++;
        			addpoint[temp]++;
                	if(olddata[temp]>=15){
                		button.field_146124_l=false;
                	}
                	((GuiButton)this.field_146292_n.get(button.field_146127_k+1)).field_146124_l=true;
                	point-=need;
        		}
        	}else{
        		if(addpoint[temp]<=0)return;
        		// Lowering refunds need[level-1], the cost paid for the level being removed, so a
        		// raise followed by a lower leaves point unchanged.
        		need=SoulInheritPower.need[olddata[temp]-1];
        		point+=need;
        		olddata[temp]--;
    			addpoint[temp]--;
            	if(addpoint[temp]<=0){
            		button.field_146124_l=false;
            	}
            	((GuiButton)this.field_146292_n.get(button.field_146127_k-1)).field_146124_l=true;
        	}
        }
    }
	
	/**
	 * A 7x14 button drawn from the GuiCareerPoints texture; type 0 uses the sprite column at u 65
	 * and any other type uses u 89.
	 */
	@SideOnly(Side.CLIENT)
	public static class GuiButtonPointlevel extends GuiButton {
		public int type;
		public GuiButtonPointlevel(int id, int x, int y,int type) {
			super(id, x, y, 7, 14, "");
			this.type=type;
			this.field_146120_f=7;
			this.field_146121_g=14;
		}
		public GuiButtonPointlevel set(boolean bol){
			this.field_146124_l=bol;
			return this;
		}
		public void func_146112_a(Minecraft mc, int parX, int parY) {
			if (this.field_146125_m) {
				boolean isButtonPressed = parX >= this.field_146128_h && parY >= this.field_146129_i && parX < this.field_146128_h + this.field_146120_f && parY < this.field_146129_i + this.field_146121_g;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				mc.func_110434_K().func_110577_a(GuiCareerPoints.Textures);
				// The sprite shifts u by 16 when disabled and by 8 when hovered while enabled; v
				// stays fixed at 242.
				int U = type==0?65:89;
				if (!this.field_146124_l) {
					U+=16;
				}else if(isButtonPressed){
					U+=8;
				}
				this.func_73729_b(this.field_146128_h, this.field_146129_i, U, 242, this.field_146120_f, this.field_146121_g);
			}
		}
	}
}
