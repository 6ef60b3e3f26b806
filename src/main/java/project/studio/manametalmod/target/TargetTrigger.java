package project.studio.manametalmod.target;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Where game actions report to the target system (M3Config.UseTargetSystem; its screen is
 * GuiTarget). Only the item pickup report is called in this build, and the targets themselves
 * (what they ask for, their progress and rewards) are not part of it, so the report has nothing
 * to advance.
 */
public class TargetTrigger
{
	/** A player picked up the item (a copy of the stack; EventFoodRot reports food pickups). */
	public static void onPickItem(EntityPlayer player, ItemStack item)
	{
	}
}
