package project.studio.manametalmod.api;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A container block that can keep food from rotting (EventFoodRot): while isFreezer answers true,
 * food that can be frozen does not rot in it when the player opens it.
 */
public interface IFreezerContainer
{
	/** Whether the block at x, y, z freezes its food now, as the player opens it. */
	public boolean isFreezer(World world, Block block, int x, int y, int z, EntityPlayer player);
}
