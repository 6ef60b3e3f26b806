package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;

@SideOnly(Side.CLIENT)
public class RenderDuckBig extends RenderLiving
{
    public ResourceLocation chickenTextures=new ResourceLocation(MMM.getMODID(),	"textures/entity/duck.png");
    
    public RenderDuckBig(ModelBase model,String name)
    {
        super(model, 0.4F);
        this.chickenTextures= new ResourceLocation(MMM.getMODID(),	"textures/entity/"+name+".png");
    }
    
    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
    	// Same cast restriction as RenderDuck, so only chicken subclasses may use this renderer.
    	EntityChicken animal=(EntityChicken) entity;
		if(animal.func_70631_g_())
		{
			// Children draw at 1.5 and adults at 2.0, so even the young appear larger than normal
			// size.
			float scale=1.5F;
	        GL11.glScalef(scale, scale, scale);
		}else{
			float scale=2.0F;
	        GL11.glScalef(scale, scale, scale);
		}
    }

    public void doRender(EntityChicken par1EntityChicken, double par2, double par4, double par6, float par8, float par9)
    {
    	super.func_76986_a(par1EntityChicken, par2, par4, par6, par8, par9);
    }

    protected ResourceLocation getEntityTexture(EntityChicken par1EntityChicken)
    {
    	return this.chickenTextures;
    }

    protected float handleRotationFloat(EntityChicken par1EntityChicken, float par2)
    {
        // Wing angle interpolated by partialTicks, the same as in RenderDuck.
        float wingRotation = par1EntityChicken.field_70888_h + (par1EntityChicken.field_70886_e - par1EntityChicken.field_70888_h) * par2;
        float flapSpeed = par1EntityChicken.field_70884_g + (par1EntityChicken.field_70883_f - par1EntityChicken.field_70884_g) * par2;
        return (MathHelper.func_76126_a(wingRotation) + 1.0F) * flapSpeed;
    }

    /**
     * The overloads cast to EntityChicken and pass through doRender to the base renderer.
     */
    @Override
    public void func_76986_a(EntityLiving par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
    {
    	this.doRender((EntityChicken)par1EntityLiving, par2, par4, par6, par8, par9);
    }

    protected float func_77044_a(EntityLivingBase par1EntityLivingBase, float par2)
    {
    	return this.handleRotationFloat((EntityChicken)par1EntityLivingBase, par2);
    }

    public void func_76986_a(EntityLivingBase par1EntityLivingBase, double par2, double par4, double par6, float par8, float par9)
    {
    	this.doRender((EntityChicken)par1EntityLivingBase, par2, par4, par6, par8, par9);
    }

    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
    	return this.getEntityTexture((EntityChicken)par1Entity);
    }

    @Override
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
    	this.doRender((EntityChicken)par1Entity, par2, par4, par6, par8, par9);
    }
}
