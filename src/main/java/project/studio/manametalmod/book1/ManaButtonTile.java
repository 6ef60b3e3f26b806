package project.studio.manametalmod.book1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** A tile of the book's main page: the icon at (u, v) of the tile sheet, opening the page of its type. */
public class ManaButtonTile extends GuiButton
{
	/** Sheet of the tile icons, 27 px apart as the main page lays them out (chosen name). */
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/book/NewBookGUITile.png");
	public final int u;
	public final int v;
	public final DictionaryType dt;

	public ManaButtonTile(int id, int x, int y, int width, int height, String text, int u, int v, DictionaryType dt)
	{
		super(id, x, y, width, height, text);
		this.u = u;
		this.v = v;
		this.dt = dt;
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		// The normal button is drawn first and the icon over it. A hidden button draws nothing.
		super.func_146112_a(mc, mouseX, mouseY);
		if (!this.field_146125_m)
			return;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.func_110434_K().func_110577_a(Textures);
		// The icon is the button's size, taken from (u, v) on the sheet.
		this.func_73729_b(this.field_146128_h, this.field_146129_i, this.u, this.v, this.field_146120_f, this.field_146121_g);
	}
}
