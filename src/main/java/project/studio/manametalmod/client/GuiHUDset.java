/*
 * Lets the player toggle, reset and move the on-screen HUD elements held in GuiHUD.guielement.
 * Each element gets a row of three buttons (enable toggle, settings, reset), shown ten rows per
 * page and paged with the << and >> buttons. Pressing settings records the element index and
 * starts a two-tick countdown. When the countdown runs out, the screen hides every button and
 * previews the element under crosshair lines. The next click turns the cursor position into the
 * element's x and y offsets and brings the buttons back, and closing the screen writes the values
 * out through GuiHUD.prop.
 */
package project.studio.manametalmod.client;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.hudgui.GuiHUD;
import project.studio.manametalmod.hudgui.HUDGUIType;
import project.studio.manametalmod.hudgui.HUDGUIelement;

public class GuiHUDset extends GuiScreenBase
{
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/HUDset.png");
	public static final ResourceLocation other = new ResourceLocation("manametalmod:textures/gui/hud/other.png");
	/**
	 * True while the next mouse click places the selected element; it is switched on by the tick
	 * countdown, not directly by the settings button.
	 */
	boolean seting = false;
	/**
	 * Index into GuiHUD.guielement of the element being placed, or -1 when none is selected.
	 */
	int selecttype = -1;
	/**
	 * One-based page number; page n shows list entries (n-1)*10 to n*10-1.
	 */
	int page = 1;
	/**
	 * One entry per HUD element, in the same order as GuiHUD.guielement, each holding that row's
	 * three buttons.
	 */
	List<HUDGuiButton> list = new ArrayList();
	int clickedX = 0;
	int clickedY = 0;
	GuiButton ButtonL;
	GuiButton ButtonR;
	/**
	 * Ticks left before placement mode starts; 0 means no countdown is running.
	 */
	int time = 0;

	public GuiHUDset()
	{
		super(216, 256);
		this.xSize = 216;
		this.ySize = 256;
	}

	public void func_73866_w_()
	{
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		// Both lists are cleared before rebuilding so a re-init, such as after a resize, does not
		// leave duplicate buttons behind.
		this.field_146292_n.clear();
		this.list.clear();

		for (int s = 0; s < GuiHUD.guielement.length; s++)
		{
			HUDGUIelement data = GuiHUD.guielement[s];
			// Button ids are 3*s, 3*s+1 and 3*s+2, so each row's ids are distinct; row 4, for
			// example, uses 12, 13 and 14.
			GuiButton Button1 = new GuiButton(0 + 3 * s, posX + 99, posY + 6 + 22 * s, 35, 20,
					data.enable ? MMM.getTranslateText("GuiHUDset.button.0") : MMM.getTranslateText("GuiHUDset.button.3"));
			GuiButton Button2 = new GuiButton(1 + 3 * s, posX + 137, posY + 6 + 22 * s, 35, 20, MMM.getTranslateText("GuiHUDset.button.1"));
			GuiButton Button3 = new GuiButton(2 + 3 * s, posX + 175, posY + 6 + 22 * s, 35, 20, MMM.getTranslateText("GuiHUDset.button.2"));
			this.field_146292_n.add(Button1);
			this.field_146292_n.add(Button2);
			this.field_146292_n.add(Button3);
			this.list.add(new HUDGuiButton(s, Button1, Button2, Button3));
		}

		this.ButtonL = new GuiButton(800801, posX + 6, posY + 229, 35, 20, "<<");
		this.ButtonR = new GuiButton(800802, posX + 175, posY + 229, 35, 20, ">>");
		this.field_146292_n.add(this.ButtonL);
		this.field_146292_n.add(this.ButtonR);
		// Overwrites the positions set in the loop above, so that each row sits at its slot on the
		// current page rather than at its global index.
		pageButton();
	}

