/*
 * Draws the dark dungeon mobs through one shared renderer. Each func_76986_a call copies the
 * entity's type into the field type and points field_77045_g at the model object for that type. It
 * then hands off to the superclass. func_77041_b and func_110775_a read the same field, so they
 * use the scale and texture of the entity most recently passed to func_76986_a. func_77041_b turns
 * on alpha blending for every type.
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

import project.studio.manametalmod.model.ModelGrimReaper;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobDark extends RenderLiving
{
	public RenderDungeonMobDark(ModelBase model)
	{
		super(model, 0.5F);
		// Keeps 85% of whatever value the superclass constructor stored in field_76989_e.
		this.field_76989_e *= 0.85F;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		switch(this.type){
		case 4:
			// Only type 4, the ModelSkeletonDragon, is shrunk to 80% on all three axes; the other
			// types keep the model's own size.
			GL11.glScalef(0.8F, 0.8F, 0.8F);
			break;
		}
	     GL11.glEnable(GL11.GL_BLEND);
	      // With this blend, a texel of alpha 0.5 shows half its own colour and half of what lies
	      // behind it.
	      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public static final ResourceLocation[] textures = new ResourceLocation[7];
	static{
		for(int i = 0;i<textures.length;i++){
			textures[i] = new ResourceLocation("manametalmod","textures/entity/dungeon/dark_"+i+".png");
		}
	}
	/**
	 * Valid values are 0 to 6, one per texture; the same value picks the model in setModel.
	 */
	public int type;
	public ModelBiped mod0 = new ModelBiped();
	public ModelSkeletonGiant mod3 = new ModelSkeletonGiant();
	public ModelSkeletonDragon mod5 = new ModelSkeletonDragon();
	public ModelGrimReaper mod4 = new ModelGrimReaper();
	public void setModel(){
		switch(this.type){
		case 0:this.field_77045_g = mod0;break;
		case 1:this.field_77045_g = mod0;break;
		case 2:this.field_77045_g = mod3;break;
		case 3:this.field_77045_g = mod3;break;
		case 4:this.field_77045_g = mod5;break;
		case 5:this.field_77045_g = mod4;break;
		case 6:this.field_77045_g = mod4;break;
		}
	}
	@Override
	public void func_76986_a(EntityLiving entity,double x, double y, double z, float yaw, float partialTicks)
	{
		// The cast requires a MobDunageonDark entity.
		type = ((MobDunageonDark)entity).type;
		setModel();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[this.type];
	}
}
