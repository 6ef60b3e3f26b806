/*
 * Positions an OBJ lance model in the hand, with one transform set for third person and one for
 * first person.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class OBJModelStarryNightLance extends IOBJModelWeaponBase{
	
	public OBJModelStarryNightLance(String name) {
		super(name);
	}

	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack item,
			IItemRenderer.ItemRenderType type) {
		// Only the 50 degree Z tilt rotates here, because the zero-angle X and Y rotations leave
		// the matrix unchanged.
		GL11.glTranslatef(0.5F, 0.39999998F, 0.0F);
		GL11.glScaled(0.9999999403953552D, 0.9999999403953552D, 0.9999999403953552D);
		GL11.glRotatef(0.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(49.999996F, 0.0F, 0.0F, 1.0F);
	}

	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item,
			IItemRenderer.ItemRenderType type) {
		// The Y offset is effectively zero. The 175 degree Y turn, with small X and Z tilts,
		// reorients the lance for first person.
		GL11.glTranslatef(0.75000006F, -2.9802322E-8F, 0.0F);
		GL11.glScaled(0.9999999403953552D, 0.9999999403953552D, 0.9999999403953552D);
		GL11.glRotatef(9.999999F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(174.99998F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-10.000002F, 0.0F, 0.0F, 1.0F);
	}

}
