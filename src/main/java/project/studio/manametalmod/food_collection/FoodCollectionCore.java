package project.studio.manametalmod.food_collection;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

/**
 * The food collection (美食): the foods that count in it and the stat bonus each one gives.
 */
public class FoodCollectionCore
{
	/** A collection food's bonus and the number it was listed with (2 or 4 by the callers). */
	public static class FoodEffect
	{
		public final IMagicEffect effect;
		public final short level;

		public FoodEffect(IMagicEffect effect, short level)
		{
			this.effect = effect;
			this.level = level;
		}
	}

	public static final Map<Item, FoodEffect> ItemEffects = new HashMap<Item, FoodEffect>();

	/** Lists the food with its bonus (in place of an earlier one); a null item is skipped, as HotPot does. */
	public static void addItemEffect(Item item, MagicItemType type, float value, short level)
	{
		if (item == null || type == null)
			return;
		ItemEffects.put(item, new FoodEffect(new IMagicEffect(type, value), level));
	}
}
