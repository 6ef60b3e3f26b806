package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.spell.SpellType;

/**
 * The mod's magic ball: a thrown projectile carrying an attack value with an element, spell type
 * and weapon type. With a target it homes in on it; without one it flies straight at the speed
 * it was launched with (needFixedVector), optionally pulled down by gravityVelocity. On impact it
 * deals its attack to the entity hit (balls from the player's side spare players, balls from
 * hostile casters spare mobs) and dies; the type picks special behaviour:
 * type 2 pierces entities and only stops at blocks, type 9 explodes on impact (attack to every
 * enemy within 3 blocks), type 20 heals the entity it reaches instead of hurting it, type 26
 * heals its caster by data1 when it hurts something. While penetrateBlockYPos is set, blocks
 * above penetrateY are passed through (balls dropped from the sky onto a target).
 */
public class EntityMagicBallNew extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/** How a homing ball follows its target. */
	public static enum MoveTrackType
	{
		/** Turns straight at the target every tick, keeping its speed. */
		Normal,
		/** Creeps toward the target at a quarter block per tick. */
		Slow;
	}

	/** Ticks a ball lives before it fades. */
	public static final int MAX_TIME = 300;
	/** Radius of the type 9 explosion. */
	public static final double EXPLODE_RANGE = 3.0D;

	public float attack = 0;
	public int type = 0;
	public ManaElements elements = ManaElements.Magic;
	public WeaponType weapon = WeaponType.Magic;
	public SpellType spelltype = SpellType.Energy;
	/** Free data for the type: type 26 carries its heal amount in data1. */
	public int data1 = 0;
	public int data2 = 0;
	public int time = 0;

	/** Trail particle drawn by the client; null draws none. */
	public Particle particle = Particle.magic;
	/** True once the impact sound has been played; set it beforehand to keep the ball silent. */
	public boolean sound = false;
	/** The impact effect packet is sent once while this is true. */
	public boolean ImpactFX = true;
	/** Keeps the first tick's velocity for the whole flight (no drag). */
	public boolean needFixedVector = true;
	/** Taken off the vertical speed every tick (0 flies straight). */
	public float gravityVelocity = 0.0F;
	/** While set, block hits above penetrateY are passed through. */
	public boolean penetrateBlockYPos = false;
	public int penetrateY = 0;

	/** The entity the ball homes in on, or null. */
	public Entity target = null;
	/** The player a summoned caster fights for; hits count as his. */
	public EntityPlayer ownerPlayer = null;

	private float size = 1.0F;
	private int spaceTextureID = 0;
	private MoveTrackType tracktype = MoveTrackType.Normal;
	private double[] fixedMotion = null;
	/** Entities a piercing ball already hurt, so each is hit only once. */
	private List<Integer> hitEntities = new ArrayList<Integer>();

	public EntityMagicBallNew(World world)
	{
		super(world);
		// This is the client-side constructor; the real size arrives with readSpawnData.
		this.setSize(1.0F);
	}

	public EntityMagicBallNew(World world, EntityLivingBase thrower, float attack, ManaElements elements, int type, Entity target)
	{
		super(world, thrower);
		this.init(attack, elements, type, target);
	}

	/** offset is added to the thrower's yaw in degrees, so several balls can fan out. */
	public EntityMagicBallNew(World world, EntityLivingBase thrower, float attack, ManaElements elements, int type, Entity target, int offset)
	{
		super(world, thrower);
		this.init(attack, elements, type, target);
		this.aim(thrower, offset);
	}

	/** A ball without a caster starting at the point (rains from bosses). */
	public EntityMagicBallNew(World world, double x, double y, double z, float attack, ManaElements elements, int type, Entity target)
	{
		super(world, x, y, z);
		this.init(attack, elements, type, target);
	}

	/** A ball cast by a summoned creature for its owner. */
	public EntityMagicBallNew(World world, EntityLivingBase summon, EntityPlayer owner, float attack, ManaElements elements, int type, Entity target)
	{
		this(world, summon, attack, elements, type, target);
		this.ownerPlayer = owner;
	}

	public EntityMagicBallNew(World world, EntityLivingBase summon, EntityPlayer owner, float attack, ManaElements elements, int type, Entity target, int offset)
	{
		this(world, summon, attack, elements, type, target, offset);
		this.ownerPlayer = owner;
	}

	private void init(float attack, ManaElements elements, int type, Entity target)
	{
		this.attack = attack;
		// A null element becomes Magic.
		this.elements = elements == null ? ManaElements.Magic : elements;
		this.type = type;
		this.target = target;
		// Derived once here, so setting elements later does not change spelltype.
		this.spelltype = getSpellType(this.elements);
		this.setSize(1.0F);
	}

	/** The spell type matching an element: fire, ice and thunder have their own, the rest is energy. */
	public static SpellType getSpellType(ManaElements elements)
	{
		switch (elements)
		{
			case Fire:
				return SpellType.FireDamage;
			case Ice:
				return SpellType.IceDamage;
			case Thunder:
				return SpellType.ThunderDamage;
			default:
				return SpellType.Energy;
		}
	}

	/** Relaunches from the thrower's eyes along its look turned by offset degrees. */
	private void aim(EntityLivingBase thrower, int offset)
	{
		// Starts at the thrower's eye height with the yaw turned by offset: offset 15 aims 15
		// degrees off the look.
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z + offset, thrower.field_70125_A);
		// Moved 0.16 sideways and 0.1 down from the eyes, the same start offset vanilla arrows
		// use.
		this.field_70165_t -= MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
		this.field_70163_u -= 0.1D;
		this.field_70161_v -= MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		float yaw = this.field_70177_z / 180.0F * (float) Math.PI;
		float pitch = this.field_70125_A / 180.0F * (float) Math.PI;
		// Unit heading from yaw and pitch: yaw 0 with pitch 0 gives (0, 0, 1).
		double mx = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
		double mz = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
		double my = -MathHelper.func_76126_a(pitch);
		// Sets the heading at the throwable's launch speed with an inaccuracy of 1.
		this.func_70186_c(mx, my, mz, this.func_70182_d(), 1.0F);
	}

	/** Scales the current velocity (0.33 makes it a third as fast). */
	public void redoubleMotion(float multiple)
	{
		this.field_70159_w *= multiple;
		this.field_70181_x *= multiple;
		this.field_70179_y *= multiple;
		// fixedMotion is scaled too, or the next tick would restore the old speed.
		if (this.fixedMotion != null)
		{
			this.fixedMotion[0] *= multiple;
			this.fixedMotion[1] *= multiple;
			this.fixedMotion[2] *= multiple;
		}
	}

	/** Plays the element's cast sound at the ball. */
	public void playerSound()
	{
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(this.elements), 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
	}

	public void setSize(float size)
	{
		this.size = size;
		this.func_70105_a(0.5F * size, 0.5F * size);
	}

	public float getSize()
	{
		return this.size;
	}

	public void setSpaceTextureID(int id)
	{
		this.spaceTextureID = id;
	}

	public void setTracktype(MoveTrackType tracktype)
	{
		this.tracktype = tracktype == null ? MoveTrackType.Normal : tracktype;
	}

	public void setImpactFX(boolean impactFX)
	{
		this.ImpactFX = impactFX;
	}

	/** No pull from the host flight: falling is done by gravityVelocity. */
	@Override
	protected float func_70185_h()
	{
		// With needFixedVector the host adds no gravity, because the tick subtracts
		// gravityVelocity from fixedMotion itself. Otherwise the host pulls down by
		// gravityVelocity.
		return this.needFixedVector ? 0.0F : this.gravityVelocity;
	}

	/** Who the damage counts for: the owner of a summon, else the thrower. */
	public EntityLivingBase getAttacker()
	{
		return this.ownerPlayer != null ? this.ownerPlayer : this.func_85052_h();
	}

	/** Balls of players (and their summons) spare players; the others spare mobs. */
	public boolean isPlayerSide()
	{
		// A player's summon counts as the player's side even when the summon is a mob.
		return this.getAttacker() instanceof EntityPlayer;
	}

	/** Whether the ball may hurt this entity. */
	public boolean canHit(Entity entity)
	{
		if (!(entity instanceof EntityLivingBase) || entity.field_70128_L)
			return false;
		// The owner of a summon is never hit by its summon's ball.
		if (entity == this.func_85052_h() || entity == this.ownerPlayer)
			return false;
		if (this.isPlayerSide())
			return !(entity instanceof EntityPlayer);
		return !(entity instanceof IMob);
	}

	@Override
	public void func_70071_h_()
	{
		// Captured before the first host tick, so the launch speed is kept without drag.
		if (this.fixedMotion == null)
		{
			this.fixedMotion = new double[] { this.field_70159_w, this.field_70181_x, this.field_70179_y };
		}
		super.func_70071_h_();
		// The host tick may already have ended the ball on an impact.
		if (this.field_70128_L)
			return;
		this.time++;
		if (this.time >= MAX_TIME)
		{
			this.func_70106_y();
			return;
		}
		// A ball dropped through blocks ends once it falls past its floor.
		if (this.penetrateBlockYPos && this.field_70163_u < this.penetrateY - 8)
		{
			this.func_70106_y();
			return;
		}
		if (this.target != null && (this.target.field_70128_L || this.target.field_70170_p != this.field_70170_p))
		{
			this.target = null;
		}
		if (this.target != null)
		{
			this.track();
			// Homing writes its motion into fixedMotion, so a ball that loses its target flies on
			// along its last heading.
			this.fixedMotion[0] = this.field_70159_w;
			this.fixedMotion[1] = this.field_70181_x;
			this.fixedMotion[2] = this.field_70179_y;
		}
		else if (this.needFixedVector)
		{
			// Gravity builds up: with 0.05 the vertical speed is 0.5 lower after 10 ticks. A
			// homing ball never takes this branch.
			this.fixedMotion[1] -= this.gravityVelocity;
			this.field_70159_w = this.fixedMotion[0];
			this.field_70181_x = this.fixedMotion[1];
			this.field_70179_y = this.fixedMotion[2];
		}
	}

	/** Steers the velocity at the middle of the target. */
	private void track()
	{
		double dx = this.target.field_70165_t - this.field_70165_t;
		double dy = this.target.field_70163_u + this.target.field_70131_O * 0.5D - this.field_70163_u;
		double dz = this.target.field_70161_v - this.field_70161_v;
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// Steering is skipped at the target's centre, where dividing by dist would blow up.
		if (dist < 1.0E-4D)
			return;
		double speed;
		if (this.tracktype == MoveTrackType.Slow)
		{
			speed = 0.25D;
		}
		else
		{
			speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
			// Normal keeps the ball's speed but never below 0.8: a ball at 0.5 speeds up to 0.8.
			speed = Math.max(speed, 0.8D);
		}
		this.field_70159_w = dx / dist * speed;
		this.field_70181_x = dy / dist * speed;
		this.field_70179_y = dz / dist * speed;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			Block block = this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
			Material material = block.func_149688_o();
			// Plants, vines and air do not stop a ball.
			if (material == Material.field_151579_a || material == Material.field_151585_k || material == Material.field_151582_l)
				return;
			// Blocks above penetrateY are passed through, so a ball dropped from the sky stops
			// only at blocks at or below that height.
			if (this.penetrateBlockYPos && this.field_70163_u > this.penetrateY)
				return;
			this.impactEffect();
			// A type 9 ball explodes at blocks too. A type 2 ball also ends here, because piercing
			// covers entities only.
			if (this.type == 9)
				this.explode();
			this.func_70106_y();
			return;
		}
		Entity entity = hit.field_72308_g;
		if (entity == null)
			return;
		// Checked before canHit, so a healing ball can reach its own side.
		if (this.type == 20)
		{
			// A healing ball only stops at the entity it was sent to (or at any when sent to none).
			if (entity instanceof EntityLivingBase && (this.target == null || entity == this.target))
			{
				this.impactEffect();
				// attack / 100 is passed to healEntity: attack 500 passes 5.
				if (!this.field_70170_p.field_72995_K)
					MMM.healEntity((EntityLivingBase) entity, this.attack / 100.0F);
				this.func_70106_y();
			}
			return;
		}
		if (!this.canHit(entity))
			return;
		// A piercing ball hurts each entity once and passes through the ones it already hit.
		if (this.type == 2 && this.hitEntities.contains(entity.func_145782_y()))
			return;
		// Runs on both sides: the sound plays on the client, and the packet goes out from the
		// server.
		this.impactEffect();
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.type == 9)
			{
				this.explode();
			}
			else
			{
				boolean hurt = entity.func_70097_a(this.getDamageSource(), this.attack);
				// Type 26 heals only when the hit landed, and the heal goes to a summon's owner,
				// not to the summon.
				if (hurt && this.type == 26 && this.getAttacker() != null && this.data1 > 0)
				{
					this.getAttacker().func_70691_i(this.data1);
				}
			}
		}
		if (this.type == 2)
		{
			// Kept by entity id and never saved, so after a load a piercing ball can hit the same
			// entity again.
			this.hitEntities.add(entity.func_145782_y());
			return;
		}
		this.func_70106_y();
	}

	/** The element damage of this ball, as the attacker's when there is one. */
	public EntityDamageSourceElement getDamageSource()
	{
		// With no attacker, the ball itself is the source.
		Entity source = this.getAttacker() != null ? this.getAttacker() : this;
		return AttackType.getDamage(source, this.elements, this.spelltype, this.weapon, true, true);
	}

	/** Deals the attack to every enemy within EXPLODE_RANGE of the ball. */
	public void explode()
	{
		if (this.field_70170_p.field_72995_K)
			return;
		// Only the server plays the blast sound and deals the damage.
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 2.0F, (1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F) * 0.7F);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, EXPLODE_RANGE);
		for (int s = 0; s < list.size(); s++)
		{
			EntityLivingBase entity = list.get(s);
			if (this.canHit(entity))
			{
				entity.func_70097_a(this.getDamageSource(), this.attack);
			}
		}
	}

	/** Impact sound (once, unless silenced) and the impact effect packet (once). */
	private void impactEffect()
	{
		if (!this.sound)
		{
			this.sound = true;
			// Volume and pitch both vary by up to 0.25 around 1.
			float mx = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) / 4F;
			this.func_85030_a(ManaElements.getElementsSounds(this.elements), 1.0F + mx, 1.0F + mx);
		}
		// The packet is sent once, to players within 32 blocks in the ball's dimension.
		if (!this.field_70170_p.field_72995_K && this.ImpactFX)
		{
			this.ImpactFX = false;
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(2, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.elements.ordinal(), 0, 0),
					new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32D));
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		// With the option off nothing is written or read, not even the host entity's data. target,
		// ownerPlayer, fixedMotion and hitEntities are never saved, so a loaded ball homes on
		// nothing and counts its hits for its thrower.
		if (!M3Config.SaveProjectileData)
			return;
		super.func_70014_b(nbt);
		nbt.func_74776_a("attack", this.attack);
		nbt.func_74768_a("type", this.type);
		// Elements are stored through getElementsID and come back through getElementsFromID, not
		// by ordinal.
		nbt.func_74768_a("elements", ManaElements.getElementsID(this.elements));
		nbt.func_74768_a("weapon", this.weapon.ordinal());
		nbt.func_74768_a("spelltype", this.spelltype.ordinal());
		nbt.func_74768_a("data1", this.data1);
		nbt.func_74768_a("data2", this.data2);
		nbt.func_74768_a("time", this.time);
		nbt.func_74776_a("size", this.size);
		nbt.func_74768_a("spaceTextureID", this.spaceTextureID);
		nbt.func_74768_a("tracktype", this.tracktype.ordinal());
		nbt.func_74757_a("penetrateBlockYPos", this.penetrateBlockYPos);
		nbt.func_74768_a("penetrateY", this.penetrateY);
		nbt.func_74776_a("gravityVelocity", this.gravityVelocity);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		if (!M3Config.SaveProjectileData)
			return;
		super.func_70037_a(nbt);
		this.attack = nbt.func_74760_g("attack");
		this.type = nbt.func_74762_e("type");
		this.elements = ManaElements.getElementsFromID(nbt.func_74762_e("elements"));
		// Out-of-range ids are clamped to the nearest end: -1 reads as the first weapon type.
		this.weapon = WeaponType.values()[Math.max(0, Math.min(WeaponType.values().length - 1, nbt.func_74762_e("weapon")))];
		this.spelltype = SpellType.values()[Math.max(0, Math.min(SpellType.values().length - 1, nbt.func_74762_e("spelltype")))];
		this.data1 = nbt.func_74762_e("data1");
		this.data2 = nbt.func_74762_e("data2");
		this.time = nbt.func_74762_e("time");
		// A missing or non-positive size falls back to 1.
		this.setSize(nbt.func_74760_g("size") > 0 ? nbt.func_74760_g("size") : 1.0F);
		this.spaceTextureID = nbt.func_74762_e("spaceTextureID");
		this.tracktype = MoveTrackType.values()[Math.max(0, Math.min(MoveTrackType.values().length - 1, nbt.func_74762_e("tracktype")))];
		this.penetrateBlockYPos = nbt.func_74767_n("penetrateBlockYPos");
		this.penetrateY = nbt.func_74762_e("penetrateY");
		this.gravityVelocity = nbt.func_74760_g("gravityVelocity");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: type, element, size, texture, track type, impact FX.
		buffer.writeInt(this.type);
		buffer.writeInt(ManaElements.getElementsID(this.elements));
		buffer.writeFloat(this.size);
		buffer.writeInt(this.spaceTextureID);
		buffer.writeInt(this.tracktype.ordinal());
		// The client gets ImpactFX only as it stands at spawn.
		buffer.writeBoolean(this.ImpactFX);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.type = additionalData.readInt();
		this.elements = ManaElements.getElementsFromID(additionalData.readInt());
		this.setSize(additionalData.readFloat());
		this.spaceTextureID = additionalData.readInt();
		int track = additionalData.readInt();
		// Clamped like the saved track type, so any int reads as Normal or Slow.
		this.tracktype = MoveTrackType.values()[Math.max(0, Math.min(MoveTrackType.values().length - 1, track))];
		this.ImpactFX = additionalData.readBoolean();
	}
}
