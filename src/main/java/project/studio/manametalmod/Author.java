package project.studio.manametalmod;

import java.util.HashMap;
import java.util.Map;

/**
 * The people behind the mod: the name lists of the testers and supporters (the Laputa message
 * blocks and the meat block's foods pick names from them), the season and event points of each
 * player, and the switch for the mainland China release.
 */
public class Author
{
	/**
	 * Set for the mainland China release: the meat block drops only rotten flesh, the mall's
	 * seventh button is disabled and the helicopter and ceiling turrets are not drawn.
	 */
	public static boolean useChina = false;

	// Player names. Callers pick one with nextInt(length), so every list needs at least one name.
	public static String[] alpha = { "ManaMetalMod" };
	/**
	 * Like alpha, needs at least one entry: Random.nextInt(0) throws IllegalArgumentException, so
	 * an empty array breaks every caller that picks from it.
	 */
	public static String[] beta = { "ManaMetalMod" };
	public static String[] season1 = { "ManaMetalMod" };
	/** The names shown by the author statues. */
	public static String[] AuthorStatue = { "ManaMetalMod" };

	// Season target points, player name to points. Seasons 1 and 4 have no map.
	public static final Map<String, Integer> Season2_point = new HashMap<String, Integer>();
	/**
	 * Keys are the exact player name strings, so lookups are case-sensitive; a name that differs
	 * only in case finds no points.
	 */
	public static final Map<String, Integer> Season3_point = new HashMap<String, Integer>();
	public static final Map<String, Integer> Season5_point = new HashMap<String, Integer>();
	public static final Map<String, Integer> Season6_point = new HashMap<String, Integer>();
	public static final Map<String, Integer> Season7_point = new HashMap<String, Integer>();
	public static final Map<String, Integer> Season8_point = new HashMap<String, Integer>();
	public static final Map<String, Integer> Season9_point = new HashMap<String, Integer>();
	public static final Map<String, Integer> Season10_point = new HashMap<String, Integer>();
	public static final Map<String, Integer> Season11_point = new HashMap<String, Integer>();
	public static final Map<String, Integer> Season12_point = new HashMap<String, Integer>();
	/** Event points, player name to points (the event reward screen shows them). */
	public static final Map<String, Integer> Event_point = new HashMap<String, Integer>();

	/** The player's event points; 0 when the player has none. */
	public static int getPlayerEventPoint(String name)
	{
		// Map.get gives null for a name with no entry, and unboxing that null would throw a
		// NullPointerException.
		Integer point = Event_point.get(name);
		return point == null ? 0 : point;
	}
}
