// Stand-in for Forge (not its code): custom item renderer hooks.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer
{
	/** Where the item is being drawn. */
	public enum ItemRenderType
	{
		ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY, FIRST_PERSON_MAP
	}

	/** Optional standard transforms the game may apply before renderItem. */
	public enum ItemRendererHelper
	{
		ENTITY_ROTATION, ENTITY_BOBBING, EQUIPPED_BLOCK, BLOCK_3D, INVENTORY_BLOCK
	}

	/** Whether this renderer draws the item in the given context. */
	boolean handleRenderType(ItemStack item, ItemRenderType type);

	/** Whether the game should apply the given helper transform first. */
	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	/** Draws the item; data holds context objects (e.g. the render blocks and the holding entity). */
	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
