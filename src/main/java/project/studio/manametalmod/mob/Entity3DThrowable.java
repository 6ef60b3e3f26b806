/*
 * Drives one projectile entity whose behaviour is picked by the integer field type. The
 * constructors store damage, element, lifetime and type. Each tick, func_70071_h_ counts lifetime,
 * holds most types to their first velocity, pulls and pulses for vortex types, steers toward
 * aimedTo and spawns particles. On impact, func_70184_a plays one sound and one FX burst, then
 * runs the branch for the current type, which deals damage, adds potions, starts explosions or
 * EntityMagicObject follow-ups, and decides whether to call func_70076_C. No constructor sets
 * data1, data2, data3, weapon or spelltype, so these keep their defaults unless assigned after
 * construction; only elements, max_time and type travel in spawn data.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.EntityTag;
import project.studio.manametalmod.api.IEntityTag;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.ISummoner;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

/**
 * IEntityAdditionalSpawnData carries only what writeSpawnData writes (element ordinal, max_time,
 * type), so where field_72995_K is true attack, the data fields, weapon and spelltype stay at
 * their declared defaults unless set there separately.
 */
public class Entity3DThrowable extends EntityThrowable implements IEntityAdditionalSpawnData {
	/**
	 * Base damage handed to func_70097_a and to explosions and spawned objects; several branches
	 * scale it against non-boss targets, by 1.2, 1.5 or between 1.3 and 1.8 depending on the type.
	 */
	public int attack = 0;
	/**
	 * Lifetime in ticks, compared against time each tick; the one-argument constructor leaves it
	 * at 0, so a projectile built that way reaches func_70106_y on its first tick unless spawn
	 * data or NBT fills it in.
	 */
	public int max_time = 0;
	/**
	 * Incremented once per tick before any check; also drives the pulse interval (time % data3),
	 * the type 31 sound roll every 10 ticks and its detonation once it passes 240.
	 */
	public int time = 0;
	/**
	 * Selects behaviour everywhere: launch speed, tick effects and the impact branch. Impact
	 * branches exist for 1 to 41 except 29, which acts only in the tick; 17 has an empty one. Any
	 * other value still gets the shared impact sound and FX burst but no branch runs.
	 */
	public int type = 0;
	/**
	 * Snapshot of the three motion components taken on the first tick; on later ticks it is
	 * written back over them before anything else changes them, so the superclass tick cannot
	 * alter the course. Types 7, 15, 19, 31 and 35 skip this so homing and the type 7 upward nudge
	 * can build up. Not saved, so it is re-taken after a reload.
	 */
	double[] move = null;
	public boolean summon_star = false;
	/**
	 * Passed to AttackType.getDamage on most hits and copied into several spawned
	 * EntityMagicObject instances; it is the only one of these three that is saved and sent in
	 * spawn data.
	 */
	public ManaElements elements = ManaElements.Magic;
	/**
	 * weapon and spelltype are neither saved nor sent, so after a reload they fall back to
	 * PhysicalMelee and Base here.
	 */
	public WeaponType weapon = WeaponType.PhysicalMelee;
	public SpellType spelltype = SpellType.Base;

	/**
	 * Type-specific parameters shared by all three data fields: data1 is mostly a potion duration
	 * (also a mob search value for type 7 and the lightning count for type 13), data2 a search
	 * value, explosion size, repeat count or duration, data3 a pulse interval, player search value
	 * or duration. None of them is saved or sent in spawn data.
	 */
	public int data1 = 0;
	public int data2 = 0;
	public int data3 = 0;

	/**
	 * Homing target; while non-null each tick steers toward it. Set through setAimedTo, by the
	 * auto-acquire for types 15, 19 and 31, and by type 7 retargeting after a hit. Type 7 calls
	 * func_70106_y once this target's field_70128_L is set.
	 */
	private Entity aimedTo = null;

	protected int hit = 0;
	/**
	 * Latch so the element FX packet is broadcast only on the first impact, even for types that
	 * pass through several entities.
	 */
	private boolean ImpactFX = true;

	/**
	 * Impact sound latch: func_70184_a plays a sound only while this is false and then sets it, so
	 * piercing types sound once; type 7 clears it on each entity hit so every chained hit plays
	 * again.
	 */
	boolean sound = false;

	/**
	 * Counts entity hits for type 8, which calls func_70076_C from the second hit on, and
	 * retargets for type 7, which stops retargeting after 12.
	 */
	public int penetrateCount = 0;

	/**
	 * Leaves every field at its default, including type 0 and max_time 0; the values arrive
	 * afterwards through readSpawnData or func_70037_a.
	 */
	public Entity3DThrowable(World world) {
		super(world);
	}

	/**
	 * Speed multiplier used when the projectile is launched.
	 */
	protected float func_70182_d() {

		// Types 2 and 15 launch at 2 and 3, all others at 1. Java runs super(world, player) before
		// type is assigned, so any call made from inside the superclass constructor sees type 0
		// and gets 1; only the seven-argument constructor calls func_70186_c again after type is
		// set.
		if (type == 1) {
			return 1.0F;
		} else if (type == 2) {
			return 2.0F;
		} else if (type == 15) {
			return 3.0F;
		}

		return 1.0F;
	}

	/**
	 * Position and heading come entirely from super(world, player); the fields are assigned after
	 * it returns.
	 */
	public Entity3DThrowable(World world, EntityLivingBase player, int attack, ManaElements elements, int type,
			int max_time) {
		super(world, player);
		this.attack = attack;
		this.max_time = max_time;
		this.type = type;
		this.elements = elements;

		if (this.type == 3) {
			this.sound = false;
		}
	}

