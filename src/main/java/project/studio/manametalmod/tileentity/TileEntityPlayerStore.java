package project.studio.manametalmod.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;

/**
 * A player's store (玩家商店): 5 goods slots, each with a price and a price type (0 money,
 * 1 white gold / ancient stone), set by the owner through MessagePlayerStore action 0. Buyers pay
 * (action 4) one item at a time; the money goes to deposit, the white gold to depositWhiteGold,
 * and the owner collects both with action 1 (or they drop when the store is broken, action 3).
 */
public class TileEntityPlayerStore extends TileEntity implements ISidedInventory
{
	public static final int SLOTS = 5;

	private ItemStack[] inventory = new ItemStack[SLOTS];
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
	private String name = "";
	/** Number of items sold so far (one per purchase). */
	private int itembuy = 0;

	/** Saves the change and sends the new data to the clients that see the block. */
	public void update_data()
	{
		MMM.updateTileEntity(this);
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
		if (slot >= 0 && slot < this.price.length)
		{
			this.price[slot] = value;
		}
	}

	public int[] getPrice()
	{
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
		this.deposit += money;
	}

	/** Called once for each item bought: counts the sale. */
	public void setItembuy()
	{
		this.itembuy++;
	}

	@Override
	public int func_70302_i_()
	{
		return this.inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.inventory[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return MMM.decrStackSize(this.inventory, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = this.inventory[index];
		this.inventory[index] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.inventory[index] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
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

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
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
		NBTTagList list = nbt.func_150295_c("Items", 10);
		this.inventory = new ItemStack[SLOTS];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.price = fit(NBTHelp.getIntArraySafe("price", nbt, new int[SLOTS]));
		this.priceType = fit(NBTHelp.getIntArraySafe("priceType", nbt, new int[SLOTS]));
		this.deposit = NBTHelp.getLongSafe("deposit", nbt, 0L);
		this.depositWhiteGold = NBTHelp.getLongSafe("depositWhiteGold", nbt, 0L);
		this.open = NBTHelp.getIntSafe("open", nbt, 0);
		this.playerName = NBTHelp.getStringSafe("playerName", nbt, "");
		this.name = NBTHelp.getStringSafe("name", nbt, "");
		this.itembuy = NBTHelp.getIntSafe("itembuy", nbt, 0);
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
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.inventory.length; ++i)
		{
			if (this.inventory[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.inventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
		nbt.func_74783_a("price", this.price.clone());
		nbt.func_74783_a("priceType", fit(this.priceType));
		nbt.func_74772_a("deposit", this.deposit);
		nbt.func_74772_a("depositWhiteGold", this.depositWhiteGold);
		nbt.func_74768_a("open", this.open);
		nbt.func_74778_a("playerName", this.playerName);
		nbt.func_74778_a("name", this.name);
		nbt.func_74768_a("itembuy", this.itembuy);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		super.onDataPacket(net, packet);
		this.func_145839_a(packet.func_148857_g());
	}
}
