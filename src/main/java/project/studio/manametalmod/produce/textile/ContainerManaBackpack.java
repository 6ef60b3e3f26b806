package project.studio.manametalmod.produce.textile;

import java.util.HashMap;

import net.minecraft.item.ItemStack;

/**
 * The backpacks' container side. A backpack item registers its stack here under the player's name
 * just before it opens its screen, so the container that opens can check that the player still
 * holds that very stack (ContainerManaItemBackpack.legal) and save into it.
 */
public class ContainerManaBackpack
{
	/** Player name to the backpack stack that player opened last. */
	public static final HashMap<String, ItemStack> openbackpack = new HashMap<String, ItemStack>();
}
