package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.item.ItemStack;

/**
 * One kind of bee (BeekeepingCore.beelist; its index there is the bee's type id): its colour, the
 * product its honeycombs separate into, the two bees it is bred from (-1 for a bee found wild),
 * and its tier, which is also how much royal jelly one of its queens gives.
 */
public class BeeItems
{
	/** The bee's colour as six hex digits, e.g. "FFFA7C". */
	public final String color;
	/** The second value of the bee table (0 for every bee). */
	public final int data;
	/** What the bee's honeycombs separate into. */
	public final ItemStack out;
	/** The type ids of the two parent bees, or -1 for a wild bee. */
	public final int parent1;
	public final int parent2;
	/** The bee's tier (1 to 5); one queen gives that much royal jelly. */
	public final int royaljelly;

	public BeeItems(String color, int data, ItemStack out, int parent1, int parent2, int royaljelly)
	{
		this.color = color;
		this.data = data;
		this.out = out;
		this.parent1 = parent1;
		this.parent2 = parent2;
		this.royaljelly = royaljelly;
	}

	/** The colour as an RGB int (items tint their picture with it). */
	public int getColor()
	{
		// Six hex digits parse as RGB, e.g. "FFFA7C" gives 0xFFFA7C = 16775804; a colour that is
		// not hex throws NumberFormatException on every tint.
		return Integer.parseInt(this.color, 16);
	}

	/** The bee of that type id, or null outside the table. */
	public static BeeItems get(int type)
	{
		// A stray damage value gives null instead of an index exception, so callers must check for
		// null.
		return type >= 0 && type < BeekeepingCore.beelist.size() ? BeekeepingCore.beelist.get(type) : null;
	}

	/** The type id bred from the two parents (in either order), or -1 when no bee has them as parents. */
	public static int getChild(int parentA, int parentB)
	{
		for (int s = 0; s < BeekeepingCore.beelist.size(); s++)
		{
			BeeItems bee = BeekeepingCore.beelist.get(s);
			// Wild bees have -1 parents; skipping them keeps getChild(-1, -1) from returning a
			// wild bee.
			if (bee.parent1 < 0 || bee.parent2 < 0)
			{
				continue;
			}
			// The first match wins, so when two bees share a parent pair, the later one is never
			// bred.
			if ((bee.parent1 == parentA && bee.parent2 == parentB) || (bee.parent1 == parentB && bee.parent2 == parentA))
			{
				return s;
			}
		}
		return -1;
	}
}
