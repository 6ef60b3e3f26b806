// Stand-in for Minecraft 1.7.10 (not its code): an entity's numbered values that the game keeps in step between server and clients.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher
{
	private final Entity owner;
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public DataWatcher(Entity owner)
	{
		this.owner = owner;
	}

	/** Adds a value under a new number; a number already in use is an error. */
	public void func_75682_a(int id, Object value)
	{
		// Ids over 31 and unknown value types pass here; the game rejects both.
		if (this.values.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		this.values.put(id, value);
	}

	/** Changes the value under the number (added before with func_75682_a). */
	public void func_75692_b(int id, Object value)
	{
		if (!this.values.containsKey(id))
			throw new IllegalArgumentException("No value was added under " + id);
		this.values.put(id, value);
	}

	/** The value under the number, as a byte. */
	public byte func_75683_a(int id)
	{
		Object value = this.values.get(id);
		if (value == null)
			throw new IllegalArgumentException("No value was added under " + id);
		return ((Number) value).byteValue();
	}
}
