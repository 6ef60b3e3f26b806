package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A test's rule: keeps the player's state (the mod's data, inventory, health, place) and empties the inventory
 * before the test; afterwards takes away the blocks the test placed (emptied first) and puts the player back.
 */
public final class PlayerState extends ExternalResource
{
	private final NBTTagCompound modData = new NBTTagCompound();
	private final List<int[]> blocks = new ArrayList<int[]>();
	private ItemStack[] main, armor;
	private float health;
	private double x, y, z;
	private int held;

	@Override
	protected void before() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		player.func_70109_d(this.modData);
		this.main = copy(player.field_71071_by.field_70462_a);
		this.armor = copy(player.field_71071_by.field_70460_b);
		this.health = player.func_110143_aJ();
		this.x = player.field_70165_t;
		this.y = player.field_70163_u;
		this.z = player.field_70161_v;
		this.held = player.field_71071_by.field_70461_c;
		player.field_71071_by.field_70462_a = new ItemStack[this.main.length];
		player.field_71071_by.field_70461_c = 0;
	}

	private static ItemStack[] copy(ItemStack[] stacks)
	{
		ItemStack[] copy = new ItemStack[stacks.length];
		for (int i = 0; i < stacks.length; i++)
			copy[i] = stacks[i] == null ? null : stacks[i].func_77946_l();
		return copy;
	}

	/** Sets the block (a registered name and optional meta) and takes it away after the test. */
	public void setBlock(int x, int y, int z, String block) throws Exception
	{
		this.removeAfter(x, y, z);
		TestGame.type("/setblock " + x + " " + y + " " + z + " " + block);
	}

	/** Takes the block away after the test. */
	public void removeAfter(int x, int y, int z)
	{
		this.blocks.add(new int[] { x, y, z });
	}

	/** Runs that many server ticks. */
	public static void ticks(int count) throws Exception
	{
		for (int i = 0; i < count; i++)
			TestGame.server().func_71217_p();
	}

	@Override
	protected void after()
	{
		try
		{
			TestGame.type("close");
			EntityPlayerMP player = TestGame.player();
			for (int[] at : this.blocks)
			{
				TileEntity tile = player.field_70170_p.func_147438_o(at[0], at[1], at[2]);
				if (tile instanceof IInventory)
					for (int s = 0; s < ((IInventory) tile).func_70302_i_(); s++)
						((IInventory) tile).func_70299_a(s, null);
				TestGame.type("/setblock " + at[0] + " " + at[1] + " " + at[2] + " minecraft:air");
			}
			player.func_70095_a(false);
			player.func_71041_bz();
			player.func_70020_e(this.modData);
			player.field_71071_by.field_70462_a = copy(this.main);
			player.field_71071_by.field_70460_b = copy(this.armor);
			player.field_71071_by.field_70461_c = this.held;
			player.func_70606_j(this.health);
			player.func_70634_a(this.x, this.y, this.z);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
