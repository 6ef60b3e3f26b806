/*
 * Drives a boss monster with 250000 maximum health whose behaviour escalates through stages 1 to 5
 * as its health falls. The damage handler raises the stage, sometimes dodges a hit by teleporting,
 * and ignores some damage sources. The per-tick update advances shared counters (mainly `time`)
 * and then calls a series of attack and summon routines, each firing on its own interval or
 * countdown and gated by stage and the `isFly` flag. Flight state is kept in `isFly` and mirrored
 * into data watcher slot 21 and the spawn packet. The health bar is split into five ranges.
 */
package project.studio.manametalmod.mob.boss;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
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
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IMultipleHPBar;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.book.MagicSpell;
import project.studio.manametalmod.mob.EntityBlossInvincibleTower2;
import project.studio.manametalmod.mob.EntityBlossInvincibleTower3;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityRuneSpell;
import project.studio.manametalmod.mob.MobPlayerClone;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * Boss entity that combines the anti-magic mob base with boss-bar display, extra spawn data and a
 * multi-segment health bar.
 */
public class BossDragonEvil extends EntityMobAntiMagic implements IBossDisplayData, IEntityAdditionalSpawnData, IMultipleHPBar{

    /**
     * Sets a 2.2 by 3 hitbox and registers tasks: melee against players and white snake bosses,
     * wandering and looking around. The target tasks retaliate against attackers and seek the
     * nearest player.
     */
    public BossDragonEvil(World worldIn) {
        super(worldIn);
        this.func_70105_a(2.2F, 3F);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0, false));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, BossSnakeWhite.class, 1.0, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this,1.0D));
        this.field_70714_bg.func_75776_a(7,  new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, BossSnakeWhite.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        // Marks the boss as immune to fire and makes it persistent so it is not unloaded like a
        // normal mob.
        this.field_70178_ae = true;
        this.func_110163_bv();
    }
    
    
    /**
     * Returning false keeps the boss from despawning.
     */
    protected boolean func_70692_ba()
    {
        return false;
    }
    
    /**
     * A null ambient sound means the boss makes no idle noise.
     */
    protected String func_70639_aQ()
    {
        return null;
    }
    
    /**
     * Angle that `doFly` advances by about 0.1618 per call to steer the circular flight path.
     */
    public float theta = 0;
    /**
     * Sign multiplier on the Z motion in `doFly`: 1 or -1 picks the direction of the circle.
     */
    public float clockwise = 1F;
    /**
     * Boss phase from 1 to 5, set only upward in the damage handler from health thresholds.
     */
    public int stage = 1;
    /**
     * Tick counter for the music loop; the boss track replays once it passes 1941.
     */
    public int music = 1;
    /**
     * Global tick counter; most routines fire when `time` is a multiple of their interval.
     */
    public int time = 0;
    /**
     * Wing angle animated by `doWing` and sent in the spawn data; the starting value is also its
     * lower bound.
     */
    public float wing = 0.27314404F;
    public boolean isUp = true;
    public boolean isFly = false;
    public boolean isOpenMouth = true;
    
    
    /**
     * Writes the flight flag into data watcher slot 21 as a byte, 1 for flying and 0 otherwise, so
     * clients can read it through `getIsFly`.
     */
    public void setFly(boolean c) {
		field_70180_af.func_75692_b(21, (byte) (c ? 1 : 0));
	}
    
    /**
     * Registers watcher slot 21 with a default of 0 (not flying); `setFly` and `getIsFly` need
     * this to run first.
     */
    protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_75682_a(21, (byte)0);
	}
    
    public boolean getIsFly() {
        return this.field_70180_af.func_75683_a(21) == 1;
    }
    
    protected String func_70621_aR()
    {
        return "game.player.hurt";
    }

    protected String func_70673_aS()
    {
        return "game.player.die";
    }

    /**
     * Empty override, so the inherited behaviour of this method never runs for the boss.
     */
    protected void func_70664_aZ() {
	}
    
    
    /**
     * Saves the stage, counters, flight angle and flags. `wing` and the attack timers such as
     * `ballAttackTime`, `guiTime` and `timeHP` are not written, so they restart from their field
     * values after a reload.
     */
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("stage", this.stage);
        nbt.func_74768_a("music", this.music);
        nbt.func_74768_a("time", this.time);
        nbt.func_74776_a("theta", this.theta);
        nbt.func_74776_a("clockwise", this.clockwise);
        nbt.func_74757_a("isUp", this.isUp);
        nbt.func_74757_a("isFly", this.isFly);
        nbt.func_74757_a("isOpenMouth", this.isOpenMouth);
    }

    /**
     * Reads back the values written by the save method under the same keys; a missing key reads as
     * 0 or false.
     */
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.stage = nbt.func_74762_e("stage");
        this.music = nbt.func_74762_e("music");
        this.time = nbt.func_74762_e("time");
        this.theta = nbt.func_74760_g("theta");
        this.clockwise = nbt.func_74760_g("clockwise");
        this.isUp = nbt.func_74767_n("isUp");
		this.isFly = nbt.func_74767_n("isFly");
		this.isOpenMouth = nbt.func_74767_n("isOpenMouth");
    }
    
	/**
	 * Sets maximum health to 250000, movement speed to 0.25, attack damage to 80 and knockback
	 * resistance to 4.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(80.0D);         //攻击
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(4.00D);        //击退抗性
	}
    
    
	/**
	 * Plays the portal sound at the current spot, then moves straight onto the target's position
	 * and rotation without checking for collisions.
	 */
	public void teleportToEntity(EntityLivingBase target) {
		this.field_70170_p.func_72908_a(this.field_70165_t,
				this.field_70163_u, this.field_70161_v,
				"mob.endermen.portal", 1.0F, 1.0F);
		this.func_70080_a(target.field_70165_t,
				target.field_70163_u, target.field_70161_v,
				target.field_70177_z,  target.field_70125_A);
	}
    
    
    
	@Override
	protected boolean teleportTo(double x, double y, double z) {
		// Forge listeners may cancel the teleport or change the destination; a cancelled event
		// aborts before the position is touched.
		EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        double oldX = this.field_70165_t;
        double oldY = this.field_70163_u;
        double oldZ = this.field_70161_v;
        // The position is moved first so the ground search and collision test below run against
        // the new spot; the old coordinates are kept for rollback and particles.
        this.field_70165_t = event.targetX;
        this.field_70163_u = event.targetY;
        this.field_70161_v = event.targetZ;
		boolean success = false;
		int blockX = MathHelper.func_76128_c(this.field_70165_t);
		int blockY = MathHelper.func_76128_c(this.field_70163_u);
		int blockZ = MathHelper.func_76128_c(this.field_70161_v);
		// Only proceeds if the block at the destination is loaded; otherwise success stays false
		// and the boss returns to its old position.
		if (this.field_70170_p.func_72899_e(blockX, blockY, blockZ)) {
			boolean foundGround = false;

			// Drop down until standing on a solid block
			while (!foundGround && blockY > 0) {
				// Each pass lowers both the entity Y and the block Y by one until the block
				// underneath has a solid material or Y reaches 0. For example, starting three
				// blocks above ground ends three blocks lower.
				Block below = this.field_70170_p.func_147439_a(blockX,
						blockY - 1, blockZ);

				if (below.func_149688_o().func_76230_c()) {
					foundGround = true;
				} else {
					--this.field_70163_u;
					--blockY;
				}
			}

			if (foundGround) {
				this.func_70107_b(this.field_70165_t,
						this.field_70163_u, this.field_70161_v);

				// The move counts only if the bounding box collides with nothing and contains no
				// liquid.
				if (this.field_70170_p.func_72945_a(this,
						this.field_70121_D).isEmpty()
						&& !this.field_70170_p.func_72953_d(
								this.field_70121_D)) {
					success = true;
				}
			}
		}

		// On any failure the old position is restored and false is returned, so callers can retry
		// somewhere else.
		if (!success) {
			this.func_70107_b(oldX, oldY, oldZ);
			return false;
		} else {
            // Draws 128 portal particles along the line from the old to the new position,
            // scattered by the entity's width and height.
            short short1 = 128;

            for (int i = 0; i < short1; ++i) {
                // Fraction along the path: i = 0 gives 0 (old spot) and i = 127 gives 1 (new
                // spot).
                double d6 = (double) i / ((double) short1 - 1.0D);
                float f = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                double d7 = oldX + (this.field_70165_t - oldX) * d6 + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N * 2.0D;
                double d8 = oldY + (this.field_70163_u - oldY) * d6 + this.field_70146_Z.nextDouble() * (double) this.field_70131_O;
                double d9 = oldZ + (this.field_70161_v - oldZ) * d6 + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N * 2.0D;
                this.field_70170_p.func_72869_a("portal", d7, d8, d9, (double) f, (double) f1, (double) f2);
            }

            this.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
            this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
            return true;
		}
	}
    
    
	/**
	 * Tries a spot offset by -5 to 4 blocks on X and Z (nextInt(10) - 5) and -3 to 2 blocks on Y
	 * (nextInt(6) - 3).
	 */
	protected boolean teleportRandomly() {
		double d0 = this.field_70165_t + (this.field_70146_Z.nextInt(10) - 5);
		double d1 = this.field_70163_u + (this.field_70146_Z.nextInt(6) - 3);
		double d2 = this.field_70161_v + (this.field_70146_Z.nextInt(10) - 5);
		return this.teleportTo(d0, d1, d2);
	}
    
	
	
	/**
	 * Tries a spot next to the given entity, offset by -1 to 2 blocks on X and Z, at the entity's
	 * own height.
	 */
	protected boolean teleportRandomlyEntity(Entity entity) {
		double d0 = entity.field_70165_t + (this.field_70146_Z.nextInt(4) - 1);
		double d1 = entity.field_70163_u;
		double d2 = entity.field_70161_v + (this.field_70146_Z.nextInt(4) - 1);
		return this.teleportTo(d0, d1, d2);
	}
    
    

    /**
     * The stage is decided from health before this hit is applied, and it is only ever raised. For
     * example, at 70000 health the checks set 2 and then 3, so stage becomes 3. After healing back
     * above a threshold, the stage stays where it was.
     */
    public boolean func_70097_a(DamageSource source, float damage) {
		if (this.func_110143_aJ() < 120000F) {
			this.stage = 2;
		}

		if (this.func_110143_aJ() < 80000F) {
			this.stage = 3;
		}

		if (this.func_110143_aJ() < 30000F) {
			this.stage = 4;
		}
		if (this.func_110143_aJ() < 10000F) {
			this.stage = 5;
		}

		// On the server there is a one-in-ten chance per hit, while not flying, that a living
		// attacker's hit is dodged.
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.field_73012_v.nextInt(10) == 0 && !this.isFly) {
			if (source instanceof EntityDamageSource) {
				if (source.func_76346_g() != null
						&& source.func_76346_g() instanceof EntityLivingBase) {
					if (MMM.canUpdate(this)) {
						// Up to 16 random teleports are tried. The first one that works plays a
						// dark sound, launches a dark magic ball at the attacker and cancels the
						// damage by returning false. If all 16 fail, the hit falls through to the
						// normal checks.
						for (int i = 0; i < 16; ++i) {
							if (this.teleportRandomly()) {
								this.field_70170_p.func_72956_a(this,
										ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
										(this.field_70170_p.field_73012_v.nextFloat()
												- this.field_70170_p.field_73012_v
														.nextFloat()) * 0.2F
												+ 1.0F);
								EntityMagicBallNew ball = new EntityMagicBallNew(
										this.field_70170_p, this, 8,
										ManaElements.Dark, 0, source.func_76346_g());
								ball.field_70181_x += 0.15D;
								if (!this.field_70170_p.field_72995_K) {
									this.field_70170_p.func_72838_d(ball);
								}
								// Returning false here means the hit does no damage.
								return false;
							}
						}
					}
				}
			}
		}
		
		// Damage caused by any `BossDragonEvil` is ignored.
		if(source.func_76346_g() != null)
		{
			if(source.func_76346_g() instanceof BossDragonEvil)
			{
				return false;
			}
		}
		
		
		// Gravity damage is ignored whether it is the same source object or just shares its damage
		// type name.
		if (source == AttackType.GravityDamage
				|| source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)) {
			return false;
		}
		return super.func_70097_a(source, damage);
	}

    
    
    /**
     * Only animates while flying. `wing` rises by 0.128 per call, then falls by 0.128. The call
     * that starts just under 0.956 still adds a step, so the peak reaches about 1.04 before `isUp`
     * flips.
     */
    public void doWing()
    {
    	
		if (!this.isFly){
			return;
		}
		
		if (this.wing < 0.95609134F && isUp) {
			this.wing += 0.128F;
		} else {
			this.isUp = false;
		}
		if (this.wing > 0.27314404F && !isUp) {
			this.wing -= 0.128F;
		} else {
			this.isUp = true;
		}
	
    }
    
    
    /**
     * Only acts while flying. Sets motion so the boss circles at horizontal speed 0.6 and keeps
     * between 10 and 12 blocks above the top surface block of its column.
     */
    public void doFly()
    {
    	
    	if(!this.isFly){return;}
    	
        this.theta += 0.1617993877991494D;
        // These X and Z values are replaced by the 0.6-amplitude values a few statements later, so
        // the final motion comes from theta * 0.3. That is about 0.0485 rad per call, or roughly
        // 130 calls per circle.
        this.field_70159_w = 0.8F * MathHelper.func_76134_b(theta * 0.2F);
        this.field_70179_y = 0.8F * MathHelper.func_76126_a(theta * 0.2F) * this.clockwise;
        // Sinks at 0.2 when more than 12 blocks above the surface height and rises at 0.2 when
        // under 10; otherwise vertical motion is 0. If the column has no qualifying block, the
        // helper returns -1 and the band becomes 9 to 11.
        this.field_70181_x = (this.field_70163_u > this.getTopSolidOrLiquidBlock((int) this.field_70165_t , (int) this.field_70161_v)+12 ? -0.2F : (this.field_70163_u < this.getTopSolidOrLiquidBlock((int) this.field_70165_t , (int) this.field_70161_v)+10 ? 0.2F : 0F));
        this.field_70159_w = 0.6F * MathHelper.func_76134_b(theta * 0.3F);
        this.field_70179_y = 0.6F * MathHelper.func_76126_a(theta * 0.3F) * this.clockwise;
        // Faces the direction of travel: atan2 of the Z and X motion, converted to degrees and
        // wrapped to -180..180.
        float yaw = (float)(Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) - 0.0F;
        float wrappedYaw = MathHelper.func_76142_g(yaw);
        this.field_70701_bs = 0.5F;
        this.field_70177_z =wrappedYaw;
        this.field_70125_A = 90F;
        
    }
    
    /**
     * Every 60 ticks of `time`, launches a gravity ball at a player found within 32 blocks, if
     * there is one.
     */
    public void doGravityBall()
    {
    	
    	if(this.time%60==0)
    	{
    		EntityPlayer traget = MMM.findPlayer(this, 32D);
    		if(traget != null)
    		{
    			ProjectileHelp.doBallAttackGravity(this, traget, 0.3F, 1, 2.5F);
    		}
    	}
    }
    public int ballAttackTime = 0;
    
    /**
     * `ballAttackTime` grows every call. Once it passes 100, a thunder ball goes to the current
     * attack target on each tick where `time` is a multiple of 10. That gives about five or six
     * balls, 10 ticks apart, per cycle.
     */
    public void doBallAttack()
    {
    	 this.ballAttackTime++;
		if (this.ballAttackTime > 100 && time % 10 == 0) {
			if(this.func_70638_az() != null)
			{
			EntityMagicBallNew ball = new EntityMagicBallNew(
					this.field_70170_p, this, 450, ManaElements.Thunder, 0, this.func_70638_az());
				this.field_70170_p.func_72956_a(this,
					ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F,
						(this.field_70170_p.field_73012_v.nextFloat()
						- this.field_70170_p.field_73012_v.nextFloat())
						* 0.2F + 1.0F);
			ball.setSize(1.05F);
			ball.setSpaceTextureID(0);
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(ball);
			}
			}
			// The reset is checked only on firing ticks, so the counter returns to 0 on the first
			// multiple-of-10 tick after it exceeds 152. That tick also fires.
			if (this.ballAttackTime > 152) {
				this.ballAttackTime = 0;
			}
		}
    }
    
    
    /**
     * Returning true makes the entity use the task lists registered in the constructor.
     */
    protected boolean func_70650_aV() {
		return true;
	}
    
    
    /**
     * From stage 2 on, every 400 ticks, switches the attack target to the player chosen by
     * `findPlayerWeak`, if any.
     */
    public void ChangeTargetPlayer()
    {
    	if(this.stage > 1 && this.time % 400 == 0)
    	{
    		EntityPlayer player = this.findPlayerWeak();
    		if(player != null)
    		{
    			this.func_70624_b(player);
    		}
    	}
    }
    
    // Picks the player with the lowest health among the visible ones
    public EntityPlayer findPlayerWeak()
    {
    	List<EntityPlayer> list = MMM.findPlayers(this, 48);
    	// The first pass takes the lowest health among players in view within 48 blocks, starting
    	// from 999. If none are in view or all have 999 or more health, `min` stays 999.
    	float min = 999.0F;
    	for(int i=0;i<list.size();i++)
    	{
    		if(this.func_70685_l(list.get(i)) && list.get(i).func_110143_aJ() < min)
    		{
    			min = list.get(i).func_110143_aJ();
    		}
    	}
    	// The second pass returns the first listed player whose health is at or below `min`, or
    	// null if none is. For example, with visible healths 20 and 8, it returns the first player
    	// at 8 or lower.
    	for(int i=0;i<list.size();i++)
    	{
    		if(list.get(i).func_110143_aJ() <= min)
    		{
    			return list.get(i);
    		}
    	}
    	return null;
    }

    
    @Override
	public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
	}
    
    
