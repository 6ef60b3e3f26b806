package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * A fire-breathing trap machine: when the power comes on it sprays fire out of its face, hurting
 * (fire damage 4) and igniting for 5 seconds every living thing in the 4 blocks in front of it.
 */
public class BlockTrapFireMachine extends BlockTrapArrow
{
	/** How many blocks the spray reaches. */
	public static final int RANGE = 4;

	public BlockTrapFireMachine(Material material, String name)
	{
		super(material, name);
	}

	@Override
	public void shoot(World world, int x, int y, int z, int facing)
	{
		int dx = offsetX(facing);
		int dz = offsetZ(facing);
		for (int s = 1; s <= RANGE; s++)
		{
			double px = x + 0.5D + dx * s;
			double pz = z + 0.5D + dz * s;
			world.func_72869_a("flame", px, y + 0.5D, pz, dx * 0.1D, 0.0D, dz * 0.1D);
			for (EntityLivingBase entity : MMM.findEntityLivingBase(world, px, y + 0.5D, pz, 0.8D))
			{
				entity.func_70097_a(DamageSource.field_76372_a, 4.0F);
				entity.func_70015_d(5);
			}
		}
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "mob.ghast.fireball", 1.0F, 1.0F);
	}
}
