package project.studio.manametalmod.fashion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A mount's item (the doomsday dragon's heart, the snake, the sakura deer): a right-click calls
 * the mount, of the given kind, to the player, who gets on it at once. The item is kept, and a
 * tame mount belongs to the player.
 */
public class ItemVehicleM3 extends ItemFashionToy
{
	/** The mount's kind; it needs a constructor taking the world. */
	public final Class<? extends Entity> vehicle;

	public ItemVehicleM3(String name, Class<? extends Entity> vehicle)
	{
		super(name);
		this.vehicle = vehicle;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Server only, and not while already riding, so a rider never spawns a second mount.
		if (world.field_72995_K || player.field_70154_o != null)
			return stack;
		Entity mount;
		try
		{
			// The class needs a public constructor taking World; without one, the click throws.
			mount = this.vehicle.getConstructor(World.class).newInstance(world);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Cannot make the mount " + this.vehicle.getName(), e);
		}
		mount.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
		if (mount instanceof EntityTameable)
		{
			((EntityTameable) mount).func_70903_f(true);
			((EntityTameable) mount).func_152115_b(player.func_110124_au().toString());
		}
		world.func_72838_d(mount);
		// The mount is spawned first, so the player gets onto an entity already in the world.
		player.func_70078_a(mount);
		return stack;
	}
}
