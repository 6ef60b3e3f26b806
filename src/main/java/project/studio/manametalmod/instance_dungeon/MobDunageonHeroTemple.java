package project.studio.manametalmod.instance_dungeon;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

/**
 * Mob of the hero temple. The type field (0 to 11) picks the hero (and its model and texture in
 * RenderDungeonMobHeroTemple). Types 1 to 5 are the heroes the altar (BlockDungeonSummon2) summons,
 * one per hero source, and count as bosses; the others are their followers. The flying dragons
 * (1, 2, 6) and the blaze (10) shoot magic balls, all others fight in melee. A boss keeps to its
 * altar (homePos): it is called back when it strays more than HOME_RANGE blocks, and every 400
 * ticks it calls two followers (type 0 or 7) while fewer than 6 mobs are within 32 blocks.
 */
public class MobDunageonHeroTemple extends BaseDungeonTypeMob implements IRangedAttackMob
{
	/** A boss farther than this from its altar is called back. */
	public static final double HOME_RANGE = 32.0D;

	/** The altar that summoned this mob (followers keep their boss's). */
	public Pos homePos = null;

	/**
	 * Shooters move at speed 1.0 and fire every 20 to 40 ticks from up to 15 blocks.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 40, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);

	public MobDunageonHeroTemple(World world)
	{
		// The load constructor: type 0 and no altar. A saved altar is read back in func_70037_a.
		this(world, IDungeonDifficult.EASY, 0, -1, null);
	}

	public MobDunageonHeroTemple(World world, IDungeonDifficult diff, int type, long mobuuid, Pos homePos)
	{
		super(world, diff, type, mobuuid);
		this.homePos = homePos;
		this.addWanderTasks();
		// The attack task is chosen from the type given here, and again from a saved one.
		if (this.isShooter())
		{
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
		} else
		{
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
		}
		// Bosses get a 1.6 by 2.5 box and followers 0.8 by 1.9, decided from the constructor's
		// type.
		this.func_70105_a(this.isBoss() ? 1.6F : 0.8F, this.isBoss() ? 2.5F : 1.9F);
		// Keeps the mob from despawning when no player is near.
		this.func_110163_bv();
		this.setAttributes();
	}

	/** The flying dragons and the blaze shoot; the others fight in melee. */
	public boolean isShooter()
	{
		return this.type == 1 || this.type == 2 || this.type == 6 || this.type == 10;
	}

	/**
	 * Bosses: 400000 health and 3000 attack; followers: 30000 and 1500; both scaled by the
	 * difficulty. Health is refilled to the new maximum.
	 */
	public void setAttributes()
	{
		double hp = this.isBoss() ? 400000.0D : 30000.0D;
		double attack = this.isBoss() ? 3000.0D : 1500.0D;
		this.setStats(hp, attack, this.isBoss());
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Only the server moves a boss back and calls followers. Followers stop here.
		if (this.field_70170_p.field_72995_K || !this.isBoss())
		{
			return;
		}
		// A boss strays no farther than HOME_RANGE from its altar.
		if (this.homePos != null && this.func_70092_e(this.homePos.X + 0.5D, this.homePos.Y + 3.5D, this.homePos.Z + 0.5D) > HOME_RANGE * HOME_RANGE)
		{
			// The boss is sent 3.5 blocks above the centre of the altar block, the same point the
			// distance is measured to.
			MMM.teleport(this, this.homePos.X + 0.5D, this.homePos.Y + 3.5D, this.homePos.Z + 0.5D);
		}
		// Counts only on a server-side boss, so 400 counts are 400 of its ticks.
		this.timespawn++;
		if (this.timespawn >= 400)
		{
			this.timespawn = 0;
			List<EntityLivingBase> list = MMM.findMobs(this, 32D);
			// The check is for fewer than 6 and each call adds 2, so a call at 5 leaves 7.
			if (list.size() < 6)
			{
				MMM.spawnRuneFXServerSound(this, ManaElements.Light, 60, 2.0F, true, 32);
				for (int i = 0; i < 2; i++)
				{
					MobDunageonHeroTemple follower = new MobDunageonHeroTemple(this.field_70170_p, this.Difficult,
							this.field_70146_Z.nextBoolean() ? 0 : 7, this.mobuuid, this.homePos);
					// Followers appear on the boss, keep its altar and mob id, and start on its
					// current target, which may be null.
					follower.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
					follower.func_70624_b(this.func_70638_az());
					this.field_70170_p.func_72838_d(follower);
				}
			}
		}
	}

	/** Gravity damage cannot hurt it (nor can the temple's own mobs). */
	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Compared by identity: only that shared source is ignored.
		if (source == AttackType.GravityDamage)
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	/** A magic ball of the hero's element at the target. */
	@Override
	public void func_82196_d(EntityLivingBase target, float dif)
	{
		// The ball's damage is 1500 times the difficulty's attack multiplier for every type, boss
		// or follower.
		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 1500 * this.Difficult.getDiffcultAttackmultiplier(),
				this.getEntityElements(), 0, target);
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(this.getEntityElements()), 1.0F,
				(this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
		// The sound plays on both sides. Only the server spawns the ball.
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72838_d(ball);
		}
	}

	/** Dragons are fire, the blaze fire, the water ghost water, the others light. */
	@Override
	public ManaElements getEntityElements()
	{
		switch (this.type)
		{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 10:
				return ManaElements.Fire;
			case 11:
				return ManaElements.Water;
			default:
				return ManaElements.Light;
		}
	}

	@Override
	public float getDefense()
	{
		// Bosses take 0.2 defense and followers none.
		return this.isBoss() ? 0.2F : 0;
	}

	@Override
	public int getPenetrationDefense()
	{
		return (int) (8.0D * this.Difficult.getDiffcultPenetrationDefense());
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		if (this.homePos != null)
		{
			// Saved under index 500, the same index read back below.
			this.homePos.saveToNBT(nbt, 500);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// The load constructor added the melee task for type 0. The saved type may differ, so both
		// tasks are removed and the matching one is added again.
		this.field_70714_bg.func_85156_a(this.bowAttack);
		this.field_70714_bg.func_85156_a(this.swordAttack);
		this.field_70714_bg.func_75776_a(1, this.isShooter() ? this.bowAttack : this.swordAttack);
		Pos pos = new Pos();
		// With no saved altar, homePos stays as the constructor left it, which is null for a
		// loaded mob.
		if (pos.canReadFromNBT(nbt, 500))
		{
			pos.readFromNBT(nbt, 500);
			this.homePos = pos;
		}
	}

	/** The heroes the altar summons (types 1 to 5) are the bosses. */
	@Override
	public boolean isBoss()
	{
		return this.type >= 1 && this.type <= 5;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.TheHeroTemple;
	}
}