/**
 * In stage 5, switches the boss to flying and mirrors the flag into the data watcher so both
 * copies agree.
 */
public void doChangeMod()
{
	if(this.stage == 5)
	{
		this.isFly = true;
		this.setFly(this.isFly);
		
		
	}
}

/**
 * Starts at 2750, so the first trigger in stage 3 or later comes after 3251 ticks. Later triggers
 * come every 6001 ticks.
 */
public int guiTime = 2750;
/**
 * Once the counter passes 6000, opens GUI 143 for a player found within 40 blocks and gives that
 * player the invincible effect for 60 ticks.
 */
public void doPlayerOpenGUI() {

	if (this.stage > 2) {
		this.guiTime++;
		if (this.guiTime > 6000) {
			this.guiTime = 0;
			EntityPlayer player = MMM.findPlayer(this, 40);
			if (player != null) {
				player.openGui(ManaMetalMod.instance, 143,
						player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u,
						(int) player.field_70161_v);
				PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 60,
						0);
			}
		}
	}

}

/**
 * Starts at 2500, so in stage 5 the first summon comes 1500 ticks in and then every 4000 ticks
 * after.
 */
public int bigtime = 2500;
/**
 * Places a type-3 invincible tower on a player found within 40 blocks, spawned only on the server.
 */
