/*
 * Defines a humanoid enemy with 125 health, 10 attack and RangedDamage 30 that holds
 * Items.field_151031_f. On its first update tick it adds its battle AI once, then each tick tries
 * potion use before the parent's update. Hits pass through attackPagan before normal damage. Death
 * always gives ManaMetalMod.Coin2 scaled by lucky and makes four independent rolls for Pirate
 * weapons and musket sets.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.mob.MobHumanity;

/**
 * 异教的投掷手
 * 
 *
 */
public class MobPirateRanger extends MobHumanity implements IPaganEntity {

	public MobPirateRanger(World world) {
		super(world);
		this.field_70178_ae = false;
		this.addArmor();
		// This is the only constructor, so every instance gets RangedDamage 30.
		RangedDamage = 30;
	}

	@Override
	protected void func_82160_b(boolean p1, int p2) {
	}

	@Override
	public boolean func_70097_a(DamageSource sorue, float rage) {
		if (this.func_85032_ar()) {
			return false;
		} else {
			attackPagan(this, sorue, rage);
			// attackPagan runs before the parent's damage handling, and only the parent's result
			// is returned.
			return super.func_70097_a(sorue, rage);
		}
	}

	public void addArmor() {
		this.func_70062_b(0, new ItemStack(Items.field_151031_f));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(125.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(0.35D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111128_a(10.0D);

	}

	boolean addAI = false;

	@Override
	public void func_70071_h_() {
		// The addAI flag makes addBattleAI run only on the first update tick of each instance.
		if (!addAI) {
			addAI = true;
			this.addBattleAI();
		}
		tryUsePotion();
		super.func_70071_h_();
	}

	protected void func_82164_bB() {
	}

	@Override
	protected Item func_146068_u() {
		return ManaMetalMod.Coin2;
	}

	@Override
	public int func_70658_aO() {
		return 0;
	}

	@Override
	protected void func_70628_a(boolean isKill, int lucky) {
		// For example, lucky 2 gives 5 coins.
		this.func_145779_a(ManaMetalMod.Coin2, 3 + lucky);
		// There are four independent rolls: 1 in 16 each for a Pirate magic weapon, a Pirate
		// ranged weapon, and a musket with 32 MusketBullet, plus 1 in 100 for a gold musket with
		// 32 more bullets.
		if (field_70170_p.field_73012_v.nextInt(16) == 0)
			this.func_145779_a(WeaponCore.getWeapon(WeaponType.Magic, WeaponCore.Pirate), 1);
		if (field_70170_p.field_73012_v.nextInt(16) == 0)
			this.func_145779_a(WeaponCore.getWeapon(WeaponType.PhysicalRange, WeaponCore.Pirate), 1);
		if (field_70170_p.field_73012_v.nextInt(16) == 0) {
			this.func_145779_a(BadGuyCore.ItemMuskets, 1);
			this.func_145779_a(BadGuyCore.MusketBullet, 32);
		}
		if (field_70170_p.field_73012_v.nextInt(100) == 0) {
			this.func_145779_a(BadGuyCore.ItemMusketsGold, 1);
			this.func_145779_a(BadGuyCore.MusketBullet, 32);
		}
	}

	@Override
	protected String func_70639_aQ() {
		return null;
	}

	@Override
	protected String func_70621_aR() {
		return "game.player.hurt";
	}

	@Override
	protected String func_70673_aS() {
		return "game.player.die";
	}

	@Override
	public EntityLivingBase getEntity() {
		return this;
	}

}
