/*
 * A dark-element humanoid whose timed attacks are all driven from its tick method and from
 * counters kept in its own fields. Each tick increments time, then doBig runs a 201-tick barrage
 * after every 1200 ticks; during the barrage the tick returns early, so nothing else, the parent
 * update included, runs. Outside it, fireBallAttackgravity charges and fires fans of gravity
 * balls, every 630th tick strikes visible nearby players with lightning and silence, and a
 * 261-tick cycle ends in a thunder volley, one gravity ball and a missed effect. see_target,
 * getAngle and findRandomXZ support the aiming and the lightning visuals.
 */
package project.studio.manametalmod.pagan;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.Vector3;
import project.studio.manametalmod.magic.EntityLightningBoltPower;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.MobHumanity;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MobPaganMajor extends MobHumanity implements IPaganEntity, IEntityData {
    boolean addAI = false;
    /**
     * Incremented on every tick, barrage ticks included; drives the 630-tick lightning check and
     * the even-tick shots in doBig.
     */
    int time = 0;
    /**
     * Advances only while there is a target; runs up to 191, then resets to -60.
     */
    int gravityBall = 0;
    /**
     * Counts ticks outside the barrage from 0 to 261 for the thunder volley cycle.
     */
    int stime = 0;
    boolean update = false;
    public int music = 0;
    /**
     * Barrage counter: 1 to 1200 is normal, 1201 to 1401 is the barrage, and it resets to 0 at
     * 1401.
     */
    int dobig = 0;

    public MobPaganMajor(World world) {
        super(world);

        this.field_70178_ae = false;
        addArmor();

    }

    protected void func_82160_b(boolean isKill, int lucky)
    {


    }

    public boolean func_70652_k(Entity Entity) {
        // Returns the parent's result unchanged; this mob adds no on-hit effect.
        if (super.func_70652_k(Entity)) {


            return true;
        }

        return false;
    }

    protected void func_70785_a(Entity target, float rage)
    {


        // Same leap as in MobPaganKnightAdvanced: when the roll passes but field_70122_E is false,
        // this call does neither the leap nor the parent attack.
        if ((rage > 2.0F) && (rage < 6.0F) && (this.field_70146_Z.nextInt(10) == 0))
        {

            if (this.field_70122_E)
            {
                double d0 = target.field_70165_t - this.field_70165_t;
                double d1 = target.field_70161_v - this.field_70161_v;
                float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
                this.field_70159_w = (d0 / f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D);
                this.field_70179_y = (d1 / f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D);
                this.field_70181_x = 0.4000000059604645D;
            }
        }
        else
            super.func_70785_a(target, rage);

    }

    public boolean func_70097_a(DamageSource sorue, float rage) {

        if (this.func_85032_ar())
            return false;

        // There is no teleport dodge here, unlike MobPaganKnightAdvanced.
        attackPagan(this, sorue, rage);

        return super.func_70097_a(sorue, rage);
    }

    //--------------------------盔甲-----------------------//

    public void addArmor()
    {

        ItemStack sword = new ItemStack(Items.field_151010_B);
        // Enchanted with MMM.rand and 50 before it is placed at index 0.
        EnchantmentHelper.func_77504_a(MMM.rand, sword, 50);
        func_70062_b(0, sword);


    }

    //--------------------------属性-----------------------//

    protected void func_110147_ax()
    {
        super.func_110147_ax();

        // Set after super, so this value overrides anything the parent hook assigns.
        RangedDamage = 3000;

        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10.0);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(90000000.0);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(24520.0);

    }


    public void fireBallAttackgravity() {

        // With no target the counter is frozen, not reset, so an interrupted charge resumes where
        // it stopped.
        if (func_70638_az() != null) {

            this.gravityBall++;

            if (this.gravityBall > 100) {

                see_target();


                // Exactly once per charge, at 101: a Dark rune effect and PotionEffect(2, 60, 6)
                // on itself.
                if (this.gravityBall == 101) {
                    MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4.0F, true, 32);
                    func_70690_d(new PotionEffect(2, 60, 6));
                }

                // Three volleys 30 counts apart, each building five balls with last arguments 0,
                // 12, 24, -12 and -24; they are added to the world only when field_72995_K is
                // false, while the sound plays either way.
                if (this.gravityBall == 130 || this.gravityBall == 160 || this.gravityBall == 190) {
                    this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

                    EntityMagicBallGravity ball0 = new EntityMagicBallGravity(this.field_70170_p, this, 0.4F, 5, 2.0f, 0);
                    EntityMagicBallGravity ball1 = new EntityMagicBallGravity(this.field_70170_p, this, 0.4F, 5, 2.0f, 12);
                    EntityMagicBallGravity ball2 = new EntityMagicBallGravity(this.field_70170_p, this, 0.4F, 5, 2.0f, 24);
                    EntityMagicBallGravity ball4 = new EntityMagicBallGravity(this.field_70170_p, this, 0.4F, 5, 2.0f, -12);
                    EntityMagicBallGravity ball5 = new EntityMagicBallGravity(this.field_70170_p, this, 0.4F, 5, 2.0f, -24);

                    if (!this.field_70170_p.field_72995_K) {
                        this.field_70170_p.func_72838_d(ball0);
                        this.field_70170_p.func_72838_d(ball1);
                        this.field_70170_p.func_72838_d(ball2);
                        this.field_70170_p.func_72838_d(ball4);
                        this.field_70170_p.func_72838_d(ball5);
                    }

                }

                // Hit at 191, right after the last volley; from -60 the next 101 arrives 161
                // counted ticks later.
                if (this.gravityBall > 190) {
                    gravityBall = -60;
                }
            }
        }
    }

    public void func_70071_h_()
    {

        if (!addAI) {
            addAI = true;
            addBattleAI();
        }

        // Only when field_72995_K is true, a 1-in-20 roll draws lightning from the entity centre
        // to a point 9 to 15 away on X and Z, either sign, and -3 to 3 on Y.
        if (field_70170_p.field_72995_K) {

            if (field_70170_p.field_73012_v.nextInt(20) == 0) {


                Vector3 vec = Vector3.fromEntityCenter(this);
                Vector3 endVec = vec.copy().add(findRandomXZ(), field_70170_p.field_73012_v.nextInt(4) - field_70170_p.field_73012_v.nextInt(4), findRandomXZ());

                ManaMetalMod.proxy.dolightningFX(field_70170_p, vec, endVec, 2.0F, 0xFF1900, 0xFFFFFF, 0.1f);
            }
        }

        time++;

        // While doBig returns true the rest of the tick is skipped, including
        // fireBallAttackgravity, the stime cycle and super.func_70071_h_.
        if (doBig())
            return;

        fireBallAttackgravity();

        // A multiple of 630 that falls inside the barrage is missed, because this check is not
        // reached then.
        if (time % 630 == 0) {

            List<EntityPlayer> list = MMM.findPlayers(this, 32);

            if (!list.isEmpty()) {

                for (int s = 0; s < list.size(); s++) {

                    if (func_70685_l(list.get(s))) {

                        // Calls MMM.arcLightning_vanilla with raw coordinates, 500 and colour
                        // (255, 0, 0), not the Pos-based static method in this class.
                        MMM.arcLightning_vanilla(field_70170_p, list.get(s).field_70165_t, list.get(s).field_70163_u, list.get(s).field_70161_v, 500.0F, 255.0F, 0.0F, 0.0F);

                        PotionEffectM3.addPotion(list.get(s), PotionM3.potionSilence, 15, 0);

                    }
                }
            }
        }


        stime++;

        // For stime 251 to 261 the mob faces its target; a shot fires on each multiple of 3, so on
        // 252, 255, 258 and 261, four per cycle, because 261 passes this test before the reset
        // below.
        if (stime > 250) {


            if (func_70638_az() != null) {

                see_target();

                if (stime % 3 == 0) {

                    EntityLivingBase target = func_70638_az();

                    // Built with a null last argument, unlike doBig's balls, which receive the
                    // target.
                    EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 2000, ManaElements.Thunder, 0, null);
                    ball.setSize(2.0F);

                    if (!field_70170_p.field_72995_K) {

                        // Subtracting -20 adds 20 to field_70125_A.
                        ball.field_70125_A -= (float) -20.0F;

                        // The aim is the offset to the target, led on X and Z by the target's
                        // field_70159_w and field_70179_y, plus jitter in (-0.2, 0.2); each axis
                        // is then scaled by 1.5. For example, a target 10 ahead on X with
                        // field_70159_w 0.5 gives about 10.5, then 15.75.
                        double d0 = target.field_70165_t + (target.field_70159_w) - this.field_70165_t + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
                        double d1 = target.field_70163_u - this.field_70163_u + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
                        double d2 = target.field_70161_v + (target.field_70179_y) - this.field_70161_v + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
                        MathHelper.func_76133_a(d0 * d0 + d2 * d2);
                        d0 *= 1.5;
                        d1 *= 1.5;
                        d2 *= 1.5;

                        ball.func_70186_c(d0, d1, d2, 0.75F, 1.0F);

                        field_70170_p.func_72838_d(ball);
                    }

                    this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
                }
            }
        }

        // True only at 261, on the same call as the fourth shot; the reset starts a new cycle.
        if (stime > 260) {

            stime = 0;

            // One gravity ball with 0.6F rather than the 0.4F of the charged fans.
            EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 0.6F, 5, 2.0f, 0);

            if (!field_70170_p.field_72995_K)
                field_70170_p.func_72838_d(ball0);


            List<EntityPlayer> list = MMM.findPlayers(this, 32);

            if (!list.isEmpty()) {

                for (int s = 0; s < list.size(); s++) {

                    if (func_70685_l(list.get(s))) {

                        // Applied at the end of each cycle to every visible player within 32, even
                        // when there is no target.
                        PotionEffectM3.addPotion(list.get(s), PotionM3.potionMissed, 5, 0);

                    }
                }
            }
        }

        super.func_70071_h_();
    }

    public boolean doBig() {

        // Returns false for 1 to 1200 and true for 1201 to 1401, resetting at 1401 while still
        // returning true on that call.
        dobig++;

        if (dobig > 1200) {

            // One-time phase setup: PotionEffect(2, 200, 3) and potionInvincible 10 on itself,
            // plus a Thunder rune effect.
            if (dobig == 1201) {

                func_70690_d(new PotionEffect(2, 200, 3));
                PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 10, 0);

                MMM.spawnRuneFX(this, ManaElements.Thunder, 200, 3.0F, true);
            }


            // Uses the parity of time, not of dobig, so a ball comes on each even value of time
            // while a target exists.
            if (time % 2 == 0) {

                if (func_70638_az() != null) {

                    EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 2000, ManaElements.Thunder, 0, func_70638_az());

                    // X and Z offsets of 5 - nextInt(11) range from -5 to 5; Y is raised by 0.5.
                    ball.field_70165_t = field_70165_t + 5 - field_70170_p.field_73012_v.nextInt(11);
                    ball.field_70163_u = field_70163_u + 0.5D;
                    ball.field_70161_v = field_70161_v + 5 - field_70170_p.field_73012_v.nextInt(11);

                    ball.field_70159_w = 0;
                    ball.field_70181_x = 5.0D;
                    ball.field_70179_y = 0;

                    if (!field_70170_p.field_72995_K) {
                        field_70170_p.func_72838_d(ball);
                    }

                    this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
                }
            }

            // At 1401 the counter drops to 0, so the next call counts to 1 and normal ticks
            // resume.
            if (dobig > 1400) {

                dobig = 0;

            }


            return true;

        }

        return false;
    }


    /**
     * Acts only when world.field_72995_K is false: adds an EntityLightningBoltPower, sends
     * MessageFX type 5 to players within 64 in the same dimension, and plays thunder4; the colour
     * is cast to int, so 255.9F becomes 255.
     */
    public static void arcLightning_vanilla(World world, Pos pos, float damage, float r, float g, float b) {

        if (!world.field_72995_K) {

            world.func_72942_c(new EntityLightningBoltPower(world, pos.X, pos.Y, pos.Z, damage, r, g, b));
            PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(5, pos.X, pos.Y, pos.Z, (int) r, (int) g, (int) b),
                    new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X, pos.Y, pos.Z, 64));

            // The random term gives 0.8 up to, but not including, 1.0.
            MMM.playSoundFromServer(world, MMM.getMODID() + ":thunder4", pos.X, pos.Y, pos.Z, 8D, 0.8F + world.field_73012_v.nextFloat() * 0.2F, 64);
        }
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
        return 20;
    }

    @Override
    protected void func_70628_a(boolean isKill, int lucky)
    {


    }

    @Override
    public EntityLivingBase getEntity() {
        return this;
    }

    @Override
    public ManaElements getEntityElements() {
        return ManaElements.Dark;
    }


    @Override
    public int getPenetrationDefense() {
        return 180;
    }


    @Override
    public float getDefense() {
        //防御
        return 0.3F;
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

    /**
     * Points the look helper at the target's eye height via func_70047_e, then passes getAngle +
     * 90 and the height difference to func_70080_a while keeping its own coordinates, and finally
     * calls func_75649_a.
     */
    public void see_target() {

        if (func_70638_az() != null) {
            Entity targetedEntity = func_70638_az();

            this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + (double) targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0F, this.func_70646_bf());

            // The target is the first point and this mob the second, so getAngle measures from the
            // target toward the mob.
            func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, field_70165_t, field_70161_v) + 90,
                    (float) (targetedEntity.field_70163_u - field_70163_u + targetedEntity.func_70047_e()));

            this.func_70671_ap().func_75649_a();
        }
    }

    /**
     * Returns degrees of the vector from (px1, py1) to (px2, py2): acos(x / length) lies in 0 to
     * 180 and is negated when y < 0. For example, x = 1, y = 1 gives 45 and x = 0, y = -2 gives
     * -90.
     */
    public float getAngle(double px1, double py1, double px2, double py2) {
        double x = px2 - px1;
        double y = py2 - py1;
        double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        double cos = x / hypotenuse;
        double radian = Math.acos(cos);

        // 180 / (PI / radian) equals radian * 180 / PI.
        double angle = 180 / (Math.PI / radian);

        if (y < 0) {
            angle = -angle;
        } else if ((y == 0) && (x < 0)) {
            // acos(-1) already gives 180 here; this branch sets it directly.
            angle = 180;
        }
        return (float) angle;
    }

    public int findRandomXZ() {

        int temp = 0;

        // Each draw is 0..15 minus 0..15; values from -8 to 8 are rejected, so the result lies in
        // 9..15 or -15..-9.
        do {
            temp = field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16);
        } while (temp <= 8 && temp >= -8);

        return temp;
    }

}
