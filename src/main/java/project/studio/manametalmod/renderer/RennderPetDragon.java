/*
 * Renders element dragons, choosing a texture, a model and a scale from the entity's flags on
 * every draw. func_110775_a tries, in order, a per-element special skin, the shadow boss skin, one
 * of six numbered skins, and finally a per-element skin. func_77041_b swaps the shared main model
 * between two static model instances and stacks scale factors. func_77039_a positions the entity
 * and, for tamed dragons with speech, draws a camera-facing bubble whose icon comes from a 16-slot
 * strip of an atlas.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.model.ModelDragon;
import project.studio.manametalmod.model.ModelDragonAdvanced;

@SideOnly(Side.CLIENT)
public class RennderPetDragon extends RenderLiving
{
	public static ResourceLocation texture0 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Dark.png");
	public static ResourceLocation texture1 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Earthm.png");
	public static ResourceLocation texture2 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Fire.png");
	public static ResourceLocation texture3 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Ice.png");
	public static ResourceLocation texture4 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Light.png");
	public static ResourceLocation texture5 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Magic.png");
	public static ResourceLocation texture6 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Thunder.png");
	public static ResourceLocation texture7 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Water.png");
	public static ResourceLocation texture8 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Wind.png");
	public static ResourceLocation texture9 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/Grass.png");
	public static ResourceLocation texture_boss = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/boss.png");
	public static ResourceLocation dragonSpeeh = new ResourceLocation(MMM.getMODID() + ":textures/fashion/speech/dragon.png");
	public static ResourceLocation s1 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/s1.png");
	public static ResourceLocation s2 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/s2.png");
	public static ResourceLocation s3 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/s3.png");
	public static ResourceLocation s4 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/s4.png");
	public static ResourceLocation s5 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/s5.png");
	public static ResourceLocation s6 = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/s6.png");

	/**
	 * One skin per ManaElements constant, indexed by ordinal and loaded from SpecialModel/0.png,
	 * 1.png and so on.
	 */
	public static ResourceLocation[] SpecialModel = new ResourceLocation[ManaElements.values().length];
	static
	{
		for (int s = 0; s < ManaElements.values().length; s++)
		{
			SpecialModel[s] = new ResourceLocation(MMM.getMODID() + ":textures/entity/pet_dragon/SpecialModel/" + s + ".png");
		}
	}
	public float scale = 1.5F;
	/**
	 * Static, so every instance of this renderer shares the same two model objects.
	 */
	public static ModelDragonAdvanced bossmodel;
	public static ModelDragon basemodel;
	static
	{
		bossmodel = new ModelDragonAdvanced();
		basemodel = new ModelDragon();
	}

	public RennderPetDragon(float size, ModelBase model)
	{
		super(model, 0.55F);
		scale = size;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		MobDragonElements dragons = (MobDragonElements) entity;
		if (dragons.hasSpecialModel)
		{
			// Checked first, so a special-model dragon ignores the shadow and numbered skins.
			return SpecialModel[dragons.Elements.ordinal()];
		}
		if (dragons.isShadow)
		{
			return texture_boss;
		}
		// Values 1 to 6 select s1 to s6; zero, negatives or any other value fall through to the
		// element texture.
		if (dragons.spaceTexture > 0)
		{
			switch (dragons.spaceTexture)
			{
			case 1:
				return s1;
			case 2:
				return s2;
			case 3:
				return s3;
			case 4:
				return s4;
			case 5:
				return s5;
			case 6:
				return s6;
			}
		}
		switch (dragons.Elements)
		{
		case Dark:
			return texture0;
		case Earthm:
			return texture1;
		case Fire:
			return texture2;
		case Ice:
			return texture3;
		case Light:
			return texture4;
		case Magic:
			return texture5;
		case Thunder:
			return texture6;
		case Water:
			return texture7;
		case Wind:
			return texture8;
		case Grass:
			return texture9;

		}
		// Reached only if the element matched none of the cases above.
		return texture0;
	}

	@Override
	protected void func_77041_b(EntityLivingBase dragon, float size)
	{
		GL11.glScalef(scale, scale, scale);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(770, 771);
		MobDragonElements dragons = ((MobDragonElements) dragon);
		// The scale factors multiply: with scale 1.5 a special-model dragon draws at 1.5 × 0.45 =
		// 0.675, and a child of it at half that, 0.3375.
		if (dragons.hasSpecialModel || dragons.getSpecialModel())
		{
			this.field_77045_g = bossmodel;
			GL11.glScalef(0.45F, 0.45F, 0.45F);
		}
		else
		{
			this.field_77045_g = basemodel;
			GL11.glScalef(1.0F, 1.0F, 1.0F);
		}
		// Halves the size again for child entities.
		if (((EntityLivingBase) dragon).func_70631_g_())
		{
			GL11.glScalef(0.5F, 0.5F, 0.5F);
		}
	}

	@Override
	protected void func_77039_a(EntityLivingBase entityliving, double dx, double dy, double dz)
	{
		// Moves to the entity's render position before the speech check, so the bubble drawn in
		// say is placed relative to the dragon.
		GL11.glTranslatef((float) dx, (float) dy, (float) dz);
		MobDragonElements dragons = (MobDragonElements) entityliving;
		// Speech is shown only while hasSpeech is positive and the dragon is tamed.
		if (dragons.hasSpeech > 0 && dragons.func_70909_n())
		{
			this.say(dragons);
		}

	}

	/**
	 * Draws a speech bubble on a 0.6 by 0.6 quad above the dragon's head, turned to face the
	 * camera.
	 */
	protected void say(EntityLivingBase e)
	{
		GL11.glPushMatrix();
		// Lifts the bubble to 1.4 times the entity height; the two rotations undo the viewer's yaw
		// and pitch so the quad faces the camera.
		GL11.glTranslatef(0.0F, e.field_70131_O * 1.4F, 0.0F);
		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(180.0F - this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		field_76990_c.field_78724_e.func_110577_a(dragonSpeeh);
		Tessellator tessellator = Tessellator.field_78398_a;
		// Changes icon every 160 ticks, offset by entity id so dragons differ: at tick 400 with id
		// 37, 400 / 160 = 2 and (2 + 37) % 16 = 7.
		int spriteIndex = (e.field_70173_aa / 160 + e.func_145782_y()) % 16;
		// Each icon is 16 pixels wide in a 256-pixel atlas, so index 7 spans u 112/256 = 0.4375 to
		// 128/256 = 0.5.
		float i1 = (float) (spriteIndex % 16 * 16 + 0) / 256.0F;
		float i2 = (float) (spriteIndex % 16 * 16 + 16) / 256.0F;
		float i3 = 0.0F;
		// Uses the top 16-pixel row of the atlas, v 0 to 0.0625.
		float i4 = 0.0625F;
		float size = 0.6F;
		float width = 0.6F;
		float x = -0.5F;
		tessellator.func_78382_b();
		// Fixed brightness of 220, so the bubble's lighting does not depend on the surroundings.
		tessellator.func_78380_c(220);
		tessellator.func_78374_a(x, 0.0D, 0.0D, i1, i3);
		tessellator.func_78374_a(x + width, 0.0D, 0.0D, i2, i3);
		tessellator.func_78374_a(x + width, size, 0.0D, i2, i4);
		tessellator.func_78374_a(x + 0.0F, size, 0.0D, i1, i4);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

	/**
	 * Same bubble as say, but reads icons from the second 16-pixel row of the speech atlas.
	 */
	protected void angry(EntityLivingBase e)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, e.field_70131_O * 1.4F, 0.0F);
		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(180.0F - this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		field_76990_c.field_78724_e.func_110577_a(dragonSpeeh);
		Tessellator tessellator = Tessellator.field_78398_a;
		int spriteIndex = (e.field_70173_aa / 160 + e.func_145782_y()) % 16;
		float i1 = (float) (spriteIndex % 16 * 16 + 0) / 256.0F;
		float i2 = (float) (spriteIndex % 16 * 16 + 16) / 256.0F;
		// v 0.0625 to 0.125 is the row directly below the one used by say.
		float i3 = 0.0625F;
		float i4 = 0.125F;
		float size = 0.6F;
		float width = 0.6F;
		float x = -0.5F;
		tessellator.func_78382_b();
		tessellator.func_78380_c(220);
		tessellator.func_78374_a(x, 0.0D, 0.0D, i1, i3);
		tessellator.func_78374_a(x + width, 0.0D, 0.0D, i2, i3);
		tessellator.func_78374_a(x + width, size, 0.0D, i2, i4);
		tessellator.func_78374_a(x + 0.0F, size, 0.0D, i1, i4);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

}
