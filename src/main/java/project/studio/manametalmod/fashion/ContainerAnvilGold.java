package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.world.World;

/**
 * The anvil's container on the golden anvil (BlockAnvilGold.GUI_ID). The game's container stays
 * open only at its own anvil, so this one stays open at the golden anvil.
 */
public class ContainerAnvilGold extends ContainerRepair
{
	private final World world;
	private final int x, y, z;

	public ContainerAnvilGold(InventoryPlayer inventory, World world, int x, int y, int z, EntityPlayer player)
	{
		super(inventory, world, x, y, z, player);
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The golden anvil is still there and the player stays within 8 blocks of it. */
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.world.func_147439_a(this.x, this.y, this.z) instanceof BlockAnvilGold && player.func_70092_e(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
	}
}
