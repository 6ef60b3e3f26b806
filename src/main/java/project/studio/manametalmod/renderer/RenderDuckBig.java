/*
 * Draws entities that must be EntityChicken at an enlarged size, using a texture named in the
 * constructor. When func_70631_g_ holds the entity is scaled by 1.5, and otherwise by 2. Every
 * render overload casts its entity to EntityChicken and routes to doRender, which calls the
 * superclass render. func_77044_a passes the chicken's wing values, interpolated by partialTicks,
 * through handleRotationFloat to give the rotation value.
 */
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
    /**
     * A default texture that the constructor always replaces with textures/entity/<name>.png.
     */
    public ResourceLocation chickenTextures=new ResourceLocation(MMM.getMODID(),	"textures/entity/duck.png");
    
    public RenderDuckBig(ModelBase model,String name)
    {
        super(model, 0.4F);
        this.chickenTextures= new ResourceLocation(MMM.getMODID(),	"textures/entity/"+name+".png");
    }
    
    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
    	EntityChicken animal=(EntityChicken) entity;
		// Both branches enlarge the entity, so even the smaller case of 1.5 draws larger than the
		// model's own size.
		if(animal.func_70631_g_())
		{
			float scale=1.5F;
	        GL11.glScalef(scale, scale, scale);
		}else{
			float scale=2.0F;
	        GL11.glScalef(scale, scale, scale);
		}
    }

    public void doRender(EntityChicken entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
    	// The explicit super call is required: this.func_76986_a is overridden to call doRender,
    	// so calling it here would recurse without end.
    	super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(EntityChicken entity)
    {
    	return this.chickenTextures;
    }

    protected float handleRotationFloat(EntityChicken entity, float partialTicks)
    {
        // Each value is blended between its previous and current tick values by partialTicks, so
        // 1.0 and 2.0 at partialTicks 0.25 give 1.25.
        float wingRotation = entity.field_70888_h + (entity.field_70886_e - entity.field_70888_h) * partialTicks;
        float flapSpeed = entity.field_70884_g + (entity.field_70883_f - entity.field_70884_g) * partialTicks;
        // The func_76126_a result plus 1.0 is multiplied by the interpolated flap speed, so a flap
        // speed of 0 always yields 0.
        return (MathHelper.func_76126_a(wingRotation) + 1.0F) * flapSpeed;
    }

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
    	// The Entity, EntityLiving and EntityLivingBase overloads all cast and call doRender, so
    	// every render signature follows one path.
    	this.doRender((EntityChicken)entity, x, y, z, entityYaw, partialTicks);
    }

    protected float func_77044_a(EntityLivingBase entity, float partialTicks)
    {
    	return this.handleRotationFloat((EntityChicken)entity, partialTicks);
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
    	this.doRender((EntityChicken)entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
    	return this.getEntityTexture((EntityChicken)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
    	this.doRender((EntityChicken)entity, x, y, z, entityYaw, partialTicks);
    }
}
