/*
 * Hostile flying mob that circles at 10 to 12 blocks above the top solid or liquid block, while
 * also being nudged toward random waypoints. func_70626_be runs once per tick: it calls doFly to
 * set motion, plays the rotor sound, adds a waypoint nudge, picks a random nearby mob as the
 * target and fires machine-gun shots at it in a 100-tick cycle. The mob never despawns, has 2000
 * health and is immune to fire. On death it makes one large fake explosion on the server, then
 * small ones every 4 ticks during the death update. fire() is a separate cannon shot aimed ahead
 * of the target.
 */
package project.studio.manametalmod.zombiedoomsday;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

public class EntityAttackHelicopter extends EntityFlying {

	/** Ticks remaining until the next course change */
	public int courseChangeCooldown;
	/**
	 * Point the mob drifts toward; a new one is picked when it is reached, when it is more than 60
	 * blocks away, or when the path to it is blocked.
	 */
	public double waypointX;
	public double waypointY;
	public double waypointZ;
	/**
	 * Cleared when the entity is dead, and replaced when aggroCooldown runs out.
	 */
	private Entity targetedEntity;
	/**
	 * Counts down only while a target exists; when it passes zero, a new target is chosen.
	 */
	private int aggroCooldown;
	public int prevAttackCounter;
	public int attackCounter;
	/**
	 * Only saved to and loaded from NBT under "ExplosionPower".
	 */
	private int explosionStrength = 1;
	/**
	 * Machine-gun cycle counter, running from 0 to 100 and then wrapping to 0.
	 */
	public int machinegun = 0;
	/**
	 * Counts death-update ticks to space out the death explosions.
	 */
	public int field_70729_aU = 0;

	public int fire4 = 0;

	public EntityAttackHelicopter(World world) {
		super(world);

		// Hitbox of 4 by 4 blocks.
		this.func_70105_a(4F, 4F);

		field_70178_ae = true;
		this.field_70728_aV = 5;
		this.func_110163_bv();

	}

	/**
	 * Never despawns
	 */
	@Override
	protected void func_70623_bb() {
	}

	/**
	 * Returns false so the mob is not removed for being far from players.
	 */
	protected boolean func_70692_ba() {
		return false;
	}

	@SideOnly(Side.CLIENT)

	/**
	 * Returns true if the ghast is 'charging' at its target
	 */
	public boolean func_110182_bF() {
		// Reads the byte at watcher slot 16, which func_70088_a registers as 0.
		return this.field_70180_af.func_75683_a(16) != 0;
	}

	/**
	 * Ignores damage while invulnerable
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float dm) {

		// While invulnerable, all damage is refused before the normal damage handling runs.
		if (this.func_85032_ar()) {
			return false;
		} else {
			return super.func_70097_a(source, dm);
		}
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Maximum health is set to 2000.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2000.0d);
	}

	int sound = 0;
	public float theta = 0F;

	public void doFly() {
		// Theta grows by about 0.1618 each tick, which sets the speed of the circling.
		theta = (float) (theta + 0.1617993877991494);

		// Fly circle
		field_70159_w = 0.8F * MathHelper.func_76134_b(theta * 0.2F);
		field_70179_y = 0.8F * MathHelper.func_76126_a(theta * 0.2F) * clockwise;
		// Keep between 10 and 12 blocks above the ground
		field_70181_x = field_70163_u > (getTopSolidOrLiquidBlock((int) field_70165_t, (int) field_70161_v) + 12) ? -0.2f : (field_70163_u < getTopSolidOrLiquidBlock((int) field_70165_t, (int) field_70161_v) + 10 ? 0.2f : 0.0f);
		// The final horizontal motion is 0.6 along the angle theta * 0.3, which turns a full
		// circle about every 129 ticks; clockwise flips the z part and so the direction of the
		// turn.
		field_70159_w = 0.6F * MathHelper.func_76134_b(theta * 0.3F);
		field_70179_y = 0.6F * MathHelper.func_76126_a(theta * 0.3F) * clockwise;
		// Calc movement angle
		float a = (float) (Math.atan2(field_70179_y, field_70159_w) * 180.0D / Math.PI) - 0.0F;
		float l = MathHelper.func_76142_g(a);
		// Set stuff
		field_70701_bs = 0.5F; // move forward
		field_70177_z = l;
		field_70125_A = 90f;
	}

	/**
	 * A sign of +1 or -1 on the z motion of the circle; nothing here changes it from 1.
	 */
	public float clockwise = 1F;

