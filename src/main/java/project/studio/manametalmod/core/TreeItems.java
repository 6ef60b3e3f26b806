package project.studio.manametalmod.core;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * A tree of the mod made by TreeCore.addTree (NetherCore's glowtree): the log and leaves of Trees,
 * and the trunk height the tree grows to in the world (height plus up to extraHeight more).
 */
public class TreeItems extends Trees
{
	public final int height;
	public final int extraHeight;

	public TreeItems(String name, int height, int extraHeight)
	{
		super(name);
		this.height = height;
		this.extraHeight = extraHeight;
	}

	@Override
	public TreeItems register()
	{
		super.register();
		return this;
	}

	/**
	 * Grows the tree on the block at x, y - 1, z: a trunk of this tree's logs and a crown of the
	 * given leaves (a layer of radius 2 at the top of the trunk and one of radius 1 above it,
	 * without the corners), set only where there is air.
	 */
	public void generate(World world, Random rand, int x, int y, int z, Block leaves)
	{
		// For example, height 4 and extraHeight 2 give nextInt(3), which is 0 to 2, so the trunk
		// is 4 to 6 logs. extraHeight must not be negative.
		int top = y + this.height + rand.nextInt(this.extraHeight + 1);
		for (int ty = y; ty < top; ty++)
			world.func_147465_d(x, ty, z, this.log, 0, 2);
		for (int ly = top - 1; ly <= top; ly++)
		{
			int r = ly < top ? 2 : 1;
			// The test |dx|+|dz| < 2r drops the corners: radius 2 keeps 21 of 25 spots and radius
			// 1 keeps 5 of 9. The top log blocks the centre of the lower layer.
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
					if (Math.abs(dx) + Math.abs(dz) < 2 * r && world.func_147437_c(x + dx, ly, z + dz))
						world.func_147465_d(x + dx, ly, z + dz, leaves, 0, 2);
		}
	}
}