public void dosummonBig() {

	if (this.stage == 5) {
		this.bigtime++;
		if (this.bigtime >= 4000) {
			this.bigtime = 0;
			EntityPlayer player = MMM.findPlayer(this, 40);
			if (player != null) {
				EntityBlossInvincibleTower3 Crystal = new EntityBlossInvincibleTower3(this.field_70170_p,3);
				Crystal.func_70012_b(player.field_70165_t, player.field_70163_u,
						player.field_70161_v, 0.0F, 0.0F);
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(Crystal);
				}
			}
		}
	}
}

    
    /**
     * Countdown between rune placement and the lightning strike; the first cycle counts down from
     * 200.
     */
    public int spawnRune = 200;
    /**
     * Only acts in stage 3 or later. When the countdown reaches 0, arc lightning strikes every
     * rune entity within 50 blocks. On the next call, the else branch resets the countdown to 148
     * and places a thunder rune under each player within 40 blocks. Runes are therefore struck 148
     * calls after they are placed.
     */
    public void spawnRuneFire()
    {
    	if(this.stage<=2) return;
    	
    	if(spawnRune>0)
    	{
    		spawnRune--;
    		if(spawnRune<=0)
    		{
    			List<Entity> list = MMM.findEntity(this, 50);
    			for(int i=0;i<list.size();i++)
    			{	
    				if(list.get(i) instanceof EntityBlossRune)
    				{
    					MMM.arcLightning_vanilla(this.field_70170_p, list.get(i).field_70165_t, list.get(i).field_70163_u, list.get(i).field_70161_v, 100.0F, 0, 90, 255);
    				}
    			}
    		}
    	}else
    	{
    		this.spawnRune =148;
    		
    		List<EntityPlayer> list = MMM.findPlayers(this, 40);
    		for(int i=0;i<list.size();i++)
    		{
    			
    			EntityBlossRune rune = new EntityBlossRune(this.field_70170_p,200, ManaElements.Thunder,1.5F);
        		list.get(i).func_85030_a(ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F, 1.0F);
        		rune.func_70080_a(list.get(i).field_70165_t, list.get(i).field_70163_u, list.get(i).field_70161_v, 0.0F, 0.0F);
    			if(!this.field_70170_p.field_72995_K)
    			{
    				this.field_70170_p.func_72838_d(rune);
    			}
    		}
    		
    		
    	}
    	
    }
    
    
	/**
	 * Both counters advance before the inherited update, so every routine below sees the same
	 * `time` value for this tick. The black hole attack is skipped while flying.
	 */
	public void func_70636_d() {
		this.music++;
		this.time++;
		// Replays the boss music track once the counter passes 1941 and starts it again from 0.
		if (this.music > 1941) {
			this.music = 0;
			this.field_70170_p.func_72956_a(this,MMM.getMODID() + ":event.boss2", 10.0F, 1.0F);
		}
		super.func_70636_d();
		this.doGravityBall();
		this.doBallAttack();
		this.doAttackArea();
		if(!isFly){
		this.FireBlackHole();}
		this.addEffect();
		this.summonClonePlayer();
		this.summonHPRep();
		this.healTower();
		this.doPlayerOpenGUI();
		this.spawnRuneFire();
	}

	
