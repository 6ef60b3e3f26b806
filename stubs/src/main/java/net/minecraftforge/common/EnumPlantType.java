// Stand-in for Forge (not its code): the kinds of plant, which decide what soil a plant needs.
package net.minecraftforge.common;

public enum EnumPlantType
{
	Plains, Desert, Beach, Cave, Water, Nether, Crop
}
