package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The firework baton: a right-click sends a firework up from where the player stands. */
public class ItemStarWand extends ItemFashionToy
{
	public ItemStarWand()
	{
		super("ItemStarWand");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.func_71038_i();
		// There is no side check, so launch runs on the client as well as the server.
		BlockFirework.launch(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);
		return stack;
	}
}
