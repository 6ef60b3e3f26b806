/*
 * An item that, when used on the server, adds its fixed stone amount to the player's stored
 * ancient-stone balance and takes one from the held stack. It plays a coin sound on each use,
 * shows the amount in its tooltip and always glows. It reports Legend quality and a value of 10000
 * per unit of stone.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class ItemAncientStone extends Item implements IQualityItem, ISpecialItem {
	/**
	 * Amount added per use; it is also set into the unlocalized name, so each amount needs its own
	 * instance.
	 */
	public int stone = 0;

	public ItemAncientStone(int whitegold) {
		this.func_77637_a(ManaMetalMod.tab_Money);
		this.func_77655_b("ItemAncientStone" + whitegold);
		this.func_111206_d("manametalmod:ItemAncientStone");
		this.func_77625_d(64);
		this.stone = whitegold;
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Only the server changes the balance, so client and server agree.
		if (!world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			// Without the player's mod data nothing is added or taken, but the sound below still
			// plays.
			if (root != null) {
				root.money.setAncientStone(root.money.getAncientStone() + this.stone);
				MMM.removePlayerCurrentItem(player);
			}
		}
		// Picks coin1 to coin3 at random. The pitch is 1.0 plus 0.2 times the difference of two
		// random floats, which gives a pitch between 0.8 and 1.2.
		world.func_72956_a(player, "manametalmod:item.coin" + (world.field_73012_v.nextInt(3) + 1), 1.0F, (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		return item;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		// The lore text gets its %s replaced with the amount; for example stone 5 reads 5.
		list.add(StatCollector.func_74838_a("ItemAncientStone.lore").replace("%s", stone + ""));
	}

	public boolean hasEffect(ItemStack itemStack, int pass) {
		return true;
	}

	@Override
	public Quality getQuality(ItemStack item) {
		return Quality.Legend;
	}

	@Override
	public long getValue(ItemStack item) {
		// For example, stone 5 gives a value of 50000.
		return 10000 * this.stone;
	}
}
