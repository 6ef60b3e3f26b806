package project.studio.manametalmod.chat;

import net.minecraft.event.ClickEvent;
import net.minecraftforge.common.util.EnumHelper;

/** The mod's own chat click actions. */
public class ChatComponentCore
{
	/** Opens the dictionary page the link's value names (GuiChatM3, BookLibrary.openSharePage). */
	public static final ClickEvent.Action open_dictionary = EnumHelper.addEnum(ClickEvent.Action.class, "open_dictionary", new Class[] { String.class, boolean.class }, new Object[] { "open_dictionary", true });
}
