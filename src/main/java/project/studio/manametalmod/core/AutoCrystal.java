/*
 * Selects and runs the behaviour of an automatic crystal, with one enum constant per mode, and
 * holds the crafting logic used by the craft mode. effect is the per-tick entry point: it switches
 * on the constant, throttles each mode by its own tick interval and hands most modes to
 * AutoCrystalEffect. For craft, effectCraftV2 finds a recipe for tile.target, removes the inputs
 * from the inventory returned by tile.getTarget() through advancedCheck and the clear helpers, and
 * spawns the result at the crystal. The tile's craftReturen list records every removed item so a
 * partial removal can be put back, and craftNeeds, outItem and outSize cache the last successful
 * recipe. canEffect and stickItemFoodRoot are static helpers for deciding which tile entities a
 * crystal may act on and for inserting items.
 */
package project.studio.manametalmod.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockTileEntitySafeChest;
import project.studio.manametalmod.defensive_tower.TileEntityDefensiveTower;
import project.studio.manametalmod.produce.casting.TileEntityEquipmentDismantle;
import project.studio.manametalmod.rpg.TileEntityWeaponScroll;
import project.studio.manametalmod.tileentity.TileEntityCrystalZ;
import project.studio.manametalmod.tileentity.TileEntityManaCraftTable;
import project.studio.manametalmod.tileentity.TileEntityManaOreDictionary;
import project.studio.manametalmod.tileentity.TileEntityMetalCraftTable;
import project.studio.manametalmod.tileentity.TileEntityPlayerStore;
import project.studio.manametalmod.tileentity.TileEntityPowerCrystalBase;

/** 自动水晶功能的类 */
public enum AutoCrystal {
	/**
	 * unknow and animal have no case in effect, so a crystal in either mode does nothing on a
	 * tick.
	 */
	unknow,
	/**setblock*/
	setBlock,
	/**moveblock*/
	moveBlock,
	/**setitem*/
	setItem,
	/**moveitem*/
	moveItem,
	/**collect item*/
	collect,
	/**breakblock*/
	breakBlock,
	/**tree*/
	tree,
	/**argriculture*/
	agriculture,
	/**fish*/
	fish,
	/**craft*/
	craft,
	animal;

	/** 将食物分类的物品根进行分类 */
	public static boolean stickItemFoodRoot(IInventory targetInventory, ItemStack item, World world)
	{
		// For food roots the helper returns the count it could not place; writing it back into the
		// stack lets the caller see the leftover, and true means nothing is left.
		if (MMM.isFoodRoot(item))
		{
			int size = MMM.insertItemStackFoodToIInventory(item, targetInventory, world);
			item.field_77994_a = size;
			if (size <= 0) return true;
			else return false;
		}
		else
		{
			// Any other item uses the plain insert, whose result is returned unchanged.
			return MMM.tryInsertStack(targetInventory, item);
		}
	}
	
	/** 查看此方块实体是否可以被自动水晶作用 */
	public static boolean canEffect(TileEntity tile)
	{
		Class classs = tile.getClass();
		// The check is on the block type, so any tile whose block is a BlockTileEntitySafeChest is
		// refused whatever its tile class.
		if(tile.func_145838_q() instanceof BlockTileEntitySafeChest) return false;
		// These compare exact classes, so a subclass of a listed tile entity is not refused by
		// these lines.
		if(tile.getClass() == TileEntityManaOreDictionary.class) return false;
		if(tile.getClass() == TileEntityPowerCrystalBase.class) return false;
		if(tile.getClass() == TileEntityWeaponScroll.class) return false;
		if(tile.getClass() == TileEntityDefensiveTower.class) return false;
		if(tile.getClass() == TileEntityManaCraftTable.class) return false;
		if(tile.getClass() == TileEntityMetalCraftTable.class) return false;
		if(tile.getClass() == TileEntityPlayerStore.class) return false;
		if(tile.getClass() == TileEntityEquipmentDismantle.class) return false;
		// Substring tests on the fully qualified class name, so they also match package names;
		// storagedrawers refuses every class whose name contains it.
		if (classs.getName().contains("TileEntityBarrel")) return false;//木桶无法使用自动水晶
    	if (classs.getName().contains("storagedrawers")) return false;//抽屉柜无法使用自动水晶
    	if (classs.getName().contains("TileStrongbox")) return false;//保险箱无法使用自动水晶
    	if (classs.getName().contains("TileStrongboxCreative")) return false;//保险箱无法使用自动水晶
    	if (classs.getName().contains("TileCache")) return false;//缓存箱无法使用自动水晶
		return true;
	}
	
