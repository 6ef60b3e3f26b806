/*
 * Client screen for the mod's main menu: a row of five large icons across the top, a two-by-three
 * grid of category cells beneath, and a bottom button that opens the player inventory. Labels,
 * tooltips and click tests all use the same offsets from the centred 256×256 panel, so moving a
 * cell means changing all three places. Most grid cells open a GuiMenuSub built from fixed
 * GuiMenuSubObject entries, with this screen passed in as its parent. The sub-screen sends each
 * entry's ID through the static openUI, which either opens another screen locally or sends a
 * MessageManaSolt number to the server, some of them gated on career level.
 */
package project.studio.manametalmod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.network.play.client.C16PacketClientStatus;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.damagesystem.GuiDamageSystem;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mail.GuiMailWait;
import project.studio.manametalmod.network.MessageManaSolt;
import project.studio.manametalmod.network.MessageSoulInherit;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.specialization.GuiSpecialization;
import project.studio.manametalmod.target.GuiTarget;
import project.studio.manametalmod.team.GuiTeam;

public class GuiMenu extends GuiScreenBase
{
	/**
	 * Panel texture drawn 256×256 from its top-left corner as the whole menu background.
	 */
	public static final ResourceLocation Textures = new ResourceLocation(MMM.getMODID(), "textures/gui/GuiHudItemBase.png");
	/**
	 * Career level, set in the constructor from the player's stored career data and later passed
	 * to GuiSkillSet.
	 */
	int LV = 1;
	boolean[] tips;
	ManaMetalModRoot root;
	/**
	 * While true, key presses and mouse clicks are dropped before they reach the base screen or
	 * the icon tests.
	 */
	boolean lock = false;
	GuiButton Button1;
	public GuiMenu(int LV,boolean[] tips)
	{
		super(256, 256);
		this.xSize = 256;
		this.ySize = 256;
		this.tips=tips;
		// Reads the local player's mod data when the screen is built; LV below is taken from it,
		// not from the constructor argument.
		root = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
		 this.LV = root.carrer.getLv();
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Centres the panel in the current window, e.g. width 427 gives posX (427-256)/2 = 85; the
		// button list is cleared and rebuilt so the button follows window resizes.
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		this.field_146292_n.clear();
		Button1 = new GuiButton(0, posX + 14, posY + 227, 224, 20,
				MMM.getTranslateText("GuiMenu.backpack"));
		this.field_146292_n.add(Button1);
	}

