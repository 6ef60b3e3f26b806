package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * One of a player's stats that equipment and reforms add to: a plain sum that may go below 0, so a
 * bonus added and later taken off balances. It is saved under its key and does not change with
 * time.
 */
public abstract class NbtPlayerStat extends EntityNBTBaseM3
{
	private final String key;
	protected int value = 0;

	protected NbtPlayerStat(String key)
	{
		this.key = key;
	}

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	/** Adds to the stat (a negative amount lowers it) and tells the player's client. */
	protected void add(int count)
	{
		// No clamping or overflow check, so taking a bonus off exactly undoes adding it.
		this.value += count;
		this.send2();
	}

	/** The stat plus the extra given, as a chance in percent (25 means 25%) kept between 0 and 100. */
	protected float probability(int extra)
	{
		// For example, value 90 with extra 20 gives 100, and value -10 with extra 5 gives 0.
		return Math.max(0.0F, Math.min(100.0F, (float) this.value + extra));
	}

	@Override
	public void Update()
	{
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		nbt.func_74768_a(this.key, this.value);
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		// A missing key reads as 0.
		this.value = nbt.func_74762_e(this.key);
	}
}
