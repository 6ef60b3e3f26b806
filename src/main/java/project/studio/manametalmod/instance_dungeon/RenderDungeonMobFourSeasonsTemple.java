/*
 * Draws the four seasons temple mobs across ten types that share three ordinary models and one
 * boss model. Type 0 uses ModelBlaze, types 1, 3 and 5 use the SModelProtector, types 2, 4 and 6
 * use the ModelWaterGhost, and types 7 to 9 use ModelGrimReaper. Each type still gets its own
 * FourSeasonsTemple_<type>.png, so types that share a model differ only in texture. func_76986_a
 * must set type before the model and texture are read.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBlaze;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelGrimReaper;
import project.studio.manametalmod.model.SModelProtector;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobFourSeasonsTemple extends RenderLiving
{
	public RenderDungeonMobFourSeasonsTemple(ModelBase model)
	{
		super(model, 0.5F);
		this.field_76989_e *= 0.85F;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		      GL11.glEnable(GL11.GL_BLEND);
		      // Blending is enabled for every type, and no type is scaled.
		      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	/**
	 * Ten entries, so type must be 0 to 9.
	 */
	public static final ResourceLocation[] textures = new ResourceLocation[10];
	static{
		for(int i = 0;i<textures.length;i++){
			textures[i] = new ResourceLocation("manametalmod","textures/entity/dungeon/FourSeasonsTemple_"+i+".png");
		}
	}
	public int type;
	public SModelProtector mod0 = new SModelProtector();
	public ModelBlaze mod1 = new ModelBlaze();
	public ModelWaterGhost mod2 = new ModelWaterGhost();
	public ModelGrimReaper modboss = new ModelGrimReaper();
	public void setModel(){
		switch(this.type){
		// Field numbers do not follow type numbers: mod1, the ModelBlaze, serves type 0, while
		// mod0 serves types 1, 3 and 5.
		case 0:this.field_77045_g = mod1;break;
		case 1:this.field_77045_g = mod0;break;
		case 2:this.field_77045_g = mod2;break;
		case 3:this.field_77045_g = mod0;break;
		case 4:this.field_77045_g = mod2;break;
		case 5:this.field_77045_g = mod0;break;
		case 6:this.field_77045_g = mod2;break;
		case 7:this.field_77045_g = modboss;break;
		case 8:this.field_77045_g = modboss;break;
		case 9:this.field_77045_g = modboss;break;
		}
	}
	@Override
	public void func_76986_a(EntityLiving entity,double x, double y, double z, float yaw, float partialTicks)
	{
		// The entity must be a MobDunageonFourSeasonsTemple; its type is stored before setModel
		// reads it.
		type = ((MobDunageonFourSeasonsTemple)entity).type;
		setModel();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[this.type];
	}
}
