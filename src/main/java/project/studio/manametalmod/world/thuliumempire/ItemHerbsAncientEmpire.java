package project.studio.manametalmod.world.thuliumempire;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Herbs of the ancient empire, one kind per damage value (0 to COUNT - 1), grown from
 * ItemHerbSeedAncientEmpires. The recipes use kinds 0 and 4, so there are at least five; what
 * each kind does beyond being an ingredient is not known.
 *
 * The herb, its seed, the planted herb and the seed bag find each other by the names
 * ThuliumEmpireCore registers them under (they are made there, with no arguments).
 */
public class ItemHerbsAncientEmpire extends ItemBaseSub
{
	/** Number of herb kinds (also the number of seed kinds). */
	public static final int COUNT = 5;

	/**
	 * These must equal the registered names exactly, trailing letters included. Otherwise every
	 * lookup returns null.
	 */
	public static final String HERB = "ItemHerbsAncientEmpires";
	public static final String SEED = "ItemHerbSeedAncientEmpiress";
	public static final String PLANT = "BlockAncientEmpireHerbsSeeds";

	/** The registered item of that name; null before it is registered. */
	public static Item findItem(String name)
	{
		// This returns null while no item is registered under the name.
		return GameRegistry.findItem(MMM.getMODID(), name);
	}

	/** The registered block of that name; null before it is registered. */
	public static Block findBlock(String name)
	{
		return GameRegistry.findBlock(MMM.getMODID(), name);
	}

	public ItemHerbsAncientEmpire()
	{
		// COUNT subtypes, damage 0 to COUNT - 1.
		super(COUNT, "ItemHerbsAncientEmpire", ManaMetalMod.tab_darkmagic);
	}
}
