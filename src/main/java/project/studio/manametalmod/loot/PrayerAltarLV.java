package project.studio.manametalmod.loot;

/**
 * The level of prayer altar a guaranteed loot needs (GuaranteedLoot.needLV); Base is the
 * lowest, which every loot needs unless set otherwise.
 */
public enum PrayerAltarLV
{
	/**
	 * The only level.
	 */
	Base;
}
