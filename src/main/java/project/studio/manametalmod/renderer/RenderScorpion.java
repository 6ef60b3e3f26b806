/*
 * Renders a scorpion model at a size fixed for each renderer, using the texture
 * textures/entity/<name>.png in the manametalmod domain.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelScorpion;

@SideOnly(Side.CLIENT)
public class RenderScorpion extends RenderLiving
{
	public ResourceLocation mobTextures;
	float Size;
	String Name;

	/**
	 * size is passed to RenderLiving as the shadow size and then multiplied by itself, so the
	 * shadow is size squared: 0.5 gives 0.25 and 2 gives 4. The model itself is scaled linearly by
	 * Size in func_77041_b.
	 */
	public RenderScorpion(float size, String name)
	{
		super(new ModelScorpion(), size);
		this.setEntityTexture(name);
		this.field_76989_e *= size;
		this.Size = size;
		this.Name = name;
	}

	/**
	 * Scales the model by the renderer size at this hook.
	 */
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		GL11.glScalef(this.Size, this.Size, this.Size);
	}

	protected void preRenderCallback(EntitySpider entity, float f)
	{
		GL11.glScalef(this.Size, this.Size, this.Size);
	}

	protected ResourceLocation func_110775_a(Entity modelPlantTiny1)
	{
		return this.mobTextures;
	}

	/**
	 * Replaces the texture that func_110775_a returns; the name is used unchanged as a path under
	 * textures/entity/.
	 */
	public void setEntityTexture(String name)
	{
		this.mobTextures = new ResourceLocation("manametalmod", "textures/entity/" + name + ".png");
	}

}
