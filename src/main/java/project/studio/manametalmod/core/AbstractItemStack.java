/*
 * Names an item by mod id, name, count and damage, resolves it lazily to an ItemStack on first
 * use, and serialises its fields with Gson in toString.
 */
package project.studio.manametalmod.core;

import com.google.gson.Gson;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;

public class AbstractItemStack {

	public String name;
	public String modid;
	public int count;
	public int damage;

	public ItemStack cacheitem=null;

	public AbstractItemStack(String modid,String name,int count,int damage) {
		this.name=name;
		this.modid=modid;
		this.count=count;
		this.damage=damage;
	}

	/**
	 * Each call returns the same cached instance; a null lookup result is not cached, so the
	 * lookup runs again next time.
	 */
	public ItemStack toItemStack() {
		if(cacheitem==null) {
			cacheitem=MMM.findItemStack(name,modid,count,damage);
		}
		return cacheitem;
	}

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

}
