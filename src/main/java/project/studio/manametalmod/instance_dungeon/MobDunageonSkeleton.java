/*
 * Runs a dungeon skeleton whose type, 0 to 5, decides its attack goal, stats, hitbox and name, and
 * type 5 is the one reported as boss. Type and difficulty are kept in step in several places: the
 * constructor, setType and NBT load pick the attack goal, spawn data copies both values to the
 * client, and NBT saves them with the mob uuid. Difficulty multipliers scale health, attack,
 * projectile damage and penetration. On each living tick, type 5 alternates between a phase of
 * gravity-ball volleys and a phase of rapid dark magic balls, driven by two tick counters that are
 * not saved.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;

public class MobDunageonSkeleton extends BaseDungeonMob
		implements IEntityData, IRangedAttackMob, IEntityAdditionalSpawnData, IDungeonBoss {

	/**
	 * Both spawn data and NBT carry the ordinal of this value, so reordering IDungeonDifficult
	 * changes what stored or sent values mean.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;

	public int type = 0;

	/**
	 * Both goal instances are held in fields so updateAttackTask can remove them by reference. The
	 * arrow goal moves at speed 1.0, fires every 20 to 60 ticks and works within 15 blocks.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);

	/**
	 * Stays -1 when no uuid is given, as with the world-only constructor.
	 */
	public long mobuuid = -1;

	/**
	 * Builds an easy type-0 mob with no uuid; readSpawnData or NBT load later overwrite type and
	 * difficulty.
	 */
	public MobDunageonSkeleton(World world) {
		this(world, IDungeonDifficult.EASY, 0, -1);
	}

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		this.Difficult = diff;
	}

	@Override
	public int getType() {
		return this.type;
	}

	@Override
	public void setType(int type) {
		this.type = type;
		updateAttackTask();
	}

	private void updateAttackTask() {
		// Both goals are removed first, so a type change never leaves two attack goals at priority
		// 1; a type outside 0-5 ends with no attack goal at all.
		this.field_70714_bg.func_85156_a(swordAttack);
		this.field_70714_bg.func_85156_a(bowAttack);
		if (this.type == 1 || this.type == 4) {
			this.field_70714_bg.func_75776_a(1, bowAttack);
		} else if (this.type >= 0 && this.type <= 5) {
			this.field_70714_bg.func_75776_a(1, swordAttack);
		}
	}

	public MobDunageonSkeleton(World world, IDungeonDifficult diff, int type, long mobuuid) {
		super(world);
		// Makes the mob immune to fire.
		this.field_70178_ae = true;
		this.Difficult = diff;
		this.type = type;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.mobuuid = mobuuid;
		// The attack goal is picked here from the constructor's type, and picked again when the
		// type changes later through setType or NBT; the client's spawn data runs no goals.
		switch (this.type) {
			case 0:
				this.field_70714_bg.func_75776_a(1, swordAttack);
				break;
			case 1:
				this.field_70714_bg.func_75776_a(1, bowAttack);
				break;
			case 2:
				this.field_70714_bg.func_75776_a(1, swordAttack);
				break;
			case 3:
				this.field_70714_bg.func_75776_a(1, swordAttack);
				break;
			case 4:
				this.field_70714_bg.func_75776_a(1, bowAttack);
				break;
			case 5:
				this.field_70714_bg.func_75776_a(1, swordAttack);
				break;
			default:
				break;
		}
		// This 1.5 by 2 box is replaced on the first living tick by the size for the type.
		this.func_70105_a(1.5F,2F);
		// Enables persistence, which together with canDespawn returning false keeps the mob in the
		// world.
		func_110163_bv();
		// Must come after type and Difficult are assigned, since setAttributes reads both.
		setAttributes();
	}
	
	/**
	 * Resizes the box in place from its minimum corner: x sets both the X and Z extent, y the
	 * height. Example: min (10,64,10) with setBox(2,3) gives max (12,67,12).
	 */
	public void setBox(float x,float y)
	{
		field_70121_D.field_72336_d = (field_70121_D.field_72340_a + x);
		field_70121_D.field_72334_f = (field_70121_D.field_72339_c + x);
		field_70121_D.field_72337_e= (field_70121_D.field_72338_b + y);
	}

	/**
	 * Types 0-3 share 2400 health and 75 attack; 4 and 5 raise both and add knockback resistance
	 * 1.0. Health and attack are multiplied by difficulty, so type 5 with an HP multiplier of 2
	 * gets 18000 max health. Any other type leaves attributes as they were.
	 */
	public void setAttributes() {
		switch (type) {
			case 0:
				func_110148_a(SharedMonsterAttributes.field_111267_a)
						.func_111128_a(2400.0D * Difficult.getDiffcultHPmultiplier());
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(75.0D * Difficult.getDiffcultAttackmultiplier());
				break;
			case 1:
				func_110148_a(SharedMonsterAttributes.field_111267_a)
						.func_111128_a(2400.0D * Difficult.getDiffcultHPmultiplier());
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(75.0D * Difficult.getDiffcultAttackmultiplier());
				break;
			case 2:
				func_110148_a(SharedMonsterAttributes.field_111267_a)
						.func_111128_a(2400.0D * Difficult.getDiffcultHPmultiplier());
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(75.0D * Difficult.getDiffcultAttackmultiplier());
				break;
			case 3:
				func_110148_a(SharedMonsterAttributes.field_111267_a)
						.func_111128_a(2400.0D * Difficult.getDiffcultHPmultiplier());
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(75.0D * Difficult.getDiffcultAttackmultiplier());
				break;
			case 4:
				func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
				func_110148_a(SharedMonsterAttributes.field_111267_a)
						.func_111128_a(7000.0D * Difficult.getDiffcultHPmultiplier());
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(120.0D * Difficult.getDiffcultAttackmultiplier());
				break;
			case 5:
				func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
				func_110148_a(SharedMonsterAttributes.field_111267_a)
						.func_111128_a(9000.0D * Difficult.getDiffcultHPmultiplier());
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(190.0D * Difficult.getDiffcultAttackmultiplier());
				break;
			default:
				break;
		}
		// Sets current health to the new maximum so the mob starts full.
		func_70606_j(func_110138_aP());
	}

	@Override
	public String func_70005_c_() {
		// Looks up a key per type, for example "MobDunageonSkeleton.5".
		return MMM.getTranslateText("MobDunageonSkeleton." + type);
	}

	@Override
	protected boolean func_70650_aV() {
		// Returning true makes the mob run its task-based AI goals.
		return true;
	}

	/**
	 * Left empty so the regular despawn check does nothing.
	 */
	@Override
	protected void func_70623_bb() {
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * time is the type-5 phase counter, gravityBall counts ticks toward the next gravity volley,
	 * and update marks that the type size was applied. None are saved, so after a reload both
	 * counters restart at zero and the size is applied again.
	 */
	int time = 0;
	int gravityBall = 0;
	boolean update = false;

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// The size is set here, not in the constructor, because a client mob receives its type
		// from spawn data only after construction; by the first tick the type is right on both
		// sides.
		if (!update) {
			update = true;
			switch (type) {
				case 0:
					this.func_70105_a(0.8F, 1.5F);
					break;
				case 1:
					this.func_70105_a(0.8F, 1.5F);
					break;
				case 2:
					this.func_70105_a(0.8F, 1.5F);
					break;
				case 3:
					this.func_70105_a(1.1F, 2.5F);
					break;
				case 4:
					this.func_70105_a(1.1F, 2.5F);
					break;
				case 5:
					this.func_70105_a(1.5F, 1F);
					break;
				default:
					break;
			}

		}
		// The cycle is 401 ticks: ticks 1-300 run the gravity phase, 301-400 the barrage, and tick
		// 401 wraps time to 0 and still counts as a barrage tick.
		if (this.type == 5) {
			time++;
			if (time > 300) {
				if (time > 400) {
					time = 0;
				}
				// Opens the barrage with a rune effect and potion id 2 at amplifier 7 for 100
				// ticks, the length of the phase.
				if (time == 301) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 100, 2F, true, 5);
					func_70690_d(new PotionEffect(2, 100, 7));
				}
				if (this.func_70638_az() != null) {
					see_target();
					// With a target held, even ticks from 302 to 400 plus the wrap tick at 0 fire,
					// giving up to 51 balls per phase; time advances even without a target.
					if (time % 2 == 0) {
						EntityLivingBase target = func_70638_az();
						EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this,
								100 * Difficult.getDiffcultAttackmultiplier(), ManaElements.Dark, 0, null);

						// Balls are only spawned on the server; the sound below plays on both
						// sides.
						if (!field_70170_p.field_72995_K) {
							ball.field_70125_A -= -20.0F;
							// The aim point leads the target by one tick of its horizontal motion,
							// with jitter between -0.2 and 0.2 on each axis.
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
							d0 *= 1.5D;
							d1 *= 1.5D;
							d2 *= 1.5D;
							ball.func_70186_c(d0, d1, d2, 0.75F, 1.0F);
							field_70170_p.func_72838_d(ball);
						}
						this.field_70170_p.func_72956_a(this,
								ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v
										.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					}
				}
			} else {
				// Runs on each tick of the gravity phase.
				fireBallAttackgravity();
			}
		}
	}

	/**
	 * Counts only while a target exists: from 101 the mob faces it, at 101 it shows a rune effect
	 * and gains potion id 2 at amplifier 5 for 60 ticks, and at 161 it fires five gravity balls,
	 * whose last arguments are 0, 12, 24, -12 and -24, then resets. The counter is not cleared
	 * when phases switch, so progress carries into the next gravity phase.
	 */
	public void fireBallAttackgravity() {
		if (this.func_70638_az() != null) {

			gravityBall++;
			if (gravityBall > 100) {

				see_target();

				if (gravityBall == 101) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4F, true, 32);
					func_70690_d(new PotionEffect(2, 60, 5));
				}
				if (gravityBall > 160) {
					gravityBall = 0;
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,

							(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat())
									* 0.2F + 1.0F);

					EntityMagicBallGravity ball0 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 1, 2F, 0);
					EntityMagicBallGravity ball1 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 1, 2F, 12);
					EntityMagicBallGravity ball2 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 1, 2F, 24);
					EntityMagicBallGravity ball4 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 1, 2F,
							-12);
					EntityMagicBallGravity ball5 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 1, 2F,
							-24);

					if (!this.field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(ball0);
						field_70170_p.func_72838_d(ball1);
						field_70170_p.func_72838_d(ball2);
						field_70170_p.func_72838_d(ball4);
						field_70170_p.func_72838_d(ball5);

					}
				}
			}

		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Rejects damage whose source entity is any MobDunageonSkeleton, itself included, and any
		// gravity damage, matched by instance or by damage-type name, so its own volleys and those
		// of its kin never hurt it.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof MobDunageonSkeleton)
			return false;
		if (source == AttackType.GravityDamage
				|| source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))
			return false;

		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Follow range 32 is set after super so it overrides the default value.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	@Override
	protected Item func_146068_u() {
		return super.func_146068_u();
	}

	@Override
	protected void func_70628_a(boolean kill, int lucky) {

	}

	/**
	 * Drops one trophy with an even chance of metadata id or id + 1, for example 6 or 7 from
	 * drop(6).
	 */
	public void drop(int id) {
		if (field_70170_p.field_73012_v.nextInt(2) == 0)
			func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1);
		else
			func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id + 1), 1);
	}

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Dark;
	}

	@Override
	public float getDefense() {
		return 0;
	}

	@Override
	public int getLV() {
		return 30;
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
		// The cast truncates: a multiplier of 3 gives 7.5 and then 7.
		return (int) (2.5D * Difficult.getDiffcultPenetrationDefense());
	}

	/**
	 * Called by the ranged goal for types 1 and 4; the ball gets 75 times the attack multiplier
	 * and is handed the target.
	 */
	@Override
	public void func_82196_d(EntityLivingBase target, float dif) {

		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this,
				75 * Difficult.getDiffcultAttackmultiplier(), ManaElements.Dark, 0, target);
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
				(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F
						+ 1.0F);
		if (!this.field_70170_p.field_72995_K)
			field_70170_p.func_72838_d(ball);
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The order, type then difficulty ordinal, must match readSpawnData.
		buffer.writeInt(type);
		buffer.writeInt(Difficult.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		type = additionalData.readInt();
		// The ordinal read here indexes values() directly.
		Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", type);
		nbt.func_74768_a("Difficult", Difficult.ordinal());
		nbt.func_74772_a("mobuuid", this.mobuuid);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Passes 0, 0 and -1 as fallbacks for missing keys; updateAttackTask swaps out the goal
		// that the world-only constructor gave for type 0.
		type = NBTHelp.getIntSafe("type", nbt, 0);
		updateAttackTask();
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
	}

	@Override
	public boolean isBoss() {
		// Only type 5 counts as boss.
		return type == 5;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return Difficult;
	}

	@Override
	public long getMobUUID() {
		return mobuuid;
	}

	@Override
	protected String func_70639_aQ() {
		return "mob.skeleton.say";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.skeleton.hurt";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.skeleton.death";
	}

	@Override
	protected void func_145780_a(int x, int y, int z, Block block) {
		func_85030_a("mob.skeleton.step", 0.15F, 1.0F);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}

	/**
	 * Turns the head toward the target's eyes, then sets the body yaw from getAngle plus 90 and
	 * the pitch from the height gap to those eyes, keeping position unchanged.
	 */
	public void see_target() {
		if (func_70638_az() != null) {
			Entity targetedEntity = this.func_70638_az();

			func_70671_ap().func_75650_a(targetedEntity.field_70165_t,
					targetedEntity.field_70163_u + targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0F,
					func_70646_bf());
			func_70080_a(field_70165_t, field_70163_u, field_70161_v,
					getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, field_70165_t, field_70161_v)
							+ 90.0F,
					(float) (targetedEntity.field_70163_u - field_70163_u + targetedEntity.func_70047_e()));
			func_70671_ap().func_75649_a();
		}
	}

	/**
	 * Returns the direction in degrees from point 1 to point 2, from acos with the sign taken from
	 * y. Example: from (0,0) to (0,5) gives x = 0 and cos = 0, so the result is 90 and see_target
	 * uses a yaw of 180.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		// Get angle used to rotate the mob in x, z position
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);

		// Same as radian * 180 / PI.
		double angle = 180 / (Math.PI / radian);

		if (y < 0) {
			angle = -angle;
		} else if (y == 0 && x < 0) {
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
		return InstanceDungeonType.SkullDungeon;
	}

}
