package project.studio.manametalmod.items.craftingRecipes;

import java.util.ArrayList;
import java.util.List;

/**
 * The casting table's recipes. Each entry is laid out as the money the casting costs (an Integer),
 * then the result stack, then the input stacks. A casting table keeps the index of the chosen
 * entry (TileEntityCastingTable.Start), so entries are only ever added at the end.
 */
public class CastingData
{
	/** All casting recipes in the order they were added. */
	public static final List<Object[]> getRecipes = new ArrayList<Object[]>();

	/** The recipe at the index: money, result, then inputs. */
	public static Object[] getItems(int index)
	{
		// The index must be below getRecipes.size(); a saved index past the end throws
		// IndexOutOfBoundsException.
		return getRecipes.get(index);
	}
}
