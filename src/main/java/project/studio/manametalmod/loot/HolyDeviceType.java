/*
 * Enumerates three holy device tiers in the order Silver, Gold, Platinum.
 */
package project.studio.manametalmod.loot;

public enum HolyDeviceType {
	Silver, Gold, Platinum
}
