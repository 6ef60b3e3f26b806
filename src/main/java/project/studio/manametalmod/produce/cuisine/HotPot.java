package project.studio.manametalmod.produce.cuisine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

/**
 * The hot pot soup (热锅汤): which stat each ingredient item puts into the soup, and the tooltip
 * line of such a stat.
 */
public class HotPot
{
	/** The effects each ingredient gives, in the order they were added. */
	public static final Map<Item, List<IMagicEffect>> ItemEffects = new HashMap<Item, List<IMagicEffect>>();

	/** The ingredient gives value of that stat (added to what it gives already); a null item is skipped. */
	public static void addItemEffect(Item item, MagicItemType type, float value)
	{
		if (item == null || type == null)
			return;
		List<IMagicEffect> list = ItemEffects.get(item);
		if (list == null)
		{
			list = new ArrayList<IMagicEffect>();
			// Created on first use; later calls append, so the same stat added twice stays as two
			// entries.
			ItemEffects.put(item, list);
		}
		list.add(new IMagicEffect(type, value));
	}

	/** Tooltip line of an effect: its translated stat name and value, green for a bonus, red for a malus. */
	public static String getEffectText(IMagicEffect effect)
	{
		// Zero is not below zero, so a zero value shows green with a plus sign.
		boolean bad = effect.getValue() < 0;
		// A negative value prints its own minus sign, so only bonuses get the "+".
		return (bad ? EnumChatFormatting.RED : EnumChatFormatting.GREEN) + MMM.getTranslateText("MagicItemType." + effect.getType().toString())
				+ (bad ? "" : "+") + MMM.getFloat(effect.getValue());
	}
}
