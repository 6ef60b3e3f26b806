package project.studio.manametalmod.world.thuliumempire;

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
import net.minecraft.world.World;

/**
 * The monsters the ancient empire's one-time spawners and rune matrices bring (ThuliumEmpireCore.getMob,
 * RuneMatrixEventMonster): MobLizardMonster, MobSculkMonster, MobShadowKnight, MobWarden. Only their
 * creation is known from the callers, so each is a plain hostile melee mob of its own size: it hunts
 * players and fights back. Their strength is not given by the callers either; they have the middle
 * pagan knight's (MobPaganKnightLV2).
 */
public abstract class MobThuliumEmpireMonster extends EntityMob
{
	public MobThuliumEmpireMonster(World world, float width, float height)
	{
		super(world);
		this.func_70105_a(width, height);
		// Lower numbers run first. Swimming at 0 takes precedence over attacking.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Melee against players only. False means it does not keep chasing a target it has lost.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// True also calls nearby mobs of its kind to fight back.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		// Chance 0 means it looks for a player every tick. True means it needs a line of sight.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected void func_110147_ax()
	{
		// The base call registers the attributes set below, attack damage included.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		// Speed 0.35, health 900 (450 hearts), melee damage 150 per hit.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(900.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150.0D);
	}

	@Override
	public boolean func_70650_aV()
	{
		// True makes the task lists above run. With false they are ignored.
		return true;
	}
}
