package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A fire-breathing trap machine: when the power comes on it sprays fire out of its face, hurting
 * (fire damage 4) and igniting for 5 seconds every living thing in the 4 blocks in front of it.
 */
public class BlockTrapFireMachine extends BlockTrapSprayMachine
{
	public BlockTrapFireMachine(Material material, String name)
	{
		super(material, name);
	}

	@Override
	public String getSprayParticle()
	{
		return "flame";
	}

	@Override
	public void hit(EntityLivingBase entity)
	{
		// Fire damage 4, two hearts; entities immune to fire take none of it.
		entity.func_70097_a(DamageSource.field_76372_a, 4.0F);
		// Sets the entity burning for 5 seconds, 100 ticks.
		entity.func_70015_d(5);
	}

	@Override
	public void playSpraySound(World world, int x, int y, int z)
	{
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "mob.ghast.fireball", 1.0F, 1.0F);
	}
}
