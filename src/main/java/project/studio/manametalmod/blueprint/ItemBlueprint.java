package project.studio.manametalmod.blueprint;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.items.ItemBaseSub;

/**
 * A blueprint: each damage value names one stored structure (a Schematic loaded with
 * loanIDungeonFromJar). Held, it shows the structure's preview where the player looks
 * (EventWorldRender); the build key asks the server to build it there (MessageBlueprint).
 */
public class ItemBlueprint extends ItemBaseSub
{
	/** The structure name of each damage value. */
	public final String[] schematics;

	public ItemBlueprint(String name, String... schematics)
	{
		// One subtype per structure name, numbered in the order the names are given.
		super(schematics.length, name);
		this.schematics = schematics;
		// Blueprints do not stack.
		this.func_77625_d(1);
	}

	/** The structure this blueprint builds; null for a damage value that names none. */
	public String getSchematicName(ItemStack item)
	{
		int damage = item.func_77960_j();
		// Null for a negative or out-of-range damage value, so callers must check for it.
		return damage >= 0 && damage < this.schematics.length ? this.schematics[damage] : null;
	}
}
