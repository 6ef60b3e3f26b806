package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The small fire wolf the fire temple's mobs (MobDunageonFire) call in threes: a fire-proof
 * melee wolf that hunts players and sets what it bites on fire. It is not hurt by the dungeon's
 * mobs (their fire balls) or by the other wolves of the pack.
 */
public class MobFireWolfLow extends EntityMob
{
	public MobFireWolfLow(World world)
	{
		super(world);
		// Immune to fire, so burning and the temple's fire do not hurt it.
		this.field_70178_ae = true;
		this.func_70105_a(0.6F, 0.8F);
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Melee against players only.
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// A weak pack animal next to the temple's own mobs (100 health, 30 attack at their lowest).
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
		// The same follow range as the temple mobs.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	@Override
	protected boolean func_70650_aV()
	{
		// Returning true runs the task lists set in the constructor instead of the old AI.
		return true;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// This is the entity responsible for the damage, so a fire ball counts as the mob that
		// shot it. Damage with no attacker still applies.
		Entity from = source.func_76346_g();
		if (from instanceof BaseDungeonMob || from instanceof MobFireWolfLow)
			return false;
		return super.func_70097_a(source, damage);
	}

	/** A bite also burns the target for 3 seconds. */
	@Override
	public boolean func_70652_k(Entity target)
	{
		if (super.func_70652_k(target))
		{
			// Only a bite that lands sets the target burning.
			target.func_70015_d(3);
			return true;
		}
		return false;
	}
}
