/*
 * Base sword whose left click runs through attack(), which deals physical damage from
 * EventSpell.getattack. For Swordsman players it also builds the rage resource and runs several
 * effect-gated skills. Under potiotSharp a swing spawns a sword-wave effect and taunts the target.
 * It also strikes up to three more visible living targets in a forward cone, then grants blood
 * data and defensive strategy based on the hits. Right click is the Swordsman skill entry:
 * sneaking toggles pointAngerDriven, and otherwise a cooldown- and mana-gated combat defense
 * starts the use, adds defense effects and taunts nearby mobs. The attack field feeds both the
 * attack-damage modifier and getDefense.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fx.EntityPlayerAttackFX;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

/** 剑的基础类
 * 
 */
public class ItemToolSwordBase extends ItemSword implements IWeapon {

    /**
     * Feeds the attack-damage attribute modifier and getDefense (20 percent of it).
     */
    public double attack;
    public ToolMaterial ToolMaterial;
    public int needLV = 1;
    /**
     * Passed as the last argument of addPotionUpLV when attack() grants potionDefensiveStrategy.
     */
    public static final int potionDefensiveStrategyMax = 149;// 剑圣天赋 防御策略触发最大时间

    /**
     * Each constructed sword is added to ToolCore.listAllSword, and the name becomes both the
     * unlocalized name and the texture key.
     */
    public ItemToolSwordBase(String name, double atk, ToolMaterial tool) {
        super(tool);
        this.attack = atk;
        this.func_77637_a(ManaMetalMod.tab_Weapon);
        this.func_77655_b(name);
        this.func_111206_d(MMM.getMODID() + ":" + name);
        this.ToolMaterial = tool;
        ToolCore.listAllSword.add(this);
    }

    @Override
    public int needLV(ItemStack item) {
        return needLV;
    }

    public Item setNeedLV(int needLV) {
        this.needLV = needLV;
        return this;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean advanced) {
        // super is not called, so only this single lore line appears in the tooltip.
        tooltip.add(MMM.getTranslateText("ItemToolSwordBase.lore.power"));
    }

