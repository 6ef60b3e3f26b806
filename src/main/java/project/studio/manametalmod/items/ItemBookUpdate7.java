/*
 * A single-use book that, on the server, sets the player's career removeTime, resets the player's
 * attributes through EventFx and consumes itself. It refuses to act while removeTime is still
 * above zero. The static mergeModifier is a separate helper that merges, for one attribute, the
 * modifiers sharing any of the given names.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;

public class ItemBookUpdate7 extends ItemBase {
	public ItemBookUpdate7() {
		super("ItemBookUpdate7");
		this.func_77625_d(1);
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		list.add(MMM.getTranslateText("ItemBookUpdate7.lore"));
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				// A pending removeTime blocks another use; the player gets a message and the book
				// is not consumed.
				if (root.carrer.removeTime > 0) {
					MMM.addMessage(player, "MMM.info.cantItemPowerBookRemove");
					return item;
				}
				// Creative players get 1 instead of 10.
				root.carrer.removeTime = MMM.isPlayerCreativeMode(player) ? 1 : 10;
				EventFx.resetPlayerAattribute(player, false);
				MMM.removePlayerCurrentItem(player);
				player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":bow2", 1.0F, 1.0F);
			}
		}
		return item;
	}

	/**
	 * Modifiers are copied into a list first, so removing them from the attribute does not disturb
	 * the grouping. Names not passed in, and names with only one modifier, are left untouched.
	 */
	public static void mergeModifier(EntityPlayer player, String nameAttribute, String... nameAttributeModifier) {
		List<String> nameList = Lists.newArrayList(nameAttributeModifier);
		IAttributeInstance attribute = player.func_110140_aT().func_111152_a(nameAttribute);
		List<AttributeModifier> dataL = Lists.newArrayList(attribute.func_111122_c());
		Map<String, List<AttributeModifier>> modMap = Maps.newHashMap();
		dataL.forEach(it -> {
			if (nameList.contains(it.func_111166_b())) {
				if (modMap.containsKey(it.func_111166_b())) {
					modMap.get(it.func_111166_b()).add(it);
				} else {
					modMap.put(it.func_111166_b(), Lists.newArrayList(it));
				}
			}
		});
		for (String name : modMap.keySet()) {
			List<AttributeModifier> modList = modMap.get(name);
			// For example, two modifiers named X with amounts 2.0 and 3.5 are removed and replaced
			// by one X of 5.5. The new one always uses operation 0, whatever operations the
			// removed ones had.
			if (modList.size() > 1) {
				double i = 0;
				for (AttributeModifier mod : modList) {
					i += mod.func_111164_d();
					attribute.func_111124_b(mod);
				}
				attribute.func_111121_a(new AttributeModifier(name, i, 0));
			}
		}
	}
}
