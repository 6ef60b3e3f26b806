package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.AttackType;

/**
 * Base of the mod's stationary entities (the boss crystals and towers, the final hourglass). It
 * takes no potions, never jumps or moves on its own, cannot be pushed and pushes nobody; speed 0
 * and full knockback resistance keep it in place. Each kind gives its size, whether fire hurts it
 * and its maximum health, and which damage it refuses (see ignoresDamage).
 */
public abstract class EntityStillM3 extends EntityCreature
{
	/** Attackers of this class (the side the entity serves) cannot hurt it; null for none. */
	private final Class<?> ownerSide;
	/** True when gravity damage cannot hurt it. */
	private final boolean gravityProof;

	/**
	 * @param ownerSide attackers of this class or interface (e.g. the bosses, or IMob) cannot hurt it; null for none
	 * @param gravityProof true when gravity damage cannot hurt it
	 */
	protected EntityStillM3(World world, float width, float height, boolean fireImmune, Class<?> ownerSide, boolean gravityProof)
	{
		super(world);
		this.ownerSide = ownerSide;
		this.gravityProof = gravityProof;
		// These run after the parent constructor has already set up attributes, which is why
		// getStillMaxHealth cannot rely on fields.
		this.func_70105_a(width, height);
		this.field_70178_ae = fireImmune;
		// Step height 0 means it cannot climb even half a block; collision with blocks stays on.
		this.field_70138_W = 0;
		this.field_70145_X = false;
	}

	/**
	 * Maximum health of a new one. Called from func_110147_ax while the entity is still being built,
	 * so it must not read the subclass's instance fields.
	 */
	protected abstract double getStillMaxHealth();

	/**
	 * True for damage this entity refuses; all other damage is taken as usual. By default: damage
	 * from an attacker of the owner side, and gravity damage when it is gravity proof.
	 */
	protected boolean ignoresDamage(DamageSource source)
	{
		// isInstance(null) is false, so damage without an attacking entity never counts as the
		// owner side.
		if (this.ownerSide != null && this.ownerSide.isInstance(source.func_76346_g()))
		{
			return true;
		}
		// Compared by reference: only the AttackType.GravityDamage object itself is refused.
		return this.gravityProof && source == AttackType.GravityDamage;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		if (this.ignoresDamage(source))
		{
			// Returning false means the hit did not land at all.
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
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getStillMaxHealth());
		// Speed 0 stops it walking.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		// A knockback resistance of 1 cancels all knockback.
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
		// Other entities cannot push it.
		return false;
	}

	/**
	 * Touching players triggers nothing.
	 */
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
	}
}
