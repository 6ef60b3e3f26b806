/*
 * Draws the hero temple dungeon mobs on the client, mapping each of twelve types to its own
 * texture and to one of seven shared models. A render call copies the type from the
 * MobDunageonHeroTemple, setModel points field_77045_g at the matching model, and then the
 * superclass render runs. The texture lookup reads the same stored type, and no type is rescaled.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBlaze;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Lapuda.ModelBossDargetDark;
import project.studio.manametalmod.Lapuda.ModelBossDragonSky;
import project.studio.manametalmod.Lapuda.ModelRuneGiant;
import project.studio.manametalmod.model.ModelScorpion;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobHeroTemple extends RenderLiving
{
	/**
	 * hero_0 to hero_11, indexed directly by type, so type must be 0 to 11.
	 */
	public static final ResourceLocation[] textures = new ResourceLocation[12];
	static
	{
		for (int i = 0; i < textures.length; i++)
		{
			textures[i] = new ResourceLocation("manametalmod", "textures/entity/dungeon/hero_" + i + ".png");
		}
	}
	public int type;
	/**
	 * The models are built by field initialisers, once for each renderer, and several types reuse
	 * the same instance.
	 */
	public ModelBiped mod0 = new ModelBiped();
	public ModelBossDargetDark flydragon = new ModelBossDargetDark();
	public ModelBossDragonSky bootdragon = new ModelBossDragonSky();
	public ModelRuneGiant mod4 = new ModelRuneGiant();
	public ModelScorpion mod6 = new ModelScorpion();
	public ModelBlaze mod1 = new ModelBlaze();
	public ModelWaterGhost mod3 = new ModelWaterGhost();
	
	public RenderDungeonMobHeroTemple(ModelBase modelbase)
	{
		super(modelbase, 0.5F);
		this.field_76989_e *= 0.85F;
	}
	
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		// Sets only the GL blend state before drawing, with no scaling for any type.
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);

	}
	
	public void setModel()
	{
		// Types 0 and 7 use mod0, types 1, 2 and 6 use flydragon, and types 3 to 5 use bootdragon.
		// Their textures still differ, so type 4, for example, draws bootdragon with hero_4. Any
		// other type keeps the last model.
		switch (this.type)
		{
			case 0:
				this.field_77045_g = this.mod0;
				break;
			case 1:
				this.field_77045_g = this.flydragon;
				break;
			case 2:
				this.field_77045_g = this.flydragon;
				break;
			case 3:
				this.field_77045_g = this.bootdragon;
				break;
			case 4:
				this.field_77045_g = this.bootdragon;
				break;
			case 5:
				this.field_77045_g = this.bootdragon;
				break;
			case 6:
				this.field_77045_g = this.flydragon;
				break;
			case 7:
				this.field_77045_g = this.mod0;
				break;
			case 8:
				this.field_77045_g = this.mod6;
				break;
			case 9:
				this.field_77045_g = this.mod4;
				break;
			case 10:
				this.field_77045_g = this.mod1;
				break;
			case 11:
				this.field_77045_g = this.mod3;
				break;
		}
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double d0, double d1, double d2, float f, float f1)
	{
		// The cast needs a MobDunageonHeroTemple. The type has to be in place before setModel and
		// the super call so that the model and texture match this entity.
		this.type = ((MobDunageonHeroTemple) entity).type;
		setModel();
		super.func_76986_a(entity, d0, d1, d2, f, f1);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return textures[this.type];
		
	}
}
