/*
 * Summoned ice wolf tied to the player that func_70902_q() returns. onSummon sets its level, its
 * HP bonus, its melee or ranged attack task and its skill slots, which come from a held
 * ItemToolShortcane. On each update while field_72995_K is false and the player's ManaMetalModRoot
 * is found, func_70071_h_ computes one attack value from EventSpell.getattack and passes it to
 * targeting, teleport, breath, ice volleys, four counter-driven skills, the big skill, base skills
 * and playerTick, each of which gates itself with time_life remainders or its own counters. The
 * static tryUseSkill finds a player's wolf and calls skill, which starts the big skill or arms a
 * counter that the tick methods then spend. checkPlayer removes the wolf under several conditions,
 * and init must load the static spells before any update runs.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.instance_dungeon.IDungeonDoor;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.items.ItemToolMagicBook;
import project.studio.manametalmod.items.ItemToolShortcane;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.cuisine.FoodType;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.rpg.EnumWolfSnowSkill;
import project.studio.manametalmod.spell.EntitySkill2DObjFX;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.ISummoner;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

/**
 * Implementing IRangedAttackMob is what lets the EntityAIArrowAttack held in longAttack call
 * func_82196_d.
 */
public class EntityWolfSnowSummon extends EntityTameable implements IFriendly, IEntityData, ISummoner, IRangedAttackMob {
	/** 存活时间 */
	public int time_life = 0;
	/** 攻击力 */
	public int old_attack = 1;
	/** 等级 */
	public int LV = 1;
	/** 生命 */
	public int HP = 100;
	/** 穿透 */
	public int Penetration = 0;
	public int time = 0;
	/**
	 * Cycle counter for magic_ball_attack: it climbs once per call to 101 and then resets to 0, so
	 * one volley cycle lasts 101 calls.
	 */
	public int fireball = 0;
	/**
	 * Starts at 0, but reads back as 1 when a saved tag lacks the key; getPlayerTransfer returns
	 * it as is.
	 */
	public int PlayerTransfer = 0;
	/** 冰冻吐息计时 */
	public int breachattack = 0;
	/** 大招 */
	public static final int bigAttack = 2;

	/**
	 * Selects baseAttack or longAttack in setAI and onSummon, switches magic_ball_attack between
	 * three-shot and seven-shot volleys, and enables tp; func_70014_b does not save it, so a
	 * reloaded wolf starts with true.
	 */
	public boolean isMelee = true;

	/**
	 * One static Random shared by every wolf, used for the leap roll, breath sound, ambient sound
	 * and light checks; world randomness is used elsewhere.
	 */
	public static final Random rand = new Random();

	/**
	 * Three passive slots read by value: 0 and 3 act in baseSkill, 1 and 4 reward the player after
	 * a hit in func_70652_k, and 2 halves damage in func_70097_a. A value repeated across slots
	 * runs once per slot in baseSkill but counts once in the membership checks.
	 */
	public int[] skillbass = { 0, 1, 2 };/* 大招技能不能在此 */
	/**
	 * Indexed by skillID in skill(); each entry is used as an EnumWolfSnowSkill ordinal, and
	 * onSummon overwrites slots 0 to 3 from the shortcane tag, with slots 2 and 3 offset by 5.
	 */
	public int[] skilltypes = { 0, 1, 5, 6, 0, 0 };
	/** 大招标识 */
	public boolean isBigSkill = false;
	/**
	 * Ticks left in the big skill: skill(6) sets it to 3600, and bigskill counts it down by one
	 * per update, clearing isBigSkill when it reaches zero.
	 */
	public int bigtime = 0;

	@Override
	public int getPlayerTransfer() {
		return PlayerTransfer;
	}

	/**
	 * Neither attack task is registered at construction; setAI or onSummon later adds exactly one
	 * of them at goal priority 4.
	 */
	public EntityAIAttackOnCollide baseAttack = new EntityAIAttackOnCollide(this, 1.0D, true);
	/**
	 * Arguments are speed 1.0, a 20 to 40 tick interval between shots and range 15; each shot goes
	 * through func_82196_d.
	 */
	public EntityAIArrowAttack longAttack = new EntityAIArrowAttack(this, 1.0D, 20, 40, 15F);

