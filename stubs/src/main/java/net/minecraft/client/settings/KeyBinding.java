// Stand-in for Minecraft 1.7.10 (not its code): a named key binding with its key code.
package net.minecraft.client.settings;

public class KeyBinding
{
	// every binding made, so all can be let go at once
	private static final java.util.List<KeyBinding> ALL = new java.util.ArrayList<KeyBinding>();
	// the key is held down
	private boolean pressed;
	private final String description;
	private final String category;
	private int keyCode;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	/** Lets go of every key binding (no key counts as held afterwards). */
	public static void func_74506_a()
	{
		for (KeyBinding key : ALL)
			key.pressed = false;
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
