package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Type-checked NBT readers. Each getter returns the value stored under the key when the tag there
 * has the expected type, and the given default when the compound is null, the key is missing or
 * the tag has another type. The default is returned as given, not copied.
 */
public class NBTHelp
{
	// NBT tag type ids
	private static final int BYTE = 1;
	/**
	 * These must match Minecraft's NBT type ids; a wrong id makes every read fall back to the
	 * default.
	 */
	private static final int INT = 3;
	private static final int LONG = 4;
	private static final int FLOAT = 5;
	private static final int STRING = 8;
	private static final int LIST = 9;
	private static final int COMPOUND = 10;
	private static final int INT_ARRAY = 11;

	private static boolean has(String key, NBTTagCompound nbt, int type)
	{
		// The type must match exactly, e.g. a value saved as a short is not read by getIntSafe.
		return nbt != null && key != null && nbt.func_150297_b(key, type);
	}

	/** Booleans are stored as a byte tag; any non-zero byte reads as true. */
	public static boolean getBooleanSafe(String key, NBTTagCompound nbt, boolean defaultValue)
	{
		// Any non-zero byte is true, e.g. a stored 2 reads as true.
		return has(key, nbt, BYTE) ? nbt.func_74767_n(key) : defaultValue;
	}

	public static int getIntSafe(String key, NBTTagCompound nbt, int defaultValue)
	{
		// A long or a short stored under the key is not converted and gives the default.
		return has(key, nbt, INT) ? nbt.func_74762_e(key) : defaultValue;
	}

	public static long getLongSafe(String key, NBTTagCompound nbt, long defaultValue)
	{
		return has(key, nbt, LONG) ? nbt.func_74763_f(key) : defaultValue;
	}

	public static float getFloatSafe(String key, NBTTagCompound nbt, float defaultValue)
	{
		return has(key, nbt, FLOAT) ? nbt.func_74760_g(key) : defaultValue;
	}

	public static String getStringSafe(String key, NBTTagCompound nbt, String defaultValue)
	{
		return has(key, nbt, STRING) ? nbt.func_74779_i(key) : defaultValue;
	}

	/** The stored array itself is returned, so changes to it show in the tag. */
	public static int[] getIntArraySafe(String key, NBTTagCompound nbt, int[] defaultValue)
	{
		return has(key, nbt, INT_ARRAY) ? nbt.func_74759_k(key) : defaultValue;
	}

	/** The stored compound itself is returned, so changes to it show in the parent tag. */
	public static NBTTagCompound getTagSafe(String key, NBTTagCompound nbt, NBTTagCompound defaultValue)
	{
		return has(key, nbt, COMPOUND) ? nbt.func_74775_l(key) : defaultValue;
	}

	/**
	 * Returns the stored list when its elements have the given tag type (10 for compounds, 5 for
	 * floats, ...). A list holding no element of that type, whether empty or of another element
	 * type, gives the default.
	 */
	public static NBTTagList getNBTTagListSafe(String key, NBTTagCompound nbt, int elementType, NBTTagList defaultValue)
	{
		if (!has(key, nbt, LIST))
		{
			return defaultValue;
		}
		// A list of another element type comes back empty here, which then gives the default.
		NBTTagList list = nbt.func_150295_c(key, elementType);
		// A stored empty list also gives the default, so a caller cannot tell it from a missing
		// key.
		return list.func_74745_c() > 0 ? list : defaultValue;
	}

	/**
	 * Sets the Unbreakable flag on the stack's tag, creating the tag if the stack has none, and
	 * returns the same stack so it can be used inline in recipe arrays.
	 */
	public static ItemStack addUnbreakableItem(ItemStack item)
	{
		if (item == null)
		{
			return null;
		}
		// A new tag is created for a stack without one, so the flag can always be written.
		if (!item.func_77942_o())
		{
			item.func_77982_d(new NBTTagCompound());
		}
		// The given stack is changed in place; no copy is made.
		item.func_77978_p().func_74757_a("Unbreakable", true);
		return item;
	}
}
