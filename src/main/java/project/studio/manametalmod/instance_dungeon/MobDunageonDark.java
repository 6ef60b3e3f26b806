package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The dark dungeon's mobs, types 0 to 6 as RenderDungeonMobDark draws them: 0 and 1 bipeds
 * (sword and bow), 2 and 3 skeleton giants, 4 the skeleton dragon (shoots), 5 the grim reaper
 * elite and 6 the grim reaper boss, summoned with the true dark boss key.
 */
public class MobDunageonDark extends BaseDungeonTypeMob implements IRangedAttackMob
{
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);

	public MobDunageonDark(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDunageonDark(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
		this.func_70661_as().func_75491_a(true);
		this.addWanderTasks();
		// Types 1 and 4 shoot, the others fight in melee. Picked once, from the constructor's type.
		switch (this.type)
		{
		case 1:
		case 4:
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
			break;
		default:
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
			break;
		}
		this.func_70105_a(1.0F, 2.0F);
		this.func_110163_bv();
		this.setAttributes();
	}

	/**
	 * Numbers chosen from the nearest dungeon by level (MobDunageonEarth, level 70; this one is 65),
	 * a little lower: common mobs 10000 HP / 800 attack, the dragon 30000 / 1500, the elite reaper
	 * 35000 / 1600, the boss 250000 / 4000, all scaled by the difficulty multipliers.
	 */
	public void setAttributes()
	{
		double hp;
		double attack;
		switch (this.type)
		{
		case 4:
			hp = 30000D;
			attack = 1500D;
			break;
		case 5:
			hp = 35000D;
			attack = 1600D;
			break;
		case 6:
			hp = 250000D;
			attack = 4000D;
			break;
		default:
			hp = 10000D;
			attack = 800D;
			break;
		}
		this.setStats(hp, attack, this.type >= 4);
	}

	@Override
	public void setTypeSize()
	{
		switch (this.type)
		{
		case 2:
		case 3:
			this.func_70105_a(1.5F, 3.0F);
			break;
		case 4:
			this.func_70105_a(2.0F, 2.0F);
			break;
		case 5:
		case 6:
			this.func_70105_a(1.5F, 3.0F);
			break;
		default:
			this.func_70105_a(1.0F, 2.0F);
			break;
		}
	}

	/**
	 * The elite reaper throws a homing dark ball every 60 ticks it sees its target.
	 * The boss: five homing balls at counts 250..290 of its 290 cycle, and every 400 counts
	 * two type-0 minions while fewer than 6 mobs are within 32 blocks.
	 * Balls have the common mobs' attack (800).
	 */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.shooterFight(5, 800F);
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		return new MobDunageonDark(this.field_70170_p, this.Difficult, type, this.mobuuid);
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float f)
	{
		this.shootBall(target, 800F);
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}

	@Override
	public boolean isBoss()
	{
		return this.type == 6;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.DarkDungeon;
	}
}
