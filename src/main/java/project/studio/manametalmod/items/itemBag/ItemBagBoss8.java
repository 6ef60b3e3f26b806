/*
 * Defines a boss reward bag that, on use, first grants a one-time ItemTimeCore to the player and
 * then defers to the parent's use handling. The flag recording the grant lives in the player's mod
 * NBT, not on the stack, so it holds across every copy of this bag. Contents and numbers come from
 * parallel nine-entry lists. Unlike its siblings, this bag keeps the inherited getExitEffects.
 */
package project.studio.manametalmod.items.itemBag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;

public class ItemBagBoss8 extends ItemBasicBagWeight
  {
  
  int ItemGet = 0;
  
   public ItemBagBoss8()
  {
    super(3,"ItemBagBoss8");
    
  };
  
  @Override
  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
  {
    
    // the time core is handed out only once per player
    ManaMetalModRoot nbt=MMM.getEntityNBT(player);
    // If the player has no mod NBT, the grant is skipped, but the bag still goes on to the parent
    // call below.
    if(nbt!=null&&!nbt.carrer.getTimeCore)
    {
      // The flag is set before the item is spawned, so within this call the grant happens once
      // even if spawning triggers further use.
      nbt.carrer.getTimeCore=true;
      MMM.spawnItemToPlayer(ItemCraft10.ItemTimeCore, player);
    }
    
    // The parent call runs on every use, so the time core comes on top of the normal bag
    // behaviour, and the parent's result is what gets returned.
    return super.func_77659_a(stack, world, player);
  }
  
  public List getBagItem()
  {
    List list=new ArrayList();
    list.add(new ItemStack(Items.field_151156_bN, 6));
    list.add(new ItemStack(ManaMetalMod.SageofTheStone, 3));
    list.add(new ItemStack(Items.field_151045_i, 15));
    list.add(new ItemStack(ItemCraft10.ItemRandomReel, 5));
    list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1,336));
    list.add(new ItemStack(ItemCraft10.ItemCloaks, 1,19));
    list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s, 1));
    list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3,5));
    list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 9,1));
    return list;
  }
  
  
  /**
   * Holds nine numbers totalling 7458, paired by index with getBagItem. The two 3s sit at indexes
   * 4 and 5, matching medal 336 and cloak 19.
   */
  public List<Integer> getItemProbability()
  {
    List<Integer> list=new ArrayList<Integer>();
    list.add(1471);
    list.add(1471);
    list.add(1071);
    list.add(1071);
    list.add(3);
    list.add(3);
    list.add(1070);
    list.add(699);
    list.add(599);
    return list;
  }
  
    public boolean hasEffect(ItemStack stack, int pass)
    {
        return true;
    }
  }
