package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedInventoryM3;

/**
 * A player's store (玩家商店): 5 goods slots, each with a price and a price type (0 money,
 * 1 white gold / ancient stone), set by the owner through MessagePlayerStore action 0. Buyers pay
 * (action 4) one item at a time; the money goes to deposit, the white gold to depositWhiteGold,
 * and the owner collects both with action 1 (or they drop when the store is broken, action 3).
 */
public class TileEntityPlayerStore extends TileEntitySyncedInventoryM3 implements ISidedInventory
{
	/**
	 * The screens and the saved arrays index slots 0 to 4. The price, priceType and items_show
	 * arrays all take this size, and fit pads or trims loaded arrays to it.
	 */
	public static final int SLOTS = 5;

	/** Price of each slot, read by the buy screen and by the server when buying. */
	private int[] price = new int[SLOTS];
	/** 0 = paid with money, 1 = paid with white gold (ancient stone). */
	public int[] priceType = new int[SLOTS];
	/** Money earned and not yet collected by the owner. */
	private long deposit = 0L;
	/** White gold earned and not yet collected by the owner. */
	public long depositWhiteGold = 0L;
	/** 1 while the store is open for buyers, 0 when closed (action 2). */
	private int open = 0;
	private String playerName = "";
	/** The store's name, shown on top of the buy screen. */
	public String name = "";
	/** Number of items sold so far (one per purchase). */
	private int itembuy = 0;

	/**
	 * The goods last put in each slot (a single item), kept after the slot sells out so the buy
	 * screen can still show what was sold there.
	 */
	public ItemStack[] items_show = new ItemStack[SLOTS];

	public TileEntityPlayerStore()
	{
		super(SLOTS);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// A null stack, an emptied slot, leaves the last shown item in items_show.
		super.func_70299_a(index, stack);
		if (stack != null && index >= 0 && index < SLOTS)
		{
			// The copy keeps the shown goods apart from the stack in the slot, which later sales
			// shrink.
			this.items_show[index] = stack.func_77946_l();
			this.items_show[index].field_77994_a = 1;
		}
	}

	/** Saves the change and sends the new data to the clients that see the block. */
	public void update_data()
	{
		MMM.updateTileEntity(this);
	}

	/** Whether the player owns the store (the owner's name is kept as their display name). */
	public boolean isHost(EntityPlayer player)
	{
		// Ownership follows the name, so another player showing the same display name counts as
		// the owner.
		return this.playerName.equals(player.getDisplayName());
	}

	public void setPlayerName(String name)
	{
		this.playerName = name == null ? "" : name;
	}

	public void setName(String name)
	{
		this.name = name == null ? "" : name;
	}

	public void setOpen(int open)
	{
		this.open = open;
	}

	public void setprice(int slot, int value)
	{
		// A slot outside 0 to 4 is ignored without notice.
		if (slot >= 0 && slot < this.price.length)
		{
			this.price[slot] = value;
		}
	}

	public int[] getPrice()
	{
		// This returns the live array, so writing to it changes the prices.
		return this.price;
	}

	public long getdeposit()
	{
		return this.deposit;
	}

	public void setdeposit(long deposit)
	{
		this.deposit = deposit;
	}

	public void adddeposit(long money)
	{
		// The sign and overflow are not checked: callers keep the amount in range.
		this.deposit += money;
	}

	/** Called once for each item bought: counts the sale. */
	public void setItembuy()
	{
		this.itembuy++;
	}

	/** The name set by the owner, or the default name before one is set. */
	@Override
	public String func_145825_b()
	{
		return this.func_145818_k_() ? this.name : "TileEntityPlayerStore";
	}

	@Override
	public boolean func_145818_k_()
	{
		return this.name != null && this.name.length() > 0;
	}

	/** The goods are sold only through the screen: no slot is reachable from the sides (hoppers, pipes). */
	@Override
	public int[] func_94128_d(int side)
	{
		return new int[0];
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// fit always yields 5 entries. A saved array of 3 gains two zero prices of type 0, and one
		// of 7 loses its last two.
		this.price = fit(NBTHelp.getIntArraySafe("price", nbt, new int[SLOTS]));
		this.priceType = fit(NBTHelp.getIntArraySafe("priceType", nbt, new int[SLOTS]));
		this.deposit = NBTHelp.getLongSafe("deposit", nbt, 0L);
		this.depositWhiteGold = NBTHelp.getLongSafe("depositWhiteGold", nbt, 0L);
		this.open = NBTHelp.getIntSafe("open", nbt, 0);
		this.playerName = NBTHelp.getStringSafe("playerName", nbt, "");
		this.name = NBTHelp.getStringSafe("name", nbt, "");
		this.itembuy = NBTHelp.getIntSafe("itembuy", nbt, 0);
		// This is reset before reading, so a slot missing from the save is null instead of keeping
		// an older item.
		this.items_show = new ItemStack[SLOTS];
		NBTTagList list = nbt.func_150295_c("ItemsShow", 10);
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			// The mask reads the byte as 0 to 255, so a stored byte over 127 does not turn
			// negative. Slots 5 and up are dropped.
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < SLOTS)
			{
				this.items_show[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}

	/** Always SLOTS entries, so the screens can index 0 to 4. */
	private static int[] fit(int[] data)
	{
		int[] out = new int[SLOTS];
		if (data != null)
		{
			System.arraycopy(data, 0, out, 0, Math.min(SLOTS, data.length));
		}
		return out;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74783_a("price", this.price.clone());
		nbt.func_74783_a("priceType", fit(this.priceType));
		nbt.func_74772_a("deposit", this.deposit);
		nbt.func_74772_a("depositWhiteGold", this.depositWhiteGold);
		nbt.func_74768_a("open", this.open);
		nbt.func_74778_a("playerName", this.playerName);
		nbt.func_74778_a("name", this.name);
		nbt.func_74768_a("itembuy", this.itembuy);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < SLOTS; ++i)
		{
			// Empty shown slots are not written, and reading leaves them null.
			if (this.items_show[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.items_show[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("ItemsShow", list);
	}
}
