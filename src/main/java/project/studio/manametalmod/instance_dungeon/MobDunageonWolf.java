package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The wolf palace's mobs, types 0 to 6: 0 to 3 the palace wolves (type 1 and the wolf shaman 4
 * shoot), 5 the white wolf king (summoned with the white wolf tail or the palace's offerings) and 6
 * the gray wolf king (summoned with the gray wolf tail). Types 5 and 6 are the bosses. The shaman
 * throws homing wind balls in the fight.
 */
public class MobDunageonWolf extends BaseDungeonShooterMob
{
	public MobDunageonWolf(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDunageonWolf(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
	}

	/**
	 * Numbers chosen from the dungeons of its level (80; MobDunageonEarth at 70 and
	 * MobDunageonFeatherSnakeLibrary at 85): common wolves 12000 HP / 1500 attack, the shaman
	 * 40000 / 2000, the two wolf kings 300000 / 4800, all scaled by the difficulty multipliers.
	 */
	@Override
	public double getTypeHP()
	{
		// isBoss comes first, so both kings take the boss numbers. Type 4 is the shaman and all
		// other types are common wolves.
		return this.isBoss() ? 300000D : this.type == 4 ? 40000D : 12000D;
	}

	@Override
	public double getTypeAttack()
	{
		return this.isBoss() ? 4800D : this.type == 4 ? 2000D : 1500D;
	}

	/** Balls have the common mobs' attack (1500). */
	@Override
	public float getBallAttack()
	{
		// The shaman's balls also use this 1500, not its own 2000.
		return 1500F;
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
			// Common wolves are 1.0 by 1.2, the shaman 1.0 by 2.0 and the kings 2.0 by 2.5.
			this.func_70105_a(1.0F, 1.2F);
			break;
		}
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		return new MobDunageonWolf(this.field_70170_p, this.Difficult, type, this.mobuuid);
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
		// Both kings count as bosses, and their stats and size follow from that.
		return this.type == 5 || this.type == 6;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.WolfPalace;
	}
}
