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
}
