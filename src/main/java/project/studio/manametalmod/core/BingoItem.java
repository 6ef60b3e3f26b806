/*
 * Identifies an item by item and metadata, with a count and a flag that can be saved to and read
 * from NBT.
 */
package project.studio.manametalmod.core;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class BingoItem
{
	public Item item;
	public int metadata;
	public int count = 1;
	public boolean canAddCount = true;
	
	public BingoItem()
	{
		
	}
	
	public BingoItem setCanAddCount(boolean canAddCount)
	{
		this.canAddCount = canAddCount;
		return this;
	}
	
	public BingoItem setCount(int count)
	{
		this.count = count;
		return this;
	}
	
	public BingoItem(Item item, int metadata)
	{
		this.item = item;
		this.metadata = metadata;
	}
	
	public BingoItem(Block item, int metadata)
	{
		this.item = Item.func_150898_a(item);
		this.metadata = metadata;
	}
	
	public BingoItem(ItemStack item)
	{
		this.item = item.func_77973_b();
		this.metadata = item.func_77960_j();
	}
	
	 @Override
	public int hashCode()
	{
		// Hash and equality use only item and metadata, so count and canAddCount play no part in
		// set or map lookups.
		return (Item.func_150891_b(item))*metadata;
	}
	 
	 @Override
	public boolean equals(Object obj)
	 {
		 if(obj instanceof BingoItem)
		 {
			 BingoItem target = (BingoItem)obj;
			 return target.item == item && target.metadata == metadata;
		 }
		 else
		 {
			 return super.equals(obj);
		 }
	 }
	 
	 /**
	  * The copy keeps only item and metadata, so count goes back to 1 and canAddCount to true.
	  */
	 public BingoItem copy()
	 {
		 return new BingoItem(item, metadata);
	 }
	 
	 public void saveToNBT(NBTTagCompound nbt)
		{
			// The item is stored as its numeric id and read back from that id.
			nbt.func_74768_a("item", Item.func_150891_b(item));
			nbt.func_74768_a("metadata", metadata);
			nbt.func_74768_a("count", count);
			nbt.func_74757_a("canAddCount", canAddCount);
		}
		
		public void readFromNBT(NBTTagCompound nbt)
		{
			item = Item.func_150899_d(nbt.func_74762_e("item"));
			metadata = nbt.func_74762_e("metadata");
			// 1 and true are passed as fallbacks when the count or flag is read.
			count = NBTHelp.getIntSafe("count", nbt, 1);
			canAddCount = NBTHelp.getBooleanSafe("canAddCount", nbt, true);
		}
}
