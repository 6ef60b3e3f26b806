package project.studio.manametalmod.client;

import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

import project.studio.manametalmod.MMM;

/**
 * Base of the mod's container screens: centred text and box tooltips measured from the gui's
 * top-left corner.
 */
public abstract class GuiContainerBase extends GuiContainer
{
	public GuiContainerBase(Container container)
	{
		super(container);
	}

	/**
	 * Draws the translated text centred in a column of the given width starting at x.
	 */
	public void drawStringSuper(String text, int x, int z, int width, int color)
	{
		String shown = MMM.getTranslateText(text);
		// With a 100 wide column and 60 wide text the offset is 20; text wider than the column
		// gets a negative offset and starts left of x.
		int xpos = (width - this.field_146289_q.func_78256_a(shown)) / 2;
		this.field_146289_q.func_78276_b(shown, x + xpos, z, color);
	}

	/**
	 * Shows the lines as a tooltip when the mouse is strictly inside the box (X, Y, sizeX, sizeY),
	 * given relative to the centred gui. True when the tooltip was drawn, so callers can stop
	 * looking at further boxes.
	 */
	public boolean DrawTooltipScreen(int mouseX, int mouseY, int X, int Y, int sizeX, int sizeY, String[] texts)
	{
		// The top-left corner of the centred gui: half the space the gui leaves free in each
		// direction.
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		// The comparisons are strict, so a mouse on the box's edge shows no tooltip.
		if (mouseX > posX + X && mouseX < posX + X + sizeX && mouseY > posY + Y && mouseY < posY + Y + sizeY)
		{
			RenderTooltip(mouseX, mouseY, texts);
			return true;
		}
		return false;
	}

	protected void RenderTooltip(int x, int y, String[] tooltip)
	{
		this.drawHoveringText(Arrays.asList(tooltip), x, y, this.field_146289_q);
	}
}
