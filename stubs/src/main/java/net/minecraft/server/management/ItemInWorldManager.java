// Stand-in for Minecraft 1.7.10 (not its code): how a server-side player acts on the world with the held item:
// its reach, a right-click in the air or on a block, and breaking a block.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ItemInWorldManager
{
	public EntityPlayerMP field_73090_b;
	private double blockReachDistance = 5.0D;

	public ItemInWorldManager(EntityPlayerMP player)
	{
		this.field_73090_b = player;
	}

	/** Forge: how far the player reaches blocks. */
	public double getBlockReachDistance()
	{
		return this.blockReachDistance;
	}

	/** Puts what the held stack became back in the hand (nothing when it is used up); true when it changed. */
	private static boolean keep(EntityPlayerMP player, ItemStack before, ItemStack after, int size, int damage)
	{
		if (after == before && (after == null || after.field_77994_a == size && after.func_77960_j() == damage))
			return false;
		player.func_70062_b(0, after != null && after.field_77994_a <= 0 ? null : after);
		return true;
	}

	/** A right-click in the air with the stack: Forge's event, then the item's right-click; true when it did something. */
	public boolean func_73085_a(EntityPlayerMP player, World world, ItemStack stack)
	{
		if (stack == null || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, world)))
			return false;
		int size = stack.field_77994_a, damage = stack.func_77960_j();
		ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
		return keep(player, stack, result, size, damage) || player.func_71039_bw();
	}

	/**
	 * A right-click on the block face: Forge's event, the block's activation (not when sneaking with an item),
	 * else the held item used on the block; true when something was done.
	 */
	public boolean func_73078_a(EntityPlayerMP player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, world)))
			return false;
		Block block = world.func_147439_a(x, y, z);
		if ((!player.func_70093_af() || stack == null) && block.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ))
			return true;
		if (stack == null)
			return false;
		int size = stack.field_77994_a, damage = stack.func_77960_j();
		boolean done = stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
		keep(player, stack, stack, size, damage);
		return done;
	}

	/**
	 * The player breaks the block: Forge's event may keep it; an unbreakable block stays. The block goes, the
	 * held item is worn by it and the block leaves its drops. True when the block was broken.
	 */
	public boolean func_73084_b(int x, int y, int z)
	{
		EntityPlayerMP player = this.field_73090_b;
		World world = player.field_70170_p;
		Block block = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		if (world.func_147437_c(x, y, z) || block.func_149712_f(world, x, y, z) < 0.0F && !player.field_71075_bZ.field_75098_d)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(x, y, z, world, block, meta, player)))
			return false;
		if (!world.func_147468_f(x, y, z))
			return false;
		ItemStack held = player.func_71045_bC();
		if (held != null)
		{
			held.func_77973_b().func_150894_a(held, world, block, x, y, z, player);
			if (held.field_77994_a <= 0)
				player.func_71028_bD();
		}
		// Unlike Minecraft, this stub drops the block for any player not in creative; Minecraft
		// drops it only when the player can harvest it, so stone broken by hand drops nothing.
		if (!player.field_71075_bZ.field_75098_d)
			block.func_149697_b(world, x, y, z, meta, 0);
		return true;
	}
}
