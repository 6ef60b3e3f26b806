/*
 * Server command that reads, edits, saves, reloads and broadcasts the mod's Forge configuration at
 * runtime. get and set address a property by category, value type and key through
 * M3Config.M3config. save writes it to disk, load rereads it and hands it to M3Config.instance,
 * and synchronization sends a fixed set of M3Config and season values to every client in one
 * packet. Tab completion offers the subcommand, category and type words for the first three
 * arguments.
 */
package project.studio.manametalmod.command;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.config.Property;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.network.MessageConfigSynchronize;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.season.WorldSeason;

public class CommandConfig extends CommandBase
{

	
	@Override
	public String func_71517_b()
	{
		return "m3config";
	}
	
	@Override
	public int func_82362_a()
    {
        // Permission level 2, so only operators can run it.
        return 2;
    }

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.m3config.usage";
	}

	/**
	 * Usage is get <category> <type> <key>, set <category> <type> <key> <value>, save, load or
	 * synchronization. The subcommand and the type are matched case-insensitively, and an unknown
	 * type does nothing.
	 */
	@Override
	public void func_71515_b(ICommandSender send, String[] command)
	{
		// The sender is resolved as a player before any branch runs, and every reply goes to that
		// player.
		EntityPlayerMP sendplayer = this.func_71521_c(send);

		//get config
		if (command.length >= 4 && command[0].toLowerCase().equals("get"))
		{
			// Probes the category with the placeholder key "#". The typed branches below run only
			// when this returns a property.
			Property temp = M3Config.M3config.get(command[1], "#", "#");
			if(temp!=null)
			{
				// Types are compared in lower case, so the completions "intArray" and "String"
				// match "intarray" and "string". An unmatched type sends no reply.
				if (command[2].toLowerCase().equals("boolean"))
				{
					boolean data=M3Config.M3config.get(command[1], command[3], false).getBoolean();
					MMM.addMessage(sendplayer, command[3]+" : boolean : "+data);
				}
				
				if (command[2].toLowerCase().equals("double"))
				{
					double data=M3Config.M3config.get(command[1], command[3], -1D).getDouble();
					MMM.addMessage(sendplayer, command[3]+" : double : "+data);
				}
				
				if (command[2].toLowerCase().equals("int"))
				{
					int data=M3Config.M3config.get(command[1], command[3], -1).getInt();
					MMM.addMessage(sendplayer, command[3]+" : int : "+data);
				}
				
				if (command[2].toLowerCase().equals("intarray"))
				{
					int[] data=M3Config.M3config.get(command[1], command[3], new int[0]).getIntList();
					MMM.addMessage(sendplayer, command[3]+" : intArray : "+MMM.showArrayContents(data));
				}
				
				if (command[2].toLowerCase().equals("string"))
				{
					String data=M3Config.M3config.get(command[1], command[3], "").getString();
					MMM.addMessage(sendplayer, command[3]+" : String : "+data);
				}
				
			}else
			{
				MMM.addMessage(sendplayer, "no property : "+command[3]);
			}
			
		}

		//set config
		if (command.length >= 5 && command[0].toLowerCase().equals("set"))
		{
			Property temp = M3Config.M3config.get(command[1], "#", "#");
			if(temp!=null)
			{
				if (command[2].toLowerCase().equals("boolean"))
				{
					// Boolean.parseBoolean yields true only for "true" in any letter case, so
					// "yes" or "1" sets false.
					boolean dd = Boolean.parseBoolean(command[4]);
					M3Config.M3config.get(command[1], command[3], false).set(dd);
					MMM.addMessage(sendplayer, "set "+command[3]+" to "+dd);
				}
				
				if (command[2].toLowerCase().equals("double"))
				{
					// A non-numeric value makes parseDouble, and parseInt below, throw
					// NumberFormatException before anything is set.
					double dd = Double.parseDouble(command[4]);
					M3Config.M3config.get(command[1], command[3], -1D).set(dd);
					MMM.addMessage(sendplayer, "set "+command[3]+" to "+dd);
				}
				
				if (command[2].toLowerCase().equals("int"))
				{
					int dd = Integer.parseInt(command[4]);
					M3Config.M3config.get(command[1], command[3], -1).set(dd);
					MMM.addMessage(sendplayer, "set "+command[3]+" to "+dd);
				}
				
				if (command[2].toLowerCase().equals("intarray"))
				{
					int[] dd=MMM.stringToIntArray(command[4]);
					M3Config.M3config.get(command[1], command[3], new int[0]).set(dd);
					MMM.addMessage(sendplayer, "set "+command[3]+" to "+MMM.showArrayContents(dd));
				}
				
				if (command[2].toLowerCase().equals("string"))
				{
					String dd=command[4];
					M3Config.M3config.get(command[1], command[3], "").set(dd);
					MMM.addMessage(sendplayer, "set "+command[3]+" to "+dd);
				}
				
			}else
			{
				MMM.addMessage(sendplayer, "no property : "+command[3]);
			}
		}
		
		
	//save & load & synchronization
		if (command.length >= 1)
		{
			if (command[0].toLowerCase().equals("save"))
			{
				// Writes only when a property changed since the last save or load, yet reports
				// success either way.
				if(M3Config.M3config.hasChanged()){M3Config.M3config.save();}
				MMM.addMessage(sendplayer, "save config success");
			}
			if (command[0].toLowerCase().equals("load"))
			{
				M3Config.M3config.load();
				// Handed to M3Config.instance after loading, so it works from the reread values
				// rather than the earlier ones.
				M3Config.instance.set(M3Config.M3config);
				MMM.addMessage(sendplayer, "config load success");
			}
			if (command[0].toLowerCase().equals("synchronization"))
			{
				MMM.addMessage(sendplayer, "synchronization config message");
				// The argument order must match the MessageConfigSynchronize constructor: sixteen
				// values, with the two exp multipliers narrowed to float.
				PacketHandlerMana.INSTANCE.sendToAll(new MessageConfigSynchronize(
						M3Config.LongTermMode,
						M3Config.PreventIllegalDungeonItem,
						M3Config.SurvivalFactor,
						WorldSeason.NowSeason,
						M3Config.ForeverMode,
						M3Config.EasySkyMagic,
						M3Config.SaltWater,
						M3Config.UseSoulInherit,
						(float) M3Config.need_exp_multiplier,
						(float) M3Config.need_produce_exp_multiplier,
						M3Config.SoloMode,
						M3Config.StoreCheckInventory,
						M3Config.CoinMintingMachineMultiplier,
						M3Config.TreasurePointsLimitMultiplier,
						M3Config.OnlineInventory,
						M3Config.UseTargetSystem));
			}
		}
		

	}
	
	/**
     * Adds the strings available in this command to the given list of tab completion options.
     */
    public List func_71516_a(ICommandSender sender, String[] text)
    {
        // text.length counts the argument being typed, so 1, 2 and 3 mean subcommand, category and
        // type. The lists are returned whole, not filtered by the typed prefix.
        if (text.length == 3)
        {
        	return Arrays.asList(new String[] { "boolean", "double", "int", "intArray" , "String"  });
        }
        
        if (text.length == 2)
        {
        	return Arrays.asList(new String[] { "CombatSystem", "GameParameter", "PlayerDrop", "EntityLoot", "Client" , "game",
        			"Multithreading" , "ItemPermissions" , "Biome",  "SpawnProbability", "BiomeID" , "WorldGenerator" , "WorldID",
        			"ExtraOreSpawn" , "OreSpawn"
        	});
        }
        
        if (text.length == 1)
        {
        	return Arrays.asList(new String[] { "get", "set", "save" , "load" , "synchronization"});
        }
        else
        {
            // No suggestions are given for the key, the value or any later argument.
            return null;
        }
    }

}
