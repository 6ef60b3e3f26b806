/*
 * Draws fish mobs with one shared model, choosing a texture by the fish's type index and scaling
 * it by the fish's own size. The texture array is filled once from the size of MobFishM3.list,
 * with files named by index.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.mob.fish.MobFishM3;
import project.studio.manametalmod.model.ModelFishBase1;

@SideOnly(Side.CLIENT)
public class RenderFishBase extends RenderLiving {
	/**
	 * Slot s holds textures/entity/fish/s.png; with three entries in the list the files are 0.png,
	 * 1.png and 2.png, so fishType must lie between 0 and the list size minus one.
	 */
	public static ResourceLocation[] textures = null;
	static {
		int size = MobFishM3.list.size();
		textures = new ResourceLocation[size];
		for (int s = 0; s < size; s++) {
			textures[s] = new ResourceLocation("manametalmod", "textures/entity/fish/" + s + ".png");
		}
	}

	public RenderFishBase() {
		// The second argument is the shadow size, set to zero so fish cast no shadow.
		super(new ModelFishBase1(), 0.0F);

	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		MobFishM3 fish = (MobFishM3) entity;
		return textures[fish.fishType];
	}

	@Override
	protected void func_77041_b(EntityLivingBase en, float f1) {
		MobFishM3 fish = (MobFishM3) en;
		GL11.glScalef(fish.fishSize, fish.fishSize, fish.fishSize);

	}

}
