// Stand-in for Forge (not its code): an event about a block in a world.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockEvent extends Event
{
	public final int x, y, z;
	public final World world;
	public final Block block;
	public final int blockMetadata;

	public BlockEvent(int x, int y, int z, World world, Block block, int blockMetadata)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.world = world;
		this.block = block;
		this.blockMetadata = blockMetadata;
	}

	/** A player is about to break the block; cancelling keeps it. */
	public static class BreakEvent extends BlockEvent
	{
		private final EntityPlayer player;

		public BreakEvent(int x, int y, int z, World world, Block block, int blockMetadata, EntityPlayer player)
		{
			super(x, y, z, world, block, blockMetadata);
			this.player = player;
		}

		public EntityPlayer getPlayer()
		{
			return this.player;
		}
	}
}
