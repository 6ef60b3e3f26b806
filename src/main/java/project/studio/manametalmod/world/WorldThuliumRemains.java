package project.studio.manametalmod.world;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.items.ItemFoodBase;
import project.studio.manametalmod.magic.magicItem.MagicItemLV;

/**
 * The Thulium remains: what is known of it from the callers is its Ankaya berry, a food and a
 * cooking ingredient (ThuliumEmpireCore's cooking table recipe), and a tiered magic item that a
 * LapudaCore recipe takes. init() registers them; it runs once, in preInit, before
 * LapudaCore.init() and ThuliumEmpireCore.init().
 */
public class WorldThuliumRemains
{
	/** A small berry filling 2 hunger points (the amount is not given by the callers). */
	public static final Item AnkayaBerry = new ItemFoodBase("AnkayaBerry", 2, 0.3F);

	/**
	 * The remains' tiered magic item (4 tiers, as the WorldAncient ones); LapudaCore's recipe for
	 * magic item 218 takes its tier 3. Its slot kind and effects are not given by the callers: it
	 * is kept in the Special slot kind and has no effects.
	 */
	public static final MagicItemLV MagicItemLV_WorldThuliumRemains_0 = new MagicItemLV(ManaItemType.Special, "MagicItemLV_WorldThuliumRemains_0", 4);

	public static final void init()
	{
		// This runs in preInit before LapudaCore.init() and ThuliumEmpireCore.init(), whose
		// recipes take these items, so they must be registered first.
		GameRegistry.registerItem(AnkayaBerry, "AnkayaBerry");
		GameRegistry.registerItem(MagicItemLV_WorldThuliumRemains_0, "MagicItemLV_WorldThuliumRemains_0");
	}
}
