// Stand-in for Minecraft 1.7.10 (not its code): a named key binding with its key code.
package net.minecraft.client.settings;

public class KeyBinding
{
	private final String description;
	private final String category;
	private int keyCode;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	/** The key code (LWJGL numbering) this binding is set to. */
	public int func_151463_i()
	{
		return this.keyCode;
	}

	@Override
	public String toString()
	{
		return this.description + " (" + this.category + ") = " + this.keyCode;
	}
}
