/*
 * Draws the holy-device item entity: a skin-specific model with a texture chosen by both its metal
 * tier and its skin, and a star effect above it. The tables are set up in static blocks, one model
 * per skin in a map and three texture arrays indexed by skin ordinal. The render method flips the
 * matrix, binds the texture for the entity's tier and skin, draws the model, then shifts up and
 * draws stars with a random generator seeded by the entity id.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.loot.HolyDeviceSkin;
import project.studio.manametalmod.mob.EntityItemHolyDevice;
import project.studio.manametalmod.model.ModelItemHolyDevice;
import project.studio.manametalmod.model.ModelItemHolyDeviceHalloween;
import project.studio.manametalmod.model.ModelItemHolyDeviceSnake;
import project.studio.manametalmod.model.ModelItemHolyDeviceWaterMelon;

@SideOnly(Side.CLIENT)
public class RenderEntityItemHolyDevice extends RenderEntity {

	public static ModelItemHolyDevice base_model = new ModelItemHolyDevice();
	public static ModelItemHolyDeviceHalloween halloween_model = new ModelItemHolyDeviceHalloween();
	public static ModelItemHolyDeviceWaterMelon melon_model = new ModelItemHolyDeviceWaterMelon();
	public static ModelItemHolyDeviceSnake melon_snake = new ModelItemHolyDeviceSnake();
	/**
	 * Maps each skin to the model that draws it; render looks the model up by the entity's skin,
	 * so every skin used must have an entry.
	 */
	public static Map<HolyDeviceSkin,ModelBase> map = new HashMap();
	static
	{
		map.put(HolyDeviceSkin.Base, base_model);		
		map.put(HolyDeviceSkin.Halloween, halloween_model);		
		map.put(HolyDeviceSkin.Watermelon, melon_model);		
		map.put(HolyDeviceSkin.Snake, melon_snake);	
		
	}
	
	/**
	 * Each texture array has one slot per skin in enum order, so index s belongs to the skin whose
	 * ordinal is s.
	 */
	public static final int size=HolyDeviceSkin.values().length;
	public static final ResourceLocation[] texture_silver = new ResourceLocation[size];
	public static final ResourceLocation[] texture_gold = new ResourceLocation[size];
	public static final ResourceLocation[] texture_platinum = new ResourceLocation[size];
	static {
		HolyDeviceSkin[]data=HolyDeviceSkin.values();
		for(int s=0;s<size;s++)
		{
			// Paths join the tier name and the skin's toString(), so every tier/skin pair needs
			// its own image file under HolyDevice.
			texture_silver[s] = new ResourceLocation("manametalmod",
					"textures/entity/HolyDevice/HolyDeviceSilver_" + data[s].toString() + ".png");
			texture_gold[s] = new ResourceLocation("manametalmod",
					"textures/entity/HolyDevice/HolyDeviceGold_" + data[s].toString() + ".png");
			texture_platinum[s] = new ResourceLocation("manametalmod",
					"textures/entity/HolyDevice/HolyDevicePlatinum_" + data[s].toString() + ".png");
		}
	}

	/**
	 * A zero shadow size keeps the base renderer from drawing a ground shadow under the device.
	 */
	public RenderEntityItemHolyDevice() {
		this.field_76989_e = 0.0F;
	}

	@Override
	public void func_76986_a(Entity ent, double d, double d1, double d2, float f, float f1) {
		// The entity id seeds the generator, so each device gets the same random sequence every
		// frame and its stars do not jump about between frames.
		int seed = ent.func_145782_y();
		Random rand = new Random();
		rand.setSeed(seed);
		EntityItemHolyDevice item = (EntityItemHolyDevice) ent;

		GL11.glPushMatrix();
		GL11.glTranslatef((float) d, (float) d1 + 1.5F, (float) d2);// 中间
		// The 180-degree turn about Z flips the model upside down; the 1.5 lift just above is
		// applied before this turn.
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glPushMatrix();

		// Only the texture depends on the tier; the model drawn next depends only on the skin.
		switch (item.type) {
		case Silver:
			this.func_110776_a(texture_silver[item.skintype.ordinal()]);
			break;
		case Gold:
			this.func_110776_a(texture_gold[item.skintype.ordinal()]);
			break;
		case Platinum:
			this.func_110776_a(texture_platinum[item.skintype.ordinal()]);
			break;
		}

		map.get(item.skintype).func_78088_a(ent, 0, 0, 0, 0, 0, 0.0625F);
		// Applied after the model is drawn, this 0.7 shift only moves the stars; because of the
		// earlier flip it points down in world space.
		GL11.glTranslatef(0.0F, 0.7F, 0.0F);
		FXHelp.renderStar(ent.field_70170_p, seed, item.times, rand, 20, 0.5F);
		// The two pops match the two pushes, restoring the matrix for the next entity.
		GL11.glPopMatrix();
		GL11.glPopMatrix();

	}

	/**
	 * Returns the silver texture of the first skin as a default; render binds its own choice for
	 * each entity.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture_silver[0];
	}

}
