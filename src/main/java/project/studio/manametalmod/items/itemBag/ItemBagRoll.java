package project.studio.manametalmod.items.itemBag;

/**
 * A reward roll: a bag that never stacks, so opening it (also in the box screen, which takes the
 * whole held stack of a roll) uses it up.
 */
public abstract class ItemBagRoll extends ItemBasicBagWeight
{
	public ItemBagRoll(int itemGet, String Name)
	{
		super(itemGet, Name);
		// Max stack size 1, so one roll is one stack.
		this.func_77625_d(1);
	}
}
