/*
 * Operator command m3effect that applies one of the mod's PotionM3 effects to a named player, with
 * a duration and a level. The effect is chosen by index or by constant name.
 */
package project.studio.manametalmod.command;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class CommandEffectM3 extends CommandBase
{

	@Override
	public String func_71517_b()
	{
		return "m3effect";
	}
	
	@Override
	public int func_82362_a()
    {
        return 2;
    }

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.m3effect.usage";
	}

	@Override
	public void func_71515_b(ICommandSender send, String[] command)
	{
		if (command.length < 4)
        {
            throw new WrongUsageException("commands.m3effect.usage", new Object[0]);
        }
        else
        {
        	
            // The player lookup and the two number parses run before anything is applied, so a bad
            // name or number aborts with no effect.
            EntityPlayerMP player = func_82359_c(send, command[0]);
            int time = func_71526_a(send, command[2]);
            int level = func_71526_a(send, command[3]);
            
            if (player != null)
            {
            	// effect given by ordinal or by enum name
            	if(MMM.isNumberString(command[1]))
            	{
            		int ID=func_71526_a(send, command[1]);
            		PotionEffectM3.addPotion(player, PotionM3.values()[ID], time, level);
            	}else
            	{
            		String ID=command[1];
            		PotionEffectM3.addPotion(player, PotionM3.valueOf(ID), time, level);
            	}
            }
            
        }

	}
	
	 public List func_71516_a(ICommandSender sender, String[] text)
	    {
	        // Completes any argument from the names of the online players.
	        return func_71530_a(text, MinecraftServer.func_71276_C().func_71213_z());
	    }

}
