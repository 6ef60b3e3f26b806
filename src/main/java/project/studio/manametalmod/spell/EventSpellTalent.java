/*
 * Runs each career's weapon skill on the server when a player triggers it. Every method first
 * checks the held item's class. Many then branch on player.func_70093_af() into two different
 * spells. A cast goes through the same steps: check a cooldown slot in
 * root.carrer.getSpellCD_LV1(), pay mana (and sometimes items), set that slot to spell.CD, then
 * scale damage and durations by the skill level in getSpellLV_1(). It then deals damage, applies
 * PotionM3 effects or spawns projectile, trap, rune or summon entities, and calls
 * root.carrer.send2() to push the changed career state. All methods share the caller's
 * ManaMetalModRoot, and SpellData supplies the spell numbers.
 */
package project.studio.manametalmod.spell;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.SpecialSummonType;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.fx.EntityPlayerAttackFX;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.items.ItemToolBowNew;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.items.ItemToolHammer;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.items.ItemToolMagicBook;
import project.studio.manametalmod.items.ItemToolShortcane;
import project.studio.manametalmod.items.ItemToolSickle;
import project.studio.manametalmod.items.ItemToolSwordBase;
import project.studio.manametalmod.items.ItemToolWandMagic;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntitySwordMissile;
import project.studio.manametalmod.mob.EntityTrap;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.pet.EntitySummoner;
import project.studio.manametalmod.pet.SummonerType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * Holds only static handlers and no fields, so every piece of state a skill reads or writes lives
 * in the ManaMetalModRoot passed in or on the entities it finds.
 */
public class EventSpellTalent {

