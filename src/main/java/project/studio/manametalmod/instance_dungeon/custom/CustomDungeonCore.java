package project.studio.manametalmod.instance_dungeon.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the custom instance dungeons. Portal tiles find theirs by name with get; a broken dungeon
 * door tries every entry of pool, but only while hasCustomDungeon is true.
 */
public class CustomDungeonCore
{
	/** Whether custom dungeons are enabled (and pool is worth searching). */
	public static boolean hasCustomDungeon = false;
	/** Every custom dungeon, in load order. */
	public static final List<CustomDungeon> pool = new ArrayList<CustomDungeon>();

	/** The custom dungeon with this name (the first one, if names repeat), or null when there is none. */
	public static CustomDungeon get(String name)
	{
		// Checked first, as name.equals would fail on null.
		if (name == null)
		{
			return null;
		}
		for (int s = 0; s < pool.size(); s++)
		{
			CustomDungeon CD = pool.get(s);
			// Called on name, so an entry with a null name is simply skipped.
			if (name.equals(CD.name))
			{
				return CD;
			}
		}
		return null;
	}
}
