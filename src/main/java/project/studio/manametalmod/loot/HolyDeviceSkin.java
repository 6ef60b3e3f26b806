/*
 * Enumerates four named skin variants, starting with Base.
 */
package project.studio.manametalmod.loot;

public enum HolyDeviceSkin {
	Base, Halloween, Watermelon, Snake
}
