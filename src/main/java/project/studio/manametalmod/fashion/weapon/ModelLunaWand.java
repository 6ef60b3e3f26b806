package project.studio.manametalmod.fashion.weapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;

/**
 * Model of the luna wand weapon look (used by ItemFashionWeaponCore). Drawing does nothing in this
 * build, so it holds no parts and needs no placement.
 */
public class ModelLunaWand extends IModelWeaponBase
{
	/**
	 * Both overrides are left empty, so neither view adds a hold offset of its own.
	 */
	@Override
	public void offsetEQUIPPED(EntityPlayer player, ItemStack item, ItemRenderType type)
	{
		// nothing is drawn in this build
	}

	@Override
	public void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item, ItemRenderType type)
	{
		// nothing is drawn in this build
	}
}
