/*
 * Draws EntityBossCrystalOmicron with a single SModelBossCrystal, binding the texture that matches
 * the entity's crystal type.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.SModelBossCrystal;

@SideOnly(Side.CLIENT)
public class RenderBossCrystalOmicron extends RenderEntity {
	
	/**
	 * Holds one texture per OmicronCrystalType in declaration order: index s loads
	 * OmicronCrystal(s+1).png, so Ore gets 1 and Lava gets 9. Reordering the enum changes which
	 * texture each type gets.
	 */
	public static ResourceLocation[] textures = new ResourceLocation[OmicronCrystalType.values().length];

	static {
		for (int s = 0; s < textures.length; s++) {
			textures[s] = new ResourceLocation("manametalmod",
					"textures/entity/OmicronCrystal/OmicronCrystal" + (s + 1) + ".png");
		}
	}
	
	public SModelBossCrystal model = new SModelBossCrystal();
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityBossCrystalOmicron tower = (EntityBossCrystalOmicron) entity;

		GL11.glPushMatrix();
		{

			// Lifts the model 1.5 blocks, turns it 180 degrees about z because model y grows
			// downward, then scales it by 1.5.
			GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);
			
			GL11.glRotatef(180F, 0F, 0F, 1F);
			GL11.glScaled(1.5, 1.5, 1.5);
			this.func_110776_a(textures[tower.crystaltype.ordinal()]);
			GL11.glPushMatrix();
			this.model.renderModel(0.0625F);
			GL11.glPopMatrix();
		}
		GL11.glPopMatrix();
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[0];
	}

}
