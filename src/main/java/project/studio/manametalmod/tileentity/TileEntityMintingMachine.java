package project.studio.manametalmod.tileentity;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.blocks.BlockTileEntityMintingMachine;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * Coin minting machine (GuiMintingMachine). While it has room it mints one coin each
 * MINT_TICKS / getPower() ticks, up to getMaxCapacity() coins (total()); each coin is worth
 * getMoney() (times M3Config.CoinMintingMachineMultiplier). The screen's button has the server pay
 * the stored coins to the player's money (collect) and empties the machine. Speed, yield and
 * capacity come from the machine's tier (1 to 3, the block: BLOCKMintingMachine, 2, 3).
 */
public class TileEntityMintingMachine extends TileEntitySyncedM3
{
	/** Ticks one coin takes at 100% speed (chosen: one minute). */
	public static final int MINT_TICKS = 1200;
	/** Speed, coin value and capacity of tiers 1 to 3 (chosen; capacity 10 at 50 a coin is 500$). */
	public static final float[] TIER_POWER = { 1.0F, 1.5F, 2.0F };
	public static final int[] TIER_MONEY = { 50, 200, 1000 };
	public static final int[] TIER_CAPACITY = { 10, 20, 40 };

	/** Coins minted and not yet collected. */
	private int coins = 0;
	/** Ticks spent on the coin being minted. */
	private int progress = 0;

	/** The machine's tier (1 to 3) from its block; 1 when the block is not known. */
	public int getTier()
	{
		Block block = this.field_145850_b == null ? null : this.func_145838_q();
		if (block instanceof BlockTileEntityMintingMachine)
			return Math.max(1, Math.min(TIER_POWER.length, ((BlockTileEntityMintingMachine) block).tier));
		return 1;
	}

	/** Minting speed, 1.0 being 100%. */
	public float getPower()
	{
		return TIER_POWER[getTier() - 1];
	}

	/** The money one coin is worth. */
	public long getMoney()
	{
		// Example: tier 2 with multiplier 1.5 gives 300 per coin. The cast drops any fraction.
		return (long) (TIER_MONEY[getTier() - 1] * M3Config.CoinMintingMachineMultiplier);
	}

	/** How many coins the machine holds at most. */
	public int getMaxCapacity()
	{
		return TIER_CAPACITY[getTier() - 1];
	}

	/** Coins waiting to be collected. */
	public int total()
	{
		return this.coins;
	}

	/**
	 * Server: pays the stored coins (total() times getMoney()) to the player's money and empties
	 * the machine. False when there was nothing to pay or the player has no data.
	 */
	public boolean collect(EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null || this.coins <= 0)
			return false;
		// getMoney() is a long, so the product is a long. Example: 10 coins of 50 pay 500.
		root.money.addMoney(this.coins * getMoney(), MoneySourceType.CoinMintingMachine);
		this.coins = 0;
		this.update_data();
		return true;
	}

	/** Whether the player stands close enough (8 blocks) to the machine to use it. */
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return this.field_145850_b != null && this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	/** Server: mints while there is room; a full machine waits. */
	@Override
	public void func_145845_h()
	{
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;
		// A full machine keeps its progress and waits.
		if (this.coins >= getMaxCapacity())
			return;
		this.progress++;
		// A float comparison. Example: tier 2 needs 800 ticks (1200 / 1.5) and tier 3 needs 600.
		if (this.progress >= MINT_TICKS / getPower())
		{
			this.progress = 0;
			this.coins++;
			this.update_data();
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.coins = NBTHelp.getIntSafe("coins", nbt, 0);
		this.progress = NBTHelp.getIntSafe("progress", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("coins", this.coins);
		nbt.func_74768_a("progress", this.progress);
	}
}
