/*
 * Defines a boss reward bag with eleven candidate stacks and eleven matching numbers, paired by
 * position for the ItemBasicBagWeight parent. Compared with the lower bags, it adds DarkScrap and
 * a GemCraftCore jade and uses larger counts. getExitEffects does nothing, and hasEffect always
 * returns true for the glint.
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

public class ItemBagBoss9 extends ItemBasicBagWeight
  {
  
  int ItemGet = 0;
  
   public ItemBagBoss9()
  {
    super(3,"ItemBagBoss9");
    
  };
  
  @Override
  public void getExitEffects(ItemStack itemStack, World world, EntityPlayer player)
  {
    
  }
  
  /**
   * ItemBagLegendaryWeapon3s comes here as a stack of 3. ItemMagicJadeUnknowns is created at
   * damage value 0, and the potions use damage 6 for HP and 2 for mana.
   */
  public List getBagItem()
  {
    List list=new ArrayList();
    list.add(new ItemStack(Items.field_151156_bN, 10));
    list.add(new ItemStack(ManaMetalMod.SageofTheStone, 4));
    list.add(new ItemStack(Items.field_151045_i, 60));
    list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));
    list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1,337));
    list.add(new ItemStack(ItemCraft10.ItemCloaks, 1,21));
    list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 3));
    list.add(new ItemStack(ItemCraft10.DarkScrap, 1));
    list.add(new ItemStack(GemCraftCore.ItemMagicJadeUnknowns, 1,0));
    list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3,6));
    list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 3,2));
    return list;
  }
  
  
  /**
   * Holds eleven numbers totalling 8236. The largest, 1470 at index 6, pairs with the
   * three-weapon-bag stack. The 3s at indexes 4 and 5 pair with medal 337 and cloak 21, and 294
   * pairs with the jade.
   */
  public List<Integer> getItemProbability()
  {
    List<Integer> list=new ArrayList<Integer>();
    list.add(882);
    list.add(882);
    list.add(882);
    list.add(882);
    list.add(3);
    list.add(3);
    list.add(1470);
    list.add(882);
    list.add(294);
    list.add(1028);
    list.add(1028);
    return list;
  }
  
    public boolean hasEffect(ItemStack itemStack, int pass)
    {
        return true;
    }
  }
