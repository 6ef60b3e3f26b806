// Stand-in for Minecraft 1.7.10 (not its code): the anvil's container: the two items to join (slots 0 and 1), the
// result (slot 2), the player's inventory (3-29) and hotbar (30-38). The stand-in joins and renames nothing: the
// result stays empty. It stays open at an anvil only.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

public class ContainerRepair extends Container
{
	private final IInventory inputs = new InventoryBasic("Repair", true, 2);
	private final World world;
	private final int x, y, z;

	public ContainerRepair(InventoryPlayer inventory, World world, int x, int y, int z, EntityPlayer player)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.func_75146_a(new Slot(this.inputs, 0, 27, 47));
		this.func_75146_a(new Slot(this.inputs, 1, 76, 47));
		this.func_75146_a(new Slot(new InventoryBasic("Result", false, 1), 0, 134, 47));
		this.addPlayerSlots(inventory, 8, 84);
	}

	/** The screen closes: on the server the two items go back to the player (what does not fit is dropped). */
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.giveBack(this.inputs, player);
	}

	/** The anvil is still there and the player stays within 8 blocks of it. */
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.world.func_147439_a(this.x, this.y, this.z) == net.minecraft.init.Blocks.field_150467_bQ && player.func_70092_e(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
	}
}
