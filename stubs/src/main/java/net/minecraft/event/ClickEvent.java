// Stand-in for Minecraft 1.7.10 (not its code): what clicking a piece of chat text does: an action and its value.
package net.minecraft.event;

public class ClickEvent
{
	private final Action action;
	private final String value;

	public ClickEvent(Action action, String value)
	{
		this.action = action;
		this.value = value;
	}

	public Action func_150669_a()
	{
		return this.action;
	}

	/** The action's value (a link, a command, a page name). */
	public String func_150668_b()
	{
		return this.value;
	}

	/** What a click does: the game's four kinds, and any a mod adds with EnumHelper.addEnum; compared by identity. */
	public static enum Action
	{
		OPEN_URL("open_url", true), OPEN_FILE("open_file", false), RUN_COMMAND("run_command", true), SUGGEST_COMMAND("suggest_command", true);

		private final String canonicalName;
		private final boolean allowedInChat;

		private Action(String canonicalName, boolean allowedInChat)
		{
			this.canonicalName = canonicalName;
			this.allowedInChat = allowedInChat;
		}
	}
}
