package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's magic defence from equipment and reforms. It is a plain sum and may go below 0
 * (some reforms take defence away), so a bonus added and later taken off always balances.
 */
public class NbtDefense extends EntityNBTBaseM3
{
	private int defe = 0;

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

	public int getDefe()
	{
		return this.defe;
	}

	/** Adds to the defence (a negative amount lowers it). */
	public void addDefe(int count)
	{
		this.defe += count;
		this.send2();
	}

	/** Nothing changes with time. */
	@Override
	public void Update()
	{
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		nbt.func_74768_a("defe", this.defe);
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		this.defe = nbt.func_74762_e("defe");
	}
}
