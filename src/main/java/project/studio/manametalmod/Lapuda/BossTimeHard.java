package project.studio.manametalmod.Lapuda;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.ILegendEntity;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The true Alicia, the hard time boss of the trial tower (summoned at its altar with the true time
 * boss item): the legendary counterpart of BossTime, built as BossMasadabahHard is to BossMasadabah
 * (its own class, one strength for every difficulty, legendary shield). Light element, level 120.
 * Besides the common rules the players guard the final hourglass (EntityFinalHourglass): the boss
 * places one at its home (or takes the one standing within 64 blocks) and the boss skills wear it
 * down; when it breaks the fight fails: the boss heals fully, goes home, clears its summons and a new
 * hourglass is placed.
 * The rest of the fight is the common one of BossAdvancedBase; it starts at HARD.
 */
public class BossTimeHard extends BossAdvancedBase implements ILegendEntity
{
	/** Shield values of the legendary boss. */
	public static final float[] shield = { 0.3F, 0.2F };
	/** The final hourglass the players guard; null until placed or found. */
	public EntityFinalHourglass hourglass = null;

	public BossTimeHard(World world)
	{
		// HARD is the difficulty the fight starts at.
		super(world, 1.1F, 2.5F, IDungeonDifficult.HARD);
	}

	/** 1 billion on every difficulty (as BossMasadabahHard). */
	@Override
	public double getBossMaxHealth()
	{
		return 1000000000.0D;
	}

	/** 9250 (18500 on HARD, the default, after the multiplier). */
	@Override
	public double getBossAttack()
	{
		return 9250.0D;
	}

	@Override
	public double getBossSpeed()
	{
		return 0.275D;
	}

	@Override
	public float getBallDamage()
	{
		return 6000F;
	}

	@Override
	public float getLightningDamage()
	{
		return 2500F;
	}

	@Override
	public float[] getLightningColor()
	{
		return new float[] { 255F, 255F, 0F };
	}

	@Override
	public String getBossMusic()
	{
		return "event.boss29";
	}

	@Override
	public String getBossName()
	{
		return "BossTimeHard";
	}

	@Override
	public void updateFight()
	{
		// Every fight update checks the hourglass; the rest of the fight stays with
		// BossAdvancedBase.
		this.guardHourglass();
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.TrialTower;
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Light;
	}

	@Override
	public float getDefense()
	{
		return 0.5F;
	}

	@Override
	public int getLV()
	{
		return 120;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 300;
	}

	/** Places or finds the hourglass; a broken hourglass fails the fight (see the class comment). */
	public void guardHourglass()
	{
		if (this.hourglass == null)
		{
			// An hourglass that is already standing, after a load or a failure, is taken over
			// instead of a second one being placed.
			List<Entity> list = MMM.findEntity(this, 64);
			for (int s = 0; s < list.size(); s++)
			{
				// Dead hourglasses still in the list are passed over.
				if (list.get(s) instanceof EntityFinalHourglass && !list.get(s).field_70128_L)
				{
					this.hourglass = (EntityFinalHourglass) list.get(s);
					return;
				}
			}
			this.hourglass = new EntityFinalHourglass(this.field_70170_p);
			// The +0.5 on X and Z puts it at the centre of the home block.
			this.hourglass.func_70080_a(this.spawnPointPos.X + 0.5D, this.spawnPointPos.Y, this.spawnPointPos.Z + 0.5D, 0.0F, 0.0F);
			this.field_70170_p.func_72838_d(this.hourglass);
			// The break check waits for the next update.
			return;
		}
		if (this.hourglass.field_70128_L || this.hourglass.func_110143_aJ() <= 0.0F)
		{
			// Cleared first, so the next update finds or places a new hourglass.
			this.hourglass = null;
			MMM.addMessageWorldDistance(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64, "MMM.info.BossTimeHard.fail");
			MMM.teleport(this, this.spawnPointPos);
			this.deadEffect(this);
			// Stage 0 restarts the fight's stages, together with the full heal below.
			this.stage = 0;
			this.func_70606_j(this.func_110138_aP());
		}
	}

	@Override
	public float[] getShield()
	{
		// One static array shared by every instance, so a change to it reaches every true Alicia.
		return shield;
	}
}
