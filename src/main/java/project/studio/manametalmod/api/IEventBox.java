package project.studio.manametalmod.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A box or bag with its own extra reward when it is opened. */
public interface IEventBox
{
	/** Runs once when the box (item) is opened by player, after its contents are drawn. */
	public void getExitEffects(ItemStack item, World world, EntityPlayer player);
}
