/*
 * A medicine item whose item damage value selects one of many cures. A player can use it in two
 * ways. Right-clicking starts a 32-tick eating animation, and when that finishes onEaten applies
 * use() to the player and consumes the item. Interacting with another player applies use() to that
 * target on the server, consumes the user's item and plays a drink sound. use() reads the target's
 * ManaMetalModRoot data, then removes mod damage types, mod potion effects and vanilla potion
 * effects depending on the damage value.
 */
package project.studio.manametalmod.produce;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemMedical extends ItemBaseSub {

    public ItemMedical() {
        // The third argument places every variant in the medical creative tab.
        super(27, "ItemMedical", ManaMetalMod.tab_Medical);
        // Caps stacks at 8, so a stack holds at most 8 doses.
        func_77625_d(8);
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer Player, List list, boolean advanced) {
        // The lore key is built from the damage value, so damage 7 reads "ItemMedical.lore.7";
        // each variant needs its own translation entry.
        list.add(MMM.getTranslateText("ItemMedical.lore." + item.func_77960_j()));
    }

    @Override
    public int func_77626_a(ItemStack item) {
        // The use duration is 32 ticks, which onItemRightClick passes on so onEaten fires only
        // after the full animation.
        return 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack item) {
        // The eat action gives the eating animation while the item is in use.
        return EnumAction.eat;
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // Only begins the use here; the cure is applied later by onEaten, so releasing early gives
        // no effect.
        player.func_71008_a(item, func_77626_a(item));
        return item;
    }

    /** 使用物品 */
    @Override
    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer useplayer) {
        // use() runs before the item is removed, so the damage value it switches on is still
        // readable.
        use(item, world, useplayer);
        MMM.removePlayerCurrentItem(useplayer);
        return item;
    }

    @Override
    public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity) {
        // Acts only on the server and only on player targets; on the client, or against a mob, it
        // returns false and consumes nothing.
        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
            EntityPlayer target = (EntityPlayer) entity;
            use(itemstack, entity.field_70170_p, target);
            // The item comes from the user's hand, not the target's, while the cure goes to the
            // target.
            MMM.removePlayerCurrentItem(player);
            // The pitch is 1.0 plus a random 0 to 0.2, so it varies between 1.0 and 1.2.
            player.field_70170_p.func_72956_a(
                    player,
                    "random.drink",
                    0.5F,
                    player.field_70170_p.field_73012_v.nextFloat() * 0.2F + 1.0F);
            return true;
        }
        return false;
    }

    /**
     * 使用药品
     */
    public ItemStack use(ItemStack item, World world, EntityPlayer target) {
        ManaMetalModRoot root = MMM.getEntityNBT(target);
        // Without mod data nothing is cured, yet both callers still remove the item afterwards.
        if (root == null) return item;
        // Each case pairs a mod damage type or mod potion with its matching vanilla effect; for
        // example, case 0 clears poison in all three systems.
        switch (item.func_77960_j()) {
            case 0: {
                root.carrer.removeDamageType(DamageType.Foodpoisoning);
                root.carrer.removeDamageType(DamageType.ChronicToxicity);
                PotionEffectM3.removePotion(root, PotionM3.potionPoison);
                target.func_82170_o(Potion.field_76436_u.field_76415_H);
                break;
            }
            case 1: {
                root.carrer.removeDamageType(DamageType.Magic1);
                root.carrer.removeDamageType(DamageType.Magic2);
                // Removes wither, and the next line removes weakness.
                target.func_82170_o(Potion.field_82731_v.field_76415_H);
                target.func_82170_o(Potion.field_76437_t.field_76415_H);
                break;
            }
            case 2: {
                // Removes vanilla blindness.
                target.func_82170_o(Potion.field_76440_q.field_76415_H);
                break;
            }
            case 3: {
                // 食物中毒
                root.carrer.removeDamageType(DamageType.Foodpoisoning);
                // 饥饿
                target.func_82170_o(Potion.field_76438_s.field_76415_H);
                break;
            }
            case 4: {
                root.carrer.removeDamageType(DamageType.Burns);
                break;
            }
            case 5: {
                root.carrer.removeDamageType(DamageType.Frostbite);
                break;
            }
            case 6: {
                root.carrer.removeDamageType(DamageType.Laceration);
                root.carrer.removeDamageType(DamageType.Deeplaceration);
                break;
            }
            case 7: {
                root.carrer.removeDamageType(DamageType.Internalbleeding);
                root.carrer.removeDamageType(DamageType.Intracranialhemorrhage);
                PotionEffectM3.removePotion(root, PotionM3.potiotBlood);
                break;
            }
            case 8: {
                root.carrer.removeDamageType(DamageType.Concussion);
                PotionEffectM3.removePotion(root, PotionM3.potionGosh);
                break;
            }
            case 9: {
                root.carrer.removeDamageType(DamageType.Fracture);
                break;
            }
            case 10: {
                root.carrer.removeDamageType(DamageType.Fracture);
                root.carrer.removeDamageType(DamageType.Bonecrush);
                root.carrer.removeDamageType(DamageType.Bonebreak);
                break;
            }
            case 11: {
                root.carrer.removeDamageType(DamageType.Cold);
                // 冰寒
                break;
            }
            case 12: {
                root.carrer.removeDamageType(DamageType.Hot);
                // 发烧
                break;
            }
            // Damages 13 and 26 both do a full cleanse: every damage type, every mod potion and
            // every vanilla effect, with no healing.
            case 13:
            case 26: // 完全恢复
                root.carrer.removeAllDamageType();
                PotionEffectM3.clear(root);
                target.func_70674_bp();
                break;
            case 14: {
                // 脱水, 营养不良
                root.carrer.removeDamageType(DamageType.Dehydration);
                root.carrer.removeDamageType(DamageType.Malnutrition);
                break;
            }
            case 15: {
                // 石化
                PotionEffectM3.removePotion(root, PotionM3.potionStone);
                break;
            }
            case 16: {
                // 冻结
                PotionEffectM3.removePotion(root, PotionM3.potionFreeze);
                break;
            }
            case 17: {
                // 麻痹
                PotionEffectM3.removePotion(root, PotionM3.potionThunder);
                break;
            }
            case 18: {
                // 抽筋
                PotionEffectM3.removePotion(root, PotionM3.potionFireTwitch);
                break;
            }
            case 19: {
                // 四肢麻痹
                PotionEffectM3.removePotion(root, PotionM3.potionFireDisabled);
                break;
            }
            case 20: {
                // 麻痹
                PotionEffectM3.removePotion(root, PotionM3.potionParalysis);
                break;
            }
            case 21: {
                // 魅惑
                PotionEffectM3.removePotion(root, PotionM3.potionCcharm);
                break;
            }
            case 22: {
                // 魔禁
                PotionEffectM3.removePotion(root, PotionM3.potionSilence);
                break;
            }
            // Cases 23 to 25 share the full cleanse and add a heal, a mana refill to maximum and
            // invincibility. They differ only in heal amount (0.3 against 1) and invincibility
            // duration (5, 10, 20).
            case 23: {
                root.carrer.removeAllDamageType();
                PotionEffectM3.clear(root);
                target.func_70674_bp();
                MMM.healPlayer(target, 0.3f);
                // Adds the maximum mana as power, so the refill always reaches the maximum.
                root.mana.addPower(root.mana.getMagicMax());
                PotionEffectM3.addPotion(root, PotionM3.potionInvincible, 5, 0);
                break;
            }
            case 24: {
                root.carrer.removeAllDamageType();
                PotionEffectM3.clear(root);
                target.func_70674_bp();
                MMM.healPlayer(target, 1f);
                root.mana.addPower(root.mana.getMagicMax());
                PotionEffectM3.addPotion(root, PotionM3.potionInvincible, 10, 0);
                break;
            }
            case 25: {
                root.carrer.removeAllDamageType();
                PotionEffectM3.clear(root);
                target.func_70674_bp();
                MMM.healPlayer(target, 1f);
                root.mana.addPower(root.mana.getMagicMax());
                PotionEffectM3.addPotion(root, PotionM3.potionInvincible, 20, 0);
                break;
            }
            // Damage values outside 0 to 26 do nothing, but the item is still consumed by the
            // callers.
            default:
                break;
        }
        return item;
    }
}
