// Stand-in for Minecraft 1.7.10 (not its code): an entity with health that can be hurt and die.
package net.minecraft.entity;

import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity
{
	private float health;
	private float maxHealth = 20.0F;
	public float field_70759_as, field_70758_at; // head yaw, and at the start of the tick
	public float field_70761_aq; // body yaw
	public float field_70701_bs, field_70702_br; // forward and sideways walking input
	public int field_70771_an = 20; // ticks it stays unhurtable after a hit
	public int field_70738_aO; // ticks the hurt shake lasts
	public float field_70721_aZ, field_70722_aY, field_70754_ba; // limb swing amount, at the start of the tick, and swing progress
	public float field_70747_aH = 0.02F; // how strongly walking input pushes it while in the air
	private float aiMoveSpeed;
	private int deathTicks;
	private net.minecraft.entity.ai.attributes.BaseAttributeMap attributeMap;
	private EntityLivingBase revengeTarget, lastAttacked;
	/** Active potion effects by potion id. */
	private final java.util.Map<Integer, net.minecraft.potion.PotionEffect> activePotions = new java.util.LinkedHashMap<Integer, net.minecraft.potion.PotionEffect>();

	/** Adds the effect, or merges it into the one of the same potion already active. */
	public void func_70690_d(net.minecraft.potion.PotionEffect effect)
	{
		// No undead check here; Minecraft refuses regeneration and poison for undead.
		net.minecraft.potion.PotionEffect old = this.activePotions.get(effect.func_76456_a());
		if (old != null)
			old.func_76452_a(effect);
		else
		{
			this.activePotions.put(effect.func_76456_a(), effect);
			this.func_70670_a(effect);
		}
	}

	/** Called when a potion not active before is added; nothing by default. */
	protected void func_70670_a(net.minecraft.potion.PotionEffect effect)
	{
	}

	public boolean func_70644_a(net.minecraft.potion.Potion potion)
	{
		return this.activePotions.containsKey(potion.field_76415_H);
	}

	public boolean func_82165_m(int potionId)
	{
		return this.activePotions.containsKey(potionId);
	}

	/** The active effect of the potion, or null. */
	public net.minecraft.potion.PotionEffect func_70660_b(net.minecraft.potion.Potion potion)
	{
		return this.activePotions.get(potion.field_76415_H);
	}

	public void func_82170_o(int potionId)
	{
		this.activePotions.remove(potionId);
	}

	/** Removes every active effect. */
	public void func_70674_bp()
	{
		this.activePotions.clear();
	}

	/** Counts every effect down by a tick, dropping those that run out. */
	private void updatePotionEffects()
	{
		// A copy: an effect's tick may hurt the entity, whose death code may change the effects.
		for (net.minecraft.potion.PotionEffect effect : new java.util.ArrayList<net.minecraft.potion.PotionEffect>(this.activePotions.values()))
			if (!effect.func_76455_a(this) && this.activePotions.get(effect.func_76456_a()) == effect)
				this.activePotions.remove(effect.func_76456_a());
	}
	/** The player that hurt it last (null if none did). */
	protected net.minecraft.entity.player.EntityPlayer field_70717_bb;

	public EntityLivingBase(World world)
	{
		super(world);
		this.func_110147_ax();
		this.health = this.func_110138_aP();
	}

	/** Registers the entity's attributes (max health, knockback resistance, movement speed); subclasses add theirs. */
	protected void func_110147_ax()
	{
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
	}

	public net.minecraft.entity.ai.attributes.BaseAttributeMap func_110140_aT()
	{
		if (this.attributeMap == null)
			this.attributeMap = new net.minecraft.entity.ai.attributes.BaseAttributeMap();
		return this.attributeMap;
	}

	/** The entity's instance of the attribute, null if it does not have it. */
	public net.minecraft.entity.ai.attributes.IAttributeInstance func_110148_a(net.minecraft.entity.ai.attributes.IAttribute attribute)
	{
		return this.func_110140_aT().func_111151_a(attribute);
	}

	/** A living tick's own work (AI for mobs); runs each tick before moving. */
	public void func_70636_d()
	{
	}

	/** Whether it is a young one (never, unless it ages). */
	public boolean func_70631_g_()
	{
		return false;
	}

	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	/** The last living entity that hurt this one. */
	public EntityLivingBase getRevengeTarget()
	{
		return this.revengeTarget;
	}

	/** The last living entity this one hurt. */
	public EntityLivingBase func_110144_aD()
	{
		return this.lastAttacked;
	}

	/** One tick; Forge's update event comes first and may cancel the rest. */
	@Override
	public void func_70071_h_()
	{
		if (!MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
		{
			// The living update runs before the entity tick here; Minecraft runs it after.
			this.func_70636_d();
			super.func_70071_h_();
			this.updatePotionEffects();
		}
	}

	public float func_110143_aJ()
	{
		return this.health;
	}

	public void func_70606_j(float health)
	{
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public float func_110138_aP()
	{
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70691_i(float amount)
	{
		if (this.health > 0.0F)
			this.func_70606_j(this.health + amount);
	}

	/** Takes the damage from its health; at zero it dies. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.field_70170_p.field_72995_K || this.health <= 0.0F)
			return false;
		// Forge: listeners may change the damage or cancel it
		net.minecraftforge.event.entity.living.LivingHurtEvent hurt = new net.minecraftforge.event.entity.living.LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		amount = hurt.ammount;
		// No armor, potion resistance or after-hit invulnerability here, unlike Minecraft.
		this.func_70606_j(this.health - amount);
		if (source != null && source.func_76346_g() instanceof EntityLivingBase && source.func_76346_g() != this)
		{
			this.revengeTarget = (EntityLivingBase) source.func_76346_g();
			this.revengeTarget.lastAttacked = this;
			if (this.revengeTarget instanceof net.minecraft.entity.player.EntityPlayer)
				this.field_70717_bb = (net.minecraft.entity.player.EntityPlayer) this.revengeTarget;
		}
		// Forge: a cancelled death event keeps it from dying; the items dropped on death are captured and posted
		if (this.health <= 0.0F && MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this, source)))
			return true;
		// Only deaths here post Forge's death and drops events; Minecraft posts them in onDeath.
		this.captureDrops = this.health <= 0.0F;
		if (this.health <= 0.0F)
			this.func_70645_a(source);
		if (this.captureDrops)
		{
			this.captureDrops = false;
			java.util.ArrayList<net.minecraft.entity.item.EntityItem> drops = new java.util.ArrayList<net.minecraft.entity.item.EntityItem>(this.capturedDrops);
			this.capturedDrops.clear();
			boolean byPlayer = source != null && source.func_76346_g() instanceof net.minecraft.entity.player.EntityPlayer;
			if (!MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDropsEvent(this, source, drops, 0, byPlayer, 0)))
				for (net.minecraft.entity.item.EntityItem item : drops)
					this.field_70170_p.func_72838_d(item);
		}
		return true;
	}

	/** Swings its arm; for a mob the swing is only drawn, so nothing happens here (players keep their own swing state). */
	public void func_71038_i()
	{
	}

	/** Its own random numbers. */
	public java.util.Random func_70681_au()
	{
		return this.field_70146_Z;
	}

	/** The walking speed it uses on the ground (set by its AI or by func_70659_e). */
	public float func_70689_ay()
	{
		return this.aiMoveSpeed;
	}

	public void func_70659_e(float speed)
	{
		this.aiMoveSpeed = speed;
	}

	/** Living things can be hit (by projectiles, traces) while alive. */
	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/** A jump: it gets the upward push of a jump. */
	protected void func_70664_aZ()
	{
		// Only the base push; Minecraft adds jump boost and a sprint push.
		this.field_70181_x = 0.42D;
	}

	/**
	 * One tick of walking: the sideways and forward input, turned by its yaw and scaled by its speed
	 * (func_70689_ay on the ground, field_70747_aH in the air), is added to the motion; it then moves by
	 * its motion, which is slowed by air friction.
	 */
	public void func_70612_e(float strafe, float forward)
	{
		float speed = this.field_70122_E ? this.func_70689_ay() : this.field_70747_aH;
		float length = strafe * strafe + forward * forward;
		if (length >= 1.0E-4F)
		{
			length = Math.max(1.0F, (float) Math.sqrt(length));
			strafe *= speed / length;
			forward *= speed / length;
			double yaw = Math.toRadians(this.field_70177_z);
			this.field_70159_w += strafe * Math.cos(yaw) - forward * Math.sin(yaw);
			this.field_70179_y += forward * Math.cos(yaw) + strafe * Math.sin(yaw);
		}
		// No gravity, water, lava, ladders or block slipperiness here, unlike Minecraft.
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.91D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.91D;
	}

	/** One tick after death: after 20 such ticks it is removed. */
	protected void func_70609_aI()
	{
		if (++this.deathTicks >= 20)
			this.func_70106_y();
	}

	/** Set once the entity has died. */
	public boolean field_70729_aU;

	public void func_70645_a(DamageSource source)
	{
		this.field_70729_aU = true;
		// Removed at once here; Minecraft keeps it 20 ticks after death.
		this.func_70106_y();
	}

	public float func_70047_e()
	{
		return this.field_70131_O * 0.85F;
	}

	/** Moves the entity to the point (a teleport), keeping where it looks. */
	public void func_70634_a(double x, double y, double z)
	{
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	/** Whether no solid block stands on the straight line between the two entities' eyes. */
	public boolean func_70685_l(Entity other)
	{
		double eyeY = other instanceof EntityLivingBase ? ((EntityLivingBase) other).func_70047_e() : other.field_70131_O / 2;
		double x0 = this.field_70165_t, y0 = this.field_70163_u + this.func_70047_e(), z0 = this.field_70161_v;
		double dx = other.field_70165_t - x0, dy = other.field_70163_u + eyeY - y0, dz = other.field_70161_v - z0;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
		for (int i = 1; i < steps; i++)
		{
			double f = (double) i / steps;
			int x = (int) Math.floor(x0 + dx * f), y = (int) Math.floor(y0 + dy * f), z = (int) Math.floor(z0 + dz * f);
			// Any non-air block blocks sight here; Minecraft ignores blocks without collision,
			// like tall grass.
			if (this.field_70170_p.func_147439_a(x, y, z) != Blocks.field_150350_a)
				return false;
		}
		return true;
	}
}