	public EntityWolfSnowSummon(World world) {
		super(world);
		func_70105_a(1.0F, 1.3F);
		this.func_70661_as().func_75491_a(true);

		// Goal priorities skip 4, which stays free for the attack task chosen later.
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);

		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));

		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));

		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));

		func_110163_bv();

		field_70178_ae = true;// 免疫火焰
	}

	/**
	 * Removes both attack tasks before adding the chosen one, so calling it again after isMelee
	 * changes never leaves both registered.
	 */
	public void setAI() {
		this.field_70714_bg.func_85156_a(baseAttack);
		this.field_70714_bg.func_85156_a(longAttack);
		if (isMelee)
			this.field_70714_bg.func_75776_a(4, baseAttack);
		else
			this.field_70714_bg.func_75776_a(4, longAttack);
	}

	/**
	 * Meant to run once, right after spawning. func_70903_f(true) first resets the field_111267_a
	 * base to 10000, then the HP modifier goes on top, and the player's UUID string is passed to
	 * func_152115_b.
	 */
	public void onSummon(int LV, int attack, int HP, EntityPlayer player, boolean isMelee) {
		func_70903_f(true);
		func_70778_a((PathEntity) null);
		func_70624_b((EntityLivingBase) null);
		field_70911_d.func_75270_a(false);
		func_152115_b(player.func_110124_au().toString());
		func_70908_e(true);
		this.LV = LV;
		this.old_attack = attack;
		this.HP = HP;
		this.isMelee = isMelee;
		// Adds the task directly, without the removal setAI does, so it relies on no attack task
		// being registered yet.
		if (isMelee)
			this.field_70714_bg.func_75776_a(4, baseAttack);
		else
			this.field_70714_bg.func_75776_a(4, longAttack);
		// Modifier operation 0 adds HP to the base: HP 500 on the 10000 base set by func_70903_f
		// gives 10500, and func_70606_j then receives func_110138_aP().
		AttributeModifier kbMod = new AttributeModifier("EntitySummoner", HP, 0);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(kbMod);
		func_70606_j(func_110138_aP());

		// 进入技能
		ItemStack item = player.func_71045_bC();
		// NBT type 11 is an int array; indices 0 to 6 are read without a length check, so a tagged
		// shortcane must carry at least seven values.
		if (item != null && item.func_77973_b() instanceof ItemToolShortcane && item.func_77942_o() && item.func_77978_p().func_150297_b(ItemNBTBame, 11)) {
			int[] data = item.func_77978_p().func_74759_k(ItemNBTBame);
			skillbass[0] = data[0];
			skillbass[1] = data[1];
			skillbass[2] = data[2];
			skilltypes[0] = data[3];
			skilltypes[1] = data[4];
			// Slots 2 and 3 hold ordinals shifted by 5: a stored 1 becomes ordinal 6.
			skilltypes[2] = data[5] + 5;
			skilltypes[3] = data[6] + 5;
		}

	}

	/**
	 * Runs every 20 ticks. It first copies func_110144_aD() of the EntityPlayer from
	 * func_70902_q() into the target, and only then filters, so a copied target must pass the same
	 * checks.
	 */
	public void targetAI() {
		if (time_life % 20 == 0) {
			// 自己评估攻击
			if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
				EntityPlayer Owner = (EntityPlayer) func_70902_q();
				if (Owner.func_110144_aD() != null)
					this.func_70624_b(Owner.func_110144_aD());
			}
			// The three checks run in order on whatever the target is by then; once one clears it,
			// the null test in the last check skips it.
			if (func_70638_az() != null) {
				// 不攻击自己人
				if (func_70638_az() instanceof IFriendly)
					this.func_70624_b(null);
				// 不攻击主人
				if (func_70638_az() == func_70902_q())
					this.func_70624_b(null);
				// 目标已死亡
				if (func_70638_az() != null && func_70638_az().field_70128_L)
					this.func_70624_b(null);
			}
		}
	}

	/**
	 * Fires a Light ball carrying old_attack and turns toward the target through see_target;
	 * nothing happens unless func_70902_q() is an EntityPlayer, and the ball is added only while
	 * field_72995_K is false.
	 */
	public void ballAttack(EntityLivingBase target) {
		if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
			EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), old_attack, ManaElements.Light, 0, target);
			ball.playerSound();
			if (!field_70170_p.field_72995_K)
				field_70170_p.func_72838_d(ball);
			this.see_target(target);
		}
	}

	/** 远程魔法球 */
	public void magic_ball_attack(int attack) {
		// Melee mode fires three Ice balls per 101-call cycle, at fireball values 80, 84 and 88.
		// The counter climbs even with no target, so shots due at those counts are skipped rather
		// than delayed.
		if (isMelee) {
			// 每个周期释放三发冰弹
			fireball++;
			if (fireball == 80 || fireball == 84 || fireball == 88) {
				if (func_70638_az() != null && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
					// Compound assignment truncates back to int: attack 100 becomes 25, or 50
					// during the big skill. Only one fireball value matches per call, so the
					// scaling never compounds.
					attack *= 0.25F;
					if (isBigSkill)
						attack *= 2;
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), attack, ManaElements.Ice, 0, func_70638_az());
					ball.elements = ManaElements.Ice;
					ball.weapon = WeaponType.Magic;
					ball.spelltype = SpellType.IceDamage;
					MMM.playSoundFromServer(field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), field_70165_t, field_70163_u, field_70161_v, 1D, 1D, 16D);
					field_70170_p.func_72838_d(ball);
				}
			}
			// Resetting once the counter passes 100 makes the next call start the cycle at 1.
			if (fireball > 100)
				fireball = 0;
		} else {
			fireball++;
			// Ranged mode fires seven shots at 80 to 98 in steps of 3, plus five at 65 to 77 while
			// isBigSkill is set, twelve per cycle in all.
			if ((isBigSkill && fireball == 65) || (isBigSkill && fireball == 68) || (isBigSkill && fireball == 71) || (isBigSkill && fireball == 74) || (isBigSkill && fireball == 77) || fireball == 80 || fireball == 83 || fireball == 86 || fireball == 89 || fireball == 92 || fireball == 95 || fireball == 98) {
				if (func_70638_az() != null && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
					// attack 100 becomes 35, or 70 with the big skill.
					attack *= 0.35F;
					if (isBigSkill)
						attack *= 2;
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), attack, ManaElements.Ice, 0, func_70638_az());
					ball.elements = ManaElements.Ice;
					ball.weapon = WeaponType.Magic;
					ball.spelltype = SpellType.IceDamage;
					MMM.playSoundFromServer(field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), field_70165_t, field_70163_u, field_70161_v, 1D, 1D, 16D);
					field_70170_p.func_72838_d(ball);
				}
			}
			if (fireball > 100)
				fireball = 0;
		}
	}

	/**
	 * 释放冰冻吐息
	 */
	public void ice_breath(int attack) {
		// breachattack climbs every call. Breathing can start only once it passes 200, and only
		// with a target closer than 5; it ends once the counter passes 260. That gives a 60-tick
		// window in a 261-call cycle, with damage on even counts, at most 30 pulses.
		breachattack++;
		if (func_70638_az() != null && func_70902_q() != null && func_70902_q() instanceof EntityPlayer && this.func_70032_d(func_70638_az()) < 5F && breachattack > 200) {
			// Sets watcher index 21, which makes func_70071_h_ play sound and particles. It stays
			// set until the reset below, even if the target moves away.
			setBreathing(true);
			if (breachattack % 2 == 0) {
				// attack 100 becomes 20 per pulse, or 40 with the big skill.
				attack *= 0.2F;
				int dist = 7;
				// Searches the bounding box stretched 7 blocks along the vector from
				// func_70040_Z() and then grown by 1 on every side.
				List<Entity> list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(func_70040_Z().field_72450_a * (double) dist, func_70040_Z().field_72448_b * (double) dist, func_70040_Z().field_72449_c * (double) dist).func_72314_b(1D, 1D, 1D));
				if (isBigSkill)
					attack *= 2;
				for (Entity temp : list) {
					// Only EntityMob or IMob entities are considered; players, friendly entities
					// and other living entities in the box are passed over.
					if (temp instanceof EntityMob || temp instanceof IMob) {
						double rotDiff = MMM.getAngleBetweenEntities(this, temp);
						double rot = MathHelper.func_76138_g(rotDiff - this.field_70177_z);
						// rot is the wrapped gap between the angle to the mob and the yaw. Mobs 7
						// degrees or more off that line are skipped.
						if ((rot = Math.abs(rot)) >= 7) {
							continue;
						}
						// Each hit is gated by func_70685_l. Potion.field_76421_d at amplifier 1
						// for 100 ticks is added only to EntityLivingBase mobs.
						if (func_70685_l(temp)) {
							MMM.attackEntityNoKnockBack(temp, AttackType.getDamage(func_70902_q(), ManaElements.Ice, SpellType.IceDamage, WeaponType.Magic, true, true), attack);
							if (temp instanceof EntityLivingBase) {
								EntityLivingBase mob = (EntityLivingBase) temp;
								mob.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 100, 1));// 减速2级
							}
						}
					}
				}
			}
		}
		// The reset also clears the watcher flag, ending the sound and particles.
		if (breachattack > 260) {
			breachattack = 0;
			setBreathing(false);
		}
	}

	/**
	 * When rage lies strictly between 2 and 6, a 1-in-10 roll replaces the normal attack with a
	 * leap. If the roll hits while field_70122_E is false, nothing happens on that call.
	 */
	@Override
	protected void func_70785_a(Entity target, float rage) {
		// 跳跃攻击
		if (rage > 2F && rage < 6F && rand.nextInt(10) == 0) {
			if (this.field_70122_E) {
				double d0 = target.field_70165_t - this.field_70165_t;
				double d1 = target.field_70161_v - this.field_70161_v;
				float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
				// Horizontal push is the unit direction times 0.4, plus a fifth of the current
				// speed: a target offset of (3, 4) gives f2 = 5 and x speed 0.24 + 0.2 × old.
				this.field_70159_w = (double) (d0 / (double) f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D);
				this.field_70179_y = (double) (d1 / (double) f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D);
				this.field_70181_x = 0.4000000059604645D;
			}
		} else {
			// 普通攻击
			super.func_70785_a(target, rage);
		}
	}

	/**
	 * The time_life % 5 gate means damage lands at most once per 5 ticks. Every path returns
	 * false, so callers never see a hit reported, even when target.func_70097_a succeeds.
	 */
	@Override
	public boolean func_70652_k(Entity target) {
		// 基础攻击
		if (time_life % 5 == 0) {
			if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) func_70902_q();
				ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) func_70902_q());
				if (root != null) {
					// Half of EventSpell.getattack, doubled by the big skill and raised 30% by the
					// bottomLeft specialization: 200 becomes 100, then 200, then 260.
					int attack = (int) (EventSpell.getattack(WeaponType.Magic, root.carrer, 0F, (EntityPlayer) func_70902_q()) * 0.5F);

					if (isBigSkill)
						attack = attack * 2;
					if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft)) {
						attack *= 1.3F;
					}
					// The rewards and drop below run only when this first func_70097_a call
					// returns true.
					if (target.func_70097_a(AttackType.getDamage(player, ManaElements.Ice, SpellType.Animal, WeaponType.Magic, true, true), attack)) {
						// 得基础技能赐福
						if (MMM.isIntFromArray(skillbass, (1))) {
							root.mana.addPower((int) (root.mana.getMagicMax() * 0.025F));
						}
						if (MMM.isIntFromArray(skillbass, (4))) {
							player.func_70691_i(func_70902_q().func_110138_aP() * 0.025F);
						}

						// A second hit of 1 from DamageSource.func_76358_a(this) follows the magic
						// hit.
						target.func_70097_a(DamageSource.func_76358_a(this), 1);
						// With the upperLeft specialization, a 5% roll drops an ItemWolfSummons at
						// the target. Metadata is 0 to 2 evenly, replaced by 3 on a further
						// 1-in-100 roll.
						if (!field_70170_p.field_72995_K && root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft) && field_70170_p.field_73012_v.nextInt(100) < 5) {
							MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":bow2", this, 1D, 1D, 10D);
							int metadata = field_70170_p.field_73012_v.nextInt(3);
							if (field_70170_p.field_73012_v.nextInt(100) == 0)
								metadata = 3;
							spawnItemToPlayer(new ItemStack(ItemCraft10.ItemWolfSummons, 1, metadata), player, target);
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Places the item entity at the target's position in the player's world and passes the
	 * player's func_70005_c_() to func_145797_a. It is spawned only while that world's
	 * field_72995_K is false.
	 */
	public void spawnItemToPlayer(ItemStack item, EntityPlayer player, Entity target) {
		EntityItem items = new EntityItem(player.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v, item);
		items.func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.0F, 0.0F);
		items.func_145797_a(player.func_70005_c_());
		items.field_145804_b = 0;
		items.field_70292_b = 5600;
		if (!player.field_70170_p.field_72995_K)
			player.field_70170_p.func_72838_d(items);
	}

	// 释放吐息
	public boolean isBreathing() {
		// Index 21 must match in isBreathing, setBreathing and func_70088_a, which registers it.
		return func_70096_w().func_75683_a(21) == 1;
	}

	public void setBreathing(boolean flag) {
		func_70096_w().func_75692_b(21, (byte) (flag ? 1 : 0));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registered with 0, so isBreathing reads false until setBreathing runs.
		field_70180_af.func_75682_a(21, Byte.valueOf((byte) 0));
	}

	/**
	 * Particles spawn only while field_72995_K is set; otherwise the call does nothing.
	 */
	public void ice_breath_effect() {
		if (field_70170_p.field_72995_K)
			FXHelp.spawnParticleBreathing(this, field_70170_p, Particle.ice, 7, 1.2F);
	}

	public void playBreathSound() {
		// Sound plays half a block off the position, with volume and pitch each random in 0 to
		// 0.5.
		field_70170_p.func_72908_a(field_70165_t + 0.5D, field_70163_u + 0.5D, field_70161_v + 0.5D, "mob.ghast.fireball", rand.nextFloat() * 0.5F, rand.nextFloat() * (float) 0.5F);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// All timers and skills run only on the server and are keyed to time_life. They are
		// skipped, except the counter and the owner check, while the owner's data is missing.
		if (!this.field_70170_p.field_72995_K) {
			time_life++;
			int attack;
			ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) func_70902_q());
			if (root != null) {
				// One attack value feeds every skill this update. Each method scales its own int
				// copy, so call order does not change damage. The skill methods read
				// spellLV1.speed and spellLV2.speed with no null check, so init must already have
				// run.
				attack = (int) (EventSpell.getattack(WeaponType.Magic, root.carrer, 0F, (EntityPlayer) func_70902_q()));
				tp();
				targetAI();
				ice_breath(attack);
				magic_ball_attack(attack);
				checkPlayer();

				skillWingAttack(attack);
				skillFireAttack(attack);
				skillLightWingAttack(attack);
				skillThunderSpellAttack(attack);
				bigskill(attack);
				baseSkill(attack);
				playerTick(root);
			} else {
				checkPlayer();
			}
		}

		// This check runs whatever field_72995_K holds, reading the watched flag; particles appear
		// only where ice_breath_effect allows them.
		if (isBreathing()) {
			playBreathSound();
			ice_breath_effect();
		}
	}

	// ================================================大招================================================================
	public static int[] data_bigball = { 0, 5, 10, -5, -10 };
	/**
	 * Level captured by skill(6); it scales only the direct-strike damage in bigskill.
	 */
	public int skillLVBig = 0;

	/**
	 * Active while bigtime is positive. The update that reaches zero clears isBigSkill and sends
	 * boss message 0, but the attack checks below still run on that same update.
	 */
	public void bigskill(int attacktemp) {
		if (bigtime > 0 && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {

			bigtime--;
			if (bigtime <= 0) {
				isBigSkill = false;
				if (!field_70170_p.field_72995_K)
					MMM.sendBossMessage(this, 0, 0, 0, 32);
			}
			// Every spellBig.speed ticks, one coin flip chooses the mode for the whole batch of
			// mobs within aoe_range: direct strikes with FX message 23, or falling balls.
			if (time_life % spellBig.speed == 0) {
				List<EntityLivingBase> list = MMM.findMobs(this, spellBig.aoe_range);
				if (!list.isEmpty()) {
					boolean isLine = field_70170_p.field_73012_v.nextBoolean();
					MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7D);
					// Example: attacktemp 200, spellBig.attack 1.5, per_level_attack 0.1 and
					// skillLVBig 3 give 200 × 1.8 = 360. The ball branch uses attacktemp unscaled.
					int attack = (int) (attacktemp * (spellBig.attack + spellBig.per_level_attack * skillLVBig));
					int size = list.size();
					for (int s = 0; s < size; s++) {
						EntityLivingBase target = list.get(s);
						if (isLine) {
							PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(23, target.field_70165_t, target.field_70163_u, target.field_70161_v, (int) field_70165_t, (int) field_70163_u, (int) field_70161_v), MMM.getTargetPoint(this, spellBig.aoe_range));
							MMM.attackEntityNoKnockBack(target, AttackType.getDamage(func_70902_q(), spellBig.elements, spellBig.spelltype, spellBig.weapon, true, true), attack);
						} else {// 狼弹
							// The ball spawns 7 blocks above the target, falls at 0.33 per tick
							// with no sideways motion, and passes blocks down to one below the
							// target's feet.
							EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), attacktemp, ManaElements.Ice, 2, target, 0);
							ball.field_70165_t = target.field_70165_t;
							ball.field_70163_u = target.field_70163_u + 7D;
							ball.field_70161_v = target.field_70161_v;
							ball.field_70159_w = 0;
							ball.field_70181_x = -0.33F;
							ball.field_70179_y = 0;
							ball.elements = spellBig.elements;
							ball.spelltype = spellBig.spelltype;
							ball.weapon = spellBig.weapon;
							ball.penetrateY = (int) (target.field_70163_u - 1D);
							ball.penetrateBlockYPos = true;
							field_70170_p.func_72838_d(ball);
						}
						// Every mob in the batch gets potionShocked for 20, whichever mode was
						// chosen.
						PotionEffectM3.addPotion(target, PotionM3.potionShocked, 20, 0);
					}
				}
			}
			// Every 80 ticks while a target exists, fires one ball per data_bigball entry, five in
			// all. Each entry is passed as the constructor's last argument, with no fixed target,
			// and the motion is scaled by redoubleMotion(0.33F).
			if (time_life % 80 == 0 && func_70638_az() != null) {
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7D);
				for (int s = 0; s < data_bigball.length; s++) {
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), attacktemp, ManaElements.Ice, 2, null, data_bigball[s]);
					ball.redoubleMotion(0.33F);
					ball.elements = spellBig.elements;
					ball.spelltype = spellBig.spelltype;
					ball.weapon = spellBig.weapon;
					field_70170_p.func_72838_d(ball);
				}
			}
		}

	}

	// ================================================基础技================================================================
	public void baseSkill(int attack) {
		// Walks the three slots in order. A value repeated across slots runs its case once per
		// slot, so slots {0, 0, 3} pass 6% of func_110138_aP() to func_70691_i every 20 ticks.
		for (int s = 0; s < 3; s++) {
			switch (skillbass[s]) {
			// 0 自动恢复
			case 0:
				// Value 0 passes 3% of func_110138_aP() to func_70691_i every 20 ticks.
				if (time_life % 20 == 0)
					func_70691_i(this.func_110138_aP() * 0.03F);
				break;
			// 1 攻击后恢复魔力，治疗治疗者
			case 1:
				// Values 1 and 2 do nothing here; func_70652_k and func_70097_a read them instead.
				break;
			// 2 变大软肉
			case 2:
				break;
			// 3 天降陨石
			case 3:
				// Value 3: every 20 ticks, picks one random mob within 10. If it passes
				// func_70685_l, drops a 1.5-sized ball from 7 blocks above it at 1.2 per tick,
				// with one of four space textures chosen at random.
				if (time_life % 20 == 0 && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
					List<EntityLivingBase> list = MMM.findMobs(this, 10);
					if (!list.isEmpty()) {
						EntityLivingBase target = MMM.getRandomItemFromList(list);
						if (func_70685_l(target)) {
							EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), attack, ManaElements.Ice, 0, null);
							ball.field_70165_t = target.field_70165_t;
							ball.field_70163_u = target.field_70163_u + 7D;
							ball.field_70161_v = target.field_70161_v;
							ball.field_70159_w = 0;
							ball.field_70181_x = -1.2F;
							ball.field_70179_y = 0;
							ball.particle = null;
							ball.setSize(1.5F);
							ball.sound = true;
							ball.penetrateBlockYPos = true;
							ball.penetrateY = (int) (target.field_70163_u - 1D);
							switch (field_70170_p.field_73012_v.nextInt(4)) {
							case 0:
								ball.setSpaceTextureID(8);
								break;
							case 1:
								ball.setSpaceTextureID(9);
								break;
							case 2:
								ball.setSpaceTextureID(12);
								break;
							case 3:
								ball.setSpaceTextureID(13);
								break;
							}
							field_70170_p.func_72838_d(ball);
						}
					}
				}
				break;
			}
		}

	}

	// ================================================技能================================================================
	/** 查找玩家附近属于他的狼，尝试释放技能 */
	public static final int tryUseSkill(EntityPlayer player, int skillID, int skillLV, ManaMetalModRoot obj) {
		// Searches a 48-block cube centred on the player's truncated position and hands the call
		// to the first wolf whose func_70902_q() is this player. Returns that wolf's skill result,
		// or -1 when none is found.
		int distance = 24;
		int x = (int) player.field_70165_t;
		int y = (int) player.field_70163_u;
		int z = (int) player.field_70161_v;
		List<EntityWolfSnowSummon> list = player.field_70170_p.func_72872_a(EntityWolfSnowSummon.class, AxisAlignedBB.func_72330_a(x - distance, y - distance, z - distance, x + distance, y + distance, z + distance));
		int size = list.size();
		for (int s = 0; s < size; s++) {
			EntityWolfSnowSummon wolf = list.get(s);
			if (wolf.func_70902_q() == player) {
				return wolf.skill(skillID, skillLV, obj);
			}
		}
		return -1;

	}

	/**
	 * Casts left for skillWingAttack: skill() sets it to spellLV1.count, and each firing spends
	 * one.
	 */
	public int skillWindAttack = 0;
	public int skillWindAttackLV = 0;

	/** 风暴之力 */
	public void skillWingAttack(int attacktemp) {
		// Fires every spellLV1.speed ticks while casts remain. It launches one Wind ball per mob
		// that passes the sight check, among at most five mobs examined.
		if (time_life % spellLV1.speed == 0)
			if (skillWindAttack > 0 && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
				skillWindAttack--;
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Wind), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7D);
				// Example: attacktemp 100 with spellLV1.attack 1.2 and per_level_attack 0.1 at
				// level 3 gives 100 × 1.5 = 150.
				attacktemp = (int) (attacktemp * (spellLV1.attack + spellLV1.per_level_attack * skillWindAttackLV));
				List<EntityLivingBase> entitys = MMM.findMobs(this, spellLV1.aoe_range);
				for (int s = 0; s < entitys.size(); s++) {
					EntityLivingBase target = entitys.get(s);
					// The sight check runs from the mob toward the wolf, the reverse of the other
					// skills' ownership checks.
					if (target.func_70685_l(this)) {
						EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), attacktemp, ManaElements.Wind, 0, target);
						// Y is raised 0.5 from wherever the constructor put the ball, while X and
						// Z snap to the wolf; the ball then rises at 0.6 per tick and passes
						// blocks down to just below the target.
						ball.field_70163_u += 0.5F;
						ball.field_70165_t = this.field_70165_t;
						ball.field_70161_v = this.field_70161_v;
						ball.field_70159_w = 0;
						ball.field_70181_x = 0.6F;
						ball.field_70179_y = 0;
						ball.penetrateBlockYPos = true;
						ball.penetrateY = (int) (target.field_70163_u - 1D);
						ball.elements = ManaElements.Wind;
						ball.spelltype = SpellType.Energy;
						ball.weapon = WeaponType.Magic;
						field_70170_p.func_72838_d(ball);
					}
					// The cap counts every examined mob, not only the ones that pass the sight
					// check: indices 0 to 4, five in all.
					if (s >= 4)
						break;
				}
			}
	}

	/**
	 * Casts left for skillFireAttack, set from spellLV1.count by skill(); skillFireAttackLV scales
	 * its damage.
	 */
	public int skillFireAttack = 0;
	public int skillFireAttackLV = 0;

	/** 烈焰程序 */
	public void skillFireAttack(int attacktemp) {
		// Same cadence and five-mob cap as the wind skill, but each passing mob takes Fire damage
		// directly and gets FX message 21 sent within 16 blocks of it.
		if (time_life % spellLV1.speed == 0)
			if (skillFireAttack > 0 && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
				skillFireAttack--;
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Fire), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7D);
				attacktemp = (int) (attacktemp * (spellLV1.attack + spellLV1.per_level_attack * skillFireAttackLV));
				List<EntityLivingBase> entitys = MMM.findMobs(this, spellLV1.aoe_range);
				for (int s = 0; s < entitys.size(); s++) {
					EntityLivingBase mob = entitys.get(s);
					if (mob.func_70685_l(this)) {
						MMM.attackEntityNoKnockBack(mob, AttackType.getDamage(func_70902_q(), ManaElements.Fire, SpellType.FireDamage, WeaponType.Magic, true, true), attacktemp);
						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(21, mob.field_70165_t, mob.field_70163_u + 1, mob.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(mob.field_70170_p), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, 16));
					}
					if (s >= 4)
						break;
				}
			}
	}

	/**
	 * Casts left for skillLightWingAttack, set from spellLV2.count by skill(); skillLightWingLV
	 * scales its damage.
	 */
	public int skillLightWingAttack = 0;
	public int skillLightWingLV = 0;

	/** 光明程序 */
	public void skillLightWingAttack(int attacktemp) {
		// Fires every spellLV2.speed ticks and examines at most six mobs, indices 0 to 5. count
		// tracks how many pass the sight check and are struck.
		if (time_life % spellLV2.speed == 0)
			if (skillLightWingAttack > 0 && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
				int count = 0;
				skillLightWingAttack--;
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Light), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7D);
				attacktemp = (int) (attacktemp * (spellLV2.attack + spellLV2.per_level_attack * skillLightWingLV));
				List<EntityLivingBase> entitys = MMM.findMobs(this, spellLV2.aoe_range);
				for (int s = 0; s < entitys.size(); s++) {
					EntityLivingBase mob = entitys.get(s);
					if (mob.func_70685_l(this)) {
						MMM.attackEntityNoKnockBack(mob, AttackType.getDamage(func_70902_q(), ManaElements.Light, SpellType.Pure, WeaponType.Magic, true, true), attacktemp);
						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(16, mob.field_70165_t, mob.field_70163_u + 1, mob.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(mob.field_70170_p), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, 16));
						// A size-3 EntitySkill2DObjFX is spawned one block above each mob struck.
						EntitySkill2DObjFX data = new EntitySkill2DObjFX(field_70170_p, 5, 10, 3);
						data.func_70080_a(mob.field_70165_t, mob.field_70163_u + 1, mob.field_70161_v, 0, 0);
						data.size = 3F;
						data.sizeY = 3F;
						field_70170_p.func_72838_d(data);
						count++;
					}
					if (s >= 5)
						break;
				}
				if (count > 0) {
					// 1% of func_110138_aP() per mob struck: four hits pass 4% to func_70691_i.
					float heal = this.func_110138_aP() * 0.01F * count;
					func_70691_i(heal);
				}
			}
	}

	/**
	 * Casts left for skillThunderSpellAttack, set from spellLV2.count by skill();
	 * skillThunderSpellLV scales damage and effect time.
	 */
	public int skillThunderSpellAttack = 0;
	public int skillThunderSpellLV = 0;
	/**
	 * NBT key of the int array that onSummon reads from the held ItemToolShortcane.
	 */
	public static final String ItemNBTBame = "SummonSkill";
	/**
	 * Filled by init from SpellData for the BeastTrainer career; they hold null until then.
	 */
	private static Spell spellLV1;
	private static Spell spellLV2;
	private static Spell spellBig;
	private static Spell spellRide;

	/** 雷霆程序 */
	public void skillThunderSpellAttack(int attacktemp) {
		// Shares the six-mob cap of the light skill, but leaves the method with return. Each
		// passing mob gets Thunder damage, FX message 22, Potion.field_76421_d at amplifier 1 for
		// time × 20 ticks, and potionThunder for time.
		if (time_life % spellLV2.speed == 0)
			if (skillThunderSpellAttack > 0 && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
				int be = attacktemp;
				skillThunderSpellAttack--;
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Thunder), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.1F, 1.1F, 7D);
				attacktemp = (int) (attacktemp * (spellLV2.attack + spellLV2.per_level_attack * skillThunderSpellLV));
				// Duration grows with level: time 5 with getPer_level_time() 1 at level 3 gives 8,
				// so the Potion.field_76421_d effect lasts 160 ticks.
				int time = spellLV2.time + skillThunderSpellLV * spellLV2.getPer_level_time();
				List<EntityLivingBase> entitys = MMM.findMobs(this, spellLV2.aoe_range);
				for (int s = 0; s < entitys.size(); s++) {
					EntityLivingBase mob = entitys.get(s);
					if (mob.func_70685_l(this)) {
						MMM.attackEntityNoKnockBack(mob, AttackType.getDamage(func_70902_q(), ManaElements.Thunder, SpellType.Shock, WeaponType.Magic, true, true), attacktemp);
						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(22, mob.field_70165_t, mob.field_70163_u + 1, mob.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(mob.field_70170_p), mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, 16));
						// An exception while adding effects is printed, and the loop continues
						// with the remaining mobs.
						try {
							mob.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), time * 20, 1));// 减速2级
							PotionEffectM3.addPotion(mob, PotionM3.potionThunder, time, 0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (s >= 5)
						return;
				}
			}
	}

	/**
	 * Must run before any wolf updates, because bigskill, playerTick and the counter skills
	 * dereference these spells directly.
	 */
	public static void init() {
		spellLV1 = SpellData.getData(CareerCore.BeastTrainer, SpellID.A103_RedFlagGuidance);
		spellLV2 = SpellData.getData(CareerCore.BeastTrainer, SpellID.A202_WildLeader);
		spellBig = SpellData.getData(CareerCore.BeastTrainer, SpellID.B206_BeastPromise);
		spellRide = SpellData.getData(CareerCore.BeastTrainer, SpellID.S2_WorkTogether);
	}

	/** 释放技能，skillID为6时开启大招 */
	public int skill(int skillID, int skillLV, ManaMetalModRoot root) {
		if (skillID == 6) {
			if (!field_70170_p.field_72995_K) {
				isBigSkill = true;
				bigtime = 3600;
				skillLVBig = skillLV;
				// Broadcasts FX message 9 and boss message 1 within 32 blocks of the wolf.
				PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0.0F, 0.0F, 0.0F, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), field_70165_t, field_70163_u, field_70161_v, 32));
				MMM.sendBossMessage(this, 1, 0, 0, 32);
			}
			return 6;
		}
		// While career_resource[1] is positive, every other skill is cast two levels higher.
		if (root.carrer.career_resource[1] > 0)
			skillLV += 2;
		int skill = skilltypes[skillID];
		EnumWolfSnowSkill skillType = EnumWolfSnowSkill.values()[skill];
		switch (skillType) {
		// heal = healPower + level × pre_heal_power, passed to func_70691_i of each EntityPlayer
		// or IFriendly found within spellLV1.range.
		case Heal:
			if (!field_70170_p.field_72995_K) {
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":heal", this, 1D, 1D, 16D);
				MMM.spawnRuneFX(this, ManaElements.Light, 100, 1F, false);
				int heal = spellLV1.healPower + (skillLV * spellLV1.pre_heal_power);
				List<EntityLivingBase> list = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u, field_70161_v, spellLV1.range);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						entity.func_70691_i(heal);
						ItemToolMagicBook.spwnHeart(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
					}
				}
			}
			break;
		// DynamicHatred mobs get onRidicule for ridicule_time × 20 + level × 20 ticks;
		// ridicule_time 5 at level 2 gives 140. EntityMob targets that pass func_70685_l toward
		// the wolf retarget to it, and a mob that is both gets both.
		case Ridicule:
			if (!field_70170_p.field_72995_K) {
				MMM.spawnRuneFXServerSound(this, ManaElements.Fire, 100, 1F, true, 16);
				List<EntityLivingBase> list = MMM.findMobs(this, spellLV1.aoe_range);
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase target = list.get(s);
					if (target instanceof DynamicHatred) {
						DynamicHatred mob = (DynamicHatred) list.get(s);
						mob.onRidicule(this, spellLV1.ridicule_time * 20 + skillLV * 20);
					}
					if (target instanceof EntityMob) {
						EntityMob mob = (EntityMob) list.get(s);
						if (mob.func_70685_l(this)) {
							mob.func_70624_b(this);
						}
					}
				}
			}
			break;
		case BlackFog:
			if (!field_70170_p.field_72995_K && func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
				MMM.spawnRuneFX(this, ManaElements.Dark, 100, 1F, false);
				// attack is the base times spellLV1.attack, then times (1 + per_level_attack ×
				// level): base 200 with 1.5 and 0.1 at level 2 gives 300, then 360. The object
				// receives speed, aoe_range and time through data1 to data3.
				int attack = (int) (EventSpell.getattack(WeaponType.Magic, root.carrer, 0F, (EntityPlayer) func_70902_q()) * spellLV1.attack);
				int time = spellLV1.time + skillLV * spellLV1.getPer_level_time();
				attack = (int) (attack + spellLV1.per_level_attack * attack * skillLV);
				EntityMagicObject obj1 = new EntityMagicObject(field_70170_p, 87, 43, attack, func_70902_q());
				obj1.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0F, 0F);
				obj1.elements = ManaElements.Dark;
				obj1.weapon = WeaponType.Magic;
				obj1.spelltype = SpellType.Destroy;
				obj1.data1 = spellLV1.speed;
				obj1.data2 = spellLV1.aoe_range;
				obj1.data3 = time;
				field_70170_p.func_72838_d(obj1);
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":heal", this, 1D, 1D, 16D);
			}
			break;
		case WindAttack:
			if (!field_70170_p.field_72995_K) {
				// Arms the counter spent by skillWingAttack and gives func_70902_q()
				// Potion.field_76424_c for time × 20 ticks.
				skillWindAttack = spellLV1.count;
				skillWindAttackLV = skillLV;
				MMM.spawnRuneFXServerSound(this, ManaElements.Wind, 100, 1F, true, 16);
				int time = spellLV1.time + skillLV * spellLV1.getPer_level_time();
				if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer)
					func_70902_q().func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), time * 20, 0));
			}
			break;
		case FireAttack:
			if (!field_70170_p.field_72995_K) {
				// Arms the counter spent by skillFireAttack and gives func_70902_q()
				// Potion.field_76426_n for time × 20 ticks.
				skillFireAttack = spellLV1.count;
				skillFireAttackLV = skillLV;
				MMM.spawnRuneFXServerSound(this, ManaElements.Fire, 100, 1F, true, 16);
				int time = spellLV1.time + skillLV * spellLV1.getPer_level_time();
				if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer)
					func_70902_q().func_70690_d(new PotionEffect(Potion.field_76426_n.func_76396_c(), time * 20, 0));
			}
			break;
		case ThunderSpell:
			if (!field_70170_p.field_72995_K) {
				// ThunderSpell and LightWing only arm counters and record the level; the damage
				// comes later from the update methods.
				skillThunderSpellAttack = spellLV2.count;
				skillThunderSpellLV = skillLV;
				MMM.spawnRuneFXServerSound(this, ManaElements.Thunder, 100, 1F, true, 16);
			}
			break;
		case LightWing:
			if (!field_70170_p.field_72995_K) {
				skillLightWingAttack = spellLV2.count;
				skillLightWingLV = skillLV;
				MMM.spawnRuneFXServerSound(this, ManaElements.Light, 100, 1F, true, 16);
			}
			break;
		case AntiMagic:
			if (!field_70170_p.field_72995_K) {
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":heal", this, 1D, 1D, 16D);
				MMM.spawnRuneFX(this, ManaElements.Light, 100, 1F, false);
				// For each player within 9 who has mod data, career blood data rises by a fraction
				// of func_110138_aP(): 0.4 + 0.05 × level, capped at 1. Level 4 gives 0.6, and
				// level 12 or above gives 1. Mana is also refilled to its maximum.
				List<EntityPlayer> list = MMM.findPlayers(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 9);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityPlayer player = list.get(s);
					ManaMetalModRoot roottemp = MMM.getEntityNBT(player);
					if (roottemp != null) {
						float remove = 0.4F + 0.05F * skillLV;
						if (remove > 1F)
							remove = 1F;
						int bloodheal = (int) (player.func_110138_aP() * remove);
						roottemp.carrer.addBloodData(bloodheal);
						roottemp.mana.addPower(roottemp.mana.getMagicMax());
					}
				}
			}
			break;
		case PowerDecay:
			if (!field_70170_p.field_72995_K) {
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":heal", this, 1D, 1D, 16D);
				MMM.spawnRuneFX(this, ManaElements.Dark, 100, 1F, false);
				// Every mob within spellLV2.aoe_range gets potionBT6 with the level as amplifier,
				// for spellLV2.time plus level × getPer_level_time().
				int time = spellLV2.time + skillLV * spellLV2.getPer_level_time();
				List<EntityLivingBase> list = MMM.findMobs(this, spellLV2.aoe_range);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					PotionEffectM3.addPotion(list.get(s), PotionM3.potionBT6, time, skillLV);
				}
			}
			break;

		case SharePain:
			if (!field_70170_p.field_72995_K) {
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":heal", this, 1D, 1D, 16D);
				MMM.spawnRuneFX(this, ManaElements.Dark, 100, 1F, false);
				if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) func_70902_q();
					// Clears debuffs by level, then applies spellLV2 values the way Heal applies
					// spellLV1. Afterwards the wolf's own func_70606_j is set to 75% of its
					// current func_110143_aJ().
					clearDeBuff(skillLV, root, player);
					int heal = spellLV2.healPower + skillLV * spellLV2.pre_heal_power;
					List<EntityLivingBase> list = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u, field_70161_v, spellLV2.range);
					int size = list.size();
					for (int s = 0; s < size; s++) {
						EntityLivingBase entity = list.get(s);
						if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
							entity.func_70691_i(heal);
							ItemToolMagicBook.spwnHeart(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
						}
					}
					func_70606_j(this.func_110143_aJ() * 0.75F);
				}
			}
			break;
		}
		// Returns the skillID passed in whichever case ran, including when field_72995_K is set
		// and nothing ran.
		return skillID;

	}

	/** 清除dot和物理状态 */
	public void clearDeBuff(int skillLV, ManaMetalModRoot root, EntityPlayer player) {
		// Cases fall through, so each level also clears everything listed under every lower level:
		// level 5 removes Strain and Bruise plus the tiers of levels 4 to 1. Levels above 12 or
		// below 1 reach default and clear nothing.
		switch (skillLV) {
		case 12:
		case 11:
		case 10:
		case 9:
		case 8:
		case 7:
			root.carrer.removeDamageType(DamageType.Fracture);
		case 6:
			root.carrer.removeDamageType(DamageType.Concussion);
		case 5:
			root.carrer.removeDamageType(DamageType.Strain);
			root.carrer.removeDamageType(DamageType.Bruise);
		case 4:
			PotionEffectM3.removePotion(root, PotionM3.potionFireTwitch);
			PotionEffectM3.removePotion(root, PotionM3.potionFireDisabled);
			PotionEffectM3.removePotion(root, PotionM3.potionParalysis);
		case 3:
			PotionEffectM3.removePotion(root, PotionM3.potionStone);
			PotionEffectM3.removePotion(root, PotionM3.potionFreeze);
			PotionEffectM3.removePotion(root, PotionM3.potionSilence);
		case 2:
			PotionEffectM3.removePotion(root, PotionM3.potionLavaDead);
			PotionEffectM3.removePotion(root, PotionM3.potionHuangQuan);
			PotionEffectM3.removePotion(root, PotionM3.potionPoison);
		case 1:
			player.func_82170_o(Potion.field_76419_f.field_76415_H);// 挖掘疲劳
			player.func_82170_o(Potion.field_76436_u.field_76415_H);// 中毒
			player.func_82170_o(Potion.field_82731_v.field_76415_H);// 凋零
			player.func_82170_o(Potion.field_76438_s.field_76415_H);// 饥饿
			player.func_82170_o(Potion.field_76440_q.field_76415_H);// 失明
			PotionEffectM3.removePotion(root, PotionM3.potionIceCold);
			PotionEffectM3.removePotion(root, PotionM3.potionDisease);
			PotionEffectM3.removePotion(root, PotionM3.potionDarkPrayer);
			root.carrer.removeDamageType(DamageType.Skin);
			root.carrer.removeDamageType(DamageType.Sprain);
		default:
			break;
		}
	}

	/** 召唤生物给予骑行 */
	@Override
	public void func_70612_e(float strafes, float forwards) {
		// When field_70153_n holds an EntityLivingBase, yaw is copied from it, pitch is halved,
		// strafe is halved and forward input comes from it. Backward input is cut to a quarter.
		if (this.field_70153_n != null && this.field_70153_n instanceof EntityLivingBase) {
			this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
			this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
			func_70101_b(this.field_70177_z, this.field_70125_A);
			this.field_70759_as = this.field_70761_aq = this.field_70177_z;
			strafes = ((EntityLivingBase) this.field_70153_n).field_70702_br * 0.5F;
			forwards = ((EntityLivingBase) this.field_70153_n).field_70701_bs;
			if (forwards <= 0.0F) {
				forwards *= 0.25F;
			}
			this.field_70138_W = 1.0F;
			this.field_70747_aH = this.func_70689_ay() * 0.1F;

			// Movement is applied only while field_72995_K is false, with field_111263_d's value
			// passed to func_70659_e first.
			if (!this.field_70170_p.field_72995_K) {
				this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
				super.func_70612_e(strafes, forwards);
			}

			// Limb animation eases 40% toward four times the horizontal distance moved, capped at
			// 1: moving 0.1 gives a goal of 0.4.
			this.field_70722_aY = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			float f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

			if (f4 > 1.0F) {
				f4 = 1.0F;
			}
			this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
			this.field_70754_ba += this.field_70721_aZ;
		} else {
			this.field_70138_W = 0.5F; // 最大阶梯高度
			this.field_70747_aH = 0.02F; // 默认速度
			super.func_70612_e(strafes, forwards);
		}
	}

	/** 骑乘的高度 */
	@Override
	public double func_70042_X() {
		return 1.65D;
	}

	/** 有主人的效果 */
	public void playerTick(ManaMetalModRoot root) {
		// Runs every 20 ticks for the BeastTrainer career and ends with send2, whether or not
		// anything changed.
		if (!field_70170_p.field_72995_K && time_life % 20 == 0) {
			if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) func_70902_q();
				if (CareerCore.getPlayerCarrer(root) == CareerCore.BeastTrainer) {
					// While field_70153_n is the player: during the big skill, career_resource[0]
					// is spent down to a floor of 1 (or reset to 1 if negative), so potionBT4 and
					// spellRide.healPower keep coming. Otherwise each pass needs, and spends, one
					// point.
					if (field_70153_n != null && field_70153_n == player) {
						if (bigtime > 0) {
							if (root.carrer.career_resource[0] > 1)
								root.carrer.career_resource[0]--;
							if (root.carrer.career_resource[0] < 0)
								root.carrer.career_resource[0] = 1;
							PotionEffectM3.addPotion(root, PotionM3.potionBT4, spellRide.time, 0);
							player.func_70691_i(spellRide.healPower);
						} else if (root.carrer.career_resource[0] > 0) {
							root.carrer.career_resource[0]--;
							PotionEffectM3.addPotion(root, PotionM3.potionBT4, spellRide.time, 0);
							player.func_70691_i(spellRide.healPower);
						}
					}
					// career_resource[1], set by feeding, counts down by one per pass and renews
					// potionWolfThanks for 4 each time; a value of 45 lasts 45 passes, 900 ticks.
					if (root.carrer.career_resource[1] > 0) {
						root.carrer.career_resource[1]--;
						PotionEffectM3.addPotion(root, PotionM3.potionWolfThanks, 4, 0);
					}
					root.carrer.send2();
				}

			}

		}
	}

	/** 检查食物是否有效 */
	public boolean isFood(ItemStack item, ItemFood food) {
		// 冰块也算
		String[] ore = MMM.getItemOreDictionaryName(item);
		// Accepts raw meat or fish by ore dictionary name, the pineapple and five ice items;
		// anything else depends on food.func_77845_h().
		if (ore != null && MMM.isStringFromArray(ore, FoodType.meatraw.getName(), FoodType.fishraw.getName()))
			return true;
		if (item.func_77973_b() == FarmCore.Pineapple)
			return true;
		if (item.func_77973_b() == ItemCraft3.ice1 || item.func_77973_b() == ItemCraft3.ice2 || item.func_77973_b() == ItemCraft3.ice3 || item.func_77973_b() == ItemCraft3.ice4 || item.func_77973_b() == ItemCraft3.ice5)
			return true;
		return food.func_77845_h();
	}

	/** 是否能骑乘该动物 */
	public boolean canMountEntity(EntityPlayer player) {
		// Refuses when any of the four side neighbours of the block at eye height is an
		// IDungeonDoor, and messages the player while field_72995_K is false. Diagonals and the
		// block itself are not checked.
		double d0 = field_70163_u + func_70047_e();
		int x = MathHelper.func_76128_c(field_70165_t);
		int y = MathHelper.func_76141_d(MathHelper.func_76128_c(d0));
		int z = MathHelper.func_76128_c(field_70161_v);
		if (!(field_70170_p.func_147439_a(x + 1, y, z) instanceof IDungeonDoor) && !(field_70170_p.func_147439_a(x - 1, y, z) instanceof IDungeonDoor) && !(field_70170_p.func_147439_a(x, y, z + 1) instanceof IDungeonDoor) && !(field_70170_p.func_147439_a(x, y, z - 1) instanceof IDungeonDoor)) {
			return true;
		} else {
			if (!field_70170_p.field_72995_K)
				MMM.addMessage(player, "MMM.info.canMountEntityWolf");
			return false;
		}
	}

	/** 检测骑乘以及食用等 */
	@Override
	public boolean func_70085_c(EntityPlayer player) {
		// Only func_70902_q() with the BeastTrainer career reaches the feed and mount paths; every
		// other case, and any item not handled, falls through to super.
		if (this.func_70902_q() == player) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null && CareerCore.getPlayerCarrer(root) == CareerCore.BeastTrainer) {
				ItemStack item = player.func_71045_bC();
				if (item != null && EventSpell.getPassiveSpillLV1(root) > 0) {
					if (item.func_77973_b() instanceof ItemFood) {
						ItemFood food = (ItemFood) item.func_77973_b();
						if (isFood(item, food)) {
							// Feeding is refused while career_resource[1] is still positive, and
							// control then falls through to the mount check.
							if (root.carrer.career_resource[1] == 0) {
								// 心形显示
								if (field_70170_p.field_72995_K) {
									for (int s = 0; s < 24; s++) {
										float fx = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.3F;
										float fy = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.1F;
										float fz = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.3F;
										FXHelp.spawnParticle(field_70170_p, Particle.heart, field_70165_t + fx, field_70163_u + fy + this.field_70131_O * 0.5F, field_70161_v + fz);
									}
								}
								// foodpower = func_150905_g × 9 + func_150906_h × 30, truncated: 4
								// and 0.3 give 45, or 90 after doubling by bottomRight. The result
								// becomes career_resource[1], which playerTick spends.
								int foodpower = (int) (food.func_150905_g(item) * 9 + food.func_150906_h(item) * 30F);
								if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight)) {
									foodpower *= 2;
								}
								root.carrer.career_resource[1] = foodpower;
								if (!field_70170_p.field_72995_K) {
									MMM.playSoundFromServer(field_70170_p, "random.burp", this, 1D, 1D, 5D);
									// Items.field_151078_bh gets its own message key; every other
									// accepted food uses the plain one.
									if (item.func_77973_b() == Items.field_151078_bh) {
										MMM.addMessage(player, "MMM.info.EntityWolfSnowSummon.feedjunkfood", item.func_82833_r(), foodpower);
									} else
										MMM.addMessage(player, "MMM.info.EntityWolfSnowSummon.feed", item.func_82833_r(), foodpower);
								}
								MMM.removePlayerCurrentItem(player);
								return true;
							}
						}
					}
				}
				// 骑乘
				if (root.carrer.isTransfer2() && canMountEntity(player)) {
					if (root.carrer.getSpellLV_2()[0] > 0)
						if (!field_70170_p.field_72995_K && (field_70153_n == null || field_70153_n == player)) {
							player.field_70177_z = this.field_70177_z;
							player.field_70125_A = this.field_70125_A;
							player.func_70078_a(this);
							return true;
						}
				}
			}

		}
		return super.func_70085_c(player);
	}

	/** 近战时传送到目标身边 */
	public void tp() {
		// Every 80 ticks, in melee mode with field_70153_n null, calls MMM.teleport toward a
		// target whose Y is no more than 2 above the wolf's.
		if (isMelee && time_life % 80 == 0 && field_70153_n == null) {
			if (func_70638_az() != null && func_70638_az().field_70163_u - 2D <= field_70163_u) {
				MMM.playSoundFromServer(field_70170_p, "mob.endermen.portal", field_70165_t, field_70163_u, field_70161_v, 1D, 1D, 24D);
				MMM.teleport(this, func_70638_az());
			}
		}
	}

	/** 主人离开或重复召唤时移除 */
	public void checkPlayer() {
		// Every 200 ticks, removes the wolf when func_70902_q() is null, is more than 64 away or
		// is in another dimension, or when has() finds a second wolf with the same func_70902_q()
		// within 32. legal_check still runs after func_70106_y().
		if (time_life % 200 == 0) {
			boolean isdead = false;
			if (func_70902_q() == null)
				isdead = true;
			else {
				if (this.func_70032_d(func_70902_q()) > 64F)
					isdead = true;
				if (MMM.getDimensionID(field_70170_p) != MMM.getDimensionID(func_70902_q().field_70170_p))// 传送检测
					isdead = true;
			}
			// With two such wolves, each sees a count above one, so each removes itself on its own
			// check.
			if (has(field_70170_p, (int) field_70165_t, (int) field_70163_u, (int) field_70161_v, 32)) {
				isdead = true;
			}
			if (isdead) {
				this.func_70106_y();
			}
			legal_check(CareerCore.BeastTrainer);
		}
	}

	/** 附近是否有同一主人的多只狼 */
	public boolean has(World world, int x, int y, int z, int distance) {
		// The box includes this wolf itself, so count > 1 means at least one other wolf with the
		// same func_70902_q(). A null func_70902_q() also matches other wolves whose
		// func_70902_q() is null.
		List<EntityWolfSnowSummon> list = world.func_72872_a(EntityWolfSnowSummon.class, AxisAlignedBB.func_72330_a(x - distance, y - distance, z - distance, x + distance, y + distance, z + distance));
		int count = 0;
		int size = list.size();
		for (int s = 0; s < size; s++) {
			if (list.get(s).func_70902_q() == this.func_70902_q())
				count++;
		}
		return count > 1;
	}

	/** 玩家搞击 */
	public void playerChick(EntityPlayer player) {

	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Returns false without calling super for any source whose func_76346_g() is an
		// EntityPlayer. When that player is func_70902_q(), playerChick also runs with
		// field_70717_bb, and its body is empty.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityPlayer) {
			if (source.func_76346_g() == this.func_70902_q())
				playerChick(field_70717_bb);// 替代攻击代码
			return false;
		}
		// Gravity damage is matched by identity or by an equal field_76373_n, so copies of that
		// source are refused too.
		if (source == AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)) {
			return false;
		}
		if (source == DamageSource.field_76368_d || source == DamageSource.field_76367_g || source == DamageSource.field_76379_h || source == DamageSource.field_76369_e)
			return false;

		// Slot value 2 halves the damage. While isBigSkill is set the hit is refused outright, so
		// the halving matters only outside the big skill.
		if (MMM.isIntFromArray(skillbass, (2)))// 软肉减伤
			damage *= 0.5F;
		if (isBigSkill)
			return false;
		return super.func_70097_a(source, damage);
	}

	/** 盯着目标 */
	public void see_target(Entity targetedEntity) {
		if (targetedEntity != null) {
			// Points the look helper at the target's eye height, then sets yaw to getAngle plus
			// 90, with the target as the first point and the wolf as the second. The second
			// rotation value passed is the height difference plus the target's eye height.
			func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + (double) targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10F, this.func_70646_bf());
			func_70080_a(field_70165_t, field_70163_u, field_70161_v, getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, field_70165_t, field_70161_v) + 90F, (float) (targetedEntity.field_70163_u - field_70163_u + targetedEntity.func_70047_e()));
			func_70671_ap().func_75649_a();
		}
	}

	/** 获取角度 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		// 得到两点X的距离
		double x = px2 - px1;
		// 得到两点Y的距离
		double y = py2 - py1;
		// 算出斜边长度
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		// 得到这个角度的余弦值（邻边/斜边=角度余弦值）
		double cos = x / hypotenuse;
		// 通过反余弦获取角度的弧度
		double radian = Math.acos(cos);
		// 弧度转角度，y为负时取反值
		double angle = 180 / (Math.PI / radian);
		// acos gives 0 to 180 degrees, so the sign comes from y: (0, 1) gives 90, (0, -1) gives
		// -90 and (-1, 0) gives 180. Identical points give a hypotenuse of 0, so cos, and
		// therefore the result, is NaN.
		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}
		return (float) angle;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		// isMelee, isBigSkill, bigtime and the skill counters are not written, so a reloaded wolf
		// starts them from their field initialisers.
		super.func_70014_b(tag);
		tag.func_74768_a("LV", LV);
		tag.func_74768_a("time_life", time_life);
		tag.func_74768_a("attack", old_attack);
		tag.func_74768_a("HP", HP);
		tag.func_74768_a("Penetration", Penetration);
		tag.func_74768_a("PlayerTransfer", PlayerTransfer);
		tag.func_74783_a("skillbass", skillbass);
		tag.func_74783_a("skilltypes", skilltypes);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		LV = NBTHelp.getIntSafe("LV", tag, 1);
		// Missing keys fall back to these defaults. time_life 100 and PlayerTransfer 1 differ from
		// the initial 0, and the skilltypes default holds four entries rather than six.
		time_life = NBTHelp.getIntSafe("time_life", tag, 100);
		old_attack = NBTHelp.getIntSafe("attack", tag, 1);
		HP = NBTHelp.getIntSafe("HP", tag, 1);
		Penetration = NBTHelp.getIntSafe("Penetration", tag, 0);
		PlayerTransfer = NBTHelp.getIntSafe("PlayerTransfer", tag, 1);
		skillbass = NBTHelp.getIntArraySafe("skillbass", tag, new int[] { 0, 1, 2 });
		skilltypes = NBTHelp.getIntArraySafe("skilltypes", tag, new int[] { 0, 1, 5, 6 });
	}

	@Override
	public int func_70658_aO() {
		return 20;
	}

	/** 是否可以消失 */
	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	/** 是否启用AI */
	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	/** 声音 */
	@Override
	protected String func_70639_aQ() {
		// One call in a hundred returns the sheep sound instead of the bark.
		return rand.nextInt(100) == 0 ? "mob.sheep.say" : "mob.wolf.bark";
	}

	/** 受到攻击声 */
	@Override
	protected String func_70621_aR() {
		return "mob.wolf.hurt";
	}

	/** 死亡声 */
	@Override
	protected String func_70673_aS() {
		return "mob.wolf.death";
	}

	/** 设置驯服状态 */
	@Override
	public void func_70903_f(boolean tamed) {
		super.func_70903_f(tamed);
		// Resets the field_111267_a base to 10000 on every call; onSummon relies on calling this
		// before it adds the HP modifier.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000.0D);
	}

	/** 掉落物品 */
	@Override
	protected Item func_146068_u() {
		return FarmCore.Pineapple;
	}

	/** 怪物的类型 */
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	/** 生物属性 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.33D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(30.0D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	/** 死掉 */
	@Override
	public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
	}

	/** 生成条件 */
	@Override
	public boolean func_70601_bi() {
		return isValidLightLevel() && field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).size() == 0 && !field_70170_p.func_72953_d(field_70121_D);
	}

	/** 默认敌对生物的生成亮度条件 */
	protected boolean isValidLightLevel() {
		int posX = MathHelper.func_76128_c(field_70165_t);
		int posY = MathHelper.func_76128_c(field_70121_D.field_72338_b);
		int posZ = MathHelper.func_76128_c(field_70161_v);
		// Sky light above a random 0 to 31 fails at once. Otherwise the light reading must not
		// exceed a random 0 to 7; light 3 passes on rolls 3 to 7, five chances in eight.
		if (field_70170_p.func_72972_b(EnumSkyBlock.Sky, posX, posY, posZ) > rand.nextInt(32)) {
			return false;
		} else {
			int light = field_70170_p.func_72957_l(posX, posY, posZ);
			if (field_70170_p.func_72911_I()) {
				// field_73008_k is forced to 10 only for this reading and restored straight after,
				// so the world's value is left as it was found.
				int savedSkyLight = field_70170_p.field_73008_k;
				field_70170_p.field_73008_k = 10;
				light = field_70170_p.func_72957_l(posX, posY, posZ);
				field_70170_p.field_73008_k = savedSkyLight;
			}
			return light <= rand.nextInt(8);
		}
	}

	/** 是否为繁殖的食物 */
	@Override
	public boolean func_70877_b(ItemStack item) {
		// Refusing every item means no stack ever counts as breeding food for this wolf.
		return false;
	}

	/** 子女 */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner) {
		return null;
	}

	/** 元素 */
	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Ice;
	}

	/** 防御力 */
	@Override
	public float getDefense() {
		return 0.0F;
	}

	/** 获取等级 */
	@Override
	public int getLV() {
		return LV;
	}

	/** 额外伤害 */
	@Override
	public float getExtraAttack() {
		return 0.0F;
	}

	/** 法术战斗力 */
	@Override
	public int getFightPower() {
		return 0;
	}

	/** 物理穿透抗性 */
	@Override
	public int getPenetrationDefense() {
		return 100;
	}

	/** 物理穿透 */
	@Override
	public int getPenetration() {
		return Penetration;
	}

	/** 获取实体 */
	@Override
	public EntityLivingBase getEntity() {
		return this;
	}

	/** 获取玩家 */
	@Override
	public EntityLivingBase getOwnerPlayer() {
		return func_70902_q();
	}

	/** 远程攻击 */
	public void func_82196_d(EntityLivingBase target, float data) {
		// longAttack's shots land here. Damage is 35% of EventSpell.getattack, truncated, then
		// doubled by the big skill: 100 gives 35, or 70. Nothing is fired unless func_70902_q() is
		// an EntityPlayer with mod data.
		if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
			ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) func_70902_q());
			if (root != null) {
				int attack = (int) (EventSpell.getattack(WeaponType.Magic, root.carrer, 0F, (EntityPlayer) func_70902_q()));

				attack *= 0.35F;
				if (isBigSkill)
					attack = attack * 2;
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), attack, ManaElements.Ice, 0, target);
				ball.elements = ManaElements.Ice;
				ball.weapon = WeaponType.Magic;
				ball.spelltype = SpellType.IceDamage;
				MMM.playSoundFromServer(field_70170_p, ManaElements.getElementsSounds(ManaElements.Ice), field_70165_t, field_70163_u, field_70161_v, 1D, 1D, 16D);
				field_70170_p.func_72838_d(ball);
			}
		}
	}

}
