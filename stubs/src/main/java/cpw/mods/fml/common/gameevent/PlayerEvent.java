// Stand-in for FML (not its code): events about a player, posted on FML's bus.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends Event
{
	public final EntityPlayer player;

	private PlayerEvent(EntityPlayer player)
	{
		this.player = player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent
	{
		public PlayerLoggedInEvent(EntityPlayer player)
		{
			super(player);
		}
	}

}
