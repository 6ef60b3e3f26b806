/*
 * Draws the ice dungeon mobs on the client, choosing a model and texture by type. Each render call
 * stores the MobDunageonIce's type, swaps the matching model into field_77045_g and then calls the
 * superclass render. Type 5 is also drawn at double size.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBlaze;
import net.minecraft.client.model.ModelSnowMan;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelDragonClone;
import project.studio.manametalmod.model.ModelLavaGiant;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobIce extends RenderLiving
{
	/**
	 * ice_0 to ice_5 in type order; a type outside 0 to 5 makes the texture lookup throw.
	 */
	public static final ResourceLocation[] textures = new ResourceLocation[6];
	static
	{
		for (int i = 0; i < textures.length; i++)
		{
			textures[i] = new ResourceLocation("manametalmod", "textures/entity/dungeon/ice_" + i + ".png");
		}
		
	}
	
	public int type;
	public ModelSnowMan mod0;
	public ModelBlaze mod1;
	public ModelYeti mod2;
	public ModelWaterGhost mod3;
	public ModelLavaGiant mod4;
	public ModelDragonClone mod5;
	
	/**
	 * All six models are made once here and shared by every ice mob drawn with this renderer.
	 */
	public RenderDungeonMobIce(ModelBase modelbase)
	{
		super(modelbase, 0.5F);
		this.mod0 = new ModelSnowMan();
		this.mod1 = new ModelBlaze();
		this.mod2 = new ModelYeti();
		this.mod3 = new ModelWaterGhost();
		this.mod4 = new ModelLavaGiant();
		this.mod5 = new ModelDragonClone();
		this.field_76989_e *= 0.85F;
	}
	
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		// Only type 5 is scaled, by 2 on every axis, so it is drawn at twice the size of its base
		// model.
		switch (this.type)
		{
			case 5:
				GL11.glScalef(2F, 2F, 2F);
				break;
		}
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);

	}

	public void setModel()
	{
		// Each type from 0 to 5 maps to the model with the same number; other values keep the
		// previously assigned model.
		switch (this.type)
		{
			case 0:
				this.field_77045_g = this.mod0;
				break;
			case 1:
				this.field_77045_g = this.mod1;
				break;
			case 2:
				this.field_77045_g = this.mod2;
				break;
			case 3:
				this.field_77045_g = this.mod3;
				break;
			case 4:
				this.field_77045_g = this.mod4;
				break;
			case 5:
				this.field_77045_g = this.mod5;
				break;
		}
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double d0, double d1, double d2, float f, float f1)
	{
		// Cast requires a MobDunageonIce; storing the type comes first because setModel and the
		// texture lookup both read it.
		this.type = ((MobDunageonIce) entity).type;
		setModel();
		super.func_76986_a(entity, d0, d1, d2, f, f1);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return textures[this.type];
		
	}
}
