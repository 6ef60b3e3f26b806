/*
 * Turns the eight per-slot 魂力 levels stored on the player's career data into combat bonuses, and
 * supplies the cost and level tables that go with them. getNeedLV and needPower map a slot index
 * 0-7 to a required level and a power cost, and getRendomData rolls a random grade from 1 to 6.
 * doEffectAttack is called with an AttackEffect that it adds to in place, reading one slot at a
 * time. It expects SpiritualPower to hold at least eight entries, with indices 0-7 each holding a
 * level where 1-6 has an effect and anything else adds nothing.
 */
package project.studio.manametalmod.core;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * 魂力
 */
public class SpiritualPower {

    /**
     * Maps a slot index 0-7 to the level it needs; the steps grow by 10 up to slot 5 and then by
     * 20, and any other index returns 0.
     */
    public static final int getNeedLV(int en) {
        switch (en) {
            case 0:
                return 30;
            case 1:
                return 40;
            case 2:
                return 50;
            case 3:
                return 60;
            case 4:
                return 70;
            case 5:
                return 80;
            case 6:
                return 100;
            case 7:
                return 120;
            default:
                return 0;
        }
    }

    /**
     * Read from the last entry to the first by getRendomData, so the 0 entry is checked first and
     * gives the highest grade.
     */
    public static final int RendomData[] = new int[] { 1600, 800, 400, 200, 0 };

    /**
     * Rolls 0-9999 and returns the first grade whose scaled threshold the roll is below: 6 for
     * threshold 0, then 5, 4, 3, 2 for 200, 400, 800, 1600, else 1. With neither flag, grade 6 can
     * never occur and grade 5 is a roll below 200 (2%). caNND adds 200 to every threshold, so
     * grade 6 becomes possible. hasFuDai then multiplies the result by 1.5; with both flags, grade
     * 6 needs a roll below 300.
     */
    public static final int getRendomData(boolean hasFuDai, boolean caNND) {
        int data = MMM.rand.nextInt(10000);
        int t0 = caNND ? 200 : 0;

        float t4 = hasFuDai ? 1.5F : 1;

        int size = RendomData.length;
        for (int i = 0; i < size; i++) {
            // size + 1 - i turns loop step 0 into grade 6 and step 4 into grade 2.
            if (data < (RendomData[size - 1 - i] + t0) * t4) return size + 1 - i;
        }
        return 1;
    }

    /**
     * 需要的魂力数量
     * 
     * @param type 花费类型
     *             0-7
     * @return 需要的魂力数量
     */
    public static final int needPower(int type, ManaMetalModRoot nm) {
        // Each point of the SpiritualPower day resource raises the cost by 5%. For example, type 2
        // with a resource of 4 gives 1500 + 1500 * 0.2 = 1800.
        float data = 0.05F * nm.carrer.getDayResource(DayResource.SpiritualPower);
        // Types outside 0-7 keep this default and cost the same as type 0.
        int base = 500;
        switch (type) {
            case 0:
                base = 500;
                break;
            case 1:
                base = 1000;
                break;
            case 2:
                base = 1500;
                break;
            case 3:
                base = 2000;
                break;
            case 4:
                base = 3000;
                break;
            case 5:
                base = 4000;
                break;
            case 6:
                base = 6000;
                break;
            case 7:
                base = 9000;
                break;
            default:
                break;
        }
        // The cast truncates the float result toward zero.
        return (int) (base + base * data);
    }

