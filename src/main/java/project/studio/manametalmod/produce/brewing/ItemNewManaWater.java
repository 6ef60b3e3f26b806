/*
 * Defines five mana potions that restore mana at once on use, with no career level requirement.
 * The use handler stops silently while the resistance potion is active or when mana is already at
 * its maximum. Otherwise it adds getEffect mana, raised by a quarter with the Blood reform,
 * removes the held item through MMM.removePlayerCurrentItem and may return a bottle. It applies no
 * resistance cooldown of its own. The static names array sets the variant count and supplies the
 * icon names, the unlocalized name suffixes and the number of creative entries.
 */
package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IPotion;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.IWeightItem;
import project.studio.manametalmod.core.HumanReform;
import project.studio.manametalmod.core.HumanReformMagic;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemNewManaWater extends Item implements ISpecialItem, IPotion, IWeightItem {

	public ItemNewManaWater() {
		this.func_77637_a(ManaMetalMod.tab_Brewing);
		this.func_77627_a(true);
		this.func_77655_b("hpWater");
		this.func_77625_d(64);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		if (PotionEffectM3.isPotion(player, PotionM3.potionResistance))
			return item;
		final ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// The potion can only be drunk below maximum mana; at or above it the click does
			// nothing.
			if (root.mana.getMana() < root.mana.getMagicMax()) {
				int heal = this.getEffect(root, item.func_77960_j());
				if (HumanReformMagic.hasHumanReform(root, HumanReform.Blood)) {
					// The result truncates to int, so metadata 4 gives 3000, raised to 3750.
					heal *= 1.25f;
				}
				root.mana.addPower(heal);
				world.func_72956_a(player, "random.drink", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);

				// The item is removed through MMM here, with no stack size change or creative mode
				// check in this method.
				MMM.removePlayerCurrentItem(player);

				ItemNewHPwater.returnGlassBottle(player, item);
			}

		}
		return item;
	}

	@Override
	public int getEffect(ManaMetalModRoot root, int id) {

		// Each metadata step gives 600 mana, so metadata 0 gives 600 and metadata 4 gives 3000.
		// root is not read, so the tooltip's null gives the same figure as drinking without the
		// Blood reform.
		int out = (id + 1) * 600;
		return out;
	}

	@Override
	public ManaPotionType getType(int id) {
		return ManaPotionType.Magic;
	}

	@Override
	public int getLV(int id) {

		// No variant has a level requirement.
		return 0;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {

		list.add(StatCollector.func_74838_a("item.hpwater.mana") + this.getEffect(null, item.func_77960_j()));
	}

	public static final String[] names = new String[] { "ItemNewManaWater1", "ItemNewManaWater2", "ItemNewManaWater3", "ItemNewManaWater4", "ItemNewManaWater5" };

	public static IIcon[] icons = new IIcon[names.length];

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		return ItemNewManaWater.icons[meta];
	}

	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack is) {
		// The variant name from names is appended to the inherited unlocalized name, so metadata
		// selects the text key.
		return super.func_77667_c(is) + names[is.func_77960_j()].replace('/', '.');
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {

		for (int i = 0; i < ItemNewManaWater.names.length; i++) {
			ItemNewManaWater.icons[i] = reg.func_94245_a("manametalmod:" + ItemNewManaWater.names[i]);
		}

	}

	@SuppressWarnings({ "unchecked" })
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item itm, CreativeTabs tab, List lst) {
		for (int i = 0; i < ItemNewManaWater.names.length; i++) {
			lst.add(new ItemStack(itm, 1, i));
		}
	}

	@Override
	public long getValue(ItemStack item) {

		// Metadata 0 is worth 10 and metadata 4 is worth 30.
		return 10 + item.func_77960_j() * 5;
	}

	@Override
	public float getWeight(ItemStack item) {
		return 0.1F;
	}

}
