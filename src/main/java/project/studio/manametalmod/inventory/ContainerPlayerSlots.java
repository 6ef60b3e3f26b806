package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A container of the player's own 36 slots only, for screens that draw the rest themselves (the
 * stores, the bingo card): the main inventory at (x, y), three rows of 9 at an 18 px pitch, and
 * the hotbar 58 px below it. Shift-clicking moves nothing, as there is nowhere else to go.
 */
public class ContainerPlayerSlots extends Container
{
	public ContainerPlayerSlots(InventoryPlayer playerInv, int x, int y)
	{
		for (int i = 0; i < 3; ++i)
			for (int j = 0; j < 9; ++j)
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, x + j * 18, y + i * 18));
		// Hotbar 58 px below the first row, i.e. 22 px below the third, leaving a 4 px gap.
		for (int i = 0; i < 9; ++i)
			this.func_75146_a(new Slot(playerInv, i, x + i * 18, y + 58));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Always usable: there is no block or entity to walk away from.
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotID)
	{
		return null;
	}
}
