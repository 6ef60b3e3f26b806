/*
 * Draws the mars dungeon mobs on the client using three models for six types. A render call stores
 * the MobDunageonMars's type, setModel picks the model, and the superclass render follows. Type 4
 * is drawn slightly enlarged.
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

import project.studio.manametalmod.model.ModelBossDarkKnight;
import project.studio.manametalmod.model.ModelGrimReaper;
import project.studio.manametalmod.model.ModelUnicorn;

@SideOnly(Side.CLIENT)
public class RenderDungeonMobMars extends RenderLiving
{
	/**
	 * mars_0 to mars_5, indexed by type, so each of the four types sharing mod0 still gets its own
	 * texture.
	 */
	public static final ResourceLocation[] textures = new ResourceLocation[6];
	static
	{
		for (int i = 0; i < textures.length; i++)
		{
			textures[i] = new ResourceLocation("manametalmod", "textures/entity/dungeon/mars_" + i + ".png");
		}
	}
	public int type;
	/**
	 * Built in the constructor, while mod4 and mod5 are built by their field initialisers; all
	 * three are created once per renderer.
	 */
	public ModelGrimReaper mod0;
	public ModelUnicorn mod4 = new ModelUnicorn();
	public ModelBossDarkKnight mod5 = new ModelBossDarkKnight();
	
	public RenderDungeonMobMars(ModelBase modelbase)
	{
		super(modelbase, 0.5F);
		this.mod0 = new ModelGrimReaper();
		this.field_76989_e *= 0.85F;
	}
	
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		// Type 4 is scaled by 1.3 on every axis, so a one-block-tall part is drawn 1.3 blocks
		// tall.
		switch (this.type)
		{
			case 4:
				GL11.glScalef(1.3F, 1.3F, 1.3F);
				break;
		}
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);
	}
	
	public void setModel()
	{
		// Types 0 to 3 fall through to the same model. Only types 4 and 5 get their own, and any
		// other value keeps the last model.
		switch (this.type)
		{
			case 0:
			case 1:
			case 2:
			case 3:
				this.field_77045_g = this.mod0;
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
		this.type = ((MobDunageonMars) entity).type;
		setModel();
		super.func_76986_a(entity, d0, d1, d2, f, f1);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// The index is the type stored by the render call, so it must be 0 to 5.
		return textures[this.type];
		
	}
}