/**
 * Every 10 ticks, heals 50 while at least one type-2 invincible tower is within 80 blocks, about
 * 100 health per second.
 */
public void healTower()
{
	if(this.time % 10 ==0)
	{
		if(this.testCrystal())
		{
			this.func_70691_i(50);
		}
	}
}
	
	
/**
 * Every 50 ticks, gives each player within 64 blocks pressure at level 3 plus flight-block and
 * miss effects, each for 5 ticks. This keeps them applied while players stay in range.
 */
public void addEffect()
{
	if(this.time % 50 == 0)
	{
		List<EntityPlayer> lst = MMM.findPlayers(this, 64);
			if (!lst.isEmpty()) {		
				for (int i = 0; i < lst.size(); ++i) {
					PotionEffectM3.addPotion(lst.get(i),
							PotionM3.potionPressure, 5, 3);
					PotionEffectM3.addPotion(lst.get(i),
							PotionM3.potionFlyInv, 5, 0);
					PotionEffectM3.addPotion(lst.get(i),
							PotionM3.potionMissed, 5, 0);
				}
			}
	}
}
	
/**
 * Returns true as soon as any type-2 invincible tower is found within 80 blocks.
 */
public boolean testCrystal(){
	List<Entity> list = MMM.findEntity(this, 80);
	if(!list.isEmpty())
	{
		for(int i=0;i<list.size();i++)
		{
			if(list.get(i) instanceof EntityBlossInvincibleTower2)
			{
				return true;
			}
		}
	}
	return false;
}

