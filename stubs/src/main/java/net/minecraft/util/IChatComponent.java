// Stand-in for Minecraft 1.7.10 (not its code): a chat message.
package net.minecraft.util;

public interface IChatComponent
{
	/** The message as plain text. */
	String func_150260_c();

	/** Its style (what clicking it does); each message has its own. */
	ChatStyle func_150256_b();
}
