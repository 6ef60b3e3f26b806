package project.studio.manametalmod.mall;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A button of the mall screen (GuiMall), drawn from GuiMallButton.png: style picks the picture
 * row (0 the category tabs, 1 the small arrow and price buttons, 2 the wide buttons), each row
 * holding its disabled, normal and hovered pictures 20 px apart (layout chosen). The label is
 * centred in color, grey while disabled.
 */
public class MallButton extends GuiButton
{
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/GuiMallButton.png");
	public final int style;
	public final int color;

	public MallButton(int id, int x, int y, int width, int height, String label, int style, int color)
	{
		super(id, x, y, width, height, label);
		this.style = style;
		this.color = color;
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		// A hidden button draws nothing and keeps its old hover state.
		if (!this.field_146125_m)
			return;
		// Hover is worked out on each draw; the right and bottom edges lie outside.
		this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f
				&& mouseY < this.field_146129_i + this.field_146121_g;
		// 0 disabled, 1 normal, 2 hovered.
		int state = !this.field_146124_l ? 0 : this.field_146123_n ? 2 : 1;
		// Reset the tint so earlier drawing does not colour the picture.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.func_110434_K().func_110577_a(Textures);
		// The texture row is style * 60 + state * 20, so a hovered style 2 button draws from v =
		// 160.
		this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, this.style * 60 + state * 20, this.field_146120_f, this.field_146121_g);
		// The label is centred for an 8 px font, so a 20 px high button puts it 6 px down.
		this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2,
				this.field_146129_i + (this.field_146121_g - 8) / 2, this.field_146124_l ? this.color : 0xA0A0A0);
	}
}
