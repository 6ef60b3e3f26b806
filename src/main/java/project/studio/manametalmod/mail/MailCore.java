package project.studio.manametalmod.mail;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * The players' mail, kept with the save's mod data (WorldSaveDataMana.getMailData): one list of
 * mail tags under each player's name.
 */
public class MailCore
{
	/** A copy of the player's mail (an empty list when the player has none). */
	public static NBTTagList getMail(EntityPlayer player, World world)
	{
		// 10 is the compound tag type. The copy keeps changes to the returned list from reaching
		// the saved mail.
		return (NBTTagList) MMM.getWorldData(world).getMailData().func_150295_c(player.func_70005_c_(), 10).func_74737_b();
	}
}
