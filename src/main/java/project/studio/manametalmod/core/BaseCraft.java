package project.studio.manametalmod.core;

/**
 * Storage recipes between a small and a big form of a material (nugget and ingot and the like).
 * Items, blocks and stacks are all accepted, as in Craft.
 */
public class BaseCraft
{
	/** Nine of small in the 3x3 grid make one big. */
	public static void block(Object small, Object big)
	{
		// Every cell is the same key, so only a full 3x3 grid of small matches; fewer pieces make
		// nothing.
		Craft.addShapedRecipe(big, "XXX", "XXX", "XXX", 'X', small);
	}

	/** One input alone in the grid gives the output (the output stack's size is kept, e.g. 9 nuggets). */
	public static void to(Object input, Object output)
	{
		Craft.addShapelessRecipe(output, input);
	}
}
