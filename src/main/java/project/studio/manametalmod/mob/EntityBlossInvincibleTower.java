package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.Lapuda.EntityBlossCrystal8;

/**
 * The shield tower of the feather snake library boss. The boss places four around itself when none
 * is left within 64 blocks and takes no damage while any of them stands, so the players (and the
 * tamed white snake, which hunts these towers first) have to break them. The tower stands still,
 * cannot be pushed, takes no potions and cannot be hurt by the hostile side or by gravity damage.
 */
public class EntityBlossInvincibleTower extends EntityCreature
{
	/** Health of one tower. */
	public static final double MAX_HEALTH = 500.0D;

	public EntityBlossInvincibleTower(World world)
	{
		super(world);
		this.func_70105_a(1.25F, 3.0F);
		this.field_70178_ae = false;
		this.field_70138_W = 0;
		this.field_70145_X = false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// the boss and its minions (and their gravity balls) cannot break their own towers
		if (source.func_76346_g() instanceof IMob)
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
		// Speed 0 and full knockback resistance keep the tower in place.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}

	@Override
	protected void func_70664_aZ()
	{
	}

	/** The tower never moves on its own. */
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
