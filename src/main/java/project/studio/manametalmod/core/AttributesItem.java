package project.studio.manametalmod.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;

import project.studio.manametalmod.magic.magicItem.IMagicEffect;

/**
 * One attribute item (AttributesItemCore): an item a player uses up to a number of times, each use
 * adding its effects to the player for good (the uses are counted in
 * NbtCareer.AttributesItemUseCount by type ordinal).
 */
public class AttributesItem
{
	public final AttributesItemType type;
	public final Item item;
	/** How many times one player can use the item. */
	public final int maxCount;
	/** The effects one use adds. */
	public final List<IMagicEffect> effects;
	/** Whether the gained effects can be lost again (default false). */
	public boolean canLost = false;
	/** The mod that must be loaded for the entry to apply, or null for none. */
	public String needMODID = null;

	public AttributesItem(AttributesItemType type, Item item, int maxCount, IMagicEffect... effects)
	{
		this.type = type;
		this.item = item;
		this.maxCount = maxCount;
		this.effects = new ArrayList<IMagicEffect>(Arrays.asList(effects));
	}

	public AttributesItem setCanLost(boolean canLost)
	{
		this.canLost = canLost;
		return this;
	}

	public AttributesItem setNeedMODID(String modid)
	{
		this.needMODID = modid;
		return this;
	}
}
