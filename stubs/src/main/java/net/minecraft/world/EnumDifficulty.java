// Stand-in for Minecraft 1.7.10 (not its code): the game's difficulty levels.
package net.minecraft.world;

public enum EnumDifficulty
{
	PEACEFUL, EASY, NORMAL, HARD;
}
