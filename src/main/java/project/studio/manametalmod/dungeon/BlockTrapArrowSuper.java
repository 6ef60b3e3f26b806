package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * The stronger arrow trap: a volley of three arrows (straight, and one to each side) each time
 * the power comes on. Only its name says it is stronger; the volley is this build's reading.
 */
public class BlockTrapArrowSuper extends BlockTrapArrow
{
	public BlockTrapArrowSuper(Material material, String name)
	{
		super(material, name);
	}

	@Override
	public void shoot(World world, int x, int y, int z, int facing)
	{
		int dx = offsetX(facing);
		int dz = offsetZ(facing);
		for (int s = -1; s <= 1; s++)
		{
			// Sideways spread is across the facing direction.
			double sx = dx + dz * s * 0.2D;
			// e.g. facing east (dx 1, dz 0): the three arrows head along z -0.2, 0 and +0.2.
			double sz = dz + dx * s * 0.2D;
			EntityArrow arrow = new EntityArrow(world, x + 0.5D + dx * 0.7D, y + 0.5D, z + 0.5D + dz * 0.7D);
			// Faster (1.5) and tighter (2.0) than the single arrow's 1.1 and 6.0.
			arrow.func_70186_c(sx, 0.1D, sz, 1.5F, 2.0F);
			world.func_72838_d(arrow);
		}
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.bow", 1.0F, 1.0F);
	}
}