    /**
     * 处理魂力属性
     */
    public static final void doEffectAttack(AttackEffect data, EntityPlayer living, @Nullable EntityLivingBase target,
            ManaMetalModRoot nm, @Nullable ManaMetalModRoot nmt) {
        // Every entry of SpiritualPowerData adds to mixAttack, whatever the slot levels are.
        for (int ii = 0; ii < nm.carrer.SpiritualPowerData.length; ii++) {
            data.mixAttack += nm.carrer.SpiritualPowerData[ii];// 可造成伤害增加
        }
        switch (nm.carrer.SpiritualPower[0]) {
            case 1:
                // Exceptions from applying the effect are swallowed, so a failure here never stops
                // the other bonuses. The effect uses potion id 2 for 100 ticks at amplifier 0.
                if (target != null) try {
                    target.func_70690_d(new PotionEffect(2, 100, 0));
                } catch (Exception e) {}
                break;
            case 2:
                data.penetration_base += 2;// 穿透+2
                break;
            case 3:
                data.critDamage += 0.1F;// 暴伤+0.1
                break;
            case 4:
                // Only applied when the target's mod data is present. A target without it gets no
                // armour debuff.
                if (nmt != null) PotionEffectM3.addPotion(nmt, PotionM3.potionBadArmor, 5, 0);
                break;
            case 5:
                data.critDamage += 0.2F;// 暴伤+0.2
                break;
            case 6:
                data.critDamage += 0.3F;// 暴伤+0.3
                break;
            default:
                break;
        }
        switch (nm.carrer.SpiritualPower[1]) {
            case 1:
                data.attack += 0.1F;// 攻击比率加成
                break;
            case 2:
                data.attack += 0.15F;// 攻击比率加成
                break;
            case 3:
                data.attack += 0.2F;// 攻击比率加成
                break;
            case 4:
                data.attack += 0.25F;// 攻击比率加成
                break;
            case 5:
                data.attack += 0.3F;// 攻击比率加成
                break;
            case 6:
                data.attack += 0.35F;// 攻击比率加成
                break;
            default:
                break;
        }
        int i = nm.carrer.SpiritualPower[2];
        if (nm.carrer.SpiritualPower[3] > 0) {
            // Crit and avoid are summed first and then divided with integer division. For example,
            // a sum of 100 at level 1 gives 100 / 20 + 1 = 6 flat attack. Higher levels use
            // smaller divisors, down to 8.
            int temp = nm.crit.getCrit() + nm.avoid.getAvoid();
            switch (nm.carrer.SpiritualPower[3]) {
                case 1:
                    data.attack_base += (int) (temp / 20) + 1;// 回避 暴击 加固定
                    break;
                case 2:
                    data.attack_base += (int) (temp / 18) + 1;// 回避 暴击 加固定
                    break;
                case 3:
                    data.attack_base += (int) (temp / 16) + 1;// 回避 暴击 加固定
                    break;
                case 4:
                    data.attack_base += (int) (temp / 14) + 1;// 回避 暴击 加固定
                    break;
                case 5:
                    data.attack_base += (int) (temp / 10) + 1;// 回避 暴击 加固定
                    break;
                case 6:
                    data.attack_base += (int) (temp / 8) + 1;// 回避 暴击 加固定
                    break;
                default:
                    break;
            }
        }
        if (nm.carrer.SpiritualPower[4] > 0) {// 判断自己技能有几个和这个技能一样
            int has = 0;
            float dmg = 0;
            // The count includes slot 4 itself, so has is at least 1 here. Example: slot 4 at
            // level 3 plus two other slots also at 3 gives has = 3 and 3 * 0.12 = +0.36 attack.
            for (int ii = 0; ii < nm.carrer.SpiritualPower.length; ii++) {
                if (nm.carrer.SpiritualPower[ii] == nm.carrer.SpiritualPower[4]) has++;
            }
            switch (nm.carrer.SpiritualPower[4]) {
                case 1:
                    dmg = 0.1f;
                    break;
                case 2:
                    dmg = 0.11f;
                    break;
                case 3:
                    dmg = 0.12f;
                    break;
                case 4:
                    dmg = 0.13f;
                    break;
                case 5:
                    dmg = 0.14f;
                    break;
                case 6:
                    dmg = 0.15f;
                    break;
                default:
                    break;
            }
            // A slot 4 value outside 1-6 leaves dmg at 0, so nothing is added.
            if (has > 0) data.attack += has * dmg;
        }
        switch (nm.carrer.SpiritualPower[5]) {
            case 1:
                data.critDamage += 0.1F;// 暴伤+0.1
                data.penetration_base++;// 穿透+1
                break;
            case 2:
                data.critDamage += 0.15F;// 暴伤+0.15
                data.penetration_base += 2;// 穿透+2
                break;
            case 3:
                data.critDamage += 0.2F;// 暴伤+0.2
                data.penetration_base += 3;// 穿透+3
                break;
            case 4:
                data.critDamage += 0.25F;// 暴伤+0.25
                data.penetration_base += 4;// 穿透+4
                break;
            case 5:
                data.critDamage += 0.3F;// 暴伤+0.3
                data.penetration_base += 5;// 穿透+5
                break;
            case 6:
                data.critDamage += 0.35F;// 暴伤+0.35
                data.penetration_base += 6;// 穿透+6
                break;
            default:
                break;
        }
        switch (nm.carrer.SpiritualPower[6]) {
            case 1:
                data.drop_temp += 10;// 掉率+10
                data.xp += 0.1F;// 经验+0.1
                break;
            case 2:
                data.drop_temp += 15;// 掉率+15
                data.xp += 0.15F;// 经验+0.15
                break;
            case 3:
                data.drop_temp += 20;// 掉率+20
                data.xp += 0.2F;// 经验+0.2
                break;
            case 4:
                data.drop_temp += 25;// 掉率+25
                data.xp += 0.25F;// 经验+0.25
                break;
            case 5:
                data.drop_temp += 30;// 掉率+30
                data.xp += 0.3F;// 经验+0.3
                break;
            case 6:
                data.drop_temp += 35;// 掉率+35
                data.xp += 0.35F;// 经验+0.35
                break;
            default:
                break;
        }
        switch (nm.carrer.SpiritualPower[7]) {
            case 1:
                // The bonus only applies against targets that implement IBossDisplayData. Against
                // anything else, level 1 in this slot gives nothing.
                if (target != null && target instanceof IBossDisplayData) data.attack += 0.2F;// 攻击BOSS+0.2
                break;
            case 2:
                data.attack += 0.2F;// 攻击比率加成
                data.penetration_base += 4;// 穿透+4
                break;
            case 3:
                data.critDamage += 0.3F;// 暴伤+0.3
                break;
            case 4:
                data.hp_blood += 0.1F;
                break;
            case 5:
                data.final_attack += 0.2F;// 伤害加成+0.2
                data.penetration_base += 10;// 穿透+10
                break;
            case 6:
                data.final_attack += 0.25F;// 伤害加成+0.25
                data.penetration_base += 12;// 穿透+12
                break;
            default:
                break;
        }
    }
}