	/**
	 * Hides every row, then shows and lays out only the rows of the current page, counting slots
	 * from 0 so that the first row of every page lands at the top.
	 */
	public void pageButton()
	{
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		for (int s = 0; s < this.list.size(); s++)
		{
			HUDGuiButton item = this.list.get(s);
			item.enable.field_146125_m = false;
			item.reset.field_146125_m = false;
			item.settings.field_146125_m = false;
		}
		// With 13 elements on page 2, s runs from 10 to 12 and those rows take slots 0, 1 and 2; a
		// page past the last one shows no rows.
		int page1 = this.page * 10;
		int size = this.list.size();
		int data = 0;
		for (int s = page1 - 10; s < size; s++)
		{
			if ((s < page1) && (s < size))
			{
				HUDGuiButton item = this.list.get(s);
				item.enable.field_146125_m = true;
				item.reset.field_146125_m = true;
				item.settings.field_146125_m = true;
				setButtonPos(item.enable, posX + 99, posY + 6 + 22 * data);
				setButtonPos(item.settings, posX + 137, posY + 6 + 22 * data);
				setButtonPos(item.reset, posX + 175, posY + 6 + 22 * data);
				data++;
			}
		}
	}

	public void setButtonPos(GuiButton bt, int x, int y)
	{
		bt.field_146128_h = x;
		bt.field_146129_i = y;
	}

	/**
	 * Hides all buttons, paging included, so that a placement click cannot land on one of them.
	 */
	public void unshow()
	{
		this.ButtonL.field_146125_m = false;
		this.ButtonR.field_146125_m = false;
		for (int s = 0; s < this.list.size(); s++)
		{
			HUDGuiButton item = this.list.get(s);
			item.enable.field_146125_m = false;
			item.reset.field_146125_m = false;
			item.settings.field_146125_m = false;
		}
	}

