package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.mob.EntityMobAntiMagic;

/**
 * The bait crystal of BossTime and BossMirror. Every 900 ticks, when none is left within 100
 * blocks, the boss returns to its anchor and drops one on the ground within 20 blocks of it; the
 * bosses clear all of them when the fight ends. It stands still, cannot be pushed, takes no potions
 * and ignores damage from the bosses and gravity damage.
 */
public class EntityBlossCrystal11_Bait extends EntityCreature
{
	/** Health of one bait crystal. */
	public static final double MAX_HEALTH = 2000.0D;

	public EntityBlossCrystal11_Bait(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		this.field_70178_ae = false;
		this.field_70138_W = 0;
		this.field_70145_X = false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// the bosses this bait crystal belongs to cannot damage it
		if (source.func_76346_g() instanceof EntityMobAntiMagic)
		{
			return false;
		}
		if (source == AttackType.GravityDamage)
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_70670_a(PotionEffect effect)
	{
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Speed 0 and full knockback resistance keep it in place.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}

	@Override
	protected void func_70664_aZ()
	{
	}

	/** It never moves on its own. */
	@Override
	public void func_70612_e(float strafe, float forward)
	{
	}

	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	@Override
	public void func_70100_b_(EntityPlayer player)
	{
	}
}
