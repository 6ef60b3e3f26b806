/*
 * Static helpers for dealing damage. They hold shared DamageSource constants with fixed flag sets,
 * a builder for element-tagged sources, and loops that apply one source and amount across a list.
 * The damage-over-time path looks up a living entity's ManaMetalModRoot through MMM.getEntityNBT.
 * It wraps the arguments in a new DOTDamage and passes it to that root's ManaEntityData.
 */
package project.studio.manametalmod.battle;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

public final class AttackType {

    /**
     * Mob-caused damage from the boss, with the same flag that
     * EntityDamageSourceElement.setIsDamageIsAbsolute sets.
     */
    public static DamageSource getDamageSourceBoss(EntityLivingBase boss) {
        return DamageSource.func_76358_a(boss).func_151518_m();
    }

    public final static int ArmorDamageCorrect = 5;

    public final static String ArrowDamage = "ArrowDamage";
    public final static String GunDamage = "GunDamage";
    public final static String SpellDamage = "SpellDamage";
    public final static String NormalDamage = "NormalDamage";
    public final static String MagicDamage = "MagicDamage";

    /**
     * Returns false without queueing anything when the target has no mod data; otherwise returns
     * the result of adding the effect.
     */
    public static boolean dotAttack(EntityLivingBase target, EntityPlayer player, int attack, int count, ManaElements eme, SpellType type, WeaponType weapon) {
        ManaMetalModRoot root = MMM.getEntityNBT(target);
        if (root != null)
            return dotAttack(root, player, attack, count, eme, type, weapon);
        return false;
    }

    /**
     * Each call builds a fresh DOTDamage. Whether a repeat stacks or is refused is decided by
     * addDotDamage, whose boolean is returned as is.
     */
    public static boolean dotAttack(ManaMetalModRoot target, EntityPlayer player, int attack, int count, ManaElements eme, SpellType type, WeaponType weapon) {
        DOTDamage dot = new DOTDamage(player, attack, count, eme, type, weapon);
        return target.ManaEntityData.addDotDamage(dot);
    }

    /**
     * Non-living entries are skipped, and each dotAttack result is discarded, so the caller cannot
     * tell which targets received the effect.
     */
    public static void dotAttackEntity(List<Entity> list, EntityPlayer player, int attack, int count, ManaElements eme, SpellType type, WeaponType weapon) {
        int size = list.size();
        for (int s = 0; s < size; s++) {
            if (list.get(s) instanceof EntityLivingBase) {
                dotAttack((EntityLivingBase) list.get(s), player, attack, count, eme, type, weapon);
            }
        }
    }

    /**
     * The list type already guarantees living entities, so no check is made; results are again
     * discarded.
     */
    public static void dotAttackMob(List<EntityLivingBase> list, EntityPlayer player, int attack, int count, ManaElements eme, SpellType type, WeaponType weapon) {
        int size = list.size();
        for (int s = 0; s < size; s++) {
            dotAttack(list.get(s), player, attack, count, eme, type, weapon);
        }
    }

    /**
     * The weapon chooses the extra flag: Magic adds the magic flag, PhysicalRange adds the
     * projectile flag, and any other weapon gets neither. The spell type's toString becomes the
     * damage name, so type must not be null.
     */
    public static EntityDamageSourceElement getDamage(Entity soure, ManaElements eme, SpellType type, WeaponType weapon, boolean trigger, boolean influences) {
        if (weapon == WeaponType.Magic)
            return new EntityDamageSourceElement(type.toString(), soure, eme, weapon, type, trigger, influences).setIsMagicDamage();
        else {
            if (weapon == WeaponType.PhysicalRange)
                return new EntityDamageSourceElement(type.toString(), soure, eme, weapon, type, trigger, influences).setIsProjectile();
            else
                return new EntityDamageSourceElement(type.toString(), soure, eme, weapon, type, trigger, influences);
        }
    }

    /**
     * Applies the same source and amount to every living entry in list order and skips the rest.
     */
    public static void attackListEntity(List<Entity> list, DamageSource soure, float damage) {
        int size = list.size();
        for (int s = 0; s < size; s++) {
            if (list.get(s) instanceof EntityLivingBase) {
                list.get(s).func_70097_a(soure, damage);
            }
        }
    }

    /**
     * No instanceof check here, unlike attackListEntity; a null entry would throw.
     */
    public static void attackListEntityMob(List<EntityLivingBase> list, DamageSource soure, float damage) {
        int size = list.size();
        for (int s = 0; s < size; s++) {
            list.get(s).func_70097_a(soure, damage);
        }
    }

    public static void attackListEntityPlayer(List<EntityPlayer> list, DamageSource soure, float damage) {
        int size = list.size();
        for (int s = 0; s < size; s++) {
            list.get(s).func_70097_a(soure, damage);
        }
    }

    /**
     * Carries the flags wrapped in EntityDamageSourceElement as setIsDamageBypassesArmor,
     * setIsDamageIsAbsolute and setIsFireDamage, plus func_76359_i.
     */
    public final static DamageSource Kill = new DamageSource("KillCommand").func_76348_h().func_151518_m().func_76359_i().func_76361_j();
    public static final DamageSource ChaosDamage = new DamageSource("ChaosDamage").func_151518_m();
    public static final DamageSource thirst = new DamageSource("thirst").func_76348_h().func_151518_m();//口渴伤能击穿护甲
    public static final DamageSource disease = new DamageSource("disease").func_76348_h().func_151518_m();//疾病
    public static final DamageSource hot = new DamageSource("hot").func_76348_h().func_151518_m();//热
    public static final DamageSource cold = new DamageSource("cold").func_76348_h().func_151518_m();//冷
    public static final DamageSource blood = new DamageSource("blood").func_76348_h().func_151518_m();//流血
    public static final DamageSource HuangQuan = new DamageSource("HuangQuan").func_76348_h().func_151518_m();//黄泉伤能击穿护甲
    /**
     * Sources built like this set only the absolute flag and, unlike thirst or HuangQuan, still
     * count armor.
     */
    public static final DamageSource GravityDamage = new DamageSource("GravityDamage").func_151518_m();
    /**
     * SameLife and Spell bypass armor and set func_76359_i but do not set the absolute flag.
     */
    public static final DamageSource SameLife = new DamageSource("SameLife").func_76348_h().func_76359_i();
    public static final DamageSource Spell = new DamageSource("Spell").func_76348_h().func_76359_i();
    public static final DamageSource HighlyToxic = new DamageSource("HighlyToxic").func_151518_m();//剧毒
    public static final DamageSource ArenaDamage = new DamageSource("ArenaDamage").func_151518_m();
    public static final DamageSource AbsoluteDamage = new DamageSource("AbsoluteDamage").func_151518_m();
    public static final DamageSource CombatCrossbow = new DamageSource("CombatCrossbow").func_151518_m();
    public static final DamageSource CombatCannon = new DamageSource("CombatCannon").func_151518_m();
    /**
     * Built with the same four flags as Kill, under its own damage name.
     */
    public static final DamageSource ThunderAmplification = new DamageSource("ThunderAmplification").func_76348_h().func_151518_m().func_76359_i().func_76361_j();
    
}
