package project.studio.manametalmod.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import project.studio.manametalmod.MMM;

/**
 * A fire of the mod (NetherCore's soul_fire_1, the blue soul fire): a full-light flame that is
 * walked through, drops nothing and sets what stands in it burning. It keeps burning only on a
 * block whose top is a fire source (the soul soil); elsewhere it goes out at its next random tick,
 * and at once when the block under it is no longer solid. The 8 seconds of burning are chosen.
 */
public class BlockFireBase extends Block
{
	public BlockFireBase(String name)
	{
		super(Material.field_151581_o);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		// Full light: 1.0 gives light level 15.
		this.func_149715_a(1.0F);
		this.func_149711_c(0.0F);
		// Random ticks must be on, or func_149674_a never runs and the fire never goes out away
		// from its source.
		this.func_149675_a(true);
	}

	/**
	 * No collision box: entities walk into the flame, and func_149670_a still runs for them.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	/** Drawn as fire. */
	@Override
	public int func_149645_b()
	{
		return 3;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		// Needs a solid material directly below. Air or a non-solid block there fails the check.
		return world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (!this.func_149718_j(world, x, y, z))
			world.func_147468_f(x, y, z);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		// The face asked about is the top of the block below, the one the fire stands on.
		if (!world.func_147439_a(x, y - 1, z).isFireSource(world, x, y - 1, z, ForgeDirection.UP))
			world.func_147468_f(x, y, z);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Sets the entity burning on every tick it stands in the fire.
		entity.func_70015_d(8);
	}
}
