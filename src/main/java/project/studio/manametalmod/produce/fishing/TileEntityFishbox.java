package project.studio.manametalmod.produce.fishing;

import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * The fish box's store (BlockTileEntityFishBox): a chest-sized box of 27 slots. Food in it does not
 * rot (EventFoodRot counts the box as a freezer); its block carries the stacks along when broken.
 */
public class TileEntityFishbox extends TileEntityInventoryM3
{
	/**
	 * This is the size of a single chest.
	 */
	public static final int SLOTS = 27;

	public TileEntityFishbox()
	{
		super(SLOTS);
	}

	@Override
	public String func_145825_b()
	{
		// The name the inventory reports.
		return "TileEntityFishbox";
	}
}
