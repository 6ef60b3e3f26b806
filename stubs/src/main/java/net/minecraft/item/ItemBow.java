// Stand-in for Minecraft 1.7.10 (not its code): a bow, drawn while the use button is held.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBow extends Item
{
	public ItemBow()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(384);
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.bow;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	/** Starts drawing. (Loosing an arrow on release is not modelled by this stand-in.) */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Minecraft needs arrows or creative mode.
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	@Override
	public int func_77619_b()
	{
		return 1;
	}
}
