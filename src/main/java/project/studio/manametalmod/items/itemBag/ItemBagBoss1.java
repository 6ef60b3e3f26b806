/*
 * Boss reward bag listing seven possible stacks and one integer weight for each, in the same
 * order; its exit hook is empty.
 */
package project.studio.manametalmod.items.itemBag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

public class ItemBagBoss1 extends ItemBasicBagWeight {

    public ItemBagBoss1() {
        super(3, "ItemBagBoss1");
    }

    int ItemGet;

    @Override
    public void getExitEffects(ItemStack item, World world, EntityPlayer player) {
    }

    @Override
    public List getBagItem() {

        // Each ItemStack here is (item, stack size, damage value); entries without a third
        // argument use damage 0.
        List list = new ArrayList();
        {
            list.add(new ItemStack(Items.field_151156_bN, 1));
            list.add(new ItemStack(ManaMetalMod.SageofTheStone, 1));
            list.add(new ItemStack(Items.field_151045_i, 1));
            list.add(new ItemStack(ItemCraft10.ItemRandomReel, 1));
            list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon1s, 1));

        }
        {
            list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, 325));
            list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 14));
        }
        return list;
    }

    @Override
    public List<Integer> getItemProbability() {
        // Index i here lines up with index i in getBagItem, so both lists must stay seven long and
        // in step. They total 6867, and the medal and cloak entries at 3 are 700 times lighter
        // than the 2100 entries.
        List<Integer> list = new ArrayList<Integer>();
        list.add(2100);
        list.add(1328);
        list.add(2100);
        list.add(1000);

        list.add(333);
        list.add(3);
        list.add(3);
        return list;
    }

    @Override
    public boolean hasEffect(ItemStack item, int pass) {
        return true;
    }
}
