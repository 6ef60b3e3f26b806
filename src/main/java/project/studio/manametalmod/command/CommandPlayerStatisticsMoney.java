/*
 * Dumps the collected per-player statistics to two text files under the world save folder, one for
 * money and one for strengthening stones, then empties the shared PlayerStatisticsCore pool. It
 * does nothing while the PlayerStatistics config option is off. Each file is named after the
 * current time in milliseconds and holds one line per pooled entry.
 */
package project.studio.manametalmod.command;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.statistics.PlayerStatisticsCore;
import project.studio.manametalmod.statistics.StatisticsData;

public class CommandPlayerStatisticsMoney extends CommandBase
{

	@Override
	public String func_71517_b()
	{
		return "m3playerStatisticsMoney";
	}
	
	@Override
	public int func_82362_a()
    {
        return 2;
    }

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.m3playerStatisticsMoney.usage";
	}

	@Override
	public void func_71515_b(ICommandSender send, String[] command)
	{
		EntityPlayerMP sendplayer = null;
		
		try
		{
			// A non-player sender such as the console ends up as null here. The files are still
			// written; only the chat confirmations are skipped.
			sendplayer=this.func_71521_c(send);
		}catch (PlayerNotFoundException e)
		{
			sendplayer=null;
			e.printStackTrace();
		}
		
		if(M3Config.PlayerStatistics)
		{
			//Money Total
			try{
				long timenow = System.currentTimeMillis();
				File filename=new File(DimensionManager.getCurrentSaveRootDirectory(), "ManaMetalMod/PlayerStatistics/Money/"+timenow+".txt");
				if (!filename.exists())
				{
					filename.getParentFile().mkdirs();
				}
				filename.createNewFile();
				BufferedWriter out = new BufferedWriter(new FileWriter(filename));
				String moneys="";
				for (Map.Entry<String, StatisticsData> entry : PlayerStatisticsCore.PlayerStatisticsPool.entrySet())
				{
					String name = entry.getKey();
					StatisticsData data = entry.getValue();
					moneys="";
					for (int s = 0; s < data.moneys.length; s++)
					{
						// Values are joined with " / ", including a trailing one. For example,
						// moneys {5, 12} gives the line "LMS : <playername> : 5 / 12 / ".
						moneys=moneys+data.moneys[s]+" / ";
					}
					out.write("LMS : "+data.playername+" : "+moneys+"\r\n");
				}
				out.flush();
				out.close();
				
				if(sendplayer!=null)
				{
					MMM.addMessage(sendplayer, "File "+timenow+".txt has been successfully generated");
				}
			}catch (IOException e){
					e.printStackTrace();
			}
			
			//Strengthening Stone Total
			try{
				long timenow = System.currentTimeMillis();
				// A fresh timestamp is taken here, so the two files usually get different names
				// and the second message reports its own name.
				File filename=new File(DimensionManager.getCurrentSaveRootDirectory(), "ManaMetalMod/PlayerStatistics/StrengtheningStone/"+timenow+".txt");
				if (!filename.exists())
				{
					filename.getParentFile().mkdirs();
				}
				filename.createNewFile();
				BufferedWriter out = new BufferedWriter(new FileWriter(filename));
				String stones="";
				for (Map.Entry<String, StatisticsData> entry : PlayerStatisticsCore.PlayerStatisticsPool.entrySet())
				{
					String name = entry.getKey();
					StatisticsData data = entry.getValue();
					stones="";
					for (int s = 0; s < data.stones.length; s++)
					{
						stones=stones+data.stones[s]+" / ";
					}
					out.write("SST : "+data.playername+" : "+stones+"\r\n");
				}
				out.flush();
				out.close();
				
				if(sendplayer!=null)
				{
					MMM.addMessage(sendplayer, "File "+timenow+".txt has been successfully generated");
				}
			}catch (IOException e){
					e.printStackTrace();
			}
			
			// Cleared after both dumps, even when either one failed with an IOException, so each
			// dump covers only entries gathered since the previous one.
			PlayerStatisticsCore.PlayerStatisticsPool.clear();
		}
		

	}

}
