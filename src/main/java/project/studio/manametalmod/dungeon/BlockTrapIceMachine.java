package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * An ice-needle trap machine: when the power comes on it shoots needles out of its face, hurting
 * (damage 3) every living thing in the 4 blocks in front of it and slowing it strongly for 5
 * seconds.
 */
public class BlockTrapIceMachine extends BlockTrapSprayMachine
{
	public BlockTrapIceMachine(Material material, String name)
	{
		super(material, name);
	}

	@Override
	public String getSprayParticle()
	{
		return "snowshovel";
	}

	@Override
	public void hit(EntityLivingBase entity)
	{
		entity.func_70097_a(DamageSource.field_76377_j, 3.0F);
		// 100 ticks is 5 seconds, and amplifier 2 is the effect's third level. Each spray sets the
		// effect again, so standing in the spray keeps it going.
		entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));
	}

	@Override
	public void playSpraySound(World world, int x, int y, int z)
	{
		// A pitch of 1.5 plays the glass sound higher than normal.
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.glass", 1.0F, 1.5F);
	}
}
