/*
 * Boss reward bag offering thirteen stacks, each with a weight at the same position in
 * getItemProbability. Its exit hook is empty, so it adds nothing of its own beyond the superclass.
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
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;

public class ItemBagBoss10 extends ItemBasicBagWeight {

    public ItemBagBoss10() {
        super(3, "ItemBagBoss10");
    }

    int ItemGet;

    @Override
    public void getExitEffects(ItemStack item, World world, EntityPlayer player) {
    }

    @Override
    public List getBagItem() {

        List list = new ArrayList();
        {
            list.add(new ItemStack(Items.field_151156_bN, 16));
            list.add(new ItemStack(ManaMetalMod.SageofTheStone, 5));
            list.add(new ItemStack(Items.field_151045_i, 64));
            list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));
            // DarkScrap appears twice, as separate entries of 2 and 3, each with its own weight
            // (1330 and 1289).
            list.add(new ItemStack(ItemCraft10.DarkScrap, 2));

            list.add(new ItemStack(ItemCraft10.DarkScrap, 3));
            list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, 342));
            list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 22));
            list.add(new ItemStack(ItemCraft10.ItemCloaks, 1, 23));
            list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 3));
            list.add(new ItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1, 0));

            // The third argument is the damage value, so this is three ItemNewHPwaterE at damage
            // 6, and the next line is six ItemNewManaWaterE at damage 2.
            list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3, 6));
            list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 6, 2));
        }
        return list;
    }

    @Override
    public List<Integer> getItemProbability() {
        // Thirteen weights totalling 8422, one per getBagItem entry in order. The first four are
        // 789 each, the medal and both cloaks 3 each, the legendary weapon bag 1315, the jade 523
        // and the two potions 400 each.
        List<Integer> list = new ArrayList<Integer>();
        list.add(789);
        list.add(789);
        list.add(789);
        list.add(789);
        list.add(1330);
        list.add(1289);

        list.add(3);
        list.add(3);

        list.add(3);
        list.add(1315);
        list.add(523);

        list.add(400);
        list.add(400);
        return list;
    }

    @Override
    public boolean hasEffect(ItemStack item, int pass) {
        return true;
    }
}
