package project.studio.manametalmod.magic.magicItem;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;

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
		if (effects == null)
			return;
		for (int s = 0; s < effects.size(); s++)
		{
			IMagicEffect effect = effects.get(s);
			boolean bad = effect.getValue() < 0;
			list.add((bad ? EnumChatFormatting.RED : EnumChatFormatting.GREEN) + MMM.getTranslateText("MagicItemType." + effect.getType().toString())
					+ (bad ? "" : "+") + MMM.getFloat(effect.getValue()));
		}
	}
}
