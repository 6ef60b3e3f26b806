package project.studio.manametalmod.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** A block that players may only break where it allows (such as the ancient empire objects). */
public interface IBlockUnbreakable
{
	/** True when the player may break the block at x, y, z. */
	public boolean canBreak(World world, int x, int y, int z, EntityPlayer player);
}
