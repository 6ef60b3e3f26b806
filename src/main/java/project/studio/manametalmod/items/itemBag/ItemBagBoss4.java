/*
 * Defines a boss reward bag whose possible contents come from two parallel lists. getBagItem
 * builds the candidate stacks, and getItemProbability returns one number per stack in the same
 * order, both for the ItemBasicBagWeight parent. getExitEffects is overridden to do nothing, and
 * hasEffect makes the item glint.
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

public class ItemBagBoss4 extends ItemBasicBagWeight
  {
  
  int ItemGet = 0;
  
   public ItemBagBoss4()
  {
    super(3,"ItemBagBoss4");
    
  };
  
  @Override
  public void getExitEffects(ItemStack itemStack, World world, EntityPlayer player)
  {
    
  }
  
  /**
   * A new list is built on every call. The two ItemNewHPwaterE stacks differ in count and damage
   * value (3 at damage 3, 6 at damage 0), so they are separate entries.
   */
  public List getBagItem()
  {
    List list=new ArrayList();
    list.add(new ItemStack(Items.field_151156_bN, 3));
    list.add(new ItemStack(ManaMetalMod.SageofTheStone, 3));
    list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));
    list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1,328));
    list.add(new ItemStack(ItemCraft10.ItemCloaks, 1,11));
    list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon2s, 1));
    list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3,3));
    list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 6,0));
    return list;
  }
  
  
  /**
   * Holds eight numbers totalling 6564, matched by index to getBagItem. The two 3s pair with the
   * medal (damage 328) and the cloak (damage 11), so adding or removing a stack means editing both
   * lists at the same position.
   */
  public List<Integer> getItemProbability()
  {
    List<Integer> list=new ArrayList<Integer>();
    list.add(1664);
    list.add(1664);
    list.add(886);
    list.add(3);
    list.add(3);
    list.add(550);
    list.add(897);
    list.add(897);
    return list;
  }
  
    public boolean hasEffect(ItemStack itemStack, int pass)
    {
        return true;
    }
  }
