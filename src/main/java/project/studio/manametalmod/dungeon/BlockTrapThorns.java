package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A thorn bush: no collision box; living things inside take DAMAGE (cactus damage) on each
 * contact on the server and move at a quarter of their speed.
 */
public class BlockTrapThorns extends BlockTrapContactBase
{
	public float DAMAGE;

	public BlockTrapThorns(Material material, String name, float dam)
	{
		super(material, name);
		DAMAGE = dam;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Entities that are not living, such as items and arrows, pass through untouched and
		// unslowed.
		if (!(entity instanceof EntityLivingBase))
			return;
		// Damage is dealt only on the server. The slowing below runs on both sides so client and
		// server agree.
		if (!world.field_72995_K)
			entity.func_70097_a(DamageSource.field_76367_g, DAMAGE);
		// Keeps a quarter of the sideways speed on every contact tick.
		entity.field_70159_w *= 0.25D;
		entity.field_70179_y *= 0.25D;
	}

	/** Drawn as crossed pictures, like plants. */
	@Override
	public int func_149645_b()
	{
		return 1;
	}
}
