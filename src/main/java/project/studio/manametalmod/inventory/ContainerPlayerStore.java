package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.tileentity.TileEntityPlayerStore;

/**
 * Player store container: the 5 goods slots (one per price row of the buy screen, at x 58,
 * y 28 + row * 20) come first, then the 36 player slots. Only the store's owner (isHost) may put
 * goods in or take them out; a buyer gets them through the buy buttons (MessagePlayerStore action 4).
 */
public class ContainerPlayerStore extends ContainerMergeItems
{
	public TileEntityPlayerStore te;
	public final boolean isHost;

	public ContainerPlayerStore(InventoryPlayer playerInv, TileEntityPlayerStore te, boolean isHost)
	{
		super(te);
		this.te = te;
		this.isHost = isHost;
		for (int s = 0; s < TileEntityPlayerStore.SLOTS; ++s)
		{
			// Goods take store indices 0 onward at y 28, 48, 68 and so on, one per price row.
			this.func_75146_a(new SlotStore(te, s, 58, 28 + s * 20));
		}
		int i, j;
		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 9; ++j)
			{
				// Player slots follow the goods: main rows at y 174, 192, 210, hotbar at 232.
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 13 + j * 18, 174 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInv, i, 13 + i * 18, 232));
		}
		// Counts the viewer in the store; undone in func_75134_a.
		te.func_70295_k_();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return te.func_70300_a(player);
	}

	/** A buyer can't move anything between the store and the inventory. */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotid)
	{
		if (!this.isHost)
			return null;
		return super.func_82846_b(player, slotid);
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.te.func_70305_f();
	}

	/** A goods slot: open to the owner only. */
	class SlotStore extends Slot
	{
		public SlotStore(TileEntityPlayerStore inventory, int index, int x, int y)
		{
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			// isHost comes from the enclosing container, so one store is open to its owner and
			// shut to buyers.
			return isHost;
		}

		@Override
		public boolean func_82869_a(EntityPlayer player)
		{
			// Stops a buyer from taking goods by hand as well as putting them in.
			return isHost;
		}
	}
}
