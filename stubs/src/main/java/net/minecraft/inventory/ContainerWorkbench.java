// Stand-in for Minecraft 1.7.10 (not its code): the crafting table's container: the result (slot 0), the 3x3 grid (slots 1-9, row by row),
// the player's inventory (10-36) and hotbar (37-45). The result is what the first registered recipe the grid matches makes.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

public class ContainerWorkbench extends Container
{
	private final InventoryCrafting grid = new InventoryCrafting(this, 3, 3);
	private final IInventory result = new InventoryBasic("Result", false, 1);
	private final World world;
	private final int x, y, z;

	public ContainerWorkbench(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.func_75146_a(new SlotCrafting(this.grid, this.result, 0, 124, 35));
		for (int i = 0; i < 9; i++)
			this.func_75146_a(new Slot(this.grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
		this.addPlayerSlots(inventory, 8, 84);
	}

	/** The grid changed: the result slot shows what it makes now. */
	@Override
	public void func_75130_a(IInventory inventory)
	{
		this.result.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(this.grid, this.world));
	}

	/** The screen closes: on the server the grid's stacks go back to the player (what does not fit is dropped). */
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.giveBack(this.grid, player);
	}

	/** The crafting table is still there and the player stays within 8 blocks of it. */
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.world.func_147439_a(this.x, this.y, this.z) == net.minecraft.init.Blocks.field_150462_ai && player.func_70092_e(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
	}
}