	/**
	 * Redoes the launch after super so the yaw can be offset: offect is added in degrees to the
	 * thrower's yaw, so calls with -10, 0 and 10 send three projectiles 10 degrees apart from the
	 * same point.
	 */
	public Entity3DThrowable(World world, EntityLivingBase player, int attack, ManaElements elements, int type,
			int max_time, int offect) {
		super(world, player);
		this.attack = attack;
		this.max_time = max_time;
		this.type = type;
		this.elements = elements;

		if (this.type == 3) {
			this.sound = false;
		}

		this.func_70105_a(0.5F, 0.5F);
		// Starts at the thrower's coordinates with func_70047_e added to the vertical one, the
		// thrower's yaw plus offect, and the thrower's pitch.
		this.func_70012_b(player.field_70165_t, player.field_70163_u + (double) player.func_70047_e(), player.field_70161_v,
				player.field_70177_z + offect, player.field_70125_A);
		// Shifts 0.16 along the axis perpendicular to the heading and 0.1 down; at yaw 0 the cos
		// term is 1 and the sin term 0, so x drops by 0.16 and z is unchanged.
		this.field_70165_t -= (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= (double) (MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
		// Heading vector from yaw and pitch scaled by 0.4. With yaw 90 and pitch 0, the first
		// component is -sin(90°)·cos(0)·0.4 = -0.4, the third cos(90°)·0.4 ≈ 0, and the vertical
		// one -sin(func_70183_g())·0.4.
		float speed = 0.4F;
		this.field_70159_w = (double) (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI)
				* MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * speed);
		this.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI)
				* MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * speed);
		this.field_70181_x = (double) (-MathHelper.func_76126_a((this.field_70125_A + this.func_70183_g()) / 180.0F
				* (float) Math.PI) * speed);

