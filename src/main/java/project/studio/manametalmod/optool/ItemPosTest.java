package project.studio.manametalmod.optool;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.items.ItemBase;

/**
 * Position test tool: used on a block it tells the player the block's position, the face clicked,
 * and the block's name and metadata (on the server only, so the line shows once).
 */
public class ItemPosTest extends ItemBase
{
	public ItemPosTest()
	{
		super("ItemPosTest");
		// No creative tab is set here.
		this.func_77625_d(1);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Only the server sends the message; running on both sides would show the line twice.
		if (!world.field_72995_K)
		{
			Block block = world.func_147439_a(x, y, z);
			MMM.addMessageBase(player, "x=" + x + " y=" + y + " z=" + z + " side=" + side + " block=" + block.func_149739_a() + " meta=" + world.func_72805_g(x, y, z));
		}
		// True on both sides marks the use as handled, so nothing else happens for the click.
		return true;
	}
}
