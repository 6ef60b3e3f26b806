package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * An ice-needle trap machine: when the power comes on it shoots needles out of its face, hurting
 * (damage 3) every living thing in the 4 blocks in front of it and slowing it strongly for 5
 * seconds.
 */
public class BlockTrapIceMachine extends BlockTrapArrow
{
	/** How many blocks the needles reach. */
	public static final int RANGE = 4;

	public BlockTrapIceMachine(Material material, String name)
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
			world.func_72869_a("snowshovel", px, y + 0.5D, pz, dx * 0.1D, 0.0D, dz * 0.1D);
			for (EntityLivingBase entity : MMM.findEntityLivingBase(world, px, y + 0.5D, pz, 0.8D))
			{
				entity.func_70097_a(DamageSource.field_76377_j, 3.0F);
				entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));
			}
		}
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.glass", 1.0F, 1.5F);
	}
}
