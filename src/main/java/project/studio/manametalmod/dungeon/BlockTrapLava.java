package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A lava pit: entities sink into it (no collision box), take DAMAGE fire damage on each contact
 * on the server, catch fire for 15 seconds and are slowed as in lava.
 */
public class BlockTrapLava extends BlockTrapContactBase
{
	public float DAMAGE;

	public BlockTrapLava(Material material, String name, float dam)
	{
		super(material, name);
		// Glows at full brightness, like lava.
		this.func_149715_a(1.0F);
		DAMAGE = dam;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// No collision box, so entities sink into the pit and keep touching it.
		return null;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Damage and fire happen only on the server. The slowing below runs on both sides so the
		// client moves the same way the server does.
		if (!world.field_72995_K)
		{
			entity.func_70097_a(DamageSource.field_76372_a, DAMAGE);
			// Burns for 15 seconds, renewed on each contact.
			entity.func_70015_d(15);
		}
		entity.field_70159_w *= 0.5D;
		entity.field_70179_y *= 0.5D;
		// Only downward speed is halved, so sinking slows while a jump out keeps its speed.
		if (entity.field_70181_x < 0.0D)
			entity.field_70181_x *= 0.5D;
		// Clears the fall distance, so dropping into the pit does no fall damage.
		entity.field_70143_R = 0.0F;
	}
}
