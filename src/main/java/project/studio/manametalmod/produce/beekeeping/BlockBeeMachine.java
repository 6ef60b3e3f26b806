package project.studio.manametalmod.produce.beekeeping;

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
 * Shared base of the beekeeping machine blocks (their tile entity is a TileEntityBeeMachine; the
 * bee machines have no screen). Right-click with an item puts the held stack into the first input
 * slot that takes it; right-click with an empty hand takes the results out, sneaking with an empty
 * hand takes everything out. The items inside drop when the block is broken.
 */
public abstract class BlockBeeMachine extends BlockContainer
{
	protected BlockBeeMachine(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_beekeep);
		this.func_149711_c(2.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(Block.field_149766_f);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Returning false with no bee machine here lets the click go on as a normal item use.
		if (!(tile instanceof TileEntityBeeMachine))
		{
			return false;
		}
		// The client only reports the click as handled; the slots change on the server alone.
		if (world.field_72995_K)
		{
			return true;
		}
		TileEntityBeeMachine machine = (TileEntityBeeMachine) tile;
		ItemStack held = player.func_71045_bC();
		if (held != null)
		{
			if (putIn(machine, held))
			{
				// An emptied stack is cleared from the hand, or a stack of size 0 would stay in
				// the held slot.
				if (held.field_77994_a <= 0)
				{
					player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
				}
				machine.func_70296_d();
			}
			return true;
		}
		// Sneaking also empties the input slots; otherwise only the output slots are emptied.
		boolean all = player.func_70093_af();
		for (int s = 0; s < machine.func_70302_i_(); s++)
		{
			if (all || machine.isOutputSlot(s))
			{
				ItemStack stack = machine.func_70304_b(s);
				if (stack != null)
				{
					MMM.addItemToPlayer(stack, player);
				}
			}
		}
		// The machine is marked changed even when no slot held anything.
		machine.func_70296_d();
		return true;
	}

	/**
	 * Moves the stack into an input slot that takes it: an empty one first (so a machine with two
	 * inputs gets the second from the next click), else one holding the same item with room. Whether
	 * any moved.
	 */
	public static boolean putIn(TileEntityBeeMachine machine, ItemStack held)
	{
		// The slot limit is the smaller of the machine's limit and the item's stack size, e.g. a
		// limit of 64 and a honey bottle's 16 give 16.
		int max = Math.min(machine.func_70297_j_(), held.func_77976_d());
		for (int s = 0; s < machine.func_70302_i_(); s++)
		{
			if (!machine.isOutputSlot(s) && machine.func_70301_a(s) == null && machine.func_94041_b(s, held))
			{
				// This split shrinks the held stack by what moves, so it may reach 0, which the
				// caller then clears.
				machine.items[s] = held.func_77979_a(Math.min(max, held.field_77994_a));
				return true;
			}
		}
		for (int s = 0; s < machine.func_70302_i_(); s++)
		{
			ItemStack in = machine.func_70301_a(s);
			// Item, damage and NBT must all match, so larvae of different bees never share a slot.
			if (!machine.isOutputSlot(s) && in != null && machine.func_94041_b(s, held) && in.func_77969_a(held)
					&& ItemStack.func_77970_a(in, held) && in.field_77994_a < max)
			{
				// Only what fits moves: 60 in the slot, a limit of 64 and 10 held move 4 and leave
				// 6 in hand.
				int move = Math.min(max - in.field_77994_a, held.field_77994_a);
				in.field_77994_a += move;
				held.field_77994_a -= move;
				return true;
			}
		}
		return false;
	}

	/** The items inside drop before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The items drop first; once super removes the tile entity there is nothing left to read.
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
