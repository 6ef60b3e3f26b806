package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.config.M3Config;

/**
 * A gun bullet (turrets, gunners): flies straight without gravity, deals its attack as gun
 * damage to the first enemy it hits and ends there or at the first solid block, or after its
 * life in ticks. Bullets of players spare players, the others spare mobs. type and data are the
 * shooter's free numbers for the bullet, kept with it.
 */
public class EntityBullet extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public int attack = 0;
	/** Ticks the bullet flies before it ends. */
	public int life = 200;
	public int type = 0;
	public int data = 0;
	public int time = 0;
	public float size = 1.0F;

	public EntityBullet(World world)
	{
		super(world);
		// The world-only constructor gives the size-1 box. The client's copy is resized once
		// readSpawnData brings the real size.
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityBullet(World world, EntityLivingBase shooter, int attack, int life, int type, int data, float size)
	{
		super(world, shooter);
		this.attack = attack;
		this.life = life;
		this.type = type;
		this.data = data;
		this.size = size;
		// The box scales with size: size 2 gives a 0.5 by 0.5 box.
		this.func_70105_a(0.25F * size, 0.25F * size);
	}

	/** Bullets fly straight. */
	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The host tick may already have ended the bullet on a hit, so the count stops for a dead
		// bullet.
		if (this.field_70128_L)
			return;
		this.time++;
		// A life of 0 or less ends the bullet on its first tick.
		if (this.time >= this.life)
			this.func_70106_y();
	}

	/** Whether the bullet may hurt this entity. */
	public boolean canHit(Entity entity)
	{
		// A bullet with no living shooter spares mobs, like a hostile one.
		if (!(entity instanceof EntityLivingBase) || entity.field_70128_L || entity == this.func_85052_h())
			return false;
		if (this.func_85052_h() instanceof EntityPlayer)
			return !(entity instanceof EntityPlayer);
		return !(entity instanceof IMob);
	}

	/** Gun damage from the bullet, counted for its shooter. */
	public DamageSource getDamageSource()
	{
		// Without a shooter, the bullet itself counts as the attacker.
		Entity shooter = this.func_85052_h() != null ? this.func_85052_h() : this;
		return new EntityDamageSourceIndirect(AttackType.GunDamage, this, shooter).func_76349_b();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			Block block = this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
			Material material = block.func_149688_o();
			// Plants, vines and air do not stop a bullet.
			if (material == Material.field_151579_a || material == Material.field_151585_k || material == Material.field_151582_l)
				return;
			// A block hit still goes through onImpact, with null, so a subclass can act where the
			// bullet stops.
			this.onImpact(null);
			this.func_70106_y();
			return;
		}
		Entity entity = hit.field_72308_g;
		// Entities it may not hurt do not stop it; it flies on through them.
		if (entity == null || !this.canHit(entity))
			return;
		this.onImpact(entity);
		this.func_70106_y();
	}

	/** What the bullet does where it ends: hurts the entity it hit (null at a block), on the server. */
	protected void onImpact(Entity entity)
	{
		if (!this.field_70170_p.field_72995_K && entity != null)
			entity.func_70097_a(this.getDamageSource(), this.attack);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		// With the option off nothing is written, not even the host entity's data. Reading then
		// keeps the values the world-only constructor set.
		if (!M3Config.SaveProjectileData)
			return;
		super.func_70014_b(nbt);
		nbt.func_74768_a("attack", this.attack);
		nbt.func_74768_a("life", this.life);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("data", this.data);
		nbt.func_74768_a("time", this.time);
		nbt.func_74776_a("size", this.size);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		if (!M3Config.SaveProjectileData)
			return;
		super.func_70037_a(nbt);
		this.attack = nbt.func_74762_e("attack");
		this.life = nbt.func_74762_e("life");
		this.type = nbt.func_74762_e("type");
		this.data = nbt.func_74762_e("data");
		this.time = nbt.func_74762_e("time");
		// A missing or non-positive size falls back to 1, so the box never collapses to zero.
		this.size = nbt.func_74760_g("size") > 0 ? nbt.func_74760_g("size") : 1.0F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: type, size.
		buffer.writeInt(this.type);
		buffer.writeFloat(this.size);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.type = additionalData.readInt();
		this.size = additionalData.readFloat();
		this.func_70105_a(0.25F * this.size, 0.25F * this.size);
	}
}