	@Override
	public void func_146284_a(GuiButton button)
	{
		// Only button 0 exists, so a matching press opens the inventory.
		if (button.field_146127_k == Button1.field_146127_k)
		{
			backpack();
		}
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
		GL11.glEnable(GL11.GL_BLEND);

	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		// Labels for the five top icons sit at y 57, just under the 40-pixel icons that start at y
		// 15; x steps by 48, so icon 4 starts at x 202.
		for (int s = 0; s < 5; s++)
		{
			drawStringSuper(MMM.getTranslateText("gui.menu." + s),10 + s * 48,
					57, 40, 0xffffff);
		}
		
		
		// id runs row-major, id = sy*3 + sx, matching the click handler's numbering; each label
		// sits 23 pixels right of and 5 below its 72×20 cell's corner.
		int id=0;
		for (int sy = 0; sy < 2; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				drawStringSuper(MMM.getTranslateText("gui.menu.other.main." + id), 37 + sx * 76,
						94 + sy * 23, 40, 0xffffff);

				id++;
			}
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// The base screen draws first, then the tooltip calls get the same rectangles that the
		// click handler tests.
		super.func_73863_a(mouseX, mouseY, partialTicks);

		for (int s = 0; s < 5; s++)
		{
			DrawTooltipScreenBase(mouseX, mouseY, 10 + s * 48, 15, 40, 40,
					MMM.getTranslateText("gui.menu." + s),
					MMM.getTranslateText("gui.menu.lore." + s));
		}
		
		int id=0;
		for (int sy = 0; sy < 2; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				DrawTooltipScreenBase(mouseX, mouseY, 14 + sx * 76, 89 + sy * 23, 72, 20,
						MMM.getTranslateText("gui.menu.other.main." + id),
						MMM.getTranslateText("gui.menu.other.main.lore." + id));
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

	public void backpack()
	{
		// Sends the client status packet that vanilla sends when the inventory opens, then shows
		// the inventory screen for the local player.
		this.field_146297_k.func_147114_u().func_147297_a(
				new C16PacketClientStatus(
						C16PacketClientStatus.EnumState.OPEN_INVENTORY_ACHIEVEMENT));
		this.field_146297_k.func_147108_a(new GuiInventory(field_146297_k.field_71439_g));
	}
	

	/**
	 * Maps a submenu entry ID to its action: 2, 5, 6, 11, 14 and 18 only send a MessageManaSolt
	 * with a fixed number; 9, 12, 15, 17 and 20 open a client screen; 3, 7 and 8 act only at LV
	 * 30, 50 and 10 or more; 4 sends a request and opens a waiting screen. IDs without a case fall
	 * through the switch silently.
	 */
	public static final void openUI(int id,int LV,ManaMetalModRoot root)
	{
		switch(id)
		{
			// The career check comes first, so a player without a career gets the message at any
			// level; with a career but LV under 10, nothing happens.
			case 0:if(CareerCore.getPlayerCarrer(Minecraft.func_71410_x().field_71439_g)==CareerCore.Unknown)
			{
				MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "gui.GuiSpecialization.cantopnen");
			}else if(LV>=10)
			{
				Minecraft.func_71410_x().func_147108_a(
						new GuiSpecialization(Minecraft.func_71410_x().field_71439_g));
			}break;
			case 1:break;
			case 2:	PacketHandlerMana.INSTANCE
			.sendToServer(new MessageManaSolt(6)); break;
			case 3:	if(LV>=30)
			{
				Minecraft.func_71410_x().func_147108_a(new GuiSpiritualPower());
			}break;
			case 4:PacketHandlerMana.INSTANCE
			.sendToServer(new MessageManaSolt(16));
			// The request goes to the server first, then the waiting screen is shown.
			Minecraft.func_71410_x().func_147108_a(
					new GuiMailWait(
							Minecraft.func_71410_x().field_71439_g)); break;
			case 5:PacketHandlerMana.INSTANCE
			.sendToServer(new MessageManaSolt(23));break;
			case 6:PacketHandlerMana.INSTANCE
			.sendToServer(new MessageManaSolt(12));break;
			case 7:if(LV>=50)
			{
			PacketHandlerMana.INSTANCE
				.sendToServer(new MessageManaSolt(11));
			}
			break;
			case 8:
				if(LV>=10)
			PacketHandlerMana.INSTANCE
				.sendToServer(new MessageManaSolt(7));
			break;
			case 9:Minecraft.func_71410_x().func_147108_a(new GuiTeam());break;
			case 10:break;
			case 11:
				PacketHandlerMana.INSTANCE
				.sendToServer(new MessageManaSolt(4));
				break;
			case 12:Minecraft.func_71410_x().func_147108_a(new GuiTarget(0));break;
			case 13:break;
			case 14:
				PacketHandlerMana.INSTANCE
				.sendToServer(new MessageManaSolt(17));
				break;
			case 15:
				Minecraft.func_71410_x().func_147108_a(new GuiSetdata());
				break;
			case 16:
				break;
			case 17:Minecraft.func_71410_x().func_147108_a(new GuiDamageSystem(Minecraft.func_71410_x().field_71439_g));
				break;
			case 18:
				PacketHandlerMana.INSTANCE
				.sendToServer(new MessageManaSolt(22));
				;break;
			// Needs both the player's soul-inherit flag and the config switch. With the switch off
			// the player gets a message instead, while the switch on and the flag false does
			// nothing. Case 21 follows the same rule with a different packet.
			case 19:if(root.carrer.hasSoulInherit&&M3Config.UseSoulInherit)PacketHandlerMana.INSTANCE
				.sendToServer(new MessageSoulInherit(0,1));
			if(!M3Config.UseSoulInherit)MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "MMM.info.changeCareerSoulNo3");
			
			; break;
			case 20:Minecraft.func_71410_x().func_147108_a(new GuiHUDset()); break;
			case 21:if(root.carrer.hasSoulInherit&&M3Config.UseSoulInherit)	PacketHandlerMana.INSTANCE
			.sendToServer(new MessageManaSolt(25));
			if(!M3Config.UseSoulInherit)MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "MMM.info.changeCareerSoulNo3");
			;break;
		}
	}
	
	/**
	 * 播放点击声音
	 */
	public static void playSound()
	{
		// Called by both menu screens after a click on an icon or grid cell has been acted on.
		Minecraft.func_71410_x()
				.func_147118_V()
				.func_147682_a(
						PositionedSoundRecord.func_147674_a(new ResourceLocation(
								"gui.button.press"), 1.0F));
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (lock)
			return;
		// The base handler runs first so the inventory button still works; the icon tests below
		// then see the same click.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		// Each top-icon case returns after acting, so a click on an icon never reaches the grid
		// loop. Case 0 is handled on the client through ClientPacketHandle rather than sent to the
		// server.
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
				// Without a career the player is told why and the screen is closed; the click
				// sound still plays.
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
		for (int sy = 0; sy < 2; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				// With 2 rows of 3, id 4 is column 1 row 1, hit strictly inside x 90 to 162 and y
				// 112 to 132 relative to the panel.
				if(ismousebox(mouseX, mouseY, 14 + sx * 76, 89 + sy * 23, 72, 20))
				{
					switch (id)
					{
						// Each category opens a GuiMenuSub that holds this screen, so its back
						// button returns to this same instance; the listed entries fill its grid
						// in the order given.
						case 0:Minecraft.func_71410_x().func_147108_a(new GuiMenuSub(this,
								GuiMenuSub.specialization, GuiMenuSub.soulpower,
								GuiMenuSub.soulinherit, GuiMenuSub.pet, GuiMenuSub.survive, GuiMenuSub.soulinheritpower));GuiMenu.playSound(); return;
						case 1:Minecraft.func_71410_x().func_147108_a(new GuiMenuSub(this,
								GuiMenuSub.team, GuiMenuSub.mail));GuiMenu.playSound(); return;
						case 2:Minecraft.func_71410_x().func_147108_a(new GuiMenuSub(this,
								GuiMenuSub.season, GuiMenuSub.event));GuiMenu.playSound(); return;
						case 3:Minecraft.func_71410_x().func_147108_a(new GuiMenuSub(this,
								GuiMenuSub.bingo, GuiMenuSub.skyadventure, GuiMenuSub.coinset)); GuiMenu.playSound(); return;
						case 4:Minecraft.func_71410_x().func_147108_a(new GuiMenuSub(this,
								GuiMenuSub.gameset, GuiMenuSub.uiset)); GuiMenu.playSound(); return;
						// This cell acts directly instead of opening a sub-screen. It uses break,
						// so the loops run on, but cells sit 4 pixels apart across and 3 down, so
						// no other cell holds the same point.
						case 5:PacketHandlerMana.INSTANCE
						.sendToServer(new MessageManaSolt(4));
						GuiMenu.playSound(); 
						break;
					}
				}
				id++;
			}
		}
		
	}

	/**
	 * Tests against the panel origin recomputed from the window size, with strict bounds so edge
	 * pixels miss; e.g. width 400 gives posX 72, so a box at X 10 of width 40 accepts mouseX 83 to
	 * 121.
	 */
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
		// Returning false keeps the game running while the menu is open.
		return false;
	}

}
