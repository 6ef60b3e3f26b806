/*
 * Shows a two-button promotional screen to clients whose language is zh_TW or zh_CN, when the
 * DisplayAdsUI config flag is on. show() checks and then sets the shared
 * EventPlayerClient.isShowPublicize flag, so the screen opens at most once while that flag stays
 * set. The first button opens a store page in the system browser for zh_TW only. Both buttons then
 * close the screen.
 */
package project.studio.manametalmod.client;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.event.EventPlayerClient;

public class GuiSponsoredProduct extends GuiScreenBase
{
	// The texture
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/GuiSponsoredProduct3.png");
	
	GuiButton Button1;
	GuiButton Button2;

	public GuiSponsoredProduct() {
		super(218, 256);

		this.xSize = 218;
		this.ySize = 256;
		
	}
	
	public static final void show()
	{
		// Display UI once, only for Chinese languages
		if (!EventPlayerClient.isShowPublicize&&M3Config.DisplayAdsUI&&
				(Minecraft.func_71410_x().field_71474_y.field_74363_ab.equals("zh_TW")||
						Minecraft.func_71410_x().field_71474_y.field_74363_ab.equals("zh_CN")))
		{
			// The flag is set before the screen opens, so later calls to show() skip it even if
			// the player closes the screen at once.
			EventPlayerClient.isShowPublicize=true;
			Minecraft.func_71410_x().func_147108_a(new GuiSponsoredProduct());
		}
		
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Centres the panel: on a 480-wide screen, posX = (480 - 218) / 2 = 131. The buttons sit
		// 10 px in, and 10 + 198 + 10 fills the 218 width.
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		
		this.Button1 = new GuiButton(0, posX + 10, posY + 208, 198, 20, MMM.getTranslateText("GuiSponsoredProduct.1"));
		this.Button2 = new GuiButton(1, posX + 10, posY + 230, 198, 20, MMM.getTranslateText("GuiSponsoredProduct.2"));
		
		// Cleared first so that running init again does not stack duplicate buttons.
		this.field_146292_n.clear();
		this.field_146292_n.add(this.Button1);
		this.field_146292_n.add(this.Button2);
	}

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		this.field_146297_k.func_110434_K().func_110577_a(Textures);// bind texture

		func_73729_b(
				guiLeft, 
				guiTop, 
				0, 0, 
				xSize, ySize
				);
		
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(770, 771);
		
		
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	/**
	 * The body is empty, so key presses are ignored and the two buttons are left to close the
	 * screen.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
	}
	
	public boolean func_73868_f()
    {
        return true;
    }
	
	
	
	
	
	public void openURL(int type)
	{
		try
		{
			URI uri = null;

			// The link follows the client language: zh_TW gets the store page, and any other
			// language gets the sponsor page.
			if (Minecraft.func_71410_x().field_71474_y.field_74363_ab.equals("zh_TW")) {
				// Traditional Chinese store page
				uri = URI.create("https://store.example/general/detail/item-0001");
			}
			else
			{
				// Sponsor page
				uri = URI.create("https://sponsor.example/item/item-0002");
			}

			Desktop dp = Desktop.getDesktop();
			if (dp.isSupported(Desktop.Action.BROWSE))
			{
				dp.browse(uri);
			}

		} catch (NullPointerException e)
		{
			e.printStackTrace();

		} catch (IOException e)
		{
			e.printStackTrace();

		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}
	
	@Override
	public void func_146284_a(GuiButton button)
	{

		switch (button.field_146127_k)
		{
			case 0:
			// Only zh_TW players get the page opened; for zh_CN the first button just closes the
			// screen, like the second.
			if(this.field_146297_k.field_71474_y.field_74363_ab.equals("zh_TW"))
			{
				this.openURL(0);
			}
			this.field_146297_k.field_71439_g.func_71053_j();
			break;
			case 1:
				this.field_146297_k.field_71439_g.func_71053_j();
			break;
		}
	}
	
}
