package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import project.studio.manametalmod.MMM;

/**
 * A plain screen of the player's data: a title and text rows down the middle, with a done button
 * (id 1) that closes it. The rows are worked out again on every init.
 */
@SideOnly(Side.CLIENT)
public abstract class GuiDataScreen extends GuiScreen
{
	private final String title;
	protected final List<String> rows = new ArrayList<String>();

	protected GuiDataScreen(String title)
	{
		this.title = title;
	}

	/** Fills the rows (already cleared) from the player's data. */
	protected abstract void addRows(List<String> rows);

	/** A row: the translated label followed by the value. */
	protected static String row(String key, Object value)
	{
		return MMM.getTranslateText(key) + value;
	}

	/** The translated "on" or "off". */
	protected static String onOff(boolean on)
	{
		return MMM.getTranslateText(on ? "options.on" : "options.off");
	}

	@Override
	public void func_73866_w_()
	{
		// Init runs again whenever the screen is resized, so the buttons are cleared first;
		// subclasses add theirs after calling super.
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m - 30, 200, 20, MMM.getTranslateText("gui.done")));
		// Rebuilding the rows here makes them show the data as it is at each init.
		this.rows.clear();
		this.addRows(this.rows);
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// Other ids are left to subclasses, which call this after handling their own.
		if (button.field_146127_k == 1)
			this.field_146297_k.func_147108_a(null);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		// Title at y 8, rows every 11 pixels from y 26, all centred and white (0xFFFFFF).
		func_73732_a(this.field_146289_q, MMM.getTranslateText(this.title), this.field_146294_l / 2, 8, 16777215);
		for (int s = 0; s < this.rows.size(); s++)
			func_73732_a(this.field_146289_q, this.rows.get(s), this.field_146294_l / 2, 26 + s * 11, 16777215);
		// The buttons are drawn last, so they cover any row that reaches down to them.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		// Returning false keeps the game from pausing while the screen is open.
		return false;
	}
}
