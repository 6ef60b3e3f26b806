/*
 * Defines an alcoholic drink food item with one variant per WineType constant. Its strength
 * depends on an aging level stored in the stack's tag. When eaten it gives the player an empty
 * glass bottle and then runs the IAlcoholItem use logic, and the tooltip also comes from the
 * interface's info. The stored aging level feeds getMaxEffect, and canAging stops further aging
 * once that level reaches Ultra. Icon registration, icon lookup and the creative list all go by
 * count.
 */
package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IAlcoholItem;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.Quality;

public class ItemWine extends ItemFood implements IFood, IQualityItem, IAlcoholItem {
	public ItemWine() {
		// Restores 5 hunger with 5.0 saturation; false means wolves do not favour it.
		super(5, 5.0F, false);
		this.func_77625_d(32);
		this.func_77637_a(ManaMetalMod.tab_Foods);
		this.func_77655_b("ItemWine");
		// The wine can be drunk even at full hunger.
		this.func_77848_i();
		// Metadata tells the variants apart for names, icons and the creative list.
		this.field_77787_bX = true;
	}

	@Override
	public void func_77849_c(ItemStack item, World world, EntityPlayer player) {

		// The empty bottle is given before use runs.
		MMM.addItemToPlayer(new ItemStack(Items.field_151069_bo, 1, 0), player);
		this.use(item, player);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		this.info(item, player, list);
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {

		return EnumAction.drink;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack) {

		// Every stack is drawn with the enchantment glint.
		return true;
	}

	@Override
	public boolean canRoot(ItemStack item) {

		return false;
	}

	@Override
	public int maxRoot(ItemStack food) {

		return 1000 * 90;
	}

	@Override
	public String func_77653_i(ItemStack item) {
		return super.func_77653_i(item);
	}

	static public int count = WineType.values().length;
	public IIcon[] icons = new IIcon[count];

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta) {
		// Metadata beyond the icon array falls back to icon 0.
		return this.icons[meta < this.icons.length ? meta : 0];
	}

	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack is) {
		// This is the base unlocalized name, a dot and the metadata, so metadata 3 ends in .3.
		return this.func_77658_a() + "." + is.func_77960_j();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {

		for (int i = 0; i < count; i++) {
			// Icon names join the unlocalized name and the index with an underscore, matching the
			// metadata used in func_77617_a.
			this.icons[i] = reg.func_94245_a("manametalmod:" + this.func_77658_a() + "_" + i);
		}

	}

	@SuppressWarnings({ "unchecked" })
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item itm, CreativeTabs tab, List lst) {
		for (int i = 0; i < count; i++) {

			lst.add(new ItemStack(itm, 1, i));
		}
	}

	@Override
	public ItemStack getRootItem(ItemStack item) {
		return new ItemStack(Items.field_151069_bo);
	}

	@Override
	public Quality getQuality(ItemStack item) {
		return Quality.Sophisticated;
	}

	@Override
	public int getMaxEffect(ItemStack item, EntityPlayer player) {
		// The effect is one above the aging ordinal, so the first AgingLevel gives 1 and the third
		// gives 3.
		return 1 + this.getAgingLevel(item).ordinal();
	}

	@Override
	public int getMaxTime(ItemStack item, EntityPlayer player) {
		// The time is a fixed 600 whatever the aging level.
		return 300 + 300;
	}

	@Override
	public AgingLevel getAgingLevel(ItemStack item) {
		if (item.func_77942_o()) {
			final NBTTagCompound tag = item.func_77978_p();
			// Type 3 is an NBT int. A missing tag, or an AgingLevel of another type, falls back to
			// the interface default.
			if (tag.func_150297_b("AgingLevel", 3)) {
				return IAlcoholItem.AgingLevel.values()[tag.func_74762_e("AgingLevel")];
			}
		}
		return IAlcoholItem.super.getAgingLevel(item);
	}

	@Override
	public boolean canAging(ItemStack item) {
		if (item.func_77942_o()) {
			final NBTTagCompound tag = item.func_77978_p();
			if (tag.func_150297_b("AgingLevel", 3)) {
				final IAlcoholItem.AgingLevel LV = IAlcoholItem.AgingLevel.values()[tag.func_74762_e("AgingLevel")];
				// Returns false only for a stored level of Ultra or above; no tag, or a level
				// below Ultra, allows aging.
				if (LV.ordinal() >= IAlcoholItem.AgingLevel.Ultra.ordinal()) {
					return false;
				}
			}
		}
		return true;
	}
}
