/*
 * Draws ghost mobs with the ghost model, a texture chosen by the constructor argument and alpha
 * blending so that translucent texture pixels show.
 */
package project.studio.manametalmod.renderer;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelGhost;

public class RenderGhostMana extends RenderLiving {
	private ResourceLocation textureLoc;
	
	/**
	 * The name maps to textures/entity/<name>.png, so "ghost" loads textures/entity/ghost.png;
	 * 0.625 is the shadow size.
	 */
	public RenderGhostMana(String texture) {
		super(new ModelGhost(), 0.625F);
		textureLoc = new ResourceLocation("manametalmod", "textures/entity/" + texture + ".png");
	}	
	
	@Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return textureLoc;
    }
	
	@Override
	protected void func_77041_b(EntityLivingBase en, float f1) {
		float f = 1.0F;
		GL11.glScalef(f, f, f);
		// Standard alpha blending mixes each pixel with what lies behind it by its alpha, which
		// makes the ghost see-through where the texture is.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

}