/**
 * Counter for tower summons; it keeps rising while the boss flies, so a summon can fire on the
 * first grounded tick after landing.
 */
public int timeHP = 0;
/**
 * From stage 2 on, once the counter passes 460 and the boss is not flying, spawns one tower for
 * each stage level and resets the counter. Stage 4 gives four towers.
 */
public void summonHPRep()
{
	if(this.stage>1)
	{
		this.timeHP++;
		if(this.timeHP>460 && !this.isFly)
		{	
			// Each tower gets a random variant from 0 to 2.
			for (int i = 0; i < this.stage; ++i) {
				EntityBlossInvincibleTower2 Crystal = new EntityBlossInvincibleTower2(this.field_70170_p,
						this.field_70170_p.field_73012_v.nextInt(3));
				// Each tower is offset by nextInt(6) - nextInt(6), which is -5 to 5 blocks on X
				// and Z, at the boss's height.
				Crystal.func_70012_b((double) this.field_70165_t
						+ this.field_70170_p.field_73012_v.nextInt(6)
						- this.field_70170_p.field_73012_v.nextInt(6),
						(double) this.field_70163_u,
						(double) this.field_70161_v
						+ this.field_70170_p.field_73012_v.nextInt(6)
						- this.field_70170_p.field_73012_v.nextInt(6),
						0.0F, 0.0F);
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(Crystal);
				}
			}
			
			
			this.timeHP = 0;
		}
	}
}