    /**
     * Samurai InstantCut: damages and slows every mob in spell.aoe_range and destroys nearby
     * gravity magic balls. The cooldown sits in slot 1 of the level-1 cooldown array.
     */
    public static void katanaSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        Spell spell = SpellData.getData(CareerCore.Samurai, SpellID.A0_InstantCut);
        // The && chain short-circuits, so mana is only taken once the weapon test and the cooldown
        // test have both passed; a failed check costs nothing.
        if (CareerCore.testPlayerWeapon(player, CareerCore.Samurai) && root.carrer.getSpellCD_LV1()[1] <= 0
                && MMM.removePlayerMana(root, spell.needMagic)) {
            // The cooldown and career_resource[2] are set before send2() so that a single sync
            // carries both changes.
            root.carrer.getSpellCD_LV1()[1] = spell.CD;
            root.carrer.career_resource[2] = 1;
            root.carrer.send2();
            // Damage is the weapon attack times (spell.attack plus the per-level bonus for slot
            // 1), truncated to int. Example: getattack 200 and a multiplier of 1.5 + 0.3 = 1.8
            // give 360.
            int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player)
                    * (spell.attack + EventSpell.getSpellLV1ToFloat(root.carrer, 1, spell.per_level_attack, 0)));
            // Duration grows linearly with the skill level. Example: time 40, level 3 and
            // per-level 5 give 55.
            int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
            boolean isattack = false;
            // Scans every entity in range, not only living ones, so the same loop can also pick up
            // the gravity balls.
            List<Entity> list = MMM.findEntity(player, spell.aoe_range);
            EntityDamageSourceElement source = AttackType.getDamage(player, spell.elements, spell.spelltype,
                    spell.weapon, true, true);
            for (int s = 0, size = list.size(); s < size; s++) {
                Entity entity = list.get(s);
                // Only EntityMob or IMob entities take damage. The potion is added only when the
                // entity is also an EntityLivingBase, which the addPotion signature needs.
                if (entity instanceof EntityMob || entity instanceof IMob) {
                    entity.func_70097_a(source, attack);
                    if (entity instanceof EntityLivingBase)
                        PotionEffectM3.addPotion((EntityLivingBase) entity, PotionM3.potionInstantCut, time, 0);
                    isattack = true;
                }
                // Gravity balls are destroyed whether or not any mob was hit. deadFX() runs before
                // func_70106_y() so the effect plays while the entity is still present.
                if (entity instanceof EntityMagicBallGravity) {
                    ((EntityMagicBallGravity) entity).deadFX();
                    entity.func_70106_y();
                }
            }
            // setCareerUse5(100) is only set when at least one mob took damage in the loop.
            if (isattack)
                root.carrer.setCareerUse5(100);
            // 播放动画
            EntityPlayerAttackFX fx = new EntityPlayerAttackFX(player.field_70170_p, 10, 5, 0);
            fx.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4f, player.field_70161_v,
                    player.field_70177_z, player.field_70125_A);
            player.func_71038_i();
            // Sound and spawn run only when field_72995_K on the player's world is false.
            if (!player.field_70170_p.field_72995_K) {
                MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":katana7", player.field_70165_t,
                        player.field_70163_u, player.field_70161_v, 1, 1, 2D);
                player.field_70170_p.func_72838_d(fx);
            }
            // 武士事件效果
            EventSpell.samuraiSkill(CareerCore.Samurai, root.carrer, player, player.field_70170_p, 100);
        }
    }

    /**
     * 动物训练师-技能
     * 
     * @param player
     */
    public static void shortstickSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // 动物训练师-技能
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolShortcane) {
            // The func_70093_af() branch is SoulLantern: it dismisses the player's snow wolves and
            // heals nearby players if any were dismissed. The other branch is ContractCall, which
            // replaces them with a fresh wolf.
            if (player.func_70093_af()) {
                player.func_130011_c(null);
                boolean clear = false;
                // SoulLantern uses slot 0 and costs no mana. Its cooldown is set and synced even
                // when no wolf is found, so a cast with nothing to dismiss still consumes the
                // cooldown.
                if (root.carrer.getSpellCD_LV1()[0] <= 0) {
                    Spell spell = SpellData.getData(CareerCore.BeastTrainer, SpellID.A0_SoulLantern);
                    root.carrer.getSpellCD_LV1()[0] = spell.CD;
                    root.carrer.send2();

                    // Uses a fixed radius of 64 rather than a spell range, so wolves anywhere
                    // within 64 blocks are affected.
                    List<EntityLivingBase> list = MMM.findLivingBase(player, 64.0D);
                    for (int s = 0; s < list.size(); s++) {
                        if (list.get(s) instanceof EntityWolfSnowSummon) {
                            EntityWolfSnowSummon target = (EntityWolfSnowSummon) list.get(s);
                            // Ownership is decided by comparing func_70005_c_() of the wolf's
                            // func_70902_q() result with the player's own func_70005_c_(). A wolf
                            // whose func_70902_q() is null is skipped.
                            if (target.func_70902_q() != null
                                    && target.func_70902_q().func_70005_c_().equals(player.func_70005_c_())) {
                                list.get(s).func_70106_y();
                                clear = true;
                            }
                        }
                    }
                    // The rune effect and the sound play on every cast of this branch, regardless
                    // of whether a wolf was removed.
                    MMM.spawnRuneFX(player, spell.elements, 100, 2F, false);
                    player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell1", 1, 1);

                    // The heal is gated on clear. Example: healPower 20, level 2 and
                    // pre_heal_power 10 give 40 for every player within spell.range.
                    if (clear) {
                        // 治疗
                        int heal = spell.healPower + root.carrer.getSpellLV_1()[0] * spell.pre_heal_power;
                        MMM.healPlayers(player.field_70170_p, player.field_70165_t, player.field_70163_u,
                                player.field_70161_v, spell.range, heal, true);
                    }

                }
            } else {

                // ContractCall uses slot 1, separate from SoulLantern's slot 0, so the two
                // branches cool down independently.
                if (root.carrer.getSpellCD_LV1()[1] <= 0) {
                    Spell spell = SpellData.getData(CareerCore.BeastTrainer, SpellID.A0_ContractCall);
                    // Pays spell.needMagic and one spell.needItem. If either is missing nothing in
                    // the block runs and the cooldown is untouched.
                    if (MMM.removePlayerManaAndItems(player, root, spell.needMagic, spell.needItem, 1)) {
                        // 判定是否是近战，默认是近战
                        ItemStack item = player.func_71045_bC();
                        boolean isMelee = true;
                        // Only reads the tag when the stack has one. getBooleanSafe falls back to
                        // true, so an untagged or key-less cane summons a melee wolf.
                        if (item.func_77942_o())
                            isMelee = NBTHelp.getBooleanSafe("isMelee", item.func_77978_p(), true);
                        // 动物训练师-技能-召唤保镖

                        root.carrer.getSpellCD_LV1()[1] = spell.CD;
                        root.carrer.send2();
                        MMM.spawnRuneFX(player, spell.elements, 100, 2F, true);
                        player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell6", 1, 1);

                        // Existing owned wolves within 64 are removed before the new one spawns,
                        // which keeps one contract wolf per owner inside that radius.
                        List<EntityLivingBase> list = MMM.findLivingBase(player, 64.0D);
                        for (int s = 0; s < list.size(); s++) {
                            if (list.get(s) instanceof EntityWolfSnowSummon) {
                                EntityWolfSnowSummon target = (EntityWolfSnowSummon) list.get(s);
                                if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
                                        .equals(player.func_70005_c_())) {
                                    list.get(s).func_70106_y();
                                }
                            }
                        }

                        EntityWolfSnowSummon wolf = new EntityWolfSnowSummon(player.field_70170_p);
                        int attack = 1;
                        // Health is (40 + ContractCall level) times player.func_110138_aP().
                        // Example: level 5 and a func_110138_aP() of 20 give 45 × 20 = 900,
                        // truncated to int below.
                        float hp = (((40F + root.carrer.getSpellLV_1()[1]) * player.func_110138_aP()));
                        // The wolf's attack argument is a fixed 1; the career level, health, owner
                        // and melee flag come from the caster.
                        wolf.onSummon(root.carrer.getLv(), attack, (int) hp, player, isMelee);
                        wolf.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 1F, 1F);
                        wolf.Penetration = root.carrer.getPenetrate();
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72838_d(wolf);
                            // The chat key suffix is nextInt(6), so one of six keys ending in 0 to
                            // 5 is picked at random.
                            MMM.addMessage(player,
                                    "MMM.info.EntityWolfSnowSummon.summoninfo."
                                            + player.field_70170_p.field_73012_v.nextInt(6));
                        }
                    }
                }
            }
        }

    }

    /**
     * 猎人-技能
     * 
     * @param player
     */
    public static void javelinSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Hunter javelin: the func_70093_af() branch is WildernessPreparation (slot 1, no mana
        // cost), the other is CatchNet (slot 0, paid in mana).
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolJavelin) {
            if (player.func_70093_af()) {
                Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A0_WildernessPreparation);
                // The cooldown check is the only gate here; this branch never spends mana and in
                // fact refills it below.
                if (root.carrer.getSpellCD_LV1()[1] <= 0) {
                    root.carrer.getSpellCD_LV1()[1] = spell.CD;
                    player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":power", 1, 1);
                    MMM.spawnRuneFX(player, spell.elements, 50, 1.5f, false);
                    // career_resource[0] is overwritten rather than increased: 20 when the level-2
                    // passive is learned, otherwise 10.
                    if (EventSpell.getPassiveSpillLV2(root) > 0)
                        root.carrer.career_resource[0] = 20;
                    else
                        root.carrer.career_resource[0] = 10;
                    // 治疗
                    int heal = spell.healPower + root.carrer.getSpellLV_1()[1] * spell.pre_heal_power;
                    // Heals by healPower plus slot-1 level times pre_heal_power. Example: 30 + 4 ×
                    // 5 = 50.
                    player.func_70691_i(heal);
                    // Adds the full getMagicMax() amount to the mana pool rather than setting it,
                    // so how much overflow is kept depends on addPower.
                    root.mana.addPower(root.mana.getMagicMax());
                    root.carrer.send2();
                }

            } else {
                // CatchNet pays mana through the player overload of removePlayerMana rather than
                // the root one used in the other skills.
                if (root.carrer.getSpellCD_LV1()[0] <= 0) {
                    Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A0_CatchNet);
                    // 判定法力需求
                    if (MMM.removePlayerMana(player, spell.needMagic)) {
                        root.carrer.getSpellCD_LV1()[0] = spell.CD;
                        // The pitch is 1 / (random 0–0.4 + 0.8), so it falls between 0.833 and
                        // 1.25.
                        player.field_70170_p.func_72956_a(player, "random.bow", 1.0F,
                                1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                        // 计算攻击力和效果时间
                        int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player)
                                * (spell.attack
                                        + EventSpell.getSpellLV1ToFloat(root.carrer, 0, spell.per_level_attack, 0)));
                        // Net effect duration for slot 0, e.g. time 60 + level 2 × per-level 10 =
                        // 80, carried on the projectile in data1.
                        int time = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
                        // The constructor receives ManaElements.Dark with 22 and 120, but
                        // ball.elements is overwritten with spell.elements on the next lines.
                        Entity3DThrowable ball = new Entity3DThrowable(player.field_70170_p, player, attack,
                                ManaElements.Dark, 22, 120);
                        ball.data1 = time;
                        ball.elements = spell.elements;
                        ball.spelltype = spell.spelltype;
                        ball.weapon = spell.weapon;
                        if (!player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72838_d(ball);
                        root.carrer.send2();
                    }
                }
            }
        }
    }

    /**
     * 吹矢技能
     * 
     * @param player
     * @param root
     */
    public static void blowingarrowsSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Blowing-arrows skills: the func_70093_af() branch grants NeutralizeToxins to the caster,
        // the other detonates Disease stacks on nearby mobs.
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolBlowingArrows) {
            if (player.func_70093_af()) {
                // NeutralizeToxins uses slot 1. The cooldown is set only after the mana is paid.
                if (root.carrer.getSpellCD_LV1()[1] <= 0) {
                    Spell spell = SpellData.getData(CareerCore.BlowingArrows, SpellID.A0_NeutralizeToxins);
                    if (MMM.removePlayerMana(player, spell.needMagic)) {
                        root.carrer.getSpellCD_LV1()[1] = spell.CD;
                        root.carrer.send2();
                        // 效果
                        int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
                        // The buff is added at level 0; the PoisonExplosion branch later raises
                        // its LV by one for each mob it detonates.
                        PotionEffectM3.addPotion(player, PotionM3.potionNeutralizeToxins, time, 0);
                        player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":power", 1, 1);
                        MMM.spawnRuneFX(player, spell.elements, 50, 1.5f, false);
                    }
                }

            } else {
                // PoisonExplosion uses slot 0 and only affects mobs that already carry
                // potionDisease.
                if (root.carrer.getSpellCD_LV1()[0] <= 0) {
                    // 判定法力需求
                    Spell spell = SpellData.getData(CareerCore.BlowingArrows, SpellID.A0_PoisonExplosion);
                    if (MMM.removePlayerMana(player, spell.needMagic)) {
                        root.carrer.getSpellCD_LV1()[0] = spell.CD;
                        root.carrer.send2();
                        player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":bow5", 1, 1);
                        MMM.spawnRuneFX(player, spell.elements, 50, 1.5f, false);
                        // 计算攻击力
                        int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player)
                                * (spell.attack
                                        + EventSpell.getSpellLV1ToFloat(root.carrer, 0, spell.per_level_attack, 0)));
                        // findMobs returns only living mobs, so no extra class test is needed in
                        // the loop.
                        List<EntityLivingBase> list = MMM.findMobs(player, spell.aoe_range);
                        // Each Disease level adds 20% of the base damage, or 50% with the level-2
                        // passive learned.
                        float PowerDisease = 0.2F;
                        if (EventSpell.getPassiveSpillLV2(root) > 0)

                            PowerDisease += 0.3F;
                        int count = 0;
                        for (int s = 0, size = list.size(); s < size; s++) {
                            EntityLivingBase target = list.get(s);
                            // Mobs without a Disease effect are skipped entirely and take no
                            // damage from this cast.
                            PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(target, PotionM3.potionDisease);
                            if (effect != null) {
                                int effectLV = effect.LV + 1;
                                // Damage is base plus base × PowerDisease × (LV + 1). Example:
                                // base 100 and Disease LV 2 give 100 + 100 × 0.2 × 3 = 160, or 250
                                // with PowerDisease 0.5.
                                float attacktemp = attack + (attack * PowerDisease * effectLV);
                                MMM.attackEntityNoKnockBack(
                                        target, AttackType.getDamage(player, spell.elements, spell.spelltype,
                                                spell.weapon, true, true),
                                        attacktemp);
                                // 添加FX
                                PacketHandlerMana.INSTANCE.sendToAllAround(
                                        new MessageFX(26, target.field_70165_t,
                                                target.field_70163_u + target.field_70131_O * 0.5F,
                                                target.field_70161_v, 0, 0, 0),
                                        new NetworkRegistry.TargetPoint(MMM.getDimensionID(target.field_70170_p),
                                                target.field_70165_t, target.field_70163_u, target.field_70161_v,
                                                16));
                                // 移除buff
                                PotionEffectM3.removePotion(target, PotionM3.potionDisease);
                                // The Disease effect is removed after the hit, so each stack
                                // detonates once and count tracks how many mobs were consumed.
                                count++;
                            }
                        }
                        // 添加BUFF
                        if (count > 0) {
                            // Reads the caster's own NeutralizeToxins through root. If the caster
                            // has no such buff the detonated stacks add nothing.
                            PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(root,
                                    PotionM3.potionNeutralizeToxins);
                            if (effect != null) {
                                // The buff level grows by the number of mobs hit. Example: LV 0
                                // plus three hits per cast reaches 9 on the third cast.
                                effect.LV += count;
                                // Once the level reaches 9 the buff is consumed and turned into a
                                // group heal with cleansing.
                                if (effect.LV >= 9) {
                                    player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":heal", 1, 1);
                                    Spell spell2 = SpellData.getData(CareerCore.BlowingArrows,
                                            SpellID.A0_NeutralizeToxins);

                                    // The heal uses NeutralizeToxins' numbers and its slot-1
                                    // level, not PoisonExplosion's.
                                    int heal = spell2.healPower
                                            + root.carrer.getSpellLV_1()[1] * spell2.pre_heal_power;
                                    // 移除buff
                                    PotionEffectM3.removePotion(root, PotionM3.potionNeutralizeToxins);
                                    // 范围治疗
                                    List<EntityPlayer> listplayer = MMM.findPlayers(player.field_70170_p,
                                            player.field_70165_t, player.field_70163_u, player.field_70161_v,
                                            spell2.range);
                                    // Every player in spell2.range is healed and cleansed,
                                    // including the caster if findPlayers returns them.
                                    for (int s = 0, size = listplayer.size(); s < size; s++) {
                                        EntityPlayer temp = listplayer.get(s);
                                        temp.func_70691_i(heal);
                                        // 添加FX
                                        PacketHandlerMana.INSTANCE.sendToAllAround(
                                                new MessageFX(4, temp.field_70165_t,
                                                        temp.field_70163_u + temp.field_70131_O * 0.5F,
                                                        temp.field_70161_v, 0, 0, 0),
                                                new NetworkRegistry.TargetPoint(
                                                        MMM.getDimensionID(temp.field_70170_p), temp.field_70165_t,
                                                        temp.field_70163_u, temp.field_70161_v, 16));
                                        // 统计治疗量
                                        ManaMetalModRoot roottemp = MMM.getEntityNBT(temp);
                                        // Heal statistics are recorded only for players whose mod
                                        // NBT is present.
                                        if (roottemp != null)
                                            roottemp.carrer.addBloodData(heal);
                                        // 移除BUFF
                                        temp.func_82170_o(Potion.field_76438_s.field_76415_H);
                                        temp.func_82170_o(Potion.field_76440_q.field_76415_H);
                                        temp.func_82170_o(Potion.field_76436_u.field_76415_H);
                                        PotionEffectM3.removePotion(roottemp, PotionM3.potionPoison);

                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * 诅咒师-技能-扇子
     * 
     * @param player
     * @param root
     */
    public static void fanSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Curseman fan: the func_70093_af() branch releases owned charms for mana, the other
        // charges them for damage, Soul Fire stacks and team temporary health.
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolFan) {
            if (player.func_70093_af()) {
                // SpellRelease uses slot 1 and pays mana through root.
                if (root.carrer.getSpellCD_LV1()[1] <= 0) {
                    Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.A0_SpellRelease);
                    if (MMM.removePlayerMana(root, spell.needMagic)) {
                        root.carrer.getSpellCD_LV1()[1] = spell.CD;
                        root.carrer.send2();
                        player.func_71038_i();
                        player.field_70170_p.func_72956_a(player, "random.successful_hit", 1, 1);
                        MMM.spawnRuneFX(player, spell.elements, 20, 1F, false);
                        int count = 0;
                        // Only EntityMagicObject instances that report isCharm() and
                        // canCharm(player) count. Each one sends effect 18 to clients within 16
                        // blocks and is then removed.
                        List<Entity> list = MMM.findEntity(player, spell.range);
                        for (int s = 0, size = list.size(); s < size; s++) {
                            if (list.get(s) instanceof EntityMagicObject) {
                                EntityMagicObject obj = (EntityMagicObject) list.get(s);
                                if (obj.isCharm() && obj.canCharm(player)) {
                                    count++;
                                    // 添加FX
                                    PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(18, obj.field_70165_t,
                                            obj.field_70163_u, obj.field_70161_v, 0, 0, 0),
                                            new NetworkRegistry.TargetPoint(MMM.getDimensionID(obj.field_70170_p),
                                                    obj.field_70165_t, obj.field_70163_u, obj.field_70161_v, 16));
                                    // 移除
                                    obj.func_70106_y();
                                }
                            }
                        }
                        // 增加蓝量
                        if (count > 0) {
                            // Each released charm restores 300 mana. Example: four charms give
                            // 1200.
                            root.mana.addPower(300 * count);
                            // The heal triggers only when mana is at or above the maximum after
                            // the gain, so a cast that does not fill the pool heals nobody.
                            if (root.mana.getMana() >= root.mana.getMagicMax()) {
                                player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":heal", 1, 1);
                                // 治疗
                                int heal = spell.healPower + root.carrer.getSpellLV_1()[1] * spell.pre_heal_power;
                                // The heal amount is recorded once on the caster's statistics,
                                // although healPlayers spreads it over everyone in spell.range.
                                root.carrer.addBloodData(heal);
                                MMM.healPlayers(player.field_70170_p, player, spell.range, heal, false);
                            }

                        }
                    }
                }
            } else if (root.carrer.getSpellCD_LV1()[0] <= 0) {
                // CharmCharge uses slot 0. Its damage comes from the ShikigamiCut spell data
                // loaded next.
                Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.A0_CharmCharge);
                if (MMM.removePlayerMana(root, spell.needMagic)) {
                    root.carrer.getSpellCD_LV1()[0] = spell.CD;
                    root.carrer.send2();
                    player.func_71038_i();
                    player.field_70170_p.func_72956_a(player, "random.successful_hit", 1, 1);
                    MMM.spawnRuneFX(player, spell.elements, 20, 1F, false);
                    // 计算伤害，获得护身符伤害数据
                    Spell spell2 = SpellData.getData(CareerCore.Curseman, SpellID.A202_ShikigamiCut);
                    // Damage uses ShikigamiCut's weapon and attack, with the level-2 bonus from
                    // slot 2 scaled by CharmCharge's per_level_attack.
                    int attack = (int) (EventSpell.getattack(spell2.weapon, root.carrer, 0F, player)
                            * (spell2.attack + EventSpell.getSpellLV2ToFloat(root, 2, spell.per_level_attack, 0)));
                    float PowerDisease = 0.2F;
                    // 附近一定范围内扣除怪物血量
                    List<Entity> list = MMM.findEntity(player, spell.range);
                    int count = 0;
                    // Ends up pointing at the last type-39 magic object owned by this caster in
                    // the scan, or null if there is none.
                    EntityMagicObject flower = null;
                    for (int s = 0, size = list.size(); s < size; s++) {
                        Entity entity = list.get(s);
                        if (entity instanceof EntityMagicObject) {
                            EntityMagicObject obj = (EntityMagicObject) entity;
                            // Each qualifying charm is triggered with the slot-0 level and then
                            // removed, so it cannot fire again.
                            if (obj.isCharm() && obj.canCharm(player)) {
                                obj.charm_power(root.carrer.getSpellLV_1()[0], root);
                                obj.func_70106_y();
                                count++;
                            }
                            // The type-39 test is independent of the charm test, so an object can
                            // be counted as a charm and also be picked as the flower.
                            if (obj.type == 39 && obj.player != null && obj.player == player) {
                                flower = obj;
                            }
                        }
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase target = (EntityLivingBase) entity;
                            // Only mobs that carry potionPaperShikigami are damaged; the effect is
                            // removed after the hit.
                            if (target instanceof EntityMob || target instanceof IMob) {
                                PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(target,
                                        PotionM3.potionPaperShikigami);
                                if (effect != null) {
                                    int effectLV = effect.LV + 1;
                                    // Damage is base plus base × 0.2 × (LV + 1), doubled on
                                    // non-boss mobs. Example: base 100 and LV 1 give 140, or 280
                                    // on a normal mob.
                                    float attacktemp = attack + (attack * PowerDisease * effectLV);
                                    if (!MMM.isEntityBoss(entity))
                                        attacktemp = attacktemp * 2;
                                    MMM.attackEntityNoKnockBack(
                                            target, AttackType.getDamage(player, spell2.elements, spell2.spelltype,
                                                    spell2.weapon, true, true),
                                            attacktemp);
                                    // 添加FX
                                    PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(33,
                                            target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.5F,
                                            target.field_70161_v, 0, 0, 0),
                                            new NetworkRegistry.TargetPoint(MMM.getDimensionID(target.field_70170_p),
                                                    target.field_70165_t, target.field_70163_u, target.field_70161_v,
                                                    16));
                                    // 移除buff
                                    PotionEffectM3.removePotion((EntityLivingBase) target, PotionM3.potionPaperShikigami);
                                }
                            }
                        }
                    }
                    // 火之魂
                    if (count > 0 && flower != null) {
                        // The flower's fire0 grows by two for each charm triggered in this cast.
                        flower.fire0 += count * 2;
                    }
                    if (count > 0) {
                        Spell spell3 = SpellData.getData(CareerCore.Curseman, SpellID.S1_SoulFire);// 灵魂之火的时间
                        int time = spell3.time + EventSpell.getPassiveSpillLV1(root) * spell3.getPer_level_time();
                        // The Soul Fire stack cap is 9, or 19 with the level-2 passive, which also
                        // doubles the stacks gained. Example: 3 charms give 6 stacks, capped at
                        // 19.
                        int max = 9;
                        if (EventSpell.getPassiveSpillLV2(root) > 0) {
                            max = 19;
                            count = count * 2;
                        }
                        // Soul Fire is only applied when the level-1 passive is learned; without
                        // it the stacks are skipped but the temporary-health check below still
                        // runs.
                        if (EventSpell.getPassiveSpillLV1(root) > 0) {
                            // 施加灵魂之火
                            PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(root, PotionM3.potionSoulFire);
                            // 如果已有灵魂之火效果则增加层数
                            if (effect != null) {
                                // An existing effect gains stacks, is clamped to max, and has its
                                // time refreshed to the full duration.
                                effect.LV += count;
                                if (effect.LV > max)
                                    effect.LV = max;
                                effect.TIME = time;
                            } else {
                                // A new effect starts at level count − 1, since level 0 is one
                                // stack. Example: 6 stacks give LV 5. The clamp below only syncs
                                // when it has to trim.
                                PotionEffectM3.addPotion(root, PotionM3.potionSoulFire, time, count - 1);
                                PotionEffectM3 potionSoulFire = PotionEffectM3.getPotionEffectM3(root,
                                        PotionM3.potionSoulFire);
                                if (potionSoulFire != null && potionSoulFire.LV >= max) {
                                    potionSoulFire.LV = max;
                                    root.carrer.send2();
                                }

                            }
                        }
                        // 灵魂之火达到19层时，为附近玩家添加临时生命值
                        int LV = PotionEffectM3.getPotionLV(root, PotionM3.potionSoulFire);
                        if (LV >= 19
                                && root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperRight)
                                && root.carrer.spellCD_LV1[5] <= 0) {
                            // Cooldown slot 5 throttles the reward and is reset to Soul Fire's CD
                            // whenever the reward fires.
                            root.carrer.spellCD_LV1[5] = spell3.CD;

                            // Temporary health is career level × 70. Example: level 30 gives 2100
                            // to every player within 16 blocks, for a duration of 30 × 20 = 600.
                            int temporaryHP = root.carrer.getLv() * 70;
                            List<EntityPlayer> listplayers = MMM.findPlayers(player.field_70170_p,
                                    player.field_70165_t, player.field_70163_u, player.field_70161_v, 16);
                            for (int s = 0; s < listplayers.size(); s++) {
                                EntityPlayer temp = listplayers.get(s);
                                ManaMetalModRoot roottemp = MMM.getEntityNBT(temp);
                                roottemp.carrer.addTemporaryHP(TemporaryHP.Specialization_Summoner_2_2, temporaryHP,
                                        30 * 20);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 召唤师-技能-镰刀
     * 
     * @param player
     * @param root
     */
    public static void sickleSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Summoner sickle: the func_70093_af() branch recalls and buffs, the other summons the
        // three bound summons.
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolSickle) {
            // Recall has no cooldown check and only costs mana, so it can be repeated as long as
            // mana lasts.
            if (player.func_70093_af()) {
                // 召回当前所有召唤兽
                Spell spell = SpellData.getData(CareerCore.Summoner, SpellID.A0_Recall);
                if (MMM.removePlayerMana(root, spell.needMagic)) {
                    player.func_130011_c(null);
                    // Resets careerUseLV2_2 to −1 on every recall.
                    root.carrer.careerUseLV2_2 = -1;
                    player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell0", 1, 1);
                    MMM.spawnRuneFX(player, spell.elements, 50, 2F, true);
                    // buff 速度与生命恢复
                    int time = (spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time()) * 20;
                    player.func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), time, 1));
                    player.func_70690_d(new PotionEffect(Potion.field_76428_l.func_76396_c(), time, 1));

                    // Three summon classes are checked separately; each owned one in spell.range
                    // is teleported to the caster and has func_70624_b(null) called on it.
                    List<EntityLivingBase> list = MMM.findLivingBase(player, spell.range);
                    for (int s = 0; s < list.size(); s++) {
                        EntityLivingBase temp = list.get(s);
                        if (temp instanceof EntitySummoner) {
                            EntitySummoner target = (EntitySummoner) temp;
                            if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
                                    .equals(player.func_70005_c_())) {
                                MMM.teleport(target, player);
                                target.func_70624_b(null);
                            }
                        }
                        if (temp instanceof EntityPhoenixSummon) {
                            EntityPhoenixSummon target = (EntityPhoenixSummon) temp;
                            if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
                                    .equals(player.func_70005_c_())) {
                                MMM.teleport(target, player);
                                target.func_70624_b(null);
                            }
                        }
                        if (temp instanceof EntityDragonSummon) {
                            EntityDragonSummon target = (EntityDragonSummon) temp;
                            if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
                                    .equals(player.func_70005_c_())) {
                                MMM.teleport(target, player);
                                target.func_70624_b(null);
                            }
                        }
                    }

                }
            } else if (root.carrer.getSpellCD_LV1()[0] <= 0) {
                // 召唤当前镰刀绑定的召唤兽
                int[] types = new int[] { root.carrer.getCareerUse1(), root.carrer.getCareerUse2(),
                        root.carrer.getCareerUse3() };
                // The three bound types must all differ. Example: [1, 1, 2] fails here and falls
                // through to the "cannot summon" message.
                if (!(types[0] == types[1] || types[0] == types[2] || types[1] == types[2])) {
                    // Each type must index into SummonerType.values(), since the loop below reads
                    // values()[types[s]].
                    if (types[0] < SummonerType.values().length && types[1] < SummonerType.values().length
                            && types[2] < SummonerType.values().length) {
                        Spell spell = SpellData.getData(CareerCore.Summoner, SpellID.A0_DemonWorldCall);
                        // Mana and one needItem are paid only after both checks on the types pass.
                        if (MMM.removePlayerManaAndItems(player, root, spell.needMagic, spell.needItem, 1)) {
                            ItemToolSickle skckle = (ItemToolSickle) (player.func_71045_bC().func_77973_b());
                            root.carrer.getSpellCD_LV1()[0] = spell.CD;
                            // 删除原有的召唤兽
                            List<EntityLivingBase> list = MMM.findLivingBase(player, 64.0D);
                            for (int s = 0, size = list.size(); s < size; s++) {
                                if (list.get(s) instanceof EntitySummoner) {
                                    EntitySummoner target = (EntitySummoner) list.get(s);
                                    if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
                                            .equals(player.func_70005_c_())) {
                                        target.func_70106_y();
                                    }
                                }
                            }
                            // 获取特殊分化类型
                            SpecialSummonType[] stype = ItemToolSickle.getSpecialSummonType(player.func_71045_bC());
                            // Exactly three summons spawn, one per bound type.
                            for (int s = 0; s < 3; s++) {
                                EntitySummoner entity = new EntitySummoner(player.field_70170_p,
                                        SummonerType.values()[types[s]]);
                                entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
                                        0.0F, 0.0F);
                                // Health is player.func_110138_aP() times the type's HP factor,
                                // and attack is the magic weapon attack times the type's attack
                                // factor, truncated.
                                float hp = player.func_110138_aP() * SummonerType.values()[types[s]].getHP();
                                int attacktemp = (int) (EventSpell.getattack(WeaponType.Magic, root.carrer, 0F, player)
                                        * SummonerType.values()[types[s]].getAttack());
                                // The level-2 passive multiplies attack by 1.4 and health by 3.5.
                                // Example: 1000 health becomes 3500.
                                if (EventSpell.getPassiveSpillLV2(root) > 0) {
                                    attacktemp = (int) (attacktemp * 1.4f);
                                    hp = hp * 3.5f;
                                }
                                // Lifetime comes from slot 0 in seconds and is passed to onSummon
                                // as time × 20.
                                int time = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
                                int id = ItemToolSickle.getSID(SummonerType.values()[types[s]], stype);
                                // specialID is the id modulo 3, e.g. id 4 gives 1. Without a match
                                // it is −1.
                                if (id != -1) {
                                    entity.specialID = id % 3;
                                } else
                                    entity.specialID = -1;
                                // The +50% health compares the raw id with 2, not specialID, so id
                                // 5 (specialID 2) gets no bonus.
                                if (id == 2)
                                    hp *= 1.5F;// 召唤兽+50%血量
                                // The summon's level is the career level plus the slot-0 spell
                                // level.
                                entity.onSummon(root.carrer.getLv() + root.carrer.getSpellLV_1()[0], attacktemp, hp,
                                        SummonerType.values()[types[s]], player, 0, time * 20, root);
                                entity.Penetration = root.carrer.getPenetrate();
                                if (!player.field_70170_p.field_72995_K)
                                    player.field_70170_p.func_72838_d(entity);
                            }
                            MMM.spawnRuneFX(player, ManaElements.Magic, 100, 2F, true);
                            player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell6", 1, 1);
                            skckle.onSummon(player.func_71045_bC(), player, root, 0, 0);
                            root.carrer.send2();
                            // Returning here skips the failure message; any failed check above
                            // reaches it.
                            return;
                        }
                    }
                }
                MMM.addMessage(player, "MMM.info.summon.cant");
            }
        }
    }

    /**
     * 牧师-魔法书
     * 
     * @param player
     */
    public static void magicbookSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Priest book has a single spell on slot 1 with no func_70093_af() branch.
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolMagicBook) {
            if (root.carrer.getSpellCD_LV1()[1] <= 0) {
                // 为范围内玩家添加战意效果
                Spell spell = SpellData.getData(CareerCore.Priest, SpellID.A0_FightingSpirit);
                if (MMM.removePlayerMana(root, spell.needMagic)) {
                    root.carrer.getSpellCD_LV1()[1] = spell.CD;
                    int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
                    List<EntityPlayer> list = MMM.findPlayers(player.field_70170_p, player.field_70165_t,
                            player.field_70163_u, player.field_70161_v, spell.range);
                    for (int s = 0; s < list.size(); s++) {
                        // Every player found in spell.range gets potionOfwar at level 0 for the
                        // level-scaled time.
                        PotionEffectM3.addPotion(list.get(s), PotionM3.potionOfwar, time, 0);
                    }
                    player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell6", 1F, 1F);
                    MMM.spawnRuneFX(player, spell.elements, 100, 1.5F, false);
                    root.carrer.send2();

                }
            }

        }
    }

    /**
     * 骑士-锤子
     * 
     * @param root
     * @param player
     */
    public static boolean hammerSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Knight hammer BattleCry taunts and damages nearby hostiles and gives the caster
        // potionTrenches. Every path returns false.
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolHammer) {
            if (root.carrer.getSpellCD_LV1()[0] <= 0) {
                Spell spell = SpellData.getData(CareerCore.Knight, SpellID.A0_BattleCry);
                if (MMM.removePlayerMana(root, spell.needMagic)) {
                    // Duration and damage are computed before the cooldown is set, using the same
                    // slot-0 level.
                    int time = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
                    int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player)
                            * (spell.attack + EventSpell.getSpellLV1ToFloat(root.carrer, 0, spell.per_level_attack, 0)));
                    // 计算技能回调
                    root.carrer.getSpellCD_LV1()[0] = spell.CD;

                    player.func_71038_i();
                    player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(spell.elements), 1F, 1F);
                    // The caster's own potionTrenches lasts the same level-scaled time as the
                    // cast.
                    PotionEffectM3.addPotion(player, PotionM3.potionTrenches, time, 0);
                    // 添加伤害
                    List<EntityLivingBase> list = MMM.findLivingBase(player, spell.aoe_range);
                    for (int s = 0; s < list.size(); s++) {
                        EntityLivingBase target = list.get(s);
                        // DynamicHatred targets are taunted for ridicule_time × 20 and damaged
                        // with no further check. Other EntityMob targets go through the branch
                        // below.
                        if (target instanceof DynamicHatred) {
                            DynamicHatred mob = (DynamicHatred) list.get(s);

                            mob.onRidicule(player, spell.ridicule_time * 20);
                            target.func_70097_a(AttackType.getDamage(player, spell.elements, spell.spelltype,
                                    spell.weapon, true, true), attack);
                        } else if (target instanceof EntityMob) {
                            EntityMob mob = (EntityMob) list.get(s);
                            // A plain EntityMob is only targeted and damaged when
                            // func_70685_l(player) is true; otherwise it is skipped.
                            if (mob.func_70685_l(player)) {

                                mob.func_70624_b(player);
                                mob.func_70097_a(AttackType.getDamage(player, spell.elements, spell.spelltype,
                                        spell.weapon, true, true), attack);
                            }
                        }
                    }
                    player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell6", 1F, 1F);

                    // The rune effect always uses the Light element, independent of
                    // spell.elements.
                    MMM.spawnRuneFX(player, ManaElements.Light, 100, 1.5F, true);
                }

            }

        }
        return false;
    }

    /**
     * 刺客-匕首
     * 
     * @param root
     * @param player
     */
    public static void daggerSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Assassin dagger PoisonDagger throws three poisoned daggers on slot 1.
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolDaggerBase) {
            if (root.carrer.getSpellCD_LV1()[1] <= 0) {
                Spell spell = SpellData.getData(CareerCore.Assassin, SpellID.A0_PoisonDagger);
                if (MMM.removePlayerMana(root, spell.needMagic)) {
                    // 计算技能回调
                    root.carrer.getSpellCD_LV1()[1] = spell.CD;

                    int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player)
                            * (spell.attack + EventSpell.getSpellLV1ToFloat(root.carrer, 1, spell.per_level_attack, 0)));
                    // careerUseLV2_5 equal to 1 raises the hit by 20%. Example: 100 becomes 120.
                    if (root.carrer.careerUseLV2_5 == 1)
                        attack = (int) (attack * 1.2F);
                    // Damage over time is the final hit times dotDamage, truncated. Example: 120 ×
                    // 0.3 gives 36.
                    int attackDot = (int) (attack * spell.dotDamage);
                    int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
                    // The three daggers differ only in the last constructor argument, 0, 8 and −8.
                    Entity3DThrowable dagger1 = new Entity3DThrowable(player.field_70170_p, player, attack,
                            spell.elements, 30, 120, 0);
                    Entity3DThrowable dagger2 = new Entity3DThrowable(player.field_70170_p, player, attack,
                            spell.elements, 30, 120, 8);
                    Entity3DThrowable dagger3 = new Entity3DThrowable(player.field_70170_p, player, attack,
                            spell.elements, 30, 120, -8);

                    dagger1.elements = spell.elements;
                    dagger1.spelltype = spell.spelltype;
                    dagger1.weapon = spell.weapon;
                    // Each dagger carries the DoT duration in data1, the per-tick amount in data2
                    // and the effect time in data3.
                    dagger1.data1 = spell.dotTime;// 伤害时间
                    dagger1.data2 = attackDot;// 伤害量
                    dagger1.data3 = time;// 效果时间

                    dagger2.elements = spell.elements;
                    dagger2.spelltype = spell.spelltype;
                    dagger2.weapon = spell.weapon;
                    dagger2.data1 = spell.dotTime;// 伤害时间
                    dagger2.data2 = attackDot;// 伤害量
                    dagger2.data3 = time;// 效果时间

                    dagger3.elements = spell.elements;
                    dagger3.spelltype = spell.spelltype;
                    dagger3.weapon = spell.weapon;
                    dagger3.data1 = spell.dotTime;// 伤害时间
                    dagger3.data2 = attackDot;// 伤害量
                    dagger3.data3 = time;// 效果时间
                    // 生成匕首
                    if (!player.field_70170_p.field_72995_K) {
                        player.field_70170_p.func_72838_d(dagger1);
                        player.field_70170_p.func_72838_d(dagger2);
                        player.field_70170_p.func_72838_d(dagger3);
                    }
                    // The pitch is 1 plus a random 0–0.5. The sound goes out through
                    // playSoundFromServer.
                    MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":dagger", player.field_70165_t,
                            player.field_70163_u, player.field_70161_v, 1D,
                            1D + player.field_70170_p.field_73012_v.nextFloat() * 0.5, 2D);
                    // 刺客事件效果
                    EventSpell.skillEffectAssassin(root.carrer, CareerCore.Assassin, player,
                            EventSpell.AssassinSkill.dagger);
                    root.carrer.send2();
                }

            }
        }
    }

    /**
     * 魔导师-法杖
     * 
     * @param player
     * @param root
     */
    public static void wandSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Wizard wand: the func_70093_af() branch is MagicAbsorption (slot 1), the other is
        // FrostCurse (slot 0).
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolWandMagic) {

            if (player.func_70093_af()) {
                if (root.carrer.getSpellCD_LV1()[1] <= 0) {
                    Spell spell = SpellData.getData(CareerCore.Wizard, SpellID.A0_MagicAbsorption);
                    if (MMM.removePlayerMana(root, spell.needMagic)) {
                        // 计算技能回调
                        root.carrer.getSpellCD_LV1()[1] = spell.CD;
                        root.carrer.send2();
                        MMM.spawnRuneFX(player, spell.elements, 100, 1, false);
                        // 添加效果
                        PotionEffectM3.addPotion(player, PotionM3.potionPowerShield,
                                spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time(), 0);
                        // The pitch is 1 plus (random − random) × 0.2, so it falls between 0.8 and
                        // 1.2.
                        player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(spell.elements),
                                1.0F, (player.field_70170_p.field_73012_v.nextFloat()
                                        - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
                        // 为范围内可见的玩家回满魔法值
                        List<EntityPlayer> list = MMM.findPlayers(player.field_70170_p, player.field_70165_t,
                                player.field_70163_u, player.field_70161_v, spell.range);
                        for (int s = 0, size = list.size(); s < size; s++) {
                            EntityPlayer temp = list.get(s);
                            // Only players for which func_70685_l(player) is true and whose NBT
                            // exists have mana set to maximum; this sets, it does not add.
                            if (temp.func_70685_l(player)) {
                                ManaMetalModRoot temproot = MMM.getEntityNBT(temp);
                                if (temproot != null)
                                    temproot.mana.setPower(temproot.mana.getMagicMax());
                            }
                        }
                    }
                }
            } else {
                // FrostCurse needs player.field_70122_E to be true; otherwise it returns before
                // any cost or cooldown.
                if (!player.field_70122_E)
                    return;
                if (root.carrer.getSpellCD_LV1()[0] > 0)
                    return;
                // 计算技能回调
                Spell spell = SpellData.getData(CareerCore.Wizard, SpellID.A0_FrostCurse);
                if (MMM.removePlayerMana(root, spell.needMagic)) {
                    root.carrer.getSpellCD_LV1()[0] = spell.CD;
                    // Damage stays a float here, unlike the int casts in the other skills, and is
                    // passed to the rune as is.
                    float attack = EventSpell.getattack(spell.weapon, root.carrer, 0F, player) * (spell.attack
                            + EventSpell.getSpellLV1ToFloat(root, 0, spell.per_level_attack, 0));
                    // 生成符文
                    EntityMagicObject rune = new EntityMagicObject(player.field_70170_p, spell.time * 20, 45, attack,
                            player);
                    rune.weapon = spell.weapon;
                    rune.elements = spell.elements;
                    rune.spelltype = spell.spelltype;
                    rune.data1 = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
                    rune.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
                    player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Ice), 1.0F,
                            (player.field_70170_p.field_73012_v.nextFloat()
                                    - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
                    if (!player.field_70170_p.field_72995_K)
                        player.field_70170_p.func_72838_d(rune);
                    root.carrer.send2();

                }
            }
        }
    }

    /**
     * 剑士-剑
     * 
     * @param root
     * @param player
     */
    public static void swordSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // Swordsman SwordWave on slot 0; mana is taken before deciding whether the wave is
        // powered.
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolSwordBase) {
            if (root.carrer.getSpellCD_LV1()[0] > 0)
                return;
            Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A0_SwordWave);
            if (MMM.removePlayerMana(root, spell.needMagic)) {
                // A powered wave needs potionAngerDriven and at least 2 in career_resource[0], and
                // consumes those 2.
                if (PotionEffectM3.isPotion(root, PotionM3.pointAngerDriven)
                        && root.carrer.career_resource[0] >= 2) {
                    EventSpell.removeAnger(player, 2, root);
                    root.carrer.getSpellCD_LV1()[0] = spell.CD;
                    // 计算攻击力
                    int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player)
                            * (spell.attack + EventSpell.getSpellLV1ToFloat(root, 0, spell.per_level_attack, 0)
                                    + 0.25F));
                    EntitySwordMissile swordmissile = new EntitySwordMissile(player.field_70170_p, player, attack,
                            spell.elements);
                    // isPowered is set only on this branch; the unpowered missile keeps its
                    // default.
                    swordmissile.isPowered = true;
                    player.field_70170_p.func_72838_d(swordmissile);
                    player.func_71038_i();
                    player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":sword1", 1, 1);
                    root.carrer.send2();
                } else {
                    // Unpowered path: same cooldown and formula without the 0.25 bonus, and no
                    // anger is spent.
                    root.carrer.getSpellCD_LV1()[0] = spell.CD;
                    // 计算攻击力
                    int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player)
                            * (spell.attack + EventSpell.getSpellLV1ToFloat(root, 0, spell.per_level_attack, 0)));
                    EntitySwordMissile swordmissile = new EntitySwordMissile(player.field_70170_p, player, attack,
                            spell.elements);
                    player.field_70170_p.func_72838_d(swordmissile);
                    player.func_71038_i();
                    player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":sword1", 1, 1);
                    root.carrer.send2();
                }

            }
        }
    }

    /**
     * 游侠-弓
     * 
     * @param root
     * @param player
     */
    public static void bowSkill(EntityPlayerMP player, ManaMetalModRoot root) {
        // The field_70122_E check comes before the weapon test, so it returns early for any held
        // item.
        if (!player.field_70122_E)
            return;
        if (player.func_71045_bC().func_77973_b() instanceof ItemToolBowNew) {
            if (root.carrer.getSpellCD_LV1()[0] > 0)
                return;
            // ParalyzingTrap uses slot 0.
            Spell spell = SpellData.getData(CareerCore.Ranger, SpellID.A0_ParalyzingTrap);
            if (MMM.removePlayerMana(root, spell.needMagic)) {

                root.carrer.getSpellCD_LV1()[0] = spell.CD;
                int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player)
                        * (spell.attack + EventSpell.getSpellLV1ToFloat(root, 0, spell.per_level_attack, 0)));

                // The trap is placed at the player's position and gets its attack both through the
                // constructor and the field.
                EntityTrap trap = new EntityTrap(player.field_70170_p, player, attack);
                trap.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
                trap.attack = attack;
                trap.attackspeed = spell.speed;
                // A fixed maxtime of 400, while effect carries the level-scaled duration and range
                // comes from aoe_range.
                trap.maxtime = 400;
                trap.effect = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
                trap.weapon = spell.weapon;
                trap.elements = spell.elements;
                trap.spelltype = spell.spelltype;
                trap.range = spell.aoe_range;
                player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F,
                        (player.field_70170_p.field_73012_v.nextFloat()
                                - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
                if (!player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72838_d(trap);
                root.carrer.send2();

            }
        }
    }
}
