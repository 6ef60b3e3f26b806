/*
 * Sets up the same humanoid knight as MobPaganKnight but with larger attribute values: one item at
 * equipment index 0, battle AI installed on the first tick, tryUsePotion every tick, and damage
 * routed through attackPagan before the parent handler. Its isKill/lucky hook only passes
 * Items.field_151042_j with a count of 3 + lucky, with no rare rolls.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.mob.MobHumanity;

public class MobPaganKnightLV2 extends MobHumanity implements IPaganEntity {

    /**
     * Ensures addBattleAI runs once, on the first func_70071_h_ call rather than in the
     * constructor.
     */
    boolean addAI = false;

    public MobPaganKnightLV2(World world) {
        super(world);

        this.field_70178_ae = false;
        addArmor();

    }

    protected void func_82160_b(boolean isKill, int lucky)
    {

    }

    public boolean func_70097_a(DamageSource sorue, float rage) {

        // Returns false early when func_85032_ar() holds, so attackPagan never sees that hit.
        if (this.func_85032_ar())
            return false;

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

        // super comes first, so the 0.35, 900 and 150 below replace the parent's values; the last
        // two are higher than MobPaganKnight's 350 and 80.
        super.func_110147_ax();

        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(900.0);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150.0);

    }

    public void func_70071_h_()
    {

        if (!addAI) {
            addAI = true;
            addBattleAI();
        }


        // Runs on every call, after the one-time AI setup and before the parent update.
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
        // lucky 1 gives a count of 4; nothing else is added.
        this.func_145779_a(Items.field_151042_j, 3 + lucky);//铁

    }

    @Override
    public EntityLivingBase getEntity() {
        return this;
    }

}
