package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The wolf palace's mobs, types 0 to 6: 0 to 3 the palace wolves (type 1 and the wolf shaman 4
 * shoot), 5 the white wolf king (summoned with the white wolf tail or the palace's offerings) and 6
 * the gray wolf king (summoned with the gray wolf tail). Types 5 and 6 are the bosses.
 */
public class MobDunageonWolf extends BaseDungeonTypeMob implements IRangedAttackMob
{
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);

	public MobDunageonWolf(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDunageonWolf(World world, IDungeonDifficult diff, int type, long mobuuid)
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
	 * Numbers chosen from the dungeons of its level (80; MobDunageonEarth at 70 and
	 * MobDunageonFeatherSnakeLibrary at 85): common wolves 12000 HP / 1500 attack, the shaman
	 * 40000 / 2000, the two wolf kings 300000 / 4800, all scaled by the difficulty multipliers.
	 */
	public void setAttributes()
	{
		double hp;
		double attack;
		switch (this.type)
		{
		case 4:
			hp = 40000D;
			attack = 2000D;
			break;
		case 5:
		case 6:
			hp = 300000D;
			attack = 4800D;
			break;
		default:
			hp = 12000D;
			attack = 1500D;
			break;
		}
		this.setStats(hp, attack, this.type >= 4);
	}

	@Override
	public void setTypeSize()
	{
		switch (this.type)
		{
		case 4:
			this.func_70105_a(1.0F, 2.0F);
			break;
		case 5:
		case 6:
			this.func_70105_a(2.0F, 2.5F);
			break;
		default:
			this.func_70105_a(1.0F, 1.2F);
			break;
		}
	}

	/**
	 * The shaman throws a homing wind ball every 60 ticks it sees its target.
	 * A wolf king: five homing balls at counts 250..290 of its 290 cycle, and every 400 counts
	 * two type-0 minions while fewer than 6 mobs are within 32 blocks.
	 * Balls have the common mobs' attack (1500).
	 */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.shooterFight(4, 1500F);
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		return new MobDunageonWolf(this.field_70170_p, this.Difficult, type, this.mobuuid);
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float f)
	{
		this.shootBall(target, 1500F);
	}

	/** Wind, chosen (the callers give no element). */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Wind;
	}

	@Override
	public boolean isBoss()
	{
		return this.type == 5 || this.type == 6;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.WolfPalace;
	}
}
