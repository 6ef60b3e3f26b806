package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.NBTHelp;

/**
 * Chest of an instance dungeon, filled by DungeonChestLoot. A locked chest opens only with the
 * matching chest key (BlockTileEntityMetalDungeonChest). The lid opens while players look inside:
 * lidAngle goes from 0 (shut) to 1 (open) in steps of 0.1 per tick, and prevLidAngle is its
 * value one tick before, for smooth drawing.
 */
public class TileEntityDungeonChest extends TileEntity implements IInventory
{
	private ItemStack[] inventory = new ItemStack[27];
	public boolean lock = false;
	public float lidAngle = 0.0F;
	public float prevLidAngle = 0.0F;
	/** Players with the chest open; sent to clients so they can move the lid. */
	private int users = 0;

	@Override
	public void func_145845_h()
	{
		this.prevLidAngle = this.lidAngle;
		if (this.users > 0)
		{
			this.lidAngle = Math.min(1.0F, this.lidAngle + 0.1F);
		}
		else
		{
			this.lidAngle = Math.max(0.0F, this.lidAngle - 0.1F);
		}
	}

	private void sendUsers()
	{
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
		{
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
	}

	@Override
	public void func_70295_k_()
	{
		this.users++;
		this.sendUsers();
	}

	@Override
	public void func_70305_f()
	{
		if (this.users > 0)
		{
			this.users--;
		}
		this.sendUsers();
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
		if (this.inventory[index] == null)
		{
			return null;
		}
		if (this.inventory[index].field_77994_a <= count)
		{
			ItemStack stack = this.inventory[index];
			this.inventory[index] = null;
			this.func_70296_d();
			return stack;
		}
		ItemStack stack = this.inventory[index].func_77979_a(count);
		if (this.inventory[index].field_77994_a == 0)
		{
			this.inventory[index] = null;
		}
		this.func_70296_d();
		return stack;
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
		this.func_70296_d();
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityDungeonChest";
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

	/** Usable while the chest is still there, unlocked, and the player is within 8 blocks. */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return !this.lock
				&& this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Items", 10);
		this.inventory = new ItemStack[27];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.lock = NBTHelp.getBooleanSafe("lock", nbt, false);
		this.users = NBTHelp.getIntSafe("users", nbt, 0);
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
		nbt.func_74757_a("lock", this.lock);
	}

	/** Clients get the lock and the number of players looking inside (for the lid). */
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		nbt.func_74768_a("users", this.users);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		super.onDataPacket(net, packet);
		this.func_145839_a(packet.func_148857_g());
	}
}
