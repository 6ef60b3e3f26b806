package project.studio.manametalmod.decoration;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.mob.EntityPaintingM3;

/**
 * The painting item: used on the side of a block it hangs an EntityPaintingM3 there, with one of
 * the pictures of its group (the damage value, 0 to 4, is EnumArtM3.metadata) that fits the wall.
 */
public class ItemHangingEntityM3 extends ItemBaseSub
{
	/** Block side (2 north, 3 south, 4 west, 5 east) to the hanging direction the painting faces. */
	private static final int[] SIDE_TO_DIRECTION = { -1, -1, 2, 0, 1, 3 };

	public ItemHangingEntityM3(int count, String name, net.minecraft.creativetab.CreativeTabs tab)
	{
		super(count, name, tab);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Paintings hang only on the four walls of a block, not on its top or bottom.
		if (side < 2 || side > 5)
			return false;
		// The player's edit check for that spot and side; without it paintings could hang where
		// the player may not build.
		if (!player.func_82247_a(x, y, z, side, stack))
			return false;
		// Side maps through the table, e.g. side 3 (south) gives direction 0.
		EntityPaintingM3 painting = new EntityPaintingM3(world, x, y, z, SIDE_TO_DIRECTION[side], stack.func_77960_j());
		// Nothing is spawned or used up when the picture does not fit on the wall there.
		if (!painting.func_70518_d())
			return false;
		// Spawned on the server only; the stack shrinks on both sides so the client's count
		// matches.
		if (!world.field_72995_K)
			world.func_72838_d(painting);
		stack.field_77994_a--;
		return true;
	}
}
