package project.studio.manametalmod.treasurehunt;

import project.studio.manametalmod.items.ItemBaseSub;

/**
 * The heavy treasures (InstanceDungeonCore.ItemHeavyTreasure), damage 0 to 99: dungeon chests give
 * them. Too heavy to store: the warehouse (ContainerWarehouse, SlotWarehouse) refuses them.
 */
public class ItemHeavyTreasure extends ItemBaseSub
{
	public ItemHeavyTreasure()
	{
		// There are 100 damage values, 0 to 99, under the name "ItemHeavyTreasure".
		super(100, "ItemHeavyTreasure");
	}
}
