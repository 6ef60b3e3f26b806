/*
 * Defines a boss reward bag with ten candidate stacks from getBagItem and ten matching numbers
 * from getItemProbability, paired by position for the ItemBasicBagWeight parent. getExitEffects is
 * emptied, so the parent's version of it has no effect for this bag. hasEffect returns true, so
 * the item shows the enchantment glint.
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

public class ItemBagBoss5 extends ItemBasicBagWeight
  {
  
  int ItemGet = 0;
  
   public ItemBagBoss5()
  {
    super(3,"ItemBagBoss5");
    
  };
  
  /**
   * The empty body replaces whatever the inherited method does.
   */
  @Override
  public void getExitEffects(ItemStack itemStack, World world, EntityPlayer player)
  {
    
  }
  
  /**
   * The third ItemStack argument is the damage value that selects a variant, for example medal
   * 329, cloak 17 and wings 1.
   */
  public List getBagItem()
  {
    List list=new ArrayList();
    list.add(new ItemStack(Items.field_151156_bN, 3));
    list.add(new ItemStack(ManaMetalMod.SageofTheStone, 3));
    list.add(new ItemStack(Items.field_151045_i, 5));
    list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));
    list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1,329));
    list.add(new ItemStack(ItemCraft10.ItemCloaks, 1,17));
    list.add(new ItemStack(ItemCraft10.ItemWings, 1,1));
    list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 1));
    list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3,3));
    list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 3,1));
    return list;
  }
  
  
  /**
   * Holds ten numbers totalling 7445. The three 3s at indexes 4 to 6 line up with the medal, cloak
   * and wings, and the two 740s line up with the two potion stacks, so both lists must keep the
   * same length and order.
   */
  public List<Integer> getItemProbability()
  {
    List<Integer> list=new ArrayList<Integer>();
    list.add(1575);
    list.add(1380);
    list.add(1175);
    list.add(1175);
    list.add(3);
    list.add(3);
    list.add(3);
    list.add(651);
    list.add(740);
    list.add(740);
    
    
    return list;
  }
 
  
    public boolean hasEffect(ItemStack itemStack, int pass)
    {
        return true;
    }
  }
