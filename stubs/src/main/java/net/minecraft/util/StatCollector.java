// Stand-in for Minecraft 1.7.10 (not its code): translates keys with the host's command messages and the mod's language file.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class StatCollector
{
	private static final Map<String, String> TABLE = new HashMap<String, String>();

	static
	{
		// The host's own messages for commands.
		TABLE.put("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
		TABLE.put("commands.generic.permission", "You do not have permission to use this command");
		TABLE.put("commands.generic.usage", "Usage: %s");
		TABLE.put("commands.generic.num.invalid", "'%s' is not a valid number");
		TABLE.put("commands.generic.player.notFound", "That player cannot be found");
		TABLE.put("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
		TABLE.put("commands.generic.num.tooSmall", "The number you have entered (%s) is too small, it must be at least %s");
		TABLE.put("commands.generic.num.tooBig", "The number you have entered (%s) is too big, it must be at most %s");
		TABLE.put("commands.give.usage", "/give <player> <item> [amount] [data]");
		TABLE.put("commands.give.notFound", "There is no such item or block with name %s");
		TABLE.put("commands.give.success", "Given %s * %s to %s");
		TABLE.put("commands.summon.usage", "/summon <entity> [x] [y] [z]");
		TABLE.put("commands.summon.failed", "Unable to summon object");
		TABLE.put("commands.summon.success", "Object successfully summoned");
		TABLE.put("commands.setblock.usage", "/setblock <x> <y> <z> <block> [meta] [replace|keep] [dataTag]");
		TABLE.put("commands.setblock.tagError", "Data tag parsing failed: %s");
		TABLE.put("commands.setblock.outOfWorld", "Cannot place block outside of the world");
		TABLE.put("commands.setblock.noChange", "The block couldn't be placed");
		TABLE.put("commands.setblock.success", "Block placed");
		TABLE.put("commands.tp.usage", "/tp [player] <x> <y> <z>");
		TABLE.put("commands.tp.success.coordinates", "Teleported %s to %s, %s, %s");
		TABLE.put("commands.time.usage", "/time <set|add> <value>");
		TABLE.put("commands.time.set", "Set the time to %s");
		TABLE.put("commands.time.added", "Added %s to the time");
		load("assets/manametalmod/lang/en_US.lang");
	}

	private static void load(String path)
	{
		InputStream in = StatCollector.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				int eq = line.indexOf('=');
				// Numeric placeholders such as %d stay as written here, while the game's
				// translator turns them into %s as it loads a language file.
				if (eq > 0 && !line.startsWith("#"))
					TABLE.put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** The translation, or the key itself when there is none. */
	public static String func_74838_a(String key)
	{
		String value = TABLE.get(key);
		return value == null ? key : value;
	}

	/** The translation filled with the arguments; a key without one shows its arguments after it. */
	public static String func_74837_a(String key, Object... args)
	{
		// A key with no translation but with arguments gives the key and the argument list here,
		// where the game formats the key itself.
		if (!TABLE.containsKey(key) && args.length > 0)
			return key + " " + java.util.Arrays.toString(args);
		String value = func_74838_a(key);
		try
		{
			return args.length == 0 ? value : String.format(value, args);
		}
		catch (IllegalFormatException e)
		{
			// A bad format gives the plain translation here; the game's translator puts "Format
			// error: " in front of it.
			return value;
		}
	}

	public static boolean func_94522_b(String key)
	{
		return TABLE.containsKey(key);
	}
}
