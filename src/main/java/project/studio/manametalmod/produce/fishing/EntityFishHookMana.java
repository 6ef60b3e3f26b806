/*
 * A custom fishing hook that flies from its player, settles in water, times bites like the
 * standard hook and then runs a server-side reeling minigame instead of reeling in at once. The
 * long constructor stores the rod's stats, and each tick either moves the hook or counts down
 * FishTime, FishOK and FishDone to time a bite. func_146034_e starts the minigame when a bite
 * window is open, or settles a win or a loss. While reeling, each tick moves the fish and a
 * target, drains fishHP or rodHP, and sends a snapshot to the player's produce data through
 * updateData, which needs setData to have run first.
 */
package project.studio.manametalmod.produce.fishing;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.FishingHooks;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.network.MessagePlayerMessage;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.treasurehunt.TreasurehuntCore;

/**
 * The spawn-data interface sends the owner's id, hook look and line colour to clients, which then
 * rebuild FishPlayer from that id.
 */
public class EntityFishHookMana extends EntityFishHook implements IEntityAdditionalSpawnData {

	/** x position of the block that has been hit */
	private int XTilePos;
	/** y position of the block that has been hit */
	private int YTilePos;
	/** z position of the block that has been hit */
	private int ZTilePos;
	/** block that has been hit */
	private Block BlockHit;
	/**
	 * Set when the ray trace hits a block instead of an entity; while true, each tick either
	 * counts DeadTime (while the stored block is still at the stored position) or clears this flag
	 * and damps motion.
	 */
	private boolean HitInBlock;
	/** Value that gives indication on how long the FishHook has been shaking. */
	public int shakeTime;
	/**
	 * The constructors link the owner back through its field_71104_cf, and func_70106_y clears
	 * that link; on the server, a hook whose owner is null removes itself on its next tick.
	 */
	public EntityPlayer FishPlayer;
	/**
	 * How long the FishHook has been in the ground.
	 */
	private int DeadTime;
	/**
	 * Counts ticks since the hook last left a block; the owner can only be hit once this reaches
	 * 5, so a fresh cast does not hit its own thrower.
	 */
	private int ticksInAir;
	/**
	 * Bite timers counted down in the water branch of the tick: FishTime is the wait, FishOK the
	 * approach, and FishDone the bite window in which canStart returns true.
	 */
	public int FishDone;
	private int FishTime;
	private int FishOK;
	/**
	 * Angle in degrees that takes a Gaussian random step each approach tick and places the
	 * approach bubbles and wake.
	 */
	private float field_146054_aA;
	/**
	 * Entity the hook is attached to; while it is alive the hook copies its x and z, sits at 0.8
	 * of its height and skips all physics.
	 */
	public Entity FishHookWater;
	/**
	 * Interpolation target set by func_70056_a: steps left, then x, y, z, yaw and pitch.
	 */
	private int field_146055_aB;
	private double field_146056_aC;
	private double field_146057_aD;
	private double field_146058_aE;
	private double field_146059_aF;
	private double field_146060_aG;
	/**
	 * Client copy of the last motion set by func_70016_h, put back by func_70056_a.
	 */
	@SideOnly(Side.CLIENT)
	private double field_146061_aH;
	@SideOnly(Side.CLIENT)
	private double field_146052_aI;
	@SideOnly(Side.CLIENT)
	private double field_146053_aJ;
	/**
	 * Chosen in func_146034_e when reeling starts; the reeling tick and updateData read it, so
	 * they only run after that.
	 */
	private FishPrey Prey;
	int fishing = 0;// 0缺省 1钓鱼中 2钓到鱼 3钓鱼失败
	/**
	 * Integer-divided by 100, this sets the damage dealt to fishHP per tick and the step of
	 * addPower and addANTPower.
	 */
	public int FishPower = 100;
	public int FishLV = 1;
	int stopTime = 0;
	/**
	 * Speed of fishMovePos; it shrinks by 2% a tick and is zeroed once under 0.1 in the direction
	 * isRight records.
	 */
	float movePower = 0F;
	boolean isRight = true;
	/**
	 * Target position, kept in 1..106 and starting at 57.
	 */
	float fishMovePos = 57;
	/** 鱼当前耐久 **/
	int fishHP = 0;
	/** 鱼竿当前耐久 **/
	int rodHP = 0;

	/**
	 * Layout from Prey.getGuiData; data[0] and data[1] bound the catch band, while data[2] and
	 * data[4] are only passed on through updateData.
	 */
	int data[];

	/**
	 * Reel position, reset to 57 when reeling starts and clamped to 1..114 on each reeling tick.
	 */
	private float fishPos = 57;
	/**
	 * Reeling time in ticks, 200 plus the constructor's MaxTime; time starts here and counts down
	 * only while canRemoveTime is false.
	 */
	int maxtime = 200;
	/** 减少钓鱼等待时间 **/
	int fishingspeed = 0;
	/**
	 * Makes the splash sound play once, on the hook's first contact with water.
	 */
	boolean isInWater = false;
	int time = 0;
	float xp = 1.0F;
	/** 基础值是1.0 **/
	float money = 1.0F;

	/** 过载时间 **/
	public int overtime = 0;
	/** 攻击系数 **/
	public float fish_attack_multiplier = 1F;
	/** 是否是良好钓鱼水域 **/
	public boolean isGoodPool = true;
	/** 鱼钩渲染类型 **/
	public int hookRenderType = 0;
	/** 鱼线颜色 **/
	public int stringColor = 0;

