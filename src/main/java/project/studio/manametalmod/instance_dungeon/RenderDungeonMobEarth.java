/*
 * Draws the earth dungeon mobs, with types 0 to 5 each mapped to its own model object. Types 0 and
 * 1 use two separate ModelBiped instances. func_76986_a stores the entity's type in the shared
 * field type and sets field_77045_g before calling the superclass. func_77041_b and func_110775_a
 * then read type to choose the scale and the earth_<type>.png texture.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelLavaGiant;
import project.studio.manametalmod.model.ModelRhinoceros;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobEarth extends RenderLiving
{
	public RenderDungeonMobEarth(ModelBase model)
	{
		super(model, 0.5F);
		// Keeps 85% of the value the superclass constructor left in field_76989_e.
		this.field_76989_e *= 0.85F;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		switch(this.type){
		case 4:
			// Type 4, the ModelLavaGiant, is drawn 30% larger, and type 5, the ModelRhinoceros,
			// twice as large; types 0 to 3 are not scaled.
			GL11.glScalef(1.3F, 1.3F, 1.3F);
			break;
		case 5:
			GL11.glScalef(2F, 2F, 2F);
			break;
		}
	      GL11.glEnable(GL11.GL_BLEND);
	      // Blending is enabled for every type, so texture alpha can make parts of a mob
	      // see-through.
	      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public static final ResourceLocation[] textures = new ResourceLocation[6];
	static{
		for(int i = 0;i<textures.length;i++){
			textures[i] = new ResourceLocation("manametalmod","textures/entity/dungeon/earth_"+i+".png");
		}
	}
	/**
	 * Must lie in 0 to 5: another value leaves the previous model in place and makes
	 * textures[type] throw ArrayIndexOutOfBoundsException.
	 */
	public int type;
	public ModelBiped mod0 = new ModelBiped();
	public ModelBiped mod1 = new ModelBiped();
	public ModelLavaFat mod2 = new ModelLavaFat();
	public ModelWaterGhost mod3 = new ModelWaterGhost();
	public ModelLavaGiant mod4 = new ModelLavaGiant();
	public ModelRhinoceros mod5 = new ModelRhinoceros();
	public void setModel(){
		switch(this.type){
		case 0:this.field_77045_g = mod0;break;
		case 1:this.field_77045_g = mod1;break;
		case 2:this.field_77045_g = mod2;break;
		case 3:this.field_77045_g = mod3;break;
		case 4:this.field_77045_g = mod4;break;
		case 5:this.field_77045_g = mod5;break;
		}
	}
	@Override
	public void func_76986_a(EntityLiving entity,double x, double y, double z, float yaw, float partialTicks)
	{
		// Only MobDunageonEarth entities may reach this renderer, or the cast throws
		// ClassCastException.
		type = ((MobDunageonEarth)entity).type;
		setModel();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[this.type];
	}
}
