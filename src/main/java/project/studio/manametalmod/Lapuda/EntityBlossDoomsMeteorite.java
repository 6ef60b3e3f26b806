/*
 * A large falling meteor whose behaviour is picked by attacktype, which is saved to NBT and sent
 * in the spawn data. Each living update sinks it a fixed step and, on the client, emits fire
 * particles. Each type then checks its own landing condition, calls one of the three fakeExplosion
 * variants and removes itself. Type 0 also spawns a fresh meteor 55 blocks higher, so it keeps
 * falling in a loop. Normal movement, jumping, potions and damage are all disabled, so only the
 * position changes in the update move it.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.network.MessageExplodeFX;
import project.studio.manametalmod.network.PacketHandlerMana;

/** 隕石[種類]
 * 0 大気圏降下
 * 1 部下隕石
 * 2 真アイテム黒ホール炎上型
 * **/
public class EntityBlossDoomsMeteorite extends EntityCreature implements IEntityAdditionalSpawnData {
	/**
	 * Selects the landing rule in the update: 0 lands on contact with a solid block, 1 and 2 land
	 * once below tempYpos.
	 */
	public int attacktype = 0;
	/**
	 * Landing height for types 1 and 2; the explosions also spare entities standing below it.
	 * Saved to NBT but not included in the spawn data.
	 */
	public int tempYpos = 0;
	public int temp = 0;
	/**
	 * Scales the extra descent of type 2; the update clamps its effect to 0 to 0.09 per tick.
	 */
	public float tempfloat = 0;

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.attacktype = NBTHelp.getIntSafe("attacktype", nbt, 0);
		this.tempYpos = NBTHelp.getIntSafe("tempYpos", nbt, 0);
	}

	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("attacktype", this.attacktype);
		nbt.func_74768_a("tempYpos", this.tempYpos);
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		data.writeInt(attacktype);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		attacktype = data.readInt();
	}

	public EntityBlossDoomsMeteorite(World world) {
		super(world);
		this.func_70105_a(6F, 6F);
		this.field_70178_ae = false;
		this.field_70138_W = 0.0f;
		this.field_70145_X = false;
	}

	/**
	 * Never takes damage because it always returns false. Instead any hit nudges it upward: 0.3
	 * when the source has an attacker, 0.05 otherwise, which slows its fall.
	 */
	public boolean func_70097_a(DamageSource source, float damage) {
		if (source.func_76346_g() != null) {
			this.func_70091_d(0, 0.3f, 0);
		} else {
			this.func_70091_d(0, 0.05f, 0);
		}
		return false;
	}

	public void func_70636_d() {
		super.func_70636_d();
		/**
		 * 大気圏 天体の当たり判定
		 *
		 */
		if (field_70170_p.field_72995_K) {
			FXHelp.spawnParticle(this.field_70170_p, Particle.fire, this.field_70165_t
					+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 4.0F,
					this.field_70163_u + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 4.0F,
					this.field_70161_v + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 4.0F);
		}
		// Applied to every type before the type checks, so each meteor falls at least 0.09 blocks
		// per tick.
		this.field_70163_u -= 0.09f;
		if (this.attacktype == 0) {
			// Block coordinates come from int casts, which truncate toward zero; for example x =
			// -0.5 is read from block column 0.
			Block block = field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v);
			// Air, furniture bases and transparent bedrock are passed through; any other block
			// counts as the impact.
			if (block != Blocks.field_150350_a && block != FurnitureCore.BlockFurnitureBases && block != InstanceDungeonCore.BlockTransparentBedrocks) {
				this.fakeExplosion(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64, 2000F, 3);
				this.func_70106_y();
				// The replacement is a new instance, so its attacktype is 0 and it repeats this
				// landing cycle from 55 blocks above the impact point.
				EntityBlossDoomsMeteorite data = new EntityBlossDoomsMeteorite(field_70170_p);
				data.func_70080_a(this.field_70165_t, this.field_70163_u + 55D, this.field_70161_v, 0.0f, 0.0f);
				// Adding it to the world only on the server avoids a client-only copy that the
				// server does not know about.
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(data);
				}
			}
		}
		if (this.attacktype == 1 && this.field_70163_u < this.tempYpos) {
			this.fakeExplosion2(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64, 3000F, 3);
			this.func_70106_y();
		}
		if (this.attacktype == 2) {
			// Extra fall on top of the base 0.09: with tempfloat 0.5 it adds 0.045 for 0.135 per
			// tick in total, and with tempfloat 2 it is clamped to 0.09 for 0.18.
			float hpdata = 0.09f * tempfloat;
			if (hpdata > 0.09f) hpdata = 0.09f;
			if (hpdata < 0) hpdata = 0;
			this.field_70163_u -= hpdata;
			if (this.field_70163_u < this.tempYpos) {
				this.fakeExplosion3(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64, 3000F, 3);
				this.func_70106_y();
			}
		}
	}

	public void fakeExplosion3(World world, double x, double y, double z, int size, float damage, int send) {
		// The sound plays on both sides, but the damage loop also runs on both sides; only the FX
		// packet below is server-only.
		world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		List<Entity> list = MMM.findEntity(this, 100);
		for (int s = 0; s < list.size(); s++) {
			Entity target = list.get(s);
			// Entities below the landing height are skipped, so standing under tempYpos avoids the
			// blast.
			if (target.field_70163_u < tempYpos) continue;
			if (target instanceof EntityPlayer) {
				MMM.attackUseChaos((EntityLivingBase) target, damage);
			}
			if (target instanceof IFriendly) {
				MMM.attackUseChaos((EntityLivingBase) target, damage);
			}
			if (target instanceof EntityFinalHourglass) {
				EntityFinalHourglass glass = (EntityFinalHourglass) target;
				// Besides skipping the hourglass's normal damage path, this lowers its current
				// health by 200 and its maximum by 60.
				glass.removeHealth(200);
				glass.removeMaxHealthUpdate(60);
			}
		}
		if (world.field_72995_K) return;
		// Sent only from the server, to players within 64 blocks in the same dimension, for the
		// client-side explosion effect.
		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageExplodeFX(x, y, z, ExplodeType.flame1,
						ExplodeSize.Big, 10),
				new NetworkRegistry.TargetPoint(
						MMM.getDimensionID(world), x, y, z,
						64D));
	}

	public void fakeExplosion2(World world, double x, double y, double z, int size, float damage, int send) {
		world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		List<Entity> list = MMM.findEntity(this, 100);
		for (int s = 0; s < list.size(); s++) {
			Entity target = list.get(s);
			if (target.field_70163_u < tempYpos) continue;
			if (target instanceof EntityPlayer) {
				MMM.attackUseChaos((EntityLivingBase) target, damage);
			}
			if (target instanceof IFriendly) {
				MMM.attackUseChaos((EntityLivingBase) target, damage);
			}
			if (target instanceof EntityMagicObject) {
				EntityMagicObject obj = (EntityMagicObject) target;
				// Magic objects with type 55 to 61 inclusive survive; all others are removed.
				if (obj.type < 55 || obj.type > 61) target.func_70106_y();
			}
		}
		if (world.field_72995_K) return;
		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageExplodeFX(x, y, z, ExplodeType.flame1,
						ExplodeSize.Big, 10),
				new NetworkRegistry.TargetPoint(
						MMM.getDimensionID(world), x, y, z,
						64D));
	}

	/**
	 * Impact handler for type 0. Unlike the other two variants it has no height filter, and it
	 * removes every EntityMagicObject in the list.
	 */
	public void fakeExplosion(World world, double x, double y, double z, int size, float damage, int send) {
		world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		List<Entity> list = MMM.findEntity(this, 100);
		for (int s = 0; s < list.size(); s++) {
			if (list.get(s) instanceof EntityPlayer) {
				MMM.attackUseChaos(((EntityLivingBase)list.get(s)), damage);
			}
			if (list.get(s) instanceof IFriendly) {
				MMM.attackUseChaos((EntityLivingBase)list.get(s), damage);
			}
			if (list.get(s) instanceof EntityMagicObject) {
				list.get(s).func_70106_y();
			}
		}
		if (world.field_72995_K) return;
		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageExplodeFX(x, y, z, ExplodeType.flame1,
						ExplodeSize.Big, 10),
				new NetworkRegistry.TargetPoint(
						MMM.getDimensionID(world), x, y, z,
						64D));
	}

	/**
	 * 無効化
	 *
	 */
	protected void func_70670_a(PotionEffect effect) {
	}

	public void func_70100_b_(EntityPlayer player) {
	}

	protected void func_70664_aZ() {
	}

	public void func_70612_e(float f1, float f2) {
	}

	/**
	 * Very high max health, zero movement speed and full knockback resistance, so it neither dies
	 * nor gets shoved by normal means.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000000000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}
}
