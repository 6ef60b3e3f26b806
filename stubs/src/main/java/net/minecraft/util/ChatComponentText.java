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

	private final ChatStyle style = new ChatStyle();

	@Override
	public ChatStyle func_150256_b()
	{
		return this.style;
	}

	@Override
	public String toString()
	{
		return this.text;
	}
}
