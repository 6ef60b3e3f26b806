package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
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
 * Blue sky stele: a crafting machine with one output slot (slot 0, items only come out of
 * it). time is the crafting progress shown by GuiTileEntityBlueSky (0 idle, up to 100), setItem the
 * chosen recipe of ManaMetalAPI.BlueSkyRecipeList; both are synced to the screen by
 * ContainerTileEntityBlueSky. name_player is the player using it (cleared when the screen closes).
 */
public class TileEntityBlueSkyStele extends TileEntity implements IInventory
{
	private ItemStack[] inventory = new ItemStack[1];
	public int time = 0;
	public int setItem = 0;
	public String name_player = null;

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

	@Override
	public String func_145825_b()
	{
		return "TileEntityBlueSkyStele";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/** Usable while the block is still there and the player is within 8 blocks. */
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

	/** The output slot accepts nothing. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Items", 10);
		this.inventory = new ItemStack[1];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
		this.setItem = NBTHelp.getIntSafe("setItem", nbt, 0);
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
		nbt.func_74768_a("time", this.time);
		nbt.func_74768_a("setItem", this.setItem);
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
