package project.studio.manametalmod.atlantis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.Lapuda.BossAdvancedBase;
import project.studio.manametalmod.api.ILegendEntity;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * Omicron, the legendary guardian behind the dragon door of Atlantis. Water element, level 120. Besides
 * the common rules it raises its towers (EntityBossOmicronTower): summonTower counts down each tick
 * (the Omicron dragon crystal takes one more off every 40 ticks, hastening it) and when it runs out
 * the boss raises one tower of a random type allowed at its difficulty within 12 blocks of its home,
 * while fewer than MAX_TOWERS stand within 64 blocks; the Omicron crystals heal it.
 * The rest of the fight is the common one of BossAdvancedBase.
 */
public class BossOmicron extends BossAdvancedBase implements ILegendEntity
{
	/** Ticks between two tower summons. */
	public static final int SUMMON_TOWER_TIME = 20 * 60;
	/** Most towers standing at once within 64 blocks. */
	public static final int MAX_TOWERS = 4;
	/** Shield values of the legendary boss. */
	public static final float[] shield = { 0.3F, 0.3F };
	/** Ticks left until the next tower. */
	public int summonTower = SUMMON_TOWER_TIME;

	public BossOmicron(World world)
	{
		super(world, 1.6F, 3.0F, IDungeonDifficult.EASY);
	}

	/** 1.5, 3, 9 or 27 billion for EASY, NORMAL, HARD and HELL. */
	@Override
	public double getBossMaxHealth()
	{
		return this.byDifficult(1500000000D, 3000000000D, 9000000000D, 27000000000D);
	}

	@Override
	public double getBossAttack()
	{
		return 3500D;
	}

	@Override
	public float getBallDamage()
	{
		return 8000F;
	}

	@Override
	public float getLightningDamage()
	{
		return 3000F;
	}

	@Override
	public float[] getLightningColor()
	{
		// RGB 0-255, a blue matching the lightning drawn when a tower rises.
		return new float[] { 0F, 128F, 255F };
	}

	@Override
	public String getBossMusic()
	{
		return "event.boss30";
	}

	@Override
	public String getBossName()
	{
		return "BossOmicron";
	}

	@Override
	public void updateFight()
	{
		this.summonTowers();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("summonTower", this.summonTower);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A save without the tag starts a full countdown.
		this.summonTower = NBTHelp.getIntSafe("summonTower", nbt, SUMMON_TOWER_TIME);
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.DragonDoor;
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Water;
	}

	@Override
	public float getDefense()
	{
		return 0.45F;
	}

	@Override
	public int getLV()
	{
		return 120;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 325;
	}

	/** Its towers are cleared with its balls. */
	@Override
	public boolean isOwnSummon(Entity entity)
	{
		return super.isOwnSummon(entity) || entity instanceof EntityBossOmicronTower;
	}

	/** Counts summonTower down and raises a tower when it runs out (see the class comment). */
	public void summonTowers()
	{
		this.summonTower--;
		// Runs every fight tick, so SUMMON_TOWER_TIME of 1200 ticks is one minute between summons.
		if (this.summonTower > 0)
		{
			return;
		}
		// Reset before the tower count, so when MAX_TOWERS already stand the boss waits a full
		// period instead of retrying every tick.
		this.summonTower = SUMMON_TOWER_TIME;
		int towers = 0;
		List<Entity> list = MMM.findEntity(this, 64);
		for (int s = 0; s < list.size(); s++)
		{
			if (list.get(s) instanceof EntityBossOmicronTower)
			{
				towers++;
			}
		}
		// Every tower within 64 blocks of the boss counts, wherever it came from.
		if (towers >= MAX_TOWERS)
		{
			return;
		}
		List<OmicronTowerType> types = new ArrayList<OmicronTowerType>();
		for (OmicronTowerType type : OmicronTowerType.values())
		{
			// Only tower types whose difficulty is at most the boss's own.
			if (type.diff.ordinal() <= this.Difficult.ordinal())
			{
				types.add(type);
			}
		}
		EntityBossOmicronTower tower = new EntityBossOmicronTower(this.field_70170_p);
		tower.towertype = types.get(this.field_70146_Z.nextInt(types.size()));
		// 12 - nextInt(25) gives -12 to +12, so the tower stands within 12 blocks of the home
		// block's centre on X and Z, at the home's Y.
		tower.func_70080_a(this.spawnPointPos.X + 0.5D + 12 - this.field_70146_Z.nextInt(25), this.spawnPointPos.Y,
				this.spawnPointPos.Z + 0.5D + 12 - this.field_70146_Z.nextInt(25), 0.0F, 0.0F);
		this.field_70170_p.func_72838_d(tower);
		arcLightning_vanilla(this.field_70170_p, new Pos(tower), 1.0F, 0, 128, 255);
		// Players within 64 blocks of the boss are told a tower has risen.
		MMM.addMessageWorldDistance(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64, "MMM.info.BossOmicron.tower");
	}

	@Override
	public float[] getShield()
	{
		return shield;
	}
}
