/*
 * A stronger dark-element variant of the humanoid knight that also reports fixed IEntityData
 * values. It equips an enchanted item, overrides three attribute values and installs battle AI on
 * its first tick. When its hit succeeds it poisons living targets and calls func_70691_i(1000) on
 * itself, and its attack hook sometimes replaces the normal attack with a leap toward the target.
 * Incoming damage can be dodged by a random teleport when field_72995_K is false; otherwise it
 * goes through attackPagan and then the parent handler. Its isKill/lucky hook is empty.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.MobHumanity;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MobPaganKnightAdvanced extends MobHumanity implements IPaganEntity, IEntityData {

    /**
     * Makes addBattleAI run once, on the first func_70071_h_ call.
     */
    boolean addAI = false;

    public MobPaganKnightAdvanced(World world) {
        super(world);

        this.field_70178_ae = false;
        addArmor();

    }

    protected void func_82160_b(boolean isKill, int lucky)
    {

    }

    public boolean func_70652_k(Entity Entity) {
        // Extra effects apply only when the parent hit returns true; a failed hit returns false
        // with no poison and no func_70691_i call.
        if (super.func_70652_k(Entity)) {


            if (Entity instanceof EntityLivingBase) {

                // Applied only to EntityLivingBase targets, so other entities get the hit but no
                // potionPoison.
                PotionEffectM3.addPotion((EntityLivingBase) Entity, PotionM3.potionPoison, 10, 0);

                this.func_70691_i(1000.0F);
            }

            return true;
        }

        return false;
    }

    protected void func_70785_a(Entity target, float rage)
    {


        // All three tests must pass: rage strictly between 2 and 6 and a 1-in-10 roll; otherwise
        // the parent attack runs. If they pass but field_70122_E is false, neither the leap nor
        // the parent attack happens on this call.
        if ((rage > 2.0F) && (rage < 6.0F) && (this.field_70146_Z.nextInt(10) == 0))
        {

            if (this.field_70122_E)
            {
                // d0 / f2 and d1 / f2 give the horizontal direction to the target, scaled by 0.5 *
                // 0.8 = 0.4, plus a fifth of the current field_70159_w and field_70179_y; with d0
                // = 3 and f2 = 5 the X value becomes 0.6 * 0.4 = 0.24 plus 0.2 times its old
                // value.
                double d0 = target.field_70165_t - this.field_70165_t;
                double d1 = target.field_70161_v - this.field_70161_v;
                float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
                this.field_70159_w = (d0 / f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D);
                this.field_70179_y = (d1 / f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D);
                // field_70181_x is set outright to 0.4 rather than blended with its old value.
                this.field_70181_x = 0.4000000059604645D;
            }
        }
        else
            super.func_70785_a(target, rage);

    }

    public boolean func_70097_a(DamageSource sorue, float rage) {

        if (this.func_85032_ar())
            return false;

        // Only when field_72995_K is false, and on a 1-in-20 roll, up to 16 teleportRandomly
        // attempts are made.
        if (!field_70170_p.field_72995_K)
            if (field_70170_p.field_73012_v.nextInt(20) == 0)
                for (int s = 0; s < 16; s++)
                {
                    // The first successful teleport returns false and skips attackPagan and the
                    // parent damage handler; if all 16 attempts fail, damage proceeds normally.
                    if (teleportRandomly())
                    {
                        return false;
                    }
                }

        attackPagan(this, sorue, rage);

        return super.func_70097_a(sorue, rage);
    }

    //--------------------------盔甲-----------------------//

    public void addArmor()
    {

        ItemStack sword = new ItemStack(Items.field_151010_B);
        // The stack goes through EnchantmentHelper.func_77504_a with MMM.rand and 50 before it is
        // placed at index 0.
        EnchantmentHelper.func_77504_a(MMM.rand, sword, 50);
        func_70062_b(0, sword);

    }

    //--------------------------属性-----------------------//

    protected void func_110147_ax()
    {
        super.func_110147_ax();

        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8500000.0);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(16500);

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
        // A constant 20, where MobPaganKnight returns 0.
        return 20;
    }

    /**
     * Empty body: unlike MobPaganKnight, nothing is passed to func_145779_a or func_70099_a here.
     */
    @Override
    protected void func_70628_a(boolean isKill, int lucky)
    {


    }

    @Override
    public EntityLivingBase getEntity() {
        return this;
    }

    /**
     * The IEntityData values below are fixed constants; none depends on the mob's state.
     */
    @Override
    public ManaElements getEntityElements() {
        return ManaElements.Dark;
    }


    @Override
    public int getPenetrationDefense() {
        return 150;
    }


    @Override
    public float getDefense() {
        //防御
        return 0.2F;
    }


    @Override
    public int getLV() {
        //等级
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
}