	/** 判断配方输入中是否有物品 */
	public boolean hasItems(MultipleItemStack[] data)
	{
		// True as soon as one slot has a first alternative; an empty array or all-null slots give
		// false.
		for(int s = 0; s < data.length; s++)
		{
			if(data[s] != null && data[s].getItem(0) != null)
			{
				return true;
			}
		}
		return false;
	}
	
	/** 查找物品的合成表，不考虑附魔 */
	public static List<IRecipe> findRecipeNONBT(ItemStack item)
	{
		// Scans the whole recipe list on every call; only the four vanilla and Forge ore recipe
		// types are considered, and output matching ignores NBT.
		List<IRecipe> list = new ArrayList<IRecipe>();
		int ix;
    	ix = CraftingManager.func_77594_a().func_77592_b().size();
    	IRecipe tmpRecipe;
    	ItemStack recipeResult;
    	for(int s = 0; s < ix; s++)
    	{
    		tmpRecipe = (IRecipe)CraftingManager.func_77594_a().func_77592_b().get(s);
    		if(!(tmpRecipe instanceof ShapelessRecipes)
    		&& !(tmpRecipe instanceof ShapelessOreRecipe)
    		&& !(tmpRecipe instanceof ShapedRecipes)
    		&& !(tmpRecipe instanceof ShapedOreRecipe))
    		{
    			continue;
    		}
    		recipeResult = tmpRecipe.func_77571_b();
    		if(MMM.isItemStackEqualNoNBT(item, recipeResult))
    		{
    			list.add(tmpRecipe);
    		}
    	}
    	// Returns null instead of an empty list, which is what callers test for.
    	if(list.isEmpty())
    	{
    		return null;
    	}
    	else 
    	{
    		return list;
    	}
	}
	
	/**
	 * Returns the raw recipe input in one of the shapes advancedCheck handles: a List for
	 * shapeless recipes, an ItemStack[] for vanilla shaped and an Object[] for ore shaped, whose
	 * entries may be ItemStacks or Lists of alternatives; null for any other type.
	 */
	public Object getItemFromRecipe(IRecipe tmpRecipe)
	{
		if(tmpRecipe instanceof ShapelessRecipes)
		{
			return ((ShapelessRecipes)tmpRecipe).field_77579_b;
		}
		else if(tmpRecipe instanceof ShapelessOreRecipe)
		{
			return ((ShapelessOreRecipe)tmpRecipe).getInput();
		}
		else if(tmpRecipe instanceof ShapedRecipes)
		{
			return ((ShapedRecipes)tmpRecipe).field_77574_d;
		}
		else if(tmpRecipe instanceof ShapedOreRecipe)
		{
			return ((ShapedOreRecipe)tmpRecipe).getInput();
		}
		else return null;
	}
	
	/** 一种全能的检查器，可以检查物品或节点，是否在容器里 */
	public boolean advancedCheck(IInventory box, Object obj, boolean isclear, TileEntityCrystalZ tile)
	{
		// ItemStack[] must be tested before Object[], because an ItemStack[] is also an Object[]
		// and would otherwise take the generic branch.
		if(obj instanceof ItemStack[] )
		{
			ItemStack[] items = (ItemStack[])obj;
			for(int s = 0; s < items.length; s++)
			{
				if(items[s] != null)
				{
					if(isclear)
					{
						if(!clearBoxItems(items[s], box, tile)) return false;
					}
					else
					{
						if(!hasItemStackNoNBT(items[s], box)) return false;
					}
				}
			}
			return true;
		}
		if(obj instanceof List)
		{
			List items = (List)obj;
			for(int s = 0; s < items.size(); s++)
			{
				Object temp = items.get(s);
				if(temp != null )
				{
					if(temp instanceof ItemStack)
					{
						if(isclear)
						{
							if(!clearBoxItems((ItemStack)temp, box, tile)) return false;
						}
						else
						{
							if(!hasItemStackNoNBT((ItemStack)temp, box)) return false;
						}
					}
					// A List inside the input is a set of alternatives, such as an ore dictionary
					// entry, and any one of them satisfies it.
					if(temp instanceof List)
					{
						if(isclear)
						{
							if(!clearBoxFromList(box, (List)temp, tile)) return false;
						}
						else
						{
							if(!isBoxHasList(box, (List)temp)) return false;
						}
					}
				}
			}
			return true;
		}
		if(obj instanceof Object[] )
		{
			Object[] items = (Object[])obj;
			for(int s = 0; s < items.length; s++)
			{
				Object temp = items[s];
				if(temp != null )
				{
					if(temp instanceof ItemStack)
					{
						if(isclear)
						{
							if(!clearBoxItems((ItemStack)temp, box, tile)) return false;
						}
						else
						{
							if(!hasItemStackNoNBT((ItemStack)temp, box)) return false;
						}
					}
					if(temp instanceof List)
					{
						if(isclear)
						{
							if(!clearBoxFromList(box, (List)temp, tile)) return false;
						}
						else
						{
							if(!isBoxHasList(box, (List)temp)) return false;
						}
					}
				}
			}
			return true;
		}
		// Any other type, null included, counts as not satisfied.
		return false;
	}
	
