/*
 * A stationary crystal tower that fires gravity projectiles at the nearest visible player within
 * 64 blocks. On the server each tick, time is decremented and towertype picks the firing routine,
 * either a steady pace or a burst pattern. It is immune to the two listed bosses and to gravity
 * damage, so its own projectiles cannot harm it. Level and defense for the IEntityData interface
 * also depend on towertype, and it stays in place because the living update is emptied.
 */
package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.BossRoseDragon;

/** 結晶の塔
 * 種類
 * 0, - 重力玉 防0% LV50
 * 1, - 重力奥義 防95% LV100
 * **/
public class EntityBossCrystalTower extends EntityMob implements IEntityData  {
	/**
	 * Saved to and restored from NBT, while time and timespell are not, so a reload restarts the
	 * firing schedule.
	 */
	public int AttackTime = 0;
	public int time = 0;
	public int towertype = 0;

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.AttackTime = NBTHelp.getIntSafe("AttackTime", nbt, 0);
		this.towertype = NBTHelp.getIntSafe("towertype", nbt, 0);
	}

	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("AttackTime", this.AttackTime);
		nbt.func_74768_a("towertype", this.towertype);
	}

	public EntityBossCrystalTower(World world) {
		super(world);
		this.func_70105_a(1.0F, 3.0F);
		AttackTime = 0;
		field_70178_ae=true;
		time=0;
	}
	public boolean func_70097_a(DamageSource source, float damage) {
		if (source.func_76346_g() != null) {
			if(source.func_76346_g() instanceof BossMasadabahHard || source.func_76346_g() instanceof BossRoseDragon){
				return false;
			}
		}
		// The name comparison also catches gravity sources that are separate instances with the
		// same damage type string as AttackType.GravityDamage.
		if (source == AttackType.GravityDamage || (source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))) return false;
		return super.func_70097_a(source, damage);
	}

	protected boolean func_70650_aV()
	{
		return true;
	}

	protected String func_70639_aQ()
	{
		return null;
	}

	protected String func_70621_aR()
	{
		return null;
	}

	protected String func_70673_aS()
	{
		return null;
	}

	/** 最大値HP**/
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
	}
	protected Item func_146068_u() {
		return Items.field_151007_F;
	}
	public int func_70658_aO() {
		return 0;
	}
	protected void func_110159_bB() {
		super.func_110159_bB();
	}
	protected void func_70619_bc(){
		super.func_70619_bc();
	}
	public EntityLivingBase target=null;

	/**
	 * Left empty so the tower never moves or runs living-entity logic such as AI steering.
	 */
	public void func_70636_d() {
		/***   移動なし**/
	}
	public void func_70071_h_() {
		if(!this.field_70170_p.field_72995_K) {
			// The countdown runs before super, and the firing routines act once it drops below
			// zero.
			time--;
			switch (this.towertype) {
				case 0:
					this.doGravityBall();
					break;
				case 1:
					this.doGravityBallPower();
					break;
			}
		}
		super.func_70071_h_();
	}
	public int timespell=0;
	public void doGravityBallPower(){
		if(time<0){
			// timespell is read before it is incremented. Values 0 to 5 give a 7 tick reset and 6
			// to 10 give 40 to 51 ticks, so there are six shots 8 ticks apart, then five slow ones
			// 41 to 52 ticks apart. The cycle then wraps to 0 after 10.
			time = (timespell>5 && timespell<11)?40+field_70170_p.field_73012_v.nextInt(12):7;
			timespell++;
			if(timespell>10) timespell=0;
			EntityPlayer traget = MMM.findPlayer(this, 64);
			// The timer is reset even when no visible player is found, so a target that appears
			// still waits for the next expiry.
			if (traget!=null && this.func_70685_l(traget)) {
				ProjectileHelp.doBallAttackGravity(this, traget, 0.3f, 8, 1.5f);
				field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic),
						8, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2f + 1.0F);
			}
		}
	}
	public void doGravityBall(){
		if(time<0){
			// After the 50 to 69 tick reset and the decrement, the next shot comes 51 to 70 ticks
			// later.
			time = field_70170_p.field_73012_v.nextInt(20)+50;
			EntityPlayer traget = MMM.findPlayer(this, 64);
			if (traget!=null && this.func_70685_l(traget)) {
				ProjectileHelp.doBallAttackGravity(this, traget, 0.3f, 8, 1.5f);
				field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic),
						8, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2f + 1.0F);
			}
		}
	}

	/**
	 * Angle in degrees of the vector from point 1 to point 2, in the range -180 to 180. From (0,0)
	 * to (0,1), cos is 0 and the result is 90; to (-1,0) it is 180. Identical points give a zero
	 * hypotenuse, and the result is NaN.
	 */
	public float getAngle(double px1,double py1,double px2,double py2){
		double x = px2 - px1;
		double y = py2 - py1;
		double angle = 0;
		double hypotenuse = Math.sqrt(Math.pow(x,2) + Math.pow(y,2));
		double cos = x/hypotenuse;
		double radian = Math.acos(cos);
		angle = 180/(Math.PI/radian);
		if(y<0){
			angle = -angle;
		}else if((y == 0) && (x<0)){
			angle = 180;
		}
		return (float) angle;
	}

	protected void func_70628_a(boolean recentlyHit, int looting) {
		super.func_70628_a(recentlyHit, looting);
	}
	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Magic;
	}
	@Override
	public float getDefense() {
		// Type 0 has no defense and type 1 has 0.95; any other towertype value also gets 0.95.
		return towertype==0? 0 : 0.95f;
	}

	@Override
	public int getLV() {
		// Type 0 is level 50; type 1, and any other value, is level 100.
		return towertype==0? 50 : 100;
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
		return 0;
	}

}
