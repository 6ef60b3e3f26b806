package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The operator tool item (OpToolCore.ItemToolOps), one to a stack in the creative tab. Used on a
 * block (on the server) it builds a modular dungeon (ModularDungeonGenerator, which only this
 * package can reach) standing on that block, its grid growing towards +x and +z.
 */
public class ItemToolOp extends ItemBase
{
	public ItemToolOp()
	{
		super("ItemToolOp");
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_create);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Only the server builds; the client still returns true so the use counts as handled.
		if (!world.field_72995_K)
			ModularDungeonGenerator.generateDungeon(world, x, y + 1, z);
		return true;
	}
}
