package project.studio.manametalmod;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The mod's static helpers.
 */
public class MMM
{
	/** Tells the player a message: a language key (or plain text) with its format arguments. */
	public static void addMessage(EntityPlayer player, String text, Object... args)
	{
		player.func_145747_a(new ChatComponentTranslation(text, args));
	}

	/** The mod's data on the entity, or null when it has none. */
	public static ManaMetalModRoot getEntityNBT(EntityLivingBase entity)
	{
		return (ManaMetalModRoot) entity.getExtendedProperties(ManaMetalModRoot.NAME);
	}

	/** Whether the text is a whole number, such as "12" or "-3". */
	public static boolean isNumberString(String text)
	{
		return text.matches("-?\\d+");
	}

	/** Reads "1,2,3" (spaces and brackets allowed, as showArrayContents writes) as an int array. */
	public static int[] stringToIntArray(String text)
	{
		String plain = text.replace("[", "").replace("]", "").trim();
		if (plain.isEmpty())
			return new int[0];
		String[] parts = plain.split(",");
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			values[i] = Integer.parseInt(parts[i].trim());
		return values;
	}

	/** The array's values as text, such as "[1, 2, 3]". */
	public static String showArrayContents(int[] array)
	{
		return Arrays.toString(array);
	}

	public static void fill(Object[] array, Object value)
	{
		Arrays.fill(array, value);
	}

	/** A new stack of one from an item, a block or a stack (copied); null for anything else. */
	public static ItemStack item(Object item)
	{
		if (item instanceof ItemStack)
			return ((ItemStack) item).func_77946_l();
		if (item instanceof Item)
			return new ItemStack((Item) item);
		if (item instanceof Block)
			return new ItemStack((Block) item);
		return null;
	}
}
