package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * One event of ManaMetalAPI.RuneMatrixEventList, run when a player opens a rune matrix with the
 * matrix key (BlockTileEntityAncientEmpireObject.openMatrix). An event drawn from the list is kept
 * when a roll of 0-99 falls under weights, so weights is its chance in 100.
 */
public abstract class RuneMatrixEvent
{
	/** Chance in 100 that the event happens once drawn. */
	public final int weights;

	/**
	 * weights is kept as given with no range check: 0 or less never passes a 0-99 roll that must
	 * fall under it, and 100 or more always does.
	 */
	public RuneMatrixEvent(int weights)
	{
		this.weights = weights;
	}

	/**
	 * Runs the event for the player; x, y, z is where the matrix stood (already broken) and te its
	 * tile. Called on both sides, as the block activation is.
	 */
	public abstract void open(TileEntityAncientEmpireObject te, World world, EntityPlayer player, int x, int y, int z);
}
