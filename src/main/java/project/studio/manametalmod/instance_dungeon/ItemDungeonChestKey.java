/*
 * A key item with one subtype for each DungeonChestType constant, named after the chest type it
 * matches.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.ItemDungeonLegitimate;
import project.studio.manametalmod.items.ItemBaseSub;

//钥匙，用来开副本中的宝箱
public class ItemDungeonChestKey extends ItemBaseSub implements ItemDungeonLegitimate {

	public ItemDungeonChestKey() {
		// The subtype count comes from the enum, so each new chest type gets a key metadata
		// without editing this class.
		super(DungeonChestType.values().length, "ItemDungeonChestKey");
		func_77637_a(ManaMetalMod.tab_Tools);
	}

	@Override
	public String func_77653_i(ItemStack item) {
		// The name is the chest's translation, built from the enum constant's name, followed by
		// the generic key name. Metadata past the enum falls back to the base name.
		if (item.func_77960_j() < DungeonChestType.values().length) {
			return MMM.getTranslateText("tile.BlockTileEntityMetalDungeonChest"
					+ DungeonChestType.values()[item.func_77960_j()].toString() + ".name")
					+ MMM.getTranslateText("item.ItemDungeonChestKey.name");
		} else
			return super.func_77653_i(item);
	}

}
