// Stand-in for Minecraft 1.7.10 (not its code): the chat screen: a focused input line; Enter sends the line (commands start with '/').
package net.minecraft.client.gui;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class GuiChat extends GuiScreen
{
	// the input line
	protected GuiTextField field_146415_a;
	private String defaultText = "";

	public GuiChat()
	{
	}

	/** Opens with the given text already typed (e.g. "/"). */
	public GuiChat(String text)
	{
		this.defaultText = text;
	}

	@Override
	public void func_73866_w_()
	{
		String typed = this.field_146415_a != null ? this.field_146415_a.func_146179_b() : this.defaultText;
		this.field_146415_a = new GuiTextField(this.field_146289_q, 4, this.field_146295_m - 12, this.field_146294_l - 4, 12);
		this.field_146415_a.func_146203_f(100);
		this.field_146415_a.func_146185_a(false);
		this.field_146415_a.focused = true;
		this.field_146415_a.func_146180_a(typed);
	}

	/** Escape closes, Enter sends the line and closes, other keys go to the input line. */
	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1)
		{
			this.field_146297_k.func_147108_a((GuiScreen) null);
		}
		else if (keyCode == 28 || keyCode == 156)
		{
			String line = this.field_146415_a.func_146179_b().trim();
			if (line.length() > 0)
				this.sendLine(line);
			this.field_146297_k.func_147108_a((GuiScreen) null);
		}
		else
		{
			// Unlike Minecraft, there is no Up/Down sent history and no Tab completion.
			this.field_146415_a.func_146201_a(typedChar, keyCode);
		}
	}

	// The integrated server runs the line for the player at its next tick.
	private void sendLine(String line)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null && this.field_146297_k.field_71439_g instanceof EntityPlayerMP)
			server.chat((EntityPlayerMP) this.field_146297_k.field_71439_g, line);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		// Unlike Minecraft, a left click on a chat line does not run its click event.
		this.field_146415_a.func_146192_a(mouseX, mouseY, mouseButton);
		this.field_146415_a.focused = true;
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.field_146415_a.func_146194_f();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
