// Stand-in for Minecraft 1.7.10 (not its code): reads a data tag written as text, as commands take it:
// {name:value,...} a compound, [value,...] a list, "text" or a plain word a string, and numbers: 1 an int,
// 1b a byte, 1s a short, 1L a long, 1.5 or 1.5f a float.
package net.minecraft.nbt;

public class JsonToNBT
{
	private final String text;
	private int at;

	private JsonToNBT(String text)
	{
		this.text = text;
	}

	public static NBTBase func_150315_a(String text) throws NBTException
	{
		JsonToNBT reader = new JsonToNBT(text.trim());
		NBTBase tag = reader.value();
		if (reader.at != reader.text.length())
			throw new NBTException("Unexpected text after the tag: " + reader.text.substring(reader.at));
		return tag;
	}

	private char peek() throws NBTException
	{
		while (this.at < this.text.length() && Character.isWhitespace(this.text.charAt(this.at)))
			this.at++;
		if (this.at >= this.text.length())
			throw new NBTException("The tag ends too early: " + this.text);
		return this.text.charAt(this.at);
	}

	private void expect(char c) throws NBTException
	{
		if (this.peek() != c)
			throw new NBTException("Expected '" + c + "' at " + this.at + ": " + this.text);
		this.at++;
	}

	private NBTBase value() throws NBTException
	{
		char c = this.peek();
		if (c == '{')
		{
			NBTTagCompound compound = new NBTTagCompound();
			this.at++;
			while (this.peek() != '}')
			{
				String name = this.word();
				this.expect(':');
				compound.func_74782_a(name, this.value());
				if (this.peek() == ',')
					this.at++;
			}
			this.at++;
			return compound;
		}
		if (c == '[')
		{
			NBTTagList list = new NBTTagList();
			this.at++;
			while (this.peek() != ']')
			{
				list.func_74742_a(this.value());
				if (this.peek() == ',')
					this.at++;
			}
			this.at++;
			return list;
		}
		if (c == '"')
			return new NBTTagString(this.word());
		String word = this.word();
		try
		{
			char last = Character.toLowerCase(word.charAt(word.length() - 1));
			String number = word.substring(0, word.length() - 1);
			if (last == 'b')
				return new NBTTagByte(Byte.parseByte(number));
			if (last == 's')
				return new NBTTagShort(Short.parseShort(number));
			if (last == 'l')
				return new NBTTagLong(Long.parseLong(number));
			if (last == 'f')
				return new NBTTagFloat(Float.parseFloat(number));
			if (word.matches("-?\\d+"))
				return new NBTTagInt(Integer.parseInt(word));
			// A plain decimal is a float here, and a 'd' suffix gives a string; Minecraft reads
			// both as doubles.
			if (word.matches("-?\\d*\\.\\d+"))
				return new NBTTagFloat(Float.parseFloat(word));
		}
		catch (NumberFormatException e)
		{
		}
		return new NBTTagString(word);
	}

	/** A quoted text, or a plain word up to the next ':', ',', '}' or ']'. */
	private String word() throws NBTException
	{
		if (this.peek() == '"')
		{
			int end = this.text.indexOf('"', ++this.at);
			if (end < 0)
				throw new NBTException("Unclosed quote: " + this.text);
			String word = this.text.substring(this.at, end);
			this.at = end + 1;
			return word;
		}
		int start = this.at;
		while (this.at < this.text.length() && ":,}]".indexOf(this.text.charAt(this.at)) < 0)
			this.at++;
		String word = this.text.substring(start, this.at).trim();
		if (word.isEmpty())
			throw new NBTException("Expected a name or value at " + start + ": " + this.text);
		return word;
	}
}
