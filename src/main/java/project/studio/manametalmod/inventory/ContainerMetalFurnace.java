package project.studio.manametalmod.inventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.tileentity.TileEntityFurnaceMetal;

/**
 * The metal furnace screen's slots (GuiMetalFurnace, 176x166): the item to smelt above the flame,
 * the fuel below it, the result right of the arrow; then the player's inventory (indices 3-29) and
 * hotbar (30-38). The burn and cook times go to the screen as progress values 0-2.
 */
public class ContainerMetalFurnace extends Container
{
	public TileEntityFurnaceMetal te;
	/**
	 * Start at -1 so the first detect pass sends each time unless it is already -1.
	 */
	private int lastBurnTime = -1, lastItemBurnTime = -1, lastCookTime = -1;

	public ContainerMetalFurnace(InventoryPlayer playerInv, TileEntityFurnaceMetal te)
	{
		this.te = te;
		// Added in the order INPUT, FUEL, OUTPUT; shift-click uses the tile's slot numbers as
		// container indices, so the two must match.
		this.func_75146_a(new Slot(te, TileEntityFurnaceMetal.INPUT, 26, 17));
		this.func_75146_a(new Slot(te, TileEntityFurnaceMetal.FUEL, 26, 53)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				// Only what the furnace accepts as fuel.
				return ContainerMetalFurnace.this.te.func_94041_b(TileEntityFurnaceMetal.FUEL, stack);
			}
		});
		this.func_75146_a(new Slot(te, TileEntityFurnaceMetal.OUTPUT, 116, 35)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				// Results are only taken out, never put in.
				return false;
			}
		});
		int i;
		for (i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.te.func_70300_a(player);
	}

	@Override
	public void func_75132_a(ICrafting crafting)
	{
		super.func_75132_a(crafting);
		crafting.func_71112_a(this, 0, this.te.burnTime);
		crafting.func_71112_a(this, 1, this.te.currentItemBurnTime);
		crafting.func_71112_a(this, 2, this.te.cookTime);
	}

	/** Sends the slots and the times that changed to the players watching. */
	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		// Each listener gets only the times that changed since the last pass.
		for (Object o : this.field_75149_d)
		{
			ICrafting crafting = (ICrafting) o;
			if (this.lastBurnTime != this.te.burnTime)
				crafting.func_71112_a(this, 0, this.te.burnTime);
			if (this.lastItemBurnTime != this.te.currentItemBurnTime)
				crafting.func_71112_a(this, 1, this.te.currentItemBurnTime);
			if (this.lastCookTime != this.te.cookTime)
				crafting.func_71112_a(this, 2, this.te.cookTime);
		}
		// Recorded after the loop so every listener sees the same change.
		this.lastBurnTime = this.te.burnTime;
		this.lastItemBurnTime = this.te.currentItemBurnTime;
		this.lastCookTime = this.te.cookTime;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_75137_b(int id, int value)
	{
		if (id == 0)
			this.te.burnTime = value;
		if (id == 1)
			this.te.currentItemBurnTime = value;
		if (id == 2)
			this.te.cookTime = value;
	}

	/**
	 * Shift-click: the result and the furnace's slots go to the player; the player's fuel goes to the
	 * fuel slot, anything else to the input slot.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotID)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot) this.field_75151_b.get(slotID);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			if (slotID < 3)
			{
				// Furnace slots go to the player's 36 slots, filled from the hotbar end first.
				if (!this.func_75135_a(itemstack1, 3, this.field_75151_b.size(), true))
					return null;
			}
			else if (this.te.func_94041_b(TileEntityFurnaceMetal.FUEL, itemstack1))
			{
				// Fuel is tried only in the fuel slot; if it does not fit, nothing goes to the
				// input.
				if (!this.func_75135_a(itemstack1, TileEntityFurnaceMetal.FUEL, TileEntityFurnaceMetal.FUEL + 1, false))
					return null;
			}
			else if (!this.func_75135_a(itemstack1, TileEntityFurnaceMetal.INPUT, TileEntityFurnaceMetal.INPUT + 1, false))
			{
				return null;
			}
			// An emptied source slot is cleared; otherwise it is marked changed so the rest syncs.
			if (itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d((ItemStack) null);
			}
			else
			{
				slot.func_75218_e();
			}
		}
		return itemstack;
	}
}
