/*
 * Represents a casting of some other item, with all per-casting data held in its NBT tag.
 * getItemCasting creates the stack, copying the target's metadata and storing the target's
 * registered name under "items" along with starting counters. The tooltip, display name and icon
 * read that tag back, splitting "items" at ':' to find the target through GameRegistry.findItem so
 * the casting looks like its target. getSeed1 and getSeed2 turn the stored name into hash values.
 */
package project.studio.manametalmod.produce.casting;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class ItemCasting extends Item {

	public ItemCasting() {
		func_77637_a(ManaMetalMod.tab_Casting);
		func_77655_b("ItemCasting");
		func_111206_d("manametalmod" + ":" + "ItemCasting");
		func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		// A temperature of 3 appends the translated star text three times; zero or a negative
		// value leaves the string empty. A stack with no tag shows only the error line.
		if (item.func_77942_o()) {
			int id = item.func_77978_p().func_74762_e("id");
			int temperature = item.func_77978_p().func_74762_e("temperature");
			list.add(MMM.getTranslateText("ItemCasting.id." + id));
			String temtext = "";
			String star = MMM.getTranslateText("ItemCasting.star");
			for (int s = 0; s < temperature; s++)
				temtext = temtext + star;

			list.add(MMM.getTranslateText("ItemCasting.temperature") + EnumChatFormatting.YELLOW + temtext);
		} else {
			list.add(MMM.getTranslateText("ItemCasting.error"));
		}
	}

	/**
	 * Requires the tag written by getItemCasting and a ':' inside "items", otherwise text[1] is
	 * out of range; it hashes only the part after the first colon.
	 */
	public static int getSeed1(ItemStack itemtarget) {
		itemtarget.func_77978_p();
		String[] text = itemtarget.func_77978_p().func_74779_i("items").split(":");
		return text[1].hashCode();
	}

	/**
	 * Hashes the whole stored name, so two targets with the same part after the colon still give
	 * different seeds.
	 */
	public static int getSeed2(ItemStack itemtarget) {
		itemtarget.func_77978_p();
		String text = itemtarget.func_77978_p().func_74779_i("items");
		return text.hashCode();
	}

	public static ItemStack getItemCasting(ItemStack itemtarget, int count, int id, int size, boolean hasBook,
			int targetMetadata) {
		ItemStack item = new ItemStack(CastingCore.ItemCastings, count, itemtarget.func_77960_j());
		NBTTagCompound nbt = new NBTTagCompound();
		// Written as the registered name, which func_77653_i and getIcon later split at ':' into
		// GameRegistry.findItem's two arguments.
		nbt.func_74778_a("items", Item.field_150901_e.func_148750_c(itemtarget.func_77973_b()));// 物品
		nbt.func_74768_a("id", id);// 显示详细信息
		nbt.func_74768_a("temperature", 0);// 温度
		nbt.func_74768_a("use", 400);// 使用次数
		nbt.func_74768_a("forge", 0);// 锻造次数
		nbt.func_74768_a("itemsize", size);// 特殊槽要求的熟练度
		nbt.func_74768_a("welding", -1);// 焊接标记
		nbt.func_74776_a("reward", 0f);// 奖励百分比
		nbt.func_74757_a("hasNoJunk", false);// 是否在粉碎机受到保护
		nbt.func_74757_a("hasCrit", false);// 是否获得了暴击
		nbt.func_74757_a("hasGood", false);// 是否获得了优质品
		nbt.func_74757_a("hasBook", hasBook);// 是否有书
		nbt.func_74768_a("targetMetadata", targetMetadata);// 物品附加值
		item.func_77982_d(nbt);
		return item;
	}

	/**
	 * Prefixes a translation chosen by "id" to the target stack's display name at this casting's
	 * metadata; falls back to the default name if the tag or the target is missing.
	 */
	public String func_77653_i(ItemStack item) {
		if (item.func_77942_o() && item.func_77978_p().func_150297_b("items", 8)) {
			String[] text = item.func_77978_p().func_74779_i("items").split(":");
			Item target = GameRegistry.findItem(text[0], text[1]);
			if (target != null) {
				int id = item.func_77978_p().func_74762_e("id");
				return MMM.getTranslateText("ItemCasting.Casting" + id)
						+ new ItemStack(target, 1, item.func_77960_j()).func_82833_r();
			}
		}

		return super.func_77653_i(item);
	}

	public IIcon func_77617_a(int meta) {
		return super.func_77617_a(meta);
	}

	public IIcon func_77618_c(int meta, int pass) {
		return super.func_77618_c(meta, pass);
	}

	@Override
	public IIcon getIcon(ItemStack item, int pass) {
		if (item.func_77942_o() && item.func_77978_p().func_150297_b("items", 8)) {
			String[] text = item.func_77978_p().func_74779_i("items").split(":");
			Item items = GameRegistry.findItem(text[0], text[1]);
			if (items != null)
				return items.getIcon(new ItemStack(items, 1, item.func_77960_j()), pass);
		}
		return super.getIcon(item, pass);
	}

}
