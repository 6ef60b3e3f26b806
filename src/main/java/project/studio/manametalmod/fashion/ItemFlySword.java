package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * The flyer's sword: a toy sword whose right-click flings the player where they look, with a
 * beat of wings; the fall so far is forgotten.
 */
public class ItemFlySword extends ItemSoundSword
{
	/** Speed of the fling in blocks a tick (chosen). */
	public static final double FLY_SPEED = 1.5D;

	public ItemFlySword()
	{
		super("ItemFlySword", "mob.enderdragon.wings");
	}

	/** Runs on both sides: the player's own motion is moved by the client. */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		Vec3 look = player.func_70040_Z();
		// The look vector has length 1, so the fling is 1.5 blocks a tick. Looking straight up
		// gives 1.5 upward.
		player.field_70159_w = look.field_72450_a * FLY_SPEED;
		player.field_70181_x = look.field_72448_b * FLY_SPEED;
		player.field_70179_y = look.field_72449_c * FLY_SPEED;
		// Fall damage on landing is counted from here.
		player.field_70143_R = 0.0F;
		// The sound plays on the server once, so everyone near hears it.
		if (!world.field_72995_K)
			world.func_72956_a(player, this.sound, 1.0F, 1.0F);
		player.func_71038_i();
		return stack;
	}
}
