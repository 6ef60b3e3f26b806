/*
 * A pressure plate set off by contact: the contact hook does the whole blast, and the other
 * overrides make it a thin, walk-through plate that is not drawn as a full block.
 */
package project.studio.manametalmod.dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A landmine: a flat plate that blows up when a living thing steps on it. The blast hurts every
 * living thing within RANGE blocks by DAMAGE (explosion damage) and the mine is used up.
 */
public class BlockTrapLandmine extends Block
{
	public static final double RANGE = 3.0D;
	public static final float DAMAGE = 10.0F;

	public BlockTrapLandmine()
	{
		super(Material.field_151573_f);
		this.func_149663_c("BlockTrapLandmine");
		this.func_149658_d("manametalmod:BlockTrapLandmine");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(0.5F);
		this.func_149752_b(100000F);
		this.func_149672_a(field_149777_j);
		// The plate is inset 1/16 from each side and is 1/16 high.
		this.func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// With no collision box, entities step into the cell, which lets the contact hook fire.
		return null;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Only the server reacts, and only to living things; a dropped item or an arrow on the
		// plate does nothing.
		if (world.field_72995_K || !(entity instanceof EntityLivingBase))
			return;
		// The block is removed before anyone is hurt, so the mine is used up; the blast still
		// centres on its cell.
		world.func_147468_f(x, y, z);
		// The damage source is marked as an explosion.
		DamageSource blast = new DamageSource("explosion").func_94540_d();
		for (EntityLivingBase target : MMM.findEntityLivingBase(world, x + 0.5D, y + 0.5D, z + 0.5D, RANGE))
			target.func_70097_a(blast, DAMAGE);
		world.func_72869_a("hugeexplosion", x + 0.5D, y + 0.5D, z + 0.5D, 0.0D, 0.0D, 0.0D);
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.explode", 4.0F, 1.0F);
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
