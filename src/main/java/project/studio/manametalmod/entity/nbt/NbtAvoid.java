package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's dodge rate from equipment and reforms, in percent like crit. It is a plain sum and
 * may go below 0, so a bonus added and later taken off balances.
 */
public class NbtAvoid extends EntityNBTBaseM3
{
	private int avoid = 0;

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

	public int getAvoid()
	{
		return this.avoid;
	}

	/** Adds to the dodge rate (a negative amount lowers it). */
	public void addAvoid(int count)
	{
		this.avoid += count;
		this.send2();
	}

	/**
	 * The chance to dodge in percent (25 means 25%): this dodge rate plus the extra rate given,
	 * kept between 0 and 100.
	 */
	public float getAvoidProbability(int extra)
	{
		return Math.max(0.0F, Math.min(100.0F, (float) this.avoid + extra));
	}

	/** Nothing changes with time. */
	@Override
	public void Update()
	{
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		nbt.func_74768_a("avoid", this.avoid);
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		this.avoid = nbt.func_74762_e("avoid");
	}
}
