/*
 * Draws the library mobs of the feather snake dungeon. func_76986_a copies the entity's type into
 * type, setModel picks one of six model objects, and func_110775_a returns
 * FeatherSnakeLibrary_<type>.png from the same field. Types 0 and 1 have separate ModelBookMonster
 * instances, and types 2 and 3 have separate ModelBiped instances, so no two types share a model
 * object.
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

import project.studio.manametalmod.model.ModelSnakeBoss;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobFeatherSnakeLibrary extends RenderLiving
{
	public RenderDungeonMobFeatherSnakeLibrary(ModelBase model)
	{
		super(model, 0.5F);
		this.field_76989_e *= 0.85F;
	}

	/**
	 * Left empty, so these mobs get neither a size change nor the alpha blending that the sibling
	 * dungeon renderers enable.
	 */
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{

	}

	public static final ResourceLocation[] textures = new ResourceLocation[6];
	static{
		for(int i = 0;i<textures.length;i++){
			// For i = 2 this builds textures/entity/dungeon/FeatherSnakeLibrary_2.png in the
			// manametalmod domain; the array length of 6 caps type at 5.
			textures[i] = new ResourceLocation("manametalmod","textures/entity/dungeon/FeatherSnakeLibrary_"+i+".png");
		}
	}
	/**
	 * Shared by every entity this renderer draws and overwritten on each func_76986_a call.
	 */
	public int type;
	public ModelBookMonster mod0 = new ModelBookMonster();
	public ModelBookMonster mod1 = new ModelBookMonster();
	public ModelBiped mod2 = new ModelBiped();
	public ModelBiped mod3 = new ModelBiped();
	public ModelProtector mod4 = new ModelProtector();
	public ModelSnakeBoss mod5 = new ModelSnakeBoss();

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
		// type has to be stored before setModel and the superclass call, because both the model
		// choice and the texture lookup read it.
		type = ((MobDunageonFeatherSnakeLibrary)entity).type;
		setModel();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[this.type];
	}
}
