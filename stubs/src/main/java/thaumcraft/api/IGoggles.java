// Stand-in for the Thaumcraft mod's API (not its code): headgear that can show Thaumcraft's in-game popups.
package thaumcraft.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IGoggles
{
	/** Whether wearing this stack shows the popups to the wearer. */
	boolean showIngamePopups(ItemStack itemstack, EntityLivingBase player);
}
