// Stand-in for Forge (not its code): a text configuration file of named categories holding typed settings.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * File layout (written by save, read by load):
 * <pre>
 * category {
 *     # comment
 *     I:key=5
 *     B:flag=true
 *     D:x=1.5
 *     S:name=text
 *     I:list &lt;
 *         1
 *         2
 *      &gt;
 * }
 * </pre>
 * Names with characters other than letters, digits, '_', '.' and '-' are written in double quotes.
 * In values, a backslash, a line break and a carriage return are written as \\, \n and \r.
 */
public class Configuration
{
	private final File file;
	/** category name -> (key -> setting), both in the order they were added or read. */
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	private boolean changed;

	/** A configuration held in memory only, with no file to read or write. */
	public Configuration()
	{
		this(null);
	}

	/** Does not read the file; call load() for that. */
	public Configuration(File file)
	{
		// Forge's constructor loads the file at once; this one leaves it unread until load().
		this.file = file;
	}

	/** Replaces everything held with the file's contents; a missing file gives an empty configuration. */
	public void load()
	{
		this.categories.clear();
		this.changed = false;
		// A missing file is left missing here; Forge's load creates it empty.
		if (this.file == null || !this.file.isFile()) return;
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), StandardCharsets.UTF_8));
			parse(in);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (in != null) try { in.close(); } catch (IOException e) { }
		}
		this.changed = false;
		for (Map<String, Property> cat : this.categories.values())
			for (Property p : cat.values())
				p.resetChangedState();
	}

	/** Writes every category and setting to the file (creating its folder) and clears the changed state. */
	public void save()
	{
		if (this.file == null) return;
		File dir = this.file.getAbsoluteFile().getParentFile();
		if (dir != null && !dir.isDirectory()) dir.mkdirs();
		Writer out = null;
		try
		{
			out = new OutputStreamWriter(new FileOutputStream(this.file), StandardCharsets.UTF_8);
			out.write(toText());
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		finally
		{
			if (out != null) try { out.close(); } catch (IOException e) { }
		}
		this.changed = false;
		for (Map<String, Property> cat : this.categories.values())
			for (Property p : cat.values())
				p.resetChangedState();
	}

	/** True after a get() added a setting or a setting's set() changed its value, until the next save or load. */
	public boolean hasChanged()
	{
		if (this.changed) return true;
		for (Map<String, Property> cat : this.categories.values())
			for (Property p : cat.values())
				if (p.hasChanged()) return true;
		return false;
	}

	public Property get(String category, String key, String defaultValue)
	{
		return get(category, key, defaultValue, (String) null);
	}

	public Property get(String category, String key, String defaultValue, String comment)
	{
		return getOrAdd(category, key, new Property(key, defaultValue == null ? "" : defaultValue, Property.Type.STRING), comment);
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, boolean defaultValue, String comment)
	{
		return getOrAdd(category, key, new Property(key, Boolean.toString(defaultValue), Property.Type.BOOLEAN), comment);
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment)
	{
		return getOrAdd(category, key, new Property(key, Integer.toString(defaultValue), Property.Type.INTEGER), comment);
	}

	public Property get(String category, String key, double defaultValue)
	{
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, double defaultValue, String comment)
	{
		return getOrAdd(category, key, new Property(key, Double.toString(defaultValue), Property.Type.DOUBLE), comment);
	}

	public Property get(String category, String key, int[] defaultValues)
	{
		return get(category, key, defaultValues, null);
	}

	public Property get(String category, String key, int[] defaultValues, String comment)
	{
		String[] text = new String[defaultValues == null ? 0 : defaultValues.length];
		for (int i = 0; i < text.length; i++)
			text[i] = Integer.toString(defaultValues[i]);
		return getOrAdd(category, key, new Property(key, text, Property.Type.INTEGER), comment);
	}

	/** An existing setting is returned as stored (only its comment is updated); a missing one is added with the default. */
	private Property getOrAdd(String category, String key, Property fresh, String comment)
	{
		// Category names keep their case here; Forge lowercases them unless the configuration was
		// made case sensitive.
		Map<String, Property> cat = this.categories.get(category);
		if (cat == null)
		{
			cat = new LinkedHashMap<String, Property>();
			// A dotted name is one flat category here; Forge makes it a child category nested in
			// its parent.
			this.categories.put(category, cat);
		}
		Property prop = cat.get(key);
		if (prop == null)
		{
			prop = fresh;
			cat.put(key, prop);
			this.changed = true;
		}
		else prop.takeDefault(fresh);
		if (comment != null) prop.comment = comment;
		return prop;
	}

	// ---- writing ----

	private String toText()
	{
		String nl = System.getProperty("line.separator", "\n");
		StringBuilder sb = new StringBuilder();
		sb.append("# Configuration file").append(nl).append(nl);
		for (Map.Entry<String, Map<String, Property>> cat : this.categories.entrySet())
		{
			sb.append(quoteName(cat.getKey())).append(" {").append(nl);
			boolean first = true;
			for (Property p : cat.getValue().values())
			{
				if (!first) sb.append(nl);
				first = false;
				if (p.comment != null && !p.comment.isEmpty())
				{
					for (String line : p.comment.split("\r?\n", -1))
						sb.append("    # ").append(line).append(nl);
				}
				sb.append("    ").append(p.getType().letter).append(':').append(quoteName(p.getName()));
				if (p.isList())
				{
					sb.append(" <").append(nl);
					for (String v : p.getStringList())
						sb.append("        ").append(escape(v)).append(nl);
					sb.append("     >").append(nl);
				}
				else
				{
					sb.append('=').append(escape(p.getString())).append(nl);
				}
			}
			sb.append("}").append(nl).append(nl);
		}
		return sb.toString();
	}

	private static boolean isPlainName(String name)
	{
		if (name.isEmpty()) return false;
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-')) return false;
		}
		return true;
	}

	private static String quoteName(String name)
	{
		if (isPlainName(name)) return name;
		return "\"" + name.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static String escape(String v)
	{
		return v.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");
	}

	private static String unescape(String v)
	{
		if (v.indexOf('\\') < 0) return v;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < v.length(); i++)
		{
			char c = v.charAt(i);
			if (c == '\\' && i + 1 < v.length())
			{
				char n = v.charAt(++i);
				sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n);
			}
			else sb.append(c);
		}
		return sb.toString();
	}

	// ---- reading ----

	/** Reads a name at the start of text: quoted or plain. Returns {name, rest of text} or null. */
	private static String[] readName(String text)
	{
		if (text.startsWith("\""))
		{
			StringBuilder sb = new StringBuilder();
			for (int i = 1; i < text.length(); i++)
			{
				char c = text.charAt(i);
				if (c == '\\' && i + 1 < text.length()) sb.append(text.charAt(++i));
				else if (c == '"') return new String[] { sb.toString(), text.substring(i + 1) };
				else sb.append(c);
			}
			return null;
		}
		int end = 0;
		while (end < text.length())
		{
			char c = text.charAt(end);
			if (c == '=' || c == '<' || c == '{' || Character.isWhitespace(c)) break;
			end++;
		}
		if (end == 0) return null;
		return new String[] { text.substring(0, end), text.substring(end) };
	}

	private static String stripLeading(String s)
	{
		int i = 0;
		while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
		return s.substring(i);
	}

	private void parse(BufferedReader in) throws IOException
	{
		Map<String, Property> cat = null;
		List<String> comment = new ArrayList<String>();
		String raw;
		while ((raw = in.readLine()) != null)
		{
			String line = stripLeading(raw);
			String trimmed = line.trim();
			if (trimmed.isEmpty()) continue;
			if (trimmed.startsWith("#"))
			{
				String c = trimmed.substring(1);
				comment.add(c.startsWith(" ") ? c.substring(1) : c);
				continue;
			}
			if (cat == null)
			{
				// Outside a category only "name {" means anything.
				if (trimmed.endsWith("{"))
				{
					String[] n = readName(trimmed);
					String name = n == null ? "" : n[0];
					cat = this.categories.get(name);
					if (cat == null)
					{
						cat = new LinkedHashMap<String, Property>();
						this.categories.put(name, cat);
					}
				}
				comment.clear();
				continue;
			}
			if (trimmed.equals("}"))
			{
				cat = null;
				comment.clear();
				continue;
			}
			// A setting: T:name=value or T:name <
			Property.Type type = line.length() > 2 && line.charAt(1) == ':' ? Property.Type.byLetter(line.charAt(0)) : null;
			String[] n = type == null ? null : readName(line.substring(2));
			if (n == null)
			{
				// Unrecognised lines are skipped here; Forge's parser throws on unknown
				// characters.
				comment.clear();
				continue;
			}
			String rest = n[1];
			Property prop;
			if (rest.startsWith("="))
			{
				prop = new Property(n[0], unescape(rest.substring(1)), type);
			}
			else if (rest.trim().equals("<"))
			{
				List<String> values = new ArrayList<String>();
				String entry;
				while ((entry = in.readLine()) != null)
				{
					String e = stripLeading(entry);
					if (e.trim().equals(">")) break;
					if (e.trim().isEmpty()) continue;
					values.add(unescape(e));
				}
				prop = new Property(n[0], values.toArray(new String[values.size()]), type);
			}
			else
			{
				comment.clear();
				continue;
			}
			if (!comment.isEmpty())
			{
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < comment.size(); i++)
				{
					if (i > 0) sb.append('\n');
					sb.append(comment.get(i));
				}
				prop.comment = sb.toString();
				comment.clear();
			}
			cat.put(n[0], prop);
		}
	}
}
