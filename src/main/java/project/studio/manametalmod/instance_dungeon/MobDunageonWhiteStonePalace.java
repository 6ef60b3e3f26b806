/*
 * Dungeon enemy for the WhiteStonePalace dungeon type whose behaviour is chosen by an integer
 * type: 0, 1 and 6 fight in melee, 2 to 5 shoot fire magic balls, and 6 is the boss. The
 * constructor and NBT reading register the attack task, setAttributes scales health and damage by
 * the difficulty's multipliers, and func_70636_d runs a per-type tick loop driven by counter
 * fields (time, railtime, timepower, stime, gravityBall) that cycle through attack phases. Type
 * and difficulty travel to clients through spawn data and persist in NBT along with mobuuid.
 * Damage from any mob of this class is refused, so these mobs cannot hurt each other.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MobDunageonWhiteStonePalace extends BaseDungeonMob
		implements IEntityData, IRangedAttackMob, IEntityAdditionalSpawnData,IDungeonBoss {

	/**
	 * Difficulty that scales health, attack and penetration; its ordinal is what gets written to
	 * spawn data and NBT.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public int type = 0;

	/**
	 * Both attack tasks are built for every instance, but only the one matching the type is
	 * registered, at priority 1; keeping them as fields lets func_70037_a remove and re-add them.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 40, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);
	/**
	 * Identifier passed in by the spawner, saved to NBT and returned by getMobUUID; -1 when none
	 * was given, as with the world-only constructor.
	 */
	public long mobuuid = -1;

	public MobDunageonWhiteStonePalace(World world) {
		// Used when the entity is built from a world alone, as when it is loaded: type 0 and EASY,
		// so the sword task is added here and func_70037_a later replaces it.
		this(world, IDungeonDifficult.EASY, 0, -1);
	}

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		// Only stores the value; attributes already set are not recomputed until setAttributes
		// runs again.
		Difficult = diff;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}

	public MobDunageonWhiteStonePalace(World world, IDungeonDifficult diff, int type, long mobuuid) {
		super(world);
		// Makes the mob immune to fire.
		this.field_70178_ae = true;
		Difficult = diff;
		this.type = type;
		this.func_70661_as().func_75491_a(true);
		/* 攻击门 */
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.00D));
		/* 随机移动 */
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		/* 浏览附近剩余的玩家 */
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		// Targeting: retaliate against whoever hurt it, otherwise pick the nearest player.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		/* 目标 */
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.mobuuid = mobuuid;
		// The attack task is picked here from the type given to the constructor, and again when NBT
		// is read. A later change of type through onMobSpawn, setType or spawn data keeps this task.
		switch (this.type) {
		case 0:
		case 1:
		case 6:
			this.field_70714_bg.func_75776_a(1, swordAttack);
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			this.field_70714_bg.func_75776_a(1, bowAttack);
			break;
		default:
			break;
		}
		// Default size 1.5 by 2; func_70636_d resizes types 0 to 5 on their first tick, so only
		// type 6 and unknown types keep this.
		this.func_70105_a(1.5F, 2F);
		// Marks the mob persistent, so it is not despawned like ordinary monsters.
		this.func_110163_bv();
		// Runs after type is set so health and damage match it; it also fills health to the new
		// maximum.
		this.setAttributes();
	}

	/** 以最小角为基准调整碰撞盒的宽和高 */
	public void setBox(float x, float y) {
		// Width x applies to both X and Z from the minimum corner: with min (10, 64, 10), x 2 and
		// y 3 give max (12, 67, 12).
		this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + x;
		this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + x;
		this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + y;
	}

	/**
	 * Called when the spawner places the mob: id 4 gives type 4 or 5 at even odds, id 5 gives the
	 * boss type 6, other ids keep the current type. Attributes and full health are reset for the
	 * result, but the attack task stays the one chosen in the constructor.
	 */
	public void onMobSpawn(int id, World world, int x, int y, int z, TileEntityDungeonItem tileentity, int metadata) {
		if (id == 4) {
			this.type = world.field_73012_v.nextInt(2) + 4;
		}
		if (id == 5) {
			this.type = 6;
		}
		setAttributes();
	}

	public void setAttributes() {
		switch (this.type) {
		case 0:
		case 1:
		case 2:
		case 3:
			// Types 0 to 3: base 32000 health and 3600 attack, each times the difficulty
			// multiplier; a health multiplier of 2 gives 64000.
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(32000D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111128_a(3600 * Difficult.getDiffcultAttackmultiplier());
			break;

		case 4:
		case 5:
			// Types 4 and 5 get full knockback resistance, 35000 health and 4000 attack before
			// multipliers.
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(35000D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111128_a(4000 * Difficult.getDiffcultAttackmultiplier());
			break;
		case 6:
			// The boss has 2250000 base health and 8000 base attack.
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(2250000D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111128_a(8000 * Difficult.getDiffcultAttackmultiplier());
			break;
		}
		// A type outside 0 to 6 keeps whatever attributes it had, but health is still set to the
		// current maximum.
		this.func_70606_j(this.func_110138_aP());
	}

	public String func_70005_c_() {
		// The display name is a translation key made from the class name and type, such as
		// MobDunageonWhiteStonePalace.6 for the boss.
		return MMM.getTranslateText(this.getClass().getSimpleName() + "." + type);
	}

	/**
	 * Returning true enables the task-based AI that the constructor fills.
	 */
	protected boolean func_70650_aV() {
		return true;
	}

	/**
	 * Empty, so the despawn check does nothing; func_70692_ba also refuses despawning.
	 */
	protected void func_70623_bb() {
	}

	protected boolean func_70692_ba() {
		return false;
	}

	public boolean isUP = false;
	public float xwing = -0.8651597F;
	public float zwing = -2.2310543F;

	/**
	 * Tick counter: types 0 to 5 reset it in their cycles, while type 6 only increments it and
	 * tests it with modulo; doBig also times its balls from it.
	 */
	int time = 0;
	/**
	 * Set on the first living update so the per-type size is applied once; it is not saved, so a
	 * reloaded mob resizes again.
	 */
	boolean update = false;

	public boolean func_70652_k(Entity target) {
		// Extra effects are applied only when the parent melee hit succeeds; otherwise false is
		// returned without them.
		if (super.func_70652_k(target)) {
			if (target instanceof EntityLivingBase) {
				// The boss adds bad armour and missed effects (duration argument 20, level 0) and
				// heals 6000 per landed hit.
				if (type == 6) {
					PotionEffectM3.addPotion((EntityLivingBase) target, PotionM3.potionBadArmor, 20, 0);
					PotionEffectM3.addPotion((EntityLivingBase) target, PotionM3.potionMissed, 20, 0);
					/** 吸血 */
					func_70691_i(6000);
				}
				// Types 0 and 1 blind the target for 60 ticks (3 × 20).
				if (type == 1 || type == 0) {
					((EntityLivingBase) target).func_70690_d(
							new PotionEffect(Potion.field_76440_q.func_76396_c(), (int) (3 * 20), (int) (0)));

				}
			}
			return true;
		}
		return false;
	}

	public void func_70645_a(DamageSource source) {
		// Only type 2 explodes on death; the fourth argument grows with difficulty as 3000 × (1 +
		// ordinal), so ordinal 2 gives 9000.
		if (this.type == 2)
			MMM.fakeExplosion(this.field_70170_p, this, 6,
					(int) (3000 * (1 + this.getIDungeonDifficult().ordinal())), true);
		super.func_70645_a(source);
	}

	public void func_70636_d() {
		super.func_70636_d();
		// Sizes per type; types 6 and others keep the constructor's 1.5 by 2.
		if (!update) {
			update = true;
			switch (type) {
			case 0:
			case 2:
			case 3:
				this.func_70105_a(1F, 1.5F);
				break;
			case 1:
				this.func_70105_a(1.2F, 2F);
				break;
			case 4:
				this.func_70105_a(1.3F, 3F);
				break;
			case 5:
				this.func_70105_a(1.6F, 2.5F);
				break;
			default:
				break;
			}
		}

		// Every 251 ticks (time resets on passing 250) these types heal 10000 if below 20% of max
		// health, e.g. under 12800 of 64000.
		if (type == 0 || type == 1 || type == 2 || type == 3) {
			time++;
			if (time > 250) {
				time = 0;
				if (func_110143_aJ() < func_110138_aP() * 0.2F) {
					func_70691_i(10000);
				}
			}
		}

		// Types 4 and 5 run a 301-tick cycle: idle until 200, then with a target a fire ball on
		// every even tick from 202 to 300 (50 shots), and at 301 the reset, a possible 20000 heal
		// and one large light ball.
		if (type == 4 || type == 5) {
			time++;
			if (time > 200) {
				if (func_70638_az() != null) {
					see_target();
					if (time % 2 == 0) {
						EntityLivingBase target = (EntityLivingBase) func_70638_az();
						EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this,
								3300 * Difficult.getDiffcultAttackmultiplier(), getEntityElements(), 0, null);

						if (!field_70170_p.field_72995_K) {
							ball.field_70125_A -= -20.0F;
							// Aim at where the target will be one tick ahead, its position plus
							// motion, with up to ±0.2 random spread per axis.
							double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t
									+ (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
											* 0.2F;
							double d1 = target.field_70163_u - this.field_70163_u
									+ (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
											* 0.2F;
							double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v
									+ (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
											* 0.2F;
							MathHelper.func_76133_a(d0 * d0 + d2 * d2);
							d0 *= 1.5;
							d1 *= 1.5;
							d2 *= 1.5;
							// Speed 0.75 and spread 1.0 are passed with the scaled vector; the
							// ball spawns only on the server, while the sound below plays on both
							// sides.
							ball.func_70186_c(d0, d1, d2, 0.75f, 1.0F);

							field_70170_p.func_72838_d(ball);
						}
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(getEntityElements()), 1.0F,
								(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
										* 0.2F + 1.0F);
					}
				}

				if (time > 300) {
					time = 0;
					MMM.spawnRuneFXServerSound(this, ManaElements.Light, 100, 2, true, 5);
					if (func_110143_aJ() < func_110138_aP() * 0.2F) {
						func_70691_i(20000);
					}
					// The big ball spawns whether or not there is a target.
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this,
							3300 * Difficult.getDiffcultAttackmultiplier(), ManaElements.Light, 19, null);
					ball.setSize(2.5F);
					ball.setSpaceTextureID(1);
					if (!field_70170_p.field_72995_K)
						field_70170_p.func_72838_d(ball);
				}
			}
			// Runs every tick for types 4 and 5; it advances gravityBall only while there is a
			// target.
			fireBallAttackgravityOne();
		}

		// Boss loop: railtime drives a 100-tick elemental phase from 501 to 601; outside it the
		// boss runs volleys, gravity balls, periodic lightning and a beam. On the client the first
		// test always fails, so the client always takes the else branch, whose spawning and beam
		// are guarded by side checks.
		if (type == 6) {
			time++;
			railtime++;
			if (!field_70170_p.field_72995_K && railtime > 500) {
				// On the first phase tick choose fire (0) or thunder (1) at even odds and apply
				// potion id 2 to self for 100 ticks at level 5.
				if (railtime == 501) {
					this.timespawn = field_70170_p.field_73012_v.nextInt(2);
					if (timespawn == 0){
						MMM.spawnRuneFXServerSound(this, ManaElements.Fire, 100, 4, true, 32);
						this.func_70690_d(new PotionEffect(2,100,5));
					}else{
						MMM.spawnRuneFXServerSound(this, ManaElements.Thunder, 100, 4, true, 32);
						this.func_70690_d(new PotionEffect(2,100,5));
					}
				}
				if (timespawn == 0) {
					// Every ninth tick of time the chosen element shows its warning: packet 42
					// plus runes for fire, an arc of lightning for thunder.
					if (time % 9 == 0) {
						PacketHandlerMana.INSTANCE.sendToAllAround(
								new MessageFX(42, this.field_70165_t, this.field_70163_u+(2.8F), this.field_70161_v, 0, 0, 0),
								MMM.getTargetPoint(this, 32));
						MMM.spawnRuneFXServerSound(this, ManaElements.Fire, 100, 4, true, 32);
					}

				} else {
					if (time % 9 == 0)
						BossMasadabahHard.arcLightning_vanilla(field_70170_p, new Pos(this), 100F, 255F, 25F, 0F);
				}

				// At railtime 601 the phase ends and each player within 32 who can see the boss is
				// checked: fire hits those out of water, thunder those in water, so being in water
				// counters fire and leaving it counters thunder. Damage is 0.25 × (1 + ordinal),
				// e.g. 0.5 at ordinal 1.
				if (railtime > 600) {
					railtime = 0;
					List<EntityPlayer> list = MMM.findPlayers(this, 32);
					float damage = 0.25F * (1 + this.Difficult.ordinal());
					if(timespawn==0){
						for (int s = 0; s < list.size(); s++) {
							EntityPlayer target = (EntityPlayer) list.get(s);
							if (target.func_70685_l(this)&&!target.func_70090_H()) {
								MMM.fakeExplosion(field_70170_p, target, 2, 10.0F, false);
								MMM.attackUseChaos(target, damage);
								if (M3Config.DEBUG) {
									MMM.addMessage(target, "Fire attack not in water");
								}
							}
						}
					}else{
						for (int s = 0; s < list.size(); s++) {
							EntityPlayer target = (EntityPlayer) list.get(s);
							if (target.func_70685_l(this)&&target.func_70090_H()) {
								MMM.fakeExplosion(field_70170_p, target, 2, 10.0F, false);
								MMM.attackUseChaos(target, damage);
								if (M3Config.DEBUG) {
									MMM.addMessage(target, "Thunder attack " + "  is in water");
								}
							}
						}
					}
				}
			}else{
				// timepower counts only outside the rail phase. The old value is compared, so
				// volleys fire when the new value is 560, 580, 600, 620 and 640, and the counter
				// returns to 0 after reaching 651.
				if (timepower++ > 550) {
					if (timepower % 20 == 0 && func_70638_az() != null) {
						see_target();
						// Three large balls at 6300 × attack multiplier, differing only in the
						// last argument: 0, -15 and 15.
						EntityMagicBallNew ball1 = new EntityMagicBallNew(field_70170_p, this,
								6300 * Difficult.getDiffcultAttackmultiplier(), getEntityElements(), 19, null, 0);
						EntityMagicBallNew ball2 = new EntityMagicBallNew(field_70170_p, this,
								6300 * Difficult.getDiffcultAttackmultiplier(), getEntityElements(), 19, null, -15);
						EntityMagicBallNew ball3 = new EntityMagicBallNew(field_70170_p, this,
								6300 * Difficult.getDiffcultAttackmultiplier(), getEntityElements(), 19, null, 15);

						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
								(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
										* 0.2F + 1.0F);
						ball1.setSize(2.2F);
						ball2.setSize(2.2F);
						ball3.setSize(2.2F);
						if (!field_70170_p.field_72995_K) {
							field_70170_p.func_72838_d(ball1);
							field_70170_p.func_72838_d(ball2);
							field_70170_p.func_72838_d(ball3);
						}
					}
					if (timepower > 650) {
						timepower = 0;
					}
				}
				this.fireBallAttackgravity();
				// time is never reset for type 6, so this fires every 800 ticks unless that tick
				// falls in the rail phase; it strikes each player the boss can see with lightning
				// and adds silence and pressure with argument 15.
				if (time % 800 == 0) {
					List<EntityPlayer> list = MMM.findPlayers(this, 32);
					if (!list.isEmpty())
						for (int s = 0; s < list.size(); s++) {
							EntityPlayer players = (EntityPlayer) list.get(s);
							if (this.func_70685_l(players)) {
								MMM.arcLightning_vanilla(field_70170_p, players.field_70165_t, players.field_70163_u,
										players.field_70161_v, 500f, 255.0F, 0.0F, 0.0F);
								PotionEffectM3.addPotion(players, PotionM3.potionSilence, 15, 0);
								PotionEffectM3.addPotion(players, PotionM3.potionPressure, 15, 0);
							}
						}
				}
				if (!field_70170_p.field_72995_K) {
					// Beam: stime counts only on the server outside the rail phase. Past 700 and
					// with a target, each tick applies potion 2 to self, turns to the target and
					// deals 1800 × attack multiplier magic damage, until stime passes 880 and
					// resets. Without a target stime keeps rising, and the beam resumes as soon as
					// one appears.
					if (stime++ > 700) {
						if (func_70638_az() != null) {
							this.func_70690_d(new PotionEffect(2,10,5));
							see_target();
							func_70638_az().func_70097_a(DamageSource.field_76376_m, 1800 * Difficult.getDiffcultAttackmultiplier());
							if(stime>880) stime=0;
							// Beam effect packet 41 runs from 2.8 above the boss to the target's
							// mid-height on every second tick.
							if(stime%2==0)
							PacketHandlerMana.INSTANCE.sendToAllAround(
									new MessageFX(41, this.field_70165_t, this.field_70163_u+(2.8F), this.field_70161_v, func_70638_az().field_70165_t,
											func_70638_az().field_70163_u+(func_70638_az().field_70131_O*0.5F), func_70638_az().field_70161_v),
									MMM.getTargetPoint(this, 32));

							if(stime%10==0)
								field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
										(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
												* 0.2F + 1.0F);
							return;
						}
					}
				}
			}
		}

	}

	int lightattack = 0;

	/**
	 * Thunder warning cycle: on counts 30, 60, 90, 120 and 150 each player within 32 gets a
	 * thunder rune effect; past 200 the counter drops to -800, so the next warning comes 830 ticks
	 * later, and every mob-owned thunder EntityBlossRune within 64 is struck by lightning and
	 * removed.
	 */
	public void doLightAttack() {
		lightattack++;
		if (lightattack == 30 || lightattack == 60 || lightattack == 90 || lightattack == 120 || lightattack == 150) {
			List<EntityPlayer> list = MMM.findPlayers(this, 32);
			for (int s = 0, size = list.size(); s < size; s++) {
				EntityPlayer target = (EntityPlayer) list.get(s);
				MMM.spawnRuneFXServerSound(target, ManaElements.Thunder, 200, 2, true, 5, true);
			}
		}

		if (lightattack > 200) {
			lightattack = -800;
			List<Entity> list = MMM.findEntity(this, 64);
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossRune) {
					EntityBlossRune rune = (EntityBlossRune) list.get(s);
					if (rune.isMob)
						if (rune.Elements == ManaElements.Thunder) {
							MMM.arcLightning_vanilla(field_70170_p, list.get(s).field_70165_t,
									list.get(s).field_70163_u, list.get(s).field_70161_v, 40000F, 255.0F, 0F, 255F);
							rune.func_70106_y();
						}
				}
			}
		}
	}

	/**
	 * Draws differences of two 0 to 15 values until one lies beyond ±8, so the result is 9 to 15
	 * or -15 to -9.
	 */
	public int findRandomXZ() {
		int temp;
		do {
			temp = field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16);
		} while (!(temp > 8||temp<-8));
		return temp;
	}

	/**
	 * Element of the current rail phase: 0 fire, 1 thunder.
	 */
	int timespawn = 0;
	/**
	 * Counter for both gravity attack methods; it advances only on ticks with a target.
	 */
	int gravityBall = 0;

	int timepower = 0;
	int railtime = 0;
	int hptime = 0;
	int attacktime = 0;
	int dobig = 0;
	int stime = 0;
	/**
	 * Storm phase: dobig counts each call and from 1201 to 1401 the method returns true, applying
	 * potion 2 to self for 200 ticks at level 3, brief invincibility and thunder runes on entry;
	 * dobig resets to 0 at 1401.
	 */
	public boolean doBig() {
		dobig++;
		if (dobig > 1200) {
			if (dobig == 1201) {
				this.func_70690_d(new PotionEffect(2,200,3));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 10, 0);
				MMM.spawnRuneFX(this, ManaElements.Thunder, 200, 3.0F, true);
			}
			// Ball timing follows time, not dobig; each thunder ball is placed within ±5 blocks in
			// X and Z (5 - nextInt(11)), half a block up, moving straight up at speed 5.
			if (time % 2 == 0) {
				if (func_70638_az() != null) {
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this,
							2200 * Difficult.getDiffcultAttackmultiplier(), ManaElements.Thunder, 0,
							func_70638_az());
					ball.field_70165_t = this.field_70165_t + 5 - field_70170_p.field_73012_v.nextInt(11);
					ball.field_70163_u = this.field_70163_u + 0.5;
					ball.field_70161_v = this.field_70161_v + 5 - field_70170_p.field_73012_v.nextInt(11);
					ball.field_70159_w = 0;
					ball.field_70181_x = 5;
					ball.field_70179_y = 0;
					if (!field_70170_p.field_72995_K)
						field_70170_p.func_72838_d(ball);
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F,
							(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
									* 0.2F + 1.0F);
				}
			}

			if (dobig > 1400) {
				dobig = 0;
			}
			return true;
		}
		return false;
	}
	
	/** 释放矩阵法阵 */
	public void fireBallAttackgravity() {
		// Counts only with a target; gravityBall restarts after 190, so the whole sequence takes
		// 191 targeted ticks.
		if(func_70638_az()!=null){
			gravityBall++;
			if (gravityBall > 100) {
				see_target();
				// On count 101 a dark rune warning plays and the mob applies potion 2 to itself
				// for 60 ticks at level 4.
				if(gravityBall == 101){
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4, true, 32);
					this.func_70690_d(new PotionEffect(2,60,4));
				}
				// Three bursts at 130, 160 and 190, each of five gravity balls whose last argument
				// is 0, ±12 and ±24.
				if (gravityBall == 130 || gravityBall == 160 || gravityBall == 190) {
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
							(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
									* 0.2F + 1.0F);
					EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, 0);
					EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, 12);
					EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, 24);
					EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, -12);
					EntityMagicBallGravity ball5 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, -24);
					if (!field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(ball0);
						field_70170_p.func_72838_d(ball1);
						field_70170_p.func_72838_d(ball2);
						field_70170_p.func_72838_d(ball4);
						field_70170_p.func_72838_d(ball5);
					}
				}
	
				if (gravityBall > 190)
					gravityBall = 0;
			}
		}
	}
	
	/** 释放矩阵法阵 */
	public void fireBallAttackgravityOne() {
		// Same warning and counter as fireBallAttackgravity, but with a single five-ball burst at
		// 130.
		if(func_70638_az()!=null){
			gravityBall++;
			if (gravityBall > 100) {
				see_target();
				if(gravityBall == 101){
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4, true, 32);
					this.func_70690_d(new PotionEffect(2,60,4));
				}
				if (gravityBall == 130 ) {
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
							(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
									* 0.2F + 1.0F);
					EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, 0);
					EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, 12);
					EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, 24);
					EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, -12);
					EntityMagicBallGravity ball5 = new EntityMagicBallGravity(field_70170_p, this, 0.3F, 0, 2F, -24);
					if (!field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(ball0);
						field_70170_p.func_72838_d(ball1);
						field_70170_p.func_72838_d(ball2);
						field_70170_p.func_72838_d(ball4);
						field_70170_p.func_72838_d(ball5);
					}
				}
	
				if (gravityBall > 190)
					gravityBall = 0;
			}
		}
	}

	public boolean func_70097_a(DamageSource source, float damage) {
		// Hits whose source entity is any mob of this class, itself included, return false, as
		// does the GravityDamage source; all other damage goes to the parent.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof MobDunageonWhiteStonePalace) {
			return false;
		}
		if (source == AttackType.GravityDamage) {
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Follow range 32 matches the 32-block player searches used by the attacks.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32);
	}

	@Override
	protected Item func_146068_u() {
		return super.func_146068_u();
	}

	/**
	 * Empty, so the standard death drop routine adds no items; drops come only from code that
	 * calls drop.
	 */
	@Override
	protected void func_70628_a(boolean kill, int lucky) {
	}

	public void drop(int id) {
		// Even odds of trophy damage value id or id + 1, e.g. id 4 drops 4 or 5.
		if (field_70170_p.field_73012_v.nextInt(2) == 0) {
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1.0F);
		} else {
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id + 1), 1.0F);
		}
	}

	@Override
	public ManaElements getEntityElements() {
		// Fire element, used by the ranged attack, the type 4 and 5 barrage and the boss's
		// three-ball volley.
		return ManaElements.Fire;
	}

	@Override
	public float getDefense() {
		return 0.2f;
	}

	@Override
	public int getLV() {
		// Level comes from the dungeon type, with null passed as its argument.
		return InstanceDungeonType.WhiteStonePalace.getNeedLV(null);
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
		// 25 times the difficulty's penetration factor.
		return 25 * Difficult.getDiffcultPenetrationDefense();
	}

	public void func_82196_d(EntityLivingBase target, float dif) {
		// Called by the bow task for ranged types: one fire ball worth 3300 × attack multiplier,
		// given the target as its last argument; the sound plays on both sides, the ball spawns
		// only on the server.
		EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this,
				3300 * Difficult.getDiffcultAttackmultiplier(), getEntityElements(), 0, target);
		field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(getEntityElements()), 1.0F,
				(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72838_d(ball);
		}
	}

	public void writeSpawnData(ByteBuf buffer) {
		// Type, then difficulty ordinal; readSpawnData must read them in this order.
		buffer.writeInt(type);
		buffer.writeInt(Difficult.ordinal());
	}

	public void readSpawnData(ByteBuf additionalData) {
		type = additionalData.readInt();
		// Attributes and the attack task are not recomputed here; an ordinal outside values()
		// throws.
		Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}

	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", type);
		nbt.func_74768_a("Difficult", Difficult.ordinal());
		nbt.func_74772_a("mobuuid", this.mobuuid);
	}

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// A missing type reads as 0.
		type = NBTHelp.getIntSafe("type", nbt, 0);
		// Remove both tasks first: the world-only constructor already added the sword task for
		// type 0, so a bow type would otherwise hold both; types outside 0 to 6 end up with
		// neither.
		this.field_70714_bg.func_85156_a(swordAttack);
		this.field_70714_bg.func_85156_a(bowAttack);
		if (type == 0 || type == 1 || type == 6) this.field_70714_bg.func_75776_a(1, swordAttack);
		else if (type >= 2 && type <= 5) this.field_70714_bg.func_75776_a(1, bowAttack);
		// A stored ordinal outside values() throws ArrayIndexOutOfBoundsException.
		Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
	}

	/**
	 * Only type 6 counts as the boss.
	 */
	public boolean isBoss() {
		return type == 6;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return Difficult;
	}

	@Override
	public long getMobUUID() {
		return mobuuid;
	}

	public void see_target() {
		if (this.func_70638_az() != null) {
			Entity targetedEntity = this.func_70638_az();
			// Look at the target's eyes, then keep position while setting yaw from getAngle plus
			// 90 and pitch from the target's eye level minus own Y.
			this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t,
					targetedEntity.field_70163_u + (double) targetedEntity.func_70047_e(), targetedEntity.field_70161_v,
					10.0F, (float) this.func_70646_bf());

			this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
					this.getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t,
							this.field_70161_v) + 90,
					(float) (targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));

			this.func_70671_ap().func_75649_a();
		}
	}

	public float getAngle(double px1, double py1, double px2, double py2) {
		// Returns degrees in (-180, 180]: acos of x over the distance gives 0 to 180, negated when
		// y is negative. With the arguments see_target passes, x and y are own position minus the
		// target's; a target 10 blocks east gives x -10, y 0, angle 180 and yaw 270. Coincident
		// points divide by zero and yield NaN.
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

	@Override
	public EntityLivingBase getEntity() {
		return this;
	}

	@Override
	public InstanceDungeonType getDungeonType() {
		return InstanceDungeonType.WhiteStonePalace;
	}
}
