// Stand-in for Forge (not its code): the lists of random chest contents, one per kind of chest ("dungeonChest" ...).
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;

public class ChestGenHooks
{
	/**
	 * Starts empty here; Forge fills in the game's chests' loot at start.
	 */
	private static final Map<String, ChestGenHooks> CATEGORIES = new HashMap<String, ChestGenHooks>();
	private final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();

	private ChestGenHooks()
	{
	}

	/** The list for the kind of chest; an unknown name gets a new empty list. */
	public static synchronized ChestGenHooks getInfo(String category)
	{
		ChestGenHooks info = CATEGORIES.get(category);
		if (info == null)
		{
			info = new ChestGenHooks();
			CATEGORIES.put(category, info);
		}
		return info;
	}

	public void addItem(WeightedRandomChestContent content)
	{
		this.contents.add(content);
	}

	/** One stack picked by weight from the kind of chest's list; null when the list is empty. */
	public static ItemStack getOneItem(String category, Random rand)
	{
		return WeightedRandomChestContent.pick(getInfo(category).contents, rand);
	}
}
