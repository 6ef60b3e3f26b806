/*
 * A flying dungeon boss whose fight runs on per-tick counters. On its first living tick,
 * func_70636_d records the spawn point, reapplies difficulty-scaled attributes and places an
 * EntityBlossMirror beside it. After that, each server tick runs skill() for the boss and for a
 * linked BossMirrorDuplicate, and every 40 ticks it searches for that duplicate while none is
 * stored. Most attack methods follow one pattern: they bump a counter, act while it is above a
 * threshold, then reset it (often to a negative value) so the next burst waits, and their boolean
 * result reports whether the attack was idle. spawnPointPos anchors teleports and summons, and the
 * counters and flags are written to and read from NBT.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IDeadCountBoss;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.IJobAdvEntity;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.Vector3;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.EntityLightningBoltPower;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityMagicBallBlackHole;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EntitySkill2DObjFX;

/**
 * Besides combat, the implemented interfaces expose dungeon difficulty, a death counter, level and
 * defence values, and a client spawn payload.
 */
public class BossMirror extends EntityMobAntiMagic implements IAdvancedBoss, IBossDisplayData,
		IEntityAdditionalSpawnData, IDeadCountBoss, IEntityData, IDungeonBoss, IJobAdvEntity {

	/**
	 * Drives setAttributes. It starts as EASY, so the constructor always builds the EASY stats,
	 * and a difficulty set later takes effect on the first living tick.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		this.Difficult = diff;
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public void setType(int type) {

	}

	/**
	 * getShield hands every caller this same static array instance.
	 */
	public static final float[] shield = { 0.15F, 0.1F };

	@Override
	public float[] getShield() {
		return shield;
	}

	/**
	 * Restored with -1 when the key is absent.
	 */
	public long mobuuid = -1;
	/**
	 * Anchor for teleports, rune and crystal placement and the meteorite. setPos fills it from the
	 * boss's own position on the first living tick.
	 */
	public Pos spawnPointPos = new Pos();
	/**
	 * Guards the one-time setup in func_70636_d. It is saved, so a reloaded boss does not record a
	 * new spawn point or spawn a second EntityBlossMirror.
	 */
	public boolean setPos = false;

	/**
	 * Filled lazily by findDuplicate. Only a null value triggers a new search.
	 */
	private BossMirrorDuplicate Duplicate;

	/**
	 * Counts ticks of the death animation in func_70609_aI.
	 */
	public int field_70729_aU = 0;

	/**
	 * Ticks since spawn for this instance. Periodic summons test it with modulo, for example time
	 * % 900 for doWater.
	 */
	public int time = 0;
	public int deadCount = 0;
	public int stage = 0;
	/**
	 * Counts up to 2862, after which the boss theme replays and the count restarts.
	 */
	public int music = 0;

	public int gravityBall = 0;
	public int superBalls = 0;
	public int summonTower = 0;
	/**
	 * Holds two meanings: the skill type chosen by doMirrorSkills (0 to 2) and the running counter
	 * of fireSlowBall. Both are saved under the "slowBall" key.
	 */
	public int MirrorType = 0;
	/**
	 * Counter for doLightAttack. doMirrorSkills sets it to 200 so the next doLightAttack call
	 * crosses the threshold at once.
	 */
	public int moveAttack = 0;
	public int timeSameLife = 0;
	/**
	 * Shared by doAttackAll, which counts it up, and spawnRune, which counts it down.
	 */
	public int summonRuneTime = 0;
	public int dopotionSilence = 0;
	public int doFireBall = 0;
	public int doUltimate = 0;
	public int thunder1 = 0;

	public boolean isBad = true;

	/**
	 * Sent to clients in the spawn data and cleared by closeInv.
	 */
	public boolean isMirrorSkills = false;

	public boolean summonHP = false;
	public boolean isdoUltimate = false;
	public boolean isdoUltimate2 = false;

	/**
	 * Saves every counter and flag. Some keys differ from the field names ("slowBall" holds
	 * MirrorType, "lightattack" holds moveAttack, "isPowered" holds isMirrorSkills), and
	 * func_70037_a must read the same keys.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("deadCount", deadCount);
		nbt.func_74768_a("stage", stage);

		nbt.func_74768_a("gravityBall", gravityBall);
		nbt.func_74768_a("slowBall", MirrorType);
		nbt.func_74768_a("summonTower", summonTower);
		nbt.func_74768_a("lightattack", moveAttack);
		nbt.func_74768_a("superBalls", superBalls);
		nbt.func_74768_a("timeSameLife", timeSameLife);
		nbt.func_74768_a("summonRuneTime", summonRuneTime);
		nbt.func_74768_a("dopotionSilence", dopotionSilence);
		nbt.func_74768_a("doFireBall", doFireBall);
		nbt.func_74768_a("doUltimate", doUltimate);
		nbt.func_74768_a("thunder1", thunder1);

		nbt.func_74757_a("isBad", isBad);

		nbt.func_74757_a("summonHP", summonHP);
		nbt.func_74757_a("isPowered", isMirrorSkills);
		nbt.func_74757_a("setPos", setPos);
		nbt.func_74757_a("isdoUltimate", isdoUltimate);
		nbt.func_74772_a("mobuuid", mobuuid);
		nbt.func_74768_a("Difficult", Difficult.ordinal());
		nbt.func_74757_a("isdoUltimate2", isdoUltimate2);
		spawnPointPos.saveToNBT(nbt);
	}

	/**
	 * Mirrors func_70014_b key for key. Missing keys fall back to the defaults passed to NBTHelp,
	 * so an older save without isBad reads it as false.
	 */
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);

		this.deadCount = NBTHelp.getIntSafe("deadCount", nbt, 0);
		this.stage = NBTHelp.getIntSafe("stage", nbt, 0);

		this.gravityBall = NBTHelp.getIntSafe("gravityBall", nbt, 0);
		this.MirrorType = NBTHelp.getIntSafe("slowBall", nbt, 0);
		this.summonTower = NBTHelp.getIntSafe("summonTower", nbt, 0);
		this.moveAttack = NBTHelp.getIntSafe("lightattack", nbt, 0);
		this.superBalls = NBTHelp.getIntSafe("superBalls", nbt, 0);
		this.timeSameLife = NBTHelp.getIntSafe("timeSameLife", nbt, 0);
		this.summonRuneTime = NBTHelp.getIntSafe("summonRuneTime", nbt, 0);
		this.dopotionSilence = NBTHelp.getIntSafe("dopotionSilence", nbt, 0);
		this.doFireBall = NBTHelp.getIntSafe("doFireBall", nbt, 0);
		this.doUltimate = NBTHelp.getIntSafe("doUltimate", nbt, 0);
		this.thunder1 = NBTHelp.getIntSafe("thunder1", nbt, 0);

		this.isBad = NBTHelp.getBooleanSafe("isBad", nbt, false);

		this.summonHP = NBTHelp.getBooleanSafe("summonHP", nbt, false);
		this.isMirrorSkills = NBTHelp.getBooleanSafe("isPowered", nbt, false);
		this.setPos = NBTHelp.getBooleanSafe("setPos", nbt, false);
		this.isdoUltimate = NBTHelp.getBooleanSafe("isdoUltimate", nbt, false);
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
		// Difficulty is stored as an ordinal. A stored index outside values() would throw here,
		// and 0 maps to the first constant.
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		this.isdoUltimate2 = NBTHelp.getBooleanSafe("isdoUltimate2", nbt, false);
		spawnPointPos.readFromNBT(nbt);
	}

	/**
	 * Only stage and isMirrorSkills travel to the client. readSpawnData must read them in the same
	 * order: an int, then a boolean.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(stage);
		buffer.writeBoolean(isMirrorSkills);
	}

	public void readSpawnData(ByteBuf additionalData) {
		this.stage = additionalData.readInt();
		this.isMirrorSkills = additionalData.readBoolean();
	}

	/**
	 * Field initializers have run by now, so setAttributes below sees Difficult as EASY.
	 */
	public BossMirror(World world) {
		super(world);
		// The last func_70105_a call at the end of the constructor overrides this size, so the
		// final size is 1.1 by 2.5.
		this.func_70105_a(1.9F, 3.5F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2,
				new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));

		this.field_70178_ae = true;
		func_110163_bv();

		// Applies EASY stats and refills health. func_70636_d calls it again once Difficult may
		// have been changed.
		setAttributes();

		this.func_70105_a(1.1F, 2.5F);
	}

	/**
	 * Maps difficulty to a fixed max health (EASY 12M, NORMAL 24M, HARD 36M, HELL 48M) and scales
	 * attack as 10 times the difficulty multiplier. With a HARD boss, the max-health attribute
	 * becomes 36,000,000 before health is set to it.
	 */
	public void setAttributes() {
		float HPMAX = 12000000F;
		switch (Difficult) {
		case EASY:
			HPMAX = 12000000F;
			break;
		case NORMAL:
			HPMAX = 24000000F;
			break;
		case HARD:
			HPMAX = 36000000F;
			break;
		case HELL:
			HPMAX = 48000000F;
			break;
		default:
			break;
		}
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(HPMAX);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111128_a(10 * Difficult.getDiffcultAttackmultiplier());
		// Health is set to the new maximum, so calling this mid-fight also fully heals the boss.
		this.func_70606_j(this.func_110138_aP());
	}

	protected void func_70623_bb() {
	}

	/**
	 * Returns false for the despawn check, so the boss stays in the world.
	 */
	protected boolean func_70692_ba() {
		return false;
	}

	protected boolean func_70650_aV() {
		return true;
	}

	/**
	 * Stores the type in MirrorType, then runs one of three effects: 0 spawns rune 32, 1 plants
	 * seeds, 2 spawns rune 33 and primes the lightning attack. Any other type only stores the
	 * value. The same call is then forwarded to a live duplicate so both act together.
	 */
	public void doMirrorSkills(int type) {
		MirrorType = type;
		switch (MirrorType) {
		case 0:
			spawnAttackRune(32);
			break;
		case 1:
			spawnSeed();
			break;
		case 2:
			spawnAttackRune(33);
			// 200 is the trigger value in doLightAttack. The next call increments it to 201 and
			// fires the thunder-rune detonation right away.
			moveAttack = 200;
			break;
		}

		if (getDuplicate() != null && !getDuplicate().field_70128_L) {
			getDuplicate().doMirrorSkills(MirrorType);
		}
	}

	/**
	 * Plants four EntityMirrorSeed around the boss's current x/z, each offset by -20..20 blocks
	 * (nextInt(41) minus 20), and one block below the spawn point's height.
	 */
	public void spawnSeed() {
		for (int s = 0; s < 4; s++) {
			int dx = -20 + field_70170_p.field_73012_v.nextInt(41);
			int dz = -20 + field_70170_p.field_73012_v.nextInt(41);
			EntityMirrorSeed temp = new EntityMirrorSeed(field_70170_p);
			temp.func_70080_a(field_70165_t + dx, (float) spawnPointPos.Y - 1, field_70161_v + dz, 0, 0);
			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72838_d(temp);
			}
		}
	}

	/**
	 * Moves the boss to the spawn point first, so the random -20..20 offsets are measured from
	 * there. The object is given 600 as its second constructor argument.
	 */
	public void spawnAttackRune(int type) {
		MMM.teleport(this, spawnPointPos);
		EntityMagicObject obj = new EntityMagicObject(field_70170_p, 600, type, 100);
		int dx = -20 + field_70170_p.field_73012_v.nextInt(41);
		int dz = -20 + field_70170_p.field_73012_v.nextInt(41);
		obj.func_70080_a(field_70165_t + dx, (float) spawnPointPos.Y - 0.5F, field_70161_v + dz, 0, 0);

		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72838_d(obj);

			// Only the exact BossMirror class broadcasts the chat text, so a forwarded call on the
			// duplicate does not send it twice. Type 32 reads the key "MMM.info.bossmirror.32".
			if (this.getClass() == BossMirror.class)
				MMM.addMessageWorldDistanceBase(field_70170_p, field_70165_t, spawnPointPos.Y, field_70161_v, 80,
						MMM.getTranslateText("MMM.info.bossmirror." + type));
		}
	}

	/**
	 * Per-tick skill chain. The gravity fan is tried only when doSuperBalls reports it is idle, so
	 * the two attacks never overlap. Crystal summoning advances every tick regardless.
	 */
	public void skill() {
		if (this.doSuperBalls(2650)) {
			fireBallAttackgravity(16);
		}

		summonExpCrystal();
	}

	/**
	 * Runs on an 802-call cycle. At counts 700, 750 and 800 it places three EntityBlossCrystal10
	 * within -20..20 blocks, nine in total, then wraps to 0 once the count passes 801.
	 */
	public void summonExpCrystal() {
		summonTower++;
		if (summonTower == 700 || summonTower == 750 || summonTower == 800) {
			for (int s = 0; s < 3; s++) {
				int dx = -20 + field_70170_p.field_73012_v.nextInt(41);
				int dz = -20 + field_70170_p.field_73012_v.nextInt(41);
				EntityBlossCrystal10 temp = new EntityBlossCrystal10(field_70170_p);
				temp.mirror = true;
				temp.func_70080_a(field_70165_t + dx, spawnPointPos.Y - 1, field_70161_v + dz, 0, 0);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(temp);
				}
			}
		}

		if (summonTower > 801) {
			summonTower = 0;
		}
	}

	/**
	 * The setup block runs once, only for the exact BossMirror class. It must come before the
	 * skills because they depend on spawnPointPos.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.getClass() == BossMirror.class && !setPos) {
			setPos = true;
			setPos();
			// Called here again so that a difficulty assigned after construction replaces the EASY
			// stats.
			setAttributes();

			EntityBlossMirror temp = new EntityBlossMirror(field_70170_p, this);
			temp.func_70080_a(field_70165_t + 0.5, field_70163_u, field_70161_v + 0.5, 0, 0);
			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72838_d(temp);
			}

			// The effect lasts 99,999,999 ticks, which in practice covers the whole fight.
			PotionEffectM3.addPotion(this, PotionM3.potionAbsoluteTenacity, 99999999, 1);
		}

		// A duplicate stops here. Its skill() is driven by the main boss instead, so it does not
		// run its own music, movement or skill timers.
		if (this.field_70128_L || this.getClass() == BossMirrorDuplicate.class)
			return;

		++this.music;
		if (this.music > 2862) {
			this.music = 0;
			field_70170_p.func_72956_a(this, MMM.getMODID() + ":event.boss20", 10.0F, 1.0F);
		}

		++this.time;

		addEffect();
		fly();
		// Skills and the duplicate search run on the server only. The music and movement above run
		// on both sides.
		if (!this.field_70170_p.field_72995_K) {
			skill();

			if (getDuplicate() != null && !getDuplicate().field_70128_L) {
				getDuplicate().skill();
			}

			// Looks for a duplicate every 40 ticks, and only while none is stored.
			if (time % 40 == 0) {
				if (getDuplicate() == null) {
					findDuplicate();
				}
			}

		}

	}

	/**
	 * Scans a radius of 100 around the boss. When several live duplicates are present, the last
	 * one in the list is kept.
	 */
	public void findDuplicate() {
		List<Entity> lst = MMM.findEntity(this, 100);
		if (!lst.isEmpty()) {
			for (int s = 0; s < lst.size(); s++) {
				if (lst.get(s) instanceof BossMirrorDuplicate && !lst.get(s).field_70128_L) {
					setDuplicate((BossMirrorDuplicate) lst.get(s));
				}
			}
		}
	}

	/**
	 * One-shot per boss, guarded by the saved isdoUltimate flag. It drops an
	 * EntityBlossDoomsMeteorite 50 blocks above the centre of the spawn block and marks the spot
	 * with a red lightning arc.
	 */
	public void doBigEntityBlossDoomsMeteorite() {
		if (!isdoUltimate) {
			MMM.teleport(this, spawnPointPos);
			MMM.spawnRuneFX(this, ManaElements.Dark, 100, 5, true);
			isdoUltimate = true;
			EntityBlossDoomsMeteorite data = new EntityBlossDoomsMeteorite(field_70170_p);
			data.func_70080_a(spawnPointPos.X + 0.5, spawnPointPos.Y + 50, spawnPointPos.Z + 0.5, 0, 0);
			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72838_d(data);
			}

			arcLightning_vanilla(field_70170_p, spawnPointPos, 1, 255, 0, 0);
		}
	}

	/**
	 * Every 900 ticks, if no EntityBlossCrystal11_Bait exists within 100 blocks, it teleports home
	 * and places one at a random -20..20 offset from the spawn point, marked by lightning.
	 */
	public void doWater() {
		if (time % 900 == 0) {

			if (!testWater()) {
				MMM.teleport(this, spawnPointPos);
				EntityBlossCrystal11_Bait data = new EntityBlossCrystal11_Bait(field_70170_p);
				int x = -20 + field_70170_p.field_73012_v.nextInt(41);
				int z = -20 + field_70170_p.field_73012_v.nextInt(41);
				data.func_70080_a(spawnPointPos.X + 0.5 + x, spawnPointPos.Y + 0.1, spawnPointPos.Z + 0.5 + z, 0, 0);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(data);
				}
				arcLightning_vanilla(field_70170_p, new Pos(spawnPointPos.X + 0.5 + x, spawnPointPos.Y + 0.1,
						spawnPointPos.Z + 0.5 + z), 1, 255, 0, 0);
			}
		}
	}

	/**
	 * Reports true as soon as any EntityBlossCrystal11_Bait is found within 100 blocks.
	 */
	public boolean testWater() {
		List<Entity> list = MMM.findEntity(this, 100);
		if (!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossCrystal11_Bait) {
					return true;
				}
			}
		}
		return false;

	}

	/**
	 * Same presence check as testWater, but for EntityBlossCrystal12.
	 */
	public boolean hasSm() {
		List<Entity> list = MMM.findEntity(this, 100);
		if (!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossCrystal12) {
					return true;
				}
			}
		}
		return false;

	}

	/**
	 * Gives paralysis for 300 ticks to every player within 64 blocks.
	 */
	public void giveBuff() {
		List<EntityPlayer> lst = MMM.findPlayers(this, 64);
		if (!lst.isEmpty()) {
			for (int b = 0; b < lst.size(); b++) {
				PotionEffectM3.addPotion(lst.get(b), PotionM3.potionParalysis, 300, 1);
			}
		}
	}

	/**
	 * Gives hover and chase. Vertical motion is damped each tick, and when the boss is lower than
	 * one block above its target it is eased toward an upward speed of 0.5.
	 */
	public void fly() {
		this.field_70181_x *= 0.3000000238418579D;
		if (!this.field_70170_p.field_72995_K) {
			Entity entity = this.func_70638_az();

			if (entity != null) {
				// The second test already covers the first, so this reads as y below the target's
				// y plus 1.
				if (this.field_70163_u < entity.field_70163_u || this.field_70163_u < entity.field_70163_u + 1.0D) {
					if (this.field_70181_x < 0.0D) {
						this.field_70181_x = 0.0D;
					}

					this.field_70181_x += (0.5D - this.field_70181_x) * 0.3000000238418579D;
				}

				// The horizontal chase pauses while potion id 2 (slowness) is active. Many skills
				// apply it to hold the boss in place during a cast.
				if (!func_82165_m(2)) {
					double d0 = entity.field_70165_t - this.field_70165_t;
					double d1 = entity.field_70161_v - this.field_70161_v;
					double d3 = d0 * d0 + d1 * d1;

					// Steers only when it is more than 3 blocks away horizontally (9 is 3
					// squared). For a target 4 blocks east, d5 is 4 and motion X moves 20% toward
					// 0.5, from 0 to 0.1 in one tick.
					if (d3 > 9.0D) {
						double d5 = (double) MathHelper.func_76133_a(d3);
						this.field_70159_w += (d0 / d5 * 0.5D - this.field_70159_w) * 0.2000000238418579D;
						this.field_70179_y += (d1 / d5 * 0.5D - this.field_70179_y) * 0.2000000238418579D;
					}
				}
			}
		}

		// Faces the direction of travel only when moving faster than about 0.14 blocks per tick
		// horizontally. The radians are converted to degrees and offset by -90 to match the entity
		// yaw.
		if (this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y > 0.02000000074505806D) {
			this.field_70177_z = (float) Math.atan2(this.field_70179_y, this.field_70159_w) * 57.295776F - 90.0F;
		}
	}

	/**
	 * One-time phase, guarded by the saved isdoUltimate2 flag. Call 1 teleports home and roots the
	 * boss, and call 101 spawns four MobTimeMonster 18 blocks out on each axis. It returns false
	 * on every call until the phase completes and true afterwards.
	 */
	public boolean dobig() {
		if (!isdoUltimate2) {
			doFireBall++;
			if (doFireBall == 1) {
				MMM.teleport(this, spawnPointPos);
				MMM.spawnRuneFX(this, ManaElements.Dark, 100, 12, true);
				this.func_70690_d(new PotionEffect(2, 100, 6));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 5, 0);
			}

			if (doFireBall > 100) {
				doFireBall = 0;
				isdoUltimate2 = true;
				if (!field_70170_p.field_72995_K) {
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64,
							"MMM.info.BossTime.big1");
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64,
							"MMM.info.BossTime.big2");
				}

				MobTimeMonster d1 = new MobTimeMonster(field_70170_p);
				MobTimeMonster d2 = new MobTimeMonster(field_70170_p);
				MobTimeMonster d3 = new MobTimeMonster(field_70170_p);
				MobTimeMonster d4 = new MobTimeMonster(field_70170_p);

				d1.func_70080_a(field_70165_t + 18, field_70163_u + 0.4000000059604645D, field_70161_v, 0F, 0F);
				d2.func_70080_a(field_70165_t - 18, field_70163_u + 0.4000000059604645D, field_70161_v, 0F, 0F);
				d3.func_70080_a(field_70165_t, field_70163_u + 0.4000000059604645D, field_70161_v + 18, 0F, 0F);
				d4.func_70080_a(field_70165_t, field_70163_u + 0.4000000059604645D, field_70161_v - 18, 0F, 0F);

				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(d1);
					field_70170_p.func_72838_d(d2);
					field_70170_p.func_72838_d(d3);
					field_70170_p.func_72838_d(d4);
				}

				if (!field_70170_p.field_72995_K) {
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0, 0, 0, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), field_70165_t,
									field_70163_u, field_70161_v, 32));
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Spiral barrage. scotime above 800 is the active window, and every second tick fires a
	 * gravity ball whose angle offset grows by 4, giving 400 balls up to offset 1596. At 1601 it
	 * resets to -1000, so the next burst waits 1801 calls. It returns false while firing.
	 */
	public boolean doFireSco() {
		scotime++;
		if (scotime > 800) {
			// Runs only on the first active tick: it resets the spiral angle, roots the boss for
			// 800 ticks and blocks fire for nearby players for 40 ticks.
			if (scotime == 801) {
				offect = 0;
				MMM.teleport(this, spawnPointPos);
				MMM.spawnRuneFX(this, ManaElements.Fire, 1600, 12, true);
				this.func_70690_d(new PotionEffect(2, 800, 6));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 40, 0);

				List<EntityPlayer> lst = MMM.findPlayers(this, 64);
				if (!lst.isEmpty()) {
					for (int b = 0; b < lst.size(); b++) {
						PotionEffectM3.addPotion(lst.get(b), PotionM3.potionFireDisabled, 40, 1);
					}
				}
			}

			if (scotime % 2 == 0) {
				EntityMagicBallGravity ball = new EntityMagicBallGravity(field_70170_p, this, 0.8F, 13, 2, offect, 2);
				ball.size = 2F;
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(ball);
				}

				offect += 4;
			}

			if (scotime > 1600) {
				scotime = -1000;
			}

			return false;
		}
		return true;
	}

	/**
	 * Counter for fireTack.
	 */
	int tack = 0;

	/**
	 * Dark rain. After the counter passes 900, a ball drops every 4th call from 16 blocks up at
	 * -24..25 offsets with downward speed 4. Past 1100 it resets to -100, so each later cycle has
	 * 1001 idle calls and about 50 balls.
	 */
	public void doPotionBall() {
		potion++;
		if (potion > 900) {

			if (potion % 4 == 0) {
				int dx = 25 - field_70170_p.field_73012_v.nextInt(50);
				int dz = 25 - field_70170_p.field_73012_v.nextInt(50);
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, field_70165_t + dx, field_70163_u + 16,
						field_70161_v + dz, 3000, ManaElements.Dark, 12, null);
				ball.field_70181_x = -4D;
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(ball);
				}
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":magic.dark", field_70165_t, field_70163_u,
						field_70161_v, 8.0D, 0.8F + field_70170_p.field_73012_v.nextFloat() * 0.2F, 64.0D);
			}

			if (potion > 1100) {
				potion = -100;
			}
		}

	}

	/**
	 * The counter advances only while a target exists. At 101 the boss is rooted with slowness and
	 * plays a rune effect. At 150 five gravity balls fire in a fan with offsets -32, -16, 0, 16
	 * and 32. Past 200 the counter resets to -600, giving 801 calls before the next cast.
	 */
	public boolean fireBallAttackgravity(int type) {
		if (func_70638_az() != null) {
			gravityBall++;

			if (gravityBall > 100) {
				see_target();
				if (gravityBall == 101) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 100, 4F, true, 32);
					this.func_70690_d(new PotionEffect(2, 100, 5));
				}

				if (gravityBall == 150) {
					int rand = field_70170_p.field_73012_v.nextInt(12);
					float attack_ball = 3500;
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
							(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F
									+ 1.0F);

					EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2,
							0, 2);
					EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2,
							16, 2);
					EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2,
							32, 2);
					EntityMagicBallGravity ball7 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2,
							-16, 2);
					EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2,
							-32, 2);

					if (!field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(ball0);
						field_70170_p.func_72838_d(ball1);
						field_70170_p.func_72838_d(ball2);
						field_70170_p.func_72838_d(ball4);
						field_70170_p.func_72838_d(ball7);
					}

				}

				if (gravityBall > 200) {
					gravityBall = -600;
				}

				return false;
			}
		}
		return true;
	}

	/**
	 * Unlike the other attacks, this returns true during its burst (counter above 1200) and false
	 * while idle. Past 1500 it resets to -150. Balls spawn on the server every other call while
	 * the boss has a target.
	 */
	public boolean fireTack(World world, EntityLivingBase player) {
		tack++;
		if (tack > 1200) {
			if (tack % 2 == 0) {

				if (!this.field_70170_p.field_72995_K && func_70638_az() != null) {
					// The 20 possible slots map to 4 rings (div 0..3) times 5 angles (mod 0..4).
					int spawned = world.field_73012_v.nextInt(20);

					// The look vector is flattened, reversed and set to length 2, so the burst
					// centres 2 blocks behind where the player faces.
					Vector3 look = new Vector3(player.func_70040_Z());
					look.y = 0;
					look.normalize().negate().multiply(2D);

					int div = spawned / 5;
					int mod = spawned % 5;

					// Each outer ring is raised by 0.1 per div step above head height (1.6).
					Vector3 pl = look.copy().add(Vector3.fromEntityCenter(player)).add(0, 1.6, (double) div * 0.1D);
					Random rand = player.field_70170_p.field_73012_v;
					// A horizontal axis roughly perpendicular to the facing, taken from the cross
					// product with (-1,0,-1). It is then rotated around the look vector.
					Vector3 axis = look.copy().normalize().crossProduct(new Vector3(-1, 0, -1)).normalize();
					Vector3 axis1 = axis.copy();
					// Angles are -90, -45, 0, 45 and 90 degrees, and radii are 5, 8.5, 12 and
					// 15.5. For example, spawned 13 gives div 2 and mod 3, which is radius 12 at
					// +45 degrees.
					double rot = mod * (Math.PI / 4) - Math.PI / 2;
					axis1.multiply(((double) div) * 3.5 + 5).rotate(rot, look);

					// Mirrors any downward offset upward, so balls never appear below the ring
					// centre.
					if (axis1.y < 0)
						axis1.y = -axis1.y;
					Vector3 end = pl.copy().add(axis1);

					EntityMagicBallNew balls = new EntityMagicBallNew(player.field_70170_p, player, 1200,
							ManaElements.Magic, 0, this.func_70638_az());
					balls.setSpaceTextureID(20);
					balls.field_70165_t = end.x;
					balls.field_70163_u = end.y;
					balls.field_70161_v = end.z;
					balls.field_70177_z = player.field_70177_z;

					player.field_70170_p.func_72838_d(balls);

					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F,
							(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat())
									* 0.2F + 1.0F);
				}
			}

			if (tack > 1500) {
				tack = -150;
			}

			return true;
		}

		return false;

	}

	/**
	 * Light barrage. After 100 idle calls it fires every even call for 200 calls, about 100 balls,
	 * then resets to -900 for 1001 idle calls. It returns false for the whole active window, which
	 * is what keeps skill() from starting the gravity fan meanwhile.
	 */
	public boolean doSuperBalls(int damage) {
		superBalls++;
		if (superBalls > 100) {

			EntityLivingBase target;
			if (func_70638_az() != null) {

				see_target();
				this.func_70690_d(new PotionEffect(2, 100, 2));

				if (superBalls % 2 == 0) {
					target = this.func_70638_az();

					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, damage, ManaElements.Light,
							19, null);

					if (!this.field_70170_p.field_72995_K) {
						ball.field_70125_A -= -20.0F;
						// Aims at where the target will be next tick, by adding its motion. Height
						// is aimed 1 block lower, and each axis gets up to ±0.2 random jitter.
						double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t + (double) ((this.field_70170_p.field_73012_v
								.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
						double d1 = target.field_70163_u - 1 - this.field_70163_u + (double) ((this.field_70170_p.field_73012_v
								.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
						double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v + (double) ((this.field_70170_p.field_73012_v
								.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
						MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						d0 *= 2.85F;
						d1 *= 2.85F;
						d2 *= 2.85F;

						ball.func_70186_c(d0, d1, d2, 1.5F, 1.0F);
						ball.setSpaceTextureID(1);
						field_70170_p.func_72838_d(ball);
					}

					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Light), 1.0F,
							(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat())
									* 0.2F + 1.0F);

				}
			}

			if (superBalls > 300) {
				superBalls = -900;
			}

			return false;

		}
		return true;
	}

	/**
	 * Poison pulse. At 1001 the boss returns home and becomes briefly invincible. Every 20th call
	 * up to 1400 it deals 10% of each nearby player's max health, 20 pulses in total. At 1401 it
	 * resets to -2000.
	 */
	public boolean doAttackAll() {
		summonRuneTime++;
		if (summonRuneTime > 1000) {

			if (summonRuneTime == 1001) {
				MMM.teleport(this, spawnPointPos);
				MMM.spawnRuneFX(this, ManaElements.Grass, 1600, 12, true);
				this.func_70690_d(new PotionEffect(2, 400, 6));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 20, 0);
			}

			if (summonRuneTime % 20 == 0) {
				List<EntityPlayer> lst = MMM.findPlayers(this, 64);
				if (!lst.isEmpty()) {
					for (int b = 0; b < lst.size(); b++) {
						// Scales with the victim. A player with 200 max health takes 20 per pulse,
						// 400 over the full phase.
						float damage = (float) (lst.get(b).func_110138_aP() * 0.1f);
						lst.get(b).func_70097_a(AttackType.HighlyToxic, damage);
					}
				}
			}

			if (summonRuneTime > 1400) {
				summonRuneTime = -2000;
			}

			return false;
		}
		return true;
	}

	/**
	 * Draws a difference of two nextInt(16) values, in the range -15..15, and retries while it
	 * lies in -8..8. The result is always 9..15 or -15..-9. For example, 14-3 gives 11 and is
	 * kept, while 5-2 is rejected.
	 */
	public int findRandomXZ() {
		int temp = 0;
		do {
			temp = (field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16));
		} while (temp <= 8 && temp >= -8);

		return temp;
	}

	/**
	 * Every 2000 ticks it places four MobBlazeTrue 5 blocks up at the four diagonal corners ±5
	 * around the boss.
	 */
	public void doBlazeMonster() {
		if (time % 2000 == 0) {
			MobBlazeTrue mob1 = new MobBlazeTrue(field_70170_p);
			mob1.func_70080_a(field_70165_t + 5D, field_70163_u + 5D, field_70161_v + 5D, 0, 0);
			MobBlazeTrue mob2 = new MobBlazeTrue(field_70170_p);
			mob2.func_70080_a(field_70165_t - 5D, field_70163_u + 5D, field_70161_v - 5D, 0, 0);
			MobBlazeTrue mob3 = new MobBlazeTrue(field_70170_p);
			mob3.func_70080_a(field_70165_t + 5D, field_70163_u + 5D, field_70161_v - 5D, 0, 0);
			MobBlazeTrue mob4 = new MobBlazeTrue(field_70170_p);
			mob4.func_70080_a(field_70165_t - 5D, field_70163_u + 5D, field_70161_v + 5D, 0, 0);

			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72838_d(mob1);
				field_70170_p.func_72838_d(mob2);
				field_70170_p.func_72838_d(mob3);
				field_70170_p.func_72838_d(mob4);
			}
		}
	}

	/**
	 * Reports true when any EntityBlossCrystal10 is within 100 blocks.
	 */
	public boolean hasCrystas() {
		List<Entity> list = MMM.findEntity(this, 100);
		if (!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossCrystal10) {
					return true;
				}
			}
		}

		return false;

	}

	/**
	 * Every 2400 ticks, if no EntityBlossCrystal12 is within 100 blocks, it places one at the
	 * centre of the spawn block with a lightning marker.
	 */
	public void doSim() {
		if (time % 2400 == 0) {
			if (!hasSm()) {
				EntityBlossCrystal12 data = new EntityBlossCrystal12(field_70170_p);
				data.func_70080_a(spawnPointPos.X + 0.5, spawnPointPos.Y + 0.5, spawnPointPos.Z + 0.5, 0, 0);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(data);
				}
				arcLightning_vanilla(field_70170_p, spawnPointPos, 1, 255, 0, 0);
			}
		}
	}

	/**
	 * Dark homing volley. After 1300 calls it plays an effect once, then fires at the target every
	 * other call until 1500, about 100 balls. It resets to 0 instead of a negative value, so each
	 * cycle is 1501 calls. It returns false while active.
	 */
	public boolean doTackBall() {
		tackBallTime++;
		if (tackBallTime > 1300) {
			if (tackBallTime == 1301) {
				MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 200, 8F, true, 64);
				this.func_85030_a("mob.endermen.portal", 2F, 1F);
			}

			if (tackBallTime % 2 == 0) {
				if (func_70638_az() != null) {
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 490, ManaElements.Dark, 0,
							func_70638_az());
					ball.setSize(1.5F);
					ball.setSpaceTextureID(10);
					if (!field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(ball);
					}
				}
			}

			if (tackBallTime > 1500) {
				tackBallTime = 0;
			}

			return false;
		}
		return true;
	}

	int tackBallTime = 0;
	/**
	 * potion is the counter for doPotionBall and timeBlackHole for fireBlackHole. Neither is saved
	 * to NBT.
	 */
	int potion, timeBlackHole;

	public void addEffect() {

	}

	/**
	 * Counter and angle offset for doFireSco. Not saved, so the spiral restarts after a reload.
	 */
	int scotime = 0;
	int offect = 0;
	public int blacktime = 0;

	/**
	 * Active only once stage exceeds 1. The boss is rooted at 151, and at 180 eight gravity balls
	 * launch from 1-block offsets. Straight ones move at 0.2 and diagonal ones at about 0.28,
	 * since both components are 0.2. The counter then restarts at 0.
	 */
	public void FireBlackHole() {
		if (stage > 1) {
			blacktime++;
			if (blacktime > 150) {
				if (blacktime == 151) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Thunder, 30, 4F, true, 32);
					this.func_70690_d(new PotionEffect(2, 30, 5));
				}

				if (blacktime > 179) {
					blacktime = 0;
					double power = 0.2;
					EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, field_70165_t + 1,
							field_70163_u + 0.8, field_70161_v, power, 0);
					EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, field_70165_t,
							field_70163_u + 0.8, field_70161_v + 1, 0, power);
					EntityMagicBallGravity ball3 = new EntityMagicBallGravity(field_70170_p, field_70165_t - 1,
							field_70163_u + 0.8, field_70161_v, -power, 0);
					EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, field_70165_t,
							field_70163_u + 0.8, field_70161_v - 1, 0, -power);
					EntityMagicBallGravity ball5 = new EntityMagicBallGravity(field_70170_p, field_70165_t + 1,
							field_70163_u + 0.8, field_70161_v + 1, power, power);
					EntityMagicBallGravity ball6 = new EntityMagicBallGravity(field_70170_p, field_70165_t - 1,
							field_70163_u + 0.8, field_70161_v - 1, -power, -power);
					EntityMagicBallGravity ball7 = new EntityMagicBallGravity(field_70170_p, field_70165_t - 1,
							field_70163_u + 0.8, field_70161_v + 1, -power, power);
					EntityMagicBallGravity ball8 = new EntityMagicBallGravity(field_70170_p, field_70165_t + 1,
							field_70163_u + 0.8, field_70161_v - 1, power, -power);

					if (!field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(ball1);
						this.field_70170_p.func_72838_d(ball2);
						this.field_70170_p.func_72838_d(ball3);
						this.field_70170_p.func_72838_d(ball4);
						this.field_70170_p.func_72838_d(ball5);
						this.field_70170_p.func_72838_d(ball6);
						this.field_70170_p.func_72838_d(ball7);
						this.field_70170_p.func_72838_d(ball8);
					}
				}

			}
		}
	}

	/**
	 * Counts summonRuneTime down. From 0 it reaches -1, so the first call spawns at once. Each
	 * spawn puts a magic object 20 blocks above the spawn point and sets the counter to 5000 for
	 * the next.
	 */
	public void spawnRune() {
		summonRuneTime--;
		if (summonRuneTime <= 0) {
			summonRuneTime = 5000;
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 5000, 15, 100, this);
			obj.func_70080_a(spawnPointPos.X + 0.5F, (float) spawnPointPos.Y + 20, spawnPointPos.Z + 0.5F, 0, 0);
			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72838_d(obj);
			}
		}
	}

	/**
	 * Uses a 64-block radius, smaller than the other presence checks.
	 */
	public boolean testCrystal() {
		List<Entity> list = MMM.findEntity(this, 64);
		if (!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossCrystal8) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Counts to 1051, returning false from 1001 onward, then fires one black-hole ball and
	 * restarts at 0.
	 */
	public boolean fireBlackHole() {
		timeBlackHole++;
		if (timeBlackHole > 1000) {
			if (timeBlackHole > 1050) {
				EntityMagicBallBlackHole ball = new EntityMagicBallBlackHole(field_70170_p, this, 10, 0, 1);

				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(ball);
				}
				timeBlackHole = 0;
			}
			return false;
		}
		return true;
	}

	/**
	 * Paired by index, these give four points 20 blocks out on each axis: (20,0), (0,20), (-20,0)
	 * and (0,-20).
	 */
	public int[] dragonPosX = { 20, 0, -20, 0 };
	public int[] dragonPosZ = { 0, 20, 0, -20 };

	public void spawnTower() {

	}

	/**
	 * Server only. It adds a lightning bolt carrying the damage and colour, tells clients within
	 * 64 blocks of the same dimension to show effect 5 with the colour as ints, and plays a
	 * thunder sound. Passing 255, 0, 0 gives red.
	 */
	public static void arcLightning_vanilla(World world, Pos pos, float damage, float r, float g, float b) {
		if (!world.field_72995_K) {
			world.func_72942_c(
					new EntityLightningBoltPower(world, pos.X, pos.Y, pos.Z, damage, (float) r, (float) g, (float) b));

			PacketHandlerMana.INSTANCE.sendToAllAround(
					new MessageFX(5, pos.X, pos.Y, pos.Z, (int) r, (int) g, (int) b),
					new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X, pos.Y, pos.Z, 64d));

			MMM.playSoundFromServer(world, MMM.getMODID() + ":thunder4", pos.X, pos.Y, pos.Z, 8.0f,
					0.8f + world.field_73012_v.nextFloat() * 0.2f, 64);

		}
	}

	/**
	 * Must run before any skill that uses spawnPointPos. It also roots the boss for 100 ticks and
	 * makes it invincible for 5.
	 */
	public void setPos() {
		this.spawnPointPos = new Pos(this);
		this.func_70690_d(new PotionEffect(2, 100, 0));
		PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 5, 0);
	}

	/**
	 * Ends the mirror-skill state. It sends boss message -5 to players within 64 blocks, clears
	 * isMirrorSkills and effects, and shows a harmless explosion effect.
	 */
	public void closeInv() {
		MMM.sendBossMessage(this, -5, 0, 0, 64);
		isMirrorSkills = false;
		this.func_70674_bp();

		PotionEffectM3.clear(this);
		MMM.fakeExplosion(field_70170_p, (int) field_70165_t, (int) field_70163_u, (int) field_70161_v, 1, 1F, false);
	}

	public void summon() {

	}

	/**
	 * Thunder-rune cycle. At counts 30, 60, 90, 120 and 150 a thunder rune effect appears on each
	 * player within 32. Past 200 it resets to -800, so the next cycle takes 1001 calls.
	 */
	public void doLightAttack() {
		moveAttack++;

		if (moveAttack == 30 || moveAttack == 60 || moveAttack == 90 || moveAttack == 120 || moveAttack == 150) {
			List<EntityPlayer> list = MMM.findPlayers(this, 32);

			int size = list.size();
			for (int s = 0; s < size; s++) {
				MMM.spawnRuneFXServerSound(list.get(s), ManaElements.Thunder, 200, 2F, true, 5, true);
			}
		}

		if (moveAttack > 200) {
			moveAttack = -800;

			List<Entity> list = MMM.findEntity(this, 64);
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossRune) {
					EntityBlossRune rune = (EntityBlossRune) list.get(s);

					// Only thunder runes marked isMob are detonated, each with a 10000-damage
					// lightning strike, and then removed.
					if (rune.isMob && rune.Elements == ManaElements.Thunder) {

						MMM.arcLightning_vanilla(this.field_70170_p, list.get(s).field_70165_t,
								list.get(s).field_70163_u, list.get(s).field_70161_v, 10000, 255, 0, 0);
						rune.func_70106_y();
					}
				}
			}
		}
	}

	public void spawnRuneStone() {

	}

	/**
	 * Tries up to 64 random offsets of -15..15 for a spot where the blocks at the boss's height
	 * and one above are both air, and returns the upper coordinate. It returns null when every try
	 * fails, so callers must handle null.
	 */
	public int[] findCanSpawnRuneCoord() {
		int dx = 0;
		int dz = 0;
		for (int s = 0; s < 64; s++) {
			dx = (field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16));
			dz = (field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16));

			if (field_70170_p.func_147437_c((int) field_70165_t + dx, (int) field_70163_u, (int) field_70161_v + dz)
					&& field_70170_p.func_147437_c((int) field_70165_t + dx, (int) field_70163_u + 1,
							(int) field_70161_v + dz)) {
				return new int[] { (int) field_70165_t + dx, (int) field_70163_u + 1, (int) field_70161_v + dz };
			}
		}
		return null;
	}

	/**
	 * Uses MirrorType as its counter, the same field doMirrorSkills uses for the skill type. It
	 * advances only while there is a target. Between 351 and 415 it fires slow-tracking size-2
	 * balls at 360, 380 and 400, then resets to 0.
	 */
	public boolean fireSlowBall() {
		if (func_70638_az() != null) {
			MirrorType++;
			if (MirrorType > 350) {

				if (MirrorType == 351) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Wind, 60, 4F, true, 32);
				}

				if (MirrorType % 20 == 0) {
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F,
							(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F
									+ 1.0F);

					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 6000, ManaElements.Magic, 0,
							this.func_70638_az());

					ball.setTracktype(EntityMagicBallNew.MoveTrackType.Slow);
					ball.setSpaceTextureID(5);
					ball.setSize(2F);
					if (!field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(ball);
					}
				}

				if (MirrorType > 415) {
					MirrorType = 0;
				}

				return false;
			}
		}
		return true;
	}

	/**
	 * Turns head and body toward the target. The yaw comes from getAngle plus 90, and the pitch
	 * argument is the raw height difference to the target's eyes.
	 */
	public void see_target() {
		if (this.func_70638_az() != null) {
			Entity targetedEntity = this.func_70638_az();

			this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t,
					targetedEntity.field_70163_u + (double) targetedEntity.func_70047_e(), targetedEntity.field_70161_v,
					10.0F, this.func_70646_bf());

			this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
					this.getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t,
							this.field_70161_v) + 90.0F,
					(float) (targetedEntity.field_70163_u - this.field_70163_u + (double) targetedEntity.func_70047_e()));

			this.func_70671_ap().func_75649_a();
		}

	}

	/**
	 * Speed is set to 0.25 here and again in setAttributes.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);

		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a( // 击退抗性
				100.0f);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a( // 跟踪距离
				50);
	}

	/**
	 * Drops five stacks with random counts (16-18, 10-14, 8, 2 and 4-6) through
	 * MMM.spawnItemHolyDevice rather than dropping them directly.
	 */
	@Override
	protected void func_70628_a(boolean playerHIT, int luck) {
		super.func_70628_a(playerHIT, luck);
		List<ItemStack> list = new ArrayList<ItemStack>();

		list.add(new ItemStack(ManaMetalMod.DarkMatter, field_70170_p.field_73012_v.nextInt(3) + 16));
		list.add(new ItemStack(ManaMetalMod.Coin6, (field_70170_p.field_73012_v.nextInt(5) + 10)));
		list.add(new ItemStack(Items.field_151156_bN, 8));
		list.add(new ItemStack(LapudaCore.ItemLapudaDust, 2));
		list.add(new ItemStack(ManaMetalMod.dreamCrystal, field_70170_p.field_73012_v.nextInt(3) + 4));

		MMM.spawnItemHolyDevice(field_70170_p, field_70165_t, field_70163_u, field_70161_v, list, this);
	}

	/**
	 * At 2-6 blocks, with a 1-in-10 roll and MMM.canUpdate passing, a grounded boss leaps:
	 * horizontal speed is 0.4 toward the target plus 20% of its old motion, and vertical speed is
	 * 0.4. If that roll passes while the boss is airborne, nothing happens on that call, because
	 * the default attack runs only in the else branch.
	 */
	@Override
	protected void func_70785_a(Entity target, float distance) {
		if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0 && MMM.canUpdate(this)) {
			if (this.field_70122_E) {
				double d0 = target.field_70165_t - this.field_70165_t;
				double d1 = target.field_70161_v - this.field_70161_v;
				float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
				this.field_70159_w = d0 / f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
				this.field_70179_y = d1 / f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
				this.field_70181_x = 0.4000000059604645D;
			}
		} else {
			super.func_70785_a(target, distance);
		}
	}

	/**
	 * Filters incoming damage in order. AttackType.Kill always passes. After that, damage is
	 * refused while invincible, when the attacker is any BossMirror (including the duplicate), or
	 * when it is gravity damage by identity or by damage-type name.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		if (source == AttackType.Kill) {
			return super.func_70097_a(source, damage);
		}

		if (PotionEffectM3.isPotion(this, PotionM3.potionInvincible)) {
			return false;
		}

		if (source.func_76346_g() != null && source.func_76346_g() instanceof BossMirror) {
			return false;
		}

		if (source == AttackType.GravityDamage
				|| source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)) {
			return false;
		}

		return super.func_70097_a(source, damage);

	}

	/**
	 * Plays the portal sound at the old spot, then snaps to the target's position and rotation.
	 */
	public void teleportToEntity(EntityLivingBase target) {
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.endermen.portal",
				1.0F, 1.0F);
		this.func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z,
				target.field_70125_A);
	}

	/**
	 * Follows the vanilla enderman pattern. A cancelled EnderTeleportEvent aborts. Otherwise the
	 * boss drops from the event's target until it stands on a block whose material blocks
	 * movement, and keeps the spot only if there is no collision and no liquid. A failed attempt
	 * restores the old position and returns false.
	 */
	@Override
	protected boolean teleportTo(double x, double y, double z) {
		EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		} else {
			double d3 = this.field_70165_t;
			double d4 = this.field_70163_u;
			double d5 = this.field_70161_v;
			this.field_70165_t = event.targetX;
			this.field_70163_u = event.targetY;
			this.field_70161_v = event.targetZ;
			boolean flag = false;
			int i = MathHelper.func_76128_c(this.field_70165_t);
			int j = MathHelper.func_76128_c(this.field_70163_u);
			int k = MathHelper.func_76128_c(this.field_70161_v);

			if (this.field_70170_p.func_72899_e(i, j, k)) {
				boolean flag1 = false;

				// Drops whole blocks but keeps the fraction. From y 70.3 with air at 69 and solid
				// at 68, the boss ends at 69.3. If no ground is found before j reaches 0, the
				// teleport fails.
				while (!flag1 && j > 0) {
					Block block = this.field_70170_p.func_147439_a(i, j - 1, k);

					if (block.func_149688_o().func_76230_c()) {
						flag1 = true;
					} else {
						--this.field_70163_u;
						--j;
					}
				}

				if (flag1) {
					this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

					if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty()
							&& !this.field_70170_p.func_72953_d(this.field_70121_D)) {
						flag = true;
					}
				}
			}

			if (!flag) {
				this.func_70107_b(d3, d4, d5);
				return false;
			} else {
				short short1 = 128;

				// 128 portal particles are spread evenly from the old to the new spot (d6 goes 0
				// to 1 in 127 steps), jittered by the entity's width and height.
				for (int l = 0; l < short1; ++l) {
					double d6 = (double) l / ((double) short1 - 1.0D);
					float f = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					double d7 = d3 + (this.field_70165_t - d3) * d6
							+ (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N * 2.0D;
					double d8 = d4 + (this.field_70163_u - d4) * d6 + this.field_70146_Z.nextDouble()
							* (double) this.field_70131_O;
					double d9 = d5 + (this.field_70161_v - d5) * d6
							+ (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N * 2.0D;
					this.field_70170_p.func_72869_a("portal", d7, d8, d9, (double) f, (double) f1,
							(double) f2);
				}

				this.field_70170_p.func_72908_a(d3, d4, d5, "mob.endermen.portal", 1.0F, 1.0F);
				this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
				return true;
			}
		}
	}

	/**
	 * Offsets are -5..4 on x and z and -3..2 on y.
	 */
	@Override
	protected boolean teleportRandomly() {
		double d0 = this.field_70165_t + (this.field_70146_Z.nextInt(10) - 5.0D);
		double d1 = this.field_70163_u + (this.field_70146_Z.nextInt(6) - 3.0D);
		double d2 = this.field_70161_v + (this.field_70146_Z.nextInt(10) - 5.0D);
		return teleportTo(d0, d1, d2);
	}

	/**
	 * Lands within -1..2 blocks of the entity on x and z, at its exact height.
	 */
	protected boolean teleportRandomlyEntity(Entity entity) {
		double d0 = entity.field_70165_t + (this.field_70146_Z.nextInt(4) - 1.0D);
		double d1 = entity.field_70163_u;
		double d2 = entity.field_70161_v + (this.field_70146_Z.nextInt(4) - 1.0D);
		return teleportTo(d0, d1, d2);
	}

	/**
	 * Returns the direction in degrees, -180..180, of the vector from point 1 to point 2, using
	 * acos for the size and the y sign for the side. For (0,0) to (0,-2) this gives -90. Identical
	 * points give a zero hypotenuse and therefore NaN.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		double angle = radian * (180 / Math.PI);
		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}

		return (float) angle;
	}

	/**
	 * Stretches the death sequence to 100 ticks of light columns (every other tick, at -8..9
	 * offsets). The vanilla handling in super only runs from tick 101.
	 */
	@Override
	protected void func_70609_aI() {
		this.field_70729_aU++;

		if (this.field_70729_aU % 2 == 0) {
			int dx = 9 - field_70170_p.field_73012_v.nextInt(18);
			int dz = 9 - field_70170_p.field_73012_v.nextInt(18);
			EntitySkill2DObjFX data = new EntitySkill2DObjFX(field_70170_p, 0, 11, 3);
			data.func_70080_a(field_70165_t + dx, field_70163_u, field_70161_v + dz, 0, 0);
			data.size = 3;
			data.sizeY = 60;
			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72838_d(data);
			}
		}

		if (this.field_70729_aU > 100) {
			// At exactly tick 101 it sends effect 9 to nearby clients and removes all summoned
			// objects once.
			if (field_70729_aU == 101) {
				if (!field_70170_p.field_72995_K) {
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0, 0, 0, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), field_70165_t,
									field_70163_u, field_70161_v, 32));
				}
				deadEffect(this);
			}

			super.func_70609_aI();
		}
	}

	@Override
	public boolean isBoss() {
		return true;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {

		return this.Difficult;
	}

	@Override
	public long getMobUUID() {

		return this.mobuuid;
	}

	@Override
	public ManaElements getEntityElements() {

		return ManaElements.Light;
	}

	@Override
	public float getDefense() {

		return 0.30F;
	}

	@Override
	public int getLV() {
		return 85;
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
		return 135;
	}

	/**
	 * The entity argument is ignored, so one count covers everyone. The maximum reported is 10.
	 */
	@Override
	public int getDeadCount(Entity entity) {
		return deadCount;
	}

	@Override
	public void addDeadCount(Entity entity) {

		deadCount++;
	}

	@Override
	public int getMaxDeadCount(Entity entity) {
		return 10;
	}

	@Override
	public void deadEffect(Entity entity) {
		killObject();
	}

	/**
	 * Within 125 blocks it removes reapers, EntityBlossCrystal10, seeds, duplicates, the
	 * EntityBlossMirror and the meteorite, so none outlive the boss.
	 */
	public void killObject() {
		List<Entity> list = MMM.findEntity(this, 125);
		if (!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityMirrorReaper) {
					list.get(s).func_70106_y();
				}

				if (list.get(s) instanceof EntityBlossCrystal10) {
					list.get(s).func_70106_y();
				}

				if (list.get(s) instanceof EntityMirrorSeed) {
					list.get(s).func_70106_y();
				}

				if (list.get(s) instanceof BossMirrorDuplicate) {
					list.get(s).func_70106_y();
				}

				if (list.get(s) instanceof EntityBlossMirror) {
					list.get(s).func_70106_y();
				}

				if (list.get(s) instanceof EntityBlossDoomsMeteorite) {
					list.get(s).func_70106_y();
				}
			}
		}
	}

	/**
	 * The answer depends only on the is2Job flag passed in.
	 */
	@Override
	public boolean canPlayerAttackThis(EntityPlayer player, boolean is2Job) {
		return is2Job;
	}

	public BossMirrorDuplicate getDuplicate() {
		return Duplicate;
	}

	public void setDuplicate(BossMirrorDuplicate duplicate) {
		Duplicate = duplicate;
	}

	@Override
	public InstanceDungeonType getDungeonType() {
		return InstanceDungeonType.SkyTower;
	}

}
