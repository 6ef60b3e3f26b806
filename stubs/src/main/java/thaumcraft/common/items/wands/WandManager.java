// Stand-in for the Thaumcraft mod's API (not its code): keeps each player's wand cooldown.
package thaumcraft.common.items.wands;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

public class WandManager
{
	private static final Map<EntityPlayer, Integer> COOLDOWNS = new WeakHashMap<EntityPlayer, Integer>();

	/** Records the player's wand cooldown in ticks (the last value set wins). */
	public static void setCooldown(EntityPlayer player, int cooldown)
	{
		synchronized (COOLDOWNS)
		{
			COOLDOWNS.put(player, cooldown);
		}
	}
}
