/*
 * Inventory slot for the advanced brewing tile, whose type decides the rule: 0 takes herb items, 1
 * takes only mana potion bottles one at a time, and 2 takes mana items. Nothing can be taken out
 * while the tile's Star flag is 1.
 */
package project.studio.manametalmod.produce.brewing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IItemHerbs;
import project.studio.manametalmod.produce.ProduceCore;

class SlotCAB extends Slot
{
	TileEntityAdvancedBrewing te;
	int type;
	public SlotCAB(IInventory inv, int ID, int x, int z,int type)
	{
		super(inv, ID, x, z);
		// The inventory must be a TileEntityAdvancedBrewing; any other IInventory makes this cast
		// throw ClassCastException.
		this.te= (TileEntityAdvancedBrewing) inv;
		this.type=type;
	}
	
    public int func_75219_a()
    {
    	// Only bottle slots cap the stack at one; other types keep the inventory's limit.
    	if(type==1)
		return 1;
        return super.func_75219_a();
    }

    /**
     * Check if the stack is a valid item for this slot.
     */
    public boolean func_75214_a(ItemStack item)
    {
    	if(item==null)
    		return false;
    	// Any type other than 0, 1 or 2 falls through and rejects every item.
    	switch(type)
    	{
    	case 0://Main
    		return item.func_77973_b()instanceof IItemHerbs;
    	case 1://Potion
    		return item.func_77973_b() ==ProduceCore.ManaPotionBottles;
    	case 2://Mana input
    		return MMM.getManaItem(item);
    	}
		return false;
    	

    }
	 @Override
	public  boolean func_82869_a(EntityPlayer player)
   {
   	// A Star value of 1 locks the slot; any other value lets the player take the stack.
   	if(te.Star==1)
		return false;
   	return true;
   }
}
