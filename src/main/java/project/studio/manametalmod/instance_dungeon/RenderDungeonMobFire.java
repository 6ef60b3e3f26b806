/*
 * Draws the fire dungeon mobs. func_76986_a copies the entity's type into the shared field type
 * and selects a model, then the superclass draws. func_77041_b and func_110775_a read type for the
 * scale and the fire_<type>.png texture. Types 2 and 5 share one ModelBiped object, and type 5 is
 * told apart only by its double size and its own texture. Alpha blending is enabled for every
 * type.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBlaze;
import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelLavaGiant;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobFire extends RenderLiving
{
	public RenderDungeonMobFire(ModelBase model)
	{
		super(model, 0.5F);
		// Keeps 85% of the value the superclass constructor put in field_76989_e.
		this.field_76989_e *= 0.85F;
	}


	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		switch(this.type){
		case 5:
			// Only type 5 is doubled, so its biped appears twice the height of type 2's.
			GL11.glScalef(2F, 2F, 2F);
			break;
		}
	      GL11.glEnable(GL11.GL_BLEND);
	      // Source alpha weights the mob's colour against what is behind it, e.g. alpha 0.25 keeps
	      // a quarter of the texel colour.
	      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public static final ResourceLocation[] textures = new ResourceLocation[6];
	static{
		for(int i = 0;i<textures.length;i++){
			textures[i] = new ResourceLocation("manametalmod","textures/entity/dungeon/fire_"+i+".png");
		}
	}
	/**
	 * Valid values are 0 to 5, matching the six fire textures.
	 */
	public int type;
	public ModelLavaFat mod0 = new ModelLavaFat();
	public ModelCreeper mod1 = new ModelCreeper();
	public ModelBiped mod2 = new ModelBiped();
	public ModelBlaze mod3 = new ModelBlaze();
	public ModelLavaGiant mod4 = new ModelLavaGiant();
	public void setModel(){
		switch(this.type){
		case 0:this.field_77045_g = mod0;break;
		case 1:this.field_77045_g = mod1;break;
		case 2:this.field_77045_g = mod2;break;
		case 3:this.field_77045_g = mod3;break;
		case 4:this.field_77045_g = mod4;break;
		// Type 5 reuses the ModelBiped in mod2, since there is no separate model field for it.
		case 5:this.field_77045_g = mod2;break;
		}
	}
	@Override
	public void func_76986_a(EntityLiving entity,double x, double y, double z, float yaw, float partialTicks)
	{
		// The entity must be a MobDunageonFire for this cast to succeed.
		type = ((MobDunageonFire)entity).type;
		setModel();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[this.type];
	}
	

}
