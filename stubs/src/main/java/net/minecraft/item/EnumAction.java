// Stand-in for Minecraft 1.7.10 (not its code): how an item is used while the use button is held.
package net.minecraft.item;

public enum EnumAction
{
	none, eat, drink, block, bow
}
