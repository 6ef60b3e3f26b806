// Stand-in for Minecraft 1.7.10 (not its code): a map from long keys to values.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class LongHashMap
{
	private final Map<Long, Object> map = new HashMap<Long, Object>();

	public Object func_76164_a(long key)
	{
		return this.map.get(key);
	}

	public boolean func_76161_b(long key)
	{
		return this.map.containsKey(key);
	}

	public void func_76163_a(long key, Object value)
	{
		this.map.put(key, value);
	}

	/** Removes the key; returns what it held. */
	public Object func_76159_d(long key)
	{
		return this.map.remove(key);
	}
}
