// Stand-in for Minecraft 1.7.10 (not its code): the potion. Its effects come from its CustomPotionEffects
// tag only; the stand-in has no brewing table that gives a damage value its effects.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;

public class ItemPotion extends Item
{
	/** The effects the potion gives, or null when it gives none. */
	public List func_77832_l(ItemStack stack)
	{
		if (!stack.func_77942_o() || !stack.func_77978_p().func_150297_b("CustomPotionEffects", 9))
			return null;
		NBTTagList tags = stack.func_77978_p().func_150295_c("CustomPotionEffects", 10);
		List<PotionEffect> effects = new ArrayList<PotionEffect>();
		for (int i = 0; i < tags.func_74745_c(); ++i)
		{
			NBTTagCompound tag = tags.func_150305_b(i);
			// The Ambient flag is not read here, unlike Minecraft.
			effects.add(new PotionEffect(tag.func_74771_c("Id") & 255, tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier")));
		}
		return effects;
	}
}