	/**
	 * Gets the top solid or liquid block from a given XZ position to help set the Y position during flight
	 */
	public int getTopSolidOrLiquidBlock(int xpos, int zpos) {
		// Scans down one column from 15 above the top filled chunk section. It returns y + 1 for
		// the first block whose material blocks movement and is not leaves or foliage, or for the
		// first liquid block, and -1 if nothing is found above y 0.
		Chunk chunk = this.field_70170_p.func_72938_d(xpos, zpos);
		int x = xpos;
		int z = zpos;
		// Masks to 0..15 within the chunk for block lookup, while x and z keep the world
		// coordinates for isFoliage.
		xpos &= 0xf;
		zpos &= 0xf;

		for (int y = chunk.func_76625_h() + 15; y > 0; y--) {

			Block block = chunk.func_150810_a(xpos, y, zpos);

			if (block.func_149688_o().func_76230_c() && block.func_149688_o() != Material.field_151584_j && !block.isFoliage(this.field_70170_p, x, y, z)) {

				return y + 1;

			} else if (block.func_149688_o().func_76224_d()) {

				return y + 1;

			}
		}

		return -1;

	}

	@Override
	protected void func_70626_be() {
		// 飞行
		doFly();
		sound++;
		// Plays the rotor sound once every 90 ticks.
		if (sound > 89) {

			sound = 0;
			this.func_85030_a(MMM.getMODID() + ":AttackHelicopter", 5.0F, 1.0F);
		}

		this.prevAttackCounter = this.attackCounter;
		double d0 = this.waypointX - this.field_70165_t;
		double d1 = this.waypointY - this.field_70163_u;
		double d2 = this.waypointZ - this.field_70161_v;
		double d3 = d0 * d0 + d1 * d1 + d2 * d2;

		// Squared distance: under 1 means the waypoint is reached, and over 3600 means more than
		// 60 blocks away; either way a new point is picked within 16 blocks on each axis.
		if (d3 < 1.0D || d3 > 3600.0D) {
			this.waypointX = this.field_70165_t + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
			this.waypointY = this.field_70163_u + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
			this.waypointZ = this.field_70161_v + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
		}

		// Post-decrement, so the cooldown is checked before it drops; it then waits 2 to 6 more
		// ticks. d3 becomes the true distance, and the motion gains 0.1 toward the waypoint.
		if (this.courseChangeCooldown-- <= 0) {
			this.courseChangeCooldown += this.field_70146_Z.nextInt(5) + 2;
			d3 = (double) MathHelper.func_76133_a(d3);

			if (this.isCourseTraversable(this.waypointX, this.waypointY, this.waypointZ, d3)) {
				this.field_70159_w += d0 / d3 * 0.1D;
				this.field_70181_x += d1 / d3 * 0.1D;
				this.field_70179_y += d2 / d3 * 0.1D;
			} else {
				// A blocked path sets the waypoint to the current position, so the next tick sees
				// a distance under 1 and picks a new one.
				this.waypointX = this.field_70165_t;
				this.waypointY = this.field_70163_u;
				this.waypointZ = this.field_70161_v;
			}
		}

		if (this.targetedEntity != null && this.targetedEntity.field_70128_L) {
			this.targetedEntity = null;
		}

		// Short-circuit: the cooldown only counts down while a target exists, so with
		// aggroCooldown 20 a new target within 40 blocks is drawn every 21 ticks.
		if (this.targetedEntity == null || this.aggroCooldown-- <= 0) {
			this.targetedEntity = MMM.getRandomItemFromList(MMM.findMobs(this, 40.0));

			if (this.targetedEntity != null) {
				this.aggroCooldown = 20;
			}
		}

		machinegun++;

		// Shots fire on even counter values from 26 to 98 when the target is visible. The tick
		// that wraps 100 to 0 also fires, because 0 is even, which gives 38 shots per 100 ticks.
		if (machinegun > 25) {

			if (machinegun >= 100) {
				machinegun = 0;
			}

			if (this.targetedEntity != null && func_70685_l(this.targetedEntity) && machinegun % 2 == 0) {
				this.func_85030_a(MMM.getMODID() + ":machinegun", 32, 1F);

				// The target is cast to EntityLivingBase, so findMobs must return living entities.
				ProjectileHelp.doBallAttackGun(this, (EntityLivingBase) targetedEntity, 150, ManaElements.Fire, 4, 2);
			}
		}
	}

