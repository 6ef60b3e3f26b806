package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.world.World;

/**
 * The crafting table's grid on the golden crafting table (BlockGoldCrafttable.GUI_ID). The game's
 * container stays open only at its own crafting table, so this one stays open at the golden table.
 */
public class ContainerGoldCrafttable extends ContainerWorkbench
{
	private final World world;
	private final int x, y, z;

	public ContainerGoldCrafttable(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		super(inventory, world, x, y, z);
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The golden table is still there and the player stays within 8 blocks of it. */
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.world.func_147439_a(this.x, this.y, this.z) instanceof BlockGoldCrafttable && player.func_70092_e(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
	}
}
