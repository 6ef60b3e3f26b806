package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/** A herb that can be put into the advanced brewing stand. */
public interface IItemHerbs
{
	/** The herb's level: how many brewing effects it carries. */
	public int getLV(ItemStack item);

	/** The brewing effects the herb carries. */
	public project.studio.manametalmod.produce.brewing.BrewingEffects[] getEffects(ItemStack item);

	/** The herb's brewing colour. */
	public project.studio.manametalmod.produce.brewing.BrewingType getType(ItemStack item);
}