		// The vector goes to func_70186_c with func_70182_d as the speed argument and 1.0 as the
		// last one; type is already set here, so types 2 and 15 get their faster value.
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.func_70182_d(), 1.0F);
	}

	/**
	 * Scans y - range up to y + range upward and keeps the first i for which func_147437_c holds
	 * at i + 1, returning i + 1. For y 64 and range 3 it checks 61 to 67; if the first match is i
	 * 62 it returns 63. With no match yCoord stays -2 and the result is -1.
	 */
	public int getNearestFloorLevelC(World world, int x, int y, int z, int range) {
		int yCoord = -2;
		for (int i = y - range; i <= y + range; i++) {
			if (world.func_147437_c(x, i + 1, z)) {
				// i only grows, so after the first match i - y is never below yCoord - y again;
				// this keeps the lowest match, and the -2 test marks that nothing has matched yet.
				if (i - y < yCoord - y || yCoord == -2) {
					yCoord = i;
				}
			}
		}

		return yCoord + 1;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		// The superclass tick runs first, so the changes below to the motion components only act
		// from the next tick.
		super.func_70071_h_();
		this.time++;

		// No return follows, so the rest of this tick still runs after func_70106_y, including
		// hits, pulses and the type 31 timer.
		if (this.time >= this.max_time) {
			this.func_70106_y();
		}

		// Because the restore happens before the vortex, homing and acquire code below, changes
		// they make last for one tick only for the locked types; the next tick resets them from
		// move.
		if (this.type != 7 && this.type != 15 && this.type != 19 && this.type != 31 && this.type != 35) {
			if (this.move == null) {
				this.move = new double[] { this.field_70159_w, this.field_70181_x, this.field_70179_y };
			} else {
				this.field_70159_w = this.move[0];
				this.field_70181_x = this.move[1];
				this.field_70179_y = this.move[2];
			}
		}

		// Vortex. Vertical motion is zeroed after the restore from move, so the superclass never
		// moves it up or down. Every entity from MMM.findMobs(this, data2) for which
		// func_70685_l(this) holds is pulled, and every data3 ticks those closer than 5 take
		// attack damage plus potionLifeRegenerationBlock for data1, but only while func_85052_h is
		// non-null.
		if (this.type == 17) {
			this.field_70181_x = 0;
			List<EntityLivingBase> list = MMM.findMobs(this, data2);
			double power = 0.08F;
			for (int s = 0; s < list.size(); s++) {
				EntityLivingBase entity = list.get(s);
				if (entity.func_70685_l(this)) {
					if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity)) {
						// A fixed 0.08 step per axis toward the projectile, chosen only by sign,
						// so an entity 10 blocks away and one 0.1 away gain the same pull; the
						// vertical target is half of field_70131_O above the projectile.
						entity.field_70159_w += this.field_70165_t - entity.field_70165_t < 0 ? -power : power;
						entity.field_70181_x += this.field_70163_u + (this.field_70131_O / 2) - entity.field_70163_u < 0
								? -power : power;
						entity.field_70179_y += this.field_70161_v - entity.field_70161_v < 0 ? -power : power;
					}
					// A data3 of 0 turns the pulse off, and the test comes before the modulo, so
					// no division by zero occurs.
					if (this.data3 != 0 && this.time % this.data3 == 0
							&& entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) < 5
							&& this.func_85052_h() != null) {

						entity.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
								this.weapon, true, true), this.attack);

						PotionEffectM3.addPotion(entity, PotionM3.potionLifeRegenerationBlock, this.data1, 0);

					}
				}
			}

			if (this.field_70170_p.field_72995_K) {

				// Nine passes of two tornado particles each, at random heights 0 to 8 offset by
				// -2, with radius arguments growing with that height.
				for (int s = 1; s < 10; s++) {
					double size = this.field_70146_Z.nextDouble() * 8;

					FXHelp.spawnTornadoParticleV2(this.field_70170_p, this.field_70165_t,
							this.field_70163_u + size - 2, this.field_70161_v, this.field_70159_w, this.field_70179_y,
							size * 0.33F + 0.5D);
					FXHelp.spawnTornadoParticleV2(this.field_70170_p, this.field_70165_t,
							this.field_70163_u + size - 2, this.field_70161_v, this.field_70159_w, this.field_70179_y,
							size * 0.25D + 0.5D);
				}

			}
		}
		// Same pulse as type 17 with a 4-block damage distance and potionC3 added, but no pull;
		// its particles use 7 passes, a 0 to 5 height range and the extra colour arguments.
		if (this.type == 29) {
			this.field_70181_x = 0;
			List<EntityLivingBase> list = MMM.findMobs(this, data2);
			double power = 0.08F;
			for (int s = 0; s < list.size(); s++) {
				EntityLivingBase entity = list.get(s);
				if (entity.func_70685_l(this)) {
					if (this.data3 != 0 && this.time % this.data3 == 0
							&& entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) < 4
							&& this.func_85052_h() != null) {
						entity.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
								this.weapon, true, true), this.attack);

						PotionEffectM3.addPotion(entity, PotionM3.potionC3, this.data1, 0);
						PotionEffectM3.addPotion(entity, PotionM3.potionLifeRegenerationBlock, this.data1, 0);

					}
				}
			}

			if (this.field_70170_p.field_72995_K) {
				for (int s = 1; s < 8; s++) {
					double size = this.field_70146_Z.nextDouble() * 5;

					FXHelp.spawnTornadoParticleV2(this.field_70170_p, this.field_70165_t,
							this.field_70163_u + size - 2, this.field_70161_v, this.field_70159_w, this.field_70179_y,
							size * 0.33F + 0.5D, 0.66F, 0.07F, 0F);
					FXHelp.spawnTornadoParticleV2(this.field_70170_p, this.field_70165_t,
							this.field_70163_u + size - 2, this.field_70161_v, this.field_70159_w, this.field_70179_y,
							size * 0.25D + 0.5D, 0.66F, 0.07F, 0F);
				}

			}
		}

		// Type 7 needs a live target once it has one; a chained target dying ends the projectile
		// instead of leaving it steering toward a dead entity.
		if (this.type == 7 && this.aimedTo != null && this.aimedTo.field_70128_L) {
			this.func_70106_y();
		}

		// Each tick where time is a multiple of 10 has a 1 in 4 chance of the sound. After 240
		// ticks the projectile explodes with data2 and attack, adding potionKillDemon for data1,
		// whether or not it hit anything.
		if (this.type == 31) {
			if (this.time % 10 == 0 && this.field_70170_p.field_73012_v.nextInt(4) == 0)
				this.func_85030_a(MMM.getMODID() + ":AllayProjectile", 1F,
						1F);
			if (this.time > 240) {
				MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						this.data2, this.attack, false, this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, ExplodeType.magic1, 16, ExplodeSize.Small, PotionM3.potionKillDemon, this.data1, 0);
				this.func_70076_C();
			}
		}

		if (this.type == 24) {
			if (this.field_70170_p.field_72995_K) {
				FXHelp.spawnParticleTornado2(this.field_70170_p, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, 0.12D);
			}
		}

		// Homing: adds 0.1 of the unit vector toward the target each tick, then caps each
		// component at 2 times the matching unit component (desp becomes 0.1 × 20). The cap is
		// one-sided: it limits speed toward the target but not away from it. For a unit vector of
		// (0.6, 0, 0.8) the first component is capped at 1.2, and because yM is 0 the else branch
		// raises any negative vertical motion to 0.
		if (this.aimedTo != null) {
			double x = this.aimedTo.field_70165_t - this.field_70165_t;
			// Aims at the target's field_70163_u plus its field_70131_O, less 0.4.
			double y = this.aimedTo.field_70163_u + this.aimedTo.field_70131_O - 0.4D - this.field_70163_u;
			double z = this.aimedTo.field_70161_v - this.field_70161_v;
			Vec3 v = Vec3.func_72443_a(x, y, z);
			v = v.func_72432_b();
			double xM = v.field_72450_a;
			double yM = v.field_72448_b;
			double zM = v.field_72449_c;

			float desp = 0.1F;

			this.field_70159_w += xM * desp;
			this.field_70181_x += yM * desp;
			this.field_70179_y += zM * desp;

			desp *= 20F;
			if (yM > 0) {
				this.field_70181_x = Math.min(this.field_70181_x, yM * desp);
			} else {
				this.field_70181_x = Math.max(this.field_70181_x, yM * desp);
			}
			if (xM > 0) {
				this.field_70159_w = Math.min(this.field_70159_w, xM * desp);
			} else {
				this.field_70159_w = Math.max(this.field_70159_w, xM * desp);
			}
			if (zM > 0) {
				this.field_70179_y = Math.min(this.field_70179_y, zM * desp);
			} else {
				this.field_70179_y = Math.max(this.field_70179_y, zM * desp);
			}
		}

		// Types 15, 19 and 31 pick the first entity from MMM.findMobs(this, 3) when they have no
		// target and slow to a third; since these types skip the move lock, the slowdown and later
		// steering build up.
		if (this.type == 15 || this.type == 19 || this.type == 31) {
			if (!this.field_70170_p.field_72995_K) {
				if (this.aimedTo == null) {

					// Acquisition runs only where field_72995_K is false, and aimedTo is not in
					// the spawn data, so the other side keeps no target unless setAimedTo is
					// called there.
					List<EntityLivingBase> list = MMM.findMobs(this, 3);
					if (!list.isEmpty()) {
						this.aimedTo = list.get(0);
						this.field_70159_w *= 0.33F;
						this.field_70181_x *= 0.33F;
						this.field_70179_y *= 0.33F;
					}

				}

			}

			if (this.field_70170_p.field_72995_K) {
				// Four trail particles at 0, 1/4, 1/2 and 3/4 of the current motion step ahead of
				// the projectile.
				for (int i = 0; i < 4; i++) {
					FXHelp.spawnParticle(this.field_70170_p, Particle.arrowsmoke,
							this.field_70165_t + ((this.field_70159_w * i) / 4), this.field_70163_u + ((this.field_70181_x * i) / 4),
							this.field_70161_v + ((this.field_70179_y * i) / 4));
				}
			}
		}

		// Per-type flight particles, drawn only where field_72995_K is true; types 4 and 6 also
		// draw an arc to a random point within 3 on each axis every tick.
		if (this.field_70170_p.field_72995_K) {
			if (this.type == 1)
				FXHelp.spawnParticle(this.field_70170_p, Particle.magic, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			if (this.type == 27)
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			if (this.type == 2 || this.type == 7)
				FXHelp.spawnParticle(this.field_70170_p, Particle.arrowsmoke, this.field_70165_t, this.field_70163_u + 0.1F,
						this.field_70161_v);
			if (this.type == 3)
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, this.field_70165_t, this.field_70163_u + 0.1F,
						this.field_70161_v);
			if (this.type == 4 || this.type == 6) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining, this.field_70165_t, this.field_70163_u + 0.1F,
						this.field_70161_v);
				FXHelp.arcLightning(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						this.field_70165_t + MMM.random(3), this.field_70163_u + MMM.random(3),
						this.field_70161_v + MMM.random(3), 1F, 1F, 1F, 1F);
			}

			if (this.type == 8 || this.type == 14) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.light, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			}

			if (this.type == 23) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.fire, this.field_70165_t, this.field_70163_u + 0.1F,
						this.field_70161_v);
			}

			if (this.type == 31) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.shining, this.field_70165_t, this.field_70163_u + 0.1F,
						this.field_70161_v);
			}

			if (this.type == 35) {
				FXHelp.spawnParticle(this.field_70170_p, Particle.magic, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			}

		}
	}

	/**
	 * How much the entity's gravity affects its velocity.
	 */
	public float func_70185_h() {
		// Zero, so the superclass adds no downward pull; vertical motion changes only through the
		// code in this class.
		return 0;

	}

	/**
	 * Moves the entity by the specified amount while taking collisions into account.
	 */
	@Override
	public void func_70091_d(double x, double y, double z) {

		super.func_70091_d(x, y, z);
	}

	/**
	 * Called when this projectile hits a block or entity.
	 */
	public void func_70184_a(MovingObjectPosition targethit) {
		// Hits on blocks whose material is field_151585_k or field_151582_l return before any
		// sound, FX or type branch, so they have no effect at all.
		if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
			Block block = this.field_70170_p.func_147439_a(targethit.field_72311_b, targethit.field_72312_c, targethit.field_72309_d);
			if (block.func_149688_o() == Material.field_151585_k || block.func_149688_o() == Material.field_151582_l) {
				return;
			}
		}

		if (!this.sound) {
			// Jitter is the difference of two random floats in [0, 1) divided by 4, so volume and
			// pitch both fall between 0.75 and 1.25, using the same value for both.
			float mx = (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) / 4F;
			if (this.type != 5 && this.type != 6 && this.type != 7 && this.type != 14 && this.type != 20)
				this.func_85030_a(MMM.getMODID() + ":sword4", 1F + mx,
						1F + mx);
			else this.func_85030_a(MMM.getMODID() + ":hit", 1F + mx,
					1F + mx);
			this.sound = true;
		}

		// Sends MessageFX id 2 with the element ordinal to players within 32 in the same
		// dimension, once per projectile because ImpactFX is then cleared.
		if (!this.field_70170_p.field_72995_K)
			if (this.ImpactFX) {
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(2, this.field_70165_t, this.field_70163_u, this.field_70161_v,
								this.elements.ordinal(), 0, 0),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32));

				this.ImpactFX = false;
			}

		// Type 1 reaches func_70076_C on every impact that passes the material check. On entity
		// hits it deals attack, 1.2 times against non-bosses, and gives potionPhantomSword for
		// data1 to the thrower and to players found with data3.
		if (this.type == 1) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				// The cast truncates: attack 7 becomes (int) 8.4 = 8 against a non-boss.
				int attcktemp = this.attack;
				if (!MMM.isEntityBoss(targethit.field_72308_g)) {
					attcktemp = (int) (attcktemp * 1.2F);
				}
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), attcktemp);

				if (this.func_85052_h() != null)
					PotionEffectM3.addPotion(this.func_85052_h(), PotionM3.potionPhantomSword, this.data1, 0);

				PotionEffectM3.addPotionList(MMM.findPlayers(this, this.data3), PotionM3.potionPhantomSword, this.data1,
						0);
			}

			this.func_70076_C();
		}

		// Same hit as type 1, but the explosion with data2 runs on block hits too, and nearby
		// players get potionPhantomSword only when MMM.fakeExplosionAttack returns true.
		if (this.type == 27) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				int attcktemp = this.attack;
				if (!MMM.isEntityBoss(targethit.field_72308_g)) {
					attcktemp = (int) (attcktemp * 1.2F);
				}
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), attcktemp);

				if (this.func_85052_h() != null)
					PotionEffectM3.addPotion(this.func_85052_h(), PotionM3.potionPhantomSword, this.data1, 0);
			}

			if (MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					this.data2, this.attack, false, this.func_85052_h(), this.elements, this.spelltype, this.weapon,
					ExplodeType.flame1, 3, ExplodeSize.Small, null, 0, 0)) {

				PotionEffectM3.addPotionList(MMM.findPlayers(this, this.data3), PotionM3.potionPhantomSword, this.data1,
						0);
			}

			this.func_70076_C();
		}

		// Multiplier starts at 1; non-bosses add 0.3, and when the thrower is a player its two
		// main specialization effects add 0.2 and 0.3. For attack 10 against a non-boss with both
		// effects: 10 × 1.8 = 18. Entity hits do not reach func_70076_C, so the projectile can
		// strike several entities.
		if (this.type == 2) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				float attcktemp = 1F;
				if (!MMM.isEntityBoss(targethit.field_72308_g)) {
					attcktemp += 0.3F;

					if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer) {
						ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) this.func_85052_h());
						if (root != null) {
							if (root.specialization
									.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft))
								attcktemp += 0.2F;
							if (root.specialization
									.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
							attcktemp += 0.3F;
						}

					}

				}
				boolean ishit = targethit.field_72308_g
						.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
								this.weapon, true, true), this.attack * attcktemp);

				// potionBreakdown is applied only if func_70097_a reported a hit, so a blocked or
				// immune target gets no debuff.
				if (ishit && targethit.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
					try {
						PotionEffectM3.addPotion(target, PotionM3.potionBreakdown, this.data1, 0);
					} catch (Exception e) {

					}
				}

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}
		}

		// Direct damage on entity hits, then an explosion at the impact point with data2 and
		// Middle size on every impact; potionFireElement goes to players found with data3 only if
		// the explosion call returns true.
		if (this.type == 3) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);
			}
			SpellData.getData(CareerCore.Ranger, SpellID.A103_ExplosiveArrow);
			if (MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					this.data2, this.attack, false, this.func_85052_h(), this.elements, this.spelltype, this.weapon,
					ExplodeType.flame1, 16, ExplodeSize.Middle, null, 0, 0))
				PotionEffectM3.addPotionList(MMM.findPlayers(this, this.data3), PotionM3.potionFireElement, this.data1, 0);
			this.func_70076_C();
		}

		// Spawns an EntityMagicObject at the impact point with data1 × 20, 3, attack and the
		// thrower, and copies element, spell type, weapon and data2 into it.
		if (this.type == 4) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);
			}
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, this.data1 * 20, 3, this.attack,
					this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			obj.elements = this.elements;
			obj.spelltype = this.spelltype;
			obj.weapon = this.weapon;
			obj.data2 = this.data2;
			// The object is built on both sides but only added to the world where field_72995_K is
			// false.
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();
		}

		// Types 5 and 6 deal attack and add potionAssassinationMark through addPotionUpLV with 10
		// and 4, without checking whether the damage call succeeded; type 6 also arcs lightning
		// from the impact point on every impact.
		if (this.type == 5) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);

				if (targethit.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
					try {
						PotionEffectM3.addPotionUpLV(target, PotionM3.potionAssassinationMark, 10, 4);
					} catch (Exception e) {

					}
				}

			}
			this.func_70076_C();
		}

		if (this.type == 6) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);

				if (targethit.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
					try {
						PotionEffectM3.addPotionUpLV(target, PotionM3.potionAssassinationMark, 10, 4);
					} catch (Exception e) {

					}
				}

			}
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					this.attack, 0F, 90F, 255F, this.func_85052_h(), this.weapon, this.elements, this.spelltype, 1, 2);
			this.func_70076_C();
		}

		// Chain hit. Bosses take attack, others 1.2 times. While penetrateCount is below 12 and
		// data1 is above 0, it picks a new target and slows to 0.3; players found with data1 then
		// get potionDarkAxeCut for data2 when data2 is above 0.
		if (this.type == 7) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				{
					this.sound = false;
					if (MMM.isEntityBoss(targethit.field_72308_g)) {
						targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
								this.spelltype, this.weapon, true, true), this.attack);

					} else {
						targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
								this.spelltype, this.weapon, true, true), this.attack * 1.2F);

					}
					if (this.penetrateCount < 12 && this.data1 > 0) {

						List<EntityLivingBase> list = MMM.findMobs(this, this.data1);
						if (!list.isEmpty()) {
							// Random picks with replacement, capped at 32 tries; if the list holds
							// only the struck entity or unseen ones, no retarget happens and the
							// current target is kept.
							for (int s = 0; s < 32; s++) {
								EntityLivingBase nextmob = MMM.getRandomItemFromList(list);
								if (!nextmob.field_70128_L && nextmob != targethit.field_72308_g
										&& nextmob.func_70685_l(this)) {
									this.aimedTo = nextmob;
									this.field_70159_w *= 0.3F;
									this.field_70181_x *= 0.3F;
									this.field_70179_y *= 0.3F;
									this.penetrateCount++;
									break;
								}
							}

						}

					}

					if (this.data2 > 0) {
						PotionEffectM3.addPotionList(MMM.findPlayers(this, this.data1), PotionM3.potionDarkAxeCut,
								this.data2, 0);
					}

				}
			}
			// Every impact adds 0.1 upward; type 7 is outside the move lock, so these nudges
			// accumulate across chained hits.
			this.field_70181_x += 0.1F;
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}
		}

		// Acts only when func_85052_h is non-null: bosses take attack, others 1.5 times, and a
		// player thrower regains a tenth of getMagicMax, truncated, so 95 gives 9.
		if (this.type == 8) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				if (this.func_85052_h() != null) {
					this.penetrateCount++;
					if (MMM.isEntityBoss(targethit.field_72308_g)) {
						targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
								this.spelltype, this.weapon, true, true), this.attack);
					} else {
						targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
								this.spelltype, this.weapon, true, true), this.attack * 1.5F);
					}
					if (this.func_85052_h() instanceof EntityPlayer) {

						ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) this.func_85052_h());
						if (root != null) {
							root.mana
									.addPower((int) (root.mana.getMagicMax() * 0.1F));
						}

					}
				}
			}
			// With a thrower the count reaches 2 on the second entity hit, so two entities are
			// struck before func_70076_C; any block hit calls it at once. Without a thrower the
			// count never rises and only blocks reach the call.
			if (this.penetrateCount > 1 || targethit.field_72313_a != MovingObjectPosition.MovingObjectType.ENTITY) {
				this.func_70076_C();
			}
		}

		// Types 9 to 12, 39 and 40 share one shape: damage fixed as Cruse and Magic regardless of
		// spelltype and weapon, then an EntityMagicObject with 250 and 7, 8, 9, 10, 72 or 73.
		// Element and data fields are not copied into it.
		if (this.type == 9) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Cruse, WeaponType.Magic, true, true), this.attack);

			}
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 250, 7, this.attack, this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();
		}

		if (this.type == 10) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Cruse, WeaponType.Magic, true, true), this.attack);

			}
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 250, 8, this.attack, this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();
		}

		if (this.type == 11) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Cruse, WeaponType.Magic, true, true), this.attack);

			}
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 250, 9, this.attack, this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();
		}

		if (this.type == 12) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Cruse, WeaponType.Magic, true, true), this.attack);

			}
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 250, 10, this.attack, this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();
		}

		if (this.type == 39) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Cruse, WeaponType.Magic, true, true), this.attack);

			}
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 250, 72, this.attack, this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();
		}
		if (this.type == 40) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Cruse, WeaponType.Magic, true, true), this.attack);

			}
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 250, 73, this.attack, this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();
		}

		// Lightning arc from the impact with data1 as its last argument, then an EntityMagicObject
		// with 250 and 48 that, unlike types 9 to 12, gets attack, weapon, spell type and element
		// copied in.
		if (this.type == 13) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Cruse, WeaponType.Magic, true, true), this.attack);

			}
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					this.attack, 255F, 255F, 0F, this.func_85052_h(), this.weapon, this.elements, this.spelltype,
					this.data1);

			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 250, 48, this.attack, this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			obj.damage = this.attack;
			obj.weapon = this.weapon;
			obj.spelltype = this.spelltype;
			obj.elements = this.elements;
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();
		}

		// Non-bosses take 1.5 times attack and every living target gets potionWindcut for data1,
		// whether or not the damage landed; entity hits do not reach func_70076_C, so it can
		// strike several entities.
		if (this.type == 14) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				float attacktemp = 1F;
				if (!MMM.isEntityBoss(targethit.field_72308_g)) {
					attacktemp += 0.5F;
				}
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack * attacktemp);

				if (targethit.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
					try {
						PotionEffectM3.addPotion(target, PotionM3.potionWindcut, this.data1, 0);
					} catch (Exception e) {

					}
				}

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}
		}

		// Damage is fixed as Puncture and PhysicalRange whatever spelltype and weapon hold, and
		// func_70076_C runs on every impact.
		if (this.type == 15) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Puncture, WeaponType.PhysicalRange, true, true), this.attack);

			}
			this.func_70076_C();
		}

		// Types 16, 25, 26 and 28 deal plain attack to each entity struck and reach func_70076_C
		// only on a block hit.
		if (this.type == 16) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}
		}

		if (this.type == 28) {
			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}
		}

		if (this.type == 17) {

		}

		// Deals no direct damage. On any impact spawns an EntityMagicObject 10 above the impact
		// point with data2 × 20 and 22, carrying all data, weapon, spell and element fields, and
		// sends MessageFX id 9 with zero coordinates to players within 32 of the projectile.
		if (this.type == 18) {

			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, this.data2 * 20, 22, this.attack,
					this.func_85052_h());
			obj.func_70107_b(this.field_70165_t, this.field_70163_u + 10, this.field_70161_v);

			obj.data1 = this.data1;
			obj.data2 = this.data2;
			obj.data3 = this.data3;
			obj.weapon = this.weapon;
			obj.spelltype = this.spelltype;
			obj.elements = this.elements;

			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(obj);
				PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0F, 0F, 0F, 0, 0, 0),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u,
								this.field_70161_v, 32));
			}

			this.func_70076_C();

		}

		// On an entity hit deals attack and spawns an EntityMagicObject with data3 × 20 and 26 at
		// the projectile; a living non-player target is handed over as move_target_entity. This
		// branch calls func_70106_y, not func_70076_C; a block hit calls func_70076_C.
		if (this.type == 19) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);

				EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, this.data3 * 20, 26, this.attack,
						this.func_85052_h());
				obj.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				obj.data1 = this.data1;
				obj.data2 = this.data2;
				obj.data3 = this.data3;
				obj.elements = this.elements;
				obj.spelltype = this.spelltype;
				obj.weapon = this.weapon;
				if (targethit.field_72308_g instanceof EntityLivingBase
						&& !(targethit.field_72308_g instanceof EntityPlayer)) {

					obj.move_target_entity = (EntityLivingBase) targethit.field_72308_g;

				}

				if (!this.field_70170_p.field_72995_K)
					this.field_70170_p.func_72838_d(obj);
				this.func_70106_y();
			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}

		// potionPoisonCut for data1 and the assassination mark are added only when func_70097_a
		// reports a hit; func_70076_C runs on every impact.
		if (this.type == 20) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				boolean ishit = targethit.field_72308_g
						.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
								this.weapon, true, true), this.attack);

				if (ishit && targethit.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
					try {
						PotionEffectM3.addPotion(target, PotionM3.potionPoisonCut, this.data1, 0);
						PotionEffectM3.addPotionUpLV((EntityLivingBase) targethit.field_72308_g,
								PotionM3.potionAssassinationMark, 10, 4);
					} catch (Exception e) {

					}
				}

			}

			this.func_70076_C();

		}

		// Calls func_70097_a data2 times in a row and adds potionH2 if any call succeeded; data2
		// of 0 means no damage and no potion.
		if (this.type == 21) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				boolean isattack = false;
				for (int s = 0; s < this.data2; s++) {
					boolean ishit = targethit.field_72308_g
							.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
									this.weapon, true, true), this.attack);
					if (ishit) {
						isattack = true;
					}
				}
				if (isattack)
					if (targethit.field_72308_g instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
						try {
							PotionEffectM3.addPotion(target, PotionM3.potionH2, this.data1, 0);
						} catch (Exception e) {

						}
					}

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}
		// Players are never damaged or slowed. Other targets take attack and, if hit, get
		// Potion.field_76421_d at amplifier 3 for data1 × 20 ticks plus potionThunder for data1.
		if (this.type == 22) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null)
				if (!(targethit.field_72308_g instanceof EntityPlayer)) {
					boolean ishit = targethit.field_72308_g
							.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
									this.weapon, true, true), this.attack);

					if (ishit && targethit.field_72308_g instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
						try {
							target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, this.data1 * 20, 3));

							PotionEffectM3.addPotion(target, PotionM3.potionThunder, this.data1, 0);
						} catch (Exception e) {

						}

					}

				}

			this.func_70076_C();

		}
		// The explosion with fixed size 3 runs first on every impact, then any entity struck takes
		// direct damage and potionBT1 for data1 if that landed.
		if (this.type == 23) {
			MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3,
					this.attack, false, this.func_85052_h(), this.elements, this.spelltype, this.weapon,
					ExplodeType.flame3, 3, ExplodeSize.Small, null, 0, 0);

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				boolean ishit = targethit.field_72308_g
						.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
								this.weapon, true, true), this.attack);

				if (ishit)
					if (targethit.field_72308_g instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
						try {
							PotionEffectM3.addPotion(target, PotionM3.potionBT1, this.data1, 0);
						} catch (Exception e) {

						}
					}

			}

			this.func_70076_C();

		}
		// One damage source is built and reused; while the thrower has potionLimitCharge its
		// max_damage_effect rises by three times M3Config.GlobalMaxDamage2. Only if the first call
		// lands do data2 further calls follow, so data2 2 gives 3 calls in total.
		if (this.type == 24) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				EntityDamageSourceElement EDSE = AttackType.getDamage(this.func_85052_h(), this.elements,
						SpellType.Puncture, WeaponType.PhysicalRange, true, true);

				if (PotionEffectM3.isPotion(this.func_85052_h(), PotionM3.potionLimitCharge)) {
					EDSE.max_damage_effect += M3Config.GlobalMaxDamage2 * 3D;
				}

				boolean ishit = targethit.field_72308_g.func_70097_a(EDSE, this.attack);
				if (ishit) {
					for (int s = 0; s < this.data2; s++) {
						targethit.field_72308_g.func_70097_a(EDSE, this.attack);
					}

					if (targethit.field_72308_g instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
						try {
							PotionEffectM3.addPotion(target, PotionM3.potionBow1, this.data1, 0);
						} catch (Exception e) {

						}
					}

				}

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}

		if (this.type == 25) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);
			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}

		if (this.type == 26) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {
				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);
			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}

		// On a hit adds potionPoisonBlade for data3 and the assassination mark for 10; a player
		// thrower also starts a damage-over-time with data2 and the timing and damage types from
		// the A0_PoisonDagger spell data.
		if (this.type == 30) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				boolean ishit = targethit.field_72308_g
						.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
								this.weapon, true, true), this.attack);

				if (ishit && targethit.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
					try {
						PotionEffectM3.addPotion(target, PotionM3.potionPoisonBlade, this.data3, 0);
						PotionEffectM3.addPotion(target, PotionM3.potionAssassinationMark, 10, 0);
					} catch (Exception e) {

					}

					if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer) {
						Spell data = SpellData.getData(CareerCore.Assassin, SpellID.A0_PoisonDagger);
						AttackType.dotAttack(target, (EntityPlayer) this.func_85052_h(), this.data2, data.dotTime,
								data.dot_elements, data.dot_spelltype, data.dot_weapon);
					}

				}

			}

			this.func_70076_C();

		}

		// On any impact the mob-damage explosion runs with data2 and 1.3F; the same element and
		// ExplodeType as the 240-tick timer are used, so a hit simply detonates early.
		if (this.type == 31) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				boolean ishit = targethit.field_72308_g
						.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
								this.weapon, true, true), this.attack);

				if (ishit && targethit.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
					try {
						PotionEffectM3.addPotion(target, PotionM3.potionKillDemon, this.data1, 0);
					} catch (Exception e) {

					}
				}

			}

			MMM.fakeExplosionAttackMobDamage(this.field_70170_p, this.field_70165_t, this.field_70163_u,
					this.field_70161_v, this.data2, this.attack, false, this.func_85052_h(), this.elements,
					this.spelltype, this.weapon, ExplodeType.magic1, 16, ExplodeSize.Small, null, 0, 0, false, 1.3F);

			this.func_70076_C();

		}
		// Only living targets that are neither ISummoner nor EntityPlayer are affected; on a hit
		// they get potionGuide for data1.
		if (this.type == 32) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null)
				if (targethit.field_72308_g instanceof EntityLivingBase
						&& !(targethit.field_72308_g instanceof ISummoner)
						&& !(targethit.field_72308_g instanceof EntityPlayer)) {

					boolean ishit = targethit.field_72308_g
							.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
									this.weapon, true, true), this.attack);

					if (ishit && targethit.field_72308_g instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
						try {
							PotionEffectM3.addPotion(target, PotionM3.potionGuide, this.data1, 0);
						} catch (Exception e) {

						}

						if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer) {
							EntityPlayer player = (EntityPlayer) this.func_85052_h();
							ManaMetalModRoot root = MMM.getEntityNBT(player);
							if (root != null)

								if (CareerCore.getPlayerCarrer(root) == CareerCore.Summoner) {
									// A Summoner thrower has the marked target's func_145782_y
									// stored in careerUseLV2_2; each later mark overwrites it.
									root.carrer.careerUseLV2_2 = target.func_145782_y();
								}

						}

					}

				}

			this.func_70076_C();

		}
		if (this.type == 33) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
						this.weapon, true, true), this.attack);
			}

			// data1 is passed as-is here, not multiplied by 20 as in types 4, 18 and 19.
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, this.data1, 47, this.attack,
					this.func_85052_h());
			obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, 0F);
			obj.spelltype = this.spelltype;
			obj.weapon = this.weapon;
			obj.elements = this.elements;

			obj.data1 = this.data1;
			obj.data2 = this.data2;
			obj.data3 = this.data3;
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(obj);
			this.func_70076_C();

		}
		// Non-bosses take 1.2 times attack; every living target gets potionPaperShikigami through
		// addPotionUpLV with data1 and 4, whether or not the hit landed.
		if (this.type == 34) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				if (!MMM.isEntityBoss(targethit.field_72308_g)) {
					targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
							this.spelltype, this.weapon, true, true), this.attack * 1.2F);

				} else {
					targethit.field_72308_g.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements,
							this.spelltype, this.weapon, true, true), this.attack);
				}

				if (targethit.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
					try {
						PotionEffectM3.addPotionUpLV(target, PotionM3.potionPaperShikigami, this.data1, 4);
					} catch (Exception e) {

					}
				}

			}

			this.func_70076_C();

		}
		// When the damage lands on a player, that player's mana changes by -100 through addPower;
		// func_70076_C runs on every impact.
		if (this.type == 35) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null)
				if (targethit.field_72308_g
						.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
								this.weapon, true, true), this.attack))

					if (targethit.field_72308_g instanceof EntityPlayer) {

						ManaMetalModRoot root = MMM.getEntityNBT((EntityPlayer) targethit.field_72308_g);
						if (root != null)
							root.mana.addPower(-100);

					}

			this.func_70076_C();

		}
		// Types 36 and 37 act only for a player thrower and use the same multiplier as type 2. A
		// landed hit adds potionBreakdown and here a Fire explosion of size 4 with damage 1.2
		// times the scaled attack: attack 10 against a non-boss without effects gives 13 direct
		// and 15.6 in the explosion. The thrower then gets potionElementArrow for data1.
		if (this.type == 36) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer) {
					float attcktemp = 1F;
					if (!MMM.isEntityBoss(targethit.field_72308_g)) {
						attcktemp += 0.3F;

						ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) this.func_85052_h());
						if (root != null) {
							if (root.specialization
									.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft))
								attcktemp += 0.2F;
							if (root.specialization
									.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
								attcktemp += 0.3F;
						}

					}
					boolean ishit = false;
					if (targethit.field_72308_g
							.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
									this.weapon, true, true), this.attack * attcktemp)) {
						ishit = true;
						if (targethit.field_72308_g instanceof EntityLivingBase) {
							EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
							try {
								PotionEffectM3.addPotion(target, PotionM3.potionBreakdown, this.data1, 0);
							} catch (Exception e) {

							}
						}

						MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u,
								this.field_70161_v, 4, this.attack * attcktemp * 1.2F, false, this.func_85052_h(),
								ManaElements.Fire, SpellType.Explosion, WeaponType.PhysicalRange, ExplodeType.flame1,
								16, ExplodeSize.Small, null, 0, 0);

					}

					if (ishit) {
						PotionEffectM3.addPotion(this.func_85052_h(), PotionM3.potionElementArrow, this.data1, 0);
					}

				}

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}
		if (this.type == 37) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && targethit.field_72308_g != null) {

				if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer) {
					float attcktemp = 1F;
					if (!MMM.isEntityBoss(targethit.field_72308_g)) {
						attcktemp += 0.3F;

						ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) this.func_85052_h());
						if (root != null) {
							if (root.specialization
									.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft))
								attcktemp += 0.2F;
							if (root.specialization
									.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
								attcktemp += 0.3F;
						}

					}
					boolean ishit = false;
					if (targethit.field_72308_g
							.func_70097_a(AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype,
									this.weapon, true, true), this.attack * attcktemp)) {
						ishit = true;
						if (targethit.field_72308_g instanceof EntityLivingBase) {
							EntityLivingBase target = (EntityLivingBase) targethit.field_72308_g;
							try {
								PotionEffectM3.addPotion(target, PotionM3.potionBreakdown, this.data1, 0);
							} catch (Exception e) {

							}

						}

						// Chain from a landed type 37 hit: for each entity from MMM.findMobs(this,
						// 6) it sends MessageFX 22, plays the Thunder sound at the projectile and
						// makes two Thunder hits of 1.2 times the scaled attack.
						List<EntityLivingBase> list = MMM.findMobs(this, 6);

						for (int s = 0; s < list.size(); s++) {
							EntityLivingBase targettemp = list.get(s);

							PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(22, targettemp.field_70165_t,
									targettemp.field_70163_u + 1, targettemp.field_70161_v, 0, 0, 0),
									new NetworkRegistry.TargetPoint(MMM.getDimensionID(targettemp.field_70170_p), targettemp.field_70165_t,
											targettemp.field_70163_u, targettemp.field_70161_v, 16));

							MMM.playSoundFromServer(this.field_70170_p,
									ManaElements.getElementsSounds(ManaElements.Thunder), this.field_70165_t, this.field_70163_u,
									this.field_70161_v, 1.1F, 1.1F, 7F);

							for (int d = 0; d < 2; d++)
								targettemp.func_70097_a(AttackType.getDamage(this.func_85052_h(), ManaElements.Thunder,
										SpellType.Energy, WeaponType.PhysicalRange, true, true), this.attack * attcktemp * 1.2F);
							// The break is tested after the entity at index s has been processed,
							// so indices 0 to 4 are hit: at most five entities.
							if (s > 3)
								break;
						}

					}

					if (ishit) {
						PotionEffectM3.addPotion(this.func_85052_h(), PotionM3.potionElementArrow, this.data1, 0);
					}

				}

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}
		// A landed hit on a player by a BossAstrid thrower lowers the boss's combat by 5 and
		// passes the new value through setCombat.
		if (this.type == 38) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY
					&& targethit.field_72308_g.func_70097_a(
							AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype, this.weapon, true, true),
							this.attack)) {

				if (targethit.field_72308_g instanceof EntityPlayer && this.func_85052_h() != null
						&& this.func_85052_h() instanceof BossAstrid) {
					BossAstrid boss = (BossAstrid) this.func_85052_h();
					boss.combat -= 5;
					boss.setCombat(boss.combat);
				}

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}
		if (this.type == 39) {
		}

		if (this.type == 40) {

		}
		
		// When a landed hit strikes a player and data1 is positive, adds Potion.field_76440_q for
		// data1 ticks; unlike type 22, data1 is not multiplied by 20 here.
		if (this.type == 41) {

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY
					&& targethit.field_72308_g.func_70097_a(
							AttackType.getDamage(this.func_85052_h(), this.elements, this.spelltype, this.weapon, true, true),
							this.attack) && targethit.field_72308_g instanceof EntityPlayer
					&& this.data1 > 0) {
				try {
					((EntityPlayer) targethit.field_72308_g).func_70690_d(
							new PotionEffect(Potion.field_76440_q.func_76396_c(), this.data1, 0));
				} catch (Exception e1) {
				}

			}

			if (targethit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				this.func_70076_C();
			}

		}
	}

	/**
	 * Saves element, attack, max_time, type and time before the superclass data; data fields,
	 * weapon, spelltype, move, aimedTo and penetrateCount are not kept, so a reloaded projectile
	 * flies with defaults for them.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		this.elements.saveToNBT(nbt);
		nbt.func_74768_a("attack", this.attack);
		nbt.func_74768_a("max_time", this.max_time);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("time", this.time);
		super.func_70014_b(nbt);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		// Missing keys are read with 1, 100, 0 and 0 as fallbacks, so an old or partial tag still
		// gives a projectile with a finite lifetime.
		this.elements = ManaElements.readFromNBT(nbt);
		this.attack = NBTHelp.getIntSafe("attack", nbt, 1);
		this.max_time = NBTHelp.getIntSafe("max_time", nbt, 100);
		this.type = NBTHelp.getIntSafe("type", nbt, 0);
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
		super.func_70037_a(nbt);
	}

	/**
	 * Field order here must match readSpawnData exactly: element ordinal, max_time, type.
	 */
	@Override
	public void writeSpawnData(ByteBuf data) {
		data.writeInt(this.elements.ordinal());
		data.writeInt(this.max_time);
		data.writeInt(this.type);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		// The element travels as its ordinal and is resolved through getElementsFromID, so both
		// sides must share the same ManaElements order.
		this.elements = ManaElements.getElementsFromID(data.readInt());
		this.max_time = data.readInt();
		this.type = data.readInt();

	}

	/**
	 * Returns before anything if player is null. Plays the explosion sound at volume 4 with pitch
	 * between 0.56 and 0.84, then damages every living entity from MMM.findEntityLivingBase within
	 * size; players and IFriendly are skipped unless damagePlayer is true.
	 */
	public void arrowExplosion(World world, double x, double y, double z, int size, float damage, boolean damagePlayer,
			Entity player) {
		if (player == null)
			return;
		world.func_72908_a(x, y, z, "random.explode", 4.0F,
				(1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, (int) x, (int) y, (int) z, size);
		for (int s = 0; s < list.size(); s++) {

			if (damagePlayer || (!(list.get(s) instanceof EntityPlayer) && !(list.get(s) instanceof IFriendly)))
				list.get(s).func_70097_a(AttackType.getDamage(player, this.elements, this.spelltype, this.weapon, false, true), damage);
		}

		// Damage above runs on both sides; only the FX packet (MessageFX id 3, range 32) is
		// limited to the side where field_72995_K is false.
		if (world.field_72995_K)
			return;
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(3, x, y, z, 0, 0, 0),
				new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), x, y, z, 32));

	}

	public Entity getAimedTo() {
		return this.aimedTo;
	}

	/**
	 * Any type homes once this is set, but for types under the move lock the steering is undone at
	 * the start of each tick, so it never builds up.
	 */
	public void setAimedTo(Entity aimedTo) {
		this.aimedTo = aimedTo;
	}
}
