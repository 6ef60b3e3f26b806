// Stand-in for Forge (not its code): adds new tool and armour materials, and new constants of an enum, at run time.
package net.minecraftforge.common.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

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

	/**
	 * A new constant of the enum with that name (not listed by values()): its own fields take the values in the
	 * order the enum declares them, as its constructor with those parameter types would set them.
	 */
	public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object[] paramValues)
	{
		try
		{
			Class<?>[] types = new Class<?>[paramTypes.length + 2];
			types[0] = String.class; // an enum constructor's hidden name and ordinal come first
			types[1] = int.class;
			System.arraycopy(paramTypes, 0, types, 2, paramTypes.length);
			enumType.getDeclaredConstructor(types);
			// an enum's constructor cannot be called by reflection: the constant is made and named through Unsafe
			Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			T value = enumType.cast(unsafeType.getMethod("allocateInstance", Class.class).invoke(unsafe, enumType));
			Method offset = unsafeType.getMethod("objectFieldOffset", Field.class);
			unsafeType.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, value, offset.invoke(unsafe, Enum.class.getDeclaredField("name")), enumName);
			unsafeType.getMethod("putInt", Object.class, long.class, int.class).invoke(unsafe, value, offset.invoke(unsafe, Enum.class.getDeclaredField("ordinal")), enumType.getEnumConstants().length);
			int i = 0;
			for (Field field : enumType.getDeclaredFields())
				if (!field.isEnumConstant() && !field.isSynthetic() && !Modifier.isStatic(field.getModifiers()))
				{
					field.setAccessible(true);
					field.set(value, paramValues[i++]);
				}
			return value;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot add " + enumType.getSimpleName() + " " + enumName, e);
		}
	}

	/** Calls the material class's own (non-public) constructor. */
	private static <T> T make(Class<T> type, Class<?>[] types, Object... args)
	{
		try
		{
			Constructor<T> c = type.getDeclaredConstructor(types);
			c.setAccessible(true);
			return c.newInstance(args);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot add " + type.getSimpleName() + " " + args[0], e);
		}
	}
}
