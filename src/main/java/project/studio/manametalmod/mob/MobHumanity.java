package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * Base of the human-like mobs (pagans, pirates, robbers). They look for players, fight with what
 * they hold (bow: arrows, magic weapon: magic balls, anything else: melee) once addBattleAI is
 * called, drink healing potions when badly hurt, and can teleport short distances.
 */
public abstract class MobHumanity extends EntityMob implements IRangedAttackMob
{
	/** Damage of this mob's ranged shots (arrows or magic balls). */
	public float RangedDamage = 10.0F;
	/** Healing potions a mob starts with. */
	public static final int MAX_POTION = 3;
	/** Healing potions left; one is drunk when health drops under half. */
	public int potionCount = MAX_POTION;
	/** Ticks before the next potion may be drunk. */
	public int potionCooldown = 0;
	/** Ticks between two potions. */
	public static final int POTION_COOLDOWN = 200;
	/** Part of the maximum health one potion heals. */
	public static final float POTION_HEAL = 0.3F;

	/** What is held in equipment slot 0, remembered for the choice of the battle AI. */
	private ItemStack heldItem;
	/**
	 * Keeps a second call from adding another attack task at priority 2.
	 */
	private boolean battleAIAdded = false;

	public MobHumanity(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
		super.func_70062_b(slot, stack);
		// Only slot 0 is remembered. addBattleAI must come after the held item is set, since its
		// choice is fixed once made.
		if (slot == 0)
			this.heldItem = stack;
	}

	/** Holding a bow. */
	public boolean isHoldBow()
	{
		return this.heldItem != null && this.heldItem.func_77973_b() instanceof ItemBow;
	}

	/** Holding a magic weapon of the mod. */
	public boolean isHoldMagicWeapon()
	{
		// The cast is reached only after the instanceof check.
		return this.heldItem != null && this.heldItem.func_77973_b() instanceof IWeapon && ((IWeapon) this.heldItem.func_77973_b()).getWeaponType() == WeaponType.Magic;
	}

	/**
	 * Adds the attack AI for the held item (once): a bow or a magic weapon shoots from up to 15
	 * blocks, anything else fights in melee.
	 */
	public void addBattleAI()
	{
		if (this.battleAIAdded)
			return;
		this.battleAIAdded = true;
		if (this.isHoldBow() || this.isHoldMagicWeapon())
		{
			// A shot every 20 to 60 ticks (1 to 3 seconds), from up to 15 blocks.
			this.field_70714_bg.func_75776_a(2, new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F));
		}
		else
		{
			// Melee at 1.2 speed. With false, it forgets the target once it loses sight of it.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false));
		}
	}

	/**
	 * Server side: under half health, with a potion left and the cooldown over, drinks one and
	 * heals POTION_HEAL of the maximum health.
	 */
	public void tryUsePotion()
	{
		// The cooldown counts down before the side check, so it runs on both sides and on a dead
		// mob.
		if (this.potionCooldown > 0)
			this.potionCooldown--;
		if (this.field_70170_p.field_72995_K || this.field_70128_L)
			return;
		// Health above 0, so a dying mob does not drink. With 40 max health and 19 left, it drinks
		// and heals 12, to 31.
		if (this.potionCount > 0 && this.potionCooldown <= 0 && this.func_110143_aJ() > 0 && this.func_110143_aJ() < this.func_110138_aP() * 0.5F)
		{
			this.potionCount--;
			this.potionCooldown = POTION_COOLDOWN;
			this.func_70691_i(this.func_110138_aP() * POTION_HEAL);
			this.func_85030_a("random.drink", 0.5F, this.field_70146_Z.nextFloat() * 0.1F + 0.9F);
		}
	}

	/** Ranged attack: an arrow with a bow, a dark magic ball otherwise, both dealing RangedDamage. */
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		if (this.isHoldBow())
		{
			// 1.6 is the speed, 12 the spread.
			EntityArrow arrow = new EntityArrow(this.field_70170_p, this, target, 1.6F, 12.0F);
			arrow.func_70239_b(this.RangedDamage);
			this.func_85030_a("random.bow", 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			// Spawned on the server only; the client would make a copy with no effect.
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(arrow);
			return;
		}
		// The cast drops the fraction: a RangedDamage of 10.5 deals 10.
		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, (int) this.RangedDamage, ManaElements.Dark, 0, null);
		double dx = target.field_70165_t - this.field_70165_t;
		// Aims at half the target's eye height, from the ball's own height.
		double dy = target.field_70163_u + target.func_70047_e() * 0.5D - ball.field_70163_u;
		double dz = target.field_70161_v - this.field_70161_v;
		ball.func_70186_c(dx, dy, dz, 1.5F, 1.0F);
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(ball);
	}

	/**
	 * Moves to the point, first dropping down onto the nearest solid block below it. Fails (and
	 * stays) when there is no floor or the place is blocked or wet.
	 */
	protected boolean teleportTo(double x, double y, double z)
	{
		return MMM.teleportEntityTo(this, x, y, z);
	}

	/** Tries a teleport to a random point up to 5 blocks away (3 up or down). */
	protected boolean teleportRandomly()
	{
		// nextInt(10) - 5 gives -5 to +4 on x and z; y goes -3 to +2.
		double x = this.field_70165_t + this.field_70146_Z.nextInt(10) - 5.0D;
		double y = this.field_70163_u + this.field_70146_Z.nextInt(6) - 3.0D;
		double z = this.field_70161_v + this.field_70146_Z.nextInt(10) - 5.0D;
		return this.teleportTo(x, y, z);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Saved as potions drunk, so a mob saved without the key keeps its full count.
		nbt.func_74768_a("potionsDrunk", MAX_POTION - this.potionCount);
		nbt.func_74768_a("potionCooldown", this.potionCooldown);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Math.max keeps the count from going negative if more than MAX_POTION were saved as
		// drunk; a missing key gives the full 3.
		this.potionCount = Math.max(0, MAX_POTION - nbt.func_74762_e("potionsDrunk"));
		this.potionCooldown = nbt.func_74762_e("potionCooldown");
	}
}
