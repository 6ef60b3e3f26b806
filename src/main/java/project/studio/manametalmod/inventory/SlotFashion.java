/*
 * A slot that holds one item of a chosen kind. It accepts an IFashionItem of the given
 * FashionType, or, for slots built with armor set, an ItemArmor of a given armor type.
 */
package project.studio.manametalmod.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.fashion.FashionType;
import project.studio.manametalmod.fashion.IFashionItem;

class SlotFashion extends Slot
{
	FashionType type;
	boolean armor=false;
	/**
	 * Compared against the armor item's armorType field; it is used only when armor is true.
	 */
	int armortype=0;
	public SlotFashion(IInventory inventory, int id, int x, int y,FashionType type)
	{
		super(inventory, id, x, y);
		this.type=type;
		armor=false;
		armortype=0;
	}
	public SlotFashion(IInventory inventory, int id, int x, int y,FashionType type,boolean armor,int armortype)
	{
		super(inventory, id, x, y);
		this.type=type;
		this.armor=armor;
		this.armortype=armortype;
	}
	@Override
	public int func_75219_a()
	{
		// Each fashion slot holds a single item.
		return 1;
	}
	@Override
	public boolean func_75214_a(ItemStack item)
	{
		if(item==null)return false;
		// In armor slots an armor item is judged by its armor type alone and never falls through
		// to the fashion check.
		if(armor && item.func_77973_b() instanceof ItemArmor)
		return ((ItemArmor)item.func_77973_b()).field_77881_a==armortype;
		if(item.func_77973_b() instanceof IFashionItem && ((IFashionItem)item.func_77973_b()).getType()==type)return true;
		return false;
	}

}
