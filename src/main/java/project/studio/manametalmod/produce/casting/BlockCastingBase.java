package project.studio.manametalmod.produce.casting;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A casting station (TileEntityCastingOther): the anvil, the heating furnace, the welding bench
 * and the grindstone. type picks the station's behaviour in the tile (0 anvil, 1 welding, 2
 * grindstone, 3 heater); anvilUse, power and metal (the tier, 0 for stations without tiers) go to
 * the tile it makes. The tile holds the workpiece (a cast) in slot 0 and the fuel or material in
 * slot 1, which the player puts in and takes out by hand.
 */
public class BlockCastingBase extends BlockContainer
{
	public final int type;
	/** Whether the block is a full solid cube that hides the faces next to it. */
	public final boolean opaque;
	public final int anvilUse;
	public final int power;
	public final int metal;

	public BlockCastingBase(String name, int type, boolean opaque, Material material, Block.SoundType sound, int anvilUse, int power, int metal)
	{
		super(material);
		this.type = type;
		this.opaque = opaque;
		this.anvilUse = anvilUse;
		this.power = power;
		this.metal = metal;
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149672_a(sound);
		this.func_149647_a(ManaMetalMod.tab_Casting);
		// Chosen: the hardness and resistance of the mod's other metal machines.
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		// Harvest level 0, so any pickaxe mines it.
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// The no-argument tile is only for loading; a placed station gets its own numbers.
		return new TileEntityCastingOther(this.type, this.anvilUse, this.power, this.metal);
	}

	@Override
	public boolean func_149662_c()
	{
		// A non-opaque station lets the faces next to it be drawn.
		return this.opaque;
	}

	@Override
	public boolean func_149686_d()
	{
		return this.opaque;
	}

	/**
	 * A cast in hand goes into the empty workpiece slot; any other item (fuel, welding dust,
	 * grinding material) is added to the second slot; an empty hand takes the workpiece out, or
	 * else the second slot. The one who put the workpiece in is the tile's player (the rewards of
	 * the finished casting go to them).
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// On the client the click counts as handled. Every change is made on the server.
		if (world.field_72995_K)
			return true;
		TileEntity te = world.func_147438_o(x, y, z);
		if (!(te instanceof TileEntityCastingOther))
			return false;
		TileEntityCastingOther tile = (TileEntityCastingOther) te;
		ItemStack held = player.func_71045_bC();
		if (held != null && this.useHeldItem(tile, player, held))
		{
			// A held stack that has gone in completely is taken out of the hand, so no size-0
			// stack is left there.
			if (held.field_77994_a <= 0)
				player.func_70062_b(0, null);
		}
		else if (held == null)
		{
			// The workpiece comes out first, and the second slot only once it is empty.
			int slot = tile.items[0] != null ? 0 : 1;
			if (tile.items[slot] == null)
				return false;
			MMM.addItemToPlayer(tile.items[slot], player);
			tile.items[slot] = null;
			// Welding and grinding keep their progress in fuelTime; it starts over for the next
			// piece. The heater's fuelTime is burning fuel and is kept.
			if (this.type != 3)
				tile.fuelTime = 0;
		}
		else
			return false;
		// The tile is saved, and the block is sent to clients so they see the new slots.
		tile.func_70296_d();
		world.func_147471_g(x, y, z);
		return true;
	}

	/** Puts (part of) the held stack into the tile; false when nothing was taken. */
	protected boolean useHeldItem(TileEntityCastingOther tile, EntityPlayer player, ItemStack held)
	{
		if (held.func_77973_b() instanceof ItemCasting)
		{
			if (tile.items[0] != null)
				return false;
			// Only one cast goes in, and the rest stay in hand.
			tile.items[0] = held.func_77979_a(1);
			tile.player_name = player.func_70005_c_();
			return true;
		}
		ItemStack other = tile.items[1];
		if (other == null)
		{
			// The whole stack goes in. Setting the held size to 0 makes the caller empty the hand.
			tile.items[1] = held.func_77946_l();
			held.field_77994_a = 0;
			return true;
		}
		// The stack is topped up only as far as its max. For example, 50 in the slot and 20 in
		// hand with a max of 64 moves 14 and leaves 6 in hand.
		if (MMM.isItemStackEqual(other, held) && other.field_77994_a < other.func_77976_d())
		{
			int move = Math.min(held.field_77994_a, other.func_77976_d() - other.field_77994_a);
			other.field_77994_a += move;
			held.field_77994_a -= move;
			return true;
		}
		// A different item when the second slot is taken is refused, and the click is not handled.
		return false;
	}

	/** The items inside drop before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The items are dropped while the tile still exists, before super removes it.
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
