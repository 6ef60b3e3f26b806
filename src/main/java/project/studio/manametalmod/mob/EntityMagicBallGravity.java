/*
 * A projectile that flies at a steady velocity for up to 200 ticks and deals gravity damage
 * through MMM.attackUseGravity when it strikes a living entity. The constructors set position,
 * motion, type and size. Each tick, func_70071_h_ counts the ball's lifetime and restores the
 * motion captured on its first tick, so the inherited slowdown does not build up. On impact,
 * func_70184_a applies damage and then type-specific potion or boss effects. It then either runs
 * the type 24 reflection or calls hitBlock, which removes the ball on most blocks and plays
 * deadFX. Type and size reach clients through the spawn data methods.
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.EntityFinalHourglass;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.ILegendEntity;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;

public class EntityMagicBallGravity extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/**
	 * Counts ticks lived; at 200, about ten seconds at the normal 20 ticks per second, the ball is
	 * removed.
	 */
	public int time = 0;
	public float attack = 100F;
	private int type = 0;
	public float size = 2F;
	
	//X Y Z 三轴的运动固定值
	public double[] motionFixed;
	
	public EntityMagicBallGravity(World world)
	{
		super(world);
		this.func_70105_a(0.9F, 0.9F);
	}
	
	/**
	 * Spawns with no thrower and horizontal motion only; it fixes type 5, so a hit also gives
	 * thunder to players, and damagePlayer falls back to its 500 default because there is no
	 * thrower.
	 */
	public EntityMagicBallGravity(World world, double x, double y, double z, double mx, double mz)
	{
		super(world);
		this.func_70105_a(0.9F, 0.9F);
		this.func_70080_a(x, y, z, 0.0F, 0.0F);
		field_70159_w = mx;
		field_70179_y = mz;
		attack = 800F;
		this.setType(5);
		size = 2F;
	}
	
	/**
	 * Left empty, so the inherited behaviour for this call does nothing for this ball.
	 */
	@Override
	public void func_71027_c(int data)
	{
	}
	
	public EntityMagicBallGravity(World world, double x, double y, double z, double mx, double mz, int type, float size)
	{
		super(world);
		this.func_70105_a(0.9F, 0.9F);
		this.func_70080_a(x, y, z, 0.0F, 0.0F);
		field_70159_w = mx;
		field_70179_y = mz;
		attack = 800F;
		this.setType(type);
		this.size = size;
	}
	
	public EntityMagicBallGravity(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		this.func_70105_a(0.9F, 0.9F);
	}
	
	public EntityMagicBallGravity(World world, EntityLivingBase thrower, float attack, int type, float size)
	{
		this(world, thrower);
		this.attack = attack;
		this.setType(type);
		this.size = size;
	}
	
	public EntityMagicBallGravity(World world, EntityLivingBase thrower, float attack, int type, float size, int offset)
	{
		this(world, thrower, attack, type, size, offset, 1.0F);
	}
	
	/**
	 * offset is added to the thrower's yaw in degrees, so one caster can fan several balls out.
	 * speed scales all three motion axes before func_70186_c gets them. With yaw 0, pitch 0 and
	 * speed 2, x motion is about 0 and z motion is about 0.3 * 2 = 0.6.
	 */
	public EntityMagicBallGravity(World world, EntityLivingBase thrower, float attack, int type, float size, int offset, float speed)
	{
		this(world, thrower);
		this.attack = attack;
		this.setType(type);
		this.size = size;
		this.func_70105_a(0.9F, 0.9F);
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + (double) thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z + offset, thrower.field_70125_A);
		// These lines move the start point 0.16 sideways from the thrower's eye, using the cosine
		// and sine of the yaw, and 0.1 down; func_70107_b then applies the new position.
		this.field_70165_t -= (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= (double) (MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
		float f = 0.4F;
		// Direction comes from yaw and pitch scaled by 0.4: with yaw 90 and pitch 0, x is about
		// -0.4 and z about 0 before the speed factor.
		this.field_70159_w = (double) (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f);
		this.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f);
		this.field_70181_x = (double) (-MathHelper.func_76126_a((this.field_70125_A + this.func_70183_g()) / 180.0F * (float) Math.PI) * f);
		this.field_70159_w *= speed;
		this.field_70181_x *= speed;
		this.field_70179_y *= speed;
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.func_70182_d() * speed, 1.0F);
	}
	
	/**
	 * Base launch speed handed to func_70186_c, multiplied there by the speed argument.
	 */
	protected float func_70182_d()
	{
		return 0.3F;
	}
	
	/**
	 * Zero gravity, so the ball keeps its height.
	 */
	public float func_70185_h()
	{
		return 0.0F;
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		time++;
		// There is no return after removal, so the motion reset below still runs on the last tick.
		if (time >= 200)
		{
			this.func_70106_y();
		}
		// The velocity is stored after the first inherited update, so whatever that update changed
		// on the first tick is kept; on later ticks the stored values overwrite what
		// super.func_70071_h_ changed.
		if (motionFixed == null)
		{
			motionFixed = new double[3];
			motionFixed[0] = this.field_70159_w;
			motionFixed[1] = this.field_70181_x;
			motionFixed[2] = this.field_70179_y;
		}
		else
		{
			this.field_70159_w = motionFixed[0];
			this.field_70181_x = motionFixed[1];
			this.field_70179_y = motionFixed[2];
		}
		
	}
	
	@Override
	public void func_70091_d(double x, double y, double z)
	{
		super.func_70091_d(x, y, z);
	}
	
	/**
	 * Only players receive the thunder effect, for the given duration; other entities, and players
	 * without mod data, are ignored.
	 */
	public void addPlayerPotionThunder(EntityLivingBase hitentity, int time)
	{
		if (hitentity instanceof EntityPlayer)
		{
			ManaMetalModRoot root = MMM.getEntityNBT(hitentity);
			if (root != null)
			{
				if (CareerCore.getPlayerCarrer(root) == CareerCore.Samurai && EventSpell.getPassiveSpillLV2(root) > 0 && hitentity.field_70170_p.field_73012_v.nextInt(20) == 0)
				{
					PotionEffectM3.addPotion(root, PotionM3.potionThunder, time, 0);
				}
				else
				{
					PotionEffectM3.addPotion(root, PotionM3.potionThunder, time, 0);
				}
			}
		}
	}
	
	/**
	 * Players take damage scaled by the thrower's level through damagePlayer, and other living
	 * entities take a flat 500 gravity damage. The type then picks extra effects, and types
	 * without a branch deal only that damage. An entity hit does not remove the ball here, because
	 * hitBlock acts only on block hits.
	 */
	public void func_70184_a(MovingObjectPosition hit)
	{
		if (hit.field_72308_g != null)
		{
			if (hit.field_72308_g instanceof EntityLivingBase)
			{
				EntityLivingBase hitentity = (EntityLivingBase) hit.field_72308_g;
				if (hitentity instanceof EntityPlayer)
				{
					damagePlayer((EntityPlayer) hitentity);
				}
				else
				{
					{
						MMM.attackUseGravity(hitentity, 500F);
					}
				}
				if (getType() == 5)
				{
					addPlayerPotionThunder(hitentity, 2);
				}
				if (getType() == 18)
				{
					PotionEffectM3.addPotion(hitentity, PotionM3.potionBeat, 20, 0);
				}
				if (getType() == 19)
				{
					PotionEffectM3.addPotion(hitentity, PotionM3.potionBeat, 7, 0);
					PotionEffectM3.addPotion(hitentity, PotionM3.potionSilence, 7, 0);
				}
				if (getType() == 20)
				{
					addPlayerPotionThunder(hitentity, 3);
				}
				if (getType() == 21)
				{
					addPlayerPotionThunder(hitentity, 3);
					// Every EntityFinalHourglass within 64 of the struck entity loses 10 through
					// removeHealth.
					List<EntityLivingBase> list = MMM.findLivingBase(hitentity, 64D);
					for (int s = 0; s < list.size(); s++)
					{
						Entity entity = list.get(s);
						if (list.get(s) instanceof EntityFinalHourglass)
						{
							EntityFinalHourglass glass = (EntityFinalHourglass) entity;
							glass.removeHealth(10);
						}
					}
				}
				if (getType() == 23)
				{
					addPlayerPotionThunder(hitentity, 3);
					// Only a struck player lowers combat: each BossAstrid within 64 of that player
					// has combat decreased by one and passed through setCombat.
					if (hitentity instanceof EntityPlayer)
					{
						List<EntityLivingBase> list = MMM.findLivingBase(hitentity, 64D);
						for (int s = 0; s < list.size(); s++)
						{
							Entity entity = list.get(s);
							if (list.get(s) instanceof BossAstrid)
							{
								BossAstrid boss = (BossAstrid) entity;
								boss.combat--;
								boss.setCombat(boss.combat);
							}
						}
					}
				}
				if (getType() == 24)
				{
					PotionEffectM3.addPotionUpLV(hitentity, PotionM3.potionBadArmor, 30, 10);
					PotionEffectM3.addPotion(hitentity, PotionM3.potionLostSoul, 30, 0);
				}
			}
		}
		
		// A type 24 ball that hits a block is replaced by a copy at its position with reversed
		// velocity and data1 raised by one. Balls with data1 from 0 to 9 reflect, so a chain
		// started at 0 bounces 10 times, and the ball with data1 10 ends through hitBlock. Without
		// a thrower, the ball is removed with no copy and no deadFX.
		if (this.getType() == 24 && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && data1 < 10)
		{
			if (this.func_85052_h() != null)
			{
				EntityMagicBallGravity ball = new EntityMagicBallGravity(this.field_70170_p, this.func_85052_h());
				ball.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
				ball.field_70159_w = -this.field_70159_w;
				ball.field_70181_x = -this.field_70181_x;
				ball.field_70179_y = -this.field_70179_y;
				ball.data1 = this.data1 + 1;
				ball.type = this.type;
				// The copy is added only on the server, while this ball is removed on both sides.
				if (!field_70170_p.field_72995_K)
				{
					field_70170_p.func_72838_d(ball);
				}
			}
			this.func_70106_y();
		}
		else
		{
			hitBlock(hit);
		}
	}
	
	/**
	 * Damage starts at 500. When the thrower has mod data, it becomes M3Config.GravityAttackAmount
	 * times the thrower's level, then takes the boss multiplier for boss throwers and a further
	 * times 3 for ILegendEntity throwers. For example, an amount of 10 at level 20 gives 200, and
	 * 600 from a legend thrower that is not a boss.
	 */
	public void damagePlayer(EntityPlayer player)
	{
		float attacktemp = 500F;
		if (this.func_85052_h() != null)
		{
			int LV = 1;
			ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) this.func_85052_h());
			if (root != null)
			{
				LV = root.ManaEntityData.getLV();
				attacktemp = M3Config.GravityAttackAmount * LV;
				if (MMM.isEntityBoss(this.func_85052_h()))
				{
					attacktemp = (float) (attacktemp * M3Config.GravityAttackAmountBossMultiplier);
				}
				if (this.func_85052_h() instanceof ILegendEntity)
				{
					attacktemp = attacktemp * 3F;
				}
			}
		}
		MMM.attackUseGravity(player, attacktemp);
	}
	
	/**
	 * Reflection count for type 24 balls; each reflected ball gets this value plus one, and it is
	 * not sent in spawn data.
	 */
	public int data1;
	public int data2;
	public int data3;
	
	public void deadFX()
	{
		// mx lies between -0.25 and 0.25, so the hit sound's volume and pitch vary from 0.75 to
		// 1.25.
		float mx = ((this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) / 4F);
		this.func_85030_a(MMM.getMODID() + ":ball_hit_gravity", 1.0F + mx, 1.0F + mx);
		// The sound runs on whichever side calls this; the particle packet is sent only from the
		// server, to players within 32 blocks in this dimension.
		if (!this.field_70170_p.field_72995_K)
		{
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(2, this.field_70165_t, this.field_70163_u, this.field_70161_v, ManaElements.Dark.ordinal(), 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32D));
		}
	}
	
	/**
	 * Only block hits act here: the ball passes through blocks of the three materials excluded
	 * below, any other material removes it, and deadFX plays for every block hit, passed through
	 * or not.
	 */
	public void hitBlock(MovingObjectPosition MOP)
	{
		if (MOP.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			Block block = this.field_70170_p.func_147439_a(MOP.field_72311_b, MOP.field_72312_c, MOP.field_72309_d);
			if (block.func_149688_o() != Material.field_151579_a && block.func_149688_o() != Material.field_151585_k)
			{
				if (block.func_149688_o() != Material.field_151582_l)
				{
					this.func_70106_y();
				}
			}
			deadFX();
		}
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		// Each of these four NBT hooks defers to the inherited one only when
		// M3Config.SaveProjectileData is set; otherwise nothing is written or read, and type,
		// size, data1 and motionFixed are not stored either way.
		if (M3Config.SaveProjectileData) super.func_70014_b(nbt);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		if (M3Config.SaveProjectileData) super.func_70037_a(nbt);
	}
	
	@Override
	public void func_70109_d(NBTTagCompound nbt)
	{
		if (M3Config.SaveProjectileData) super.func_70109_d(nbt);
	}
	
	@Override
	public void func_70020_e(NBTTagCompound nbt)
	{
		if (M3Config.SaveProjectileData) super.func_70020_e(nbt);
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Type is written before size, and readSpawnData reads them in that same order, so the two
		// methods must change together.
		buffer.writeInt(this.getType());
		buffer.writeFloat(size);
	}
	
	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.setType(additionalData.readInt());
		size = additionalData.readFloat();
	}
	
	public int getType()
	{
		return type;
	}
	
	public EntityMagicBallGravity setType(int type)
	{
		this.type = type;
		return this;
	}
}
