/*
 * Draws the duck dungeon mobs. func_76986_a copies the entity's type into the shared field type
 * and then picks a model: types 0 to 4 use the one ModelDuck, and type 5 uses the ModelDuckBoss.
 * After that the superclass draws the mob. During drawing, func_77041_b scales by type and turns
 * on alpha blending, func_110775_a picks duck_<type>.png, and func_77044_a passes on the flap
 * value from handleRotationFloats. All of these but the last read type, so it must be set by
 * func_76986_a before they run.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelDuck;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobDuck extends RenderLiving
{
	public RenderDungeonMobDuck(ModelBase model)
	{
		super(model, 0.5F);
		this.field_76989_e *= 0.85F;
	}

	public static final ResourceLocation[] textures = new ResourceLocation[6];
	static{
		for(int i = 0;i<textures.length;i++){
			textures[i] = new ResourceLocation("manametalmod","textures/entity/dungeon/duck_"+i+".png");
		}
	}
	public int type;
	public ModelDuck mod0 = new ModelDuck();
	public ModelDuckBoss mod1 = new ModelDuckBoss();
	public void setModel(){
		switch(this.type){
		case 0:this.field_77045_g = mod0;break;
		case 1:this.field_77045_g = mod0;break;
		case 2:this.field_77045_g = mod0;break;
		case 3:this.field_77045_g = mod0;break;
		case 4:this.field_77045_g = mod0;break;
		case 5:this.field_77045_g = mod1;break;
		}
	}
	@Override
	public void func_76986_a(EntityLiving entity,double x, double y, double z, float yaw, float partialTicks)
	{
		type = ((MobDunageonDuck)entity).type;
		setModel();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}
	// wing flap angle, interpolated over the partial tick
	protected float handleRotationFloats(MobDunageonDuck entity, float partialTicks){
		// Moves from field_70888_h toward field_70886_e by the partial tick: 2 and 4 at a
		// partialTicks of 0.25 give 2.5.
		float f1 = entity.field_70888_h + (entity.field_70886_e - entity.field_70888_h) * partialTicks;
		// Same interpolation from field_70884_g toward destPos; this value scales the result
		// below.
		float f2 = entity.field_70884_g + (entity.destPos - entity.field_70884_g) * partialTicks;
		// Adds 1 to func_76126_a(f1) and multiplies by f2, so when f2 is 0 the result is 0
		// whatever f1 is.
		return (MathHelper.func_76126_a(f1) + 1.0F) * f2;
	}
	@Override
	protected float func_77044_a(EntityLivingBase entity, float partialTicks){
		// Casts to MobDunageonDuck, so only that entity class may use this renderer.
		return handleRotationFloats((MobDunageonDuck)entity, partialTicks);
	}
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		switch(this.type){
		case 0:
		case 1:
		case 2:
		case 3:
			// Types 0 to 3 fall through to the same 10% enlargement, and type 4 is drawn twice as
			// large with the same ModelDuck.
			GL11.glScalef(1.1F, 1.1F, 1.1F);
			break;
		case 4:
			GL11.glScalef(2F, 2F, 2F);
			break;
		case 5:
			// A factor of 1 leaves the boss at the size of its model.
			GL11.glScalef(1, 1, 1);
			break;
		}
	     GL11.glEnable(GL11.GL_BLEND);
	      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[this.type];
	}
}
