// Stand-in for Minecraft 1.7.10 (not its code): a clickable button of a screen; drawing does nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui
{
	// size
	public int field_146120_f = 200;
	public int field_146121_g = 20;
	// position of the top left corner
	public int field_146128_h;
	public int field_146129_i;
	// label
	public String field_146126_j;
	// id passed to the screen's actionPerformed
	public int field_146127_k;
	// enabled: can be clicked
	public boolean field_146124_l = true;
	// visible: drawn and clickable
	public boolean field_146125_m = true;
	// the mouse was over the button at the last draw
	protected boolean field_146123_n;

	public GuiButton(int id, int x, int y, String label)
	{
		this(id, x, y, 200, 20, label);
	}

	public GuiButton(int id, int x, int y, int width, int height, String label)
	{
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = label;
	}

	/** Draws the button (nothing is drawn); notes whether the mouse is over it. */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if (this.field_146125_m)
			this.field_146123_n = this.isInside(mouseX, mouseY);
	}

	/** A click at (mouseX, mouseY): true when the button is enabled, visible and under the mouse. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return this.field_146124_l && this.field_146125_m && this.isInside(mouseX, mouseY);
	}

	/** Plays the click sound. */
	public void func_146113_a(SoundHandler sounds)
	{
		sounds.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
	}

	private boolean isInside(int mouseX, int mouseY)
	{
		return mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
	}
}
