package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's crit rate from equipment and reforms, in percent (as the mod's attack effects keep
 * crit). It is a plain sum and may go below 0, so a bonus added and later taken off balances.
 */
public class NbtCrit extends EntityNBTBaseM3
{
	private int crit = 0;

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	/** Sends the value to the player's own client. */
	public void send2()
	{
		if (this.entity instanceof EntityPlayerMP)
			this.SendTo((EntityPlayerMP) this.entity);
	}

	public int getCrit()
	{
		return this.crit;
	}

	/** Adds to the crit rate (a negative amount lowers it). */
	public void addCrit(int count)
	{
		this.crit += count;
		this.send2();
	}

	/**
	 * The chance to crit in percent (25 means 25%): this crit rate plus the extra rate given (from
	 * weapons, effects and the like), kept between 0 and 100.
	 */
	public float getCritProbability(int extra)
	{
		return Math.max(0.0F, Math.min(100.0F, (float) this.crit + extra));
	}

	/** Nothing changes with time. */
	@Override
	public void Update()
	{
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		nbt.func_74768_a("crit", this.crit);
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		this.crit = nbt.func_74762_e("crit");
	}
}
