package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The dungeon mobs that shoot and fight in melee (MobDunageonDark, MobDunageonWolf, MobDunageonDuck,
 * MobDunageonGiantMaze, MobDunageonMars): by default type 1 and the elite type shoot balls of the
 * mob's element, the others fight in melee (picked from the constructor's type, and again from a saved one). Each type's
 * health and attack come from the subclass, scaled by the difficulty; by default the elite and the
 * types above it resist knockback. In the fight the elite throws a homing ball every 60 ticks it sees
 * its target, and the boss throws five homing balls at counts 250..290 of its 290 cycle and calls two
 * type-0 minions every 400 counts while fewer than 6 mobs are within 32 blocks
 * (BaseDungeonTypeMob.shooterFight); balls have the common mobs' attack.
 */
public abstract class BaseDungeonShooterMob extends BaseDungeonTypeMob implements IRangedAttackMob
{
	/**
	 * Shoots every 20 to 60 ticks while the target is within 15 blocks, moving at normal speed.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	/**
	 * false: the melee task stops chasing a target it cannot see.
	 */
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);

	public BaseDungeonShooterMob(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
		this.func_70661_as().func_75491_a(true);
		this.addWanderTasks();
		// Only one of the two attack tasks is added, at priority 1.
		this.field_70714_bg.func_75776_a(1, this.isShooterType() ? this.bowAttack : this.swordAttack);
		this.func_70105_a(1.0F, 2.0F);
		// Persistent: the mob does not despawn.
		this.func_110163_bv();
		// With the default elite type 4 and boss type 5, types 4 and 5 resist knockback.
		this.setStats(this.getTypeHP(), this.getTypeAttack(), this.type >= this.getFirstSteadyType());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// The saved type may differ from the one given to the constructor. Both tasks are removed
		// and the one for the loaded type is added again, or the mob would keep the constructor's
		// task.
		this.field_70714_bg.func_85156_a(this.bowAttack);
		this.field_70714_bg.func_85156_a(this.swordAttack);
		this.field_70714_bg.func_75776_a(1, this.isShooterType() ? this.bowAttack : this.swordAttack);
	}

	/** The elite type, which throws homing balls in the fight (4 unless the subclass says otherwise). */
	public int getEliteType()
	{
		return 4;
	}

	/** Whether this mob's type shoots (called from the constructor): type 1 and the elite by default. */
	public boolean isShooterType()
	{
		// With the default elite type 4, types 1 and 4 shoot, and types 0, 2, 3 and the boss type
		// 5 fight in melee.
		return this.type == 1 || this.type == this.getEliteType();
	}

	/** The lowest type that resists knockback (called from the constructor): the elite by default. */
	public int getFirstSteadyType()
	{
		return this.getEliteType();
	}

	/** Type 5 is the boss unless the subclass says otherwise. */
	@Override
	public boolean isBoss()
	{
		return this.type == 5;
	}

	/** Health of this mob's type before the difficulty multiplier (called from the constructor). */
	public abstract double getTypeHP();

	/** Attack of this mob's type before the difficulty multiplier (called from the constructor). */
	public abstract double getTypeAttack();

	/** Attack of the common mobs, used by every ball of this dungeon. */
	public abstract float getBallAttack();

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.shooterFight(this.getEliteType(), this.getBallAttack());
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float f)
	{
		// The distance factor f is not used.
		this.shootBall(target, this.getBallAttack());
	}
}
