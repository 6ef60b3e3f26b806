/*
 * Draws an OBJ dagger. Before rendering the inherited model, it binds either the inherited texture
 * or, for one entity name, a second texture. Both offset methods apply the same transform, so the
 * grip matches in third and first person.
 */
package project.studio.manametalmod.fashion.weapon;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class OBJModelIceCreamDagger extends IOBJModelWeaponBase{
	
	public OBJModelIceCreamDagger(String name) {
		super(name);
	}
	
	/**
	 * Alternate skin, bound in place of the inherited texture when the entity's name matches.
	 */
	public ResourceLocation texturedragon = new ResourceLocation("manametalmod:textures/fashion/weapon/OBJModelIceCreamDagger2.png");

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The push and the matching pop below keep any matrix change made while drawing out of the
		// caller's transform.
		GL11.glPushMatrix();
		// one named entity gets the alternate texture
		if(entity!=null && "example_player".equals(entity.func_70005_c_()))
			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(texturedragon);
		else
			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(texture);
		model.renderAll();
		GL11.glPopMatrix();
	}

	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack item,
			IItemRenderer.ItemRenderType type) {
		
		// OpenGL applies these to vertices in reverse order: the 55 degree Z tilt first, then the
		// uniform 1.15 scale, then the shift of 0.85 along X and 0.2 along Y.
		GL11.glTranslatef(0.8500001F, 0.19999999F, 0.0F);
		GL11.glScaled(1.1499998569488525D, 1.1499998569488525D, 1.1499998569488525D);
		GL11.glRotatef(0.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(54.999996F, 0.0F, 0.0F, 1.0F);
	}

	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item,
			IItemRenderer.ItemRenderType type) {
		
		GL11.glTranslatef(0.8500001F, 0.19999999F, 0.0F);
		GL11.glScaled(1.1499998569488525D, 1.1499998569488525D, 1.1499998569488525D);
		GL11.glRotatef(0.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(54.999996F, 0.0F, 0.0F, 1.0F);
	}
}
