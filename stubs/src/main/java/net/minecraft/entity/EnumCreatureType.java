// Stand-in for Minecraft 1.7.10 (not its code): the spawn groups of creatures in a biome.
package net.minecraft.entity;

public enum EnumCreatureType
{
	/**
	 * No creature group here, unlike Minecraft.
	 */
	monster, ambient, waterCreature;
}
