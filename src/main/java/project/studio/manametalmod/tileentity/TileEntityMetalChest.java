package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ChestGenHooks;

import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * Metal chest: 54 slots (6 rows of 9, ContainerMetalChest), reachable from every side. Base of other
 * storage tiles (the wine cellar keeps its wine flavors in items).
 */
public class TileEntityMetalChest extends TileEntityInventoryM3 implements ISidedInventory
{
	public static final int SIZE = 54;

	/** Players that have the chest open. */
	private int numPlayersUsing = 0;

	/**
	 * A dungeon box: the loot kind (a ChestGenHooks category such as "dungeonChest") a world
	 * generator gives the chest; its loot is made the first time a player opens it. null for a
	 * plain chest (and after the loot is made). Saved with the chest.
	 */
	public String dungeonBox = null;
	/** How many loot draws a dungeon box gets (chosen: as many as a dungeon chest of the game). */
	public static final int DUNGEON_BOX_DRAWS = 8;

	public TileEntityMetalChest()
	{
		super(SIZE);
	}

	/** Every change of a slot is saved. */
	@Override
	protected void onSlotChanged()
	{
		this.func_70296_d();
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityMetalChest";
	}

	@Override
	public void func_70295_k_()
	{
		this.numPlayersUsing++;
	}

	@Override
	public void func_70305_f()
	{
		// Never drops below zero, even on an extra close.
		if (this.numPlayersUsing > 0)
			this.numPlayersUsing--;
	}

	/**
	 * Server only: makes the loot of a dungeon box as the player opens it. Each draw picks a stack
	 * of the box's loot kind and puts it into a slot picked at random, if that slot is free (so the
	 * stacks land scattered, as in a dungeon chest); then the chest is a plain chest.
	 */
	public void spawnDungeonBoxItem(EntityPlayer player)
	{
		if (this.dungeonBox == null || player == null || player.field_70170_p == null || player.field_70170_p.field_72995_K)
			return;
		java.util.Random rand = player.func_70681_au();
		for (int draw = 0; draw < DUNGEON_BOX_DRAWS; draw++)
		{
			ItemStack loot = ChestGenHooks.getOneItem(this.dungeonBox, rand);
			// A null draw ends the loot-making early.
			if (loot == null)
				break;
			// A draw that lands on a taken slot is lost, so a box can get fewer than
			// DUNGEON_BOX_DRAWS stacks.
			int slot = rand.nextInt(this.items.length);
			if (this.items[slot] == null)
				this.items[slot] = loot.func_77946_l();
		}
		// Cleared even when few stacks landed, so a second opening never draws again.
		this.dungeonBox = null;
		this.func_70296_d();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Tag type 8 is a string. A missing tag, or one of another type, leaves a plain chest.
		this.dungeonBox = nbt.func_150297_b("dungeonBox", 8) ? nbt.func_74779_i("dungeonBox") : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// A plain chest writes no dungeonBox tag, which reads back as null.
		if (this.dungeonBox != null)
			nbt.func_74778_a("dungeonBox", this.dungeonBox);
	}

	/** Every slot from every side. */
	@Override
	public int[] func_94128_d(int side)
	{
		int[] slots = new int[this.items.length];
		for (int s = 0; s < slots.length; s++)
			slots[s] = s;
		return slots;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		return this.func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		// Every slot may be pulled out from every side.
		return true;
	}
}
