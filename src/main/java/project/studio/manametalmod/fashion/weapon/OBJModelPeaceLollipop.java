/*
 * Positions an OBJ lollipop model in the hand, with separate translate, scale and rotate sets for
 * third and first person.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class OBJModelPeaceLollipop extends IOBJModelWeaponBase{
	
	public OBJModelPeaceLollipop(String name) {
		super(name);
	}

	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack item,
			IItemRenderer.ItemRenderType type) {
		
		// In third person, vertices are tilted 40 degrees about Z and nudged 2 degrees about X and
		// Y. They are then scaled by 1.2 and shifted mostly along X.
		GL11.glTranslatef(0.90999967F, 0.02F, -0.04F);
        GL11.glScaled(1.1999998092651367D, 1.1999998092651367D, 1.1999998092651367D);
        GL11.glRotatef(2.0000024F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(-2.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(40.0F, 0.0F, 0.0F, 1.0F);
		
	}

	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item,
			IItemRenderer.ItemRenderType type) {
		
		GL11.glTranslatef(0.8299997F, -0.13999999F, -0.04F);
        GL11.glScaled(1.1999998092651367D, 1.1999998092651367D, 1.1999998092651367D);
        GL11.glRotatef(2.0000024F, 1.0F, 0.0F, 0.0F);
        // First person keeps the 1.2 scale but turns the model almost half around Y and reverses
        // the Z tilt.
        GL11.glRotatef(176.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-23.999996F, 0.0F, 0.0F, 1.0F);
	}
}
