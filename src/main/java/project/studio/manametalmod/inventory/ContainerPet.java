package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.entity.nbt.NbtBaubles;

/**
 * The pet inventory, kept in the player's NbtBaubles: the pet egg in slot 41 (SlotPetItem type 4)
 * and the pet's four pieces of equipment in slots 37 to 40 (types 0 to 3), then the player's
 * inventory. No screen of it is in the project, so the slot positions are chosen.
 */
public class ContainerPet extends Container
{
	public static final int EGG_SLOT = 41;
	public static final int FIRST_ITEM_SLOT = 37;

	public NbtBaubles ManaItem;
	/** The equipment slots take items only while an egg is in the egg slot. */
	public boolean canPutArmor;

	public ContainerPet(InventoryPlayer playerInv, EntityPlayer player, NbtBaubles item)
	{
		this.ManaItem = item;
		// Set from the egg slot at opening; the pet slots get this container to read it.
		this.canPutArmor = item.func_70301_a(EGG_SLOT) != null;
		int LV = item.getObj().carrer.getLv();
		// Egg at x 8, the four equipment slots to its right at x 44 to 98, all at y 18.
		this.func_75146_a(new SlotPetItem(item, EGG_SLOT, 8, 18, 4, this, player, LV));
		for (int s = 0; s < 4; s++)
			this.func_75146_a(new SlotPetItem(item, FIRST_ITEM_SLOT + s, 44 + s * 18, 18, s, this, player, LV));
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 50 + i * 18));
		for (int i = 0; i < 9; i++)
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 108));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Never closes by distance or state, as the inventory is the player's own.
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
