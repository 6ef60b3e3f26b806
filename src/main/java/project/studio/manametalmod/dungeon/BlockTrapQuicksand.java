package project.studio.manametalmod.dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * Quicksand: looks like sand, but entities sink through it (no collision box), slowly and with
 * hardly any sideways movement, and cannot jump out.
 */
public class BlockTrapQuicksand extends Block
{
	public String NAME;

	public BlockTrapQuicksand(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(0.5F);
		// A very high blast resistance keeps explosions from clearing the quicksand.
		this.func_149752_b(100000F);
		this.func_149672_a(field_149779_h);
		this.func_149658_d("manametalmod:" + name);
		NAME = name;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// No collision box, so entities sink into the block instead of standing on it.
		return null;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Each contact tick keeps a tenth of the sideways speed, so walking out is very slow.
		entity.field_70159_w *= 0.1D;
		entity.field_70179_y *= 0.1D;
		// Sinks at a slow steady speed, whether falling or jumping.
		entity.field_70181_x = -0.05D;
		// Clears the fall distance, so falling into quicksand does no fall damage.
		entity.field_70143_R = 0.0F;
	}
}
