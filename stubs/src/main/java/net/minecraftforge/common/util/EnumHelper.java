// Stand-in for Forge (not its code): adds new tool and armour materials at run time.
package net.minecraftforge.common.util;

import java.lang.reflect.Constructor;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class EnumHelper
{
	/** A new tool material with that name, harvest level, uses, dig speed, extra damage and enchantability. */
	public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
	{
		return make(Item.ToolMaterial.class, new Class<?>[] { String.class, int.class, int.class, float.class, float.class, int.class },
			name, harvestLevel, maxUses, efficiency, damage, enchantability);
	}

	/** A new armour material: durability factor, armour points per slot (helmet .. boots) and enchantability. */
	public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
	{
		return make(ItemArmor.ArmorMaterial.class, new Class<?>[] { String.class, int.class, int[].class, int.class },
			name, durability, reductionAmounts, enchantability);
	}

	/** Calls the material class's own (non-public) constructor. */
	private static <T> T make(Class<T> type, Class<?>[] types, Object... args)
	{
		try
		{
			Constructor<T> c = type.getDeclaredConstructor(types);
			c.setAccessible(true);
			// Forge also adds the new material to the enum's values(); this stub only builds it,
			// so values() does not list it.
			return c.newInstance(args);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot add " + type.getSimpleName() + " " + args[0], e);
		}
	}
}
