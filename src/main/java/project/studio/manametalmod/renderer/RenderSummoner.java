/*
 * Renders summoned pets whose shape and texture depend on the entity's SummonerType. func_76986_a
 * copies the entity's type into the shared type field and swaps in the matching model before
 * delegating to the base render, so func_77041_b and func_110775_a, which run inside that
 * delegated call, read the type of the entity being drawn. Texture tables are filled once in a
 * static block from a folder-per-kind naming scheme.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelCat;
import project.studio.manametalmod.model.ModelDragonClone;
import project.studio.manametalmod.model.ModelFox;
import project.studio.manametalmod.model.ModelScorpion;
import project.studio.manametalmod.model.ModelSnakeBoss;
import project.studio.manametalmod.model.SModelWolf;
import project.studio.manametalmod.pet.EntitySummoner;
import project.studio.manametalmod.pet.SummonerType;

@SideOnly(Side.CLIENT)
public class RenderSummoner extends RenderLiving
{
	/**
	 * Set per draw call by func_76986_a; since one renderer instance draws every summon, it only
	 * holds the current entity's kind during that call.
	 */
	public SummonerType type;

	/**
	 * One model instance per kind, created up front so setModel only swaps references on each
	 * draw.
	 */
	public SModelWolf model_wolf = new SModelWolf();
	public ModelCat model_cat = new ModelCat();
	public ModelDragonClone model_dragon = new ModelDragonClone();
	public ModelFox model_fox = new ModelFox();
	public ModelScorpion model_scorpion = new ModelScorpion();
	public ModelSnakeBoss model_snake = new ModelSnakeBoss();

	/**
	 * Four texture variants per kind: index 0 is the default and indexes 1 to 3 are picked by
	 * specialID + 1.
	 */
	public static ResourceLocation[] texture_wolf = new ResourceLocation[4];
	public static ResourceLocation[] texture_cat = new ResourceLocation[4];
	public static ResourceLocation[] texture_fox = new ResourceLocation[4];
	public static ResourceLocation[] texture_dragon = new ResourceLocation[4];
	public static ResourceLocation[] texture_scorpion = new ResourceLocation[4];
	public static ResourceLocation[] texture_snake = new ResourceLocation[4];

	public RenderSummoner(ModelBase model)
	{
		super(model, 0.5F);
		// The constructor passed 0.5 as the shadow size, so this halves it again to 0.25.
		this.field_76989_e *= 0.5F;
	}

	static
	{
		settexture(texture_wolf, "wolf");
		settexture(texture_cat, "cat");
		settexture(texture_fox, "fox");
		settexture(texture_dragon, "dragon");
		settexture(texture_scorpion, "scorpion");
		settexture(texture_snake, "snake");
	}

	/**
	 * Fills every slot of the array with a path built from the folder name and slot index, e.g.
	 * "wolf" gives textures/entity/EntitySummoner/wolf/wolf0.png up to wolf3.png.
	 */
	public static void settexture(ResourceLocation[] textures, String name)
	{
		for (int s = 0; s < textures.length; s++)
		{
			textures[s] = new ResourceLocation("manametalmod", "textures/entity/EntitySummoner/" + name + "/" + name + s + ".png");
		}
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		// Scales the model down per kind before drawing: the four mammal-like kinds share 0.75,
		// scorpion uses 0.45 and snake uses 0.35.
		switch (type)
		{
		case dragon:
		case cat:
		case wolf:
		case fox:
			GL11.glScalef(0.75F, 0.75F, 0.75F);
			break;
		case scorpion:
			GL11.glScalef(0.45F, 0.45F, 0.45F);
			break;
		case snake:
			GL11.glScalef(0.35F, 0.35F, 0.35F);
			break;
		}

		GL11.glEnable(GL11.GL_BLEND);
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so texture alpha blends the
		// model with what is behind it.
		GL11.glBlendFunc(770, 771);
	}

	/**
	 * Points the inherited main model at the instance for the current type; it must run after type
	 * is set and before the base render uses the model.
	 */
	public void setModel()
	{
		switch (type)
		{
		case dragon:
			this.field_77045_g = model_dragon;
			break;
		case cat:
			this.field_77045_g = model_cat;
			break;
		case wolf:
			this.field_77045_g = model_wolf;
			break;
		case fox:
			this.field_77045_g = model_fox;
			break;
		case scorpion:
			this.field_77045_g = model_scorpion;
			break;
		case snake:
			this.field_77045_g = model_snake;
			break;
		}
	}

	@Override
	public void func_76986_a(EntityLiving entity, double dx, double dy, double dz, float Yoff, float Zoff)
	{
		// Type must be read and the model chosen before super, because super calls the scale and
		// texture methods that depend on both.
		type = ((EntitySummoner) entity).type;
		setModel();
		super.func_76986_a(entity, dx, dy, dz, Yoff, Zoff);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		EntitySummoner sm = (EntitySummoner) entity;
		// A specialID of -1 or below means no special skin; specialID 0 maps to slot 1 and 2 maps
		// to slot 3.
		if (sm.specialID > -1)
		{
			switch (type)
			{
			case dragon:
				return texture_dragon[sm.specialID + 1];
			case cat:
				return texture_cat[sm.specialID + 1];
			case wolf:
				return texture_wolf[sm.specialID + 1];
			case fox:
				return texture_fox[sm.specialID + 1];
			case scorpion:
				return texture_scorpion[sm.specialID + 1];
			case snake:
				return texture_snake[sm.specialID + 1];
			}
		}
		else
		{
			switch (type)
			{
			case dragon:
				return texture_dragon[0];
			case cat:
				return texture_cat[0];
			case wolf:
				return texture_wolf[0];
			case fox:
				return texture_fox[0];
			case scorpion:
				return texture_scorpion[0];
			case snake:
				return texture_snake[0];
			}
		}
		// Reached only when no case matched the type, falling back to the default wolf texture.
		return texture_wolf[0];
	}

}
