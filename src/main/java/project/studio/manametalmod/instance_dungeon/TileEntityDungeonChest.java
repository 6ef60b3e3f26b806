package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedInventoryM3;

/**
 * Chest of an instance dungeon, filled by DungeonChestLoot. A locked chest opens only with the
 * matching chest key (BlockTileEntityMetalDungeonChest). The lid opens while players look inside:
 * lidAngle goes from 0 (shut) to 1 (open) in steps of 0.1 per tick, and prevLidAngle is its
 * value one tick before, for smooth drawing.
 */
public class TileEntityDungeonChest extends TileEntitySyncedInventoryM3
{
	/**
	 * Saved with the chest; while true no player can use it, however close they stand.
	 */
	public boolean lock = false;
	public float lidAngle = 0.0F;
	public float prevLidAngle = 0.0F;
	/** Players with the chest open; sent to clients so they can move the lid. */
	private int users = 0;

	public TileEntityDungeonChest()
	{
		super(27);
	}

	@Override
	public void func_145845_h()
	{
		// Taken before the step so the lid can be drawn blending from the old angle to the new
		// one.
		this.prevLidAngle = this.lidAngle;
		if (this.users > 0)
		{
			// Clamped, so from shut the lid is fully open after 10 ticks and then stays at 1.
			this.lidAngle = Math.min(1.0F, this.lidAngle + 0.1F);
		}
		else
		{
			this.lidAngle = Math.max(0.0F, this.lidAngle - 0.1F);
		}
	}

	private void sendUsers()
	{
		// Only on the server; clients learn the count through the description data.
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
		// A close with no one counted leaves users at 0 instead of going negative.
		if (this.users > 0)
		{
			this.users--;
		}
		this.sendUsers();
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
		return "TileEntityDungeonChest";
	}

	/** Usable while the chest is still there, unlocked, and the player is within 8 blocks. */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return !this.lock && super.func_70300_a(player);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.lock = NBTHelp.getBooleanSafe("lock", nbt, false);
		// A missing count reads as 0.
		this.users = NBTHelp.getIntSafe("users", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74757_a("lock", this.lock);
	}

	/** Clients get the lock and the number of players looking inside (for the lid). */
	@Override
	protected NBTTagCompound getDescriptionNBT()
	{
		NBTTagCompound nbt = super.getDescriptionNBT();
		nbt.func_74768_a("users", this.users);
		return nbt;
	}
}
