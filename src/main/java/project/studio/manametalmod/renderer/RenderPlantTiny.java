/*
 * Draws EntityPlantTinyFX by forwarding the render entry to renderRibbons. That method positions
 * and flips the model, then binds either the sakura texture with ModelTinySakura or one of ten
 * numbered textures with ModelPlantTiny, chosen by the entity's type.
 */
package project.studio.manametalmod.renderer;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.fashion.ModelTinySakura;
import project.studio.manametalmod.fx.EntityPlantTinyFX;
import project.studio.manametalmod.model.ModelPlantTiny;

public class RenderPlantTiny extends Render
{
	public ModelPlantTiny modelPlantTiny1 = new ModelPlantTiny();
	public ModelTinySakura modelTinySakura = new ModelTinySakura();

	public void renderRibbons(EntityPlantTinyFX entity, double d0, double d1, double d2, float f, float f1)
	{
		// Push and pop keep the translate and rotate local to this entity. The model is raised by
		// 1.479 and turned 180 degrees about the Z axis.
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d0, (float)d1 + 1.479F, (float)d2);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

		// A type of -1 selects the sakura model; any other value indexes texture and must be 0 to
		// 9. The scale 0.0625 is 1/16 of a block per model unit.
		if(entity.type==-1){
			this.func_110776_a(textureSakura);
			this.modelTinySakura.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
		}else{
			this.func_110776_a(texture[entity.type]);
			this.modelPlantTiny1.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
		}
		GL11.glPopMatrix();
	}

	/**
	 * renderRibbons binds its own textures, so this lookup returns null.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}

	@Override
	public void func_76986_a(Entity entityLiving, double d0, double d1, double d2, float f, float f1)
	{
		renderRibbons((EntityPlantTinyFX)entityLiving, d0, d1, d2, f, f1);
	}

	public final static ResourceLocation[] texture = new ResourceLocation[10];
	public final static ResourceLocation textureSakura = new ResourceLocation("manametalmod:textures/entity/PlantTiny/modelTinySakura.png");
	static {
		for(int s=0;s<texture.length;s++){
			texture[s]=new ResourceLocation("manametalmod:textures/entity/PlantTiny/f"+s+".png");
		}
	}

}
