/*
 * Renders a held weapon with a fashion model chosen by the integer ModelType tag on the stack. The
 * tag indexes ItemFashionWeaponCore's model and texture lists. isRenderModel applies the model's
 * own offset for the view, binds the matching texture and draws it, returning whether it did. The
 * base offset and texture hooks are empty here.
 */
package project.studio.manametalmod.renderer.item;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.fashion.weapon.ItemFashionWeaponCore;
import project.studio.manametalmod.fashion.weapon.WeaponFashionObject;

public class RenderWeaponFashion extends RenderItemBase
{

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Requires ModelType to be stored as an NBT int (type 3); any other stack uses default
		// rendering.
		if (item.func_77942_o())
		{
			if (item.func_77978_p().func_150297_b("ModelType", 3))
			{
				switch (type)
				{
					case EQUIPPED:
					case EQUIPPED_FIRST_PERSON:
						return true;
					default:
						return false;
				}
			}
		}
		return false;
	}

	/**
	 * No extra transform is needed because isRenderModel applies the fashion model's own offset.
	 */
	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack currentItem, ItemRenderType type)
	{
		
	}

	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack currentItem, ItemRenderType type)
	{
		
	}

	@Override
	public void renderModel(EntityPlayer player, ItemStack currentItem, ItemRenderType type)
	{
		// The result is not used here; RenderMagicBook uses it to decide whether to draw its book.
		isRenderModel(player, currentItem, type);
	}

	public boolean isRenderModel(EntityPlayer player, ItemStack item, ItemRenderType type)
	{
		if (item.func_77942_o())
		{
			if (item.func_77978_p().func_150297_b("ModelType", 3))
			{
				int ID = item.func_77978_p().func_74762_e("ModelType");
				// IDs outside 0 to size minus 1 draw nothing and return false.
				if (ID >= 0 && ID < ItemFashionWeaponCore.size)
				{
					WeaponFashionObject WFO = ItemFashionWeaponCore.list.get(ID);
					if (type == ItemRenderType.EQUIPPED)
					{
						WFO.model.offsetEQUIPPED(player, item, type);
					}
					if (type == ItemRenderType.EQUIPPED_FIRST_PERSON)
					{
						WFO.model.offsetEQUIPPED_FIRST_PERSON(player, item, type);
					}
					Minecraft.func_71410_x().field_71446_o.func_110577_a(ItemFashionWeaponCore.listtexture.get(ID));
					// 0.0625 is one sixteenth, the scale passed for model units.
					WFO.model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Left empty because isRenderModel binds its texture itself.
	 */
	@Override
	public void drawTextrure(EntityPlayer player, ItemStack currentItem, ItemRenderType type)
	{
		
	}
}
