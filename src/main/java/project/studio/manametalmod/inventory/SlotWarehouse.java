package project.studio.manametalmod.inventory;

import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.addon.BackpackCore;
import project.studio.manametalmod.entity.nbt.NbtWarehouse;
import project.studio.manametalmod.instance_dungeon.ItemDungeonDedicated;
import project.studio.manametalmod.items.ItemToolBackpackBase;
import project.studio.manametalmod.treasurehunt.ItemHeavyTreasure;

/**
 * A slot of the player's warehouse. It takes what ContainerWarehouse lets shift-clicks move: no
 * backpacks (of this mod or a backpack mod, or anything holding an inventory), heavy treasures or
 * dungeon-only items.
 */
public class SlotWarehouse extends Slot
{
	public SlotWarehouse(NbtWarehouse warehouse, int index, int x, int y)
	{
		super(warehouse, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		// A null stack is refused before its item is read.
		if (stack == null)
			return false;
		Item item = stack.func_77973_b();
		// All four tests must pass: BackpackCore's verdict, then the three refused item types.
		return BackpackCore.canBackpack(stack, false) && !(item instanceof ItemToolBackpackBase) && !(item instanceof ItemHeavyTreasure)
				&& !(item instanceof ItemDungeonDedicated);
	}
}
