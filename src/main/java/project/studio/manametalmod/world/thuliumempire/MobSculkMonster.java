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
 * A sculk monster, one of the monsters the ancient empire's one-time spawners and rune matrices bring
 * (ThuliumEmpireCore.getMob, RuneMatrixEventMonster). Only its creation is known from the callers,
 * so it is a plain hostile melee mob: it hunts players and fights back. Its strength is not given
 * by the callers either; it has the middle pagan knight's (MobPaganKnightLV2).
 */
public class MobSculkMonster extends EntityMob
{
	public MobSculkMonster(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(900.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150.0D);
	}

	@Override
	public boolean func_70650_aV()
	{
		return true;
	}
}
