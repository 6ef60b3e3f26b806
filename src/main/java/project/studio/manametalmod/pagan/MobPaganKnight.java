/*
 * A humanoid melee enemy built on MobHumanity and marked as an IPaganEntity. The constructor
 * clears field_70178_ae and places one item at equipment index 0, and the attribute hook overrides
 * three shared attributes after the parent sets its defaults. The first tick installs battle AI,
 * every tick tries a potion before the parent update, and incoming damage passes through
 * attackPagan before the parent handler. The isKill/lucky hook hands out Items.field_151042_j plus
 * two independent rare rolls.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.bosssummon.BossItem;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.mob.MobHumanity;

public class MobPaganKnight extends MobHumanity implements IPaganEntity {
    /**
     * Guards addBattleAI so it runs on the first func_70071_h_ call only, not in the constructor;
     * each new instance starts at false.
     */
    boolean addAI = false;

    public MobPaganKnight(World world) {
        super(world);

        this.field_70178_ae = false;
        addArmor();

    }

    /**
     * Empty override, so the inherited version of this (isKill, lucky) hook does nothing for this
     * mob.
     */
    protected void func_82160_b(boolean isKill, int lucky)
    {

    }

    public boolean func_70097_a(DamageSource sorue, float rage) {

        // When func_85032_ar() is true the method returns false before attackPagan or the parent
        // handler run.
        if (this.func_85032_ar())
            return false;

        // attackPagan sees the source and amount before the parent handler does; the value
        // returned is the parent's.
        attackPagan(this, sorue, rage);

        return super.func_70097_a(sorue, rage);
    }

    //--------------------------盔甲-----------------------//

    public void addArmor()
    {

        func_70062_b(0, new ItemStack(Items.field_151040_l));

    }

    //--------------------------属性-----------------------//

    protected void func_110147_ax()
    {
        // super runs first so the three values set below replace whatever the parent assigned to
        // the same attributes.
        super.func_110147_ax();

        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350.0);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(80.0);

    }

    public void func_70071_h_()
    {

        if (!addAI) {
            addAI = true;
            addBattleAI();
        }

        this.tryUsePotion();

        super.func_70071_h_();
    }

    protected void func_82164_bB()
    {
    }

    @Override
    protected Item func_146068_u()
    {
        //物品掉落
        return Items.field_151043_k;
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ()
    {
        return null;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR()
    {
        return "game.player.hurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS()
    {
        return "game.player.die";
    }

    @Override
    public int func_70658_aO()
    {
        return 0;
    }

    @Override
    protected void func_70628_a(boolean isKill, int lucky)
    {

        // The count is 3 + lucky, so lucky 0 gives 3 and lucky 2 gives 5.
        this.func_145779_a(Items.field_151042_j, 3 + lucky);//铁

        // nextInt(16) == 0 is a 1-in-16 chance for a PhysicalMelee weapon of the Paganism group
        // from WeaponCore.
        if (field_70170_p.field_73012_v.nextInt(16) == 0)
            this.func_145779_a(WeaponCore.getWeapon(WeaponType.PhysicalMelee, WeaponCore.Paganism), 1);

        // A separate 1-in-33 roll, independent of the weapon roll, so both rewards can come on the
        // same call.
        if (field_70170_p.field_73012_v.nextInt(33) == 0)
            this.func_70099_a(BossItem.Bloodybeacon.get(), 0.0F);
    }

    @Override
    public EntityLivingBase getEntity() {
        return this;
    }

}
