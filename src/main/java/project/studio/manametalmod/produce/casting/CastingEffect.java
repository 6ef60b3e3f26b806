package project.studio.manametalmod.produce.casting;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.NBTHelp;

/**
 * Reads the effect word a finished casting carries (the "forge_effect" ordinal that the casting
 * grindstone writes, TileEntityCastingOther.getOut).
 */
public class CastingEffect
{
	/** The casting effect of the stack, or null when it was not made by casting. */
	public static CastingEffectType getType(ItemStack item)
	{
		if (item == null || !item.func_77942_o())
			return null;
		// A tag without "forge_effect" reads as -1, which the range check below turns into null.
		int id = NBTHelp.getIntSafe("forge_effect", item.func_77978_p(), -1);
		CastingEffectType[] types = CastingEffectType.values();
		// Any ordinal outside the enum, negative or too large, gives null instead of an index
		// error.
		return id >= 0 && id < types.length ? types[id] : null;
	}
}
