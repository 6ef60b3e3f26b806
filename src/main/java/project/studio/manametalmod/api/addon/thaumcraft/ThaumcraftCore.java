package project.studio.manametalmod.api.addon.thaumcraft;

import thaumcraft.api.wands.FocusUpgradeType;

/**
 * Holder of this mod's Thaumcraft parts: the six upgrades of the magic set focus
 * (ItemFocusMagicSet), offered at ranks 1 (fup_1 to fup_3) and 3 (fup_4 to fup_6). Their ids sit
 * above Thaumcraft's own upgrade ids so they never clash.
 */
public class ThaumcraftCore
{
	/** +1 potency and a random element for each ball. */
	public static final FocusUpgradeType fup_1 = new FocusUpgradeType(101, "magicset.elements");
	/** Each shot gives back 4% of the maximum mana. */
	public static final FocusUpgradeType fup_2 = new FocusUpgradeType(102, "magicset.mana");
	/** Each shot heals 2% of the maximum health. */
	public static final FocusUpgradeType fup_3 = new FocusUpgradeType(103, "magicset.heal");
	/** Five spread balls instead of one aimed ball. */
	public static final FocusUpgradeType fup_4 = new FocusUpgradeType(104, "magicset.spread");
	/** The aimed ball becomes the special ball (type 9). */
	public static final FocusUpgradeType fup_5 = new FocusUpgradeType(105, "magicset.special");
	/** A shot every 8 ticks instead of 10. */
	public static final FocusUpgradeType fup_6 = new FocusUpgradeType(106, "magicset.rapid");
}
