/*
 * A stationary mob whose only active behaviour is on the server. The time counter rises once per
 * call, and on every 50th call the tower fires a gravity ball through
 * ProjectileHelp.doBallAttackGravity at the player MMM.findPlayer returns within 32 blocks. The
 * client runs only the superclass update.
 */
package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.ProjectileHelp;

public class EntityCrystalTower extends EntityMob {

	int AttackTime = 0;
	int time = 0;

	public EntityCrystalTower(World world) {
		super(world);
		this.func_70105_a(1.5F, 3.0F);
		AttackTime = 0;
		this.field_70178_ae = true;// 免疫火yo
		time = 0;
	}

	@Override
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

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
				10000D);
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
	 * Empty override with no super call, so the superclass's version of this method never runs for
	 * the tower.
	 */
	@Override
	public void func_70636_d() {

	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
	}

	public EntityLivingBase target = null;

	@Override
	public void func_70071_h_() {
		if (!this.field_70170_p.field_72995_K) {
			// Counts server calls only; the client never advances it.
			time++;
			doGravityBall();
		}

		super.func_70071_h_();
	}

	public void doGravityBall(){
		// time is incremented before this check, so shots come on calls 50, 100, 150 and so on.
		// When no player is in range, that shot is skipped and the cadence does not shift.
		if(time%50==0){
			EntityPlayer traget=MMM.findPlayer(this, 32D);
			if(traget!=null){
				ProjectileHelp.doBallAttackGravity(this, traget, 0.3F, 1, 2.5F);
			}
		}
		
	}
	
	/**
	 * Degrees from the first point to the second, in -180 to 180; NaN when both points coincide.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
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
