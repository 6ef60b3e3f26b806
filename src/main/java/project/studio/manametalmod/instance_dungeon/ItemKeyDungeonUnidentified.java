/*
 * An unidentified dungeon key for each difficulty. Using it on the server gives the player a
 * rolled ItemDungeonKeyOpen of the same metadata through getEnchantmentsKey, then takes away the
 * held item. Its icons and name reuse the identified key's per-metadata textures and translation.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.items.ItemBaseSub;

public class ItemKeyDungeonUnidentified extends ItemBaseSub {

	public ItemKeyDungeonUnidentified() {
		super(IDungeonDifficult.values().length, "ItemKeyDungeonUnidentified");
		setLoreSub(true);
	}

	@Override
	public String func_77653_i(ItemStack item) {

		// The name is a prefix followed by the identified key's name for this metadata.
		return MMM.getTranslateText("ItemKeyDungeonUnidentified.data")
				+ MMM.getTranslateText("item.ItemKeyDungeon." + item.func_77960_j() + ".name");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// The work is done only on the server side, so the roll and the item changes happen once
		// there.
		if (!world.field_72995_K) {
			// The new key is a single stack with the same metadata, rolled with the world's random
			// source.
			MMM.addItemToPlayer(ItemDungeonKeyOpen.getEnchantmentsKey(
					new ItemStack(InstanceDungeonCore.ItemKeyDungeon, 1, item.func_77960_j()), world.field_73012_v), player);
			MMM.playSoundFromServer(world, "random.successful_hit", player, 1D, 1D, 5);
			MMM.removePlayerCurrentItem(player);
		}
		return item;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		// The base tooltip is not called, so only the usage hint is shown.
		list.add(MMM.getTranslateText("ItemKeyDungeonUnidentified.use"));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		// Each subtype index uses the identified key's texture with the same number.
		icons = new IIcon[count];
		for (int i = 0; i < count; i++) {
			icons[i] = reg.func_94245_a("manametalmod:item.ItemKeyDungeon_" + i);
		}
	}

	@Override
	public boolean hasEffect(ItemStack stack, int pass) {
		return true;
	}
}
