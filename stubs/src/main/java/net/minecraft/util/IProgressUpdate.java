// Stand-in for Minecraft 1.7.10 (not its code): something that shows the progress of a long task (saving, loading).
package net.minecraft.util;

public interface IProgressUpdate
{
}
