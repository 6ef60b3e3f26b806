package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.magic.ManaElements;

/**
 * A reaper of the mirror boss's fight (BossMirror): it hunts the players in the arena in melee.
 * BossMirror removes every one within 125 blocks when the fight ends. It does not burn, does not
 * despawn and is not hurt by bosses or by other reapers.
 */
public class EntityMirrorReaper extends EntityMob implements IEntityData
{
	public EntityMirrorReaper(World world)
	{
		super(world);
		this.field_70178_ae = true;
		this.func_70105_a(1.0F, 2.5F);
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
		this.func_110163_bv();
	}

	/**
	 * Chosen from BossMirror: 500000 health (a small share of the boss's 12000000) and 3000 attack
	 * (the boss's falling balls hit for 3000); it sees 64 blocks, the arena's size.
	 */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3000D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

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
		return MMM.getTranslateText("EntityMirrorReaper.name");
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// The bosses' attacks and the other reapers do not hurt it.
		if (source.func_76346_g() instanceof EntityMirrorReaper || MMM.isEntityBoss(source.func_76346_g()))
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	/** Drops nothing: it is part of the boss fight. */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	/** The element and level of BossMirror, whose fight it belongs to. */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Light;
	}

	@Override
	public float getDefense()
	{
		return 0;
	}

	@Override
	public int getLV()
	{
		return 85;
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
