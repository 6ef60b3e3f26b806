package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.statistics.PlayerStatisticsCore;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's purse: money, ancient stones (also called white gold / dragon stones) and the
 * favour levels kept with it. Neither amount goes below 0 or wraps past its largest value.
 */
public class NbtMoney extends EntityNBTBaseM3
{
	private long money = 0L;
	private int ancientStone = 0;
	/** Favour level for each of 10 slots; a slot at 3 or more counts as a favourite. */
	public final int[] Favoritesdata = new int[10];

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	public long getMoney()
	{
		return this.money;
	}

	/**
	 * Adds money (a negative amount takes it), never below 0 and never past Long.MAX_VALUE. On the
	 * server the change is also counted in the player statistics under its source, when those are
	 * kept (M3Config.PlayerStatistics).
	 */
	public void addMoney(long count, MoneySourceType type)
	{
		long old = this.money;
		long total = old + count;
		// Overflow shows as a sign flip opposite to the sign of count.
		if (count > 0 && total < old)
			total = Long.MAX_VALUE;
		// Taking more than the purse holds leaves 0: 50 - 80 gives 0, not -30.
		this.money = Math.max(0L, total);
		// The amount that actually moved: in the case above the statistics count -50, not -80.
		long change = this.money - old;
		if (change != 0 && M3Config.PlayerStatistics && type != null && this.entity instanceof EntityPlayer && this.GetSide().isServer())
			PlayerStatisticsCore.addMoneyStatistics((EntityPlayer) this.entity, change, type);
		// Sent even when the amount did not change.
		this.send2();
	}

	/**
	 * Gives the player count special coins of the kind (ItemCoinSpecial items, in full stacks);
	 * what does not fit into the inventory drops at the player's feet. Server only; nothing for
	 * a count of 0 or less.
	 */
	public void addMoneySpecial(int count, ItemCoinSpecial.CoinTypes type)
	{
		if (type == null || !(this.entity instanceof EntityPlayer) || !this.GetSide().isServer())
			return;
		while (count > 0)
		{
			// A single coin, only to learn the item and its stack limit; its size is set below.
			ItemStack coin = ItemCoinSpecial.getTheCoinDropItems(type, 1);
			// No coin for this kind ends the loop, which otherwise would never finish.
			if (coin == null)
				return;
			// For example, 150 coins with a stack limit of 64 come as stacks of 64, 64 and 22.
			coin.field_77994_a = Math.min(count, coin.func_77976_d());
			count -= coin.field_77994_a;
			MMM.addItemToPlayer(coin, (EntityPlayer) this.entity);
		}
	}

	public int getAncientStone()
	{
		return this.ancientStone;
	}

	/** Sets the ancient stones, at least 0. */
	public void setAncientStone(int count)
	{
		this.ancientStone = Math.max(0, count);
		this.send2();
	}

	/** Adds ancient stones (a negative amount takes them), never below 0 and never wrapping. */
	public void addAncientStone(int count)
	{
		long total = (long) this.ancientStone + count;
		// Capped only above here; setAncientStone keeps it at 0 or more.
		this.setAncientStone((int) Math.min(Integer.MAX_VALUE, total));
	}

	/** Nothing changes with time. */
	@Override
	public void Update()
	{
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		nbt.func_74772_a("money", this.money);
		nbt.func_74768_a("ancientStone", this.ancientStone);
		nbt.func_74783_a("Favoritesdata", this.Favoritesdata.clone());
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		// A missing tag reads as 0, unlike NbtMagic, which keeps the current value.
		this.money = nbt.func_74763_f("money");
		this.ancientStone = nbt.func_74762_e("ancientStone");
		// A missing array reads as empty, so every slot becomes 0; entries past 10 are dropped.
		int[] favorites = nbt.func_74759_k("Favoritesdata");
		for (int s = 0; s < this.Favoritesdata.length; s++)
			this.Favoritesdata[s] = s < favorites.length ? favorites[s] : 0;
	}
}