	/**
	 * Leaves the rod stats at their field values, so FishLV 1, FishPower 100 and rodHP 0, unless
	 * an NBT load restores level and power.
	 */
	public EntityFishHookMana(World world) {
		super(world);
		XTilePos = -1;
		YTilePos = -1;
		ZTilePos = -1;
		this.func_70105_a(0.25F, 0.25F);
		field_70158_ak = true;
	}

	/**
	 * Places the hook at a given point and links it to the player; the rod stats keep their field
	 * values.
	 */
	@SideOnly(Side.CLIENT)
	public EntityFishHookMana(World world, double x,
			double y, double z, EntityPlayer player) {
		super(world, x, y, z, player);
		this.func_70107_b(x, y, z);
		this.field_70158_ak = true;
		FishPlayer = player;
		FishPlayer.field_71104_cf = this;

		XTilePos = -1;
		YTilePos = -1;
		ZTilePos = -1;
		HitInBlock = false;
		shakeTime = 0;
		DeadTime = 0;
		FishOK = 0;
		FishHookWater = null;
		this.func_70105_a(0.25F, 0.25F);
	}

	/**
	 * Builds the hook from rod stats and launches it along the player's view. Rods of level 6 and
	 * up gain 150 rod durability and level 10 another 350, so level 10 with HP 200 gives 700.
	 */
	public EntityFishHookMana(World world, EntityPlayer player,
			int lv, int HP, int power, int MaxTime, int fishingspeed, float xp,
			float money, float slowfish, int hookRenderType, int stringColor) {
		super(world, player);
		FishLV = lv;
		rodHP = HP;
		/** 第6等级和第10等级鱼竿额外增加耐久 **/
		if (FishLV >= 6)
			rodHP += 150;
		if (FishLV >= 10)
			rodHP += 350;

		// slowfish lowers how fast the fish pulls, with a floor of 0.1; slowfish 0.95 would give
		// 0.05 and is raised to 0.1.
		fish_attack_multiplier -= slowfish;
		if (fish_attack_multiplier < 0.1F)
			fish_attack_multiplier = 0.1F;
		this.xp = xp;
		this.money = money;
		FishPower = power;
		maxtime += MaxTime;
		this.fishingspeed = fishingspeed;
		XTilePos = -1;
		YTilePos = -1;
		ZTilePos = -1;
		FishHookWater = null;
		this.field_70158_ak = true;
		FishPlayer = player;
		FishPlayer.field_71104_cf = this;
		this.func_70105_a(0.25F, 0.25F);
		this.func_70012_b(player.field_70165_t, player.field_70163_u
				+ 1.62D - player.field_70129_M, player.field_70161_v,
				player.field_70177_z, player.field_70125_A);
		// Moves the start point 0.16 blocks along the cosine and sine of the yaw and 0.1 down, so
		// the hook starts beside the view point and not inside it.
		this.field_70165_t -= (double) (MathHelper
				.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= (double) (MathHelper
				.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
		this.func_70107_b(this.field_70165_t, this.field_70163_u,
				this.field_70161_v);
		this.field_70129_M = 0.0F;
		float f = 0.4F;

		// Direction from yaw and pitch, scaled by 0.4; calculateVelocity normalizes it again, so
		// only the direction counts and the launch speed is 1.5.
		this.field_70159_w = (double) (-MathHelper
				.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI)
				* MathHelper.func_76134_b(this.field_70125_A / 180.0F
						* (float) Math.PI) * f);
		this.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z
				/ 180.0F
				* (float) Math.PI)
				* MathHelper.func_76134_b(this.field_70125_A / 180.0F
						* (float) Math.PI) * f);
		this.field_70181_x = (double) (-MathHelper
				.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI) * f);
		this.calculateVelocity(this.field_70159_w, this.field_70181_x,
				this.field_70179_y, 1.5F, 1.0F);
		time = maxtime;
		this.hookRenderType = hookRenderType;
		this.stringColor = stringColor;
	}

	/**
	 * Overridden with an empty body, so nothing is set up here in place of the parent's version.
	 */
	protected void func_70088_a() {
	}

	/**
	 * Normalizes the given vector, adds Gaussian jitter with deviation 0.0075 times spread to each
	 * axis, then scales by speed; (0, 0, 0.4) at speed 1.5 becomes about (0, 0, 1.5). It then
	 * points yaw and pitch along the result and resets DeadTime.
	 */
	public void calculateVelocity(double x, double y,
			double z, float speed, float spread) {
		float f2 = MathHelper.func_76133_a(x * x
				+ y * y + z * z);
		x /= f2;
		y /= f2;
		z /= f2;
		x += this.field_70146_Z.nextGaussian() * 0.007499999832361937D
				* spread;
		y += this.field_70146_Z.nextGaussian() * 0.007499999832361937D
				* spread;
		z += this.field_70146_Z.nextGaussian() * 0.007499999832361937D
				* spread;
		x *= speed;
		y *= speed;
		z *= speed;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f3 = MathHelper.func_76133_a(x * x
				+ z * z);
		// Current and previous angles are set together, so the next frame does not blend from an
		// old facing.
		this.field_70126_B = this.field_70177_z = (float) (Math.atan2(
				x, z) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float) (Math.atan2(
				y, f3) * 180.0D / Math.PI);
		DeadTime = 0;
	}

	/**
	 * Checks if the entity is in range to render by using the past in distance
	 * and comparing it to its average edge length * 64 * renderDistanceWeight
	 * Args: distance
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_70112_a(double distanceSq) {
		// For the hook's 0.25 edge, d1 is 0.25 × 4 × 64 = 64, so it renders while the squared
		// distance is under 4096, that is within 64 blocks.
		double d1 = this.field_70121_D.func_72320_b() * 4.0D;
		d1 *= 64.0D;
		return distanceSq < d1 * d1;
	}

	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y,
			double z, float yaw, float pitch,
			int increments) {
		// Stores the server position as a target to reach over increments ticks. Motion is
		// restored from the last velocity packet so this call doesn't overwrite it.
		this.field_146056_aC = x;
		this.field_146057_aD = y;
		this.field_146058_aE = z;
		this.field_146059_aF = (double) yaw;
		this.field_146060_aG = (double) pitch;
		this.field_146055_aB = increments;
		this.field_70159_w = this.field_146061_aH;
		this.field_70181_x = this.field_146052_aI;
		this.field_70179_y = this.field_146053_aJ;
	}

	@SideOnly(Side.CLIENT)
	public void func_70016_h(double motionX, double motionY,
			double motionZ) {
		// Keeps a copy of each part so a later func_70056_a call can put this motion back.
		this.field_70159_w = motionX;
		this.field_146061_aH = this.field_70159_w;
		this.field_70181_x = motionY;
		this.field_146052_aI = this.field_70181_x;
		this.field_70179_y = motionZ;
		this.field_146053_aJ = this.field_70179_y;
	}

	/**
	 * Writes the state to the player's produce data: 0 on removal, 1 when reeling starts, 2 or 3
	 * at the end; a 3 also sends the lose message on the server.
	 */
	public void setFishingOver(int stat) {
		if (FishPlayer != null) {
			ManaMetalModRoot root = MMM.getEntityNBT(FishPlayer);
			if (root != null)
				root.produce.setFishing(stat);
		}
		if (stat == 3)
			if (!field_70170_p.field_72995_K)
				MMM.addMessage(FishPlayer, "MMM.info.fish.lose");
	}

	/**
	 * Compares fishMovePos with a window for the player's fishMoveSolt; the windows of
	 * neighbouring slots overlap. With slot 2 and fishMovePos 40 it returns true and time is kept;
	 * slots outside 0..8 always return true. It reads rootPlayer, which setData fills when reeling
	 * starts.
	 */
	public boolean canRemoveTime() {
		int solt = rootPlayer.produce.fishMoveSolt;
		switch (solt) {
		case 0:
			return (fishMovePos < 19);
		case 1:
			return (fishMovePos > 7 && fishMovePos < 33);
		case 2:
			return (fishMovePos > 20 && fishMovePos < 52);
		case 3:
			return (fishMovePos > 33 && fishMovePos < 59);
		case 4:
			return (fishMovePos > 46 && fishMovePos < 72);
		case 5:
			return (fishMovePos > 59 && fishMovePos < 85);
		case 6:
			return (fishMovePos > 72 && fishMovePos < 98);
		case 7:
			return (fishMovePos > 85 && fishMovePos < 106);
		case 8:
			return (fishMovePos > 95 && fishMovePos < 107);
		}

		return true;
	}

	@Override
	public void func_70071_h_() {
		this.func_70030_z();

		// Counts down the 6 set when reeling starts.
		if (overtime > 0)
			overtime--;

		// On the server a hook without an owner removes itself at once.
		if (!field_70170_p.field_72995_K && FishPlayer == null) {
			this.func_70106_y();
			return;
		}

		if (fishing == 1) {
			// The clock runs only while the target is outside the player's slot window.
			if (!canRemoveTime())
				time--;
			// A timeout fails the catch and returns before any movement, so the hook holds still
			// on that tick.
			if (time <= 0) {
				fishing = 3;
				setFishingOver(3);
				return;
			}
			// With movePower 2 the target moves 2 this tick, then 1.96, and so on; it drops under
			// 0.1 and stops after about 149 ticks, or at once at either end.
			if (movePower != 0) {
				fishMovePos += movePower;
				if (fishMovePos > 106) {
					fishMovePos = 106;
					movePower = 0;
				}
				if (fishMovePos < 1) {
					fishMovePos = 1;
					movePower = 0;
				}
				movePower *= 0.98F;
				if (isRight) {
					if (movePower < 0.1F)
						movePower = 0;
				} else {
					if (movePower > -0.1F)
						movePower = 0;
				}
			}
			// moveChance is out of 10000 per tick, so 50 means a 0.5% chance each tick of a new
			// push in a random direction.
			if (field_70146_Z.nextInt(10000) < Prey.moveChance) {
				if (field_70146_Z.nextInt(2) == 0) {
					movePower = Prey.maxMovePower;
					isRight = true;
				} else {
					movePower = -Prey.maxMovePower;
					isRight = false;
				}
			}
			// While stopTime is positive the fish rests; otherwise fishPos drops by fishSpeed
			// times the multiplier, for example 0.5 × 0.4 = 0.2 a tick.
			if (stopTime > 0)
				stopTime--;
			else {
				if (getFishPos() > 0) {
					float speed = Prey.fishSpeed * fish_attack_multiplier;
					this.setFishPos(getFishPos() - speed);
				}
				if (field_70146_Z.nextInt(10000) < Prey.stopChance) {
					// nextInt throws for a bound of 0 or less, so each prey needs a positive
					// maxStopTime.
					stopTime = field_70146_Z.nextInt(Prey.maxStopTime);
				}
			}
			if (getFishPos() < 1)
				this.setFishPos(1);
			if (getFishPos() > 114)
				this.setFishPos(114);

			// With data[0] = 30 and data[1] = 20 the band is 35..66; inside it fishHP drops by
			// FishPower / 100 + 1 in integer steps (3 for power 250), and outside it rodHP drops
			// by the prey's fishPower.
			if (getFishPos() >= data[0] + 5
					&& getFishPos() <= data[0] + data[1] + 16) {
				fishHP -= (FishPower / 100 + 1);
				if (fishHP <= 0) {
					fishing = 2;
					setFishingOver(2);
				}
			} else {
				rodHP -= Prey.fishPower;
				if (rodHP <= 0) {
					fishing = 3;
					setFishingOver(3);
				}
			}
			// Sends the state every reeling tick, after any end result has been set.
			this.updateData();
		}
		// Moves one share of the remaining gap per step: 6 blocks away with 3 steps left moves 2
		// blocks; the yaw gap is wrapped first so the turn takes the short way.
		if (this.field_146055_aB > 0) {
			double d0 = this.field_70165_t
					+ (this.field_146056_aC - this.field_70165_t)
					/ (double) this.field_146055_aB;
			double d1 = this.field_70163_u
					+ (this.field_146057_aD - this.field_70163_u)
					/ (double) this.field_146055_aB;
			double d2 = this.field_70161_v
					+ (this.field_146058_aE - this.field_70161_v)
					/ (double) this.field_146055_aB;
			double d3 = MathHelper
					.func_76138_g(this.field_146059_aF - (double) this.field_70177_z);
			this.field_70177_z = (float) ((double) this.field_70177_z + d3
					/ (double) this.field_146055_aB);
			this.field_70125_A = (float) ((double) this.field_70125_A + (this.field_146060_aG - (double) this.field_70125_A)
					/ (double) this.field_146055_aB);
			--this.field_146055_aB;
			this.func_70107_b(d0, d1, d2);
			this.func_70101_b(this.field_70177_z, this.field_70125_A);
		} else {
			if (!this.field_70170_p.field_72995_K && FishPlayer != null) {
				ItemStack itemstack = this.FishPlayer.func_71045_bC();

				// Removes the hook when the owner is dead, not holding a fishing rod, or more than
				// 32 blocks away (1024 squared).
				if (this.FishPlayer.field_70128_L || !this.FishPlayer.func_70089_S() || itemstack == null
						|| !(itemstack.func_77973_b() instanceof ItemFishingRod)
						|| this.func_70068_e(this.FishPlayer) > 1024.0D) {
					this.func_70106_y();
					this.FishPlayer.field_71104_cf = null;
					return;
				}

				if (this.FishHookWater != null) {
					if (!this.FishHookWater.field_70128_L) {
						this.field_70165_t = this.FishHookWater.field_70165_t;
						this.field_70163_u = this.FishHookWater.field_70121_D.field_72338_b
								+ (double) this.FishHookWater.field_70131_O
								* 0.8D;
						this.field_70161_v = this.FishHookWater.field_70161_v;
						return;
					}

					this.FishHookWater = null;
				}
			}

			if (this.shakeTime > 0) {
				--this.shakeTime;
			}

			// A hook stuck in a block is removed after 1200 ticks; once the block changes it falls
			// loose keeping a random 0–20% of its motion.
			if (this.HitInBlock) {
				if (this.field_70170_p.func_147439_a(this.XTilePos,
						this.YTilePos, this.ZTilePos) == this.BlockHit) {
					++this.DeadTime;

					if (this.DeadTime == 1200)
						this.func_70106_y();
					return;
				}

				this.HitInBlock = false;
				this.field_70159_w *= (double) (this.field_70146_Z
						.nextFloat() * 0.2F);
				this.field_70181_x *= (double) (this.field_70146_Z
						.nextFloat() * 0.2F);
				this.field_70179_y *= (double) (this.field_70146_Z
						.nextFloat() * 0.2F);
				this.DeadTime = 0;
				this.ticksInAir = 0;
			} else {
				++this.ticksInAir;
			}

			// Traces from the current position to the next one; on a hit the end point is cut to
			// the hit, so only entities before the block count.
			Vec3 vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			Vec3 vec31 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
			MovingObjectPosition movingobjectposition = this.field_70170_p
					.func_72933_a(vec3, vec31);
			vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			vec31 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

			if (movingobjectposition != null) {
				vec31 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a,
						movingobjectposition.field_72307_f.field_72448_b,
						movingobjectposition.field_72307_f.field_72449_c);
			}

			Entity entity = null;
			// Searches a box grown by the motion and 1 block each way, then keeps the entity whose
			// box, grown by 0.3, is hit nearest along the segment; d0 of 0 means none yet.
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D
					.func_72321_a(this.field_70159_w, this.field_70181_x,
							this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			double d0 = 0.0D;

			for (int i = 0; i < list.size(); ++i) {
				Entity entity1 = (Entity) list.get(i);

				if (entity1.func_70067_L()
						&& (entity1 != this.FishPlayer || this.ticksInAir >= 5)) {
					float f = 0.3F;
					AxisAlignedBB axisalignedbb = entity1.field_70121_D
							.func_72314_b((double) f, (double) f, (double) f);
					MovingObjectPosition movingobjectposition1 = axisalignedbb
							.func_72327_a(vec3, vec31);

					if (movingobjectposition1 != null) {
						double d1 = vec3
								.func_72438_d(movingobjectposition1.field_72307_f);

						if (d1 < d0 || d0 == 0.0D) {
							entity = entity1;
							d0 = d1;
						}
					}
				}
			}

			if (entity != null) {
				movingobjectposition = new MovingObjectPosition(entity);
			}

			if (movingobjectposition != null) {
				// The hook attaches only if the zero-damage hit on the entity returns true.
				if (movingobjectposition.field_72308_g != null) {
					if (movingobjectposition.field_72308_g
							.func_70097_a(
									DamageSource.func_76356_a(this,
											this.FishPlayer), 0.0F)) {
						this.FishHookWater = movingobjectposition.field_72308_g;
					}
				} else {
					this.HitInBlock = true;
				}
			}

			if (!this.HitInBlock) {
				this.func_70091_d(this.field_70159_w, this.field_70181_x,
						this.field_70179_y);
				float f1 = MathHelper.func_76133_a(this.field_70159_w
						* this.field_70159_w + this.field_70179_y
						* this.field_70179_y);
				this.field_70177_z = (float) (Math.atan2(this.field_70159_w,
						this.field_70179_y) * 180.0D / Math.PI);

				// These loops move the previous angles by 360 so the 0.2 blend goes the short way:
				// previous yaw 170 and new -170 becomes -190, and the blend gives -186, not 102.
				for (this.field_70125_A = (float) (Math.atan2(this.field_70181_x,
						(double) f1) * 180.0D / Math.PI); this.field_70125_A
						- this.field_70127_C < -180.0F; this.field_70127_C -= 360.0F) {
					;
				}

				while (this.field_70125_A - this.field_70127_C >= 180.0F) {
					this.field_70127_C += 360.0F;
				}

				while (this.field_70177_z - this.field_70126_B < -180.0F) {
					this.field_70126_B -= 360.0F;
				}

				while (this.field_70177_z - this.field_70126_B >= 180.0F) {
					this.field_70126_B += 360.0F;
				}

				this.field_70125_A = this.field_70127_C
						+ (this.field_70125_A - this.field_70127_C) * 0.2F;
				this.field_70177_z = this.field_70126_B
						+ (this.field_70177_z - this.field_70126_B) * 0.2F;
				// Air drag keeps 92% of motion per tick, 50% on the ground or after a collision.
				float f2 = 0.92F;

				if (this.field_70122_E || this.field_70123_F) {
					f2 = 0.5F;
				}

				// Checks 5 horizontal slices of the box for water, so d3 is the submerged fraction
				// in steps of 0.2.
				byte b0 = 5;
				double d3 = 0.0D;

				for (int j = 0; j < b0; ++j) {
					double d5 = this.field_70121_D.field_72338_b
							+ (this.field_70121_D.field_72337_e - this.field_70121_D.field_72338_b)
							* (double) (j + 0) / (double) b0 - 0.125D + 0.125D;
					double d7 = this.field_70121_D.field_72338_b
							+ (this.field_70121_D.field_72337_e - this.field_70121_D.field_72338_b)
							* (double) (j + 1) / (double) b0 - 0.125D + 0.125D;
					AxisAlignedBB axisalignedbb1 = AxisAlignedBB
							.func_72330_a(this.field_70121_D.field_72340_a, d5,
									this.field_70121_D.field_72339_c,
									this.field_70121_D.field_72336_d, d7,
									this.field_70121_D.field_72334_f);

					if (this.field_70170_p.func_72830_b(axisalignedbb1,
							Material.field_151586_h)) {
						d3 += 1.0D / (double) b0;
						if (!isInWater) {
							isInWater = true;
							this.field_70170_p.func_72956_a(this, MMM.getMODID()
									+ ":fishrod_1", 1.0F, 1.0F);
						}
					}
				}

				// Server bite timing. j is this tick's countdown step: 2 with 25% chance when
				// func_72951_B holds above the hook, minus 1 with 50% chance when func_72937_j
				// does not, so 0 to 2, and 0 pauses the timers.
				if (!this.field_70170_p.field_72995_K && d3 > 0.0D) {
					WorldServer worldserver = (WorldServer) this.field_70170_p;
					int j = 1;
					if (this.field_70146_Z.nextFloat() < 0.25F
							&& this.field_70170_p.func_72951_B(
									MathHelper.func_76128_c(this.field_70165_t),
									MathHelper.func_76128_c(this.field_70163_u) + 1,
									MathHelper.func_76128_c(this.field_70161_v))) {
						j = 2;
					}

					if (this.field_70146_Z.nextFloat() < 0.5F
							&& !this.field_70170_p.func_72937_j(
									MathHelper.func_76128_c(this.field_70165_t),
									MathHelper.func_76128_c(this.field_70163_u) + 1,
									MathHelper.func_76128_c(this.field_70161_v))) {
						--j;
					}

					// The order is the bite window first, then the approach, then the wait, and
					// when all are zero a new wait.
					if (this.FishDone > 0) {
						--this.FishDone;

						// When the window closes both timers reset, so the next tick starts a
						// fresh wait.
						if (this.FishDone <= 0) {
							FishTime = 0;
							FishOK = 0;
						}
					} else if (this.FishOK > 0) {
						this.FishOK -= j;

						// The bite: the hook dips by 0.2, splashes, and FishDone opens a window of
						// 15 to 40 ticks in which canStart allows reeling.
						if (this.FishOK <= 0) {
							this.field_70181_x -= 0.20000000298023224D;
							this.func_85030_a("random.splash", 0.25F, 1.0F
									+ (this.field_70146_Z.nextFloat() - this.field_70146_Z
											.nextFloat()) * 0.4F);
							float f3 = MathHelper
									.func_76128_c(this.field_70121_D.field_72338_b);

							worldserver.func_147487_a("bubble",
									this.field_70165_t, (double) (f3 + 1.0F),
									this.field_70161_v,
									(int) (1.0F + this.field_70130_N * 20.0F),
									(double) this.field_70130_N,
									0.0D, (double) this.field_70130_N,
									0.20000000298023224D);
							worldserver.func_147487_a("wake",
									this.field_70165_t, (double) (f3 + 1.0F),
									this.field_70161_v,
									(int) (1.0F + this.field_70130_N * 20.0F),
									(double) this.field_70130_N,
									0.0D, (double) this.field_70130_N,
									0.20000000298023224D);
							FishDone = MathHelper.func_76136_a(
									this.field_70146_Z, 15, 40);
						} else {
							// The trail sits FishOK × 0.1 blocks away along the drifting angle, so
							// it closes in as FishOK falls.
							this.field_146054_aA = (float) ((double) this.field_146054_aA + this.field_70146_Z
									.nextGaussian() * 4.0D);
							float f3 = this.field_146054_aA * 0.017453292F;
							float f4 = MathHelper.func_76126_a(f3);
							float f5 = MathHelper.func_76134_b(f3);
							double d8 = this.field_70165_t
									+ (double) (f4 * this.FishOK * 0.1F);
							double d6 = (double) ((float) MathHelper
									.func_76128_c(this.field_70121_D.field_72338_b) + 1.0F);
							double d9 = this.field_70161_v
									+ (double) (f5 * this.FishOK * 0.1F);

							if (this.field_70146_Z.nextFloat() < 0.15F) {
								worldserver.func_147487_a("bubble", d8, d6
										- 0.10000000149011612D, d9, 1,
										(double) f4, 0.1D, (double) f5, 0.0D);
							}

							float f6 = f4 * 0.04F;
							float f7 = f5 * 0.04F;
							worldserver.func_147487_a("wake", d8, d6, d9, 0,
									(double) f7, 0.01D, (double) (-f6), 1.0D);
							worldserver.func_147487_a("wake", d8, d6, d9, 0,
									(double) (-f7), 0.01D, (double) f6, 1.0D);
						}
					} else if (FishTime > 0) {
						FishTime -= j;
						float f3 = 0.15F;

						// Splashes grow likelier near the end: FishTime 10 gives 0.15 + 10 × 0.05
						// = 0.65 a tick.
						if (FishTime < 20) {
							f3 = (float) ((double) f3 + (double) (20 - FishTime) * 0.05D);
						} else if (FishTime < 40) {
							f3 = (float) ((double) f3 + (double) (40 - FishTime) * 0.02D);
						} else if (FishTime < 60) {
							f3 = (float) ((double) f3 + (double) (60 - FishTime) * 0.01D);
						}

						if (this.field_70146_Z.nextFloat() < f3) {
							float f4 = MathHelper.func_151240_a(
									this.field_70146_Z, 0.0F, 360.0F)
									* 0.017453292F;
							float f5 = MathHelper.func_151240_a(
									this.field_70146_Z, 25.0F, 60.0F);
							double d8 = this.field_70165_t
									+ (double) (MathHelper
											.func_76126_a(f4) * f5 * 0.1F);
							double d6 = (double) ((float) MathHelper
									.func_76128_c(this.field_70121_D.field_72338_b) + 1.0F);
							double d9 = this.field_70161_v
									+ (double) (MathHelper
											.func_76134_b(f4) * f5 * 0.1F);

							worldserver.func_147487_a("splash", d8, d6, d9,
									2 + this.field_70146_Z.nextInt(2),
									0.10000000149011612D, 0.0D,
									0.10000000149011612D, 0.0D);
						}

						// The approach starts at a random angle with FishOK from 20 to 80.
						if (FishTime <= 0) {
							this.field_146054_aA = MathHelper
									.func_151240_a(this.field_70146_Z, 0.0F,
											360.0F);
							FishOK = MathHelper.func_76136_a(this.field_70146_Z,
									20, 80);
						}
					} else {
						// Higher rod levels lower the top of the wait range (800, 1000 or 1200,
						// less fishingspeed); each level from the enchantment check removes 100
						// ticks, with a floor of 40.
						if (this.FishLV >= 8)
							this.FishTime = MathHelper
									.func_76136_a(this.field_70146_Z, 100,
											800 - fishingspeed);
						else if (this.FishLV >= 4) {
							this.FishTime = MathHelper
									.func_76136_a(this.field_70146_Z, 100,
											1000 - fishingspeed);
						} else
							this.FishTime = MathHelper
									.func_76136_a(this.field_70146_Z, 100,
											1200 - fishingspeed);

						this.FishTime -= EnchantmentHelper
								.func_151387_h(this.FishPlayer) * 20 * 5;

						if (FishTime < 40)
							FishTime = 40;
					}

					// During the bite window the hook gets small random downward tugs.
					if (this.FishDone > 0) {
						this.field_70181_x -= this.field_70146_Z.nextFloat()
								* this.field_70146_Z.nextFloat()
								* this.field_70146_Z.nextFloat() * 0.2D;
					}
				}

				// Lift runs from -0.04 when dry to +0.04 when fully under water; d3 0.6 gives
				// +0.008.
				double d10 = d3 * 2.0D - 1.0D;
				this.field_70181_x += 0.03999999910593033D * d10;

				if (d3 > 0.0D) {
					f2 = (float) ((double) f2 * 0.9D);
					this.field_70181_x *= 0.8D;
				}

				this.field_70159_w *= (double) f2;
				this.field_70181_x *= (double) f2;
				this.field_70179_y *= (double) f2;
				this.func_70107_b(this.field_70165_t, this.field_70163_u,
						this.field_70161_v);
			}
		}
	}

	/**
	 * Snapshot reused each tick: band data, fishHP, rodHP, the prey's base HP, the target, and the
	 * time left and total.
	 */
	public int[] dataUpdate = new int[10];

	/**
	 * Filled by setData when reeling starts; updateData sends nothing while it is null.
	 */
	ManaMetalModRoot rootPlayer;

	public void updateData() {
		if (rootPlayer != null) {
			rootPlayer.produce.setFishPos((int) getFishPos());
			dataUpdate[0] = data[0];
			dataUpdate[1] = data[1];
			dataUpdate[2] = data[2];
			dataUpdate[3] = fishHP;
			dataUpdate[4] = rodHP;
			dataUpdate[5] = Prey.fishHP;
			dataUpdate[6] = data[4];
			dataUpdate[7] = (int) fishMovePos;
			dataUpdate[8] = time;
			dataUpdate[9] = maxtime;
			rootPlayer.produce.setFishEffects(dataUpdate);
		}
	}

	/**
	 * FishPower / 100 is integer division, so 250 gives 2, anything under 100 gives 0 and becomes
	 * 0.05, and 600 and up is capped at 6; the reeling tick clamps the result to 114.
	 */
	public void addPower() {
		float add = FishPower / 100;
		if (add < 0.05F)
			add = 0.05F;
		if (add > 6F)
			add = 6F;
		this.setFishPos(getFishPos() + add);
	}

	/**
	 * Same step as addPower but downward, with a floor of 0 here.
	 */
	public void addANTPower() {
		float add = FishPower / 100;
		if (add < 0.05F)
			add = 0.05F;
		if (add > 6F)
			add = 6F;
		this.setFishPos(getFishPos() - add);
		if (getFishPos() < 0)
			this.setFishPos(0);
	}

	public boolean canStart() {
		if (FishDone > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Makes up to 1008 draws: a random prey is kept when a roll of 0..49 (level 2 and up) or 0..59
	 * is below its weight and canCaptureThis agrees. Level 10 rods keep non-boss fish only one
	 * time in seven. If every draw fails, entry 0 is returned, so the list must not be empty.
	 */
	public FishPrey getFishPrey() {
		boolean isBoss = FishLV >= 10;
		boolean isOK = FishLV >= 2;
		int id = 0;
		int maxtime = 1008;
		for (int i = 0; i < maxtime; ++i) {

			if (isOK)
				id = field_70170_p.field_73012_v.nextInt(50);
			else
				id = field_70170_p.field_73012_v.nextInt(60);

			FishPrey getFish = (FishPrey) MMM.getRandomItemFromList(ManaMetalAPI.FishingList);

			if (id < getFish.weight) {
				if (isBoss && !getFish.isFishBoss) {
					if (field_70170_p.field_73012_v.nextInt(7) == 0) {
						if (getFish.canCaptureThis(FishPower, FishLV, 0, this))
							return getFish;
					}
				} else {
					if (getFish.canCaptureThis(FishPower, FishLV, 0, this))
						return getFish;
				}

			}
		}
		return (FishPrey) ManaMetalAPI.FishingList.get(0);
	}

	public void setData() {
		ManaMetalModRoot root = MMM.getEntityNBT(FishPlayer);
		if (root != null) {
			rootPlayer = root;
		}
	}

	/**
	 * Runs only on the server and returns 0 when reeling starts or nothing happens, 1 or 2 after a
	 * catch, and 3 after a failure.
	 */
	@Override
	public int func_146034_e() {
		if (!field_70170_p.field_72995_K) {
			// Reeling can only start during a bite window and while idle; this also sets Prey,
			// data and fishHP, which the tick then needs.
			if (this.canStart() && fishing == 0) {
				overtime = 6;
				fishPos = 57;
				FishPlayer.field_70170_p.func_72956_a(FishPlayer, MMM.getMODID()
						+ ":bow2", 1.0F, 1.0F);
				this.setData();
				fishing = 1;
				Prey = getFishPrey();
				if (!field_70170_p.field_72995_K)
					if (FishPlayer != null) {
						if (FishPlayer.field_71071_by
								.func_146028_b(FishingCore.ItemFishOther4)) {
							MMM.addMessage(FishPlayer, "MMM.info.fishingget",
									Prey.fish.func_82833_r());
						}
					}
				data = Prey.getGuiData(FishPower, FishLV, FishPlayer, 100,
						rodHP);

				// Fish HP gets a random bonus of up to 20% on level 7 and up rods, otherwise up to
				// 40%: base 100 gives 100..119 or 100..139 after truncation.
				if (FishLV >= 7)
					fishHP = (int) (Prey.fishHP + Prey.fishHP
							* field_70170_p.field_73012_v.nextFloat() * 0.2D);
				else
					fishHP = (int) (Prey.fishHP + Prey.fishHP
							* field_70170_p.field_73012_v.nextFloat() * 0.4D);

				this.setFishingOver(1);
				isGoodPool = true;
			} else if (fishing == 2) {
				byte damage = 0;
				boolean istrash = false;
				ItemStack fish;
				// The item gets a stack size of at least 1 and is thrown toward the player at 0.1
				// of the offset, with extra lift of sqrt(distance) × 0.08: 9 blocks away adds
				// 0.24.
				fish = Prey.getFish().func_77946_l();

				if (fish.field_77994_a <= 0)
					fish.field_77994_a = 1;

				if (!field_70170_p.field_72995_K)
					if (FishPlayer != null) {
						if (FishPlayer.field_71071_by
								.func_146028_b(FishingCore.ItemFishOther5)) {
							MMM.addMessage(
									FishPlayer,
									"MMM.info.targetdata",
									Prey.fish.func_82833_r(),
									Prey.fishHP,
									Prey.fishSpeed,
									Prey.fishPower);
						}
					}

				EntityItem entityitem = new EntityItem(this.field_70170_p,
						this.field_70165_t, this.field_70163_u,
						this.field_70161_v, fish.func_77946_l());
				double d0 = this.FishPlayer.field_70165_t - this.field_70165_t;
				double d1 = this.FishPlayer.field_70163_u - this.field_70163_u;
				double d2 = this.FishPlayer.field_70161_v - this.field_70161_v;
				double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d1 * d1
						+ d2 * d2);
				double d4 = 0.1D;
				entityitem.field_70159_w = d0 * d4;
				entityitem.field_70181_x = d1 * d4
						+ (double) MathHelper.func_76133_a(d3) * 0.08D;
				entityitem.field_70179_y = d2 * d4;
				this.field_70170_p.func_72838_d(entityitem);

				MMM.addMessage(FishPlayer, "MMM.info.fish.get",
						fish.func_82833_r());

				if (Prey.isFishBoss && !istrash) {
					PacketHandlerMana.INSTANCE.sendToAll(new MessagePlayerMessage(11,
							"123", fish, FishPlayer.func_70005_c_()));
				}

				if (rootPlayer != null) {
					// Experience is 35 × (type ordinal + 1), tripled for bosses, then scaled:
					// ordinal 2 boss with xp 1.5 gives 315 × 1.5 = 472.
					int addxp = 35 * (Prey.type.ordinal() + 1);
					if (Prey.isFishBoss)
						addxp *= 3;
					rootPlayer.produce.addEXP((int) (addxp * this.xp),
							Produce.Fishing);
					TreasurehuntCore.addProduceToPlayer(256, 4, FishPlayer,
							Produce.Fishing,
							rootPlayer.carrer.getDropRate(), 0);
					TreasurehuntCore.addProduceToPlayer(256, 5, FishPlayer,
							Produce.Fishing,
							rootPlayer.carrer.getDropRate(), 0);
				}

				if (FishPlayer != null) {
					// Coins follow the same rule with 30 as the base, scaled by money.
					int coin = 30 * (Prey.type.ordinal() + 1);
					if (Prey.isFishBoss)
						coin *= 3;
					MMM.dropCoinSpecial(field_70170_p, FishPlayer.field_70165_t,
							FishPlayer.field_70163_u, FishPlayer.field_70161_v,
							ItemCoinSpecial.CoinTypes.Fish, (int) (coin * this.money));
				}
				// The result is 2 if the hook was stuck in a block, else 1; the hook is removed
				// either way.
				damage = 1;

				if (this.HitInBlock) {
					damage = 2;
				}

				this.func_70106_y();
				this.FishPlayer.field_71104_cf = null;

				return damage;
			} else if (fishing == 3) {
				this.func_70106_y();
				this.FishPlayer.field_71104_cf = null;
				return 3;
			}
		}

		return 0;
	}

	/** 废弃的方法 */
	public ItemStack getTheFishItemOld() {
		float randomValue = field_70170_p.field_73012_v.nextFloat();
		int fishLucky = EnchantmentHelper
				.func_151386_g(FishPlayer);
		int fishSpeedAdd = EnchantmentHelper
				.func_151387_h(FishPlayer);
		
		FishPlayer.func_71064_a(FishingHooks
				.getFishableCategory(randomValue, fishLucky, fishSpeedAdd).stat, 1);
		return null;
	}

	/**
	 * Also resets the player's fishing state to 0 and unlinks the owner, so every removal leaves
	 * the player free to cast again.
	 */
	public void func_70106_y() {
		super.func_70106_y();
		setFishingOver(0);
		if (this.FishPlayer != null) {
			this.FishPlayer.field_71104_cf = null;
		}
	}

	/**
	 * The order must match readSpawnData; 0 is sent when there is no owner.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.FishPlayer != null ? this.FishPlayer
				.func_145782_y() : 0);
		buffer.writeInt(hookRenderType);
		buffer.writeInt(stringColor);
	}

	/**
	 * Any exception, such as an entity that is not a player, removes the hook; an id with no
	 * entity leaves FishPlayer null.
	 */
	public void readSpawnData(ByteBuf additionalData) {
		try {
			this.FishPlayer = (EntityPlayer) field_70170_p.func_73045_a(additionalData
					.readInt());
			hookRenderType = additionalData.readInt();
			stringColor = additionalData.readInt();
		} catch (Exception e) {
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74777_a("xTile", (short) this.XTilePos);
		nbt.func_74777_a("yTile", (short) this.YTilePos);
		nbt.func_74777_a("zTile", (short) this.ZTilePos);
		nbt.func_74774_a("inTile", (byte) Block
				.func_149682_b(this.BlockHit));
		nbt.func_74774_a("shake", (byte) this.shakeTime);
		nbt.func_74774_a("inGround",
				(byte) (this.HitInBlock ? 1 : 0));
		nbt.func_74768_a("FishLV", FishLV);
		nbt.func_74768_a("FishPower", FishPower);
	}

	public void func_70037_a(NBTTagCompound nbt) {
		this.XTilePos = nbt.func_74765_d("xTile");
		this.YTilePos = nbt.func_74765_d("yTile");
		this.ZTilePos = nbt.func_74765_d("zTile");
		this.BlockHit = Block.func_149729_e(nbt
				.func_74771_c("inTile") & 255);
		this.shakeTime = nbt.func_74771_c("shake") & 255;
		this.HitInBlock = nbt.func_74771_c("inGround") == 1;
		FishLV = nbt.func_74762_e("FishLV");
		FishPower = nbt.func_74762_e("FishPower");
	}

	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
		return 0.0F;
	}

	public float getFishPos() {
		return fishPos;
	}

	public void setFishPos(float fishPos) {
		this.fishPos = fishPos;
	}
}
