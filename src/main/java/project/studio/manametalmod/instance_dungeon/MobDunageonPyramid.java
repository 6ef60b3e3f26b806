/*
 * Runs one Pyramid dungeon mob whose integer type picks its attack task, attributes, size, name
 * and sounds, while the chosen difficulty scales health and damage. The constructor fixes
 * difficulty and type before calling setAttributes, because the values come from both. Each living
 * tick, func_70636_d runs the per-type special attacks: type 4 fires timed light volleys and can
 * heal itself, and type 5 switches between a gravity-ball and crystal-healing phase and a light
 * barrage. Type and difficulty reach clients through spawn data, and they are saved to NBT
 * together with mobuuid.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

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
import project.studio.manametalmod.mob.EntityBlossCrystal;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;

public class MobDunageonPyramid extends BaseDungeonMob implements IEntityData,
		IRangedAttackMob, IEntityAdditionalSpawnData, IDungeonBoss
{

	/**
	 * Its ordinal is written to spawn data and NBT and read back by indexing values(), so
	 * reordering the enum changes which difficulty a stored mob comes back with.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	/**
	 * Values outside 0 to 5 get no attack task, no attribute override, no special attack, and the
	 * default sounds.
	 */
	public int type = 0;

	/**
	 * Both tasks are built for every instance but only one is registered; keeping them as fields
	 * lets the NBT load remove them by identity before adding the right one.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);

	/**
	 * Stays -1 unless a value is passed in or loaded from the "mobuuid" tag.
	 */
	public long mobuuid = -1L;

	/**
	 * Defaults to type 0, EASY and mobuuid -1, so the ranged task and the 3500-based attributes
	 * apply.
	 */
	public MobDunageonPyramid(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff)
	{
		this.Difficult = diff;
	}

	@Override
	public int getType()
	{
		return type;
	}

	@Override
	public void setType(int type)
	{
		this.type = type;
	}

	/**
	 * Difficult and type must be assigned before setAttributes runs at the end, because that
	 * method reads both.
	 */
	public MobDunageonPyramid(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world);
		this.field_70178_ae = true;
		this.Difficult = diff;
		this.type = type;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		{
			this.mobuuid = mobuuid;
			// Types 0 and 3 get the ranged task, and 1, 2, 4 and 5 get the melee task. Any other
			// value gets no attack task. The choice is made here and again when saved tags load;
			// setType and spawn data do not swap the task.
			switch (this.type)
			{
			case 0:
			case 3:
				this.field_70714_bg.func_75776_a(1, this.bowAttack);
				break;
			case 1:
			case 2:
			case 4:
			case 5:
				this.field_70714_bg.func_75776_a(1, this.swordAttack);
				break;
			}
		}

		// This starting size is replaced on the first living update, where func_70105_a is called
		// again with values that depend on the type.
		this.func_70105_a(1.5F, 2F);
		this.func_110163_bv();
		this.setAttributes();

	}


	/**
	 * Moves the box's max corners relative to its min corners: x sets both horizontal extents and
	 * y the height, so setBox(1.5F, 2F) gives a box 1.5 wide, 1.5 deep and 2 tall.
	 */
	public void setBox(float x, float y)
	{
		//实体的碰撞箱
		this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + x;
		this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + x;
		this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + y;
	}

	/**
	 * Types 0 to 3 share a 3500 health base and 90 attack base; type 4 uses 10000 and 130, and
	 * type 5 uses 15000 and 230, with both also setting field_111266_c to 1.0. For example, with
	 * an HP multiplier of 2, type 5 gets 30000 health. Any other type keeps the base values.
	 */
	public void setAttributes()
	{
		switch (this.type)
		{
		case 0:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3500.0 * this.Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(90.0D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		case 1:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3500.0 * this.Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(90.0D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		case 2:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3500.0 * this.Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(90.0D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		case 3:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3500.0 * this.Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(90.0D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		case 4:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000.0 * this.Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(130.0D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		case 5:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15000.0 * this.Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(230.0D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		}
		// Sets current health to the new maximum so the mob starts full after the multipliers
		// apply.
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	public String func_70005_c_()
	{
		// The translation key carries the type number, e.g. type 4 looks up
		// "MobDunageonPyramid.4".
		return MMM.getTranslateText("MobDunageonPyramid." + this.type);
	}

	@Override
    protected boolean func_70650_aV() {return true; }

	@Override
    protected void func_70623_bb() { }

	@Override
    protected boolean func_70692_ba() { return false; }

	/**
	 * time drives the type 4 and type 5 cycles, and gravityBall drives fireBallAttackgravity; none
	 * of these counters are saved to NBT.
	 */
	int time = 0;
	int gravityBall = 0;
	boolean update = false;

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		// Runs once per instance on its first living tick. Because the flag is not saved, a
		// reloaded mob applies its per-type size again.
		if (!this.update)
		{
			this.update = true;
			switch (this.type)
			{
			case 0:
			case 1:
			case 2:
				this.func_70105_a(0.8F, 1.5F);
				break;
			case 3:
				this.func_70105_a(1.1F, 2.5F);
				break;
			case 4:
				this.func_70105_a(1.1F, 1.3F);
				break;
			case 5:
				this.func_70105_a(1.5F, 3.5F);
				break;
			}
		}

		// Type 4 cycle: for ticks 201 to 261 it shoots every third tick while it has a target,
		// which is 21 balls (201, 204, … 261). At tick 261 the counter resets, and the mob heals
		// 2500 if below 20% of max; with 10000 max that means under 2000.
		if (this.type == 4)
		{
			time++;
			if (time > 200)
			{
				if (this.func_70638_az() != null)
				{
					this.see_target();
					if (time % 3 == 0)
					{
						EntityLivingBase target = this.func_70638_az();

						EntityMagicBallNew ball = new EntityMagicBallNew(
								this.field_70170_p,
								this, 
								125 * this.Difficult.getDiffcultAttackmultiplier(),
								ManaElements.Light,
								0,
								null);

						if (!this.field_70170_p.field_72995_K)
						{
							// Subtracting -20 raises that field on the ball by 20 before its
							// heading is set.
							ball.field_70125_A -= -20.0F;
							// Aims at the target's position plus its current motion, as a lead,
							// with random jitter of up to ±0.2 on each axis; the vertical part
							// gets no lead.
							double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t
									+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							double d1 = target.field_70163_u  - this.field_70163_u
									+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v
									+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							MathHelper.func_76133_a(d0 * d0 + d2 * d2);
							d0 *= 1.5D;
							d1 *= 1.5D;
							d2 *= 1.5D;
							ball.func_70186_c(d0, d1, d2, 0.75F, 1.0F);
							this.field_70170_p.func_72838_d(ball);
						}
						// The sound call sits outside the server-only check, so it runs on both
						// sides, while the ball is only added on the server.
						this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Light), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					}
				}
				if (time > 260)
				{
					time = 0;
					MMM.spawnRuneFXServerSound(this, ManaElements.Light, 100, 2.0F, true, 5);
					if (this.func_110143_aJ()<(float)this.func_110138_aP()*0.2F)
					{
						this.func_70691_i(2500);
					}
				}
			}
		}
		// Type 5 cycle: ticks 0 to 300 are the gravity phase and ticks 301 to 400 the barrage. At
		// tick 401 the counter is set back to 0 inside the barrage branch, so that tick still
		// fires once (0 is even) before returning.
		if (this.type == 5)
		{
			time++;
			// hptime keeps counting during the barrage, but the crystal spawn check is skipped by
			// the early return, so it may already be past 425 when the gravity phase resumes; the
			// >= test catches that.
			hptime++;
			if (time > 300)
			{
				if (time > 400)
				{
					time = 0;
				}
				// Only the first barrage tick plays the rune effect and applies the potion to this
				// mob for 100 ticks at amplifier 7.
				if (time == 301)
				{
					MMM.spawnRuneFXServerSound(this, ManaElements.Light, 100, 2.0F, true, 5);
					this.func_70690_d(new PotionEffect(2, 100, 7));
				}
				if (this.func_70638_az() != null)
				{
					this.see_target();
					if (time % 2 == 0)
					{
						EntityLivingBase target = this.func_70638_az();

						EntityMagicBallNew ball = new EntityMagicBallNew(
								this.field_70170_p,
								this, 
								125 * this.Difficult.getDiffcultAttackmultiplier(),
								ManaElements.Light,
								0,
								null);

						if (!this.field_70170_p.field_72995_K)
						{
							ball.field_70125_A -= -20.0F;
							double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t
									+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							// Unlike type 4, the vertical aim has no jitter and points 1 block
							// below the target's feet.
							double d1 = target.field_70163_u  - this.field_70163_u - 1D;
							double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v
									+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							MathHelper.func_76133_a(d0 * d0 + d2 * d2);
							d0 *= 1.5D;
							d1 *= 1.5D;
							d2 *= 1.5D;
							ball.func_70186_c(d0, d1, d2, 0.75F, 1.0F);
							this.field_70170_p.func_72838_d(ball);
						}
						this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Light), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					}
				}
				// Returning here keeps the gravity volleys, crystal healing and crystal spawning
				// out of the barrage phase.
				return;
			}
			this.fireBallAttackgravity();
			// Every 20 ticks, any EntityBlossCrystal within 64 heals the mob by 2250. The break
			// makes several crystals heal no more than one.
			if (time % 20 == 0)
			{
				List<Entity> list = MMM.findEntity(this, 64);
				if (!list.isEmpty())
				{
					for (int s = 0; s < list.size(); ++s)
					{
						if (list.get(s) instanceof EntityBlossCrystal)
						{
							this.func_70691_i(2250.0F);
							break;
						}
					}
				}
			}
			if (this.hptime >= 425)
			{
				hptime = 0;
				EntityBlossCrystal crystal = new EntityBlossCrystal(this.field_70170_p);
				// The crystal is placed at the mob's own position, raised by 0.5, and added on the
				// server only.
				crystal.func_70012_b(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0F, 0.0F);

				if (!this.field_70170_p.field_72995_K) this.field_70170_p.func_72838_d(crystal);
			}
		}
	}

	/**
	 * The counter only advances while there is a target; losing the target pauses it rather than
	 * resetting it. After 100 ticks with a target, tick 101 plays dark rune effects and applies
	 * the potion to itself for 60 ticks at amplifier 5. Ticks 130, 160 and 190 each spawn five
	 * gravity balls that differ only in their last argument (0, ±12, ±24). After 190 the counter
	 * restarts.
	 */
	public void fireBallAttackgravity()
	{
		if (this.func_70638_az() != null)
		{
			this.gravityBall++;
			if (this.gravityBall > 100)
			{
				this.see_target();
				if (this.gravityBall == 101)
				{
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4.0F, true, 32);
					this.func_70690_d(new PotionEffect(2, 60, 5));
				}
				if (this.gravityBall == 130 || this.gravityBall == 160 || this.gravityBall == 190)
				{
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

					final EntityMagicBallGravity ball0 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2F, 0);
					final EntityMagicBallGravity ball1 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2F, 12);
					final EntityMagicBallGravity ball2 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2F, 24);
					final EntityMagicBallGravity ball4 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2F, -12);
					final EntityMagicBallGravity ball5 = new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2F, -24);


					if (!this.field_70170_p.field_72995_K)
					{
						this.field_70170_p.func_72838_d(ball0);
						this.field_70170_p.func_72838_d(ball1);
						this.field_70170_p.func_72838_d(ball2);
						this.field_70170_p.func_72838_d(ball4);
						this.field_70170_p.func_72838_d(ball5);
					}
				}
				if (this.gravityBall > 190)
				{
					this.gravityBall = 0;
				}
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Damage whose source entity is any MobDunageonPyramid is refused, so these mobs' attacks
		// do not hurt each other.
		if (source.func_76346_g() != null)
		{
			if (source.func_76346_g() instanceof MobDunageonPyramid) return false;
		}
		// Gravity damage is refused whether it is the shared instance or just carries the same
		// damage type string.
		if (source == AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)) return false;
		return super.func_70097_a(source, damage);
	}
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Sets this base value to 32 for every type; it is applied before the constructor's
		// setAttributes.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	@Override
	protected Item func_146068_u()
	{
		return super.func_146068_u();
	}

	/**
	 * Left empty, so no default loot is dropped here.
	 */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	/**
	 * Drops one trophy with metadata id or id + 1, with equal odds.
	 */
	public void drop(int id)
	{
		if (this.field_70170_p.field_73012_v.nextInt(2) == 0)
		{
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1.0F);
		}
		else
		{
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id + 1), 1.0F);
		}
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Light;
	}

	@Override
	public float getDefense()
	{
		return 0.0F;
	}

	@Override
	public int getLV()
	{
		return 35;
	}

	@Override
	public float getExtraAttack()
	{
		return 0F;
	}

	@Override
	public int getFightPower()
	{
		return 0;
	}

	@Override
	public int getPenetrationDefense()
	{
		// Three times the difficulty's penetration value, with no per-type change.
		return 3 * Difficult.getDiffcultPenetrationDefense();
	}

	/**
	 * Called by bowAttack, which only types 0 and 3 register. Unlike the tick-loop balls, this one
	 * gets the target as its last constructor argument instead of null.
	 */
	@Override
	public void func_82196_d(EntityLivingBase target, float dif)
	{
		final EntityMagicBallNew ball = new EntityMagicBallNew(
				this.field_70170_p,
				this, 
				125 * Difficult.getDiffcultAttackmultiplier(),
				ManaElements.Light,
				0,
				target);
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Light), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72838_d(ball);
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// The read side must take fields in this same order: type first, then the difficulty
		// ordinal.
		buffer.writeInt(this.type);
		buffer.writeInt(this.Difficult.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// Sets only these two fields; size and name on the client then follow the received type.
		this.type = additionalData.readInt();
		this.Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("Difficult", this.Difficult.ordinal());
		nbt.func_74772_a("mobuuid", mobuuid);
	}
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		// Both tasks are removed first so that loading never leaves two attack tasks registered.
		// Missing keys fall back to type 0, difficulty index 0 and mobuuid -1.
		super.func_70037_a(nbt);
		this.type = NBTHelp.getIntSafe("type", nbt, 0);
		this.field_70714_bg.func_85156_a(this.bowAttack);
		this.field_70714_bg.func_85156_a(this.swordAttack);
		if (this.type == 0 || this.type == 3) this.field_70714_bg.func_75776_a(1, this.bowAttack);
		else if (this.type == 1 || this.type == 2 || this.type == 4 || this.type == 5) this.field_70714_bg.func_75776_a(1, this.swordAttack);
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1L);
	}

	@Override
	public boolean isBoss()
	{
		// Only type 5 counts as a boss.
		return this.type == 5;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult()
	{
		return Difficult;
	}

	@Override
	public long getMobUUID()
	{
		return this.mobuuid;
	}

	@Override
	protected String func_70639_aQ()
	{
		// Types 0 and 5 use the inherited living sound.
		switch (this.type)
		{
		case 1:
			return "mob.zombie.say";
		case 2:
			return "mob.spider.say";
		case 3:
			return "mob.skeleton.say";
		case 4:
			return MMM.getMODID() + ":scorpion";
		}
		return super.func_70639_aQ();
	}
	@Override
	protected String func_70621_aR()
	{
		// Type 2 reuses its "say" sound when hurt.
		switch (this.type)
		{
		case 1:
			return "mob.zombie.hurt";
		case 2:
			return "mob.spider.say";
		case 3:
			return "mob.skeleton.hurt";
		case 4:
			return MMM.getMODID() + ":scorpion";
		}
		return super.func_70621_aR();
	}
	@Override
	protected String func_70673_aS()
	{
		// Type 4 dies with the spider death sound even though its other sounds are the mod's
		// scorpion sound.
		switch (this.type)
		{
		case 1:
			return "mob.zombie.death";
		case 2:
		case 4:
			return "mob.spider.death";
		case 3:
			return "mob.skeleton.death";
		}
		return super.func_70673_aS();
	}
	protected void func_145780_a(int x, int y, int z, Block block)
	{
		// Every type plays the same skeleton step, whatever the block.
		this.func_85030_a("mob.skeleton.step", 0.15F, 1.0F);
	}
	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEAD;
	}
	/**
	 * Turns the head toward the target's eyes, then passes its own coordinates back so only
	 * rotation changes. The yaw is getAngle from the target to this mob plus 90, and the last
	 * argument is the raw height difference to the target's eyes.
	 */
	public void see_target()
	{
		if (this.func_70638_az() != null)
		{
			Entity targetedEntity = this.func_70638_az();
			this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + (double)targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0F, this.func_70646_bf());
			this.func_70080_a(
					this.field_70165_t,
					this.field_70163_u,
					this.field_70161_v,
					getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t, this.field_70161_v) + 90,
					(float)(targetedEntity.field_70163_u - this.field_70163_u + (double)targetedEntity.func_70047_e()));
			this.func_70671_ap().func_75649_a();
		}
	}
	// Angle in degrees of the vector from (px1, py1) to (px2, py2)
	public float getAngle(double px1, double py1, double px2, double py2) 
	{       
        double x = px2 - px1;
        double y = py2 - py1;

        double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        double cos = x/hypotenuse;

        double rad = Math.acos(cos);

        // This equals rad * 180 / π; for x = 0 and y = 5, acos(0) = π/2, which gives 90. Negating
        // for y < 0 keeps the result between -180 and 180. Identical points give a zero hypotenuse
        // and a NaN result.
        double angle = 180 / (Math.PI / rad);

        if (y < 0)
        {
                angle = -angle;
        }
        else if ((y == 0) && (x < 0))
        {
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
		return InstanceDungeonType.Pyramid;
	}
	/**
	 * Counts ticks toward the next crystal spawn for type 5, which happens when it reaches 425.
	 */
	int hptime = 0;
}