	/**
	 * Leaves placement mode and restores the paging buttons and the current page's rows;
	 * selecttype going back to -1 also switches the background to the normal panel.
	 */
	public void stopSeting()
	{
		this.seting = false;
		this.selecttype = -1;
		this.ButtonL.field_146125_m = true;
		this.ButtonR.field_146125_m = true;
		pageButton();
	}

	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		// The parent call dispatches button presses first. Because seting only turns on in a later
		// tick, the very click that pressed settings is never taken as the placement click.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if ((this.seting) && (this.selecttype != -1))
		{
			HUDGUIelement item = GuiHUD.guielement[this.selecttype];
			item.settings = true;
			int[] data = getTXYUVWHCF(GuiHUD.guielement[this.selecttype].type);

			// Uses half the scaled width with the full scaled height, so offsets are measured from
			// the bottom centre of the screen.
			int width = GuiHUD.scaled.func_78326_a() / 2;
			int bottom_height = GuiHUD.scaled.func_78328_b();
			int center = data[7];
			int Xoffset = -(width - mouseX);
			int Yoffset = -(bottom_height - mouseY);

			int oldX = data[1];
			int oldY = data[2];

			int isfixedX = data[8];
			int isfixedY = data[9];

			int itemWidth = data[5];
			int defaultX = width + oldX;
			int defaultY = bottom_height + oldY;

			// Offsets are relative to the bottom centre of the screen, or absolute on fixed axes
			if (center != 1) Xoffset += -oldX;
			// For Main (oldX -127, oldY -55, centred) on a 480x270 scaled screen, a click at (250,
			// 200) gives X = 250 - 240 = 10 and Y = (200 - 270) + 55 = -15.
			Yoffset += -oldY;
			// On fixed axes the offset is taken from the top-left instead; for Team (5, 73), a
			// click at (20, 100) gives X 15 and Y 27.
			if (isfixedX == 1) Xoffset = mouseX - oldX;
			if (isfixedY == 1) Yoffset = mouseY - oldY;

			this.clickedX = Xoffset;
			this.clickedY = Yoffset;
			// Written straight into the shared element, and GuiHUD.setprop reads these values back
			// when the screen closes.
			item.x = this.clickedX;
			item.y = this.clickedY;
			MMM.Logg("set X", this.clickedX + " Y", Integer.valueOf(this.clickedY), "defaultX", Integer.valueOf(defaultX), "defaultY", Integer.valueOf(defaultY),
					"oldX", Integer.valueOf(oldX), "oldY", Integer.valueOf(oldY), "width", Integer.valueOf(width), "high", Integer.valueOf(bottom_height));
			stopSeting();
		}
	}

	/**
	 * GuiHUD.setprop runs first so that prop holds the current values before it is stored in the
	 * game data directory. Write errors are printed and the screen closes anyway.
	 */
	public void func_146281_b()
	{
		super.func_146281_b();

		GuiHUD.setprop();
		FileOutputStream fs = null;
		try
		{
			File filename = new File(Minecraft.func_71410_x().field_71412_D, "/ManaMetalModHUDData.properties");
			fs = new FileOutputStream(filename);
			GuiHUD.prop.store(fs, null);
			fs.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (fs != null) try
			{
				fs.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	public void func_73876_c()
	{
		super.func_73876_c();
		// A countdown of 2 reaches 0 on the second tick, and only then does placement mode start
		// and the buttons hide.
		if (this.time > 0)
		{
			this.time -= 1;
			if (this.time == 0)
			{
				this.seting = true;
				unshow();
			}
		}
	}

	public void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 800801)
		{
			this.page -= 1;
			// Paging back stops at page 1. Paging forward has no upper limit.
			if (this.page < 1) this.page = 1;
			pageButton();
			return;
		}
		if (button.field_146127_k == 800802)
		{
			this.page += 1;
			pageButton();
			return;
		}
		for (int s = 0; s < this.list.size(); s++)
		{
			HUDGuiButton item = this.list.get(s);
			if (button.field_146127_k == item.enable.field_146127_k)
			{
				// Flips the element's enabled flag and relabels the same button to match.
				GuiHUD.guielement[item.type].enable = (!GuiHUD.guielement[item.type].enable);
				button.field_146126_j = (GuiHUD.guielement[item.type].enable ? MMM.getTranslateText("GuiHUDset.button.0") : MMM.getTranslateText("GuiHUDset.button.3"));
				return;
			}
			if (button.field_146127_k == item.settings.field_146127_k)
			{
				// Starts the delay that leads to placement mode; selecttype is set now, so the
				// background preview appears right away.
				this.time = 2;
				this.selecttype = s;
				MMM.Logg("seting " + s + " " + GuiHUD.guielement[item.type].type.toString());
				return;
			}
			if (button.field_146127_k == item.reset.field_146127_k)
			{
				// Each row's ids are unique, so at most one branch matches and the loop returns on
				// it.
				GuiHUD.guielement[item.type].reset();
				return;
			}
		}
	}

	// texture, x, y, u, v, width, height, centred, fixed X, fixed Y
	public int[] getTXYUVWHCF(HUDGUIType type)
	{
		// Fields follow the order in the comment above. Texture ids 1 to 5 choose the textures
		// bound in the background method, and offsets are relative to the bottom centre unless the
		// fixed flags say otherwise. Types not listed get an empty array, and callers that read
		// indexes 0 to 9 need a listed type.
		switch (type)
		{
			case AttackSpeed:
				return new int[]
				{ 3, -15, -243, 0, 85, 31, 7, 1, 0, 0 };
			case Main:
				return new int[]
				{ 1, -127, -55, 0, 9, 252, 55, 1, 0, 0 };
			case Team:
				return new int[]
				{ 5, 5, 73, 0, 0, 98, 229, 0, 1, 1 };
			case ProductionSystem:
				return new int[]
				{ 3, -312, -24, 0, 215, 98, 22, 0, 0, 0 };
			case Sing:
				return new int[]
				{ 2, -92, -100, 0, 180, 182, 8, 1, 0, 0 };
			case Oxygen:
				return new int[]
				{ 2, -92, -153, 0, 155, 80, 9, 1, 0, 0 };
			case SurvivalFactor:
				return new int[]
				{ 5, -211, -89, 99, 0, 81, 89, 0, 0, 0 };
			case Skill:
				return new int[]
				{ 5, 128, -42, 99, 92, 104, 41, 0, 0, 0 };
			case TargetData:
				return new int[]
				{ 2, 5, 5, 0, 0, 143, 52, 0, 1, 1 };
			case TargetDataExtra:
				return new int[]
				{ 2, 150, 5, 82, 112, 97, 52, 0, 1, 1 };
			case BossHPBar:
				return new int[]
				{ 4, -128, 5, 0, 0, 256, 37, 1, 0, 1 };
			case PotionEffect:
				return new int[]
				{ 5, -93, -74, 0, 230, 252, 18, 1, 0, 0 };
			case GuardHPBar:
				return new int[]
				{ 4, -128, 64, 3, 67, 169, 16, 0, 0, 1 };
			case BossAstrid:
				return new int[]
				{ 5, 48, 68, 99, 159, 70, 70, 0, 0, 1 };
			case ThunderAmplification:
				return new int[]
				{ 5, 128, -52, 99, 138, 104, 9, 0, 0, 0 };
			default:
				break;
		}
		return new int[0];
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int x, int y)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The normal panel is drawn only when no element is selected; otherwise the selected
		// element is previewed at (x, y).
		if ((!this.seting) && (this.selecttype == -1))
		{
			this.field_146297_k.func_110434_K().func_110577_a(Textures);
			func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
		}
		else
		{
			HUDGUIelement eme = GuiHUD.guielement[this.selecttype];
			int[] data = getTXYUVWHCF(eme.type);
			switch (data[0])
			{
				case 1:
					this.field_146297_k.func_110434_K().func_110577_a(GuiHUD.TexturesMain);
					break;
				case 2:
					this.field_146297_k.func_110434_K().func_110577_a(GuiHUD.TexturesItems1);
					break;
				case 3:
					this.field_146297_k.func_110434_K().func_110577_a(GuiHUD.TexturesItems2);
					break;
				case 4:
					this.field_146297_k.func_110434_K().func_110577_a(GuiHUD.TexturesHPBar);
					break;
				case 5:
					this.field_146297_k.func_110434_K().func_110577_a(other);
					break;
			}
			if (data[7] == 0)
			{
				func_73729_b(x, y, data[3], data[4], data[5], data[6]);
			}
			else
			{
				// Centred elements are shifted left by half their width; Main, 252 wide, starts at
				// x - 126.
				func_73729_b(x - data[5] / 2, y, data[3], data[4], data[5], data[6]);
			}
			this.field_146297_k.func_110434_K().func_110577_a(other);
			// Two one-pixel strips from the other texture are stretched across the full display
			// width and height, forming crosshairs through (x, y).
			func_73729_b(0, y, 0, 255, this.field_146297_k.field_71443_c, 1);
			func_73729_b(x, 0, 255, 0, 1, this.field_146297_k.field_71440_d);
		}
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		// Labels the visible rows, using the same paging rule as pageButton so that each label
		// lines up with its buttons.
		if ((!this.seting) && (this.selecttype == -1))
		{
			int page1 = this.page * 10;
			int size = this.list.size();
			int data = 0;
			for (int s = page1 - 10; s < size; s++)
			{
				if ((s < page1) && (s < size))
				{
					HUDGuiButton item = this.list.get(s);
					drawStringSuper(MMM.getTranslateText("GuiHUD.item." + item.type), 6, 12 + data * 22, 90, 16777215);
					data++;
				}
			}
		}
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// In placement mode, shows the cursor coordinates 15 pixels above it and the scaled screen
		// size 25 pixels above it, both centred on the cursor.
		if ((this.seting) && (this.selecttype != -1))
		{
			String text = "X:" + mouseX + " Y:" + mouseY;
			int size = this.field_146289_q.func_78256_a(text) / 2;
			this.field_146289_q.func_78276_b(text, mouseX - size, mouseY - 15, 16777215);
			String text2 = "W:" + GuiHUD.scaled.func_78326_a() + " H:" + GuiHUD.scaled.func_78328_b();
			int size2 = this.field_146289_q.func_78256_a(text2) / 2;
			this.field_146289_q.func_78276_b(text2, mouseX - size2, mouseY - 25, 16777215);
		}
	}

	/**
	 * Reports that this screen pauses the game.
	 */
	public boolean func_73868_f()
	{
		return true;
	}
}
