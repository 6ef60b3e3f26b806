/*
 * Draws the giant maze dungeon mobs, one model object for each type 0 to 5. func_76986_a stores
 * the entity's type in the shared field type and sets field_77045_g, then calls the superclass.
 * func_77041_b then enlarges the two giant types and enables alpha blending, and func_110775_a
 * returns giantmaze_<type>.png. All of these depend on type being set first.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Lapuda.ModelRuneGiant;
import project.studio.manametalmod.model.ModelLavaGiant;
import project.studio.manametalmod.model.SModelDestroyer;
import project.studio.manametalmod.model.SModelProtector;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobGiantMaze extends RenderLiving
{
	public RenderDungeonMobGiantMaze(ModelBase model)
	{
		super(model, 0.5F);
		// Keeps 85% of the value the superclass constructor stored in field_76989_e.
		this.field_76989_e *= 0.85F;
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		switch(this.type){
		case 4:
		case 5:
			// Types 4 and 5 fall through to one shared 35% enlargement; a model length of 2 is
			// drawn as 2.7. Types 0 to 3 keep their size.
			GL11.glScalef(1.35F, 1.35F, 1.35F);
			break;
		}
	     GL11.glEnable(GL11.GL_BLEND);
	      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	/**
	 * Six entries, so type must stay within 0 to 5.
	 */
	public static final ResourceLocation[] textures = new ResourceLocation[6];
	static{
		for(int i = 0;i<textures.length;i++){
			textures[i] = new ResourceLocation("manametalmod","textures/entity/dungeon/giantmaze_"+i+".png");
		}
	}
	public int type;
	public ModelLavaFat mod0 = new ModelLavaFat();
	public SModelDestroyer mod1 = new SModelDestroyer();
	public SModelProtector mod2 = new SModelProtector();
	public ModelSkeletonGiant mod3 = new ModelSkeletonGiant();
	/**
	 * The field names do not follow the types: mod5 holds the ModelLavaGiant used for type 4, and
	 * mod4 holds the ModelRuneGiant used for type 5.
	 */
	public ModelLavaGiant mod5 = new ModelLavaGiant();
	public ModelRuneGiant mod4 = new ModelRuneGiant();
	public void setModel(){
		switch(this.type){
		case 0:this.field_77045_g = mod0;break;
		case 1:this.field_77045_g = mod1;break;
		case 2:this.field_77045_g = mod2;break;
		case 3:this.field_77045_g = mod3;break;
		case 4:this.field_77045_g = mod5;break;
		case 5:this.field_77045_g = mod4;break;
		}
	}
	@Override
	public void func_76986_a(EntityLiving entity,double x, double y, double z, float yaw, float partialTicks)
	{
		// Requires a MobDunageonGiantMaze entity; type is stored before setModel and the
		// superclass call read it.
		type = ((MobDunageonGiantMaze)entity).type;
		setModel();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[this.type];
	}
}
