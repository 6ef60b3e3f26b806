package project.studio.manametalmod.optool;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * An operator item made in two kinds (OpToolCore gives true for one and false for the other,
 * each with its own name). What it does and what the flag switches could not be worked out from
 * the mod's code (nothing else refers to it), so it only keeps the flag.
 */
public class ItemOpAttributecapsule extends ItemBase
{
	/** The kind given by OpToolCore. */
	public final boolean type;

	public ItemOpAttributecapsule(boolean type, String name)
	{
		// Each kind passes its own name, so the two instances differ by name as well as flag.
		super(name);
		this.type = type;
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_create);
	}
}
