// Stand-in for Minecraft 1.7.10 (not its code): the two kinds of light, from the sky and from blocks.
package net.minecraft.world;

public enum EnumSkyBlock
{
	Sky, Block;
}
