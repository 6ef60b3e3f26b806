/*
 * Item with two server-side handlers. The right-click handler runs the shared attribute-item
 * effect only for players whose career level is at least 120. The finish-use handler raises the
 * career max level by one, capped at 140, then defers to the base class.
 */
package project.studio.manametalmod.atlantis;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.AttributesItem;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemAttributesItemBase;

public class ItemOriginFragments extends ItemAttributesItemBase {

	public ItemOriginFragments() {
		super("OriginFragments", AttributesItemType.OriginFragments, "random.drink");
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list,
			boolean advanced) {
		super.func_77624_a(stack, player, list, advanced);
		list.add(MMM.getTranslateText("ItemAttributesItemBase.needLV").replaceAll("%LV%", "120"));
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Level checks and changes run only on the logical server; on the client the stack comes
		// back untouched.
		if (!world.field_72995_K) {
			ManaMetalModRoot nbt = MMM.getEntityNBT(player);
			if (nbt != null) {
				if (nbt.carrer.getLv() >= 120) {
					AttributesItem.effect(type, player, false, true, true, useSound, true);
				}
			}
		}
		return stack;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			ManaMetalModRoot nbt = MMM.getEntityNBT(player);
			if (nbt != null) {
				// A max level of 139 becomes 140, while 140 or above stays as it is; this handler
				// does not test the 120 requirement.
				if (nbt.carrer.getMaxLV() < 140)
					nbt.carrer.setMaxLV(nbt.carrer.getMaxLV() + 1);
			}
		}
		return super.func_77654_b(stack, world, player);
	}
}
