package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.settings.KeyBinding;

/**
 * Client-side state and actions the mod's messages and screens use on the player's own game.
 */
@SideOnly(Side.CLIENT)
public class ClientPacketHandle
{
	/**
	 * One shared instance for the non-static calls.
	 */
	public static final ClientPacketHandle instance = new ClientPacketHandle();

	/** Type (damage value) of the MMM book the player opened pages from last. */
	public static int bookType = 0;

	/**
	 * Remembers which MMM book is in use, so the pages opened next belong to that book.
	 */
	public static void setBookType(int type)
	{
		bookType = type;
		// The book number is kept here and the unlocked pages in BookLibrary, set together so they
		// agree.
		project.studio.manametalmod.book1.BookLibrary.setBookType(type);
	}

	/**
	 * What the player's own game does for a mana slot id that needs no server: 1 opens the career
	 * points screen (GuiMenu's first icon). Other ids do nothing here.
	 */
	public void acceptMessageManaSolt(int id)
	{
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
		// Any id other than 1 is ignored.
		if (id == 1)
			mc.func_147108_a(new GuiCareerPoints(mc.field_71439_g));
	}

	/**
	 * Lets go of all held keys as a screen (a backpack) opens, so the player does not keep
	 * walking or using items behind it.
	 */
	public static void disableKeyboard()
	{
		KeyBinding.func_74506_a();
	}
}
