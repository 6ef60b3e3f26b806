package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a tile entity's block as one model with one texture (textures/model/<name>.png): the model
 * is built upside down in sixteenths of a block, so it is lifted 1.5 blocks and flipped about Z,
 * and a model point at y 24 lands on the block's bottom face, centred on the block.
 */
@SideOnly(Side.CLIENT)
public class RenderTileEntityModel extends TileEntitySpecialRenderer
{
	private final ModelBase model;
	private final ResourceLocation texture;

	public RenderTileEntityModel(ModelBase model, String texture)
	{
		this.model = model;
		this.texture = new ResourceLocation("manametalmod:textures/model/" + texture + ".png");
	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		// Turning 180 degrees about Z flips Y and X, which stands the upside-down model upright.
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		this.func_147499_a(this.texture);
		// 0.0625 is one sixteenth, the size of one model unit. The entity passed is null, so the
		// model must not read it.
		this.model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		// Popping the matrix restores it, so the next tile entity draws at its own place.
		GL11.glPopMatrix();
	}
}
