package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

/**
 * The dark wolf the dark wolf spell (MBEDarkWolf) summons: a tamed wolf on its owner's side that
 * follows the owner, attacks what the owner fights and what hurts it, and bites with the attack
 * it was summoned with (dark magic damage in its owner's name). It never despawns and never
 * breeds.
 */
public class MobDarkWolf extends EntityTameable implements IFriendly
{
	/** Damage of one bite, from the owner's attack at summoning. */
	public int attack = 1;
	/** The owner's level at summoning. */
	public int LV = 1;
	/** The owner's physical penetration at summoning. */
	public int Penetration = 0;

	public MobDarkWolf(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 0.8F);
		// Set before the tasks are added.
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		// Target tasks, first match wins: whoever hurts the owner, then whatever the owner
		// attacks, then whatever hurts the wolf.
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		// Kept when far from players too; with func_70692_ba false it never despawns.
		this.func_110163_bv();
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// A tamed wolf's health and speed.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	@Override
	public boolean func_70650_aV()
	{
		// True so that the task lists filled in the constructor are run.
		return true;
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	/** A bite: the summoned attack as the owner's dark magic, or as the wolf's own bite without an owner. */
	@Override
	public boolean func_70652_k(Entity target)
	{
		EntityLivingBase owner = this.func_70902_q();
		// Without an owner (offline or unloaded) the bite still lands, as the wolf's own mob
		// damage.
		DamageSource source = owner != null
			? AttackType.getDamage(owner, ManaElements.Dark, SpellType.Animal, WeaponType.Magic, true, true)
			: DamageSource.func_76358_a(this);
		return target.func_70097_a(source, this.attack);
	}

	/** The owner's wolf does not fight its owner or the owner's side. */
	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		Entity from = source.func_76346_g();
		// The wolf is IFriendly itself, so one dark wolf never hurts another, nor any other
		// friendly summon. Only the entity behind the damage counts, so shots count too.
		if (from != null && (from == this.func_70902_q() || from instanceof IFriendly))
			return false;
		return super.func_70097_a(source, damage);
	}

	/** Summons never breed. */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner)
	{
		return null;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Keys must match the ones read below.
		nbt.func_74768_a("attack", this.attack);
		nbt.func_74768_a("LV", this.LV);
		nbt.func_74768_a("Penetration", this.Penetration);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A missing key reads as 0, so a wolf saved without it bites for 0.
		this.attack = nbt.func_74762_e("attack");
		this.LV = nbt.func_74762_e("LV");
		this.Penetration = nbt.func_74762_e("Penetration");
	}
}
