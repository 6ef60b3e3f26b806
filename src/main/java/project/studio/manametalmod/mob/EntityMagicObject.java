/*
 * Implements one short-lived, non-colliding entity whose behaviour on each tick is picked by an
 * integer type code. The codes cover owner spell fields such as damage zones, heals, pulls,
 * falling projectiles and charm objects, and also hazards that strike players. Every tick the
 * update method advances time and ends the object once time passes Life. It then runs each if
 * block whose type matches, reading the per-type ints data1, data2 and data3 and crediting attacks
 * to the owner held in player. Several types spawn more EntityMagicObject instances or
 * EntityMagicBallNew projectiles and hand down damage, owner and attack data, which builds chains
 * such as 38 to 39, 50 to 49, 60 to 61, 29 to 51, 15 to 16..18 and 55 to 56..58. Charm objects are
 * triggered from outside through isCharm, canCharm and charm_power, which read the static spells
 * that init must load first. The spawn data carries type, Life and the data ints to clients, and
 * NBT keeps timers, type, damage and data across saves.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossTimeHard;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.EntityTag;
import project.studio.manametalmod.api.IEntityTag;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.atlantis.EntityBossOmicronTower;
import project.studio.manametalmod.atlantis.OmicronTowerType;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.core.Vector3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.instance_dungeon.MobDunageonHeroTemple;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageExplodeFX;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EntitySkill2DObjFX;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

// 创造的魔法物体实体
public class EntityMagicObject extends Entity
		implements IEntityAdditionalSpawnData {
	/**
	 * Tick counter, raised once at the start of every update, and raised a second time inside the
	 * type 45 and type 80 branches. Types 35 and 36 reset it to 0 every tick, and type 37 resets
	 * it every 51 ticks, so those types never reach Life.
	 */
	public int time = 0;// 存在时间
	/**
	 * Lifetime in ticks; the object ends on the first tick that time exceeds it. It is a float and
	 * travels in the spawn data, so the client copy expires on the same tick. Type 66 acts on time
	 * == Life - 1 and type 79 on time == Life, just before this cutoff.
	 */
	public float Life = 0;// 生命,存在时
	/**
	 * Base amount handed to attack and heal calls. Most owner types scale it through
	 * AttackType.getDamage, and the player hazards use it raw. Type 61 compares it with a player's
	 * Y position, so there it works as a height, not an amount.
	 */
	public float damage = 0;
	/**
	 * Selector read by every branch of the update method. It also decides whether the generic
	 * expiry effect is sent and whether isCharm reports a charm.
	 */
	public int type = 0;// 类型
	/**
	 * Owner that attacks are credited to. Many branches do nothing while it is null, and types 37
	 * and 71 fill it in themselves at runtime. It is not part of the NBT data or the spawn data.
	 */
	public EntityLivingBase player = null;
	/**
	 * When true, the server moves the object every tick to 2 blocks plus moveYHight above the
	 * owner's feet.
	 */
	public boolean moveToPlayer = false;
	/**
	 * Read only by type 5, so that its opening sound plays on its first tick and never again.
	 */
	public boolean sound = false;
	public float[] mxfloat;
	/**
	 * Extra ints that are saved to NBT and sent in the spawn data. The update method shown never
	 * reads them.
	 */
	public int client_data_1 = 0;
	public int client_data_2 = 0;
	public int client_data_3 = 0;

	// 攻击数据
	public ManaElements elements = ManaElements.Magic;
	/**
	 * elements above, this field and spelltype below form the attack classification passed to
	 * AttackType.getDamage and copied onto projectiles and child objects. They are not saved, so a
	 * reloaded object falls back to Magic, Magic and Base.
	 */
	public WeaponType weapon = WeaponType.Magic;
	public SpellType spelltype = SpellType.Base;
	/**
	 * Per-type parameters whose meaning changes with type: mostly a tick period (used as time %
	 * data, guarded by > 0 or != 0 so a zero turns the effect off instead of dividing by zero), a
	 * search radius or an effect duration. Type 68 grows data1 as a radius, and types 61 and 81
	 * use data2 as a burst counter.
	 */
	public int data1 = 0;
	public int data2 = 0;
	public int data3 = 0;

	public boolean ground = false;
	/**
	 * Entity that type 26 rides above and bombards. Only the server sets it, picking from nearby
	 * mobs, and it is cleared after the target dies.
	 */
	public EntityLivingBase move_target_entity;

	/**
	 * One-argument form, used when the client rebuilds the entity; readSpawnData then replaces
	 * type, Life and the data ints. damage and player are not in the spawn data, so on the client
	 * they stay at 0 and null.
	 */
	public EntityMagicObject(World World) {

		this(World, 125, 0, 0.0F);
	}

	/**
	 * Builds an ownerless object with a 0.5 by 0.5 box, no fire immunity, zero step height and
	 * block collision left on. Branches that check player stay idle until an owner is set.
	 */
	public EntityMagicObject(World World, int Life, int type, float damage) {
		super(World);
		this.move_target_entity = null;
		this.fire0 = 0;
		this.moveYHight = 0.0F;

		func_70105_a(0.5f, 0.5f);
		field_70178_ae = false;
		field_70138_W = 0.00F;
		this.field_70145_X = false;
		this.Life = Life;
		this.type = type;
		this.damage = damage;
	}

	/**
	 * Same setup with an owner. Every child object spawned inside this class uses this form and
	 * passes its own player down.
	 */
	public EntityMagicObject(World World, int Life, int type, float damage,
			EntityLivingBase player) {
		super(World);
		this.move_target_entity = null;
		this.fire0 = 0;
		this.moveYHight = 0.0F;

		func_70105_a(0.5f, 0.5f);
		field_70178_ae = false;
		field_70138_W = 0.00F;
		this.field_70145_X = false;
		this.Life = Life;
		this.type = type;
		this.damage = damage;
		this.player = player;
	}

	/**
	 * No data watcher entries are registered, so a client copy gets its state only from the spawn
	 * data and then runs the same update logic on its own.
	 */
	protected void func_70088_a() {

	}

	/**
	 * Runs on both sides each tick, in this order: count time, check expiry and return, follow the
	 * owner, return early for types 13 and 14, then walk through one independent if block per
	 * type. Each block decides for itself whether it is client-only (particles), server-only
	 * (damage, spawning, packets) or runs on both.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Expiry fires on the first tick where time exceeds Life; for example Life 125 ends on
		// tick 126. Every type except 7, 8, 9, 10, 13, 48 and 49 first broadcasts effect 18 to
		// players within 32 blocks.
		time++;
		// 生命时间
		if (time > Life) {
			// 生命结束
			if (type != 7 && type != 8 && type != 9 && type != 10 && type != 13
					&& type != 48 && type != 49)
				if (!field_70170_p.field_72995_K)
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(18,
							this.field_70165_t, this.field_70163_u,
							this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(
									MMM.getDimensionID(field_70170_p),
									field_70165_t, field_70163_u, field_70161_v,
									32D));
			// Type 14 bursts when it expires: with an owner the server runs a radius 4 fake
			// explosion for its damage, and without one it just vanishes.
			if (type == 14)
				if (this.player != null)
					if (!field_70170_p.field_72995_K)
						MMM.fakeExplosion(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 4, this.damage,
								true, this.player);
			// Type 13 leaves only a client spray of 12 mana fire particles; nextFloat minus
			// nextFloat puts each one between -1 and 1 block from the centre on every axis.
			if (type == 13)
				if (field_70170_p.field_72995_K)
					for (int s = 0; s < 12; s++)
						FXHelp.spawnParticle(
								field_70170_p,
								Particle.manaFire,
								this.field_70165_t
										+ this.field_70170_p.field_73012_v
												.nextFloat()
										- this.field_70170_p.field_73012_v
												.nextFloat(),
								this.field_70163_u
										+ this.field_70170_p.field_73012_v
												.nextFloat()
										- this.field_70170_p.field_73012_v
												.nextFloat(),
								this.field_70161_v
										+ this.field_70170_p.field_73012_v
												.nextFloat()
										- this.field_70170_p.field_73012_v
												.nextFloat());
			// The return stops the rest of the tick, so no type logic runs on the tick the object
			// dies.
			func_70106_y();
			return;
		}
		// Following runs only on the server, and the client sees the result through normal entity
		// position updates. If the owner has died the object is ended.
		if (this.moveToPlayer)
			if (!field_70170_p.field_72995_K) {
				if (this.player != null || ((this.player != null) && (!this.player.field_70128_L)))
					func_70107_b(this.player.field_70165_t, this.player.field_70163_u + 2D + this.moveYHight,
							this.player.field_70161_v);
				else
					func_70106_y();
			}
		// Types 13 and 14 only draw a lightning arc on their first tick. The return then skips
		// every later branch, so their only other effect is the expiry behaviour above.
		if (type == 13 || type == 14) {
			if (this.time == 1)
				MMM.arcLightning_vanilla(field_70170_p, field_70165_t,
						field_70163_u, field_70161_v, 100F, 0F, 90F, 255F);
			return;
		}
		// Type 3 strikes lightning at its own position every data2 ticks with the owner's attack
		// data; data2 0 turns it off.
		if (type == 3)
		{
			if (this.data2 > 0 && time % this.data2 == 0)
				MMM.arcLightning_vanilla(field_70170_p, field_70165_t,
						field_70163_u, field_70161_v, this.damage, 0F, 90F,
						255F, this.player, this.weapon, this.elements,
						this.spelltype, 1);
		}
		// 盾形态
		if (type == 4) {
			// Frustum culling is switched off so the object keeps rendering when its origin is out
			// of view; the shield sound repeats every 80 ticks.
			field_70158_ak = true;
			if ((time % 80) == 0)
				func_85030_a(MMM.getMODID() + ":magic_shield", 1, 1);
		}
		// 暗影形态
		if (type == 2) {
			// Types 2 and 0 below hit every mob within 2 blocks every 25 ticks while they have an
			// owner: type 2 with Dark puncture melee damage, type 0 with Light holy magic damage.
			if (this.player != null)
				if (time % 25 == 0) {
					List<EntityLivingBase> list = MMM.findMobs(this,
							2.0D);
					AttackType.attackListEntityMob(
							list,
							AttackType.getDamage(this.player, ManaElements.Dark,
									SpellType.Puncture,
									WeaponType.PhysicalMelee, true, true),
							this.damage);
				}
		}
		// 光形态
		if (type == 0) {
			if (this.player != null)
				if (time % 25 == 0) {
					List<EntityLivingBase> list = MMM.findMobs(this,
							2.0D);
					AttackType.attackListEntityMob(
							list,
							AttackType.getDamage(this.player,
									ManaElements.Light, SpellType.Holy,
									WeaponType.Magic, true, true), this.damage);
				}
		}
		// Type 5 is a vortex. It plays one sound, makes a launch hit on tick 2 against mobs within
		// data2, makes periodic hits every data1 ticks, and pulls nearby mobs inward on every
		// tick.
		if (type == 5) {
			if (!this.sound) {
				this.sound = true;
				func_85030_a(MMM.getMODID() + ":k3", 5.0F, 0.9F);
			}
			if (this.time == 2) {
				List<EntityLivingBase> list = MMM.findMobs(this,
						this.data2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					list.get(s).func_70097_a(
							AttackType.getDamage(this.player, this.elements,
									this.spelltype, this.weapon, true, true),
							this.damage);
					// The 0.6 upward push is added after the hit, so it stacks on any knockback
					// the hit itself gave.
					list.get(s).field_70181_x += 0.6F;
				}
			}
			if (this.player != null)
				if (this.data1 > 0 && (this.time % this.data1) == 0) {
					List<EntityLivingBase> list = MMM.findMobs(this,
							this.data2);
					int size = list.size();
					for (int s = 0; s < size; s++) {
						EntityLivingBase temp = list.get(s);
						// Bosses take the plain amount and other mobs take 1.3 times it; damage
						// 100 becomes 130.
						if (MMM.isEntityBoss(temp))
							temp.func_70097_a(
									AttackType.getDamage(this.player,
											this.elements, this.spelltype,
											this.weapon, true, true),
									this.damage);
						else
							temp.func_70097_a(
									AttackType.getDamage(this.player,
											this.elements, this.spelltype,
											this.weapon, true, true),
									this.damage * 1.3F);
					}
				}

			List<EntityLivingBase> list = MMM.findMobs(this,
					2.5D);
			// Each visible, towable mob within 2.5 blocks gains 0.02 per axis toward the centre.
			// Only the sign of the offset is used, so near and far mobs get the same push; on Y
			// they aim at the object's mid height.
			double power = 0.02F;
			for (int s = 0; s < list.size(); s++) {
				EntityLivingBase entity = list.get(s);
				// Mobs that cannot see the object, or that carry the NotTowable tag, are skipped.
				if (entity.func_70685_l(this))
					if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
						entity.field_70159_w += field_70165_t
								- entity.field_70165_t < 0D ? -power : power;
						entity.field_70181_x += (field_70163_u + field_70131_O
								/ 2F)
								- entity.field_70163_u < 0D ? -power : power;
						entity.field_70179_y += field_70161_v
								- entity.field_70161_v < 0D ? -power : power;
					}
			}
		}
		// Type 6 is a healing spring: every data1 ticks players and IFriendly entities within
		// data2 heal by damage. It plays a sound every 100 ticks.
		if (type == 6) {
			if (this.data1 > 0 && (this.time % this.data1) == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, this.data2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						entity.func_70691_i(this.damage);

						if (entity instanceof EntityPlayer) {
							ManaMetalModRoot roottemp = MMM
									.getEntityNBT(entity);
							if (roottemp != null) {
								// Career blood data gets the heal truncated to an int, so 12.7
								// records as 12.
								roottemp.carrer.addBloodData((int) this.damage);
								// data3 == 1 also grants 30 of pure spring to each healed player.
								if (this.data3 == 1) {
									PotionEffectM3.addPotion(roottemp,
											PotionM3.potionPureSpring, 30, 0);
								}
							}
						}
					}
				}
			}
			if ((time % 100) == 0)
				func_85030_a(MMM.getMODID() + ":p2", 1, 1);
		}

		// Idle client particles for charm-style types, one every third tick. Each is offset by 0.5
		// minus nextFloat per axis, so it lands within half a block of the centre.
		if (field_70170_p.field_72995_K && time % 3 == 0)
			switch (type) {
			case 48:
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.thunder,
						this.field_70165_t + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70163_u + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70161_v + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat());
				break;
			case 7:
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.light,
						this.field_70165_t + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70163_u + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70161_v + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat());
				break;
			case 8:
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.fire,
						this.field_70165_t + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70163_u + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70161_v + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat());
				break;
			case 9:
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.ice,
						this.field_70165_t + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70163_u + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70161_v + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat());
				break;
			case 10:
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.manaFire,
						this.field_70165_t + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70163_u + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70161_v + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat());
				break;
			case 72:
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.rock,
						this.field_70165_t + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70163_u + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70161_v + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat());
				break;
			case 73:
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.dark,
						this.field_70165_t + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70163_u + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat(),
						this.field_70161_v + 0.5D
								- this.field_70170_p.field_73012_v.nextFloat());
				break;
			}
		// Type 11 is a radiant field. The client draws 4 sparkles and a spark each tick. Every
		// data3 ticks, players within data1 heal by damage, gain half of it as mana and get fan
		// light for data2.
		if (type == 11) {
			if ((time % 100) == 0)
				func_85030_a(MMM.getMODID() + ":p2", 1, 1);
			if (field_70170_p.field_72995_K)
				for (int s = 0; s < 4; s++) {
					// (0.5 - nextFloat) * 3.5 gives an offset between -1.75 and 1.75 blocks.
					float fx = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 3.5F;
					float fy = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 3.5F;
					float fz = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 3.5F;
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.shining,
							field_70165_t + fx,
							field_70163_u + fy - 1,
							field_70161_v + fz,
							0,
							0,
							0,
							2F + field_70170_p.field_73012_v.nextFloat() * 1F);
				}
			if (field_70170_p.field_72995_K) {
				float fx = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 3.5F;
				float fy = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 3.5F;
				float fz = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 3.5F;
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.fireworksSpark,
						field_70165_t + fx,
						field_70163_u + fy + 1,
						field_70161_v + fz);
			}
			// data3 0 turns the periodic effect off, because the guard skips the modulo.
			if (this.data3 > 0 && time % this.data3 == 0) {
				List<EntityPlayer> list = MMM
						.findPlayers(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, this.data1);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityPlayer temp = list.get(s);
					temp.func_70691_i(this.damage);
					ManaMetalModRoot root = MMM.getEntityNBT(temp);
					if (root != null) {
						// The mana gain is truncated; damage 25 adds (int) 12.5 = 12.
						root.mana.addPower((int) (this.damage * 0.5F));
						PotionEffectM3.addPotion(root, PotionM3.potionFanLightS,
								this.data2, 0);
					}
				}
			}
		}
		// Type 12 is a grove: every data2 ticks, players and IFriendly entities within data3 heal
		// and get the grass potion for data1.
		if (type == 12) {
			if (field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.smoke2,
						this.field_70165_t + 2.0D
								- this.field_70170_p.field_73012_v.nextInt(5),
						this.field_70163_u + 2.0D
								- this.field_70170_p.field_73012_v.nextInt(5),
						this.field_70161_v + 2.0D
								- this.field_70170_p.field_73012_v.nextInt(5),
						0, 0.05000000074505806D, 0, 2F);
				// nextInt(5) == 0 adds a leaf on about one client tick in five, at -2..2 on x and
				// z and 0..3 up.
				if (this.field_70170_p.field_73012_v.nextInt(5) == 0)
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.leaves,
							this.field_70165_t + 2.0D
									- this.field_70170_p.field_73012_v
											.nextInt(5),
							this.field_70163_u + this.field_70170_p.field_73012_v
									.nextInt(4),
							this.field_70161_v + 2.0D
									- this.field_70170_p.field_73012_v
											.nextInt(5));
			}
			// Both the period data2 and the radius data3 come from the spawner; data2 0 disables
			// the heal.
			if (this.data2 > 0 && time % this.data2 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, this.data3);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						entity.func_70691_i(this.damage);
						PotionEffectM3.addPotion(entity, PotionM3.potionGrass,
								this.data1, 0);
					}
				}
			}
		}
		// Type 15 spawns meteors: every 40 ticks it makes a type 16, 17 or 18 object (Life 999,
		// damage 3000, same owner) 3 blocks above a random offset from itself.
		if (type == 15) {
			field_70158_ak = true;
			if (time % 40 == 0) {
				// 18 - nextInt(36) gives integer offsets from -17 to 18.
				int dx = 18 - this.field_70170_p.field_73012_v.nextInt(36);
				int dz = 18 - this.field_70170_p.field_73012_v.nextInt(36);
				EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 999,
						16 + this.field_70170_p.field_73012_v.nextInt(3), 3000,
						this.player);
				obj.func_70080_a(this.field_70165_t + dx, this.field_70163_u + 3, this.field_70161_v + dz,
						0, 0);
				// The child is built on both sides, but only the server adds it to the world.
				if (!field_70170_p.field_72995_K)
					this.field_70170_p.func_72838_d(obj);
			}
		}
		// Types 16 to 18 fall: they sink 0.1 per tick by editing Y directly. Every 5 ticks they
		// hit players and IFriendly entities within 2 blocks for 2980. They explode with radius 3
		// and 2000 damage once the block at their truncated position is not air.
		if ((type == 16) || (type == 17) || (type == 18)) {
			this.field_70163_u -= 0.1F;
			if (time % 5 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly)
						list.get(s).func_70097_a(
								DamageSource.field_76376_m,
								2980.0F);
				}
			}

			if (field_70170_p.func_147439_a((int) this.field_70165_t,
					(int) this.field_70163_u,
					(int) this.field_70161_v) != Blocks.field_150350_a) {
				fakeExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, 3, 2000.0F, 3);
				func_70106_y();
			}
		}
		// Type 19 poisons players and IFriendly entities within 2 blocks for 16 every 5 ticks. The
		// bubbles are client-only, while the poison runs on both sides.
		if (type == 19) {
			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.BubbleM3,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			if (time % 5 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionPoison, 16, 0);
					}
				}
			}
		}
		// Type 20 gives nearby players and IFriendly entities potionMissed and a 150 damage hit
		// every 4 ticks, with fire particles on the client.
		if (type == 20) {
			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.fire,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			if (time % 4 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionMissed, 16, 0);
						list.get(s).func_70097_a(
								DamageSource.field_76372_a,
								150F);
					}
				}
			}
		}
		// Type 21 applies fire-disabled for 30 every 4 ticks to players and IFriendly entities
		// within 2 blocks.
		if (type == 21) {
			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.dark,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			if (time % 4 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionFireDisabled, 30, 0);
					}
				}
			}
		}
		// Type 22 is an owner rain field: every data1 ticks it hits hostiles in a column below it.
		// On every tick it also drops 5 projectiles of kind 13 straight down from random nearby
		// points.
		if (type == 22) {
			field_70158_ak = true;
			if (this.player != null) {
				// data1 0 skips the periodic hit, but the falling projectiles below still spawn
				// each tick.
				if ((this.data1 != 0) && (this.time % this.data1 == 0)) {
					List<EntityLivingBase> entitys = new ArrayList<EntityLivingBase>();
					List<EntityLivingBase> traget = new ArrayList<EntityLivingBase>();
					// The box spans plus or minus data3 on x and z but only from 48 below to the
					// object's own height, so it finds only entities under it; data3 8 gives a
					// column 16 by 48 by 16.
					AxisAlignedBB axisalignedbb = AxisAlignedBB.func_72330_a(
							this.field_70165_t - this.data3, this.field_70163_u - 48D,
							this.field_70161_v - this.data3, this.field_70165_t + this.data3,
							this.field_70163_u + 0,
							this.field_70161_v + this.data3);
					entitys = field_70170_p
							.func_72872_a(EntityLivingBase.class, axisalignedbb);
					// Only EntityMob or IMob instances are kept, so players, animals and other
					// entities in the column are ignored.
					if (!entitys.isEmpty()) {
						for (int s = 0; s < entitys.size(); s++)
							if (entitys.get(s) instanceof EntityMob
									|| entitys.get(s) instanceof IMob)
								traget.add(entitys.get(s));
					}
					AttackType.attackListEntityMob(
							traget,
							AttackType.getDamage(this.player, this.elements,
									this.spelltype, this.weapon, true, true),
							this.damage);
				}
				for (int s = 0; s < 5; s++) {
					// 12 - nextInt(24) gives -11..12, plus a further jitter of -0.5..0.5 from the
					// float term.
					int dx = 12 - this.field_70170_p.field_73012_v.nextInt(24);
					int dz = 12 - this.field_70170_p.field_73012_v.nextInt(24);
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,
							this.player, (int) this.damage, this.elements, 13, (EntityLivingBase) null);
					ball.field_70165_t = this.field_70165_t + dx
							+ (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					ball.field_70163_u = this.field_70163_u;
					ball.field_70161_v = this.field_70161_v + dz
							+ (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					ball.field_70159_w = 0D;
					// The downward speed is 1.2 written as a widened float; the ball starts at the
					// object's height.
					ball.field_70181_x = -1.2000000476837158D;
					ball.field_70179_y = 0D;
					ball.particle = null;
					ball.setSize(1.25F);
					ball.setImpactFX(false);
					ball.sound = true;
					ball.setSpaceTextureID(7);
					ball.elements = this.elements;
					ball.weapon = this.weapon;
					ball.spelltype = this.spelltype;
					// The ball is set up on both sides but only the server spawns it.
					if (!this.field_70170_p.field_72995_K)
						field_70170_p.func_72838_d(ball);
				}
			}
		}

		// Type 23 cycles five elements. At ticks 10, 25, 40, 55 and 70 it hits mobs within data3
		// with Fire, Water, Ice, Dark and then Grass, plays that element's sound, and on the
		// client shows a ring and 40 burst particles. Life must be at least 70 for the last stage
		// to happen.
		if (type == 23) {

			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.magic,
						this.field_70165_t + (0.5F - this.field_70170_p.field_73012_v.nextFloat()),
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v + (0.5F - this.field_70170_p.field_73012_v.nextFloat()));

			// Only the hit needs an owner; the sound and the client burst happen either way.
			if (this.time == 10) {

				if (this.player != null)
					AttackType.attackListEntityMob(
							MMM.findMobs(this, this.data3),
							AttackType.getDamage(this.player, ManaElements.Fire,
									this.spelltype, this.weapon, true, true),
							this.damage);
				func_85030_a(ManaElements.getElementsSounds(ManaElements.Fire), 1.0F, 1.0F);

				if (field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(field_70170_p, Particle.ring,
							this.field_70165_t, this.field_70163_u, this.field_70161_v);
					for (int s = 0; s < 40; s++) {
						// Each burst particle gets a speed of (0.5 - nextFloat) * 0.5 per axis,
						// between -0.25 and 0.25.
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(
								field_70170_p,
								Particle.fire,
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								mx,
								my,
								mz,
								3.5F);
					}
				}
			}
			// Second stage: Water hit with bubble bursts, 15 ticks after the first.
			if (this.time == 25) {
				if (this.player != null)
					AttackType.attackListEntityMob(MMM.findMobs(this, this.data3),
							AttackType.getDamage(this.player, ManaElements.Water,
									this.spelltype, this.weapon, true, true),
							this.damage);
				func_85030_a(ManaElements.getElementsSounds(ManaElements.Water), 1.0F, 1.0F);

				if (field_70170_p.field_72995_K) {

					FXHelp.spawnParticle(field_70170_p, Particle.ring, this.field_70165_t,
							this.field_70163_u,
							this.field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(field_70170_p, Particle.BubbleM3, this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								mx,
								my,
								mz,
								3.5F);
					}
				}
			}
			// Third stage: Ice, with particles raised 0.3 blocks.
			if (this.time == 40) {
				if (this.player != null)
					AttackType.attackListEntityMob(MMM.findMobs(this, this.data3),
							AttackType.getDamage(this.player, ManaElements.Ice,
									this.spelltype, this.weapon, true, true),
							this.damage);
				func_85030_a(ManaElements.getElementsSounds(ManaElements.Ice), 1.0F, 1.0F);

				if (field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(field_70170_p, Particle.ring, this.field_70165_t,
							this.field_70163_u,
							this.field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(
								field_70170_p,
								Particle.ice,
								this.field_70165_t,
								this.field_70163_u + 0.3F,
								this.field_70161_v,
								mx,
								my,
								mz,
								3.5F);
					}
				}
			}
			// Fourth stage: Dark.
			if (this.time == 55) {
				if (this.player != null)
					AttackType.attackListEntityMob(MMM.findMobs(this, this.data3),
							AttackType.getDamage(this.player, ManaElements.Dark,
									this.spelltype, this.weapon, true, true),
							this.damage);
				func_85030_a(ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, 1.0F);

				if (field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(field_70170_p, Particle.ring, this.field_70165_t,
							this.field_70163_u,
							this.field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(field_70170_p, Particle.dark, this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								mx,
								my,
								mz,
								3.5F);
					}
				}
			}
			// Fifth and last stage: Grass, with leaf particles.
			if (this.time == 70) {
				if (this.player != null)
					AttackType.attackListEntityMob(MMM.findMobs(this, this.data3),
							AttackType.getDamage(this.player, ManaElements.Grass,
									this.spelltype, this.weapon, true, true),
							this.damage);
				func_85030_a(ManaElements.getElementsSounds(ManaElements.Grass), 1.0F, 1.0F);

				if (field_70170_p.field_72995_K) {
					FXHelp.spawnParticle(field_70170_p, Particle.ring, this.field_70165_t,
							this.field_70163_u,
							this.field_70161_v);
					for (int s = 0; s < 40; s++) {
						float mx = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float my = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						float mz = (0.5F - this.field_70146_Z.nextFloat()) * 0.5F;
						FXHelp.spawnParticle(
								field_70170_p,
								Particle.leaves,
								this.field_70165_t,
								this.field_70163_u + 0.3F,
								this.field_70161_v,
								mx,
								my,
								mz,
								3.5F);
					}
				}
			}
		}
		// Type 24: every data1 ticks, with an owner, one random mob within data3 gets potionC16
		// for data2. A lightning strike hits the mob's position, with colour arguments chosen by
		// nextInt(7).
		if (type == 24) {
			field_70158_ak = true;

			if ((this.player != null) && this.data1 != 0 && this.time % this.data1 == 0) {
				List<EntityLivingBase> entitys = MMM.findMobs(this, this.data3);
				if (!entitys.isEmpty()) {
					// The pick is random each period, so the same mob can be chosen again and
					// again.
					EntityLivingBase target = MMM.getRandomItemFromList(entitys);
					PotionEffectM3.addPotion(target, PotionM3.potionC16, this.data2, 0);

					switch (field_70170_p.field_73012_v.nextInt(7)) {
					case 0:
						MMM.arcLightning_vanilla(field_70170_p,
								target.field_70165_t, target.field_70163_u,
								target.field_70161_v, this.damage, 255F,
								255F, 0F, this.player, this.weapon,
								this.elements, this.spelltype, 1);
						break;
					case 1:
						MMM.arcLightning_vanilla(field_70170_p,
								target.field_70165_t, target.field_70163_u,
								target.field_70161_v, this.damage, 0F,
								0F, 255F, this.player, this.weapon,
								this.elements, this.spelltype, 1);
						break;
					case 2:
						MMM.arcLightning_vanilla(field_70170_p,
								target.field_70165_t, target.field_70163_u,
								target.field_70161_v, this.damage, 255F,
								0F, 0F, this.player, this.weapon,
								this.elements, this.spelltype, 1);
						break;
					case 4:
						MMM.arcLightning_vanilla(field_70170_p,
								target.field_70165_t, target.field_70163_u,
								target.field_70161_v, this.damage, 255F,
								0F, 140F, this.player,
								this.weapon, this.elements, this.spelltype, 1);
						break;
					case 5:
						MMM.arcLightning_vanilla(field_70170_p,
								target.field_70165_t, target.field_70163_u,
								target.field_70161_v, this.damage, 0F,
								158F, 40F, this.player,
								this.weapon, this.elements, this.spelltype, 1);
						break;
					case 6:
						MMM.arcLightning_vanilla(field_70170_p,
								target.field_70165_t, target.field_70163_u,
								target.field_70161_v, this.damage, 255F,
								180F, 0F, this.player, this.weapon,
								this.elements, this.spelltype, 1);
						break;
					}
				}
			}
		}

		// Type 25 does nothing without an owner. The server sends effect 9 on tick 91, which needs
		// Life of at least 91. Every data1 ticks it hits all mobs within data2.
		if ((type == 25) && (this.player != null)) {
			if (time == 91)
				if (!field_70170_p.field_72995_K)
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0F, 0F,
							0F, 0, 0, 0),
							new NetworkRegistry.TargetPoint(
									MMM.getDimensionID(field_70170_p),
									field_70165_t, field_70163_u, field_70161_v, 32D));
			// Every second tick a tall 2D effect (size 3, height 60) appears at an offset of -8..9
			// on x and z; only the server spawns it.
			if (time % 2 == 0) {
				int dx = 9 - field_70170_p.field_73012_v.nextInt(18);
				int dz = 9 - field_70170_p.field_73012_v.nextInt(18);
				EntitySkill2DObjFX data = new EntitySkill2DObjFX(field_70170_p, 0, 11, 3);
				data.func_70080_a(this.field_70165_t + dx, this.field_70163_u, this.field_70161_v + dz,
						0, 0);
				data.size = 3F;
				data.sizeY = 60F;
				if (!field_70170_p.field_72995_K)
					field_70170_p.func_72838_d(data);
			}
			if (this.data1 > 0 && time % this.data1 == 0) {
				List<EntityLivingBase> entitys = MMM.findMobs(this, this.data2);
				if (!entitys.isEmpty())
					AttackType.attackListEntityMob(entitys, AttackType.getDamage(this.player, this.elements, this.spelltype,
							this.weapon, true, true), this.damage);
			}
		}
		// Type 26 hunts on the server. It rides 1 block above its target every tick, and every
		// data1 ticks it drops a kind 98 ball at that target from 7 blocks up.
		if (type == 26) {
			if (!field_70170_p.field_72995_K) {
				if (this.move_target_entity != null)
					func_70107_b(this.move_target_entity.field_70165_t, this.move_target_entity.field_70163_u + 1D,
							this.move_target_entity.field_70161_v);
				if (this.data1 > 0 && time % this.data1 == 0) {
					// A new target is chosen only on firing ticks, at random from mobs within
					// data2.
					if (this.move_target_entity == null) {
						List<EntityLivingBase> entitys = MMM.findMobs(this, this.data2);
						if (!entitys.isEmpty())
							this.move_target_entity = MMM.getRandomItemFromList(entitys);
					}
					// The ball gets a random offset of -2..3 on x and z. It is spawned only when
					// there is an owner, but the dead-target check below still runs.
					if (this.move_target_entity != null) {
						int dx = 3 - field_70170_p.field_73012_v.nextInt(6);
						int dz = 3 - field_70170_p.field_73012_v.nextInt(6);
						if (this.player != null) {
							EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this.player, (int) this.damage,
									this.elements, 98, this.move_target_entity);
							ball.field_70165_t = this.move_target_entity.field_70165_t + dx;
							ball.field_70163_u = this.move_target_entity.field_70163_u + 7D;
							ball.field_70161_v = this.move_target_entity.field_70161_v + dz;
							ball.field_70159_w = 0D;
							ball.field_70181_x = -0.2F;
							ball.field_70179_y = 0D;
							ball.penetrateBlockYPos = true;
							ball.penetrateY = (int) (this.move_target_entity.field_70163_u - 4D);
							ball.playerSound();
							field_70170_p.func_72838_d(ball);
						}
						// A dead target is cleared only on a firing tick, after the shot. Until
						// the next period the object keeps riding the dead mob's position, and a
						// new target is picked on the period after that.
						if (this.move_target_entity.field_70128_L)
							this.move_target_entity = null;
					}
				}
			}

			// Client copies never get a target, since it is set only on the server, so the smoke
			// puffs every data1 ticks appear at random offsets 7 blocks above the object itself.
			if (field_70170_p.field_72995_K) {
				int dx = 3 - field_70170_p.field_73012_v.nextInt(6);
				int dz = 3 - field_70170_p.field_73012_v.nextInt(6);
				float fx = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				float fy = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				float fz = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.light,
						field_70165_t,
						field_70163_u,
						field_70161_v,
						fx,
						fy,
						fz,
						2F);
				if (this.data1 > 0 && time % this.data1 == 0)
					FXHelp.deadSmoke(field_70170_p, field_70165_t + dx, field_70163_u + 7, field_70161_v + dz);
			}
		}
		// Type 27 is a dark well. It sinks 0.3 per tick while the block below is air. It pulls
		// visible mobs within data2 and damages those within 4 blocks every data1 ticks. The
		// client draws red arcs and dark particles.
		if (type == 27) {
			if (field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1,
					(int) this.field_70161_v) == Blocks.field_150350_a)
				field_70163_u -= 0.3F;
			if (this.data2 > 0) {
				List<EntityLivingBase> list = MMM.findMobs(this, this.data2);
				// The pull is 0.04 per axis per tick, twice the strength of type 5; NotTowable
				// mobs are not pulled but can still be damaged.
				double power = 0.04F;
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase entity = list.get(s);
					if (entity.func_70685_l(this)) {
						if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
							entity.field_70159_w += field_70165_t - entity.field_70165_t < 0D ? -power : power;
							entity.field_70181_x += (field_70163_u + field_70131_O / 2F) - entity.field_70163_u < 0D
									? -power : power;
							entity.field_70179_y += field_70161_v - entity.field_70161_v < 0D ? -power : power;
						}
						// The distance is measured to the object's position; inside 4 blocks
						// non-bosses take 1.3 times damage and bosses take the plain amount.
						if (this.data1 > 0 && time % this.data1 == 0)
							if ((this.player != null) && entity.func_70011_f(this.field_70165_t,
									this.field_70163_u,
									this.field_70161_v) < 4.0D)
								if (!MMM.isEntityBoss(entity))
									entity.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype,
											this.weapon, true, true), this.damage * 1.3F);
								else
									entity.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype,
											this.weapon, true, true), this.damage);
					}
				}
			}
			if (field_70170_p.field_72995_K) {
				if (field_70170_p.field_73012_v.nextInt(8) == 0) {
					Vector3 vec = Vector3.fromEntityCenter(this);
					// The arc end points use findRandomXZ, so each arc reaches 9 to 15 blocks out
					// on x and z and -3..3 on y; arcs appear on about one client tick in eight.
					Vector3 endVec = vec.copy().add(findRandomXZ(),
							field_70170_p.field_73012_v.nextInt(4) - field_70170_p.field_73012_v.nextInt(4), findRandomXZ());
					ManaMetalMod.proxy.dolightningFX(field_70170_p, vec, endVec, 2F, 0xAF0E00, 0xFFFFFF, 0.1F);
				}
				float fx = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				float fy = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				float fz = (field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.3F;
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.dark,
						field_70165_t,
						field_70163_u,
						field_70161_v,
						fx,
						fy,
						fz,
						1F);
			}
		}
		if (type == 28) {
		}
		// Type 29 is a shikigami field that needs an owner. On the server, every data1 ticks it
		// strikes around one random mob within data3. On tick 1200 it clears fire-disabled and
		// silence from players within the B206 spell range.
		if (type == 29) {
			field_70158_ak = true;
			if (this.player != null) {
				if (this.data1 > 0 && time % this.data1 == 0) {
					if (!field_70170_p.field_72995_K) {
						List<EntityLivingBase> aoe = MMM.findMobs(this, this.data3);
						if (!aoe.isEmpty()) {
							EntityLivingBase target = MMM.getRandomItemFromList(aoe);
							// The blast is centred on the chosen target, not on this object, with
							// a 2 block radius.
							List<EntityLivingBase> list = MMM.findMobs(target.field_70170_p,
									target.field_70165_t, target.field_70163_u,
									target.field_70161_v, 2D);
							int size = list.size();
							for (int s = 0; s < size; s++) {
								EntityLivingBase temp = list.get(s);
								// Each mob in the blast is hit three times in a row, then gets
								// paper shikigami raised through addPotionUpLV with data2 and 4.
								for (int z = 0; z < 3; z++)
									temp.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype,
											this.weapon, true, true),
											this.damage);
								PotionEffectM3.addPotionUpLV(temp, PotionM3.potionPaperShikigami, this.data2, 4);
							}
							target.func_85030_a(
									MMM.getMODID() + ":starexp",
									3.0F,
									1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.4F);
							// tx and tz are 0.5 - 2 * nextFloat, between -1.5 and 0.5; the effect
							// packet and the child share this offset.
							float tx = 0.5F - this.field_70170_p.field_73012_v.nextFloat() * 2,
									tz = 0.5F - this.field_70170_p.field_73012_v.nextFloat() * 2;
							PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(10, target.field_70165_t + tx,
									target.field_70163_u,
									target.field_70161_v + tz, 0, 0, 0),
									new NetworkRegistry.TargetPoint(
											MMM.getDimensionID(field_70170_p),
											target.field_70165_t, target.field_70163_u,
											target.field_70161_v, 32D));
							// The child, type 51, lives 175 ticks with 5% of the damage (2000
							// becomes 100). It takes the attack data and all three data ints, so
							// it slows mobs on the same period.
							EntityMagicObject obj = new EntityMagicObject(
									this.player.field_70170_p,
									175,
									51,
									this.damage * 0.05F, this.player);
							obj.func_70080_a(target.field_70165_t + tx, target.field_70163_u + 1D,
									target.field_70161_v + tz, 0, 0);
							obj.weapon = this.weapon;
							obj.spelltype = this.spelltype;
							obj.elements = this.elements;
							obj.data1 = this.data1;
							obj.data2 = this.data2;
							obj.data3 = this.data3;
							if (!this.player.field_70170_p.field_72995_K)
								this.player.field_70170_p.func_72838_d(obj);
						}
					}
				}
				// This runs only if Life is at least 1200, because the object ends at time Life +
				// 1.
				if (time == 1200)
					if (!this.field_70170_p.field_72995_K) {
						Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.B206_StarBash);
						List<EntityPlayer> list = MMM
								.findPlayers(this.field_70170_p, field_70165_t, field_70163_u,
										field_70161_v, spell.range);
						int size = list.size();
						for (int s = 0; s < size; s++) {
							ManaMetalModRoot roottemp = MMM.getEntityNBT(list.get(s));
							if (roottemp != null) {
								PotionEffectM3.removePotion(roottemp, PotionM3.potionFireDisabled);
								PotionEffectM3.removePotion(roottemp, PotionM3.potionSilence);
							}
						}
					}
			}
		}

		// Type 30 hits mobs within data1 every data3 ticks with an owner, plus a sound and one
		// blood particle. data3 0 skips the whole branch.
		if ((type == 30) && (this.data3 > 0)) {
			if ((time % this.data3 == 0) && (this.player != null)) {
				List<EntityLivingBase> entitys = MMM.findMobs(this, this.data1);
				if (!entitys.isEmpty()) {
					AttackType.attackListEntityMob(entitys, AttackType.getDamage(this.player, this.elements, this.spelltype,
							this.weapon, true, true), this.damage);
					// The pitch is 1 + (-0.5 - nextFloat), which falls between -0.5 and 0.5.
					func_85030_a(MMM.getMODID() + ":da03", 1.0F,
							1.0F + (-0.5F - field_70170_p.field_73012_v.nextFloat()));
					if (field_70170_p.field_72995_K)
						FXHelp.spawnParticle(
								field_70170_p, Particle.blood, field_70165_t, field_70163_u, field_70161_v,
								(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
								this.field_70146_Z.nextFloat() * 0.3F,
								(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F, 2.0F);
				}
			}
		}
		// Type 31 damages players and IFriendly entities within 2 blocks every 4 ticks. It also
		// adds vanilla potion id 2 for 100 ticks at amplifier 2.
		if (type == 31) {
			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.red_bubble,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			if (time % 4 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						entity.func_70097_a(DamageSource.field_76376_m,
								this.damage);
						entity.func_70690_d(new PotionEffect(2, 100, 2));
					}
				}
			}
		}
		// Types 32 and 33 are delayed blasts with a render distance weight of 4 and no frustum
		// culling. After 260 ticks type 32 deals 20000 chaos damage to players within 4 blocks and
		// ends, then triggers a small fake explosion. Life must exceed 260 for this to happen.
		if (type == 32) {
			this.field_70155_l = 4D;
			field_70158_ak = true;
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.magic,
						this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						2.0F);
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.shining,
						this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v,
						0,
						1,
						0,
						3F);
			}
			if (this.time > 260) {
				AttackType.attackListEntityPlayer(
						MMM.findPlayers(this, 4),
						AttackType.ChaosDamage, 20000F);
				func_70106_y();
				MMM.fakeExplosion(this.field_70170_p, this, 1, 1F, false);
			}
		}
		// Type 33 shows the same visuals, but after 260 ticks it hits only players more than 6
		// blocks away (up to 100) for 20000 chaos damage. Players inside 6 blocks are not touched.
		if (type == 33) {
			this.field_70155_l = 4D;
			field_70158_ak = true;
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.magic,
						this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						2.0F);
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.shining,
						this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v,
						0,
						1,
						0,
						3F);
			}
			if (this.time > 260) {
				MMM.fakeExplosion(this.field_70170_p, this, 1, 1F, false);

				List<EntityLivingBase> list = MMM.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
						field_70161_v, 100);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (func_70032_d(entity) > 6F)
						if (entity instanceof EntityPlayer) {
							entity.func_70097_a(AttackType.ChaosDamage, 20000F);
							if (M3Config.DEBUG)
								MMM.addMessage(((EntityPlayer) entity), "attack ChaosDamage");
						}
				}
				func_70106_y();
			}
		}
		if (type == 34) {
		}
		// Types 35 and 36 reset time every tick, so they never reach Life and never expire by age;
		// they only draw magic or dark particles half a block up.
		if (type == 35) {
			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.magic,
						this.field_70165_t,
						this.field_70163_u + 0.5D,
						this.field_70161_v,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						2.0F);
			this.time = 0;
		}
		if (type == 36) {
			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.dark,
						this.field_70165_t,
						this.field_70163_u + 0.5D,
						this.field_70161_v,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						2.0F);
			this.time = 0;
		}
		// Type 37 acts when time passes 50 and then resets it, so it runs every 51 ticks and never
		// expires by age. With an owner, the server fires a homing dark ball at the nearest player
		// within 8.
		if ((type == 37) && (this.time > 50)) {

			this.time = 0;

			if (!field_70170_p.field_72995_K)
				if (this.player != null) {
					// The nearest player within 8 blocks becomes the ball's target. The ball
					// starts 2 blocks up with a small upward speed, and the Dark sound reaches 16
					// blocks.
					EntityPlayer player = MMM.findPlayer(this, 8D);
					if (player != null) {
						EntityMagicBallNew ball = new EntityMagicBallNew(
								field_70170_p,
								this.player,
								(int) this.damage,
								ManaElements.Dark,
								0,
								player);
						ball.field_70165_t = field_70165_t;
						ball.field_70163_u = field_70163_u + 2D;
						ball.field_70161_v = field_70161_v;
						ball.field_70159_w = 0D;
						ball.field_70181_x = 0.1F;
						ball.field_70179_y = 0D;
						MMM.playSoundFromServer(
								field_70170_p,
								ManaElements.getElementsSounds(ManaElements.Dark),
								field_70165_t,
								field_70163_u,
								field_70161_v,
								1D,
								1D,
								16D);
						field_70170_p.func_72838_d(ball);
					}
				} else {
					// Without an owner it searches living entities within 20 for a
					// MobDunageonHeroTemple of type 4 and adopts the first match as owner, so
					// later periods fire.
					List<EntityLivingBase> list = MMM.findLivingBase(this, 20D);
					for (int s = 0; s < list.size(); s++)
						if (list.get(s) instanceof MobDunageonHeroTemple) {
							MobDunageonHeroTemple dragon = (MobDunageonHeroTemple) list
									.get(s);
							if (dragon.type == 4) {
								this.player = dragon;
								break;
							}
						}
				}
		}
		// Type 38 is a delay: after 99 ticks the server spawns a type 39 object with the same
		// Life, damage and owner and sends effect 3, and this object ends. The data ints are not
		// passed on.
		if (type == 38)
			if (time > 99) {
				// Life is a float, so it is cast back to int for the child's constructor.
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, (int) this.Life, 39,
						this.damage, this.player);
				obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
				if (!field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(obj);
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(3, this.field_70165_t,
							this.field_70163_u,
							this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(
									MMM.getDimensionID(field_70170_p),
									field_70165_t, field_70163_u, field_70161_v, 32D));
				}
				func_70106_y();
			}
		// Type 39 is a guardian barrier: every data3 ticks it boosts players within data1 and may
		// fire at an enemy. The client draws sparks, four flames 1.5 blocks out on each axis, and
		// a tornado of magic particles.
		if (type == 39) {
			if ((time % 100) == 0)
				func_85030_a(MMM.getMODID() + ":p2", 1, 1);
			if (field_70170_p.field_72995_K) {
				if ((time % 3) == 0)
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.fireworksSpark,
							this.field_70165_t + (0.5F - this.field_70146_Z.nextFloat()),
							this.field_70163_u + 1.8F,
							this.field_70161_v + (0.5F - this.field_70146_Z.nextFloat()));

				FXHelp.spawnParticle(
						field_70170_p,
						Particle.flame,
						this.field_70165_t + 1.5D,
						this.field_70163_u + 1.0D,
						this.field_70161_v);

				FXHelp.spawnParticle(
						field_70170_p,
						Particle.flame,
						this.field_70165_t - 1.5D,
						this.field_70163_u + 1.0D,
						this.field_70161_v);

				FXHelp.spawnParticle(
						field_70170_p,
						Particle.flame,
						this.field_70165_t,
						this.field_70163_u + 1.0D,
						this.field_70161_v + 1.5D);

				FXHelp.spawnParticle(
						field_70170_p,
						Particle.flame,
						this.field_70165_t,
						this.field_70163_u + 1.0D,
						this.field_70161_v - 1.5D);

				FXHelp.spawnParticleTornado(
						field_70170_p,
						Particle.magic,
						this.time,
						this.field_70165_t - 0.5D,
						this.field_70163_u,
						this.field_70161_v - 0.5D,
						this.field_70165_t - 0.5D,
						this.field_70163_u,
						this.field_70161_v - 0.5D,
						0.75F,
						0,
						0.35D,
						0);

			}
			// Each player within data1 gains 250 mana and a barrier guardian stack raised with
			// data2 and 14; data3 0 turns the period off.
			if (this.data3 > 0 && time % this.data3 == 0) {
				List<EntityPlayer> list = MMM
						.findPlayers(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, this.data1);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityPlayer entity = list.get(s);
					ManaMetalModRoot root = MMM.getEntityNBT(entity);
					if (root != null) {
						root.mana.addPower(250);
						PotionEffectM3.addPotionUpLV(root,
								PotionM3.potionBarrierGuardian, this.data2, 14);
					}
				}
				if (this.player != null) {
					// The career check casts the owner to EntityPlayer, so this step needs a
					// player owner; a Curseman owner gains 1 magic soul power per period.
					ManaMetalModRoot root = MMM.getEntityNBT(this.player);
					if (root != null)
						if (CareerCore.getPlayerCarrer((EntityPlayer) this.player) == CareerCore.Curseman)
							EventSpell.addMagicSoulPower(root, 1);
				}

				if (this.player != null)
					if (!field_70170_p.field_72995_K)
						if (this.fire0 > 0) {
							// Shots are limited by fire0. The target is the entity the owner
							// returns from func_110144_aD, if it is alive and within the A203 aoe
							// range, or else a random mob in that range.
							Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.A203_GuardianBarrier);
							EntityLivingBase target = null;
							if ((this.player.func_110144_aD() != null) && (!this.player.func_110144_aD().field_70128_L))
								if (func_70032_d(this.player.func_110144_aD()) < spell.aoe_range)
									target = this.player.func_110144_aD();
							if (target == null)
								target = MMM
										.getRandomItemFromList(MMM.findMobs(this,
												spell.aoe_range));
							if (target != null) {
								// fire0 goes down only when a target exists, so periods without an
								// enemy do not spend a shot.
								this.fire0--;
								EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,
										this.player,
										(int) this.damage, this.elements, 0, target);
								ball.field_70165_t = field_70165_t;
								ball.field_70163_u = field_70163_u + 1D;
								ball.field_70161_v = field_70161_v;
								ball.field_70159_w = 0D;
								ball.field_70181_x = 0.6000000238418579D;
								ball.field_70179_y = 0D;
								ball.elements = spell.elements;
								ball.weapon = spell.weapon;
								ball.spelltype = spell.spelltype;
								ball.playerSound();
								if (!field_70170_p.field_72995_K)
									field_70170_p.func_72838_d(ball);
							}
						}
			}
		}
		// Type 40 is a pickup: it acts only when its own owner comes within 2 blocks. It gives
		// resource and potions, advances the herbal stack, removes the owner's type-40 objects
		// nearby, and ends.
		if ((type == 40) && (this.player != null)) {
			List<EntityPlayer> list = MMM.findPlayers(this, 2);
			int size = list.size();
			for (int s = 0; s < size; s++)
				if (list.get(s) == this.player) {
					ManaMetalModRoot root = MMM.getEntityNBT(this.player);
					if (root != null) {
						// By default career_resource[0] is capped at 10 and gains up to 3; with
						// passive LV2 the cap is 20 and the gain up to 5. For example 8 with cap
						// 10 becomes 10, because the third step is stopped by the cap.
						int max = 10, replenish = 3, maxEffect = 4;

						if (EventSpell.getPassiveSpillLV2(root) > 0) {
							max = 20;
							replenish += 2;
							maxEffect += 2;
						}
						for (int power = 0; power < replenish; power++)
							if (root.carrer.career_resource[0] < max)
								root.carrer.career_resource[0]++;
						// The track potion is raised with data1 and capped at maxEffect, 4
						// normally or 6 with the passive.
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionJunterTrack, this.data1,
								maxEffect);
						// With the passive the owner also gets H3 for data2, at level 1 under the
						// bottomLeft specialization and level 0 otherwise.
						if (EventSpell.getPassiveSpillLV2(root) > 0) {
							if (root.specialization
									.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft))
								PotionEffectM3.addPotion(root, PotionM3.potionH3, this.data2, 1);
							else
								PotionEffectM3.addPotion(root, PotionM3.potionH3, this.data2, 0);
						}
						PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(root,
								PotionM3.potionHerbalSpecialization);
						if (effect != null) {
							// The herbal stack rises to at most 9, and every pickup resets its
							// timer to data3.
							if (effect.LV < 9)
								effect.LV++;
							effect.TIME = this.data3;
							// At exactly level 3, cooldown slots 2 and 3 shrink by one full
							// SilverGun and BurstJavelin cooldown, and each is floored at 0.
							if (effect.LV == 3) {
								Spell spell1 = SpellData.getData(CareerCore.Hunter,
										SpellID.A102_SilverGun);
								Spell spell2 = SpellData.getData(CareerCore.Hunter,
										SpellID.A103_BurstJavelin);
								root.carrer.getSpellCD_LV1()[2] -= spell1.CD;
								root.carrer.getSpellCD_LV1()[3] -= spell2.CD;
								if (root.carrer.getSpellCD_LV1()[2] < 0)
									root.carrer.getSpellCD_LV1()[2] = 0;
								if (root.carrer.getSpellCD_LV1()[3] < 0)
									root.carrer.getSpellCD_LV1()[3] = 0;
							}
							// At level 6, players in HealLilyValley range get herbal essence for
							// data3 and the owner's mana is refilled to max. With upperLeft the
							// stack is removed and the owner gets 3000 temporary HP (300) plus the
							// same cooldown cut.
							if (effect.LV == 6) {
								Spell spell = SpellData.getData(CareerCore.Hunter,
										SpellID.A104_HealLilyValley);
								PotionEffectM3.addPotionList(MMM.findPlayers(this,
										spell.range), PotionM3.potionHerbalEssence, this.data3, 0);
								root.mana.addPower(root.mana.getMagicMax());
								if (root.specialization
										.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft)) {
									PotionEffectM3.removePotion(root, PotionM3.potionHerbalSpecialization);
									root.carrer.addTemporaryHP(TemporaryHP.Specialization_Hunter_1_1, 3000, 300);
									Spell spell1 = SpellData.getData(CareerCore.Hunter,
											SpellID.A102_SilverGun);
									Spell spell2 = SpellData.getData(CareerCore.Hunter,
											SpellID.A103_BurstJavelin);
									root.carrer.getSpellCD_LV1()[2] -= spell1.CD;
									root.carrer.getSpellCD_LV1()[3] -= spell2.CD;
									if (root.carrer.getSpellCD_LV1()[2] < 0)
										root.carrer.getSpellCD_LV1()[2] = 0;
									if (root.carrer.getSpellCD_LV1()[3] < 0)
										root.carrer.getSpellCD_LV1()[3] = 0;
								}
							}
						}
						// The search runs before this object ends, so it finds itself and marks
						// itself dead along with every other type-40 object of the same owner
						// within 64 blocks.
						List<Entity> list2 = MMM.findEntity(this, 64);
						for (int z = 0; z < list2.size(); z++)
							if ((list2.get(z) instanceof EntityMagicObject)) {
								EntityMagicObject temp = (EntityMagicObject) list2.get(z);
								if ((temp.type == 40) && (temp.player != null)) {
									if (temp.player == this.player)
										list2.get(z).func_70106_y();
								}
							}
						// Career data is pushed to the client after all the resource, cooldown and
						// HP changes, then the Hunter area effect is spawned for the owner.
						root.carrer.send2();
						EventSpell.spawnArea(root.carrer, CareerCore.Hunter, 0, (EntityPlayer) this.player);
					}
					if (root.specialization
							.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
						this.player.func_70690_d(new PotionEffect(1, 200, 1));
					else
						this.player.func_70690_d(new PotionEffect(1, 100, 0));

					func_85030_a(MMM.getMODID() + ":bowc", 1, 1);
					// The break leaves the player loop, since the pickup has already been used.
					func_70106_y();
					break;
				}
		}
		// Type 41 drains: every data1 ticks with an owner, mobs within data2 are hit without
		// knockback. If any were found the owner heals data3 once, however many mobs were hit.
		if (type == 41) {
			if ((this.data1 > 0) && (time % this.data1 == 0) && (this.player != null)) {
				List<EntityLivingBase> entitys = MMM.findMobs(this, this.data2);
				if (!entitys.isEmpty()) {
					int size = entitys.size();
					for (int s = 0; s < size; s++) {
						MMM.attackEntityNoKnockBack(entitys.get(s), AttackType.getDamage(this.player, this.elements, this.spelltype,
								this.weapon, true, true), this.damage);
					}
					func_85030_a(MMM.getMODID() + ":da03", 1.0F, 1.3F);
					this.player.func_70691_i(this.data3);
				}
			}
		}
		// Type 42 is a gravity well that sinks 0.3 per tick while its own block is air. The client
		// draws dark particles and yellow arcs about one tick in eight.
		if (type == 42) {
			if (field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u,
					(int) this.field_70161_v) == Blocks.field_150350_a)
				field_70163_u -= 0.3F;
			if (field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.dark,
						field_70165_t,
						field_70163_u + 0.5D,
						field_70161_v,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						2F);
				if (field_70170_p.field_73012_v.nextInt(8) == 0) {
					Vector3 vec = Vector3.fromEntityCenter(this);
					Vector3 endVec = vec.copy().add(findRandomXZ(),
							field_70170_p.field_73012_v.nextInt(4) - field_70170_p.field_73012_v.nextInt(4), findRandomXZ());
					ManaMetalMod.proxy.dolightningFX(field_70170_p, vec, endVec, 2F, 0xF6FF00, 0xFFFFFF, 0.1F);
				}

			}
			if (!field_70170_p.field_72995_K) {
				List<EntityLivingBase> list = MMM.findMobs(this, 16D);
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase entity = list.get(s);
					// Every mob within 16 gets 0.04 per axis toward the centre each tick, with no
					// line-of-sight or NotTowable check, unlike types 5 and 27.
					entity.field_70159_w += field_70165_t - entity.field_70165_t < 0D ? -0.04D : 0.04D;
					entity.field_70181_x += (field_70163_u + field_70131_O / 2F) - entity.field_70163_u < 0D
							? -0.04D : 0.04D;
					entity.field_70179_y += field_70161_v - entity.field_70161_v < 0D ? -0.04D : 0.04D;
					// Every data2 ticks, mobs closer than data3 take owner damage and vanilla
					// potion id 2 for data1 × 20 ticks (data1 seconds) at amplifier 1.
					if (this.data2 > 0 && time % this.data2 == 0)
						if (entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v) < this.data3
								&& this.player != null) {
							entity.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype,
									this.weapon, true, true), this.damage);
							entity.func_70690_d(new PotionEffect(2, this.data1 * 20, 1));
						}
				}
			}
		}
		// Type 43 draws black smoke at integer offsets of -2..2. Every data1 ticks it hits mobs
		// within data2 and gives them potionBT5 for data3.
		if (this.type == 43) {
			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.smoke_black,
						field_70165_t + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3),
						field_70163_u + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3),
						field_70161_v + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3));
			if (this.data1 > 0 && time % this.data1 == 0) {
				List<EntityLivingBase> entitys = MMM.findMobs(this, this.data2);
				if (!entitys.isEmpty()) {
					AttackType.attackListEntityMob(entitys, AttackType.getDamage(this.player, this.elements, this.spelltype,
							this.weapon, true, true), this.damage);
					PotionEffectM3.addPotionList(entitys, PotionM3.potionBT5, this.data3, 0);
				}
			}
		}
		// Type 45 is an expanding frost ring. time goes up a second time here, so the radius time
		// / 10 grows by 0.2 per tick, and the expiry check sees the doubled count, so the ring
		// lasts about half of Life in ticks.
		if (type == 45) {
			this.time++;
			double dist = this.time / 10F;
			int timeeffect = this.data1 * 20;
			if (!field_70170_p.field_72995_K) {
				if (this.time % 5 == 0) {
					// Because time is always even when checked, time % 5 == 0 only at multiples of
					// 10, which is once every 5 ticks. The hit box is widened by dist on x and z
					// and by 1 on y; at time 40 it reaches 4 blocks out.
					AxisAlignedBB aabb = field_70121_D.func_72314_b(dist, 1D, dist);
					List<Entity> list = field_70170_p
							.func_72872_a(EntityLivingBase.class, aabb);
					// Players, IFriendly entities and the owner are skipped. A hit that lands adds
					// ice cold for data1 and vanilla potion id 2 for data1 seconds at amplifier 2.
					for (Entity target : list)
						if ((!(target instanceof IFriendly)) && (!(target instanceof EntityPlayer)))
							if ((target != this.player) && (target instanceof EntityLivingBase))
								if (target.func_70097_a(AttackType.getDamage(this.player, this.elements,
										this.spelltype, this.weapon, true, true), this.damage)) {
									PotionEffectM3.addPotion((EntityLivingBase) target,
											PotionM3.potionIceCold, this.data1, 0);
									((EntityLivingBase) target).func_70690_d(new PotionEffect(2, timeeffect, 2));
								}
				}
			}
			double x = Math.sin(this.time / 10F);
			double z = Math.cos(this.time / 10F);
			// Sixteen particles spaced π/8 apart make a full circle of radius time / 10. The phase
			// also turns with time, so the ring rotates as it grows.
			double step = Math.PI / 8D;
			if (this.field_70170_p.field_72995_K)
				for (int s = 0; s < 16; s++) {
					x = Math.sin(this.time / 10F + step * s) * (this.time / 10F);
					z = Math.cos(this.time / 10F + step * s) * (this.time / 10F);
					FXHelp.spawnParticle(field_70170_p, Particle.ice, field_70165_t + x,
							field_70163_u + 0.33D, field_70161_v + z, 0D, 0.1D, 0D, -1);
				}
		}
		// Type 46: every data1 ticks, players and IFriendly entities within data2 heal by damage,
		// lose silence and gain potionBook1 for data3. It plays a sound every 100 ticks.
		if (type == 46) {
			if ((time % 100) == 0)
				func_85030_a(MMM.getMODID() + ":p2", 1, 1);
			if (field_70170_p.field_72995_K)
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.shining,
						field_70165_t + field_70170_p.field_73012_v.nextFloat()
								- field_70170_p.field_73012_v.nextFloat(),
						field_70163_u + 1D + field_70170_p.field_73012_v.nextFloat()
								- field_70170_p.field_73012_v.nextFloat(),
						field_70161_v + field_70170_p.field_73012_v.nextFloat()
								- field_70170_p.field_73012_v.nextFloat());
			if (this.data1 > 0 && time % this.data1 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, this.data2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						entity.func_70691_i(this.damage);
						PotionEffectM3.removePotion(entity, PotionM3.potionSilence);
						PotionEffectM3.addPotion(entity, PotionM3.potionBook1, this.data3, 0);
					}
				}
			}
		}
		// Type 47 is an arrow storm: poison haze, rising needles and dark particles on the client,
		// plus a bow sound on both sides every tick.
		if (type == 47) {
			field_70158_ak = true;
			if (field_70170_p.field_72995_K) {
				// 8 - nextInt(18) spreads the haze over -9..8 on x, and 8 - nextInt(17) over -8..8
				// on z.
				for (int s = 0; s < 10; s++)
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.poison,
							field_70165_t + 8.0D - field_70170_p.field_73012_v.nextInt(18),
							field_70163_u + field_70170_p.field_73012_v.nextFloat() / 2,
							field_70161_v + 8.0D - field_70170_p.field_73012_v.nextInt(17),
							0,
							0,
							0,
							3F);

				for (int s = 0; s < 3; s++) {
					float dx = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float sx = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.1F;
					float sz = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.1F;
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.FlyNeedle,
							field_70165_t + dx,
							field_70163_u + 1.5D,
							field_70161_v + dz,
							sx,
							0.8F,
							sz,
							4F);
				}
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.dark,
						field_70165_t,
						field_70163_u + 0.9F,
						field_70161_v,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						(-0.5F + this.field_70146_Z.nextFloat()) * 0.3F,
						1.5F);
			}
			func_85030_a("random.bow", 1F, 1.0F + field_70170_p.field_73012_v.nextFloat() * 0.3F);
			if (this.player != null) {
				if ((this.data3 != 0) && (this.time % this.data3 == 0)) {
					// The potion time is data1 × 0.05, truncated: data1 200 gives 10, and anything
					// under 20 gives 0.
					int potionEffectTime = (int) (this.data1 * 0.05F);
					List<EntityLivingBase> entitys = new ArrayList<EntityLivingBase>();
					List<EntityLivingBase> tragetattack = new ArrayList<EntityLivingBase>();
					// The box is plus or minus data2 on x and z and from 3 below to 10 above; only
					// EntityMob or IMob instances that can see the object are kept.
					AxisAlignedBB axisalignedbb = AxisAlignedBB.func_72330_a(
							this.field_70165_t - this.data2, this.field_70163_u - 3D,
							this.field_70161_v - this.data2,
							this.field_70165_t + this.data2, this.field_70163_u + 10D,
							this.field_70161_v + this.data2);
					entitys = field_70170_p
							.func_72872_a(EntityLivingBase.class, axisalignedbb);
					if (!entitys.isEmpty()) {
						for (int s = 0; s < entitys.size(); s++)
							if (((entitys.get(s) instanceof EntityMob)
									|| (entitys.get(s) instanceof IMob))
									&& (entitys.get(s).func_70685_l(this)))
								tragetattack.add(entitys.get(s));
					}
					for (int s = 0; s < tragetattack.size(); s++)
						PotionEffectM3.addPotion(tragetattack.get(s), PotionM3.potionC5, potionEffectTime,
								0);

					AttackType.attackListEntityMob(
							tragetattack,
							AttackType.getDamage(this.player, this.elements, this.spelltype,
									this.weapon, true, true), this.damage);
				}
				// Every owned tick it drops 5 kind 27 balls from 9 blocks up at offsets of
				// -11..12, falling at 1.2 per tick; only the server spawns them.
				for (int s = 0; s < 5; s++) {
					int dx = 12 - this.field_70170_p.field_73012_v.nextInt(24);
					int dz = 12 - this.field_70170_p.field_73012_v.nextInt(24);
					EntityMagicBallNew arrow = new EntityMagicBallNew(
							field_70170_p,
							this.player,
							(int) this.damage, this.elements, 27,
							(EntityLivingBase) null);
					arrow.field_70165_t = this.field_70165_t + dx
							+ (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					arrow.field_70163_u = this.field_70163_u + 9D;
					arrow.field_70161_v = this.field_70161_v + dz
							+ (0.5D - this.field_70170_p.field_73012_v.nextFloat());
					arrow.field_70159_w = 0D;
					arrow.field_70181_x = -1.2000000476837158D;
					arrow.field_70179_y = 0D;
					arrow.particle = null;
					arrow.setSize(1.25F);
					arrow.setImpactFX(false);
					arrow.sound = true;
					arrow.setSpaceTextureID(26);
					arrow.elements = this.elements;
					arrow.weapon = this.weapon;
					arrow.spelltype = this.spelltype;
					if (!field_70170_p.field_72995_K)
						field_70170_p.func_72838_d(arrow);
				}
			}
		}
		if (this.type == 48) {
		}
		if (this.type == 49) {
		}
		// Type 50 detonates once it is 80 ticks old, on the owner's server side. The explosion has
		// radius data1 and uses the owner's attack data, and a type 49 object then carries damage,
		// attack data and data1 on for 600 ticks.
		if (type == 50)
			if ((this.player != null) && !this.player.field_70170_p.field_72995_K && this.time > 79) {
				MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v, this.data1, this.damage, false,
						this.player, this.elements, this.spelltype,
						this.weapon, ExplodeType.magic2, 16, ExplodeSize.Middle, null,
						0, 0);
				// Type 49 has no per-tick branch of its own; it acts only when charm_power is
				// called on it.
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, 600, 49,
						this.damage, this.player);
				obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
				obj.spelltype = this.spelltype;
				obj.weapon = this.weapon;
				obj.elements = this.elements;
				obj.data1 = this.data1;
				this.field_70170_p.func_72838_d(obj);
				func_70106_y();
			}

		// Type 51 is the child of type 29: every data1 ticks with an owner, mobs within 2 blocks
		// are hit and get the vanilla Potion.field_76421_d for data2 seconds at amplifier 1.
		if (type == 51) {
			field_70158_ak = true;
			if ((this.player != null) && this.data1 > 0 && time % this.data1 == 0) {
				List<EntityLivingBase> entitys = MMM.findMobs(this, 2D);
				if (!entitys.isEmpty()) {
					int size = entitys.size();
					for (int s = 0; s < size; s++) {
						EntityLivingBase mob = entitys.get(s);
						mob.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype,
								this.weapon, true, true), this.damage);
						mob.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), this.data2 * 20, 1));
					}
				}
			}
		}
		if (type == 52) {
		}
		if (type == 53) {
		}
		if (type == 54) {
		}
		// Type 55 is a stronger version of type 15: every 30 ticks it spawns a type 56..58 object
		// 3 blocks up, with a render distance weight of 4 and no culling.
		if (type == 55) {
			this.field_70155_l = 4D;
			field_70158_ak = true;
			if (time % 30 == 0) {
				// 20 - nextInt(41) gives offsets from -20 to 20 inclusive.
				int dx = 20 - this.field_70170_p.field_73012_v.nextInt(41);
				int dz = 20 - this.field_70170_p.field_73012_v.nextInt(41);
				EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 999,
						56 + this.field_70170_p.field_73012_v.nextInt(3), 3000,
						this.player);
				obj.func_70080_a(this.field_70165_t + dx, this.field_70163_u + 3, this.field_70161_v + dz,
						0, 0);
				if (!field_70170_p.field_72995_K)
					this.field_70170_p.func_72838_d(obj);
			}
		}
		// Types 56 to 58 fall 0.15 per tick. Every 5 ticks they hit players and IFriendly entities
		// within 2 blocks for 42500, and they explode with radius 3 and 42500 damage on reaching a
		// non-air block. The 3000 damage passed by the spawner is not used.
		if ((type == 56) || (type == 57) || (type == 58)) {
			this.field_70155_l = 3.5D;
			field_70158_ak = true;
			this.field_70163_u -= 0.15F;
			if (time % 5 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly)
						list.get(s).func_70097_a(
								DamageSource.field_76376_m,
								42500F);
				}
			}

			if (field_70170_p.func_147439_a((int) this.field_70165_t,
					(int) this.field_70163_u,
					(int) this.field_70161_v) != Blocks.field_150350_a) {
				fakeExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, 3, 42500F, 3);
				func_70106_y();
			}
		}
		// Type 59: every 4 ticks, players and IFriendly entities within 2 blocks get fire-disabled
		// and beat for 30, plus vanilla potions id 2 and id 15 for 100 ticks.
		if (type == 59) {
			if (field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.dark,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.lava,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			}
			if (time % 4 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						PotionEffectM3.addPotion(entity,
								PotionM3.potionFireDisabled, 30, 0);
						PotionEffectM3.addPotion(entity, PotionM3.potionBeat, 30, 0);

						entity.func_70690_d(new PotionEffect(2, 100, 0));
						entity.func_70690_d(new PotionEffect(15, 100, 0));
					}
				}
			}
		}
		// Type 60 rises 0.15 per tick. On tick 53, about 8 blocks up, it becomes a type 61 object
		// with Life 5000000 that keeps its damage, owner and data1.
		if (type == 60) {
			this.field_70163_u += 0.15F;
			if (time > 52) {
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, 5000000, 61,
						this.damage, this.player);
				obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
				obj.data1 = this.data1;
				// Only the server spawns the successor, plays the door sound to 64 blocks and
				// sends effect 9 within 64; the object ends on both sides.
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(obj);
					MMM.playSoundFromServer(
							field_70170_p,
							MMM.getMODID() + ":opendoor",
							new Pos(this),
							1.0D,
							1.0D,
							64.0D);
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0F, 0F,
							0F, 0, 0, 0),
							new NetworkRegistry.TargetPoint(
									MMM.getDimensionID(field_70170_p),
									field_70165_t, field_70163_u, field_70161_v, 64D));
				}
				func_70106_y();
			}
		}
		// Type 61 is a long-lived hazard run on the server every second tick. Here damage is a
		// height limit: the first listed player above it is lasered for 10% of max health and the
		// scan stops.
		if (type == 61) {
			this.field_70155_l = 4D;
			field_70158_ak = true;
			if (field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.fire,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.lava,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			}
			if (!field_70170_p.field_72995_K) {
				if (time % 2 == 0) {
					List<EntityPlayer> list = BossMasadabahHard
							.findPlayersNoCreate(this, 100);

					int size = list.size();
					for (int s = 0; s < size; s++) {
						EntityPlayer target = list.get(s);
						// The break means at most one laser per check, whichever branch fires.
						if (target.field_70163_u > this.damage) {
							laserAttack(field_70170_p, target.field_70165_t,
									target.field_70163_u,
									target.field_70161_v, target.func_110138_aP() * 0.1F, target);
							break;
						}

						// Players below data1 are skipped for the 1 in 140 laser; data1 also gates
						// the fireballs and debuffs below.
						if (target.field_70163_u < this.data1)
							continue;
						if (this.field_70170_p.field_73012_v.nextInt(140) == 0) {
							laserAttack(field_70170_p, target.field_70165_t, target.field_70163_u,
									target.field_70161_v, target.func_110138_aP() * 0.1F, target);
							break;
						}
					}
				}
				if (time % 2 == 0) {
					// About once every 130 checks (roughly 260 ticks), data2 is set to a burst of
					// 3 to 6 fireballs.
					if (this.field_70170_p.field_73012_v.nextInt(130) == 0) {
						this.data2 = 3 + this.field_70170_p.field_73012_v.nextInt(4);
					}
					// While shots remain, one 4000 damage Fire ball per check is fired upward at a
					// random player above data1, and data2 counts down. No owner means no shots
					// are spent.
					if (this.data2 > 0) {
						EntityPlayer target = (EntityPlayer) MMM.getRandomItemFromList(
								MMM.findPlayersNoCreate(this, 100F));

						if (target != null) {
							if (target.field_70163_u > this.data1)
								if (this.player != null) {
									EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,
											this.player,
											4000,
											ManaElements.Fire,
											0,
											target);
									ball.field_70165_t = field_70165_t;
									ball.field_70163_u = field_70163_u;
									ball.field_70161_v = field_70161_v;
									ball.field_70159_w = 0D;
									ball.field_70181_x = 0.5D;
									ball.field_70179_y = 0D;
									ball.setSize(1F);
									field_70170_p.func_72838_d(ball);
									ball.playerSound();
									this.data2--;
								}
						}
					}
				}
				// Every 10 ticks there is a 1 in 32 chance that one random player above data1 gets
				// one of six debuffs for 20.
				if (time % 10 == 0)
					if (this.field_70170_p.field_73012_v.nextInt(32) == 0) {
						EntityPlayer target = (EntityPlayer) MMM.getRandomItemFromList(
								MMM.findPlayersNoCreate(this, 100F));
						if (target != null)
							if (target.field_70163_u > this.data1)
								switch (this.field_70170_p.field_73012_v.nextInt(6)) {
								case 0:
									PotionEffectM3.addPotion(target, PotionM3.potionConfusion, 20, 0);
									break;
								case 1:
									PotionEffectM3.addPotion(target, PotionM3.potionCcharm, 20, 0);
									break;
								case 2:
									PotionEffectM3.addPotion(target, PotionM3.potionPoison, 20, 0);
									break;
								case 3:
									PotionEffectM3.addPotion(target, PotionM3.potionBadArmor, 20, 0);
									break;
								case 4:
									PotionEffectM3.addPotion(target, PotionM3.potionMissed, 20, 0);
									break;
								case 5:
									PotionEffectM3.addPotion(target, PotionM3.potionFireDisabled, 20, 0);
									break;
								}
					}
			}
		}
		// Type 62 sinks 0.25 and drifts 0.25 toward negative z each tick. It ends once the block
		// slightly below and behind it is not air, and in debug mode it reports the tick count.
		if (type == 62) {
			this.field_70155_l = 4D;
			field_70158_ak = true;
			field_70163_u -= 0.25D;
			field_70161_v -= 0.25D;

			Block block = field_70170_p.func_147439_a((int) field_70165_t,
					(int) (field_70163_u - 0.1F), (int) (field_70161_v - 0.1F));
			if (block != Blocks.field_150350_a) {
				this.func_70106_y();
				if (M3Config.DEBUG)
					MMM.addMessageWorld(field_70170_p, "time : " + this.time);
			}

		}
		// Type 63 works like type 59 but applies fire-disabled, poison and fire twitch for 30
		// every 4 ticks.
		if (this.type == 63) {
			if (field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.dark,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.lava,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			}
			if (time % 4 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionFireDisabled, 30, 0);
						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionPoison, 30, 0);
						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionFireTwitch, 30, 0);

						// With a BossTimeHard owner that has an hourglass, every entity affected
						// also removes 1 health from that hourglass.
						if (this.player != null)
							if (this.player instanceof BossTimeHard) {
								BossTimeHard boss = (BossTimeHard) this.player;
								if (boss.hourglass != null)
									boss.hourglass.removeHealth(1);
							}

					}
				}
			}
		}
		// Type 64 is an expanding cross on the server: every 20 ticks it places four tall effects
		// along the x and z axes and hits mobs within a radius that grows each step.
		if (this.type == 64)
			if (!field_70170_p.field_72995_K)
				if ((this.time > 0) && (this.time % 20 == 0)) {
					// count starts at 0 on tick 20. Effects sit 1.2 × (count + 1) out and the
					// radius is 2 + 1.2 × count: tick 20 gives 1.2 and 2.0, tick 40 gives 2.4 and
					// 3.2, tick 60 gives 3.6 and 4.4.
					int count = this.time / 20 - 1;

					int[] posx = { 1 + count, 0, -1 - count, 0 };
					int[] posz = { 0, 1 + count, 0, -1 - count };
					float size = 1.2F;

					for (int s = 0; s < 4; s++) {
						float xd = size * posx[s];
						float zd = size * posz[s];
						EntitySkill2DObjFX fx = new EntitySkill2DObjFX(field_70170_p, 6, 11, 3);
						fx.func_70080_a(this.field_70165_t + xd, this.field_70163_u, this.field_70161_v + zd, 0,
								0);
						fx.size = 3F;
						fx.sizeY = 60F;
						field_70170_p.func_72838_d(fx);
					}

					if (this.player != null)
						AttackType.attackListEntityMob(
								MMM.findMobs(this, 2.0F + size * count),
								AttackType.getDamage(this.player, this.elements, this.spelltype,
										this.weapon, true, true), this.damage);
					field_70170_p.func_72956_a(this, MMM.getMODID() + ":lightSkill1", 1.0F,
							(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F
									+ 1.0F);
				}
		// Type 65 only pulls mobs within data2 toward itself on the server, 0.04 per axis per
		// tick, with no sight check, no tag check and no damage.
		if (type == 65)
			if (!field_70170_p.field_72995_K) {
				List<EntityLivingBase> list = MMM.findMobs(this, this.data2);
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase entity = list.get(s);
					entity.field_70159_w += field_70165_t - entity.field_70165_t < 0D ? -0.04D : 0.04D;
					entity.field_70181_x += (field_70163_u + field_70131_O / 2F) - entity.field_70163_u < 0D
							? -0.04D : 0.04D;
					entity.field_70179_y += field_70161_v - entity.field_70161_v < 0D ? -0.04D : 0.04D;
				}
			}
		// Type 66 fires once: on tick Life - 1 it triggers a small fake explosion, may shoot an
		// Entity3DThrowable, and ends.
		if (type == 66) {
			if (field_70170_p.field_72995_K) {
				for (int s = 0; s < 5; s++) {
					float dx = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dy = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.fire,
							field_70165_t,
							field_70163_u,
							field_70161_v,
							dx,
							dy,
							dz,
							0.85F);
				}
			}
			if (time == (this.Life - 1)) {
				MMM.fakeExplosion(this.field_70170_p, this, 1, 1F, true);
				// The shot is fired only if the nearest player within 30 can see the object and an
				// owner exists; it is a kind 38 Fire throwable carrying the damage.
				EntityPlayer target = field_70170_p.func_72977_a(field_70165_t,
						field_70163_u,
						field_70161_v, 30D);

				if ((target != null) &&
						target.func_70685_l(this)) {
					if (this.player != null) {
						Entity3DThrowable arrow = new Entity3DThrowable(field_70170_p, this.player,
								(int) damage, ManaElements.Fire, 38, 400);
						arrow.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F,
								0F);
						// Subtracting -20 adds 20 degrees to the starting pitch.
						arrow.field_70125_A -= -20F;

						// The aim leads the target by one tick of its x and z motion and points
						// 0.8 above its feet, with up to ±0.2 jitter per axis.
						double d0 = (target.field_70165_t + target.field_70159_w) - this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 0.2F;
						double d1 = (target.field_70163_u + 0.800000011920929D) - this.field_70163_u
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 0.2F;
						double d2 = (target.field_70161_v + target.field_70179_y) - this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 0.2F;
						MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						// The heading uses speed 1.5 and inaccuracy 1. The velocity is then cut to
						// 30% when data1 is 1 and to 20% otherwise, so 1.5 becomes 0.45 or 0.3 per
						// tick.
						arrow.func_70186_c(d0, d1, d2, 1.5F, 1F);
						if (this.data1 == 1) {
							arrow.field_70159_w *= 0.30000001192092896D;
							arrow.field_70181_x *= 0.30000001192092896D;
							arrow.field_70179_y *= 0.30000001192092896D;
						} else {
							arrow.field_70159_w *= 0.20000000298023224D;
							arrow.field_70181_x *= 0.20000000298023224D;
							arrow.field_70179_y *= 0.20000000298023224D;
						}
						field_70170_p.func_72838_d(arrow);
					}
				}
				func_70106_y();
			}
		}
		if (type == 67) {
		}
		// Type 68 is a spreading fire that sinks 0.3 per tick while the block below is air. Its
		// radius data1 grows by 1 every 40 ticks, and the client draws data1 × 2 fire and lava
		// pairs each tick.
		if (type == 68) {
			if (field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1,
					(int) this.field_70161_v) == Blocks.field_150350_a)
				field_70163_u -= 0.3F;
			if (time % 40 == 0)
				this.data1++;
			if (field_70170_p.field_72995_K) {
				int coute = this.data1 * 2;
				for (int s = 0; s < coute; s++) {
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.fire,
							field_70165_t
									+ (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v
											.nextFloat()) * this.data1,
							field_70163_u + field_70170_p.field_73012_v.nextFloat()
									* 0.3F,
							field_70161_v
									+ (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v
											.nextFloat()) * this.data1);
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.lava,
							field_70165_t
									+ (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v
											.nextFloat()) * this.data1,
							field_70163_u + field_70170_p.field_73012_v.nextFloat()
									* 0.3F,
							field_70161_v
									+ (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v
											.nextFloat()) * this.data1);
				}
			}
			// Every 3 ticks it plays a fire sound and hits players within data1 for raw damage. A
			// hit that lands adds potiotBlood for 12 when data2 is 1.
			if (time % 3 == 0) {
				field_70170_p.func_72980_b(field_70165_t, field_70163_u,
						field_70161_v,
						"fire.fire",
						1.0F + field_70170_p.field_73012_v.nextFloat(), field_70170_p.field_73012_v
								.nextFloat() * 0.7F + 0.3F,
						false);
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, this.data1);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if ((entity instanceof EntityPlayer)) {
						if (entity.func_70097_a(DamageSource.field_76376_m, this.damage)) {
							if (this.data2 == 1)
								PotionEffectM3.addPotion(entity, PotionM3.potiotBlood, 12, 0);
							// A BossAstrid owner loses 2 combat for every landed hit, and
							// setCombat applies the new value.
							if ((this.player != null) && (this.player instanceof BossAstrid)) {
								BossAstrid boss = (BossAstrid) this.player;
								boss.combat -= 2;
								boss.setCombat(boss.combat);
							}
						}
					}
				}
			}
		}
		// Type 69: every 4 ticks, players and IFriendly entities within 2 blocks get
		// fire-disabled, poison and silence for 10.
		if (type == 69) {
			if (field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.smoke_black,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.lava,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			}
			if (time % 4 == 0) {
				List<EntityLivingBase> list = MMM
						.findEntityLivingBase(field_70170_p, field_70165_t,
								field_70163_u, field_70161_v, 2);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					if (entity instanceof EntityPlayer
							|| entity instanceof IFriendly) {
						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionFireDisabled, 10, 0);
						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionPoison, 10, 0);

						PotionEffectM3.addPotion(list.get(s),
								PotionM3.potionSilence, 10, 0);
					}
				}
			}
			// Every 100 ticks, grass in a 5 by 4 by 5 area (dx and dz -2..2, dy -2..1) around the
			// truncated position becomes dead grass, with block update flag 2.
			if (this.time % 100 == 0) {
				int x = (int) field_70165_t;
				int y = (int) field_70163_u;
				int z = (int) field_70161_v;
				for (int dx = -2; dx < 3; dx++)
					for (int dz = -2; dz < 3; dz++)
						for (int dy = -2; dy < 2; dy++) {
							if (field_70170_p.func_147439_a(x + dx, y + dy,
									z + dz) == Blocks.field_150349_c)
								field_70170_p.func_147465_d(x + dx, y + dy, z + dz,
										ItemCraft10.blockDeadGrassBlock, 0, 2);
						}
			}
		}
		// Type 70 only draws a client particle circle every 12 ticks; one argument is randomised
		// to 75..95.
		if (type == 70)
			if (field_70170_p.field_72995_K)
				if (time % 12 == 0) {
					FXHelp.spawnParticleCircle(field_70170_p, Particle.magicslow,
							field_70165_t,
							field_70163_u - 0.8F, field_70161_v,
							21F,
							75 + field_70170_p.field_73012_v.nextInt(21),
							0.1F,
							1F,
							0.1F,
							8.9F, true, 0.25F);
				}
		// Type 71 is a homing fireball: every 4 ticks, players within 1.15 blocks take raw damage
		// and a break armor stack raised with 16 and 19.
		if (type == 71)
		{
			if (this.field_70170_p.field_72995_K) {
				for (int s = 0; s < 5; s++) {
					float dx = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dy = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.fire,
							field_70165_t,
							field_70163_u,
							field_70161_v,
							dx,
							dy,
							dz,
							0.85F);
				}
			}
			if (time % 4 == 0) {
				List<EntityPlayer> players = MMM.findPlayersNoCreate(this, 1.15F);
				if (!players.isEmpty()) {
					func_85030_a(MMM.getMODID() + ":da03", 1.0F, 1.0F + (-0.5F - field_70170_p.field_73012_v.nextFloat()));
					for (int s = 0; s < players.size(); s++) {
						EntityPlayer target = players.get(s);
						if (target.func_70097_a(DamageSource.field_76376_m, this.damage)) {
							PotionEffectM3.addPotionUpLV(target, PotionM3.potionBreakArmor, 16, 19);
						}
					}
				}
			}
			if (!field_70170_p.field_72995_K) {
				// Without a target the server scans players within 64 every 20 ticks; each match
				// above data1 overwrites the last, so the last one listed wins.
				if (this.player == null) {
					if (time % 20 == 0) {
						List<EntityPlayer> players = MMM.findPlayersNoCreate(this, 64F);
						if (!players.isEmpty())
							for (int s = 0; s < players.size(); s++) {
								EntityPlayer target = players.get(s);
								if (target.field_70163_u > this.data1)
									this.player = target;
							}
					}
				} else if (this.player.field_70128_L)
					this.player = null;
				else {
					// Otherwise it steps 0.08 per tick toward a point 0.2 above the target's feet.
					// A target 10 blocks away along x gives a step of 0.08 on x only.
					float speed = 0.08F;

					double deltaX = this.player.field_70165_t - field_70165_t;
					double deltaY = (this.player.field_70163_u + 0.2F) - field_70163_u;
					double deltaZ = this.player.field_70161_v - field_70161_v;
					double distance = Math.sqrt((deltaX * deltaX) + (deltaY * deltaY) + (deltaZ * deltaZ));

					double unitX = deltaX / distance;
					double unitY = deltaY / distance;
					double unitZ = deltaZ / distance;

					double velocityX = unitX * speed;
					double velocityY = unitY * speed;
					double velocityZ = unitZ * speed;

					// The step goes through the entity move call, so blocks stop it, unlike the
					// types that write the Y field directly.
					func_70091_d(velocityX, velocityY, velocityZ);
				}
			}
		}
		if (type == 72) {
		}
		if (type == 73)
		{
		}
		// Type 74 is the earth charm field made by charm_power: every 3 ticks it pulls visible,
		// towable mobs within twice the A0 spell's aoe range at 0.03 per axis. It reads the static
		// spell, so init must have run.
		if (type == 74)
		{
			if (this.field_70170_p.field_72995_K) {
				for (int s = 0; s < 2; s++) {
					float dx = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dy = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					float dz = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.magic,
							field_70165_t,
							field_70163_u,
							field_70161_v,
							dx,
							dy,
							dz,
							0.5F);
				}
			}
			if (time % 3 == 0) {
				List<EntityLivingBase> list = MMM.findMobs(this,
						EntityMagicObject.spell.aoe_range * 2);
				double power = 0.03F;
				for (int s = 0; s < list.size(); s++) {
					EntityLivingBase entity = list.get(s);
					if (entity.func_70685_l(this) && !IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
						entity.field_70159_w += field_70165_t - entity.field_70165_t < 0D ? -power : power;
						entity.field_70181_x += (field_70163_u + field_70131_O / 2F) - entity.field_70163_u < 0D
								? -power : power;
						entity.field_70179_y += field_70161_v - entity.field_70161_v < 0D ? -power : power;
					}
				}
			}
		}
		// Type 75 lifts the follow height to 4 above the owner. Every 20 ticks with an owner, the
		// server fires one Grass Energy ball at the first visible mob within 20.
		if (type == 75) {
			field_70158_ak = true;
			this.moveYHight = 2F;
			if (!this.field_70170_p.field_72995_K) {
				if ((time % 20 == 0) && (this.player != null)) {
					List<EntityLivingBase> list = MMM.findMobs(this, 20D);
					if ((list != null) && (!list.isEmpty())) {
						for (int s = 0; s < list.size(); s++) {
							EntityLivingBase entity = list.get(s);
							if (entity.func_70685_l(this)) {
								EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,
										this.player,
										(int) this.damage,
										ManaElements.Grass,
										0,
										entity);
								MMM.playSoundFromServer(
										field_70170_p,
										ManaElements.getElementsSounds(ManaElements.Grass),
										this.field_70165_t,
										this.field_70163_u,
										this.field_70161_v,
										1D,
										1D,
										6D);
								ball.field_70163_u += 1.25D;
								ball.field_70159_w = 0D;
								ball.field_70181_x = 0D;
								ball.field_70179_y = 0D;
								ball.spelltype = SpellType.Energy;
								// data3 0 makes the ball a melee weapon, and any other value makes
								// it ranged.
								if (this.data3 == 0)
									ball.weapon = WeaponType.PhysicalMelee;
								else
									ball.weapon = WeaponType.PhysicalRange;
								if (!this.field_70170_p.field_72995_K)
									this.field_70170_p.func_72838_d(ball);
								// The break limits each period to one ball, aimed at the first mob
								// in the list that can see the object.
								break;
							}
						}
					}
				}
			}
		}
		// Type 76 has the same rhythm with a Magic Energy ball spawned 1 block up with an upward
		// speed of 0.25; the weapon type is left at the ball's own default.
		if (type == 76)
		{
			if (!this.field_70170_p.field_72995_K) {
				if ((time % 20 == 0) && (this.player != null)) {
					List<EntityLivingBase> list = MMM.findMobs(this, 20D);
					if ((list != null) && (!list.isEmpty())) {
						for (int s = 0; s < list.size(); s++) {
							EntityLivingBase entity = list.get(s);
							if (entity.func_70685_l(this)) {
								EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,
										this.player,
										(int) this.damage,
										ManaElements.Magic,
										0,
										entity);
								MMM.playSoundFromServer(
										field_70170_p,
										ManaElements.getElementsSounds(ManaElements.Magic),
										this.field_70165_t,
										this.field_70163_u,
										this.field_70161_v,
										1D,
										1D,
										6D);
								ball.field_70165_t = field_70165_t;
								ball.field_70163_u = field_70163_u + 1D;
								ball.field_70161_v = field_70161_v;
								ball.field_70159_w = 0D;
								ball.field_70181_x = 0.25D;
								ball.field_70179_y = 0D;
								ball.spelltype = SpellType.Energy;
								if (!this.field_70170_p.field_72995_K)
									this.field_70170_p.func_72838_d(ball);
								break;
							}
						}
					}
				}
			}
		}
		// Type 77 only draws two lava particles per client tick within half a block.
		if (type == 77)
		{
			if (field_70170_p.field_72995_K) {
				for (int s = 0; s < 2; s++) {
					float dx = 0.5F - field_70170_p.field_73012_v.nextFloat();
					float dz = 0.5F - field_70170_p.field_73012_v.nextFloat();
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.lava,
							field_70165_t + dx,
							field_70163_u,
							field_70161_v + dz,
							0.0D,
							0.0D,
							0.0D,
							1.0F);
				}
			}
			if (!field_70170_p.field_72995_K) {
			}
		}
		// Type 78 sinks 0.3 per tick while the block below is air. Every 10 ticks, players within
		// 0.5 blocks take half damage raw and poison for 16.
		if (type == 78)
		{
			if (field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1,
					(int) this.field_70161_v) == Blocks.field_150350_a)
				field_70163_u -= 0.3F;
			if (field_70170_p.field_72995_K) {
				if (field_70170_p.field_73012_v.nextInt(35) == 0)
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.lava,
							field_70165_t,
							field_70163_u,
							field_70161_v,
							0.0D,
							0.0D,
							0.0D,
							1.0F);
				float dx = 0.5F - field_70170_p.field_73012_v.nextFloat();
				float dz = 0.5F - field_70170_p.field_73012_v.nextFloat();
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.fire,
						field_70165_t + dx,
						field_70163_u + 0.25D,
						field_70161_v + dz,
						0.0D,
						0.0D,
						0.0D,
						2.0F);
			}
			if (time % 10 == 0) {
				List<EntityPlayer> players = MMM.findPlayersNoCreate(this,
						0.5F);
				if (!players.isEmpty()) {
					AttackType.attackListEntityPlayer(players, DamageSource.field_76376_m, this.damage * 0.5F);
					PotionEffectM3.addPotionList(players, PotionM3.potionPoison, 16, 0);
				}
			}
		}
		// Type 79 is a timed bomb for tick Life. The explosion sound plays on both sides, and the
		// object ends on that tick, so the generic expiry effect is never sent.
		if (type == 79) {
			if (time == Life) {
				field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v,
						"random.explode",
						4.0F,
						(1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat())
								* 0.2F) * 0.7F);

				// On the server, players and IFriendly entities within 2 blocks that can see the
				// bomb take chaos damage, and a small magic explosion effect is sent within 32.
				if (!field_70170_p.field_72995_K) {
					List<EntityLivingBase> list = MMM
							.findEntityLivingBase(field_70170_p, field_70165_t, field_70163_u,
									field_70161_v, 2);
					int listsize = list.size();
					for (int s = 0; s < listsize; s++) {
						EntityLivingBase target = list.get(s);
						if ((target instanceof EntityPlayer) || (target instanceof IFriendly))
							if (target.func_70685_l(this))
								MMM.attackUseChaos(target, this.damage);
					}

					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageExplodeFX(field_70165_t, field_70163_u,
							field_70161_v,
							ExplodeType.magic1,
							ExplodeSize.Small,
							16),
							new NetworkRegistry.TargetPoint(
									MMM.getDimensionID(field_70170_p),
									field_70165_t, field_70163_u, field_70161_v, 32D));
				}
				func_70106_y();
			}
		}
		// Type 80 reuses type 45's rotating ring with fire particles and no damage; time also
		// advances twice per tick, so it lasts about half of Life.
		if (type == 80)
		{
			this.time++;
			double x = Math.sin(this.time / 10F);
			double z = Math.cos(this.time / 10F);
			double step = Math.PI / 8D;
			if (this.field_70170_p.field_72995_K)
				for (int s = 0; s < 16; s++) {
					x = Math.sin(this.time / 10F + step * s) * (this.time / 10F);
					z = Math.cos(this.time / 10F + step * s) * (this.time / 10F);
					FXHelp.spawnParticle(
							field_70170_p,
							Particle.fire,
							field_70165_t + x,
							field_70163_u + 0.33D,
							field_70161_v + z,
							0D,
							0.1D,
							0D,
							-1);
				}
		}
		// Type 81 is a boss field with render distance weight 4. The server lasers players within
		// 128, fires light ball bursts at players, and heals a nearby EternalTablet tower.
		if (type == 81)
		{
			this.field_70155_l = 4D;
			field_70158_ak = true;
			if (field_70170_p.field_72995_K) {
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.fire,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
				FXHelp.spawnParticle(
						field_70170_p,
						Particle.lava,
						this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F,
						this.field_70163_u
								+ this.field_70170_p.field_73012_v.nextFloat()
								* 0.3F,
						this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 2.0F);
			}
			if (!field_70170_p.field_72995_K) {
				if (time % 2 == 0) {
					List<EntityPlayer> list = MMM
							.findPlayersNoCreate(this, 128F);
					int size = list.size();
					for (int s = 0; s < size; s++) {
						EntityPlayer target = list.get(s);
						// Each scanned player has a 1 in 100 chance every second tick; the first
						// laser ends the scan.
						if (this.field_70170_p.field_73012_v.nextInt(100) == 0) {
							laserAttack(field_70170_p, target.field_70165_t,
									target.field_70163_u,
									target.field_70161_v, target.func_110138_aP() * 0.1F, target);
							break;
						}
					}
				}
				if (time % 2 == 0)
					if (this.player != null) {
						// While owned, roughly once every 100 checks data2 is set to 5..9 shots.
						// One Light ball per check is then launched from 2 blocks below at a
						// random player within 100.
						if (this.field_70170_p.field_73012_v.nextInt(100) == 0) {
							this.data2 = 5 + this.field_70170_p.field_73012_v
									.nextInt(5);
						}
						if (this.data2 > 0) {
							EntityPlayer target = (EntityPlayer) MMM.getRandomItemFromList(
									MMM.findPlayersNoCreate(this, 100F));
							if (target != null) {
								EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,
										this.player,
										(int) this.damage,
										ManaElements.Light,
										0,
										target);
								ball.field_70165_t = field_70165_t;
								ball.field_70163_u = field_70163_u - 2D;
								ball.field_70161_v = field_70161_v;
								ball.field_70159_w = 0D;
								ball.field_70181_x = -0.1F;
								ball.field_70179_y = 0D;
								ball.setSize(1F);
								field_70170_p.func_72838_d(ball);
								ball.playerSound();
								this.data2--;
							}
						}
					}
				// Every 20 ticks the first EternalTablet tower found within 4 blocks heals 200,
				// and the search stops there.
				if (time % 20 == 0) {
					List<Entity> list = MMM
							.findEntity(field_70170_p, field_70165_t, field_70163_u,
									field_70161_v, 4D);
					if (!list.isEmpty()) {
						EntityBossOmicronTower tower = null;
						for (int s = 0; s < list.size(); s++)
							if ((list.get(s) instanceof EntityBossOmicronTower)) {
								tower = (EntityBossOmicronTower) list.get(s);
								if (tower.towertype == OmicronTowerType.EternalTablet) {
									tower.func_70691_i(200F);
									break;
								}
							}
					}
				}
			}
		}
	}

	/**
	 * Shows a beam from this object to the given point and deals chaos damage straight to the
	 * player, whatever the distance or line of sight. Callers pass 10% of the player's max health.
	 */
	public final void laserAttack(World world, double x, double y, double z,
			float damage, EntityPlayer player) {
		// The beam packet goes to players within 64 of this object, using its own position as the
		// start and x, y, z as the end.
		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageFX(
						34,
						this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v,
						x,
						y, z),
				MMM.getTargetPoint(this, 64F));

		player.func_70097_a(AttackType.ChaosDamage, damage);

		field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1.0F,
				(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	}

	/**
	 * Static form usable with any world: plays an explosion sound, hurts players and IFriendly
	 * entities within size blocks with explosion-type damage, and sends a big flame effect.
	 */
	public static final void fakeExplosion(World world, double x, double y, double z,
			int size, float damage, int sendtype) {
		// The pitch is (1 + (r1 - r2) × 0.2) × 0.7, between about 0.56 and 0.84.
		world.func_72908_a(x, y, z, "random.explode", 4.0F,
				(1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, x, y, z, size);

		for (int s = 0; s < list.size(); s++) {
			if ((list.get(s) instanceof EntityPlayer)) {
				list.get(s).func_70097_a(new DamageSource("explosion").func_94540_d(), damage);
			}
			if ((list.get(s) instanceof IFriendly)) {
				list.get(s).func_70097_a(new DamageSource("explosion").func_94540_d(), damage);
			}
		}
		// Damage is applied on whichever side calls this. Only the server sends the effect packet,
		// so client copies add no second effect.
		if (world.field_72995_K)
			return;

		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageExplodeFX(
						x,
						y,
						z,
						ExplodeType.flame2,
						ExplodeSize.Big,
						10),
				new NetworkRegistry.TargetPoint(
						MMM.getDimensionID(world),
						x, y, z, 64D));
	}

	/**
	 * Spell data cached by init: spell is the Curseman A0 charm charge, used by charm_power and
	 * type 74, and spell2 is A201, used for type 49. Both stay null until init runs.
	 */
	public static Spell spell = null;
	public static Spell spell2 = null;

	/**
	 * Must run before any type 74 object ticks or charm_power is called, since both read these
	 * fields without a null check.
	 */
	public static final void init() {
		spell = SpellData.getData(CareerCore.Curseman, SpellID.A0_CharmCharge);
		spell2 = SpellData.getData(CareerCore.Curseman, SpellID.A201_Magician);
	}

	/**
	 * The charm set is 7, 8, 9, 10, 48, 72 and 73. Type 49 has a charm_power case but is not in
	 * this set.
	 */
	public boolean isCharm() {
		return (this.type == 7 || this.type == 8 || this.type == 9 || this.type == 10 || this.type == 48
				|| type == 72 || type == 73);
	}

	/**
	 * Only the owner, matched by name, may trigger the charm, and only once the object has lived
	 * more than 19 ticks. Time 19 returns false, 20 returns true, and no owner always returns
	 * false.
	 */
	public boolean canCharm(EntityPlayer player) {
		if (this.player == null)
			return false;
		if (player.func_70005_c_().equals(this.player.func_70005_c_()))
			return this.time > 19;
		return false;
	}

	/**
	 * Runs one charm's effect at level LV for the owner's data root, which is used at once and
	 * must not be null. All cases except 8 act only on the server.
	 */
	public void charm_power(int LV, ManaMetalModRoot root) {
		if (this.player == null)
			return;

		// With the bottomRight specialization, the player nearest this object within 16 first gets
		// 1000 temporary HP for 300, before the type is checked.
		if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight)) {
			EntityPlayer playertemp = field_70170_p.func_72856_b(this, 16D);
			if (playertemp != null) {
				ManaMetalModRoot roottemp = MMM.getEntityNBT(playertemp);
				if (roottemp != null)
					roottemp.carrer.addTemporaryHP(TemporaryHP.Specialization_Summoner_1_2, 1000, 300);
			}
		}
		switch (this.type)
		{
		case 48:
			if (!this.field_70170_p.field_72995_K) {
				// The 2.5 multiplier is written back into damage, so a second trigger compounds
				// it: 100 becomes 250, then 625.
				if (EventSpell.getPassiveSpillLV2(root) > 0)
					this.damage *= 2.5F;

				MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v, this.damage, 255F,
						0F, 0F, this.player, this.weapon, this.elements,
						this.spelltype, 1);

				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(
								32,
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								0, 0, 0),
						new NetworkRegistry.TargetPoint(
								MMM.getDimensionID(field_70170_p),
								field_70165_t, field_70163_u, field_70161_v, 16D));
				EventSpell.addMagicSoulPower(root, 8);
			}
			break;
		case 72:
			if (!field_70170_p.field_72995_K) {
				MMM.playSoundFromServer(field_70170_p,
						ManaElements.getElementsSounds(ManaElements.Earthm),
						new Pos(this), 3.0D, 1.0D, 16.0D);
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(
								31,
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								ManaElements.Earthm.ordinal(), 0, 0),
						new NetworkRegistry.TargetPoint(
								MMM.getDimensionID(field_70170_p),
								field_70165_t, field_70163_u, field_70161_v, 16D));
				// The earth charm spawns a type 74 pull field for 200 ticks. With the passive the
				// int multiply truncates 200 × 1.3 to 260.
				int time = 200;
				if (EventSpell.getPassiveSpillLV2(root) > 0)
					time *= 1.3F;
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, time, 74, this.damage,
						this.player);
				obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
				this.field_70170_p.func_72838_d(obj);
				EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Earth.getMagicCount());
			}
			break;
		case 73:
			if (!field_70170_p.field_72995_K) {
				List<EntityLivingBase> list = MMM.findMobs(this,
						spell.aoe_range);
				// The dark charm puts a damage-over-time effect on mobs in aoe range for damage ×
				// dotDamage, doubled by the passive and truncated. For example damage 50 with
				// dotDamage 0.4 gives 20. The owner is cast to EntityPlayer here.
				float dot = spell.dotDamage;
				int extrapower = 0;
				if (EventSpell.getPassiveSpillLV2(root) > 0) {
					dot *= 2F;
					extrapower += 2;
				}
				AttackType.dotAttackMob(
						list,
						(EntityPlayer) this.player,
						(int) (this.damage * dot),
						spell.dotTime,
						spell.dot_elements,
						spell.dot_spelltype,
						spell.dot_weapon);

				MMM.playSoundFromServer(field_70170_p,
						ManaElements.getElementsSounds(ManaElements.Dark),
						new Pos(this), 3.0D, 1.0D, 16.0D);
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(
								31,
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								ManaElements.Dark.ordinal(), 0, 0),
						new NetworkRegistry.TargetPoint(
								MMM.getDimensionID(field_70170_p),
								field_70165_t, field_70163_u, field_70161_v, 16D));
				EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Dark.getMagicCount() + extrapower);
			}
			break;
		case 7:
			if (!this.field_70170_p.field_72995_K) {
				// heal = healPower + LV × pre_heal_power, doubled by the passive; 100 + 3 × 20
				// gives 160, or 320.
				int heal = spell.healPower + LV * spell.pre_heal_power;
				if (EventSpell.getPassiveSpillLV2(root) > 0)
					heal = (int) (heal * 2F);
				List<EntityLivingBase> list = MMM.findLivingBase(this,
						spell.range);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					// Only players and IFriendly entities that the owner can see are healed. Each
					// gets a heal effect, and players also record the heal as blood data.
					if ((entity instanceof EntityPlayer) || (entity instanceof IFriendly))
						if (entity.func_70685_l(this.player)) {
							entity.func_70691_i(heal);
							PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(4, entity.field_70165_t,
									entity.field_70163_u
											+ (entity.field_70131_O * 0.5F),
									entity.field_70161_v, 0, 0, 0),
									new NetworkRegistry.TargetPoint(
											MMM.getDimensionID(entity.field_70170_p),
											entity.field_70165_t, entity.field_70163_u,
											entity.field_70161_v, 16D));

							if (entity instanceof EntityPlayer) {
								ManaMetalModRoot roottemp = MMM.getEntityNBT(entity);
								if (roottemp != null)
									roottemp.carrer.addBloodData(heal);
							}
						}
				}
				MMM.playSoundFromServer(field_70170_p,
						MMM.getMODID() + ":heal",
						new Pos(this), 3.0D, 1.0D, 16.0D);
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(
								31,
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								ManaElements.Light.ordinal(), 0, 0),
						new NetworkRegistry.TargetPoint(
								MMM.getDimensionID(field_70170_p),
								field_70165_t, field_70163_u, field_70161_v, 16D));
				EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Light.getMagicCount());
			}
			break;
		// The fire charm runs on both sides. attack = damage × (attack + LV × per_level_attack),
		// times 1.5 with the passive. For example damage 10, base 2, LV 2 and per level 0.5 give
		// 30, or 45.
		case 8:
			int attack = (int) (this.damage * (spell.attack + LV * spell.per_level_attack));
			if (EventSpell.getPassiveSpillLV2(root) > 0)
				attack = (int) (attack * 1.5F);
			MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,
					this.field_70163_u,
					this.field_70161_v, spell.aoe_range, attack, false,
					this.player, this.elements, this.spelltype, this.weapon,
					ExplodeType.flame2, 16, ExplodeSize.Small, null, 0, 0);
			EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Fire.getMagicCount());
			break;
		case 9:
			if (!this.field_70170_p.field_72995_K) {
				List<EntityLivingBase> list = MMM.findMobs(this,
						spell.aoe_range);
				// Freeze time is spell.time plus LV times the per-level time, times 1.5 truncated
				// with the passive. The vanilla effect uses 20 × time ticks at amplifier 4.
				int time = spell.time + LV * spell.getPer_level_time();
				if (EventSpell.getPassiveSpillLV2(root) > 0)
					time = (int) (time * 1.5F);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					PotionEffectM3.addPotion(entity, PotionM3.potionFreeze, time, 0);
					entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20 * time, 4));
				}
				MMM.playSoundFromServer(field_70170_p,
						MMM.getMODID() + ":ice1",
						new Pos(this), 3.0D, 1.0D, 16.0D);
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(
								30,
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								0, 0, 0),
						new NetworkRegistry.TargetPoint(
								MMM.getDimensionID(field_70170_p),
								field_70165_t, field_70163_u, field_70161_v, 16D));
				EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Ice.getMagicCount());
			}
			break;
		case 10:
			if (!this.field_70170_p.field_72995_K) {
				List<EntityPlayer> list = MMM.findPlayers(this,
						spell.range);
				int time = spell.time + LV * spell.getPer_level_time();
				// The magic charm gives each player in range 200 mana, or 400 with the passive,
				// and removes silence; the passive also adds one soul power.
				int addmana = 200;
				int extrapower = 0;
				if (EventSpell.getPassiveSpillLV2(root) > 0) {
					addmana += 200;
					extrapower++;
				}
				int size = list.size();
				for (int s = 0; s < size; s++) {
					ManaMetalModRoot roottemp = MMM.getEntityNBT(list.get(s));
					if (roottemp != null) {
						roottemp.mana.addPower(addmana);
						PotionEffectM3.removePotion(roottemp, PotionM3.potionSilence);
					}
				}
				MMM.playSoundFromServer(field_70170_p,
						MMM.getMODID() + ":magic.magic",
						new Pos(this), 3.0D, 1.0D, 16.0D);
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(
								32,
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								0, 0, 0),
						new NetworkRegistry.TargetPoint(
								MMM.getDimensionID(field_70170_p),
								field_70165_t, field_70163_u, field_70161_v, 16D));
				EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Magic.getMagicCount() + extrapower);
			}
			break;
		case 49:
			if (!this.field_70170_p.field_72995_K) {
				// Type 49 freezes mobs within spell2 range of the owner, not of this object, using
				// spell2's time and per-level time.
				List<EntityLivingBase> list = MMM.findMobs(this.player,
						spell2.range);
				int time = spell2.time + LV * spell2.getPer_level_time();
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);
					PotionEffectM3.addPotion(entity, PotionM3.potionFreeze, time, 0);
					entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20 * time, 4));
				}
				// When the radius data1 explosion reports true, the owner heals by the A202
				// healPower and gains 300 / 10 = 30 soul power.
				if (MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v, this.data1, this.damage, false,
						this.player, this.elements, this.spelltype,
						this.weapon, ExplodeType.magic2, 16, ExplodeSize.Middle, null,
						0, 0)) {
					this.player.func_70691_i(SpellData.getData(CareerCore.Curseman, SpellID.A202_ShikigamiCut).healPower);
					EventSpell.addMagicSoulPower(root, 300 / 10);
				}
				this.player.field_70170_p.func_72908_a(
						this.field_70165_t,
						this.field_70163_u,
						this.field_70161_v,
						"mob.endermen.portal",
						1.0F,
						1.0F);
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(
								32,
								this.field_70165_t,
								this.field_70163_u,
								this.field_70161_v,
								0, 0, 0),
						new NetworkRegistry.TargetPoint(
								MMM.getDimensionID(field_70170_p),
								field_70165_t, field_70163_u, field_70161_v, 16D));
				// With bottomLeft, the owner also gets invincibility for 2.
				if (root.specialization
						.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft))
					PotionEffectM3.addPotion(root, PotionM3.potionInvincible, 2, 0);
			}
			break;
		}
	}

	@Override
	public boolean func_85031_j(Entity entity) {
		return false;
	}

	/**
	 * Not collidable, so ray traces and collision checks do not pick it up as a hit target.
	 */
	@Override
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * Loads the keys written by the save method. The data and client_data keys go through NBTHelp
	 * with a default of 0, so a compound without them loads as 0.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		this.time = nbt.func_74762_e("Time");
		this.Life = nbt.func_74760_g("Life");
		this.type = nbt.func_74762_e("type");
		this.client_data_1 = NBTHelp.getIntSafe("client_data_1", nbt, 0);
		this.client_data_2 = NBTHelp.getIntSafe("client_data_2", nbt, 0);
		this.client_data_3 = NBTHelp.getIntSafe("client_data_3", nbt, 0);
		this.data1 = NBTHelp.getIntSafe("data1", nbt, 0);
		this.data2 = NBTHelp.getIntSafe("data2", nbt, 0);
		this.data3 = NBTHelp.getIntSafe("data3", nbt, 0);
		this.damage = nbt.func_74760_g("damage");
		this.moveToPlayer = NBTHelp.getBooleanSafe("moveToPlayer", nbt, false);
	}

	/**
	 * Saves the timers, type, damage, data ints and the follow flag. The owner, attack data,
	 * fire0, moveYHight and the move target are not saved, so after a reload the owner-dependent
	 * types stay idle.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74768_a("Time", this.time);
		nbt.func_74776_a("Life", this.Life);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("client_data_1", this.client_data_1);
		nbt.func_74768_a("client_data_2", this.client_data_2);
		nbt.func_74768_a("client_data_3", this.client_data_3);
		nbt.func_74768_a("data1", this.data1);
		nbt.func_74768_a("data2", this.data2);
		nbt.func_74768_a("data3", this.data3);
		nbt.func_74776_a("damage", this.damage);
		nbt.func_74757_a("moveToPlayer", this.moveToPlayer);
	}

	/**
	 * The write order must match readSpawnData exactly: type as one signed byte, Life as a float,
	 * then six ints. Every type code used here fits in a byte.
	 */
	@Override
	public void writeSpawnData(ByteBuf data) {
		data.writeByte(this.type);
		data.writeFloat(this.Life);
		data.writeInt(this.client_data_1);
		data.writeInt(this.client_data_2);
		data.writeInt(this.client_data_3);
		data.writeInt(this.data1);
		data.writeInt(this.data2);
		data.writeInt(this.data3);
	}

	/**
	 * Reads the fields in the same order as writeSpawnData; the byte is sign-extended back to int.
	 */
	@Override
	public void readSpawnData(ByteBuf data) {
		this.type = data.readByte();
		this.Life = data.readFloat();
		this.client_data_1 = data.readInt();
		this.client_data_2 = data.readInt();
		this.client_data_3 = data.readInt();
		this.data1 = data.readInt();
		this.data2 = data.readInt();
		this.data3 = data.readInt();
	}

	/**
	 * Normalises (x, y, z), adds Gaussian jitter of 0.0075 × inaccuracy per axis, scales by
	 * velocity, and stores the result as motion. For example (3, 0, 4) with velocity 2 and
	 * inaccuracy 0 gives (1.2, 0, 1.6). A zero vector divides by zero and gives NaN.
	 */
	public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
		float f2 = MathHelper
				.func_76133_a((x *= 1.0D) * x + (y *= 1.0D) * y + (z *= 1.0D) * z);
		x /= f2;
		y /= f2;
		z /= f2;
		x += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
		x *= velocity;
		y *= velocity;
		z *= velocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		// Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal length). For (1.2, 0, 1.6)
		// that gives a yaw of about 36.9 degrees and a pitch of 0, and the previous-rotation
		// fields get the same values so nothing is interpolated.
		float f3 = MathHelper.func_76133_a(x * x + z * z);
		this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(x, z) * 180D / Math.PI));
		this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(y, f3) * 180D / Math.PI));
	}

	/**
	 * Remaining shots for the type 39 barrier. Both constructors set it to 0 and this class only
	 * decreases it, so type 39 fires nothing unless its creator raises it.
	 */
	public int fire0;

	/**
	 * Extra height added on top of the 2 block follow offset; 0 by default and set to 2 by type
	 * 75.
	 */
	public float moveYHight;

	// 随机取绝对值大于8的偏移
	public int findRandomXZ() {

		int temp;
		// Takes the difference of two nextInt(16) draws (-15..15) and retries while it is between
		// -8 and 8, so the result is 9..15 or -15..-9. About 56 of 256 pairs pass, so it takes
		// about 4.6 tries on average.
		do {
			temp = this.field_70170_p.field_73012_v.nextInt(16)
					- this.field_70170_p.field_73012_v.nextInt(16);

		} while ((temp <= 8) && (temp >= -8));

		return temp;
	}
}
