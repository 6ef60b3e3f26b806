/*
 * Defines a non-stackable sub-item whose metadata selects a variant and whose integer NBT key
 * "remaining" holds a counter. In the creative tab, every variant is listed with the counter set
 * to 10. The display name is a dungeon translation keyed by metadata plus a fixed suffix, and the
 * client colour is looked up by metadata in a ClientProxy list. The static add and remaining
 * helpers update and read the counter, treating a missing tag or key as 0.
 */
package project.studio.manametalmod.loot;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.ClientProxy;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

public class ItemHolyRelicsScrap extends ItemBaseSub {

	public ItemHolyRelicsScrap(int count, String name) {
		super(count, name);
		// Max stack size 1, so each stack carries its own remaining counter.
		this.func_77625_d(1);
		setSameIcon(name);
		this.func_77637_a(ManaMetalMod.tab_HolyRelics);
	}

	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a(tag_remaining, 10);
		for (int s = 0; s < count; ++s) {
			ItemStack temp = new ItemStack(item, 1, s);
			// Each listed stack gets its own copy of the tag, so changing one stack's counter
			// leaves the others at 10.
			temp.func_77982_d((NBTTagCompound) tag.func_74737_b());
			list.add(temp);
		}
	}

	public String func_77653_i(ItemStack item) {
		return MMM.getTranslateText("GuiInstanceDungeon." + item.func_77960_j())
				+ MMM.getTranslateText("item.ItemHolyRelicsScrap.name");
	}

	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack item, int pass) {
		// Metadata at or beyond the colour list size falls back to white (16777215 is 0xFFFFFF).
		return item.func_77960_j() < ClientProxy.holyRelicsScrapColorList.size()
				? ClientProxy.holyRelicsScrapColorList.get(item.func_77960_j()) : 16777215;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		list.add(MMM.getTranslateText("item.ItemHolyRelicsScrap.lore1"));
		list.add(MMM.getTranslateText("item.ItemHolyRelicsScrap.remaining") + remaining(item));
	}

	public static final String tag_remaining = "remaining";

	public static void add(ItemStack item, int count) {
		NBTTagCompound tag = item.func_77942_o() ? item.func_77978_p() : new NBTTagCompound();
		// NBT type 3 is int, and a key of any other type counts as absent; e.g. add with count 4
		// on an untagged stack stores 4, and a second add of 4 stores 8.
		int base = tag.func_150297_b(tag_remaining, 3) ? item.func_77978_p().func_74762_e(tag_remaining) : 0;
		tag.func_74768_a(tag_remaining, base + count);
		item.func_77982_d(tag);
	}

	/**
	 * Returns 0 when the stack has no tag or no int-typed "remaining" key.
	 */
	public static int remaining(ItemStack item) {
		if (item.func_77942_o() && item.func_77978_p().func_150297_b(tag_remaining, 3))
			return item.func_77978_p().func_74762_e(tag_remaining);
		return 0;
	}

}
