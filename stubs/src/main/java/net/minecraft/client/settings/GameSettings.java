// Stand-in for Minecraft 1.7.10 (not its code): the client's options.
package net.minecraft.client.settings;

public class GameSettings
{
	// chat links can be clicked
	public boolean field_74359_p = true;
	// language code, e.g. "en_US"
	public String field_74363_ab = "en_US";
	// advanced item tooltips (F3+H)
	public boolean field_82882_x;
	// the key that opens the inventory: E (LWJGL key code 18)
	public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
}
