package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's career: level, experience, points and the stats they give.
 */
public class NbtCareer extends EntityNBTBaseM3
{
	private final ManaMetalModRoot obj;

	public NbtCareer(ManaMetalModRoot obj)
	{
		this.obj = obj;
	}

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	/** Sends the career to the player's own client. */
	public void send2()
	{
		if (this.entity instanceof EntityPlayerMP)
			this.SendTo((EntityPlayerMP) this.entity);
	}

	@Override
	public void Update()
	{
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
	}
}
