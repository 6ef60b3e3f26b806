package project.studio.manametalmod.produce.casting;

import java.util.List;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.ItemType;
import project.studio.manametalmod.core.NBTHelp;

/**
 * The normal effect word of a finished casting, used when no book effect was rolled.
 */
public class CastingItemWord
{
	/**
	 * The word for the finished item out, made from the cast: only weapons, tools and armor carry
	 * a word, and it is "fine" when the cast was marked high-quality ("hasGood") while it was
	 * forged; anything else is "ordinary". Never null.
	 */
	public static CastingEffectType getType(ItemStack out, ItemStack cast)
	{
		// A cast without NBT cannot hold the "hasGood" flag, so its item is ordinary.
		if (out == null || cast == null || !cast.func_77942_o())
			return CastingEffectType.ordinary;
		List<ItemType> types = MMM.getItemType(out);
		if (!types.contains(ItemType.Weapon) && !types.contains(ItemType.Tool) && !types.contains(ItemType.Armor))
			return CastingEffectType.ordinary;
		// Checked only after the type test, so a high-quality cast still gives an ordinary word
		// for other items.
		if (NBTHelp.getBooleanSafe("hasGood", cast.func_77978_p(), false))
			return CastingEffectType.fine;
		return CastingEffectType.ordinary;
	}
}
