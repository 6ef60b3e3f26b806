/*
 * Draws the mechanism dungeon mobs on the client with one model for every type, using the type
 * only to choose between two textures.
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

import project.studio.manametalmod.model.ModelCrystalFortress;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobMechanism extends RenderLiving
{
	/**
	 * Only two textures, Mechanism_0 and Mechanism_1; the type is not used as an index here.
	 */
	public static final ResourceLocation[] textures = new ResourceLocation[2];
	static
	{
		for (int i = 0; i < textures.length; i++)
		{
			textures[i] = new ResourceLocation("manametalmod", "textures/entity/dungeon/Mechanism_" + i + ".png");
		}
	}
	public int type;
	public ModelCrystalFortress mod5 = new ModelCrystalFortress();
	
	public RenderDungeonMobMechanism(ModelBase modelbase)
	{
		
		super(modelbase, 0.5F);
		this.field_76989_e *= 0.85F;
	}
	
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);
	}
	
	public void setModel()
	{
		// Always the same model, whatever the type.
		this.field_77045_g = this.mod5;
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double d0, double d1, double d2, float f, float f1)
	{
		this.type = ((MobDunageonMechanism) entity).type;
		setModel();
		super.func_76986_a(entity, d0, d1, d2, f, f1);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Type 4 gets Mechanism_0 and every other type gets Mechanism_1; for example, type 2 draws
		// with Mechanism_1.
		if (this.type == 4)
		{
			return textures[0];
		}
		else
		{
			return textures[1];
		}
		
	}
}
