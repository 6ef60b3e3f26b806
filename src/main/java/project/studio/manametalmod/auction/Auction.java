package project.studio.manametalmod.auction;

import net.minecraft.world.World;

/**
 * The auction house (money paid there is counted as MoneySourceType.BuyAuction). Only its
 * server-tick hook is called in this build: the listings, their screens and messages are not part
 * of it, so update has no listings to run out.
 */
public class Auction
{
	/** Called once a server tick with the overworld (EventTickServer.tickWorld). */
	public static void update(World world)
	{
	}
}
