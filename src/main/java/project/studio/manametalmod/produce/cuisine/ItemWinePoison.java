/*
 * A drinkable poison wine keeps its stat bonuses in NBT under the WinePoison prefix, read through
 * AttackEffect. The tooltip lists each positive bonus. Right-click starts a 32-tick use, and the
 * game calls the finish handler when it runs out. Finishing the drink removes the held item, feeds
 * the player and returns an empty glass bottle. It then merges the bonuses into the player's
 * stored poison effect and calls sendtoplayer.
 */
package project.studio.manametalmod.produce.cuisine;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class ItemWinePoison extends ItemBase {

    public ItemWinePoison() {
        super("ItemWinePoison");
        func_77637_a(ManaMetalMod.tab_Cuisine);
        func_77627_a(true);
        func_77625_d(1);
    }

    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
        // Without NBT no bonus lines are added.
        if (item.func_77942_o()) {
            AttackEffect attackeffect = new AttackEffect();
            attackeffect.readFromNBT(item.func_77978_p(), "WinePoison");
            // Each stat gets a line only when it is above zero, so zero and negative values are
            // hidden.
            if (attackeffect.attack_base_physical > 0)
                list.add(HotPot.getEffectText(
                        new IMagicEffect(MagicItemType.physicalAttack, attackeffect.attack_base_physical)));
            if (attackeffect.attack_base_magic > 0)
                list.add(HotPot.getEffectText(
                        new IMagicEffect(MagicItemType.magicAttack, attackeffect.attack_base_magic)));
            if (attackeffect.penetration_base > 0)
                list.add(HotPot.getEffectText(
                        new IMagicEffect(MagicItemType.penetrate, attackeffect.penetration_base)));
            if (attackeffect.crit > 0)
                list.add(HotPot.getEffectText(new IMagicEffect(MagicItemType.crit, attackeffect.crit)));
            // The defense field is shown under the magicDefense type.
            if (attackeffect.defense > 0)
                list.add(HotPot.getEffectText(
                        new IMagicEffect(MagicItemType.magicDefense, attackeffect.defense)));
            if (attackeffect.avoid > 0)
                list.add(HotPot.getEffectText(new IMagicEffect(MagicItemType.avoid, attackeffect.avoid)));
            if (attackeffect.final_attack > 0)
                list.add(HotPot.getEffectText(new IMagicEffect(MagicItemType.FinalAttack,attackeffect.final_attack)));
            if(attackeffect.attack>0)
            	list.add(HotPot.getEffectText(new IMagicEffect(MagicItemType.attackMultiplier,attackeffect.attack)));
            if(attackeffect.critDamage>0)
            	list.add(HotPot.getEffectText(new IMagicEffect(MagicItemType.critDamage,attackeffect.critDamage)));
        }
    }

    public int func_77626_a(ItemStack stack) {
        // Use duration in ticks; right-click passes it on, so drinking lasts this long.
        return 32;
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // Starting the use here is what makes the finish handler run later.
        player.func_71008_a(item,this.func_77626_a(item));
        return item;
    }
    
    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.drink;
    }

    @Override
    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
        // Removes the held item through MMM before anything else. The stack returned below is the
        // same one passed in.
        MMM.removePlayerCurrentItem(player);
        // Adds 6 hunger and 1.0 saturation directly, not through an item heal lookup.
        player.func_71024_bL().func_75122_a(6, 1.0F);
        world.func_72956_a(player, "random.burp", 0.5F,
                world.field_73012_v.nextFloat() * 0.1F + 0.9F);
        MMM.addItemToPlayer(Items.field_151069_bo, player);
        // If there is no player data, the drink still feeds the player and returns a bottle but
        // grants no bonus.
        ManaMetalModRoot root = MMM.getEntityNBT(player);
        if (root != null) {
            if (item.func_77942_o()) {
                AttackEffect attackeffect = new AttackEffect();
                // Reads the same WinePoison-prefixed fields the tooltip shows.
                attackeffect.readFromNBT(item.func_77978_p(), "WinePoison");
                // Combines the drink's bonuses into the player's existing poison effect, then
                // sends the updated carrer data.
                AttackEffect.apply(root.carrer.effect_poison, attackeffect);
                root.carrer.sendtoplayer();
            }
        }
        return item;
    }
}
