// Stand-in for the Botania mod's API (not its code): moves mana between an item and the mana-holding items a player carries.
package vazkii.botania.api.mana;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public final class ManaItemHandler
{
	private ManaItemHandler()
	{
	}

	/**
	 * Sends exactly manaToSend mana from stack to the mana-holding items the player carries; true only if all of it
	 * found room (add false would only check). Botania is not loaded in this game, so no carried item can hold mana
	 * and nothing is ever sent.
	 */
	public static boolean dispatchManaExact(ItemStack stack, EntityPlayer player, int manaToSend, boolean add)
	{
		return false;
	}
}
