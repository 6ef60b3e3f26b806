/*
 * Lets a player whose career level is at least 120 raise their maximum level by one, up to 140.
 * The right-click handler checks the level on the server and, if it is high enough, calls
 * AttributesItem.effect. The finish-use handler then applies the raise on the server before the
 * base class handles the stack.
 */
package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.AttributesItem;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * 无限碧玉
 */
public class ItemUnlimitedEmerald extends ItemAttributesItemBase {

	public ItemUnlimitedEmerald() {
		super("UnlimitedEmerald", AttributesItemType.UnlimitedEmerald,
				"random.drink");
	}
	@Override
	public void func_77624_a(ItemStack item,
			EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(item, player, list,
				advanced);
		// The 120 shown here must stay in step with the level check in the right-click handler.
		list.add(MMM.getTranslateText("ItemAttributesItemBase.needLV")
				.replaceAll("%LV%", "120"));
	}

	public ItemStack func_77659_a(ItemStack item, World world,
			EntityPlayer player) {
		if (!world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null && root.carrer.getLv() >= 120) {
				AttributesItem.effect(type, player, false, true, true,
						useSound, true);
			}
		}
		return item;
	}

	@Override
	public ItemStack func_77654_b(ItemStack item, World world,
			EntityPlayer player) {
		if (!world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			// Caps the raise at 140: a maximum of 139 becomes 140, and at 140 nothing changes.
			if (root != null && root.carrer.getMaxLV() < 140) {
				root.carrer.setMaxLV(root.carrer.getMaxLV() + 1);
			}
		}
		return super.func_77654_b(item, world, player);
	}

}
