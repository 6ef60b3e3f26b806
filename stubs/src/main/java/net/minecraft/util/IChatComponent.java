// Stand-in for Minecraft 1.7.10 (not its code): a chat message.
package net.minecraft.util;

public interface IChatComponent
{
	/** The message as plain text. */
	String func_150260_c();
}
