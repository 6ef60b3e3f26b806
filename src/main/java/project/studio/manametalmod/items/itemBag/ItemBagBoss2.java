/*
 * Boss reward bag with eight stacks, each weighted by the number at the same index in
 * getItemProbability; the exit hook is empty.
 */
package project.studio.manametalmod.items.itemBag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;

public class ItemBagBoss2 extends ItemBasicBagWeight {

    public ItemBagBoss2() {
        super(3, "ItemBagBoss2");
    }

    int ItemGet;

    @Override
    public void getExitEffects(ItemStack item, World world, EntityPlayer player) {
    }

    @Override
    public List getBagItem() {

        List list = new ArrayList();
        {
            list.add(new ItemStack(Items.field_151156_bN, 2));
            list.add(new ItemStack(Items.field_151045_i, 3));
            list.add(new ItemStack(ItemCraft10.ItemRandomReel, 2));
            list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, 326));
            list.add(new ItemStack(ItemCraft10.ItemWings, 1, 2));

            list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon1s, 1));

            // Three HP potions at damage 1 and three mana potions at damage 0.
            list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3, 1));
            list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 3, 0));

        }
        return list;
    }

    @Override
    public List<Integer> getItemProbability() {
        // Eight weights totalling 6136. The first entry gets 1536, the next two get 864, the medal
        // and wings get 3 each, the weapon bag gets 576 and each potion gets 1145.
        List<Integer> list = new ArrayList<Integer>();
        list.add(1536);
        list.add(864);
        list.add(864);
        list.add(3);
        list.add(3);
        list.add(576);

        list.add(1145);
        list.add(1145);
        return list;
    }

    @Override
    public boolean hasEffect(ItemStack item, int pass) {
        return true;
    }
}
