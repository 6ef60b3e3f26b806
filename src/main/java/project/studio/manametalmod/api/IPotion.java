/*
 * Describes a special brewed potion by level: its LV, its effect for a given player's root data,
 * and its ManaPotionType.
 */
package project.studio.manametalmod.api;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.brewing.ManaPotionType;

/** 特异药剂 */
public interface IPotion
{
	public abstract int getLV(int level);
	
	public abstract int getEffect(ManaMetalModRoot root, int level);
	
	/** 类型 */
	public abstract ManaPotionType getType(int level);
}
