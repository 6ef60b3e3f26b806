// Stand-in for Minecraft 1.7.10 (not its code): a registry of objects by number and by name.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced
{
	private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
	private final Map<String, Object> byName = new HashMap<String, Object>();
	/**
	 * The id of an object is found by equals in a HashMap here, where the game's registry matches
	 * objects by identity.
	 */
	private final Map<Object, Integer> ids = new HashMap<Object, Integer>();
	private final Map<Object, String> names = new HashMap<Object, String>();

	public void func_148756_a(int id, String name, Object object)
	{
		this.byId.put(id, object);
		this.byName.put(name, object);
		this.ids.put(object, id);
		this.names.put(object, name);
	}

	public int func_148757_b(Object object)
	{
		Integer id = this.ids.get(object);
		return id == null ? -1 : id;
	}

	public Object func_148754_a(int id)
	{
		return this.byId.get(id);
	}

	public String func_148750_c(Object object)
	{
		return this.names.get(object);
	}

	public Object func_82594_a(String name)
	{
		return this.byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
	}

	public int size()
	{
		return this.byId.size();
	}
}
