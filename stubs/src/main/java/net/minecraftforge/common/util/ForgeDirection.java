// Stand-in for Forge (not its code): the six sides of a block, in the order of the side numbers 0 to 5, and UNKNOWN for none.
package net.minecraftforge.common.util;

public enum ForgeDirection
{
	DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN;
}
