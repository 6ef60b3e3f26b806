// Stand-in for Minecraft 1.7.10 (not its code): the container always open for a player: armor, main inventory and hotbar.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container
{
	public ContainerPlayer(InventoryPlayer inventory, boolean localWorld, EntityPlayer player)
	{
		// Unlike Minecraft, no 2x2 crafting slots.
		for (int i = 0; i < 4; i++)
			this.func_75146_a(new Slot(inventory, inventory.func_70302_i_() - 1 - i, 8, 8 + i * 18));
		this.addPlayerSlots(inventory, 8, 84);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
}
