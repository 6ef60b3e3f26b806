package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

/**
 * The shape shared by the blocks that reach out to their neighbours like panes and walls
 * (BlockGlassPane, BlockWallSub, BlockPaneWeb, BlockAtlantisRailing): which neighbours they join
 * and how far their bounds reach toward them.
 */
public final class BlockJoinShape
{
	private BlockJoinShape()
	{
	}

	/** Whether the block asking joins the block at x, y, z beside it. */
	public interface Joiner
	{
		boolean joins(IBlockAccess world, int x, int y, int z);
	}

	/** Whether the block at x, y, z is one of the kinds given or a solid full block. */
	public static boolean joins(IBlockAccess world, int x, int y, int z, Class<?>... kinds)
	{
		Block other = world.func_147439_a(x, y, z);
		// An empty result joins nothing.
		if (other == null)
			return false;
		for (Class<?> kind : kinds)
		{
			// isInstance also matches subclasses of each kind given.
			if (kind.isInstance(other))
				return true;
		}
		// Needs both opaque and normal cube. Panes fail both, so they join each other only through
		// kinds.
		return other.func_149662_c() && other.func_149686_d();
	}

	/** The sides of x, y, z the joiner joins, asked in this order: north (z - 1), south (z + 1), west (x - 1), east (x + 1). */
	public static boolean[] joinedSides(IBlockAccess world, int x, int y, int z, Joiner joiner)
	{
		// The order of the array is the order reach reads it by index.
		return new boolean[] { joiner.joins(world, x, y, z - 1), joiner.joins(world, x, y, z + 1), joiner.joins(world, x - 1, y, z), joiner.joins(world, x + 1, y, z) };
	}

	/**
	 * Bounds { minX, minZ, maxX, maxZ } of a post from min to max on both axes that reaches to the
	 * block's edge on each joined side (sides as joinedSides gives them).
	 */
	public static float[] reach(boolean[] sides, float min, float max)
	{
		// Example: sides {true, false, false, true} with 0.4375 and 0.5625 give {0.4375, 0.0, 1.0,
		// 0.5625}.
		return new float[] { sides[2] ? 0.0F : min, sides[0] ? 0.0F : min, sides[3] ? 1.0F : max, sides[1] ? 1.0F : max };
	}

	/**
	 * Sets the bounds of a full-height pane 2/16 thick that reaches out to the joined sides; a pane
	 * with no joined side stands as a full cross.
	 */
	public static void setPaneBounds(Block block, IBlockAccess world, int x, int y, int z, Joiner joiner)
	{
		boolean[] sides = joinedSides(world, x, y, z, joiner);
		if (!sides[0] && !sides[1] && !sides[2] && !sides[3])
			sides = new boolean[] { true, true, true, true };
		// 0.4375 to 0.5625 is 7/16 to 9/16, the 2/16 thickness.
		float[] bounds = reach(sides, 0.4375F, 0.5625F);
		block.func_149676_a(bounds[0], 0.0F, bounds[1], bounds[2], 1.0F, bounds[3]);
	}
}
