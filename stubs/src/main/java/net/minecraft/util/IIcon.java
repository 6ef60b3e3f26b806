// Stand-in for Minecraft 1.7.10 (not its code): a picture registered for an item or block (nothing is drawn here).
package net.minecraft.util;

public interface IIcon
{
}
