// Stand-in for Minecraft 1.7.10 (not its code): a scrolling list of rows inside a screen; draws the rows that are in view (drawing itself does nothing).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

public abstract class GuiSlot
{
	protected final Minecraft mc;
	// width of the list area
	public int field_148155_a;
	protected int height;
	protected int top;
	protected int bottom;
	protected final int slotHeight;
	protected float amountScrolled;

	public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight)
	{
		this.mc = mc;
		this.field_148155_a = width;
		this.height = height;
		this.top = top;
		this.bottom = bottom;
		this.slotHeight = slotHeight;
	}

	/** Number of rows. */
	protected abstract int func_148127_b();

	/** A row was clicked. */
	protected abstract void func_148144_a(int slotIndex, boolean doubleClick, int mouseX, int mouseY);

	/** Whether the row is shown as selected. */
	protected abstract boolean func_148131_a(int slotIndex);

	/** Draws behind the list. */
	protected abstract void func_148123_a();

	/** Draws one row with its top left at (x, y). */
	protected abstract void func_148126_a(int slotIndex, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY);

	/** x of the scroll bar. */
	protected int func_148137_d()
	{
		return this.field_148155_a / 2 + 124;
	}

	/** Draws the background and every row inside the area between top and bottom at the current scroll. */
	public void func_148128_a(int mouseX, int mouseY, float partialTicks)
	{
		// Unlike Minecraft, no mouse input is read here, so func_148144_a is never called and
		// nothing scrolls.
		this.func_148123_a();
		int maxScroll = Math.max(0, this.func_148127_b() * this.slotHeight - (this.bottom - this.top - 4));
		this.amountScrolled = Math.max(0.0F, Math.min(this.amountScrolled, maxScroll));
		int x = this.field_148155_a / 2 - 110;
		int firstY = this.top + 4 - (int) this.amountScrolled;
		for (int i = 0; i < this.func_148127_b(); ++i)
		{
			int y = firstY + i * this.slotHeight;
			if (y + this.slotHeight - 4 >= this.top && y <= this.bottom)
				this.func_148126_a(i, x, y, this.slotHeight - 4, Tessellator.field_78398_a, mouseX, mouseY);
		}
	}
}
