package project.studio.manametalmod.instance_dungeon;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The Halloween event mobs, summoned with the pumpkin banner in the rose tall tower. Types as
 * RenderDungeonMobHalloween draws them: 0 scarecrow, 1 large scarecrow (the boss), 2 skeleton,
 * 3 zombie, 4 wither, 5 spider man, 6 mysterious tree, 7 giant, 8 witch, 9 armor stand, 10 portal.
 * The boss calls its monsters out of the door it was summoned at (possapwndoor), one at a time,
 * spwnCount in all; when it dies the monsters it called are removed.
 */
public class MobHalloween extends BaseDungeonTypeMob
{
	/** The boss type: the large scarecrow. */
	public static final int BOSS_TYPE = 1;
	/** The monster types the boss calls out of the door. */
	public static final int[] MINION_TYPES = new int[] { 0, 2, 3, 4, 5, 6, 7, 8, 9 };

	/** Where the boss was summoned; its monsters come out here. Null: next to the boss. */
	public Pos possapwndoor = null;
	/** How many monsters the boss still calls. */
	public int spwnCount = 0;

	/** The boss, as the pumpkin banner summons it. */
	public MobHalloween(World world)
	{
		// The load constructor makes a boss. func_70037_a also reads the type back with the boss
		// as default.
		this(world, IDungeonDifficult.EASY, BOSS_TYPE, -1L);
	}

	public MobHalloween(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.addWanderTasks();
		this.func_70105_a(1.0F, 2.0F);
		this.func_110163_bv();
		this.setAttributes();
	}

	/**
	 * How many monsters a boss summoned at the block calls: 8 for each player within 32 blocks of
	 * it (at least one player counted). The 8 is chosen, not given by the callers.
	 */
	public static int spawnCount(World world, int x, int y, int z)
	{
		List<EntityPlayer> players = MMM.findPlayers(world, x + 0.5D, y + 0.5D, z + 0.5D, 32);
		// Example: 3 players nearby give 24 monsters; no players gives 8.
		return Math.max(1, players.size()) * 8;
	}

	/**
	 * Chosen from the rose tall tower's boss (BossMasadabah: 2000000 HP, attack 90): the boss half
	 * that health, the wither and the giant 100000, the others 20000, all scaled by the difficulty.
	 */
	public void setAttributes()
	{
		double hp = 20000D;
		// Common monsters hit with 60.
		double attack = 60D;
		switch (this.type)
		{
		case BOSS_TYPE:
			hp = 1000000D;
			attack = 90D;
			break;
		case 4:
		case 7:
			hp = 100000D;
			attack = 90D;
			break;
		default:
			break;
		}
		// The boss, the wither and the giant get the elite flag.
		this.setStats(hp, attack, this.type == BOSS_TYPE || this.type == 4 || this.type == 7);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Only a server-side boss with monsters left to call goes on.
		if (this.field_70170_p.field_72995_K || !this.isBoss() || this.spwnCount <= 0)
		{
			return;
		}
		// Every 100 ticks while it has a target, the boss calls one monster of a random kind out
		// of the door, as long as fewer than 10 mobs are within 32 blocks.
		if (this.func_70638_az() == null)
		{
			return;
		}
		// time only counts while there is a target, so the 100 ticks are ticks spent in the fight.
		this.time++;
		if (this.time < 100)
		{
			return;
		}
		this.time = 0;
		// The count is already reset, so a full area delays the next try by 100 ticks and keeps
		// spwnCount.
		if (MMM.findMobs(this, 32D).size() >= 10)
		{
			return;
		}
		// A uniform pick over the nine kinds. The boss (1) and the portal (10) are never called.
		int kind = MINION_TYPES[this.field_70170_p.field_73012_v.nextInt(MINION_TYPES.length)];
		BaseDungeonTypeMob mob = this.newMinion(kind);
		if (this.possapwndoor != null)
		{
			// Centred on the door block, one block above it.
			mob.func_70080_a(this.possapwndoor.X + 0.5D, this.possapwndoor.Y + 1.0D, this.possapwndoor.Z + 0.5D, 0.0F, 0.0F);
		}
		else
		{
			mob.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
		}
		mob.func_70624_b(this.func_70638_az());
		this.field_70170_p.func_72838_d(mob);
		// Lowered once for each monster placed.
		this.spwnCount--;
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		return new MobHalloween(this.field_70170_p, this.Difficult, type, this.mobuuid);
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		// The boss takes the monsters of its dungeon run (same mob id) within 64 blocks with it.
		if (this.isBoss() && !this.field_70170_p.field_72995_K)
		{
			List<Entity> list = MMM.findEntity(this, 64);
			for (int s = 0; s < list.size(); s++)
			{
				Entity entity = list.get(s);
				if (entity != this && entity instanceof MobHalloween && ((MobHalloween) entity).mobuuid == this.mobuuid)
				{
					entity.func_70106_y();
				}
			}
		}
		super.func_70645_a(source);
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Saved so a reloaded boss keeps calling only what is left.
		nbt.func_74768_a("spwnCount", this.spwnCount);
		if (this.possapwndoor != null)
		{
			this.possapwndoor.saveToNBT(nbt, 0);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// With no saved type it is the boss, as the pumpkin banner summons it.
		this.type = NBTHelp.getIntSafe("type", nbt, BOSS_TYPE);
		this.spwnCount = NBTHelp.getIntSafe("spwnCount", nbt, 0);
		// The probe Pos only checks for the key. With none saved, the door stays null and monsters
		// come out by the boss.
		if (new Pos().canReadFromNBT(nbt, 0))
		{
			this.possapwndoor = new Pos();
			this.possapwndoor.readFromNBT(nbt, 0);
		}
	}

	@Override
	public boolean isBoss()
	{
		return this.type == BOSS_TYPE;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.RoseTallTower;
	}
}
