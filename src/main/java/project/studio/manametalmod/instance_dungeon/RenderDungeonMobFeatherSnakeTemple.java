/*
 * Draws the temple mobs of the feather snake dungeon, one model object per type 0 to 5. In order
 * these are a ModelBiped, ModelScorpion, ModelSpider, SModelWolf, ModelProtector and
 * ModelSnakeBoss. func_76986_a stores the entity's type in type and sets field_77045_g before
 * delegating to the superclass. func_110775_a reads the same field to choose
 * FeatherSnakeTemple_<type>.png. No type is scaled or blended.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.model.ModelScorpion;
import project.studio.manametalmod.model.ModelSnakeBoss;
import project.studio.manametalmod.model.SModelWolf;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobFeatherSnakeTemple extends RenderLiving
{
	public RenderDungeonMobFeatherSnakeTemple(ModelBase model)
	{
		super(model, 0.5F);
		this.field_76989_e *= 0.85F;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		// The switch holds only a default that returns, so the method does nothing for any type; a
		// per-type scale would go in a new case here.
		switch(this.type){
		default: return;
		}
	}

	/**
	 * Six entries, so type must stay within 0 to 5 or the lookup in func_110775_a throws.
	 */
	public static final ResourceLocation[] textures = new ResourceLocation[6];
	static{
		for(int i = 0;i<textures.length;i++){
			textures[i] = new ResourceLocation("manametalmod","textures/entity/dungeon/FeatherSnakeTemple_"+i+".png");
		}
	}
	/**
	 * Shared across all entities drawn by this renderer; only the value from the latest
	 * func_76986_a call counts.
	 */
	public int type;
	public ModelBiped mod0 = new ModelBiped();
	public ModelScorpion mod1 = new ModelScorpion();
	public ModelSpider mod2 = new ModelSpider();
	public SModelWolf mod3 = new SModelWolf();
	public ModelProtector mod4 = new ModelProtector();
	public ModelSnakeBoss mod5 = new ModelSnakeBoss();
	
	public void setModel(){
		// No default case: a type outside 0 to 5 leaves whatever model the previous entity used.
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
		// Requires a MobDungeonMobFeatherSnakeTemple entity, or the cast throws
		// ClassCastException.
		type = ((MobDungeonMobFeatherSnakeTemple)entity).type;
		setModel();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[this.type];
	}
}
