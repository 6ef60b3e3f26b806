/*
 * Boss reward bag with sixteen stacks, each weighted by the number at the matching index of
 * getItemProbability; its exit hook is empty.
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
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;

public class ItemBagBoss11 extends ItemBasicBagWeight {

    public ItemBagBoss11() {
        super(3, "ItemBagBoss11");
    }

    int ItemGet;

    @Override
    public void getExitEffects(ItemStack item, World world, EntityPlayer player) {
    }

    @Override
    public List getBagItem() {

        List list = new ArrayList();
        {
            list.add(new ItemStack(Items.field_151156_bN, 18));
            list.add(new ItemStack(ManaMetalMod.SageofTheStone, 6));
            list.add(new ItemStack(Items.field_151045_i, 64));
            list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));

            // ExpCrystal5 and WhiteGoldHammer are entries 4 and 5, so they take the fifth weight
            // (856) and the sixth (570).
            list.add(new ItemStack(ItemCraft8.ExpCrystal5, 16));
            list.add(new ItemStack(ItemCraft2.WhiteGoldHammer, 1));

            list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 3));
            list.add(new ItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1, 0));
            list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, 346));
            list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, 344));
            list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 22));
            list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 23));
            list.add(new ItemStack(ItemCraft10.ItemWings, 1, 10));
            // Six DarkScrap, the only entry weighted 571.
            list.add(new ItemStack(ItemCraft10.DarkScrap, 6));

            // Damage values again: three ItemNewHPwaterE at damage 7, then nine ItemNewManaWaterE
            // at damage 2.
            list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3, 7));
            list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 9, 2));
        }
        return list;
    }

    @Override
    public List<Integer> getItemProbability() {
        // Sixteen weights totalling 8288. Entries 0 to 4 and the two potions get 856, the hammer,
        // weapon bag and jade get 570, the two medals, two cloaks and wings get 3, and DarkScrap
        // gets 571. Inserting a stack into getBagItem without a weight at the same index shifts
        // every later weight onto the wrong item.
        List<Integer> list = new ArrayList<Integer>();
        list.add(856);
        list.add(856);
        list.add(856);
        list.add(856);
        list.add(856);
        list.add(570);

        list.add(570);
        list.add(570);

        list.add(3);
        list.add(3);
        list.add(3);
        list.add(3);
        list.add(3);
        list.add(571);
        list.add(856);
        list.add(856);
        return list;
    }

    @Override
    public boolean hasEffect(ItemStack item, int pass) {
        return true;
    }
}
