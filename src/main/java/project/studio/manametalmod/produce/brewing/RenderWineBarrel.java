/*
 * Draws the potion wine barrel block entity with one shared barrel model, picking the texture from
 * the barrel type and turning the model by the block's metadata. The render entry point stores the
 * block entity in tileentityy before calling renderMod, which reads barreltype from that field.
 */
package project.studio.manametalmod.produce.brewing;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBarrelWood;

public class RenderWineBarrel extends TileEntitySpecialRenderer {

	public static final ResourceLocation T1 = new ResourceLocation("manametalmod:textures/model/barrelWood.png");
	public static final ResourceLocation T2 = new ResourceLocation("manametalmod:textures/model/barrelSilver.png");
	public static final ResourceLocation T3 = new ResourceLocation("manametalmod:textures/model/barrelGold.png");

	public ModelBarrelWood model1 = new ModelBarrelWood();

	TileEntityPotionWineBarrel tileentityy;

	public void renderMod(double x, double y, double z) {

		// Types 0, 1 and 2 select the wood, silver and gold textures. Other values bind nothing,
		// so the previously bound texture is used.
		switch (this.tileentityy.barreltype) {
		case 0:
			this.func_147499_a(T1);
			break;
		case 1:
			this.func_147499_a(T2);
			break;
		case 2:
			this.func_147499_a(T3);
			break;
		default:
			break;
		}

		// 0.0625 is one sixteenth of a block per model unit.
		this.model1.renderModel(0.0625F);

	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float f) {

		this.tileentityy = (TileEntityPotionWineBarrel) tileEntity;

		GL11.glPushMatrix();
		// The model is moved to the block's horizontal center and raised by 1.5. It is then
		// flipped 180 degrees about Z and turned by metadata times 90 degrees about Y.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(90 * this.tileentityy.func_145832_p(), 0.0F, 1.0F, 0.0F);

		renderMod(x, y, z);
		GL11.glPopMatrix();

	}

}
