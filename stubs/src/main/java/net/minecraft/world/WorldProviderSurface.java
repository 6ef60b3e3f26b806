// Stand-in for Minecraft 1.7.10 (not its code): the overworld's kind of dimension, with the plain provider's defaults.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider
{
}
