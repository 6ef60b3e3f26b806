package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * A trap machine that sprays out of its face when the power comes on (BlockTrapFireMachine,
 * BlockTrapIceMachine): each of the RANGE blocks in front of it gets the spray's particle and every
 * living thing there is hit; then the machine plays its sound.
 */
public abstract class BlockTrapSprayMachine extends BlockTrapArrow
{
	/** How many blocks the spray reaches. */
	public static final int RANGE = 4;

	public BlockTrapSprayMachine(Material material, String name)
	{
		super(material, name);
	}

	/** The particle drawn in each block the spray reaches. */
	public abstract String getSprayParticle();

	/** What the spray does to a living thing it reaches. */
	public abstract void hit(EntityLivingBase entity);

	/** The sound played at the machine after it sprays. */
	public abstract void playSpraySound(World world, int x, int y, int z);

	@Override
	public void shoot(World world, int x, int y, int z, int facing)
	{
		int dx = offsetX(facing);
		int dz = offsetZ(facing);
		// Steps start at 1, so the machine's own block is never sprayed. For example, facing +x
		// reaches x+1 to x+4.
		for (int s = 1; s <= RANGE; s++)
		{
			double px = x + 0.5D + dx * s;
			double pz = z + 0.5D + dz * s;
			// Each particle drifts outward at 0.1 per tick along the facing.
			world.func_72869_a(this.getSprayParticle(), px, y + 0.5D, pz, dx * 0.1D, 0.0D, dz * 0.1D);
			// Living things within 0.8 of each step's centre are hit.
			for (EntityLivingBase entity : MMM.findEntityLivingBase(world, px, y + 0.5D, pz, 0.8D))
				this.hit(entity);
		}
		// The sound plays once at the machine, after all steps.
		this.playSpraySound(world, x, y, z);
	}
}
