package project.studio.manametalmod.dungeon;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * An invisible pressure plate for dungeons: nothing is drawn and nothing collides, but any entity
 * standing in it presses it (metadata 1). On its ticks (it ticks on its own) it lets go
 * (metadata 0) when nobody is on it. It is a power source, like a plate.
 */
public class BlockPressurePlateTransparent extends Block
{
	public BlockPressurePlateTransparent()
	{
		super(Material.field_151576_e);
		this.func_149663_c("BlockPressurePlateTransparent");
		this.func_149658_d("manametalmod:BlockPressurePlateTransparent");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// Hardness -1: it cannot be broken by hand.
		this.func_149711_c(-1.0F);
		this.func_149752_b(100000F);
		// Random ticks drive the release, so the plate may stay pressed a while after the entity
		// leaves.
		this.func_149675_a(true);
		this.func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// No collision box: entities walk into the block space and touch it.
		return null;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Written only on the change from 0 to 1, so an entity standing on it does not resend it
		// every tick; flag 3 updates neighbours and clients so redstone reacts.
		if (!world.field_72995_K && world.func_72805_g(x, y, z) == 0)
			world.func_72921_c(x, y, z, 1, 3);
	}

	/** Lets go when no entity is on the plate any more. */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		if (world.field_72995_K || world.func_72805_g(x, y, z) == 0)
			return;
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(x + 0.125D, y, z + 0.125D, x + 0.875D, y + 0.25D, z + 0.875D);
		// A null excluded entity means every entity in the box counts; the box is 0.125 to 0.875
		// across and 0.25 high.
		if (world.func_72839_b(null, box).isEmpty())
			world.func_72921_c(x, y, z, 0, 3);
	}

	@Override
	public boolean func_149744_f()
	{
		return true;
	}

	@Override
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
	{
		// Power 15 to every side while pressed, 0 otherwise.
		return world.func_72805_g(x, y, z) == 1 ? 15 : 0;
	}

	/** Nothing is drawn. */
	@Override
	public int func_149645_b()
	{
		return -1;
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
}
