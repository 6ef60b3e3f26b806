// Stand-in for Minecraft 1.7.10 (not its code): the chat lines shown above the hotbar; drawing does nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;

public class GuiNewChat
{
	private final Minecraft mc;
	// newest first
	private final List<IChatComponent> lines = new ArrayList<IChatComponent>();

	public GuiNewChat(Minecraft mc)
	{
		this.mc = mc;
	}

	/**
	 * The message under the mouse (window coordinates, y counted up from the bottom), or null. Only while the
	 * chat screen is open: lines stack upward from 27 GUI units above the bottom, 9 units each, text starting
	 * 3 units from the left, one unit per character.
	 */
	public IChatComponent func_146236_a(int mouseX, int mouseY)
	{
		if (!(this.mc.field_71462_r instanceof GuiChat))
			return null;
		ScaledResolution size = new ScaledResolution(this.mc, this.mc.field_71443_c, this.mc.field_71440_d);
		int scale = Math.max(1, this.mc.field_71443_c / Math.max(1, size.func_78326_a()));
		int x = mouseX / scale - 3;
		int y = mouseY / scale - 27;
		if (x < 0 || y < 0)
			return null;
		int row = y / this.mc.field_71466_p.field_78288_b;
		if (row >= this.lines.size() || row >= 10)
			return null;
		// Unlike Minecraft, the whole line is returned, not its part under the mouse.
		IChatComponent line = this.lines.get(row);
		return x < this.mc.field_71466_p.func_78256_a(line.func_150260_c()) ? line : null;
	}
}
