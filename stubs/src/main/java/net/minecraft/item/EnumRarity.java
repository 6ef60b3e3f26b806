// Stand-in for Minecraft 1.7.10 (not its code): how rare an item is, which colours its name.
package net.minecraft.item;

import net.minecraft.util.EnumChatFormatting;

public enum EnumRarity
{
	common(EnumChatFormatting.WHITE), uncommon(EnumChatFormatting.YELLOW), rare(EnumChatFormatting.AQUA), epic(EnumChatFormatting.LIGHT_PURPLE);

	/** The colour of the item's name. */
	public final EnumChatFormatting field_77937_e;

	EnumRarity(EnumChatFormatting color)
	{
		this.field_77937_e = color;
	}
}
