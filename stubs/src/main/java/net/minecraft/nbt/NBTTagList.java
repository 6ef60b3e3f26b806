// Stand-in for Minecraft 1.7.10 (not its code): NBT list tag, an ordered list of tags that all have the same type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	final List<NBTBase> tags = new ArrayList<NBTBase>();
	byte elementType = END; // set by the first appended tag

	public NBTTagList()
	{
	}

	@Override
	public byte func_74732_a()
	{
		return LIST;
	}

	/** Appends a tag; a tag of another type than the list's elements is refused. */
	public void func_74742_a(NBTBase tag)
	{
		if (tag == null) throw new IllegalArgumentException("null tag appended to NBT list");
		if (tag.func_74732_a() == END) throw new IllegalArgumentException("end tag appended to NBT list");
		// An emptied list takes any new type here; the game keeps the first type.
		if (elementType == END || tags.isEmpty()) elementType = tag.func_74732_a();
		else if (elementType != tag.func_74732_a())
		{
			System.err.println("NBTTagList: refused tag of type " + tag.func_74732_a() + " in list of type " + elementType);
			return;
		}
		tags.add(tag);
	}

	/** Removes and returns the tag at index i. */
	public NBTBase func_74744_a(int i)
	{
		return tags.remove(i);
	}

	/** Number of tags. */
	public int func_74745_c()
	{
		return tags.size();
	}

	/** Compound at index i, or a new empty compound if out of range / not a compound list. */
	public NBTTagCompound func_150305_b(int i)
	{
		NBTBase t = at(i);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	/** Text at index i, or "" if out of range / not a string list. */
	public String func_150307_f(int i)
	{
		NBTBase t = at(i);
		// A tag of another type gives "" here; the game gives its toString text.
		return t instanceof NBTTagString ? ((NBTTagString) t).value : "";
	}

	/** Float at index i, or 0 if out of range / not a float list. */
	public float func_150308_e(int i)
	{
		NBTBase t = at(i);
		return t instanceof NBTTagFloat ? ((NBTTagFloat) t).value : 0.0F;
	}

	private NBTBase at(int i)
	{
		return i >= 0 && i < tags.size() ? tags.get(i) : null;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.elementType = elementType;
		for (NBTBase t : tags) copy.tags.add(t.func_74737_b());
		return copy;
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeByte(elementType);
		out.writeInt(tags.size());
		for (NBTBase t : tags) t.write(out);
	}

	@Override
	void read(DataInput in, int depth) throws IOException
	{
		if (depth > MAX_DEPTH) throw new IOException("NBT nested too deeply");
		byte type = in.readByte();
		int n = in.readInt();
		if (n < 0) throw new IOException("negative NBT list length " + n);
		if (n > 0 && type == END) throw new IOException("NBT list of end tags");
		tags.clear();
		elementType = type;
		for (int i = 0; i < n; i++)
		{
			NBTBase t = create(type);
			t.read(in, depth + 1);
			tags.add(t);
		}
	}

	@Override
	public boolean equals(Object o)
	{
		if (!super.equals(o)) return false;
		NBTTagList other = (NBTTagList) o;
		return elementType == other.elementType && tags.equals(other.tags);
	}

	@Override
	public int hashCode()
	{
		return 31 * elementType + tags.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder b = new StringBuilder("[");
		for (int i = 0; i < tags.size(); i++)
		{
			if (i > 0) b.append(',');
			b.append(tags.get(i));
		}
		return b.append(']').toString();
	}
}
