/*
 * Positions an OBJ blow-dart model in the hand, with its own transform for third and first person.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class OBJModelRitualBlowDarts extends IOBJModelWeaponBase{
	public OBJModelRitualBlowDarts(String name) {
		super(name);
	}

	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack item,
			IItemRenderer.ItemRenderType type) {
		GL11.glTranslatef(0.55F, 0.6999999F, -0.13999999F);
        // The 0.72 scale shrinks the model in third person. The near-180 degree X turn flips it
        // before the scale and shift apply.
        GL11.glScaled(0.7199999690055847D, 0.7199999690055847D, 0.7199999690055847D);
        GL11.glRotatef(-174.99997F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(-13.999993F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(34.999992F, 0.0F, 0.0F, 1.0F);
	}

	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item,
			IItemRenderer.ItemRenderType type) {
		// First person uses full size and a larger X shift of about 1.81. The -287 degree X turn
		// equals a +73 degree turn.
		GL11.glTranslatef(1.8099992F, 0.48999995F, 0.20999998F);
		GL11.glScaled(0.9999999403953552D, 0.9999999403953552D, 0.9999999403953552D);
		GL11.glRotatef(-286.99997F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(-55.999992F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(34.999992F, 0.0F, 0.0F, 1.0F);
	}
}
