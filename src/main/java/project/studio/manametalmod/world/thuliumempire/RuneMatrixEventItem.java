package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * A rune matrix event that hands out items: one stack of one for each entry, so an item listed
 * five times gives five of it. They drop where the matrix stood.
 */
public class RuneMatrixEventItem extends RuneMatrixEvent
{
	public final Item[] items;

	public RuneMatrixEventItem(int weights, Item... items)
	{
		super(weights);
		// A null varargs array becomes an empty one, so open never checks the array itself. Null
		// entries inside it are skipped one by one when dropping.
		this.items = items == null ? new Item[0] : items;
	}

	@Override
	public void open(TileEntityAncientEmpireObject te, World world, EntityPlayer player, int x, int y, int z)
	{
		// Items only appear on the server; the client sees them as entities.
		if (world.field_72995_K)
			return;
		for (int s = 0; s < this.items.length; s++)
		{
			if (this.items[s] != null)
				MMM.spawnItemInWorld(world, new ItemStack(this.items[s], 1), x + 0.5D, y + 0.5D, z + 0.5D);
		}
	}
}
