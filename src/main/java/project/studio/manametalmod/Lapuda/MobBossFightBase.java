package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.Entity;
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
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;

/**
 * The mobs of the boss fights (MobBossFightMinion's EntityMirrorReaper and MobTimeMonster, BossSnakeWind): they do not
 * burn, avoid water, never despawn and fight in melee at speed 0.3 with knockback resistance 1. Their
 * name is the translation of "<class name>.name"; defence, extra attack, fight power and
 * penetration are 0. Each gives its health, attack, sight, element, level and its AI tasks.
 */
public abstract class MobBossFightBase extends EntityMob implements IEntityData
{
	public MobBossFightBase(World world, float width, float height)
	{
		super(world);
		// Immune to fire, so lava and burning never end a fight mob.
		this.field_70178_ae = true;
		this.func_70105_a(width, height);
		// Pathing avoids water. Minions that swim still get EntityAISwimming for when they end up
		// in it.
		this.func_70661_as().func_75491_a(true);
		// Marked persistent so the game never despawns it mid-fight; canDespawn and the empty
		// despawn check below agree.
		this.func_110163_bv();
	}

	/** The melee tasks of a mob that hunts players (swimming first when it swims). */
	public void addMeleeTasks(boolean swims)
	{
		// Swimming takes priority 0, so a mob in water keeps afloat before it attacks or wanders.
		if (swims)
		{
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		}
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		// Hits it takes decide its target first, then the nearest player. Chance 0 searches every
		// tick, and false skips the sight check.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
	}

	/** Max health (read while the entity is built: return a plain number). */
	public abstract double getFightHealth();

	/** Melee attack. */
	public abstract double getFightAttack();

	/** How far it sees its targets. */
	public abstract double getFightRange();

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Runs from the entity constructor before subclass fields are set, so the fight getters
		// must not read instance fields.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getFightHealth());
		// Speed 0.3 and knockback resistance 1 are the same for every boss-fight mob; only health,
		// attack and sight vary.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(this.getFightAttack());
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(this.getFightRange());
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
	}

	@Override
	protected boolean func_70650_aV()
	{
		// True makes the mob run the task lists set in addMeleeTasks.
		return true;
	}

	/**
	 * Left empty so the idle-despawn check never removes it.
	 */
	@Override
	protected void func_70623_bb()
	{
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public String func_70005_c_()
	{
		// The key is "<simple class name>.name", so renaming a subclass changes its translation
		// key.
		return MMM.getTranslateText(this.getClass().getSimpleName() + ".name");
	}

	/** Whether a hit from this attacker is ignored (none by default). */
	public boolean ignoresAttacker(Entity attacker)
	{
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// The attacker is null for hits without an entity, so overrides must accept null.
		// Returning before super means an ignored hit does no damage, no knockback and no
		// retargeting.
		if (this.ignoresAttacker(source.func_76346_g()))
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	public float getDefense()
	{
		// Defence, extra attack, fight power and penetration are all 0 for fight mobs unless a
		// subclass overrides them.
		return 0;
	}

	@Override
	public float getExtraAttack()
	{
		return 0;
	}

	@Override
	public int getFightPower()
	{
		return 0;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 0;
	}
}
