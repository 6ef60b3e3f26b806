/*
 * Container screen for the ice box, with one button that asks the server to tidy the box and a
 * gauge that shows its cold level.
 */
package project.studio.manametalmod.client;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.inventory.ContainerIceBox;
import project.studio.manametalmod.network.MessageTileEntityGeneral;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiIceBox extends GuiContainer
{
	private static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/IceBox.png");
	GuiButton Button1;

	public GuiIceBox(Container container)
	{
		super(container);
		this.field_146999_f = 243;
		this.field_147000_g = 237;
	}

	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.field_146292_n.clear();

		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;
		this.Button1 = new GuiButton(0, posX + 12, posY + 120, 162, 20, MMM.getTranslateText("GuiIceBox.tidy"));
		this.field_146292_n.add(this.Button1);
	}

	public void func_146284_a(GuiButton button)
	{
		switch (button.field_146127_k)
		{
		case 0:
			// Message type 1 carries the tile entity's coordinates so that the server can find the
			// box; the three trailing zeros carry no data here.
			PacketHandlerMana.INSTANCE.sendToServer(new MessageTileEntityGeneral(1, getContainer().te.field_145851_c, getContainer().te.field_145848_d,
					getContainer().te.field_145849_e, 0, 0, 0));
			break;
		}
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		int hight = 0;
		// The gauge is 70 pixels tall at most: a cold value of 5000 gives 70, and 2500 gives 35,
		// truncated.
		hight = (int) (getContainer().te.cold * 0.014F);
		// The fill is drawn from the gauge's bottom upward by starting 70 - hight pixels below its
		// top.
		func_73729_b(this.field_147003_i + 222, this.field_147009_r + 8 + (70 - hight), 245, 1, 9, hight);
	}

	protected void func_146979_b(int mouseX, int mouseY)
	{

	}

	private ContainerIceBox getContainer()
	{
		return (ContainerIceBox) this.field_147002_h;
	}
}
