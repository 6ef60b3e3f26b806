// Stand-in for Minecraft 1.7.10 (not its code): the in-game overlay (hotbar, chat); drawing does nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui
{
	private final GuiNewChat chat;

	public GuiIngame(Minecraft mc)
	{
		this.chat = new GuiNewChat(mc);
	}

	/** The chat lines. */
	public GuiNewChat func_146158_b()
	{
		return this.chat;
	}
}
