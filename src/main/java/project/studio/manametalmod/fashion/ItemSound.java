package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A toy that makes its sound when right-clicked (the cat stick, the duck tool): the sound is
 * played from the server for everyone near, a little higher or lower each time.
 */
public class ItemSound extends ItemFashionToy
{
	/** The sound played; the cat stick is given none and meows. */
	public final String sound;

	public ItemSound(String name, String sound)
	{
		super(name);
		// A null sound throws here on isEmpty; an empty one means the meow.
		this.sound = sound.isEmpty() ? "mob.cat.meow" : sound;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
			// Pitch from 0.8 to 1.2 (chosen), so repeated clicks do not all sound the same.
			world.func_72956_a(player, this.sound, 1.0F, 0.8F + world.field_73012_v.nextFloat() * 0.4F);
		// This is outside the side check, so it runs on client and server alike.
		player.func_71038_i();
		return stack;
	}
}
