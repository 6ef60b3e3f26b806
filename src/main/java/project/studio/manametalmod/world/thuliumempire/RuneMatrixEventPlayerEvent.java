package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * A rune matrix event that befalls the player who opened the matrix; there are six of them
 * (event 0 to 5, the last one rarer). What each event does to the player is not known from the
 * callers, so opening one only tells the player which event it was, by the language key
 * "MMM.info.RuneMatrixEvent." + event.
 */
public class RuneMatrixEventPlayerEvent extends RuneMatrixEvent
{
	public final int event;

	public RuneMatrixEventPlayerEvent(int weights, int event)
	{
		super(weights);
		// event is used only to build the message key, so 2 gives "MMM.info.RuneMatrixEvent.2". It
		// is not checked against 0-5.
		this.event = event;
	}

	@Override
	public void open(TileEntityAncientEmpireObject te, World world, EntityPlayer player, int x, int y, int z)
	{
		// The message is sent from the server only, so the player sees it once.
		if (!world.field_72995_K)
			MMM.addMessage(player, "MMM.info.RuneMatrixEvent." + this.event);
	}
}
