/*
 * Client sub-menu screen that shows a chosen group of actions as a grid of cells under the same
 * five-icon top row as GuiMenu. The constructor copies the given GuiMenuSubObject entries into
 * list in order, and list index n maps to column n % 3 and row n / 3 for drawing, labels, tooltips
 * and click tests alike. Each entry's ID picks the translation keys and is passed to
 * GuiMenu.openUI on a click, while its U and V pick the icon from the second texture. The back
 * button shows the parent GuiMenu passed in.
 */
package project.studio.manametalmod.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.MessageManaSolt;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiMenuSub extends GuiScreenBase
{
	public static final ResourceLocation Textures = new ResourceLocation(MMM.getMODID(), "textures/gui/GuiHudItem.png");
	public static final ResourceLocation Textures2 = new ResourceLocation(MMM.getMODID(), "textures/gui/GuiHudItem256.png");
/**
 * Career level read in the constructor and forwarded to openUI and GuiSkillSet for their level
 * gates.
 */
public int LV = 1;
public ManaMetalModRoot root;
public boolean lock = false;
/**
 * Entries in grid order; only the first 21 fit the 7×3 loops, and later ones are neither drawn nor
 * clickable.
 */
public List<GuiMenuSubObject> list = new ArrayList<>();
GuiButton Button1;
GuiMenu gui;

	/**
	 * Varargs so each category can pass any number of entries; with no entries the grid is empty
	 * and only the top row and back button remain.
	 */
	public GuiMenuSub(GuiMenu gui,GuiMenuSubObject... data)
	{
		super(256, 256);
		this.xSize = 256;
		this.ySize = 256; 
		root = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
		 this.LV = root.carrer.getLv();
		for(int s=0;s<data.length;s++)
		{
			list.add(data[s]);
		}
		this.gui=gui;
	}
	
	/**
	 * Shared entries: the first number is the openUI case and label key suffix, and the last two
	 * are the icon's top-left corner in Textures2, laid out on a 21-pixel pitch.
	 */
	public static final GuiMenuSubObject specialization=new GuiMenuSubObject(0,"specialization",0,0);
	public static final GuiMenuSubObject soulpower=new GuiMenuSubObject(3,"soulpower",0,21);
	public static final GuiMenuSubObject soulinherit=new GuiMenuSubObject(19,"soulinherit",0,84);
	public static final GuiMenuSubObject pet=new GuiMenuSubObject(18,"pet",21,0);
	public static final GuiMenuSubObject survive=new GuiMenuSubObject(17,"survive",42,63);
	public static final GuiMenuSubObject team=new GuiMenuSubObject(9,"team",0,42);
	public static final GuiMenuSubObject mail=new GuiMenuSubObject(4,"mail",21,21);
	public static final GuiMenuSubObject season=new GuiMenuSubObject(16,"season",21,63);
	public static final GuiMenuSubObject event=new GuiMenuSubObject(5,"event",42,21);
	public static final GuiMenuSubObject bingo=new GuiMenuSubObject(8,"bingo",21,42);
	public static final GuiMenuSubObject skyadventure=new GuiMenuSubObject(7,"skyadventure",42,84);
	public static final GuiMenuSubObject coinset=new GuiMenuSubObject(2,"coinset",42,0);
	public static final GuiMenuSubObject gameset=new GuiMenuSubObject(15,"gameset",0,63);
	public static final GuiMenuSubObject uiset=new GuiMenuSubObject(20,"uiset",21,84);
	public static final GuiMenuSubObject soulinheritpower=new GuiMenuSubObject(21,"soulinheritpower",0,105);
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		this.field_146292_n.clear();
		Button1 = new GuiButton(0, posX + 14, posY + 227, 224, 20,
				MMM.getTranslateText("GuiMenu.gomenu"));
		this.field_146292_n.add(Button1);
	}

	@Override
	public void func_146284_a(GuiButton button)
	{
		// Shows the stored parent again rather than building a new GuiMenu, so that screen keeps
		// the fields it was built with.
		if (button.field_146127_k == Button1.field_146127_k)
		{
			Minecraft.func_71410_x().func_147108_a(gui);
		}
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
		
		// Cells draw from the second texture: a 72×20 frame taken from row 236, then the entry's
		// 20×20 icon over the left end of the cell.
		this.field_146297_k.func_110434_K().func_110577_a(Textures2);
		
		int id=0;
		for (int sy = 0; sy < 7; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				// Skips empty cells so a short list leaves the rest of the 7×3 area blank; e.g. 3
				// entries fill row 0 only.
				if(id<list.size())
				{
				this.func_73729_b(guiLeft + 14 + sx * 76, guiTop + 89 + sy * 23, 0, 236, 72, 20);
				this.func_73729_b(guiLeft + 14 + sx * 76, guiTop + 89 + sy * 23, list.get(id).U, list.get(id).V, 20, 20);
				}
				id++;
			}
		}
		GL11.glEnable(GL11.GL_BLEND);

	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		for (int s = 0; s < 5; s++)
		{
			drawStringSuper(MMM.getTranslateText("gui.menu." + s),10 + s * 48,
					57, 40, 0xffffff);
		}
		
		
		int id=0;
		for (int sy = 0; sy < 7; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				if(id<list.size())
				{
				// Keys here are gui.menu.other.<ID>, keyed by the entry's action ID rather than
				// its position, unlike GuiMenu's gui.menu.other.main.<index>.
				drawStringSuper(MMM.getTranslateText("gui.menu.other." + list.get(id).ID), 37 + sx * 76,
						94 + sy * 23, 40, 0xffffff);
				}
				id++;
			}
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);

		for (int s = 0; s < 5; s++)
		{
			DrawTooltipScreenBase(mouseX, mouseY, 10 + s * 48, 15, 40, 40,
					MMM.getTranslateText("gui.menu." + s),
					MMM.getTranslateText("gui.menu.lore." + s));
		}
		
		int id=0;
		for (int sy = 0; sy < 7; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				if(id<list.size())
				{
				DrawTooltipScreenBase(mouseX, mouseY, 14 + sx * 76, 89 + sy * 23, 72, 20,
						MMM.getTranslateText("gui.menu.other." + list.get(id).ID),
						MMM.getTranslateText("gui.menu.other.lore." + list.get(id).ID));
				}
				id++;
			}
		}
	}

	@Override
	protected void func_73869_a(char chars, int keycore)
	{
		if (lock)
			return;
		super.func_73869_a(chars, keycore);
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (lock)
			return;
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		// Same five top icons and actions as GuiMenu, each returning before the grid is tested.
		for (int s = 0; s < 5; s++)
		{
			if(ismousebox(mouseX, mouseY, 10 + s * 48, 15, 40, 40))
			{
			switch (s)
			{
			case 0:
				ClientPacketHandle.instance
						.acceptMessageManaSolt(1);
				GuiMenu.playSound();
				return;
			case 1:
				PacketHandlerMana.INSTANCE
					.sendToServer(new MessageManaSolt(0));
				GuiMenu.playSound();
				return;
			case 2: 
				if(CareerCore.getPlayerCarrer(Minecraft.func_71410_x().field_71439_g)==CareerCore.Unknown)
				{
					MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "gui.guispell.cantopnen");
					this.field_146297_k.field_71439_g.func_71053_j();
				}else{
				Minecraft.func_71410_x().func_147108_a(new GuiSkillSet(LV));
				}
				GuiMenu.playSound();
				return;
			case 3: Minecraft.func_71410_x().func_147108_a(new GuiProduce(this.field_146297_k.field_71439_g)); GuiMenu.playSound();
			return;
			case 4:PacketHandlerMana.INSTANCE
					.sendToServer(new MessageManaSolt(8));
				GuiMenu.playSound();
				return;
			}
			}
		}
		
		
		int id=0;
		for (int sy = 0; sy < 7; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				// A hit on any cell ends the handler, filled or not; only a filled cell calls
				// openUI, and the sound plays whether or not openUI acts for that ID.
				if(ismousebox(mouseX, mouseY, 14 + sx * 76, 89 + sy * 23, 72, 20))
				{
					if(id<list.size())
					{
					GuiMenu.openUI(list.get(id).ID,LV,root);
					GuiMenu.playSound(); 
					}return;
				}
				id++;
			}
		}
	}
	public boolean ismousebox(int mouseX, int mouseY, int X, int Y, int sizeX,
			int sizeY)
	{
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;

		if (mouseX > posX + X && mouseX < posX + X + sizeX && mouseY > posY + Y
				&& mouseY < posY + Y + sizeY)
		{
			return true;
		}
		return false;
	}
	@Override
	public boolean func_73868_f()
	{
		// Keeps the game running while the sub-menu is open.
		return false;
	}

}
