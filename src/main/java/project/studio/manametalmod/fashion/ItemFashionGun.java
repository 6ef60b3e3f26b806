package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityBullet;

/**
 * A toy gun: a right-click fires its shots (harmless bullets) where the player looks, with the
 * gun's sound. Thrown toys (the water ball) use one of the stack per throw.
 */
public class ItemFashionGun extends ItemFashionToy
{
	/** Ticks a toy shot flies before it goes (chosen: about 2 seconds). */
	public static final int SHOT_LIFE = 40;

	public final String sound;
	/** Shots fired by one right-click. */
	public final int shots;
	/** Whether each use takes one item from the stack (outside creative mode). */
	public final boolean consume;

	public ItemFashionGun(String name, String sound, int shots, boolean consume)
	{
		super(name);
		this.sound = sound;
		this.shots = shots;
		this.consume = consume;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		fire(world, player, this.sound, this.shots);
		// Creative players keep the stack.
		if (this.consume && !player.field_71075_bZ.field_75098_d)
			stack.field_77994_a--;
		return stack;
	}

	/**
	 * Fires that many toy shots from the player with the sound: the shots do no damage and the
	 * thrower's spread scatters them a little.
	 */
	public static void fire(World world, EntityPlayer player, String sound, int shots)
	{
		player.func_71038_i();
		// The client only swings the arm. The sound and shots come from the server.
		if (world.field_72995_K)
			return;
		// The pitch is 0.4 / 0.8..1.2, so between about 0.33 and 0.5, and varies from use to use.
		world.func_72956_a(player, sound, 0.5F, 0.4F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F));
		for (int i = 0; i < shots; i++)
			world.func_72838_d(new EntityBullet(world, player, 0, SHOT_LIFE, 0, 0, 1.0F));
	}
}