	// 死亡爆炸
	@Override
	public void func_70645_a(DamageSource soure) {
		super.func_70645_a(soure);
		// The death explosion runs only on the server.
		if (!this.field_70170_p.field_72995_K) {

			MMM.fakeExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6, 100, false, this);
		}
	}

	// 开火
	public void fire() {
		if (this.targetedEntity != null && this.func_70685_l(this.targetedEntity)) {

			this.func_85030_a(MMM.getMODID() + ":cannon", 100F, 1.0F);
			EntityMagicBallNew ma = new EntityMagicBallNew(this.field_70170_p, this, 500, ManaElements.Fire, 9, null);
			ma.setSpaceTextureID(4);
			// Subtracting -20 raises the ball's pitch by 20 degrees.
			ma.field_70125_A -= -20;
			// Aims at the target's x and z plus one tick of its motion, leading a moving target;
			// the height difference is not led.
			double d1 = this.targetedEntity.field_70165_t + targetedEntity.field_70159_w - this.field_70165_t;
			double d2 = this.targetedEntity.field_70163_u - this.field_70163_u;
			double d3 = this.targetedEntity.field_70161_v + targetedEntity.field_70179_y - this.field_70161_v;
			float f1 = MathHelper.func_76133_a(d1 * d1 + d3 * d3);

			// Heads the ball at speed 0.75 with 0.5 spread, then scales its motion 2.5 times, to a
			// speed of about 1.875.
			ma.func_70186_c(d1, d2, d3, 0.75F, 0.5F);
			ma.field_70159_w *= 2.5D;
			ma.field_70181_x *= 2.5D;
			ma.field_70179_y *= 2.5D;

			this.field_70170_p.func_72838_d(ma);
		}

	}

	/**
	 * Moves a copy of the bounding box one block at a time toward the waypoint and fails on the
	 * first collision; for a distance of 5.3, five steps are checked.
	 */
	private boolean isCourseTraversable(double targetX, double targetY, double targetZ, double distance) {
		double d4 = (this.waypointX - this.field_70165_t) / distance;
		double d5 = (this.waypointY - this.field_70163_u) / distance;
		double d6 = (this.waypointZ - this.field_70161_v) / distance;
		AxisAlignedBB axisalignedbb = this.field_70121_D.func_72329_c();

		for (int i = 1; i < distance; ++i) {
			axisalignedbb.func_72317_d(d4, d5, d6);
			if (!this.field_70170_p.func_72945_a(this, axisalignedbb).isEmpty()) {

				return false;

			}

		}

		return true;
	}

	/* 声音部分 */

	/** 停用 */
	@Override
	protected String func_70639_aQ() {
		// Returning null here and in the next two methods makes the idle, hurt and death sounds
		// silent.
		return null;
	}

	/** 停用 */
	@Override
	protected String func_70621_aR() {
		return null;
	}

	/** 停用 */
	protected String func_70673_aS() {
		return null;
	}

	// 掉落
	@Override
	protected Item func_146068_u() {
		// Gunpowder is given as the drop item.
		return Items.field_151016_H;
	}

	@Override
	protected void func_70628_a(boolean b, int i) {
		// Drops one iron ingot, whatever the two arguments are.
		func_145779_a(Items.field_151042_j, 1);
	}

	/** 音量 */
	@Override
	protected float func_70599_aP() {
		return 10.0F;
	}

	/** 生成几率 */
	@Override
	public boolean func_70601_bi() {
		// A 1 in 20 chance on top of the inherited spawn checks, and never on peaceful difficulty.
		return this.field_70146_Z.nextInt(20) == 0 && super.func_70601_bi() && this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL;
	}

	/** 每区块最大生成数 */
	@Override
	public int func_70641_bl() {
		return 1;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("ExplosionPower", this.explosionStrength);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);

		// Type 99 accepts any numeric tag; without the key, the strength stays at 1.
		if (nbt.func_150297_b("ExplosionPower", 99)) {
			this.explosionStrength = nbt.func_74762_e("ExplosionPower");
		}

	}

	/** 死亡后爆炸 */
	@Override
	protected void func_70609_aI() {
		field_70729_aU++;

		if (field_70729_aU % 4 == 0) {
			// Every fourth tick, a small fake explosion goes off within 2 blocks of the body on
			// each axis.
			MMM.fakeExplosion(this.field_70170_p, (int) field_70165_t + this.field_70170_p.field_73012_v.nextInt(3) - this.field_70170_p.field_73012_v.nextInt(3), (int) field_70163_u + this.field_70170_p.field_73012_v.nextInt(3) - this.field_70170_p.field_73012_v.nextInt(3), (int) field_70161_v + this.field_70170_p.field_73012_v.nextInt(3) - this.field_70170_p.field_73012_v.nextInt(3), 1, 1.0F, false);
		}

		// After 50 ticks, the inherited death update also runs each tick and finishes the death as
		// usual.
		if (field_70729_aU > 50)
			super.func_70609_aI();
	}

}
