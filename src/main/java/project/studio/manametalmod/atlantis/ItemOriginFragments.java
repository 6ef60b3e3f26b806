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

/**
 * Use brings this player's level cap up by one; the use itself needs level 120.
 */
public class ItemOriginFragments extends ItemAttributesItemBase {

	public ItemOriginFragments() {
		super("OriginFragments", AttributesItemType.OriginFragments, "random.drink");
	}

	@Override
	public void func_77624_a(ItemStack p_77624_1_, EntityPlayer p_77624_2_, List p_77624_3_,
			boolean p_77624_4_) {
		super.func_77624_a(p_77624_1_, p_77624_2_, p_77624_3_, p_77624_4_);
		// Keep this 120 in step with the check in func_77659_a, or the tooltip will not match the
		// real gate.
		p_77624_3_.add(MMM.getTranslateText("ItemAttributesItemBase.needLV").replaceAll("%LV%", "120"));
	}

	@Override
	public ItemStack func_77659_a(ItemStack p_77659_1_, World p_77659_2_, EntityPlayer p_77659_3_) {
		// The level check and effect run only when field_72995_K is false; with no entity NBT
		// nothing happens.
		if (!p_77659_2_.field_72995_K) {
			ManaMetalModRoot nbt = MMM.getEntityNBT(p_77659_3_);
			if (nbt != null) {
				if (nbt.carrer.getLv() >= 120) {
					AttributesItem.effect(type, p_77659_3_, false, true, true, useSound, true);
				}
			}
		}
		return p_77659_1_;
	}

	@Override
	public ItemStack func_77654_b(ItemStack p_77654_1_, World p_77654_2_, EntityPlayer p_77654_3_) {
		if (!p_77654_2_.field_72995_K) {
			ManaMetalModRoot nbt = MMM.getEntityNBT(p_77654_3_);
			if (nbt != null) {
				// Raises the cap by one per call and never above 140: 139 becomes 140, 140 stays
				// 140. This path has no level 120 check.
				if (nbt.carrer.getMaxLV() < 140)
					nbt.carrer.setMaxLV(nbt.carrer.getMaxLV() + 1);
			}
		}
		return super.func_77654_b(p_77654_1_, p_77654_2_, p_77654_3_);
	}
}