	/** 检查该容器中，是否有物品，检查时不考虑附魔 */
	public final boolean hasItemStackNoNBT(ItemStack target, IInventory tile)
	{
		for (int b = 0; b < tile.func_70302_i_(); b++)
        {
            if (tile.func_70301_a(b) != null)
            {
                // The container stack is passed first and target second, so a wildcard metadata on
                // target matches any metadata in the box.
                if(isItemStackEqualNoNBT(tile.func_70301_a(b), target))
                {
                	return true;
                }
            }
        }
		return false;
	}
	
	/** 判断两个物品是否相等，不考虑NBT，目标元数据为32767时视为任意元数据 */
	public boolean isItemStackEqualNoNBT(ItemStack item2, ItemStack target)
	{
		// Only item and metadata are compared; stack size and NBT are ignored, and the wildcard is
		// honoured only on target. For example target metadata 32767 matches item2 metadata 5, but
		// target 5 against item2 32767 does not.
		if (target.func_77973_b() != item2.func_77973_b()) return false;
	    if(target.func_77960_j()==32767)
	    {
	        return true;
	    }
	    else if (target.func_77960_j()!=item2.func_77960_j())
	    {
	        return false;
	    }
	    return true;
	}
	
	/** 判断一个物品是否在一个列表之中，不考虑附魔 */
	public boolean isItemStackEqualToLostNoNBT(ItemStack target, List targetlist)
	{
		for(int s = 0; s < targetlist.size(); s++)
		{
			ItemStack item = (ItemStack)targetlist.get(s);
			// Each list entry is passed as the pattern, so an entry with wildcard metadata matches
			// any metadata of target.
			if(isItemStackEqualNoNBT(target, item)) return true;
		}
		return false;
	}

	/** 判断一个容器中是否有一堆内容，不考虑附魔 */
	public boolean isBoxHasList(IInventory box, List targetlist)
	{
		int size = box.func_70302_i_();
		for(int s = 0; s < size; s++)
		{
			ItemStack item = box.func_70301_a(s);
			if(item != null)
			{
				// True if any non-empty slot matches any entry of the list.
				if(isItemStackEqualToLostNoNBT(item, targetlist)) return true;
			}
		}
		return false;
	}
	
	/** 清理一个容器，清理目标是任意节点，不考虑附魔，如果清理失败，返回false*/
	public boolean clearBoxFromList(IInventory box, List obj, TileEntityCrystalZ tile)
	{
		// Removes from the first slot that matches any entry, then stops, so one call satisfies
		// one recipe ingredient.
		int size = box.func_70302_i_();
			for(int s = 0; s < size; s++)
			{
				ItemStack item = box.func_70301_a(s);
				if(item != null)
				{
					int sizes = obj.size();
					for(int dx = 0; dx < sizes; dx++)
					{
						if(isItemStackEqualNoNBT(item, (ItemStack)obj.get(dx)))
						{
							// The size-one copy is what a rollback puts back into the container.
							ItemStack itemreturn = item.func_77946_l();
							itemreturn.field_77994_a = 1;
							tile.craftReturen.add(itemreturn);
							MMM.removeTileEntityItemReturn(box, s);
							return true;
						}
					}
				}
			}
		return false;
	}
	
	/** 清理一个容器，清理目标是单个物品，不考虑附魔，如果清理失败，返回false*/
	public boolean clearBoxItems(ItemStack target, IInventory box, TileEntityCrystalZ tile)
	{
		// Same as clearBoxFromList but for a single target; only the first matching slot is used.
		int size = box.func_70302_i_();
		for(int s = 0; s < size; s++)
    	{
			ItemStack item = box.func_70301_a(s);
    		if(item != null)
    		{
    			if(isItemStackEqualNoNBT(item, target))
    			{
    				ItemStack itemreturn = item.func_77946_l();
					itemreturn.field_77994_a = 1;
					tile.craftReturen.add(itemreturn);
    				MMM.removeTileEntityItemReturn(box, s);
    				return true;
    			}
    		}
    	}
		return false;
	}
	
