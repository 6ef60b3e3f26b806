package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The sword of ice and snow: a toy sword that cracks like ice on hits and throws an ice ball on a right-click. */
public class ItemIceball extends ItemSoundSword
{
	public ItemIceball()
	{
		super("ItemIceball", "dig.glass");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// One shot with the bow sound, and the sword is never used up. Hits keep the ice sound.
		ItemFashionGun.fire(world, player, "random.bow", 1);
		return stack;
	}
}
