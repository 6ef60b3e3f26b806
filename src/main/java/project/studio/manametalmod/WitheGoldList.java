package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import project.studio.manametalmod.core.RewardItemStack;
import project.studio.manametalmod.core.SP;

/**
 * The sponsor and online-store tables, by player name. Their source is the hidden table that
 * core/TextEncryption reads; while it cannot be read (no key), the tables stay empty and every
 * player answers unpaid: sponsor level Tier0, no online items, no white gold.
 */
public class WitheGoldList
{
	/** The white gold the client was last told it has. */
	public static int clientMaxGold = 0;
	/**
	 * Keyed by player name; a name missing here reads as Tier0 with no white gold.
	 */
	private static final Map<String, SP> sponsors = new HashMap<String, SP>();
	private static final Map<String, ArrayList<RewardItemStack>> onlineStores = new HashMap<String, ArrayList<RewardItemStack>>();

	/**
	 * Empties the tables so that they are built again. Their source is the hidden table behind
	 * core/TextEncryption: without its key they stay empty.
	 */
	public static synchronized void parsingOnlineStoreTable()
	{
		// Cleared under the same lock as every reader, so no lookup sees one table emptied and the
		// other not.
		sponsors.clear();
		onlineStores.clear();
	}

	/** Makes sure the player has an online-store list: empty while the tables are. */
	public static synchronized void playerInventory(String name)
	{
		// An existing list is kept, so calling this again never drops items already looked up.
		if (!onlineStores.containsKey(name))
			onlineStores.put(name, new ArrayList<RewardItemStack>());
	}

	/** The player's online-store items, or null when none were looked up. */
	public static synchronized ArrayList<RewardItemStack> getOnlineStore(String name)
	{
		return onlineStores.get(name);
	}

	/**
	 * The player's sponsor tier for that season; Tier0 for a name not in the table.
	 */
	public static synchronized SP.LV getSPLV(String name, SP.SSeason season)
	{
		SP sponsor = sponsors.get(name);
		return sponsor == null ? SP.LV.Tier0 : sponsor.getSeasonTier(season);
	}

	/**
	 * White gold the player holds online; 0 for a name not in the table.
	 */
	public static synchronized int getWhitegoldOnline(String name)
	{
		SP sponsor = sponsors.get(name);
		return sponsor == null ? 0 : sponsor.getWhiteGold();
	}
}
