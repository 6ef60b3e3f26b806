// Stand-in for Minecraft 1.7.10 (not its code): a chat message of plain text.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	@Override
	public String func_150260_c()
	{
		return this.text;
	}

	@Override
	public String toString()
	{
		return this.text;
	}
}
