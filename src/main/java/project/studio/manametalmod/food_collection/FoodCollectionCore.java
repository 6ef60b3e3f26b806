package project.studio.manametalmod.food_collection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

import project.studio.manametalmod.MMM;

import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

/**
 * The food collection (美食): the foods that count in it and the stat bonus each one gives, and
 * each player's collection, the listed foods the player has eaten, kept with the save's mod data
 * (WorldSaveDataMana.getFoodCollectionData) under the player's name.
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

	/**
	 * Keyed by Item alone, so every damage value of a listed item counts as the same food.
	 */
	public static final Map<Item, FoodEffect> ItemEffects = new HashMap<Item, FoodEffect>();

	/** Lists the food with its bonus (in place of an earlier one); a null item is skipped, as HotPot does. */
	public static void addItemEffect(Item item, MagicItemType type, float value, short level)
	{
		if (item == null || type == null)
			return;
		// A null type is skipped too. A later call for the same item replaces its bonus and level.
		ItemEffects.put(item, new FoodEffect(new IMagicEffect(type, value), level));
	}

	/** A player's collection: the registry names of the listed foods eaten. */
	public static class FoodCollection
	{
		public final List<String> data = new ArrayList<String>();
	}

	public static FoodCollection get(EntityPlayer player)
	{
		FoodCollection collection = new FoodCollection();
		// Tag type 8 is string. The list is stored under the player's name, so a renamed player
		// starts empty. With no entry the list is empty.
		NBTTagList list = collectionData(player).func_150295_c(player.func_70005_c_(), 8);
		for (int i = 0; i < list.func_74745_c(); i++)
			collection.data.add(list.func_150307_f(i));
		return collection;
	}

	private static NBTTagCompound collectionData(EntityPlayer player)
	{
		return MMM.getWorldData(player.field_70170_p).getFoodCollectionData();
	}

	/** Eating a listed food the player has not eaten yet adds it to the player's collection. */
	@SubscribeEvent
	public void onEaten(PlayerUseItemEvent.Finish event)
	{
		Item food = event.item.func_77973_b();
		// Only the server records foods; on the client the call returns here.
		if (event.entityPlayer.field_70170_p.field_72995_K || !ItemEffects.containsKey(food))
			return;
		String name = Item.field_150901_e.func_148750_c(food);
		if (get(event.entityPlayer).data.contains(name))
			return;
		NBTTagCompound data = collectionData(event.entityPlayer);
		// When the player has no entry, this list is new and not yet in data, which is why it is
		// put back below.
		NBTTagList list = data.func_150295_c(event.entityPlayer.func_70005_c_(), 8);
		list.func_74742_a(new NBTTagString(name));
		data.func_74782_a(event.entityPlayer.func_70005_c_(), list);
		// Marks the save data dirty so the change is written to disk.
		MMM.getWorldData(event.entityPlayer.field_70170_p).func_76185_a();
	}
}
