package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A pool of poison: living things stepping in (the top is at 0.9, as for the fire trap) are
 * poisoned for TIME seconds, renewed on each contact, and slowed.
 */
public class BlockTrapPoison extends BlockTrapContactBase
{
	/** Seconds of poison given on contact. */
	public int TIME;

	public BlockTrapPoison(Material material, String name, int time)
	{
		super(material, name);
		TIME = time;
		// The top is at 0.9, so entities standing on it stay inside the block's space and keep
		// touching it.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9F, 1.0F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// 0.8999999761581421 is the float 0.9 widened to double, so the collision box top matches
		// the 0.9 bounds.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1.0D, y + 0.8999999761581421D, z + 1.0D);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// TIME seconds become TIME * 20 ticks, so TIME 5 gives 100 ticks. Amplifier 0 is the first
		// level, and each contact sets the time again.
		if (!world.field_72995_K && entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, TIME * 20, 0));
		// Sideways speed is cut to 60% on every contact tick, on both sides.
		entity.field_70159_w *= 0.6D;
		entity.field_70179_y *= 0.6D;
	}
}
