/*
 * The stronger rapid-fire pagan archer, with the same flow as MobPaganCrossbowArrow. A priority-1
 * EntityAIArrowAttack task calls func_82196_d every 4 to 6 ticks, attackPagan runs before the
 * superclass on each hit, and it has the same death drops. Its arrows deal 9000 and burn, its
 * health is 10000000, and it reports fixed IEntityData stats.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.bosssummon.BossItem;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.MobHumanity;

public class MobPaganCrossbowArrowAdvanced extends MobHumanity implements IPaganEntity,IEntityData {
	boolean addAI = false;
	// 行为
	public EntityAIArrowAttack bowAttackclone = new EntityAIArrowAttack(this,1.0D,4,6,15.0F);

	public MobPaganCrossbowArrowAdvanced(World world) {
		super(world);
		this.field_70178_ae = false;

		addArmor();

		RangedDamage = 24;
		// Same timing as the basic archer: move speed 1.0, 4 to 6 ticks between shots, range 15.
		this.field_70714_bg.func_75776_a(1,this.bowAttackclone);

		this.func_70105_a(2,1F);
		
	}
	
	public String func_70005_c_() {
		return super.func_70005_c_();
    }
	
	protected void func_82160_b(boolean isKill,int lucky) {
		
    }

	public boolean func_70097_a(DamageSource damageSource,float damage) {
		if (this.func_85032_ar()) {
            return false;
        } else {
        	attackPagan(this,damageSource,damage);
            return super.func_70097_a(damageSource,damage);
        }
	}

	public void addArmor() {

	}

	@Override
    public void func_82196_d(final EntityLivingBase target, final float distanceFactor) {
        final EntityArrow entityarrow = new EntityArrow(this.field_70170_p, (EntityLivingBase)this, 3.0f);
        // Damage is 9000 per arrow, and each axis is cut to 40% of the launch speed the
        // constructor set.
        entityarrow.func_70239_b(9000 );
        entityarrow.field_70159_w *= 0.4000000059604645;
        entityarrow.field_70181_x *= 0.4000000059604645;
        entityarrow.field_70179_y *= 0.4000000059604645;
        // The arrow is set burning for 100 seconds before it is spawned.
        entityarrow.func_70015_d(100 );
        this.func_85030_a("random.bow", 1.0f, 1.0f);
        // Only the server spawns the arrow, while the sound plays on both sides.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72838_d(entityarrow);
        }
    }

	protected void func_110147_ax() {
		super.func_110147_ax();

		// Max health 10000000, ten times that of MobPaganCrossbowAdvanced; the other attributes
		// match.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10D);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
	}

	protected void func_82164_bB() {
	}

	protected Item func_146068_u() {
		return Items.field_151043_k;
	}

	public int func_70658_aO() {
		return 0;
	}
	
	@Override
	protected void func_70628_a(boolean isKill,int lucky) {
		// Independent 1-in-8 and 1-in-14 rolls, so both items drop together 1 time in 112; lucky
		// is ignored.
		if (field_70170_p.field_73012_v.nextInt(8)==0) {
			this.func_70099_a(new ItemStack(InstanceDungeonCore.pearbreak,1,4),0.0F);
		}
		
		if (field_70170_p.field_73012_v.nextInt(14)==0) {
			this.func_70099_a(BossItem.Bloodybeacon.get(),0.0F);
		}
	}

	protected String func_70639_aQ() {
		return null;
	}

	protected String func_70621_aR() {
		return "game.player.hurt";
	}

	protected String func_70673_aS() {
		return "game.player.die";
	}

	@Override
	public EntityLivingBase getEntity() {
		return this;
	}
	
	/**
	 * Fixed IEntityData values: Dark element, defense 0.2, level 100, penetration defense 150, no
	 * extra attack or fight power.
	 */
	@Override
    public ManaElements getEntityElements() {
        return ManaElements.Dark;
    }

	@Override
	public float getDefense() {
		return 0.2f;
	}

	@Override
	public int getLV() {
		return 100;
	}

	@Override
	public float getExtraAttack() {
		return 0;
	}

	@Override
	public int getFightPower() {
		return 0;
	}

	@Override
	public int getPenetrationDefense() {
		return 150;
	}
}
