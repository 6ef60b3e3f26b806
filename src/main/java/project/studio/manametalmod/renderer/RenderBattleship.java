/*
 * Draws a living entity with one fixed battleship texture, scaled up 8.5 times on every axis
 * before the model is drawn. The shadow size passed to the superclass is 1.0, and multiplying
 * field_76989_e by 1.0 leaves it as it is.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderBattleship extends RenderLiving
{
	private ResourceLocation textureLoc;
	
    public RenderBattleship(ModelBase model)
    {
        super(model, 1.0F);
        this.field_76989_e *= 1.0F;
        this.textureLoc = new ResourceLocation("manametalmod",	"textures/entity/Battleship.png");
    }

    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
    	GL11.glScalef(8.5F, 8.5F, 8.5F);// 放大
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.textureLoc;
    }
}
