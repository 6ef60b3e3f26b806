// Stand-in for Forge (not its code): one setting of a configuration file, a typed value kept as text.
package net.minecraftforge.common.config;

public class Property
{
	/** The value kinds a setting can have; the letter is the prefix written in the file. */
	enum Type
	{
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		final char letter;

		Type(char letter)
		{
			this.letter = letter;
		}

		static Type byLetter(char c)
		{
			for (Type t : values())
			{
				if (t.letter == c) return t;
			}
			return null;
		}
	}

	/** Shown as "# ..." lines above the setting in the file; null for none. */
	public String comment;

	private final String name;
	private final Type type;
	private final boolean isList;
	private String value;
	private String[] values;
	private String defaultValue;
	private String[] defaultValues;
	private boolean changed;

	Property(String name, String value, Type type)
	{
		this.name = name;
		this.type = type;
		this.isList = false;
		this.value = value;
		this.defaultValue = value;
		this.defaultValues = null;
	}

	Property(String name, String[] values, Type type)
	{
		this.name = name;
		this.type = type;
		this.isList = true;
		this.values = values.clone();
		this.defaultValues = values.clone();
		this.defaultValue = null;
	}

	String getName()
	{
		return this.name;
	}

	Type getType()
	{
		return this.type;
	}

	boolean isList()
	{
		return this.isList;
	}

	String[] getStringList()
	{
		return this.values == null ? new String[0] : this.values.clone();
	}

	/** Takes over the default of a newer request for this setting, used when the stored text does not parse. */
	void takeDefault(Property fresh)
	{
		this.defaultValue = fresh.defaultValue;
		this.defaultValues = fresh.defaultValues == null ? null : fresh.defaultValues.clone();
	}

	boolean hasChanged()
	{
		return this.changed;
	}

	void resetChangedState()
	{
		this.changed = false;
	}

	public String getString()
	{
		if (this.isList)
		{
			// A list read as text gives its entries joined by commas.
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < this.values.length; i++)
			{
				if (i > 0) sb.append(',');
				sb.append(this.values[i]);
			}
			return sb.toString();
		}
		return this.value;
	}

	/** "true" or "false" in any case; other text gives the default the setting was made with. */
	public boolean getBoolean()
	{
		Boolean b = parseBoolean(this.isList ? null : this.value);
		if (b != null) return b.booleanValue();
		b = parseBoolean(this.defaultValue);
		return b != null && b.booleanValue();
	}

	/** The value as a whole number; text that is not one gives the default (or 0). */
	public int getInt()
	{
		Integer i = parseInt(this.isList ? null : this.value);
		if (i != null) return i.intValue();
		i = parseInt(this.defaultValue);
		return i == null ? 0 : i.intValue();
	}

	/** The value as a number; text that is not one gives the default (or 0). */
	public double getDouble()
	{
		Double d = parseDouble(this.isList ? null : this.value);
		if (d != null) return d.doubleValue();
		d = parseDouble(this.defaultValue);
		return d == null ? 0D : d.doubleValue();
	}

	/** The entries as whole numbers; if any entry is not one, the default list is given instead. */
	public int[] getIntList()
	{
		// Any entry that is not a whole number makes this stub give the whole default list, where
		// Forge drops only the bad entries.
		int[] r = parseIntList(this.isList ? this.values : splitCommas(this.value));
		if (r != null) return r;
		r = parseIntList(this.defaultValues != null ? this.defaultValues : splitCommas(this.defaultValue));
		return r == null ? new int[0] : r;
	}

	public void set(String value)
	{
		setText(value == null ? "" : value);
	}

	public void set(boolean value)
	{
		setText(Boolean.toString(value));
	}

	public void set(int value)
	{
		setText(Integer.toString(value));
	}

	public void set(double value)
	{
		setText(Double.toString(value));
	}

	public void set(int[] values)
	{
		String[] text = new String[values == null ? 0 : values.length];
		for (int i = 0; i < text.length; i++)
		{
			text[i] = Integer.toString(values[i]);
		}
		setList(text);
	}

	/** Sets a single value; on a list setting it becomes the only entry. */
	private void setText(String text)
	{
		if (this.isList)
		{
			setList(new String[] { text });
			return;
		}
		if (!text.equals(this.value))
		{
			this.value = text;
			this.changed = true;
		}
	}

	/** Sets the entries; on a single-value setting they are joined by commas. */
	private void setList(String[] text)
	{
		if (!this.isList)
		{
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < text.length; i++)
			{
				if (i > 0) sb.append(',');
				sb.append(text[i]);
			}
			setText(sb.toString());
			return;
		}
		if (!java.util.Arrays.equals(text, this.values))
		{
			this.values = text.clone();
			this.changed = true;
		}
	}

	/** A single value read as a list: comma-separated entries, none for empty text. */
	private static String[] splitCommas(String s)
	{
		if (s == null) return null;
		if (s.trim().isEmpty()) return new String[0];
		return s.split(",", -1);
	}

	private static Boolean parseBoolean(String s)
	{
		if (s == null) return null;
		s = s.trim();
		if (s.equalsIgnoreCase("true")) return Boolean.TRUE;
		if (s.equalsIgnoreCase("false")) return Boolean.FALSE;
		return null;
	}

	private static Integer parseInt(String s)
	{
		if (s == null) return null;
		try
		{
			return Integer.valueOf(s.trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private static Double parseDouble(String s)
	{
		if (s == null) return null;
		try
		{
			return Double.valueOf(s.trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private static int[] parseIntList(String[] s)
	{
		if (s == null) return null;
		int[] r = new int[s.length];
		for (int i = 0; i < s.length; i++)
		{
			Integer v = parseInt(s[i]);
			if (v == null) return null;
			r[i] = v.intValue();
		}
		return r;
	}
}
