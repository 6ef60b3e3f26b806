/*
 * Only the shot changes: a spear is spawned just past the facing side and launched with a bow
 * sound.
 */
package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntitySpear;

/** A trap machine that throws a spear (the mod's EntitySpear) instead of an arrow. */
public class BlockTrapSpear extends BlockTrapArrow
{
	public BlockTrapSpear(Material material, String name)
	{
		super(material, name);
	}

	@Override
	public void shoot(World world, int x, int y, int z, int facing)
	{
		int dx = offsetX(facing);
		int dz = offsetZ(facing);
		EntitySpear spear = new EntitySpear(world);
		// It starts 0.7 blocks from the centre, just past the face, rather than inside the
		// machine.
		spear.func_70107_b(x + 0.5D + dx * 0.7D, y + 0.5D, z + 0.5D + dz * 0.7D);
		spear.func_70186_c(dx, 0.05D, dz, 1.3F, 2.0F);
		world.func_72838_d(spear);
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.bow", 1.0F, 0.8F);
	}
}
