/*
 * Defines a boss reward bag whose eleven candidate stacks and eleven numbers are paired by list
 * position for the ItemBasicBagWeight parent. Unlike the lower boss bags, it repeats some items at
 * different counts as separate entries. getExitEffects is emptied, and hasEffect gives the item a
 * permanent glint.
 */
package project.studio.manametalmod.items.itemBag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;

public class ItemBagBoss6 extends ItemBasicBagWeight
  {
  
  int ItemGet = 0;
  
   public ItemBagBoss6()
  {
    super(3,"ItemBagBoss6");
    
  };
  
  @Override
  public void getExitEffects(ItemStack itemStack, World world, EntityPlayer player)
  {
    
  }
  
  /**
   * Items.field_151156_bN appears twice (3 and 6), and Blocks.field_150380_bt appears twice (1 and
   * 2). Each copy is its own entry with its own number in getItemProbability.
   */
  public List getBagItem()
  {
    List list=new ArrayList();
    list.add(new ItemStack(Items.field_151156_bN, 3));
    list.add(new ItemStack(ManaMetalMod.SageofTheStone, 6));
    list.add(new ItemStack(Items.field_151156_bN, 6));
    list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 1));
    list.add(new ItemStack(Blocks.field_150380_bt, 1));
    list.add(new ItemStack(Blocks.field_150380_bt, 2));
    list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1,330));
    list.add(new ItemStack(ItemCraft10.ItemCloaks, 1,16));
    list.add(new ItemStack(ItemCraft10.ItemWings, 1,5));
    list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3,4));
    list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 6,1));
    return list;
  }
  
  
  /**
   * Holds eleven numbers totalling 7957. The three 6s pair with medal 330, cloak 16 and wings 5,
   * and the two 1400s pair with the HP and mana potion stacks at indexes 9 and 10.
   */
  public List<Integer> getItemProbability()
  {
    List<Integer> list=new ArrayList<Integer>();
    list.add(1228);
    list.add(1082);
    list.add(1082);
    list.add(610);
    list.add(646);
    list.add(491);
    list.add(6);
    list.add(6);
    list.add(6);
    list.add(1400);
    list.add(1400);
    
    return list;
  }
  
    /**
     * Returns true for every stack and render pass, so the glint never depends on the stack's
     * data.
     */
    public boolean hasEffect(ItemStack itemStack, int pass)
    {
        return true;
    }
  }