    @Override
    public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity) {
        // For non-living targets it returns false and the vanilla attack proceeds. Living targets
        // go through attack() and then true, which cancels the vanilla hit, so attack() is the
        // sword's only damage path.
        if (!(entity instanceof EntityLivingBase))
            return false;
        attack(item, entity, player);
        return true;
    }

    /**
     * 左键攻击方法
     * 
     * @param item
     * @param target
     * @param player
     */
    public void attack(ItemStack item, Entity target, EntityPlayer player) {
        if (!(target instanceof EntityLivingBase))
            return;
        ManaMetalModRoot root = MMM.getEntityNBT(player);
        if (root == null)
            return;
        // The sweep sound is played from the server only, with a pitch between 1.0 and 1.2.
        if (!player.field_70170_p.field_72995_K)
            MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":sweep", player.field_70165_t,
                player.field_70163_u, player.field_70161_v, 1.0, 1.0F + player.field_70170_p.field_73012_v.nextFloat()
                        * 0.2F, 2.0);

        boolean efficientattack = false;

        // 物理攻击
        float damage = EventSpell.getattack(getWeaponType(), root.carrer, 0, player);
        DamageSource source = AttackType.getDamage(player, ManaElements.Earthm, getSpellType(), getWeaponType(), true,
            true);
        // Records whether the main hit landed; later side hits can also set it, and it gates the
        // defensive strategy buff at the end.
        efficientattack = target.func_70097_a(source, damage);

        if (CareerCore.getPlayerCarrer(root) == CareerCore.Swordsman) {
            // The rage cap is 20, raised to 40 when the second passive has any level.
            int max = 20;

            if (EventSpell.getPassiveSpillLV2(root) > 0)
                max = max + 20;

            // 获取怒气
            if (root.carrer.career_resource[0] < max)
                root.carrer.career_resource[0]++;

            // 获取双倍怒气
            if (root.carrer.career_resource[0] < max && EventSpell.getPassiveSpillLV2(root) > 0)
                root.carrer.career_resource[0]++;

            // 状态 自动恢复生命值
            root.carrer.send2();

            // Runs only when skill slot 3 of the second tier is learned and potionSwordman2 is
            // already active. It renews the effect for spell.time + level × per-level time and
            // heals healPower + level × pre_heal_power.
            if (!(root.carrer.getSpellLV_2()[3] <= 0) && PotionEffectM3.isPotion(root, PotionM3.potionSwordman2)) {
                Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A203_BloodyOath);
                PotionEffectM3.addPotionUpLV(player, PotionM3.potionSwordman2,
                    spell.time + root.carrer.getSpellLV_2()[3] * spell.getPer_level_time(), 24);
                player.func_70691_i(spell.healPower + root.carrer.getSpellLV_2()[3] * spell.pre_heal_power);
            }

            // 刃炙天魔 技能 双次攻击
            if (PotionEffectM3.isPotion(root, PotionM3.potiotSharp)) {
                PotionEffectM3 potion = PotionEffectM3.getPotionEffectM3(root, PotionM3.potiotSharp);
                Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A102_SerialChop);
                // careerUse1 cycles 0, 1, 2, picking the sound sword0 to sword2 and the FX
                // variant, and wraps to 0 after 2.
                int id = root.carrer.getCareerUse1();
                int swordwavetype = 0;
                // The wave type becomes 6 once the sharp effect has a level above 0.
                if (potion != null && potion.LV > 0)
                    swordwavetype = 6;
                // The FX is built on both sides but spawned, along with its sound, only on the
                // server.
                EntityPlayerAttackFX fx = new EntityPlayerAttackFX(player.field_70170_p, 10, swordwavetype, id);
                fx.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v,
                    player.field_70177_z, player.field_70125_A);
                if (!player.field_70170_p.field_72995_K) {
                    MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":sword" + id, player.field_70165_t,
                        player.field_70163_u, player.field_70161_v, 1.0, 1.0, 2.0);
                    player.field_70170_p.func_72838_d(fx);
                }
                id++;
                root.carrer.setCareerUse1(id);
                if (id >= 3)
                    root.carrer.setCareerUse1(0);

                // 技能 仇恨
                if (target instanceof DynamicHatred) {
                    DynamicHatred mob = (DynamicHatred) target;
                    mob.onRidicule(player, spell.ridicule_time);
                } else if (target instanceof EntityMob) {
                    EntityMob mob = (EntityMob) target;
                    mob.func_70624_b(player);
                }

                // 判断攻击范围
                int attacks = 0;
                if (player instanceof EntityPlayer) {
                    int dist = 3;
                    // The search box is the player's bounding box stretched 3 blocks along the
                    // look vector, then grown by 1 block on every axis.
                    List<Entity> list = player.field_70170_p.func_72839_b(
                        player,
                        player.field_70121_D
                                .func_72321_a(player.func_70040_Z().field_72450_a * dist,
                                    player.func_70040_Z().field_72448_b * dist, player.func_70040_Z().field_72449_c
                                            * dist).func_72314_b(1D, 1D, 1D));
                    int size = list.size();
                    for (int s = 0; s < size; s++) {
                        Entity temp = list.get(s);
                        if (temp instanceof EntityLiving && !(temp instanceof IFriendly)
                                && !(temp instanceof EntityPlayer)) {
                            double rotDiff = MMM.getAngleBetweenEntities(player, temp); // 获取水平面的角度差
                            // The horizontal bearing is wrapped to -180..180 relative to the
                            // player's yaw, and anything at 36 degrees or more is skipped, which
                            // leaves a 72-degree cone.
                            double rot = MathHelper.func_76138_g(rotDiff - player.field_70177_z);

                            rot = Math.abs(rot);
                            if (rot >= 36)
                                continue;

                            // 判断目标是否可见
                            if (!(player.func_70685_l(temp)))
                                continue;

                            // 先主目标再次要目标
                            if (target == temp)
                                continue;

                            // 第二目标
                            if (temp.func_70097_a(source, damage)) {
                                // 刻意嘲讽 技能
                                if (temp instanceof DynamicHatred) {
                                    DynamicHatred mob = (DynamicHatred) temp;
                                    mob.onRidicule(player, spell.ridicule_time);
                                } else if (temp instanceof EntityMob) {
                                    EntityMob mob = (EntityMob) temp;
                                    mob.func_70624_b(player);
                                }
                                attacks++;
                                if (!efficientattack)
                                    efficientattack = true;
                                // attacks reaches 3 on the third landed side hit, so the loop
                                // stops after three extra targets.
                                if (attacks > 2) {// 第二目标最多3个
                                    break;
                                }
                            }
                        }
                    }
                }

                // The main target is counted even if its own hit failed. Example: 3 side hits give
                // 4 × 0.02 = 0.08, and with 20 max health that is 1.6, truncated to 1 blood.
                attacks++;// 包括主目标
                if (potion != null && potion.LV > 0) {
                    float remove = 0.02F * attacks;
                    int bloodheal = (int) (player.func_110138_aP() * remove);
                    root.carrer.addBloodData(bloodheal);
                }

                // Defensive strategy needs at least one landed hit and a second passive level
                // above 0.
                if (efficientattack && EventSpell.getPassiveSpillLV2(root) > 0) {
                    Spell spellDef = SpellData.getData(CareerCore.Swordsman, SpellID.S2_SwordMaster);
                    int time = spellDef.time;
                    PotionEffectM3.addPotionUpLV(root, PotionM3.potionDefensiveStrategy, time,
                        potionDefensiveStrategyMax);
                }

            }
        }

    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        ManaMetalModRoot root = MMM.getEntityNBT(player);

        if (root == null)
            return item;

        // 剑士的技能
        if (CareerCore.getPlayerCarrer(root) == CareerCore.Swordsman) {
            // Sneaking toggles pointAngerDriven on the server: removing it plays a fizz, otherwise
            // it is added with 10 as duration and a custom sound.
            if (player.func_70093_af()) {
                if (!world.field_72995_K) {
                    if (PotionEffectM3.isPotion(root, PotionM3.pointAngerDriven)) {
                        PotionEffectM3.removePotion(root, PotionM3.pointAngerDriven);
                        MMM.playSoundFromServer(world, "random.fizz", player, 1.0, 1.0, 5.0);
                    } else {
                        PotionEffectM3.addPotion(root, PotionM3.pointAngerDriven, 10, 0);
                        MMM.playSoundFromServer(world, MMM.getMODID() + ":AngerDriven", player, 1.0, 1.0, 5.0);
                    }
                }
            } else {
                // Combat defense needs cooldown slot 1 to be at or below 0. The cooldown and use
                // start only if removePlayerMana succeeds, so a failed payment leaves everything
                // unchanged.
                if (root.carrer.getSpellCD_LV1()[1] <= 0) {
                    // 消耗魔法值
                    Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A0_CombatDefense);
                    if (MMM.removePlayerMana(root, spell.needMagic)) {
                        root.carrer.getSpellCD_LV1()[1] = spell.CD;
                        player.func_71008_a(item, func_77626_a(item));
                        player.func_85030_a(MMM.getMODID() + ":CombatDefense", 1.0F, 1.0F);
                        // 攻防一体
                        int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
                        PotionEffectM3.addPotion(player, PotionM3.potionDefenseCounterattack, time, 0);

                        // 怒气触发反击
                        if (PotionEffectM3.isPotion(root, PotionM3.pointAngerDriven) && root.carrer.career_resource[0] >= 10) {
                            PotionEffectM3.addPotion(player, PotionM3.pointAbsoluteDefense, time, 9);
                            EventSpell.removeAnger(player, 10, root);
                        }

                        // 技能 嘲讽
                        List<EntityLivingBase> list = MMM.findLivingBase(player, 12D);

                        // 仇恨值
                        for (int s = 0; s < list.size(); s++) {
                            EntityLivingBase target = list.get(s);
                            if (target instanceof DynamicHatred) {
                                DynamicHatred mob = (DynamicHatred) list.get(s);
                                mob.onRidicule(player, spell.ridicule_time);
                            } else if (target instanceof EntityMob) {
                                EntityMob mob = (EntityMob) list.get(s);
                                if (mob.func_70685_l(player))// 可看见的目标
                                    mob.func_70624_b(player);
                            }
                        }
                    }
                }
            }
        }

        return item;
    }

    @Override
    public void func_77615_a(ItemStack item, World world, EntityPlayer player, int tick) {

    }

    @Override
    public Multimap func_111205_h() {
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e,
            "Weapon modifier", this.attack, 0));
        return multimap;
    }

    /**
     * Truncates 20 percent of attack: 12 gives 2.4, which becomes 2.
     */
    public int getDefense(ItemStack item) {
        return (int) (attack * 0.2F);
    }

    @Override
    public float getAttack() {
        return (float) this.attack;
    }

    @Override
    public SpellType getSpellType() {
        return SpellType.Hacking;
    }

    @Override
    public WeaponType getWeaponType() {
        return WeaponType.PhysicalMelee;
    }

    @Override
    public WeaponItemType getWeaponItemType(ItemStack item) {
        return WeaponItemType.Sword;
    }

    @Override
    public boolean canUseFashion(ItemStack weapon, ItemStack item) {
        return true;
    }
}
