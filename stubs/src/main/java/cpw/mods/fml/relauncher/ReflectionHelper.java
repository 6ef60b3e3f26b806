// Stand-in for FML (not its code): reflection helpers that look members up under any of several names (dev name or SRG name).
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionHelper
{
	public static class UnableToFindMethodException extends RuntimeException
	{
		public UnableToFindMethodException(String[] methodNames, Exception cause)
		{
			super("None of the methods " + java.util.Arrays.toString(methodNames) + " found", cause);
		}
	}

	public static class UnableToFindFieldException extends RuntimeException
	{
		public UnableToFindFieldException(String[] fieldNames, Exception cause)
		{
			super("None of the fields " + java.util.Arrays.toString(fieldNames) + " found", cause);
		}
	}

	public static class UnableToAccessFieldException extends RuntimeException
	{
		public UnableToAccessFieldException(String[] fieldNames, Exception cause)
		{
			super("Cannot access field " + java.util.Arrays.toString(fieldNames), cause);
		}
	}

	/** First method declared on clazz under one of the names with exactly these parameter types, made accessible. */
	public static <E> Method findMethod(Class<? super E> clazz, E instance, String[] methodNames, Class<?>... methodTypes)
	{
		Exception failed = null;
		for (String name : methodNames)
		{
			try
			{
				Method m = clazz.getDeclaredMethod(name, methodTypes);
				m.setAccessible(true);
				return m;
			}
			catch (Exception e)
			{
				failed = e;
			}
		}
		throw new UnableToFindMethodException(methodNames, failed);
	}

	/** Value of the first field declared on classToAccess under one of the names, read from instance (null for static). */
	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames)
	{
		Field f = findDeclaredField(classToAccess, fieldNames);
		try
		{
			return (T) f.get(instance);
		}
		catch (Exception e)
		{
			throw new UnableToAccessFieldException(fieldNames, e);
		}
	}

	private static Field findDeclaredField(Class<?> clazz, String[] fieldNames)
	{
		Exception failed = null;
		for (String name : fieldNames)
		{
			try
			{
				Field f = clazz.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			}
			catch (Exception e)
			{
				failed = e;
			}
		}
		throw new UnableToFindFieldException(fieldNames, failed);
	}
}
