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

	/** A kind of click action, compared by identity; the mod makes its own. */
	public static class Action
	{
		private final String name;

		/**
		 * Minecraft's click actions are a fixed enum; here any name makes a new one.
		 */
		public Action(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
