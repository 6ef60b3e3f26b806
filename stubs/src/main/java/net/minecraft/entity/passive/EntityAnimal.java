// Stand-in for Minecraft 1.7.10 (not its code): a peaceful animal that can be bred with its breeding item.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable implements IAnimals
{
	public EntityAnimal(World world)
	{
		super(world);
	}

	/** Whether the item is what this animal is bred with (none by default). */
	public boolean func_70877_b(ItemStack stack)
	{
		// Always false here; Minecraft's default is wheat.
		return false;
	}
}
