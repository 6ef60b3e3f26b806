// Stand-in for Minecraft 1.7.10 (not its code): how a piece of chat text behaves; here only what clicking it does.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;

public class ChatStyle
{
	/**
	 * Always null in this stub, since nothing sets it; in Minecraft it can be set or inherited
	 * from a parent style.
	 */
	private ClickEvent clickEvent;

	/** What clicking the text does, or null. */
	public ClickEvent func_150235_h()
	{
		return this.clickEvent;
	}
}
