package project.studio.manametalmod.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * The slot of a crafting machine whose item is worked in place (ContainerManaMetalInjection): a
 * plain slot; the container posts the crafted event (PlayerEvent.ItemCraftedEvent) for each stack
 * a click takes out of it.
 */
public class SlotCraftEvent extends Slot
{
	public SlotCraftEvent(IInventory inventory, int index, int x, int y)
	{
		// No override: puts and takes follow the inventory's own rules.
		super(inventory, index, x, y);
	}
}
