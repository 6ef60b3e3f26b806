/*
 * A pagan captain mob that fights in melee and fires timed volleys of wind magic balls. Each
 * func_70071_h_ call installs battle AI once, tries potions, regenerates while badly hurt and
 * advances the superBalls counter, all before the superclass update. A hit on it may be dodged by
 * teleporting; otherwise it passes through attackPagan first. The captain's own melee hits poison
 * the target and heal it, and at mid range it sometimes leaps at its target instead of walking.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.MobHumanity;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MobPaganCaptain extends MobHumanity implements IPaganEntity, IEntityData {
	/**
	 * Set on the first tick so that addBattleAI runs once per instance, not on every tick.
	 */
	boolean addAI = false;
	/**
	 * Volley counter for doSuperBalls: it rises by one each tick, fires while above 100, and after
	 * 300 drops to -1000.
	 */
	int superBalls;

	public MobPaganCaptain(World world) {
		super(world);
		this.field_70178_ae = false;
		addArmor();
	}

	protected void func_82160_b(boolean isKill, int lucky) {

	}

	/**
	 * Only a hit that the superclass accepts poisons a living target (duration 10, level 0) and
	 * heals the captain by 1000. A non-living target still returns true but gives no heal.
	 */
	public boolean func_70652_k(Entity target) {
		if (super.func_70652_k(target)) {
			if (target instanceof EntityLivingBase) {
				PotionEffectM3.addPotion((EntityLivingBase) target, PotionM3.potionPoison, 10, 0);
				this.func_70691_i(1000F);
			}

			return true;

		} else {
			return false;
		}
	}

	protected void func_70785_a(Entity target, float distance) {

		// A leap needs a distance strictly between 2 and 6 and a 1-in-10 roll. If the captain is
		// airborne at that moment, the tick is skipped entirely, including the inherited approach.
		if ((double) distance > 2.0D && (double) distance < 6.0D && this.field_70146_Z.nextInt(10) == 0) {
			if (this.field_70122_E) {
				double d0 = target.field_70165_t - this.field_70165_t;
				double d1 = target.field_70161_v - this.field_70161_v;
				float f1 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
				// Unit vector toward the target times 0.4, plus 20% of the current speed. For
				// example, 3 along x and 4 along z gives f1 = 5 and 0.6 * 0.4 = 0.24 on x.
				this.field_70159_w = d0 / (double) f1 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
				this.field_70179_y = d1 / (double) f1 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
				this.field_70181_x = 0.4000000059604644775390625D;
			}
		} else {

			super.func_70785_a(target, distance);
		}
	}

	public boolean func_70097_a(DamageSource damageSource, float damage) {
		if (this.func_85032_ar()) {
			return false;
		} else {
			// Server only: a 1-in-16 roll allows up to 16 teleportRandomly attempts. The first
			// success cancels the hit and skips both attackPagan and the superclass.
			if (!field_70170_p.field_72995_K && field_70170_p.field_73012_v.nextInt(16) == 0) {
				for (int attempt = 0; attempt < 16; ++attempt) {
					if (this.teleportRandomly()) {
						return false;
					}
				}
			}
			attackPagan(this, damageSource, damage);
			return super.func_70097_a(damageSource, damage);
		}
	}

	/**
	 * Run by the constructor: slot 0 gets a sword with random enchantments at level 50, rolled
	 * from MMM.rand.
	 */
	public void addArmor() {

		ItemStack sword = new ItemStack(Items.field_151010_B);

		EnchantmentHelper.func_77504_a(MMM.rand, sword, 50);
		func_70062_b(0, sword);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();

		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60000000.0D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(16500D);

	}


	public void func_70071_h_() {
		if (!addAI) {
			addAI = true;
			this.addBattleAI();
		}
		tryUsePotion();
		// Regeneration applies only below 100000 health, which is 1/600 of the 60000000 maximum
		// set in func_110147_ax.
		if (this.func_110143_aJ() < 100000) {
            this.func_70691_i(20.0f);
        }
		doSuperBalls();
		super.func_70071_h_();
	}

	// Every third tick of the active phase fires a wind magic ball at the target; the counter then resets to a cooldown.
	public boolean doSuperBalls() {
        ++superBalls;
        if (this.superBalls > 100) {
            if (this.func_70638_az() != null) {
                this.see_target();
                this.func_70690_d(new PotionEffect(2, 100, 5));
                // Multiples of 3 from 102 to 300 fire, so at most 67 balls per phase.
                if (superBalls % 3 == 0) {
                    final EntityLivingBase target = this.func_70638_az();
                    EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 1000, ManaElements.Wind, 0, null);
                    if (!this.field_70170_p.field_72995_K) {
                        ball.field_70125_A -= -20.0f;
                        // Leads the target by one tick of its horizontal motion and jitters each
                        // axis within ±0.2. The vertical aim is at the target's feet.
                        double vx = target.field_70165_t + target.field_70159_w - this.field_70165_t + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2f;
                        double vy = target.field_70163_u - this.field_70163_u + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2f;
                        double vz = target.field_70161_v + target.field_70179_y - this.field_70161_v + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2f;
                        final double r = MathHelper.func_76133_a(vx * vx + vz * vz);
                        vx *= 1.5;
                        vy *= 1.5;
                        vz *= 1.5;
                        ball.func_70186_c(vx, vy, vz, 0.75f, 1.0f);
                        field_70170_p.func_72838_d(ball);
                    }
                    
                    this.field_70170_p.func_72956_a((Entity) this, ManaElements.getElementsSounds(ManaElements.Wind), 1.0f, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2f + 1.0f);
                }
            }
            // Checked after firing, so 301 is still an active tick. Climbing back from -1000 to
            // past 100 then takes 1101 ticks.
            if (superBalls > 300) {
                superBalls = -1000;
            }
            return false;
        }
        return true;
    }
    
    public void see_target() {
        if (this.func_70638_az() != null) {
            final Entity targetedEntity = (Entity)this.func_70638_az();
            this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0f, this.func_70646_bf());
            func_70080_a(field_70165_t, field_70163_u, field_70161_v, getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t, this.field_70161_v) + 90, (float) (targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));
            this.func_70671_ap().func_75649_a();
        }
    }

    /**
     * Angle in degrees from (px1, py1) to (px2, py2): acos gives 0 to 180, and a negative y flips
     * the sign. Example: (0,0) to (0,-2) gives 90, then -90. Coincident points give hypotenuse 0
     * and a NaN result.
     */
    public float getAngle(final double px1, final double py1, final double px2, final double py2) {
        final double x = px2 - px1;
        final double y = py2 - py1;
        final double hypotenuse = Math.sqrt(Math.pow(x, 2.0) + Math.pow(y, 2.0));
        final double cos = x / hypotenuse;
        final double radian = Math.acos(cos);
        double angle = 180.0 / (3.141592653589793 / radian);
        if (y < 0.0) {
            angle = -angle;
        }
        else if (y == 0.0 && x < 0.0) {
            angle = 180.0;
        }
        return (float)angle;
    }


	protected void func_82164_bB() {
	}

	protected Item func_146068_u() {
		return Items.field_151043_k;
	}

	public int func_70658_aO() {
		return 20;
	}
	
	 @Override
	protected void func_70628_a(final boolean isKill, final int lucky) {
    }

	protected String func_70639_aQ() {
		return null;
	}

	protected String func_70621_aR() {
		return "game.player.hurt";
	}

	protected String func_70673_aS() {
		return "game.player.die";
	}

	@Override
	public EntityLivingBase getEntity() {
		return this;
	}

	/**
	 * Fixed IEntityData values: Dark element, defense 0.2, level 100, penetration defense 150.
	 */
	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Dark;
	}

	@Override
	public float getDefense() {
		return 0.2f;
	}

	@Override
	public int getLV() {
		return 100;
	}

	@Override
	public float getExtraAttack() {
		return 0;
	}

	@Override
	public int getFightPower() {
		return 0;
	}

	@Override
	public int getPenetrationDefense() {
		return 150;
	}
}
