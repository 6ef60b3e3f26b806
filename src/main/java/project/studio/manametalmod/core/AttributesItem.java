package project.studio.manametalmod.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.Loader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtBaubles;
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
		// The varargs are copied into a new list, so effects can be added later; with no effects
		// the list is empty.
		this.effects = new ArrayList<IMagicEffect>(Arrays.asList(effects));
	}

	/**
	 * Returns this so the setters can be chained on the new entry.
	 */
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

	/** The registered entry of the type (the first one), or null. */
	private static AttributesItem find(AttributesItemType type)
	{
		// The first registered entry wins; a later entry of the same type is never found.
		for (int s = 0; s < ManaMetalAPI.AttributesItemList.size(); s++)
		{
			AttributesItem ai = ManaMetalAPI.AttributesItemList.get(s);
			if (ai.type == type) return ai;
		}
		return null;
	}

	/**
	 * One use of the attribute item of the type by the player (server side). The entry must be
	 * registered and its mod (needMODID) loaded. Normally (lose false) one use's effects are added
	 * to the player for good and the use is counted; with checkCount the use is refused once the
	 * player has used the item maxCount times. With lose true one counted use of an item whose
	 * effects can be lost (canLost) is taken back with its effects. useHeldItem starts using the
	 * held stack, so it is used up when the use finishes (ItemAttributesItemBase.func_77654_b).
	 * On success the sound (if any) is played at the player; message tells the player the result.
	 * Returns whether the use happened.
	 */
	public static boolean effect(AttributesItemType type, EntityPlayer player, boolean lose, boolean checkCount, boolean useHeldItem, String sound, boolean message)
	{
		AttributesItem ai = find(type);
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (ai == null || root == null)
			return false;
		if (ai.needMODID != null && !Loader.isModLoaded(ai.needMODID))
		{
			if (message) MMM.addMessage(player, "AttributesItem.needMod", ai.needMODID);
			return false;
		}
		// Indexed by the type's ordinal, so the array must be at least as long as the number of
		// AttributesItemType values.
		int[] counts = root.carrer.AttributesItemUseCount;
		int index = type.ordinal();
		if (lose)
		{
			// Refused when nothing is counted, so the count never goes below 0; this refusal sends
			// no message.
			if (!ai.canLost || counts[index] <= 0)
				return false;
			for (IMagicEffect effect : ai.effects)
				NbtBaubles.apply(effect.getType(), root, -effect.getValue(), player);
			counts[index]--;
		}
		else
		{
			// With checkCount false a use goes past maxCount, and the count keeps rising.
			if (checkCount && counts[index] >= ai.maxCount)
			{
				if (message) MMM.addMessage(player, "AttributesItem.max", ai.maxCount);
				return false;
			}
			for (IMagicEffect effect : ai.effects)
				NbtBaubles.apply(effect.getType(), root, effect.getValue(), player);
			counts[index]++;
			// The effects and the count are already applied here; the held stack is only started
			// being used and is used up when that use finishes.
			if (useHeldItem)
			{
				ItemStack held = player.func_71045_bC();
				if (held != null)
					player.func_71008_a(held, held.func_77973_b().func_77626_a(held));
			}
		}
		// Runs after either branch, before the sound and the message.
		root.carrer.send2();
		if (sound != null)
			player.field_70170_p.func_72956_a(player, sound, 1.0F, 1.0F);
		if (message)
			MMM.addMessage(player, lose ? "AttributesItem.lost" : "AttributesItem.use", counts[index], ai.maxCount);
		return true;
	}
}