/**
 * Counter for clone waves; every 800 ticks from stage 2 on a wave is summoned.
 */
public int summonTime = 0;
public void summonClonePlayer(){
	// No clones on Easy difficulty.
	if(this.field_70170_p.field_73013_u==EnumDifficulty.EASY)return;
	if(stage<2)return;
	this.summonTime++;
	if(this.summonTime>=800){
		this.summonTime = 0;
		List<EntityPlayer> list = MMM.findPlayers(this, 48);
    	if(!list.isEmpty()){
    		// One random player within 48 blocks is picked as the model. Every clone in the wave
    		// copies that player and is placed 0.25 above each player in range.
    		EntityPlayer player = list.get(this.field_70170_p.field_73012_v.nextInt(list.size()));
    		for(int i=0;i<list.size();i++){
    			
                MobPlayerClone fake=new MobPlayerClone(this.field_70170_p,player);
                fake.func_70080_a(list.get(i).field_70165_t, list.get(i).field_70163_u+0.25D, list.get(i).field_70161_v, 0.0F, 0.0F);
                // Adds 350 to each clone's maximum health through an additive modifier.
                AttributeModifier kbMod = new AttributeModifier("BossSummonClonePlayer", 350, 0);
                fake.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(kbMod);
 	    		if(!this.field_70170_p.field_72995_K){
 	    			this.field_70170_p.func_72838_d(fake);}
 	    		fake.addBattleAI();
    			fake.addAI(this);
    			
    			// A dark rune is placed just above each player's feet along with the clone.
    			EntityBlossRune rune = new EntityBlossRune(this.field_70170_p, 150, ManaElements.Dark);
				rune.func_70012_b(list.get(i).field_70165_t, list.get(i).field_70163_u+0.1D, list.get(i).field_70161_v, 0, 0);
				if(!this.field_70170_p.field_72995_K){
					this.field_70170_p.func_72838_d(rune);
				}
    			
    		}
    	}
	}
}


