package project.studio.manametalmod.magic.magicItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;

/** One effect of a magic item: a stat type and the amount it adds (negative takes away). */
public class IMagicEffect
{
	private final MagicItemType type;
	private final float value;

	public IMagicEffect(MagicItemType type, float value)
	{
		this.type = type;
		this.value = value;
	}

	public MagicItemType getType()
	{
		return this.type;
	}

	public float getValue()
	{
		return this.value;
	}

	/** Adds one tooltip line per effect: green for a bonus, red for a malus. */
	public static void addInformation(ItemStack item, EntityPlayer player, List list, List<IMagicEffect> effects)
	{
		// A null list, for a damage value that is no tier, adds no lines.
		if (effects == null)
			return;
		for (int s = 0; s < effects.size(); s++)
		{
			IMagicEffect effect = effects.get(s);
			// A value of 0 counts as a bonus and shows green with a "+"; only negative values lose
			// the "+".
			boolean bad = effect.getValue() < 0;
			list.add((bad ? EnumChatFormatting.RED : EnumChatFormatting.GREEN) + MMM.getTranslateText("MagicItemType." + effect.getType().toString())
					+ (bad ? "" : "+") + MMM.getFloat(effect.getValue()));
		}
	}

	/**
	 * The effects a stack's NBT holds: each "listID" entry (a MagicItemType ordinal) with the
	 * "listEffect" value of the same index; unknown ordinals are skipped.
	 */
	public static List<IMagicEffect> readEffects(ItemStack item)
	{
		List<IMagicEffect> effects = new ArrayList<IMagicEffect>();
		// A stack without NBT gives an empty list, never null.
		if (item.func_77942_o())
		{
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int[] {});
			// 5 is the NBT float tag type; an index past the end of listEffect reads as 0.
			NBTTagList listEffect = NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			MagicItemType[] types = MagicItemType.values();
			for (int s = 0; s < listID.length; s++)
			{
				// A stored ID outside the enum is dropped rather than throwing.
				if (listID[s] >= 0 && listID[s] < types.length)
					effects.add(new IMagicEffect(types[listID[s]], listEffect.func_150308_e(s)));
			}
		}
		return effects;
	}
}
