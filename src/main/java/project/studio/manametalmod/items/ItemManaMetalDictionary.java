package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.client.ClientPacketHandle;

/**
 * The MMM book (ItemCraft4.MMMbook), the mod's dictionary. Its damage value is the book type: the
 * recipes upgrade it 1 to 2 (LapudaCore's sky recipe) and 2 to 3 (ThuliumEmpireCore), so there
 * are four types, 0 to 3, each with its own tooltip line. Holding it lets the chat's dictionary
 * links open pages of that type (GuiChatM3); using it makes the client remember its type
 * (ClientPacketHandle.setBookType). The book screen itself is not in the tree.
 */
public class ItemManaMetalDictionary extends ItemBaseSub
{
	public ItemManaMetalDictionary(String name)
	{
		// Four sub-items, damage values 0 to 3, one per book type.
		super(4, name);
		this.setLoreSub(true);
		// One book per stack, so each stack has exactly one type.
		this.func_77625_d(1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Only the client records the type; on the server the stack comes back unchanged.
		if (world.field_72995_K)
		{
			ClientPacketHandle.setBookType(item.func_77960_j());
		}
		return item;
	}
}
