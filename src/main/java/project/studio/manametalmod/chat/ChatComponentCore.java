package project.studio.manametalmod.chat;

import net.minecraft.event.ClickEvent;

/** The mod's own chat click actions. */
public class ChatComponentCore
{
	/** Opens the dictionary page the link's value names (GuiChatM3, BookLibrary.openSharePage). */
	public static final ClickEvent.Action open_dictionary = new ClickEvent.Action("open_dictionary");
}
