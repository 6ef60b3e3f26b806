/*
 * Draws a living entity with any model and a texture at textures/entity/<name>.png in the
 * manametalmod domain. Before drawing, it scales the entity uniformly by size. Animals for which
 * func_70631_g_ holds are scaled by another 0.5, so size 2 draws them at 1. Mirror duplicates and
 * shadow knights are drawn with alpha blending on.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Lapuda.BossMirrorDuplicate;
import project.studio.manametalmod.world.thuliumempire.MobShadowKnight;

@SideOnly(Side.CLIENT)
public class RenderAnimal extends RenderLiving
{
	public ResourceLocation mobTextures;
	public float size;

	public RenderAnimal(ModelBase model, float shadowsize,String texture,float size)
	{
		super(model, shadowsize);
		this.setEntityTexture(texture);
		this.func_77042_a(model);
		this.size=size;
	}
	
	protected ResourceLocation func_110775_a(Entity entity)
    {
		return mobTextures;
    }
	
	public void setEntityTexture(String texture)
	{
		// Can also be called after construction to switch the texture that func_110775_a returns.
		mobTextures= new ResourceLocation("manametalmod",	"textures/entity/"+texture+".png");
	}
	
	@Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(this.size, this.size, this.size);
        if(entity instanceof EntityAnimal)
        {
        	EntityAnimal animal=(EntityAnimal) entity;
			if(animal.func_70631_g_())
			{
				float scale=0.5F;
		        GL11.glScalef(scale, scale, scale);
			}
        }
        if(entity instanceof BossMirrorDuplicate||entity instanceof MobShadowKnight)
        {
            // Standard source-alpha blending lets the texture's alpha channel make these two
            // entity types see-through.
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        }
    }
}