	/** 水晶球效果 合成（第二版）*/
	public void effectCraftV2(TileEntityCrystalZ tile, int time, Random random, World world)
	{
		// Runs every 20 ticks and needs at least 2 energy; each craft then removes 3.
		if(!tile.open) return;

		if(time % 20 == 0)
		{
			if(tile.craftReturen == null)
			{
				// Created before any clearing, since the clear helpers add to this list without
				// checking it for null.
				tile.craftReturen = new ArrayList(9);
			}
			if(tile.target == null) return;
			if(tile.getEnergy().getEnergy() < 2) return;
			IInventory box = tile.getTarget();
			if(box == null) return;
			// The cache is used only while tile.target still equals the cached output; changing
			// the target forces a new recipe search.
			if(tile.craftNeeds != null && tile.outItem != null && MMM.isItemStackEqual(tile.target, tile.outItem))//如果这个需求列表和输出列表存在并且可用，那么直接使用，不需要重新计算（第二版优化）
			{
				tile.craftReturen.clear();
				if(advancedCheck(box, tile.craftNeeds, true, tile))
				{
					ItemStack okitem = tile.outItem.func_77946_l();
					okitem.field_77994_a = tile.outSize;
					// The result is dropped at the centre of the crystal block, 0.5 from its
					// corner on each axis.
					MMM.spawnItemInWorld(world, okitem, (float)tile.field_145851_c+0.5F, (float)tile.field_145848_d+0.5F, (float)tile.field_145849_e+0.5F);
					tile.getEnergy().removeEnergy(3);
				}
				else//背包没物品回滚
				{
					// Puts back every item removed during the failed attempt so a partly satisfied
					// recipe uses up nothing.
					for(int s = 0; s < tile.craftReturen.size(); s++)
		    		{
		    			MMM.tryInsertItemTo(box, tile.craftReturen.get(s), null);
		    		}
					tile.craftReturen.clear();
				}
			}
			else
			{
				// The first recipe whose inputs can all be removed wins, and at most one craft
				// happens per run.
				List<IRecipe> RecipeList = findRecipeNONBT(tile.target);
				if(RecipeList != null)
				{
					int out_item_size = 0;
					Object item_need = null;
					int size1 = RecipeList.size();
					for(int sz = 0; sz < size1; sz++)
					{
						IRecipe temp = RecipeList.get(sz);
						if(temp.func_77571_b() != null)//合成表存在
						{
							item_need = getItemFromRecipe(temp);
							out_item_size = temp.func_77571_b().field_77994_a;
							// Cleared before each attempt so a rollback only returns items taken
							// for the current recipe.
							tile.craftReturen.clear();
							if(advancedCheck(box, item_need, true, tile))//是否存在
							{
								ItemStack okitem = temp.func_77571_b().func_77946_l();
								okitem.field_77994_a = out_item_size;
								MMM.spawnItemInWorld(world, okitem, (float)tile.field_145851_c+0.5F, (float)tile.field_145848_d+0.5F, (float)tile.field_145849_e+0.5F);
								tile.getEnergy().removeEnergy(3);
								//以上为合成完成，以下为设置需要合成的物品（第二版优化）
								tile.craftNeeds=item_need;
								tile.outItem=temp.func_77571_b().func_77946_l();
								tile.outSize=out_item_size;
								return;//主动跳出
							}
							else//背包没有物品，回滚物品
							{
								for(int s = 0; s < tile.craftReturen.size(); s++)
					    		{
					    			MMM.tryInsertItemTo(box, tile.craftReturen.get(s), null);
					    		}
							}
						}
					}
				}
			}
		}
	}
	
