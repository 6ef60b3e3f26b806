/*
 * Builds a single-part blade model from 37 boxes on one renderer and sets how it is placed when
 * held. The constructor sets the texture sheet size and fills the renderer once, and later draws
 * reuse that geometry unchanged. func_78088_a draws the renderer at the scale it is given. The two
 * offset methods only change the current GL matrix, so they affect the blade only when they run
 * before the draw.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.model.ModelBox;

public class ModelScimitar  extends IModelWeaponBase{
	/**
	 * The one renderer that owns every box; rendering it draws the whole blade.
	 */
	private final ModelRenderer knife;

	public ModelScimitar() {
		// Texture sheet size: the texture offsets in the boxes below are read against this 64 by
		// 64 sheet.
		field_78090_t = 64;
		field_78089_u = 64;

		knife = new ModelRenderer(this);
		// Rotation point (0, 27, 2): every box coordinate below is relative to it, so changing
		// this shifts the whole blade at once.
		knife.func_78793_a(0.0F, 27.0F, 2.0F);
		// Boxes are added only here and never changed afterwards; because they all hang off the
		// same renderer, they share its pivot and rotation.
		knife.field_78804_l.add(new ModelBox(knife, 24, 21, -0.4F, -29.1F, -3.85F, 1, 2, 3, -0.2F, false));
		knife.field_78804_l.add(new ModelBox(knife, 34, 9, -0.4F, -29.7F, -2.45F, 1, 1, 2, -0.2F, false));
		knife.field_78804_l.add(new ModelBox(knife, 8, 7, -0.4F, -13.1F, -4.35F, 1, 5, 4, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 16, 16, -0.4F, -19.1F, -4.35F, 1, 6, 3, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 8, 16, -0.4F, -28.1F, -4.35F, 1, 6, 3, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 0, 7, -0.4F, -24.7F, -5.35F, 1, 10, 3, 0.01F, false));
		knife.field_78804_l.add(new ModelBox(knife, 24, 11, -0.4F, -8.2F, -4.45F, 1, 2, 4, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 18, 5, -0.4F, -6.7F, -3.85F, 1, 2, 4, -0.2F, false));
		knife.field_78804_l.add(new ModelBox(knife, 28, 4, -0.4F, -4.9F, -0.95F, 1, 4, 2, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 34, 6, -0.4F, -6.4F, -0.65F, 1, 1, 2, -0.05F, false));
		knife.field_78804_l.add(new ModelBox(knife, 34, 15, -0.4F, -5.9F, -1.65F, 1, 1, 2, -0.01F, false));
		knife.field_78804_l.add(new ModelBox(knife, 30, 32, -0.4F, -5.2F, -2.35F, 1, 2, 2, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 32, 21, -0.4F, -3.2F, -2.75F, 1, 2, 2, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 40, 0, -0.4F, -1.5F, -2.95F, 1, 2, 3, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 34, 0, -0.4F, -6.9F, 0.25F, 1, 1, 2, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 15, 32, -0.2F, -4.9F, -3.45F, 0, 5, 2, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 14, 0, -0.9F, 1.3F, -3.85F, 2, 1, 4, -0.05F, false));
		knife.field_78804_l.add(new ModelBox(knife, 0, 0, -0.9F, -0.6F, -3.65F, 2, 2, 5, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 8, 32, -0.9F, -1.2F, 0.65F, 2, 1, 2, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 0, 35, -0.9F, -0.6F, 0.85F, 2, 1, 1, -0.01F, false));
		knife.field_78804_l.add(new ModelBox(knife, 24, 17, -0.9F, -1.4F, -1.65F, 2, 1, 3, -0.01F, false));
		knife.field_78804_l.add(new ModelBox(knife, 14, 29, -0.9F, -2.2F, -0.45F, 2, 1, 2, -0.02F, false));
		knife.field_78804_l.add(new ModelBox(knife, 22, 30, -0.9F, -2.9F, -0.05F, 2, 1, 2, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 30, 26, -0.9F, -3.3F, 0.35F, 2, 1, 2, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 30, 29, -0.9F, -3.9F, 1.35F, 2, 1, 2, -0.2F, false));
		knife.field_78804_l.add(new ModelBox(knife, 34, 12, -0.9F, 0.0F, -4.65F, 2, 2, 1, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 0, 32, -0.9F, 0.2F, -6.05F, 2, 1, 2, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 34, 18, -0.9F, 3.1F, -8.25F, 2, 2, 1, -0.2F, false));
		knife.field_78804_l.add(new ModelBox(knife, 26, 0, -0.9F, 1.8F, -7.85F, 2, 2, 2, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 22, 26, -0.9F, 0.6F, -6.65F, 2, 2, 2, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 14, 25, -0.35F, 2.0F, -3.15F, 1, 1, 3, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 0, 20, -0.35F, 2.9F, -3.15F, 1, 8, 2, -0.03F, false));
		knife.field_78804_l.add(new ModelBox(knife, 6, 29, -0.85F, 10.375F, -3.55F, 2, 1, 2, -0.1F, false));
		knife.field_78804_l.add(new ModelBox(knife, 26, 33, -0.35F, 10.775F, -3.55F, 1, 2, 1, -0.2F, false));
		knife.field_78804_l.add(new ModelBox(knife, 6, 25, -0.85F, 10.875F, -2.95F, 2, 2, 2, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 6, 35, -0.35F, 12.875F, -1.95F, 1, 1, 1, 0.0F, false));
		knife.field_78804_l.add(new ModelBox(knife, 0, 30, -0.85F, 9.975F, -4.05F, 2, 1, 1, -0.2F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// Only the last argument, the scale, is used; the entity and motion values are ignored, so
		// the blade never animates.
		knife.func_78785_a(f5);
	}

	/**
	 * Sets the renderer's X, Y and Z angles in radians, replacing any earlier values rather than
	 * adding to them.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type) {
		GL11.glTranslatef(-0.18000002F, 1.2299999F, -0.019999959F);
		GL11.glScaled(0.6399999260902405D, 0.6399999260902405D, 0.6399999260902405D);
		GL11.glRotatef(435.99997F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(-48.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(257.99997F, 0.0F, 0.0F, 1.0F);
	}
	
	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, IItemRenderer.ItemRenderType type) {
		GL11.glTranslatef(-0.18000002F, 1.2299999F, -0.019999959F);
		GL11.glScaled(0.6399999260902405D, 0.6399999260902405D, 0.6399999260902405D);
		GL11.glRotatef(435.99997F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(-48.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(257.99997F, 0.0F, 0.0F, 1.0F);
	}
}
