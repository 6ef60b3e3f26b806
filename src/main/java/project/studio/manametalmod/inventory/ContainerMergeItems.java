/*
 * Gives containers a shift-click transfer that keeps the slot limits of the target slots. The tile
 * inventory's size, read once in the constructor, is the boundary: subclasses must add all tile
 * slots first, at indexes 0 to size-1, and the player slots after them. mergeItemStackV2 first
 * tops up matching stacks in the range, then fills empty slots.
 */
package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**容器堆叠物品辅助*/
public abstract class ContainerMergeItems extends Container
{
	/**
	 * tileentity inventory size
	 */
	public int tileentitySize;
	public ContainerMergeItems(IInventory te)
	{
		// Only the size is kept; the inventory itself is not stored.
		tileentitySize=te.func_70302_i_();
	}
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotid)
	{
        ItemStack itemstack = null;
        Slot slot = (Slot)this.field_75151_b.get(slotid);
        // The slot must hold a stack the player is allowed to take; otherwise null is returned.
        if (slot != null && slot.func_75216_d() && slot.func_82869_a(player))
        {
            ItemStack itemstack1 = slot.func_75211_c();
            // The copy taken before moving is the return value, while itemstack1 is the stack that
            // actually shrinks.
            itemstack = itemstack1.func_77946_l();
            if (slotid < tileentitySize)
            {
                // A stack from a tile slot goes to the player slots, searched from the last index
                // down. A player stack goes into the tile slots from index 0 up. If nothing moved,
                // null is returned.
                if (!this.mergeItemStackV2(itemstack1, tileentitySize, this.field_75151_b.size(), true))return null;
            }
            else if (!this.mergeItemStackV2(itemstack1, 0, this.tileentitySize, false))return null;
            // An emptied source slot is cleared, not left with a zero-size stack.
            if (itemstack1.field_77994_a == 0)
            {
                slot.func_75215_d((ItemStack)null);
            }
            else
            {
                slot.func_75218_e();
            }
        }
        return itemstack;
    }

	/**
	 * Moves sourceitem into slots minID to maxID-1 and changes its stackSize in place. It returns
	 * true if any slot received items. When toContainer is true the scan runs backward from
	 * maxID-1. Slots whose isItemValid rejects the item are skipped in both passes.
	 */
	public boolean mergeItemStackV2(ItemStack sourceitem, int minID, int maxID, boolean toContainer) 
	{
		boolean done = false;
		int index = minID;

		if (toContainer)
			index = maxID-1;

		// Only stackable items take part in the top-up pass; others go straight to the empty-slot
		// pass.
		if (sourceitem.func_77985_e())
		{
			while (sourceitem.field_77994_a > 0 && (toContainer == false && index < maxID || toContainer && index >= minID))
			{
				Slot slot = (Slot)this.field_75151_b.get(index);
				if (slot.func_75214_a(sourceitem))
				{
					ItemStack targetitem = slot.func_75211_c();
					// A target matches when the item, the damage value (only for items with
					// subtypes) and the NBT tags are the same.
					if (targetitem != null && targetitem.func_77973_b() == sourceitem.func_77973_b() && 
							(!sourceitem.func_77981_g() || sourceitem.func_77960_j() == targetitem.func_77960_j()) &&
								ItemStack.func_77970_a(sourceitem, targetitem))
					{
						// A target stack only grows while it is below the slot limit, and it is
						// filled up to that limit and the item's max stack size.
						if (slot.func_75219_a() > targetitem.field_77994_a)
						{
							// Example: slot limit 64, max stack 16, target 10, source 20. maxsize
							// is 16 and count is 30, so source drops to 14 and target becomes 16.
							// The scan then goes on.
							int maxsize = Math.min(slot.func_75219_a(), sourceitem.func_77976_d());
							int count = targetitem.field_77994_a + sourceitem.field_77994_a;
							if(maxsize>targetitem.field_77994_a)
							{
								if(count<=maxsize)
								{
									// Everything fits, so the source is emptied and the scan
									// stops.
									sourceitem.field_77994_a = 0;
									targetitem.field_77994_a =  count;
									slot.func_75218_e();
									done = true;
									break;
								}
								else
								{
									if(targetitem.field_77994_a<sourceitem.func_77976_d())
									{
										sourceitem.field_77994_a -= (maxsize-targetitem.field_77994_a);
										targetitem.field_77994_a = maxsize;
										slot.func_75218_e();
										done = true;
									}
								}
							}
						}
					}
				}

				if (toContainer)
				{
					index--;
				}
				else
				{
					index++;
				}
			}
		}

		// What is left after topping up, or a whole unstackable item, is placed into empty slots
		// on a second scan from the same starting end.
		if (sourceitem.field_77994_a > 0 )
		{
			if (toContainer)
			{
				index = maxID-1;
			}
			else
			{
				index = minID;
			}

			while ((toContainer == false && index < maxID) || (toContainer && index >= minID))
			{
				Slot slot = (Slot)this.field_75151_b.get(index);
				if (slot.func_75214_a(sourceitem) && slot.func_75211_c() == null)
				{
					// When the slot limit covers the rest, a copy goes in and the source is
					// emptied.
					if (slot.func_75219_a() >= sourceitem.field_77994_a)
					{
						slot.func_75215_d(sourceitem.func_77946_l());
						slot.func_75218_e();
						sourceitem.field_77994_a = 0;
						done = true;
						break;
					}
					else
					{
						// A smaller limit takes only that many. Example: limit 1 and source 3 fill
						// three empty slots with one item each.
						slot.func_75215_d(sourceitem.func_77946_l());
						slot.func_75211_c().field_77994_a = slot.func_75219_a();
						slot.func_75218_e();
						sourceitem.field_77994_a -= slot.func_75219_a();
						done = true;
					}
				}

				if (toContainer)
				{
					index--;
				}
				else
				{
					index++;
				}
			}
		}

		return done;
	}
}
