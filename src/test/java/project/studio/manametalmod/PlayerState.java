package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

/**
 * A test's rule: keeps the player's state (SavedPlayer, which empties the inventory) before the test; afterwards
 * closes the screen, takes away the blocks the test placed (emptied first) and puts the player back.
 */
public final class PlayerState extends ExternalResource
{
	private final List<int[]> blocks = new ArrayList<int[]>();
	private SavedPlayer saved;

	@Override
	protected void before() throws Exception
	{
		// Saving also empties the inventory, so each test starts with empty hands.
		this.saved = new SavedPlayer();
	}

	/** Sets the block (a registered name and optional meta) and takes it away after the test. */
	public void setBlock(int x, int y, int z, String block) throws Exception
	{
		// Recorded before it is placed, so the block is still taken away if typing fails.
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

	/** How many entities of the kind are within the distance of the player; they are taken away. */
	public static int takeAway(Class<?> kind, double distance) throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		int count = 0;
		// The distance is compared squared, so distance * distance is needed here.
		for (Object o : player.field_70170_p.field_72996_f)
			if (kind.isInstance(o) && ((Entity) o).func_70068_e(player) < distance * distance)
			{
				count++;
				((Entity) o).func_70106_y();
			}
		return count;
	}

	@Override
	protected void after()
	{
		try
		{
			TestGame.type("close");
			for (int[] at : this.blocks)
			{
				TileEntity tile = this.saved.player.field_70170_p.func_147438_o(at[0], at[1], at[2]);
				// Emptied first, so removing the block leaves none of its items behind.
				if (tile instanceof IInventory)
					for (int s = 0; s < ((IInventory) tile).func_70302_i_(); s++)
						((IInventory) tile).func_70299_a(s, null);
				TestGame.type("/setblock " + at[0] + " " + at[1] + " " + at[2] + " minecraft:air");
			}
			this.saved.restore();
		}
		catch (Exception e)
		{
			// after() cannot throw checked exceptions, so they are wrapped.
			throw new RuntimeException(e);
		}
	}
}