	/** 水晶球效果 合成 */
	public void effectCraft(TileEntityCrystalZ tile, int time, Random random, World world)
	{
		// Runs every 40 ticks; effect never calls it, as the craft mode uses effectCraftV2.
		if(!tile.open) return;

		if(time % 40 == 0)
		{
			if(tile.target == null) return;
			if(tile.getEnergy().getEnergy() < 2) return;
			int out_item_size = 0;
			MultipleItemStack[] MultipleItemStacks = null;
			List<IRecipe> RecipeList = MMM.findRecipeNONBT(tile.target);
			if(RecipeList != null)
			{
				recipes:
				for(int sz = 0; sz < RecipeList.size(); sz++)//逐个尝试合成表
				{
					MultipleItemStacks = MMM.getRecipeInputs(RecipeList.get(sz));
					out_item_size = RecipeList.get(sz).func_77571_b().field_77994_a;
					if(MultipleItemStacks != null && hasItems(MultipleItemStacks))//判断蓝图中是否有物品
					{
						IInventory box = tile.getTarget();
						if(box == null) continue;
						
						//以下：清理背包
						ItemStack[] item_need = new ItemStack[9];
						
						for(int s = 0; s < MultipleItemStacks.length; s++)
						{
							if(MultipleItemStacks[s] != null && MultipleItemStacks[s].getItem(0) != null)
							{
								// The wildcard metadata is replaced by 0 on the stack from
								// getItem(0) before copying, so need entries carry metadata 0.
								if(MultipleItemStacks[s].getItem(0).func_77960_j() == 32767)
						    	{
									MultipleItemStacks[s].getItem(0).func_77964_b(0);
						    	}
								// Merges identical inputs into up to nine entries with counts; for
								// example a recipe of eight cobblestone gives one entry of count
								// 8.
								for(int z = 0; z < item_need.length; z++)
								{
									if(item_need[z] == null)
									{
										item_need[z] = MultipleItemStacks[s].getItem(0).func_77946_l();
										item_need[z].field_77994_a = 1;
										break;
									}
									else if(MMM.isItemStackEqualNoNBT((MultipleItemStacks[s].getItem(0)), item_need[z]))
									{
										item_need[z].field_77994_a++;
										break;
									}
								}
							}
						}
						
						// Every material is checked before any is removed, so a recipe that lacks
						// one input takes nothing.
						for(int s = 0; s < item_need.length; s++)
						{
							if(item_need[s] != null && !MMM.hasItemStackNoNBT(item_need[s], box))
							{//容器中缺少材料，尝试下一个合成表
								continue recipes;
							}
						}
						for(int s = 0; s < item_need.length; s++)
						{
							if(item_need[s] != null && !MMM.clearItemsNoNBT(item_need[s], box))
							{//清理材料失败，尝试下一个合成表
								continue recipes;
							}
						}
						//以上：清理背包
						
						ItemStack okitem = tile.target.func_77946_l();
						okitem.field_77994_a = out_item_size;
						MMM.spawnItemInWorld(world, okitem, (float)tile.field_145851_c+0.5F, (float)tile.field_145848_d+0.5F, (float)tile.field_145849_e+0.5F);
						tile.getEnergy().removeEnergy(3);
						return;
					}
				}
			}
		}
	}
	
	/** 判断水晶是否启动（未被红石激活且有能量） */
	public static boolean can_effect(TileEntityCrystalZ tile, int time, Random random, World world)
	{
		// True only when the crystal block gets no redstone power and its energy is above zero.
		return !world.func_72864_z(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) && tile.getEnergy().getEnergy() > 0;
	}
	
	/** 水晶逻辑 */
	public void effect(TileEntityCrystalZ tile, int time, Random random, World world)
	{
		// Each mode acts only on ticks where time is divisible by its interval; for example
		// moveItem acts on every fifth tick and moveBlock on every fortieth.
		switch (this)
		{
			case setBlock:
				if(time % 10 == 0) AutoCrystalEffect.setblock(tile, time, random, world);
				break;
			case moveBlock:
				if(time % 40 == 0) AutoCrystalEffect.moveblock(tile, time, random, world);
				break;
			case setItem:
				// Item use runs only on the server, and any exception is logged with the name of
				// tile.temp and its stack trace rather than passed on.
				try {
					if(time % 30 == 0 && !world.field_72995_K) AutoCrystalEffect.use_item(tile, time, random, world);
				} catch (Exception e1) {
					if(tile.temp != null) MMM.Logg("autocrystal has error at use item : "+ tile.temp.func_82833_r());
					e1.printStackTrace();
				}
				break;
			case moveItem:
				if(time % 5 == 0) AutoCrystalEffect.move_item(tile, time, random, world);
				break;
			case collect:
				if(time % 3 == 0) AutoCrystalEffect.collectitem(tile, time, random, world);
				break;
			case breakBlock:
				if(time % 20 == 0) AutoCrystalEffect.breakblock(tile, time, random, world);
				break;
			case tree:
				if(time % 20 == 0) AutoCrystalEffect.tree(tile, time, random, world);
				break;
			case agriculture:
				if(time % 20 == 0) AutoCrystalEffect.farm(tile, time, random, world);
				break;
			case fish:
				if(time % 20 == 0) AutoCrystalEffect.fishing(tile, time, random, world);
				break;
			case craft:
				// Crafting runs only on the server and only while can_effect holds; effectCraftV2
				// then applies its own 20-tick interval and energy checks.
				if(!world.field_72995_K && can_effect(tile, time, random, world)) 
				{
					effectCraftV2(tile, time, random, world);
				}
				break;
			default:
				break;
		}
	}
}
