package project.studio.manametalmod.mob.hell;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

import project.studio.manametalmod.world.thuliumempire.MobThuliumEmpireMonster;

/**
 * The monsters of the mod's nether biomes (NetherCore.addMob): MobDemonLow, MobFireWolf,
 * MobGrimReaper, MobHoglin, MobPiglin, MobScorpionFire, MobZombieFatFire. Only their spawning is
 * known from the callers, so each is a plain hostile melee mob (the behaviour of
 * MobThuliumEmpireMonster: it hunts players and fights back) of its own size and strength that
 * does not burn; the fiery ones also set what they hit burning for the given seconds (0 for
 * none). Their strengths are chosen around the fire wolf of the fire temple (MobFireWolfLow, 40
 * health and 10 attack).
 */
public abstract class MobHellMonster extends MobThuliumEmpireMonster
{
	private final int fireSeconds;

	public MobHellMonster(World world, float width, float height, double health, double attack, double speed, int fireSeconds)
	{
		super(world, width, height);
		// Never set on fire, and fire does not harm it.
		this.field_70178_ae = true;
		this.fireSeconds = fireSeconds;
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(speed);
		// Heals to the new maximum; otherwise it spawns with the health of the default maximum.
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	public boolean func_70652_k(Entity target)
	{
		// Burning is applied only when the hit lands.
		if (!super.func_70652_k(target))
			return false;
		// A fireSeconds of 0 or less sets nothing burning.
		if (this.fireSeconds > 0)
			target.func_70015_d(this.fireSeconds);
		return true;
	}
}
