package project.studio.manametalmod.bosssummon;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * The materials bosses and their followers drop (the pagans' bloody beacon, dragon scales and
 * teeth, guardian and steel fragments...), used by the special armour recipes. Each is its own
 * item, made and registered under the constant's name by init() in preInit.
 */
public enum BossItem
{
	/**
	 * Each constant's name is its registry name, so renaming one changes the saved item id.
	 */
	Bloodybeacon, CorruptedBlood, DragonRemains, GhostoftheDead, GuardiansFragment, ShadowDragonScale, SharpDragonTooth, Steelfragments;

	private Item item;

	/** Creates and registers the items; runs once, in preInit. */
	public static void init()
	{
		for (BossItem type : values())
		{
			// Skips items already made, so a second call registers nothing twice.
			if (type.item != null)
				continue;
			type.item = new ItemBase(type.name()).func_77637_a(ManaMetalMod.tab_Lapuda);
			GameRegistry.registerItem(type.item, type.name());
		}
	}

	/** One of this item. */
	public ItemStack get()
	{
		return this.get(1);
	}

	/** A stack of count of this item. */
	public ItemStack get(int count)
	{
		// Valid only after init has run.
		return new ItemStack(this.item, count);
	}
}
