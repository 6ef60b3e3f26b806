/*
 * A turret creature that, on the server, looks through the entities MMM.findMobs returns for a
 * 16-block range and locks onto the first one that is not dead and is in line of sight. It then
 * turns toward that target and fires a fire-element gun ball every third call while it stays
 * visible. The lock lives in the public target field, which both branches of func_70071_h_ share.
 * Each change of lock is announced through MMM.sendBossMessage, with the target's entity id or -1.
 * getAngle supplies the yaw used to face the target.
 */
package project.studio.manametalmod.mob;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;

/**
 * 天花板炮台
 */
public class EntityCeilingTurret extends EntityCreature implements IFriendly {

	/**
	 * Counts calls with the target in sight since the last shot and is reset to 0 when a shot goes
	 * out.
	 */
	int AttackTime = 0;
	int time = 0;

	public EntityCeilingTurret(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		AttackTime = 0;
		this.field_70178_ae = true;// 免疫火yo
		time = 0;
	}

	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	protected String func_70639_aQ() {
		return null;
	}

	@Override
	protected String func_70621_aR() {
		return null;
	}

	@Override
	protected String func_70673_aS() {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(
				0D);
	}

	@Override
	protected Item func_146068_u() {
		return Items.field_151007_F;
	}

	public int func_70658_aO() {
		return 10;
	}

	@Override
	protected void func_110159_bB() {
		super.func_110159_bB();
	}

	/**
	 * Left empty with no super call, so the superclass's version of this method never runs for the
	 * turret.
	 */
	@Override
	public void func_70636_d() {

	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
	}

	/**
	 * Null means the next call searches; a non-null value means the next call tracks and shoots.
	 */
	public EntityLivingBase target = null;

	/**
	 * Targeting and firing run only on the server; the client skips straight to the superclass
	 * update. A call that picks a target, finds none, or drops the target returns early after
	 * running the superclass update for that call.
	 */
	public void func_70071_h_() {
		if (!this.field_70170_p.field_72995_K) {
			if (target == null) {
				// 寻找目标
				List<EntityLivingBase> lists = MMM.findMobs(this, 16D);
				// The first list entry that is not dead (field_70128_L) and is visible wins, so
				// list order decides between several candidates.
				for (int s = 0; s < lists.size(); s++) {
					EntityLivingBase targets = lists.get(s);
					if (!targets.field_70128_L) {
						if (func_70685_l(targets)) {
							target = targets;
							// Announces the new lock with the target's entity id; the branches
							// that drop the lock send -1 instead.
							MMM.sendBossMessage(this, target.func_145782_y(), 0, 0, 32);
							super.func_70071_h_();
							return;
						}
					}
				}
				super.func_70071_h_();
				return;
			} else {
				// 锁定
				if (target.field_70128_L) {
					target = null;
					MMM.sendBossMessage(this, -1, 0, 0, 32);
					super.func_70071_h_();
					return;
				}
				if (!func_70685_l(target)) {
					target = null;
					MMM.sendBossMessage(this, -1, 0, 0, 32);
					super.func_70071_h_();
					return;
				} else {
					if (func_70685_l(target)) {
						// Turns the head toward the target's eye height, then sets the body yaw
						// from getAngle plus 90; the fifth argument is the raw height difference
						// in blocks plus eye height, not a computed angle.
						this.func_70671_ap().func_75650_a(target.field_70165_t,
								target.field_70163_u + target.func_70047_e(), target.field_70161_v, 10.0F,
								this.func_70646_bf());
						// 获得瞄准的角度
						this.func_70080_a(
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								this.getAngle(target.field_70165_t, target.field_70161_v, this.field_70165_t, this.field_70161_v) + 90F,
								(float) (target.field_70163_u - this.field_70163_u + target.func_70047_e()));
						this.func_70671_ap().func_75649_a();
						this.func_70784_b(target);
						// Starting from 0, the counter reads 1, 2, 3 on successive sighted calls
						// and fires on 3, so one shot goes out per three calls.
						AttackTime++;
						if (AttackTime > 2) {
							// 开枪
							this.func_85030_a(MMM.getMODID() + ":" + "machinegun", 10F, 1F);
							ProjectileHelp.doBallAttackGun(this, target, 150, ManaElements.Fire, 3F, 2F);
							AttackTime = 0;
						}
					}

				}

			}
		}

		super.func_70071_h_();
	}

	/**
	 * Returns the direction from (px1, py1) to (px2, py2) in degrees, from -180 to 180; acos gives
	 * 0 to 180 and a negative y flips the sign. Example: target (0,5), turret (0,0) gives x=0,
	 * y=-5, acos(0)=90, negated to -90, and the caller's +90 makes a yaw of 0.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		// Equals radian*180/PI; for radian 0 the inner division is Infinity and the result is 0.
		// If both points coincide, cos is 0/0 and the result is NaN.
		double angle = 180 / (Math.PI / radian);
		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}
		return (float) angle;

	}

	/**
	 * Drop 0-2 items of this living's type
	 * 
	 * @param playerHit
	 *            - Whether this entity has recently been hit by a player.
	 * @param looting
	 *            - Level of Looting used to kill this mob.
	 */
	@Override
	protected void func_70628_a(boolean playerHit, int looting) {
		super.func_70628_a(playerHit, looting);
	}

}
