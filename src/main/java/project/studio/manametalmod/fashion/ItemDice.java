package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * The fortune dice: a right-click rolls 1 to 6 on the server and tells the players near the
 * roller who rolled what (language key "ItemDice.roll" with the name and the number).
 */
public class ItemDice extends ItemFashionToy
{
	/** How far away players still hear the roll (chosen). */
	public static final double RANGE = 16.0D;

	public ItemDice()
	{
		super("ItemDice");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// The arm swings on both sides, but the roll happens on the server only.
		player.func_71038_i();
		if (world.field_72995_K)
			return stack;
		// nextInt(6) gives 0 to 5, so the roll is 1 to 6.
		int roll = 1 + world.field_73012_v.nextInt(6);
		// Every player within RANGE of the roller gets the same roll.
		for (EntityPlayer near : MMM.findPlayers(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, RANGE))
			MMM.addMessage(near, "ItemDice.roll", player.func_70005_c_(), roll);
		return stack;
	}
}
