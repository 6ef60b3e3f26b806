/*
 * Defines a pagan enemy with 5000 health and no held item that attacks only targets which are off
 * the ground, by spawning an EntityBulletMissile aimed at the given target. A ranged attack task
 * built as a field is registered in the constructor at priority 1. Its update only defers to the
 * parent, with no battle AI setup or potion use. Hits pass through attackPagan before normal
 * damage. Death gives no guaranteed drop, only two independent rolls.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.bosssummon.BossItem;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.mob.EntityBulletMissile;
import project.studio.manametalmod.mob.MobHumanity;

/**
 * 异教的悬浮者
 *
 */
public class MobPaganSkyRock extends MobHumanity implements IPaganEntity {
    public MobPaganSkyRock(World world) {
        super(world);
        this.field_70178_ae = false;
        this.addArmor();
        this.RangedDamage = 24f;
        // bowAttackclone already exists here because field initialisers run after super() returns
        // and before this constructor body.
        this.field_70714_bg.func_75776_a(1, bowAttackclone);
        func_70105_a(2, 1);
    }

    @Override
    public String func_70005_c_() {
        return super.func_70005_c_();
    }

    @Override
    protected void func_82160_b(boolean p1, int p2) {
    }

    @Override
    public boolean func_70097_a(DamageSource sorue, float rage) {
        if (this.func_85032_ar()) {
            return false;
        } else {
            // attackPagan runs before the parent's damage handling, and only the parent's result
            // is returned.
            attackPagan(this, sorue, rage);
            return super.func_70097_a(sorue, rage);
        }
    }

    public void addArmor() {
    }

    /**
     * Built with move speed 1.0, attack intervals bounded by 40 and 80 ticks, and a 15.0F range.
     */
    public EntityAIArrowAttack bowAttackclone=new EntityAIArrowAttack(this, 1.0, 40, 80, 15.0F);

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
    	
    	// only fires at targets that are airborne
    	if(target.field_70122_E) {
    		return;
    	}

        // The missile receives the attacker and the current target. The values 6800, 0, 0, 0 and
        // true are passed as given.
        EntityBulletMissile rock = new EntityBulletMissile(field_70170_p, this, 6800, 0, 0, 0, true, target);
        func_85030_a(MMM.getMODID() + ":gun13", 1, 0.5F);
        // The sound call always runs, but the missile is added to the world only when
        // field_72995_K is false.
        if (!this.field_70170_p.field_72995_K)
        	this.field_70170_p.func_72838_d(rock);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5000.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        // Besides the health, speed and attack values, this class also sets field_111266_c to 10.
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    protected void func_82164_bB() {
    }

    @Override
    protected Item func_146068_u() {
        return Items.field_151043_k;
    }

    @Override
    public int func_70658_aO() {
        return 0;
    }

    @Override
    protected void func_70628_a(boolean isKill, int lucky) {
        // There are two independent rolls and no fixed drop: 1 in 8 for one
        // InstanceDungeonCore.pearbreak with metadata 4, and 1 in 14 for a Bloodybeacon.
        if (field_70170_p.field_73012_v.nextInt(8) == 0)
            this.func_70099_a(new ItemStack(InstanceDungeonCore.pearbreak, 1, 4), 0);
        if (field_70170_p.field_73012_v.nextInt(14) == 0)
            this.func_70099_a(BossItem.Bloodybeacon.get(), 0);
    }

    @Override
    protected String func_70639_aQ() {
        // Returns null rather than a sound key, while the hurt and death methods below reuse
        // player sound keys.
        return null;
    }

    @Override
    protected String func_70621_aR() {
        return "game.player.hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "game.player.die";
    }

    @Override
    public EntityLivingBase getEntity() {
        return this;
    }

}
