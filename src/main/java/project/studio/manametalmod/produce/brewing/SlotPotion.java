/*
 * Output slot whose type decides what it holds: type 0 takes a single advanced potion, type 1
 * takes up to 64 point or time brewing potions, and other types accept nothing.
 */
package project.studio.manametalmod.produce.brewing;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

class SlotPotion extends Slot
{
	int type;

	public SlotPotion(IInventory data, int id, int X, int Z,int type)
	{
		super(data, id, X, Z);
		this.type=type;
	}

	public boolean func_75214_a(ItemStack item)
	{
		if(item==null)
			return false;
		// An advanced potion is refused unless its stack carries an NBT tag.
		if(type==0)
		return item.func_77973_b() instanceof ItemAdvancedPotion && item.func_77942_o();
		else if(type==1)
		return item.func_77973_b() ==BrewingCore.itemBrewingPotion_Point||item.func_77973_b() ==BrewingCore.itemBrewingPotion_Time;
		else
		return false;
	}
	
	@Override
	public int func_75219_a() { 
		if(type==0)
		return 1;
		else
		return 64;
		}
	
}
