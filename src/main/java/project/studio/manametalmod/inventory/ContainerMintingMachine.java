package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.tileentity.TileEntityMintingMachine;

/**
 * Container of the minting machine screen (186 by 256, as the recycling screen): the machine has
 * no slots, so only the player's inventory is shown, laid out as in ContainerRecycling. The
 * machine's numbers reach the screen through the tile's own sync.
 */
public class ContainerMintingMachine extends Container
{
	public TileEntityMintingMachine tile;

	public ContainerMintingMachine(InventoryPlayer playerInv, TileEntityMintingMachine tile)
	{
		this.tile = tile;
		int i, j;
		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 9; ++j)
			{
				// Main inventory at y 178, 196, 214 from x 13, with the hotbar directly below at
				// 232, no gap.
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 13 + j * 18, 178 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i)
		{
			// Indices 27-35 are the hotbar; 0-26 the main rows above.
			this.func_75146_a(new Slot(playerInv, i, 13 + i * 18, 232));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.tile.isUseableByPlayer(player);
	}

	/** Nothing to move to: shift-click does nothing. */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
