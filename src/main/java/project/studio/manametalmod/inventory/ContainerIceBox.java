package project.studio.manametalmod.inventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;

/**
 * Ice box container: the 54 food slots (6 rows of 9) and the 4 ice slots beside the cold gauge come
 * first, then the 36 player slots. The box's cold is sent to the client for the gauge (id 0).
 */
public class ContainerIceBox extends ContainerMergeItems
{
	public TileEntityIceBox te;
	/**
	 * Starts at -1 so the first detect pass sends the cold unless it is -1.
	 */
	private int lastCold = -1;

	public ContainerIceBox(InventoryPlayer playerInv, TileEntityIceBox te)
	{
		// The super call records the box size, the shift-click boundary.
		super(te);
		this.te = te;
		int id = 0;
		for (int y = 0; y < 6; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				// Box indices 0-53: x 13 to 157, y 8 to 98.
				this.func_75146_a(new SlotIceBox(te, id, 13 + 18 * x, 8 + 18 * y));
				id++;
			}
		}
		// Ice slots in a column left of the gauge (x 222, y 8 to 78).
		for (int s = 0; s < TileEntityIceBox.ICE_SLOTS; ++s)
		{
			// Ice slots take the box indices right after the food, 54 onward.
			this.func_75146_a(new SlotIceBox(te, id, 198, 8 + 18 * s));
			id++;
		}
		int i, j;
		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 9; ++j)
			{
				// Player slots come after the box: main rows at y 155, 173, 191, hotbar 22 px
				// lower at 213.
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 13 + j * 18, 155 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInv, i, 13 + i * 18, 213));
		}
		// Opened here and closed in func_75134_a.
		te.func_70295_k_();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return te.func_70300_a(player);
	}

	/** Sends the cold to the listeners whenever it changed. */
	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		if (this.lastCold != this.te.cold)
		{
			for (int i = 0; i < this.field_75149_d.size(); ++i)
			{
				((ICrafting) this.field_75149_d.get(i)).func_71112_a(this, 0, this.te.cold);
			}
		}
		// Recorded after sending so each change goes out once.
		this.lastCold = this.te.cold;
	}

	@Override
	public void func_75132_a(ICrafting crafting)
	{
		super.func_75132_a(crafting);
		// A new listener gets the current cold at once, not only on the next change.
		crafting.func_71112_a(this, 0, this.te.cold);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_75137_b(int id, int value)
	{
		if (id == 0)
			this.te.cold = value;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.te.func_70305_f();
	}

	/** A box slot takes only what the box allows there (food or ice). */
	static class SlotIceBox extends Slot
	{
		public SlotIceBox(IInventory inventory, int index, int x, int y)
		{
			super(inventory, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			// Asks the box with the slot's own index, so each slot's rule lives in the box.
			return this.field_75224_c.func_94041_b(this.getSlotIndex(), stack);
		}
	}
}
