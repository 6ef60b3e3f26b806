package project.studio.manametalmod.archeology;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.NBTHelp;

/**
 * An archaeology tool. Its metadata tells the kind, so its wear is kept in the stack's NBT as
 * "ToolDamage" (the uses spent) against maxToolUse.
 */
public interface IArcheologyTool
{
	/** The kind of tool the stack is. */
	public IArcheologyType getType(ItemStack item);

	/** How many uses the stack has when new. */
	public int maxToolUse(ItemStack item);

	/** The uses already spent (0 for a new tool). */
	public default int getToolDamage(ItemStack item)
	{
		// A stack without NBT or without the tag counts as new, with 0 uses spent.
		return NBTHelp.getIntSafe("ToolDamage", item.func_77978_p(), 0);
	}
}
