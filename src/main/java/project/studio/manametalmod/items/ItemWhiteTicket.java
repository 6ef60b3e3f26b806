/*
 * Stores a number of ancient stones inside a single ticket stack, as an integer NBT tag, and pays
 * them out when the ticket is used. getAncientStone builds a ticket carrying a given count.
 * getCount reads that count back for both the tooltip and the right-click. On the server, the
 * right-click adds the count to the player's ancient-stone balance and takes the held item away.
 */
package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IIdentificationItem;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;

public class ItemWhiteTicket extends ItemBase implements IQualityItem, ISpecialItem, IIdentificationItem {

	public ItemWhiteTicket() {
		super("ItemWhiteTicket");
		// Caps the stack size at one, so each ticket carries exactly one count tag and removing
		// the current item consumes that whole ticket.
		this.func_77625_d(1);
	}

	@Override
	public boolean hasEffect(ItemStack item, int pass) {
		return true;
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Crediting happens only on the server side; on the client the method does nothing but
		// play the sound.
		if (!world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			// A missing player record, or a count of zero or less, leaves both the balance and the
			// ticket unchanged.
			if (root != null && getCount(item) > 0) {
				root.money.setAncientStone(root.money.getAncientStone() + getCount(item));
				MMM.removePlayerCurrentItem(player);
			}
		}
		// The sound plays on both sides whether or not anything was credited. The name suffix is 1
		// to 3, and the pitch is 1.0 plus 0.2 times the difference of two uniform floats, so it
		// stays between 0.8 and 1.2.
		world.func_72956_a(player, "manametalmod:item.coin" + (world.field_73012_v.nextInt(3) + 1), 1.0F,
				(world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		super.func_77624_a(item, player, list, data);
		int count = getCount(item);
		if (count > 0)
			list.add(StatCollector.func_74838_a("ItemAncientStone.lore").replace("%s", "" + count));
	}

	public static final String key = "AncientStoneCount";

	public static ItemStack getAncientStone(int count) {
		// The stack always has damage 0 and a fresh tag, so a count of 500 gives a one-item ticket
		// whose tag holds only AncientStoneCount = 500.
		ItemStack item = new ItemStack(ItemCraft2.white_ticket, 1, 0);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a(key, count);
		item.func_77982_d(tag);
		return item;
	}

	public int getCount(ItemStack item) {
		// Type id 3 is the NBT int tag, so a stack with no tag, no such key, or the key stored as
		// another type reads as 0.
		if (item.func_77942_o() && item.func_77978_p().func_150297_b(key, 3)) {
			return item.func_77978_p().func_74762_e(key);
		}
		return 0;
	}

	@Override
	public long getValue(ItemStack paramItemStack) {
		return 0;
	}

	@Override
	public Quality getQuality(ItemStack paramItemStack) {
		return Quality.Legend;
	}

}
