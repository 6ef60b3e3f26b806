/*
 * Stores a collector's name and UUID as string entries in an item's NBT under the two key
 * constants. The getters return null when the item has no tag or the key is absent or not a string
 * (type 8). The setters reuse the existing tag when present, so other keys survive, or create a
 * new one, and overwrite any earlier value.
 */
package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IIdentificationItem
{
	public static final String keyIdentificationName = "keyIdentificationName";
	public static final String keyIdentificationUUID = "keyIdentificationUUID";
	
	/** 获得珍藏者名字 */
	public default String playerName(ItemStack item)
	{
		if (item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			if (tag.func_150297_b(keyIdentificationName, 8))
			{
				return tag.func_74779_i(keyIdentificationName);
			}
		}
		return null;
	}
	
	/** 获得珍藏者UUID */
	public default String UUID(ItemStack item)
	{
		if (item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			if (tag.func_150297_b(keyIdentificationUUID, 8))
			{
				return tag.func_74779_i(keyIdentificationUUID);
			}
		}
		return null;
	}
	
	/** 设置珍藏者 */
	public static void setPlayerName(String name, ItemStack item)
	{
		NBTTagCompound tag = item.func_77942_o() ? item.func_77978_p() : new NBTTagCompound();
		tag.func_74778_a(keyIdentificationName, name);
		item.func_77982_d(tag);
	}
	
	/** 设置珍藏者UUID */
	public static void setUUID(String UUID, ItemStack item)
	{
		NBTTagCompound tag = item.func_77942_o() ? item.func_77978_p() : new NBTTagCompound();
		tag.func_74778_a(keyIdentificationUUID, UUID);
		item.func_77982_d(tag);
	}
	
}
