package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/**
 * An item made on the casting table (TileEntityCastingOther) that finishes its own tags once the
 * forging is done.
 */
public interface IForgedProducts
{
	/** Called on the finished stack right after it is put into the output slot. */
	void onFinish(ItemStack item);
}
