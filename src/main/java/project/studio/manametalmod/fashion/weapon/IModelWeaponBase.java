/*
 * Abstract base for fashion weapon models: each subclass draws itself through the ModelBase render
 * method and supplies two hooks that set GL transforms for the equipped and first-person equipped
 * render types.
 */
package project.studio.manametalmod.fashion.weapon;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;

public abstract class IModelWeaponBase extends ModelBase
{
    public abstract void offsetEQUIPPED(EntityPlayer player, ItemStack item,ItemRenderType type);

    public abstract void offsetEQUIPPED_FIRST_PERSON(EntityPlayer player, ItemStack item,ItemRenderType type);

}