/**
 * Every 250 ticks, while grounded and not flying, places a fire area spell rune at the boss's
 * feet.
 */
public void doAttackArea(){
	if(this.time%250==0 && this.isFly==false &&  this.field_70122_E){
		EntityRuneSpell rune=new EntityRuneSpell(this.field_70170_p, ManaElements.Fire, 100,this, MagicSpell.ManaAreaBoss,2.5F,18.0F);
		rune.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
		this.field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElements.Fire),
				1.0F,(this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat())*0.2F +1.0F);
		if(!this.field_70170_p.field_72995_K){
		this.field_70170_p.func_72838_d(rune);}
	}
}



/**
 * Counter for the black hole attack; it fires once every 421 calls and then resets.
 */
public int blacktime = 0;
public void FireBlackHole() {
	  if(isFly)return;
	  this.blacktime++;
	  if(blacktime > 420){
	  this.blacktime = 0;
	  // Eight gravity balls start one block out in each axis and diagonal direction, 0.8 above the
	  // boss. Each moves outward at 0.2 per axis, so diagonal balls travel at about 0.28.
	  double power = 0.2D;
	  EntityMagicBallGravity ball1 = new EntityMagicBallGravity(
	  this.field_70170_p, this.field_70165_t + 1.0D, this.field_70163_u + 0.80D, this.field_70161_v + 0.0D,
	  power, 0.0D);
	  EntityMagicBallGravity ball2 = new EntityMagicBallGravity(
	  this.field_70170_p, this.field_70165_t + 0.0D, this.field_70163_u + 0.80D, this.field_70161_v + 1.0D,
	  0.0D, power);
	  EntityMagicBallGravity ball3 = new EntityMagicBallGravity(
	  this.field_70170_p, this.field_70165_t + -1.0D, this.field_70163_u + 0.80D, this.field_70161_v + 0.0D,
	  -power, 0.0D);
	  EntityMagicBallGravity ball4 = new EntityMagicBallGravity(
	  this.field_70170_p, this.field_70165_t + 0.0D, this.field_70163_u + 0.80D, this.field_70161_v + -1.0D,
	  0.0D, -power);
	  EntityMagicBallGravity ball5 = new EntityMagicBallGravity(
	  this.field_70170_p, this.field_70165_t + 1.0D, this.field_70163_u + 0.80D, this.field_70161_v + 1.0D,
	  power, power);
	  EntityMagicBallGravity ball6 = new EntityMagicBallGravity(
	  this.field_70170_p, this.field_70165_t + -1.0D, this.field_70163_u + 0.80D,this.field_70161_v + -1.0D,
	  -power, -power);
	  EntityMagicBallGravity ball7 = new EntityMagicBallGravity(
	  this.field_70170_p, this.field_70165_t + -1.0D, this.field_70163_u + 0.80D,this.field_70161_v + 1.0D,
	  -power, power);
	  EntityMagicBallGravity ball8 = new EntityMagicBallGravity(
	  this.field_70170_p, this.field_70165_t + 1.0D, this.field_70163_u + 0.80D,this.field_70161_v + -1.0D,
	  power, -power);

	  if (!this.field_70170_p.field_72995_K) {
	  this.field_70170_p.func_72838_d(ball1);
	  this.field_70170_p.func_72838_d(ball2);
	  this.field_70170_p.func_72838_d(ball3);
	  this.field_70170_p.func_72838_d(ball4);
	  this.field_70170_p.func_72838_d(ball5);
	  this.field_70170_p.func_72838_d(ball6);
	  this.field_70170_p.func_72838_d(ball7);
	  this.field_70170_p.func_72838_d(ball8); }
	  }
}
	

	/**
	 * Skips fall damage while flying.
	 */
	@Override
	protected void func_70069_a(float fallDistance) {
		if(this.isFly)return;
        super.func_70069_a(fallDistance);
    }
    
    /**
     * Skips the inherited fall tracking while flying, so height lost in flight is not counted
     * toward a fall.
     */
    @Override
	protected void func_70064_a(double distance, boolean onGround) {
    	if(this.isFly)return;
        super.func_70064_a(distance, onGround);
    }
    
	/**
	 * Scans one column downward from 15 above the base of the chunk's highest non-empty section.
	 * It returns one above the first block that is solid (excluding leaves and foliage) or liquid.
	 * It returns -1 if nothing qualifies above y = 0; y = 0 itself is never checked.
	 */
	public int getTopSolidOrLiquidBlock(int xpos, int zpos)
	{
	Chunk chunk = this.field_70170_p.func_72938_d(xpos, zpos);
	int ypos;
	
	//Stored for the foliage check on world coordinates
	int ogx = xpos;
	int ogz = zpos;
	
	//Some bitwise maths to turn regular coords into chunk ones
	xpos &= 0xF;
	// Masking keeps the low four bits to get the chunk-local coordinate. For example, x = -3
	// becomes 13 and x = 35 becomes 3.
	zpos &= 0xF;
	
	//Starts at the top of the chunk and goes down layer by layer, returning if it hits a valid block
	for(ypos=chunk.func_76625_h()+15; ypos > 0; ypos--)
	{
	Block block = chunk.func_150810_a(xpos, ypos, zpos);
	if( (block.func_149688_o().func_76230_c() && block.func_149688_o() != Material.field_151584_j 
			&& !block.isFoliage(field_70170_p, ogx, ypos, ogz)) 
			|| block.func_149688_o().func_76224_d() )
	{
	return ypos+1;
	}
	}
	
	return -1;
	}
	
	
    /**
     * Sends the wing angle and the flight flag to clients on spawn; `readSpawnData` must read them
     * in the same order.
     */
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeFloat(this.wing);
        buffer.writeBoolean(isFly);
		
    }

    public void readSpawnData(ByteBuf additionalData)
    {
    	wing = additionalData.readFloat();
    	isFly = additionalData.readBoolean();
   
	}
    
    //======剩余五条血条

	@Override
	public int getBarCount(EntityLivingBase target) {
		return 5;
	}

	/**
	 * Maps bar index 0 to 4 to a health range, from 0 to 10000 for the first bar up to 60001
	 * through maximum health for the last. With 250000 maximum health, the last bar covers 60001
	 * to 250000. Any other index returns null.
	 */
	@Override
	public float[] getBarHP(int zSize) {
		switch (zSize) {
		case 0:
			return new float[] { 0, 10000 }; //1 0-10000 
		case 1:
			return new float[] { 10001, 20000 };
		case 2:
			return new float[] { 20001, 40000 };
		case 3:
			return new float[] { 40001, 60000 };
		case 4:
			return new float[] { 60001, func_110138_aP() };
		default:
			return null;
		}
	}
   
	
	
    protected Item func_146068_u()
    {
        return Item.func_150899_d(0);
    }
    
    
    protected void func_70628_a(boolean playerHit, int looting)
    {
       super.func_70628_a(playerHit, looting);
    }
    
}
