// Stand-in for Forge (not its code): the ore dictionary: shared names (such as "ingotCopper") that many kinds of items can carry.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	/** A damage that stands for every damage of the item. */
	private static final int ANY_DAMAGE = 32767;
	/** The damage that stands for any damage in recipes and ore entries. */
	public static final int WILDCARD_VALUE = ANY_DAMAGE;
	/** The names in the order they were first used; a name's number is its place here. */
	private static final List<String> names = new ArrayList<String>();
	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

	/** Gives the name to the item, whatever its damage. */
	public static void registerOre(String name, Item item)
	{
		registerOre(name, new ItemStack(item, 1, ANY_DAMAGE));
	}

	/** Gives the name to the block's item, whatever its damage. */
	public static void registerOre(String name, Block block)
	{
		registerOre(name, new ItemStack(block, 1, ANY_DAMAGE));
	}

	/** Gives the name to the stack's item and damage. */
	public static void registerOre(String name, ItemStack stack)
	{
		if (name == null || name.isEmpty() || stack == null || stack.func_77973_b() == null)
			return;
		// This stub posts no event when a name is given; Forge posts an OreRegisterEvent.
		getOres(name).add(stack.func_77946_l());
	}

	/** The stacks carrying the name (the list kept here); an unknown name starts an empty one. */
	public static ArrayList<ItemStack> getOres(String name)
	{
		ArrayList<ItemStack> list = ores.get(name);
		if (list == null)
		{
			list = new ArrayList<ItemStack>();
			ores.put(name, list);
			names.add(name);
		}
		return list;
	}

	/** The numbers of the names the stack carries; empty when none. */
	public static int[] getOreIDs(ItemStack stack)
	{
		List<Integer> found = new ArrayList<Integer>();
		if (stack != null && stack.func_77973_b() != null)
			for (int id = 0; id < names.size(); id++)
				for (ItemStack ore : ores.get(names.get(id)))
					if (ore.func_77973_b() == stack.func_77973_b() && (ore.func_77960_j() == ANY_DAMAGE || ore.func_77960_j() == stack.func_77960_j()))
					{
						found.add(id);
						break;
					}
		int[] ids = new int[found.size()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = found.get(i);
		return ids;
	}

	/** The name with that number; "Unknown" for none. */
	public static String getOreName(int id)
	{
		return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
	}
}
