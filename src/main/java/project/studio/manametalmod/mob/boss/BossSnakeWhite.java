/*
 * Defines a tamed, light-element boss ally that only targets EntityBlossInvincibleTower, refuses
 * damage from players and IFriendly sources, and fires light magic balls at whatever it is
 * targeting. Each tick func_70636_d runs its helpers in order: lifetime countdown, target
 * filtering, checks every 20 ticks (follow the chosen player, look for a BossSnakeWind, apply the
 * white-snake potion, scan for a dark door, solo-mode healing), dark-door breaking, ranged fire,
 * particles and the invincibility countdown. Outside the instance dungeon dimension the timelife
 * counter runs down. Inside it, tryBreakDarkDoors and breakDarkDoors share pos_break_dark_door and
 * timebreak to break one door at a time. func_70097_a caps damage and starts a 600-tick invincible
 * phase once health falls below 1000.
 */
package project.studio.manametalmod.mob.boss;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.IFriendDefenseEntity;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.MobDunageonFeatherSnakeLibrary;
import project.studio.manametalmod.instance_dungeon.MobDungeonMobFeatherSnakeTemple;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossInvincibleTower;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class BossSnakeWhite extends EntityTameable implements
		IEntityAdditionalSpawnData, IEntityData,IFriendly,IFriendDefenseEntity
{
	/**
	 * Ticks since the last ranged shot; func_70636_d fires once it passes 100 and then resets it
	 * to 0.
	 */
	public int fireTime;
	public int time=0;
	/**
	 * Player chosen by interaction; while set, move() runs every 20 ticks to walk towards them.
	 */
	public EntityPlayer player_move=null;
	/**
	 * Ticks left before func_70106_y is called outside the dungeon dimension; saved to NBT and
	 * reset to 12000 whenever a BossSnakeWind is within 64.
	 */
	public int timelife=12000;
	/**
	 * Ticks left in the invincible phase; while above 0, func_70097_a rejects every hit.
	 */
	public int invincibleTime=0;
	/**
	 * The attack-on-collide task and the priority-0 target task both name
	 * EntityBlossInvincibleTower, so the towers are the only targets it goes looking for.
	 */
	public BossSnakeWhite(World world)
	{
		super(world);
		this.field_70178_ae = true;
		this.func_70105_a(2, 3.3f);
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(0, new EntityAIAttackOnCollide(this,
				EntityBlossInvincibleTower.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this,
				EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));

		this.field_70715_bh
				.func_75776_a(
						0,
						new EntityAINearestAttackableTarget(this,
								EntityBlossInvincibleTower.class, 0, true));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		this.fireTime = 0;
		this.func_110163_bv();
	}

	/**
	 * 清除
	 */
	public void clear()
	{
		// Returns without calling func_70106_y if any MobDunageonFeatherSnakeLibrary or
		// MobDungeonMobFeatherSnakeTemple within 64 has isBoss() true and field_70729_aU false; it
		// is enough for one such entity to be found.
		List<Entity> list = MMM.findEntity(this,
				64);
		if (!list.isEmpty())
		{
			for (int s = 0; s < list.size(); s++)
			{
				if (list.get(s) instanceof MobDunageonFeatherSnakeLibrary)
				{
					if (((MobDunageonFeatherSnakeLibrary) list.get(s)).isBoss()&&!((MobDunageonFeatherSnakeLibrary) list
							.get(s)).field_70729_aU)
					return;
				}
				if (list.get(s) instanceof MobDungeonMobFeatherSnakeTemple)
				{
					if (((MobDungeonMobFeatherSnakeTemple) list
							.get(s)).isBoss()&&!((MobDungeonMobFeatherSnakeTemple) list
							.get(s)).field_70729_aU)
					return;
				}
			}
		}
		this.func_70106_y();
	}

	/**
	 * 移动
	 */
	public boolean move()
	{
		// Passes a null player_move to the navigator if called without one; func_70636_d only
		// calls it when player_move is set.
		return this.func_70661_as().func_75497_a(player_move, 1.0f);
	}

	protected void func_70623_bb()
	{
	}

	/**
	 * Called when a player interacts with a mob. e.g. gets milk from a cow,
	 * gets into the saddle on a pig.
	 */
	public boolean func_70085_c(EntityPlayer player)
	{
		// A player carrying potionHuangQuan gets it removed and the method returns early, so that
		// interaction does not change player_move.
		this.func_70671_ap().func_75651_a(player, 10.0F,
				(float) this.func_70646_bf());
		if (PotionEffectM3.isPotion(player, PotionM3.potionHuangQuan))
		{
			PotionEffectM3.removePotion(player, PotionM3.potionHuangQuan);
			MMM.spawnRuneFXServerSound(this,
					ManaElements.Light, 100, 1.5f, true, 8);
			if (!field_70170_p.field_72995_K)
			{
				MMM.addMessage(player, "MMM.info.BossSnakeWhite.clearbuff");
			}
			return true;
		}
		// Each further interaction toggles following: the first sets the player, the next clears
		// it whoever clicks, so a second player's click stops the first one's follow.
		if (this.player_move == null)
		{
			this.player_move = player;
			if (!field_70170_p.field_72995_K)
			{
				MMM.addMessage(player,
						"MMM.info.BossSnakeWhite.move");
			}
		}
		else
		{
			this.player_move = null;
			if (!field_70170_p.field_72995_K)
			{
				MMM.addMessage(player,
						"MMM.info.BossSnakeWhite.stop");
			}
		}
		return true;
	}

	/**
	 * 检测风暴
	 */
	public boolean testSnakeWind()
	{
		// True as soon as one BossSnakeWind is found within 64; the result only serves to refill
		// timelife.
		List<Entity> list = MMM.findEntity(this,
				64);
		if (!list.isEmpty())
		{
			for (int s = 0; s < list.size(); s++)
			{
				if (list.get(s) instanceof BossSnakeWind)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 施加药水
	 */
	public void addEffect()
	{
		// Runs every 20 ticks and gives potionWhiteSnake for 10 ticks, so players within 6 keep
		// the effect only while they stay near.
		List<EntityPlayer> lst = MMM.findPlayers(this, 6);
		if (!lst.isEmpty())
		{
			for (int b = 0; b < lst.size(); b++)
			{
				PotionEffectM3.addPotion(lst.get(b),
						PotionM3.potionWhiteSnake, 10, 0);
			}
		}
	}
	/**
	 * Dark door currently being broken; null means no break in progress and allows a new scan.
	 */
	Pos pos_break_dark_door=null;
	/**
	 * Ticks spent on the current door; reset to 0 when the door breaks.
	 */
	int timebreak=0;
	/**
	 * 检测暗门
	 */
	public void tryBreakDarkDoors(boolean data)
	{
		if(data)
		{
		if(pos_break_dark_door==null)
		{
			// Scans a box of 7 by 9 by 9 blocks (dy -3..3, dx and dz -4..4) around the entity's
			// truncated position, 567 blocks per scan.
			for(int dy=-3;dy<4;dy++)
			{
			for(int dx=-4;dx<5;dx++)
			{
				for(int dz=-4;dz<5;dz++)
				{
					Block temp=field_70170_p.func_147439_a((int)field_70165_t+dx, (int)field_70163_u+dy, (int)field_70161_v+dz);
					// Only BlockDarkDoors with metadata 1 count; other metadata values are
					// skipped.
					if(temp==InstanceDungeonCore.BlockDarkDoors&&
							field_70170_p.func_72805_g((int)field_70165_t+dx, (int)field_70163_u+dy, (int)field_70161_v+dz)==1)
					{
						this.pos_break_dark_door=new Pos((int)field_70165_t+dx, (int)field_70163_u+dy, (int)field_70161_v+dz);
						MMM.playSoundFromServer(
								field_70170_p,
								MMM.getMODID()
										+ ":thunder4", new Pos(this),
								1.0D, 1D, 6D);
						// 2 = 缓慢
						this.func_70690_d(new PotionEffect(2,150,3));
						// Stops at the first match so only one door is targeted; the sound and the
						// 150-tick effect start once per door.
						return;
					}
				}
			}
			}
		}
		}
	}
	/**
	 * 破坏暗门
	 */
	public void breakDarkDoors()
	{
		if(this.pos_break_dark_door!=null)
		{
			// Counts ticks; the arc effect only runs when field_72995_K is true, but the counter
			// and the break happen on both sides.
			timebreak++;
			if(field_70170_p.field_72995_K)
			{
			FXHelp.arcLightning(field_70170_p, field_70165_t, field_70163_u, field_70161_v, ((double)pos_break_dark_door.X+0.5), ((double)pos_break_dark_door.Y+0.5), ((double)pos_break_dark_door.Z+0.5), 0.68f, 0.22f, 0.45f, 1f);
			}
			// Breaks the door on the 151st tick after it was chosen, with the entity slowed for
			// most of that wait.
			if(timebreak>150)
			{
				timebreak=0;
				MMM.breakBlock(field_70170_p, pos_break_dark_door.X, pos_break_dark_door.Y, pos_break_dark_door.Z, false);
				this.pos_break_dark_door=null;
			}
		}
	}

	/**
	 * Called frequently so the entity can update its state every tick as required.
	 */
	public void func_70636_d()
	{
		// data is true only in the instance dungeon dimension: there timelife never counts down
		// and dark-door handling runs.
		boolean data=false;
		if(MMM.getDimensionID(this.field_70170_p)!=M3Config.WorldInstanceDungeonID)
		{
			if(this.timelife>0)
			{
			this.timelife--;
			if(this.timelife<=0)
			{
			this.func_70106_y();
			}
			}
		}else
		{
			data=true;
		}
		// Drops any player target at once, so players are never kept as targets even if an AI task
		// picks one.
		if (this.func_70638_az() != null && this.func_70638_az() instanceof EntityPlayer)
		{
			this.func_70624_b(null);
		}
		// Every 20th tick by field_70173_aa; e.g. the white-snake potion and solo-mode healing
		// apply once per 20 ticks, not each tick.
		if (this.field_70173_aa % 20 == 0)
		{
			// 移动
			if (this.player_move != null)
			{
				this.move();
			}
			// 检测风暴，重置存活时间
			if (this.testSnakeWind())
			{
				this.timelife = 12000;
			}
			// 施加药水
			this.addEffect();
			// 检测暗门
			this.tryBreakDarkDoors(data);
			// 单机模式回血
			if (M3Config.SoloMode==true)
			{
				// Heals 40% of func_110138_aP() each time; with the 50000 set in func_110147_ax
				// that would be 20000 per 20 ticks.
				this.func_70691_i(this.func_110138_aP()*0.4f);
			}
		}
		//破坏暗门
		if(data)this.breakDarkDoors();
		this.fireTime++;
		// With fireTime starting at 0, a shot comes every 101 ticks; the counter resets even when
		// there is no target.
		if (this.fireTime > 100)
		{
			// 远程攻击
			if (this.func_70638_az() != null)
			{
				// Pitch is (a - b) * 0.2 + 1 with a and b in [0, 1), so it lies between 0.8 and
				// 1.2.
				field_70170_p.func_72956_a(this, ManaElements
						.getElementsSounds(ManaElements.Light), 1.0f,
						(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 60, ManaElements.Light, 0, this.func_70638_az());
				// Raises the ball 0.65 above where the constructor placed it; it is only added to
				// the world when field_72995_K is false.
				ball.field_70163_u += 0.65d;
				if (!field_70170_p.field_72995_K)
				{
					field_70170_p.func_72838_d(ball);
				}
			}
			this.fireTime = 0;
		}

		if (this.time > 50)
		{
			this.time = 0;
		}
		// 粒子效果
		if (this.field_70170_p.field_72995_K)
		{
			// One chance in 8 per tick for a feather, offset up to 3 each way on every axis and
			// centred 2 above the entity.
			if (this.field_70170_p.field_73012_v.nextInt(8) == 0)
				FXHelp.spawnParticle(this.field_70170_p,
						Particle.feather, this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 3.0F, this.field_70163_u + 2.0
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 3.0F, this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
										.nextFloat()) * 3.0F);
		}
		if(this.invincibleTime>0)
		{
			this.invincibleTime--;
			if(this.invincibleTime<=0)
			{
			// Runs in the tick the countdown reaches 0, passing func_110138_aP(); afterwards
			// invincibleTime is 0, so dropping below 1000 again starts another phase.
			this.func_70606_j(this.func_110138_aP());
			}
		}
		super.func_70636_d();
	}

	protected String func_70639_aQ()
	{
		return null;
	}

	public boolean func_70877_b(ItemStack item)
	{
		return false;
	}

	public void func_70624_b(EntityLivingBase entity)
	{
		super.func_70624_b(entity);
	}

	public boolean func_70650_aV()
	{
		return true;
	}

	public boolean func_70652_k(Entity entity)
	{
		// Melee damage is a fixed 32 whatever the attributes set in func_110147_ax.
		int attackpower = 32;
		boolean success = entity.func_70097_a(DamageSource
				.func_76358_a(this), attackpower);
		return success;
	}

	protected void func_70785_a(Entity target, float distance)
	{
		super.func_70785_a(target, distance);
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Base attribute values: 50000, 0.3, 50 and 100, in that order.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(50000);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b)
				.func_111128_a(50D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c)
				.func_111128_a(100);
	}

	public float getDefense()
	{
		return 0;
	}

	public int getLV()
	{
		return 30;
	}

	public float getExtraAttack()
	{
		return 0;
	}

	public int getFightPower()
	{
		return 0;
	}

	public int getPenetrationDefense()
	{
		return 0;
	}

	public ManaElements getEntityElements()
	{
		return ManaElements.Light;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
	}

	public EntityAgeable func_90011_a(EntityAgeable parent)
	{
		return null;
	}

	protected boolean func_70692_ba()
	{
		return false;
	}
	
	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Only timelife is saved; player_move, door progress and invincibleTime are not, so a
		// reload restarts them from their field defaults.
		nbt.func_74768_a("timelife", this.timelife);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Reads the value stored by func_70014_b, passing 12000, the same starting value as the
		// field.
		this.timelife=NBTHelp.getIntSafe("timelife", nbt, 12000);
	}

	public int getIconX(Entity entity)
	{
		return 17;
	}

	public int getIconY(Entity entity)
	{
		return 87;
	}

	public boolean showHPBar(Entity entity)
	{
		return true;
	}
	/**
	 * 进入二阶段无敌
	 */
	public void doInvincible()
	{
		// Sets the phase length first so the effect below lasts the same 600 ticks.
		this.invincibleTime=600;
		// 2 = 缓慢
		this.func_70690_d(new PotionEffect(2,invincibleTime,5));
	}
	/**
	 * 受伤
	 */
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Gravity damage is matched both by identity and by equal field_76373_n, so a separate
		// DamageSource built with the same name is also refused.
		if (source == AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)||this.invincibleTime>0)
		{
			return false;
		}
		else
		{
			// Hits from players or IFriendly entities do nothing; a hit from an entity for which
			// MMM.isEntityBoss is true is cut to at most 36.
			if (source.func_76346_g() != null)
			{
				if (source.func_76346_g() instanceof EntityPlayer
						|| source.func_76346_g() instanceof IFriendly)
				{
					return false;
				}
				if (MMM.isEntityBoss(source.func_76346_g()))
				{
					if (damage > 36)
					{
						damage = 36;
					}
				}
			}
			// Every hit is then capped at 350; e.g. 500 from a non-boss becomes 350, while 500
			// from a boss was already cut to 36.
			if (damage > 350)
			{
				damage = 350;
			}
			//二阶段
			if(this.func_110143_aJ()<1000&&this.invincibleTime==0)
			{
				// The hit that finds health under 1000 is itself refused and starts the phase
				// instead of dealing damage.
				this.doInvincible();
				return false;
			}
		}
		// Reached only for a hit that passed every check, with the damage already capped.
		return super.func_70097_a(source, damage);
	}
}
