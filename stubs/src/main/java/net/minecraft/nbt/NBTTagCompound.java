// Stand-in for Minecraft 1.7.10 (not its code): NBT compound tag, a map of named tags with typed setters and getters.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class NBTTagCompound extends NBTBase
{
	private static final Pattern PLAIN_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	/**
	 * Keeps keys in insertion order, so they are written in that order; the game's compound uses a
	 * HashMap with no fixed order.
	 */
	final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	public NBTTagCompound()
	{
	}

	@Override
	public byte func_74732_a()
	{
		return COMPOUND;
	}

	// ---- setters (each stores a tag of the matching type, replacing any old one) ----

	/** Stores a tag under the key. */
	public void func_74782_a(String key, NBTBase tag)
	{
		if (tag == null) throw new IllegalArgumentException("null NBT tag for key " + key);
		put(key, tag);
	}

	public void func_74774_a(String key, byte v) { put(key, new NBTTagByte(v)); }

	public void func_74777_a(String key, short v) { put(key, new NBTTagShort(v)); }

	public void func_74768_a(String key, int v) { put(key, new NBTTagInt(v)); }

	public void func_74772_a(String key, long v) { put(key, new NBTTagLong(v)); }

	public void func_74776_a(String key, float v) { put(key, new NBTTagFloat(v)); }

	public void func_74778_a(String key, String v) { put(key, new NBTTagString(v)); }

	public void func_74783_a(String key, int[] v) { put(key, new NBTTagIntArray(v)); }

	/** Booleans are stored as a byte tag 1/0. */
	public void func_74757_a(String key, boolean v) { put(key, new NBTTagByte((byte) (v ? 1 : 0))); }

	private void put(String key, NBTBase tag)
	{
		if (key == null) throw new IllegalArgumentException("null NBT key");
		tags.put(key, tag);
	}

	// ---- getters (a missing key or a tag of another type gives 0 / false / "" / empty) ----

	private NBTNumber num(String key)
	{
		NBTBase t = tags.get(key);
		return t instanceof NBTNumber ? (NBTNumber) t : null;
	}

	public byte func_74771_c(String key) { NBTNumber n = num(key); return n == null ? 0 : n.asByte(); }

	public short func_74765_d(String key) { NBTNumber n = num(key); return n == null ? 0 : n.asShort(); }

	public int func_74762_e(String key) { NBTNumber n = num(key); return n == null ? 0 : n.asInt(); }

	public long func_74763_f(String key) { NBTNumber n = num(key); return n == null ? 0L : n.asLong(); }

	public float func_74760_g(String key) { NBTNumber n = num(key); return n == null ? 0.0F : n.asFloat(); }

	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public String func_74779_i(String key)
	{
		NBTBase t = tags.get(key);
		return t instanceof NBTTagString ? ((NBTTagString) t).value : "";
	}

	public int[] func_74759_k(String key)
	{
		NBTBase t = tags.get(key);
		return t instanceof NBTTagIntArray ? ((NBTTagIntArray) t).value : new int[0];
	}

	/** Stored compound (changes show in this one), or a new empty one not stored here. */
	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase t = tags.get(key);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	/** Stored list whose elements have the given type id (an empty list of any type matches), else a new empty list. */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase t = tags.get(key);
		if (t instanceof NBTTagList)
		{
			NBTTagList list = (NBTTagList) t;
			if (list.elementType == type || list.func_74745_c() == 0) return list;
		}
		return new NBTTagList();
	}

	/** Whether the key holds a tag with this type id; 99 means any numeric tag. */
	public boolean func_150297_b(String key, int type)
	{
		NBTBase t = tags.get(key);
		if (t == null) return false;
		int id = t.func_74732_a();
		return id == type || (type == ANY_NUMBER && isNumberId(id));
	}

	/** Removes the key. */
	public void func_82580_o(String key)
	{
		tags.remove(key);
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		for (Map.Entry<String, NBTBase> e : tags.entrySet())
		{
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(END);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		if (depth > MAX_DEPTH) throw new IOException("NBT nested too deeply");
		tags.clear();
		byte type;
		while ((type = in.readByte()) != END)
		{
			String key = in.readUTF();
			NBTBase t = create(type);
			t.read(in, depth + 1);
			tags.put(key, t);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		return super.equals(o) && tags.equals(((NBTTagCompound) o).tags);
	}

	@Override
	public int hashCode()
	{
		return tags.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder b = new StringBuilder("{");
		boolean first = true;
		for (Map.Entry<String, NBTBase> e : tags.entrySet())
		{
			if (!first) b.append(',');
			first = false;
			String k = e.getKey();
			// Keys outside PLAIN_KEY are quoted here; the game's 1.7.10 text never quotes keys and
			// ends with a trailing comma.
			b.append(PLAIN_KEY.matcher(k).matches() ? k : quote(k)).append(':').append(e.getValue());
		}
		return b.append('}').toString();
	}
}
