// Stand-in for Minecraft 1.7.10 (not its code): chat colours; as text each is the section sign and its code.
package net.minecraft.util;

public enum EnumChatFormatting
{
	/**
	 * Minecraft's also has BLACK, RESET.
	 */
	DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'),
	GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

	private final String text;

	EnumChatFormatting(char code)
	{
		this.text = "\u00a7" + code;
	}

	/** The formatting code, such as "\u00a7a" for green, to put in front of text. */
	@Override
	public String toString()
	{
		return this.text;
	}
}
