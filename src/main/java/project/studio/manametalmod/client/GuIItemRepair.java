/*
 * This container screen for item repair draws its background texture. It then draws a vertical
 * fuel meter and a horizontal item-progress bar, both sized from the tile entity that the
 * container exposes. The foreground layer draws nothing.
 */
package project.studio.manametalmod.client;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.inventory.ContainerItemRepair;

public class GuIItemRepair extends GuiContainer
{
	private static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/ItemRepair.png");

	public int v = 169;

	public GuIItemRepair(Container container)
	{
		super(container);
		// Sets the GUI size to 186 by 171, the region drawn from the texture.
		this.field_146999_f = 186;
		this.field_147000_g = 171;

	}

	/** * Draw the background layer for the GuiContainer (everything behind the items) */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		// Draw GUI background
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, field_147000_g);
		int k = (this.field_146294_l - this.field_146999_f) / 2;
		int l = (this.field_146295_m - this.field_147000_g) / 2;
		// Draw fuel meter
		int height = (int) (this.getContainer().te.fuelTime * 0.08F);
		this.func_73729_b(k + 137, l + 20, 187, 0, 12, height);

		// draw item meter
		int time = (int) (this.getContainer().te.ItemTime * 7.3F);
		this.func_73729_b(k + 32, l + 52, 0, 172, time, 16);
	}

	private ContainerItemRepair getContainer()
	{
		// The cast needs the constructor's container to be a ContainerItemRepair.
		return (ContainerItemRepair) this.field_147002_h;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{

	}

}
