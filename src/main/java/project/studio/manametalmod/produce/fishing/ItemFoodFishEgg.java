/*
 * Fish egg food item with 126 metadata variants, each tinted with the color of the live-fish
 * variant of the same metadata. It reports that it cannot rot, though it still gives a rot limit
 * and a rotten-food result.
 */
package project.studio.manametalmod.produce.fishing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.event.EventFoodRot;
import project.studio.manametalmod.items.ItemFoodBase;

public class ItemFoodFishEgg extends ItemFoodBase implements IFood {

	public ItemFoodFishEgg() {
		super("fish_egg", 1, 0.2f);
		this.func_77627_a(true);
		this.func_77637_a(ManaMetalMod.tab_Fishery);
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	public int[] fish_egg_colors;

	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < 126; ++i) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack item, int id) {
		// The color table is built once, on the first call. It asks the client proxy for the color
		// of each live-fish stack with metadata 0 to 125 and caches the results for later calls.
		if (fish_egg_colors == null) {
			fish_egg_colors = new int[126];
			for (int s = 0; s < 126; s++) {
				fish_egg_colors[s] = ManaMetalMod.proxy
						.getItemColor(new ItemStack(FishingCore.fish_M3_Life, 1, s));
			}
		}
		// Metadata of 126 or above falls outside the cache and is drawn untinted white.
		if (item.func_77960_j() < 126) {
			return fish_egg_colors[item.func_77960_j()];
		} else {
			return 0xffffff;
		}
	}

	@Override
	public boolean canRoot(ItemStack item) {
		return false;
	}

	@Override
	public int maxRoot(ItemStack food) {
		return 10000;
	}

	@Override
	public ItemStack getRootItem(ItemStack food) {
		return new ItemStack(EventFoodRot.rotFood);
	}

	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

}
