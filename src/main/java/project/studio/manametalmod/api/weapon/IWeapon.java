/*
 * A contract for mod weapons that report a weapon type, attack and spell type. It supplies
 * defaults for the level requirement, the item category, fashion use and a model type kept in the
 * stack's NBT.
 */
package project.studio.manametalmod.api.weapon;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

public interface IWeapon {
	WeaponType getWeaponType();

	public float getAttack();
 
	public SpellType getSpellType();
	
	public default int needLV(ItemStack item){
		return 1;
	}
 
	
	/**获取武器物品类型*/
	public default WeaponItemType getWeaponItemType(ItemStack item){
		return WeaponItemType.Unknown;
	}
	
	public default boolean canUseFashion(ItemStack weapon, ItemStack item){
		return false;
	}
	
	public static final  String   keyModelType = "ModelType" ;
	
	public default int getModelType(ItemStack item){
		// Without a tag compound the nested if is skipped and the method returns -1.
		if(item.func_77942_o())
		// 3 = int 标签
		if(item.func_77978_p().func_150297_b(keyModelType, 3)){
			return	item.func_77978_p().func_74762_e(keyModelType);
		}
		return -1;
	}
}
