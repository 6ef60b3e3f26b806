// Stand-in for Forge (not its code): keeps the mods' item renderers by item.
package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class MinecraftForgeClient
{
	private static final Map<Item, IItemRenderer> ITEM_RENDERERS = new IdentityHashMap<Item, IItemRenderer>();

	/** Draws the item with the renderer (a later one for the same item replaces it). */
	public static void registerItemRenderer(Item item, IItemRenderer renderer)
	{
		ITEM_RENDERERS.put(item, renderer);
	}
}
