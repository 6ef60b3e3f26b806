/*
 * Defines a humanoid enemy that holds Items.field_151031_f and comes in a normal and an elite
 * variant, chosen by which constructor is used. The Elite flag ties together the two constructors,
 * the shown name and the stat setup. The stat setup runs inside super(), while Elite is still
 * false, so the elite constructor applies the elite stats again after setting the flag. On its
 * first update tick the entity adds its battle AI once; every tick after that it tries potion use
 * before the parent's update. Hits pass through attackPagan before normal damage, and death gives
 * a fixed drop plus two independent random rolls.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.bosssummon.BossItem;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.mob.MobHumanity;

/**
 * 异教的射手
 *
 */
public class MobPaganRanger extends MobHumanity implements IPaganEntity {
    public MobPaganRanger(World world) {
        super(world);
        this.field_70178_ae = false;
        this.addArmor();
        // A plain ranger gets RangedDamage 60, and the two-argument constructor uses 240.
        RangedDamage = 60;
        Elite = false;
    }

    /**
     * The stat setup reads this while super() runs, when it is still false. Only the two-argument
     * constructor can make it true.
     */
    public boolean Elite = false;

    public MobPaganRanger(World world, boolean Elite) {
        super(world);
        this.field_70178_ae = false;
        this.addArmor();
        this.Elite = Elite;
        // This is set to 240 before Elite is checked, so this constructor gives 240 even when
        // Elite is false.
        RangedDamage = 240;
        if (Elite) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150.0D);
            // After the maximum is raised to 1000, current health is set to that maximum so the
            // elite does not start at the 200 given during super().
            this.func_70606_j(this.func_110138_aP());
        }
    }

    @Override
    public String func_70005_c_() {
        if (Elite) {
            // The translated elite prefix is joined straight onto the parent's name, with no
            // separator.
            return MMM.getTranslateText("MMM.entity.elite") + super.func_70005_c_();
        } else {
            return super.func_70005_c_();
        }
    }

    @Override
    protected void func_82160_b(boolean p1, int p2) {
    }

    @Override
    public boolean func_70097_a(DamageSource sorue, float rage) {
        if (this.func_85032_ar()) {
            return false;
        } else {
            // attackPagan runs on every hit that passes the func_85032_ar check, before the parent
            // decides whether damage lands. Its result is not used, so the return value comes only
            // from super.
            attackPagan(this, sorue, rage);
            return super.func_70097_a(sorue, rage);
        }
    }

    public void addArmor() {
        this.func_70062_b(0, new ItemStack(Items.field_151031_f));
    }

    /**
     * Base stats: 200 max health, 0.35 speed, 10 attack. The elite branch overwrites health with
     * 1000 and attack with 150; it does not add to the base. This runs inside super(), before the
     * elite constructor sets Elite, so that constructor sets the elite stats itself.
     */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        if (Elite) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150.0D);
        }
    }

    boolean addAI = false;

    @Override
    public void func_70071_h_() {
        // The addAI flag makes addBattleAI run once per instance, on the first update tick rather
        // than in the constructor.
        if (!addAI) {
            addAI = true;
            this.addBattleAI();
        }
        tryUsePotion();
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
        // The count grows with lucky. For example, lucky 2 drops 5 of Items.field_151042_j, and
        // lucky 0 gives the minimum of 3.
        this.func_145779_a(Items.field_151042_j, 3 + lucky);
        // The rolls are independent: 1 in 16 for a Paganism ranged weapon and, separately, 1 in 33
        // for a Bloodybeacon, so one kill can yield both.
        if (field_70170_p.field_73012_v.nextInt(16) == 0)
            this.func_145779_a(WeaponCore.getWeapon(WeaponType.PhysicalRange, WeaponCore.Paganism), 1);
        if (field_70170_p.field_73012_v.nextInt(33) == 0)
            this.func_70099_a(BossItem.Bloodybeacon.get(), 0);
    }

    @Override
    protected String func_70639_aQ() {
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
