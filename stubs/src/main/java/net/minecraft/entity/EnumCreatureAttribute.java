// Stand-in for Minecraft 1.7.10 (not its code): what kind of creature a mob is (some weapons do more to some kinds).
package net.minecraft.entity;

public enum EnumCreatureAttribute
{
	/**
	 * No ARTHROPOD here, unlike Minecraft.
	 */
	UNDEFINED, UNDEAD;
}
