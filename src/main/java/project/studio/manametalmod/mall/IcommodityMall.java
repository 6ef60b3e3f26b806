/*
 * Describes one store entry: an item, its price, an id, and a flag for dragon-stone-only payment.
 * The flag is set through setDragonStone, which returns the entry so calls can be chained.
 */
package project.studio.manametalmod.mall;

import net.minecraft.item.ItemStack;

public class IcommodityMall {
	public ItemStack item = null;
	public int price = 0;
	/**
	 * MallCore overwrites this through the constructor: -1 for built-in function entries, or the
	 * id the server sends for online entries.
	 */
	public int id = 64;
	/**是否只使用龍石*/
	public boolean dragonStone = false;
	public IcommodityMall(ItemStack item, int price, int id) {
		this.item = item;
		this.price = price;
		this.id = id;
	}
	public int getPrice() {
		return price;
	}
	public ItemStack getItem(){
		if(item!=null){
			return item.func_77946_l();
		}
		return null;
	}
	public boolean isDragonStone() {
		return dragonStone;
	}
	public IcommodityMall setDragonStone(boolean dragonStone) {
		this.dragonStone = dragonStone;
		return this;
	}
}
