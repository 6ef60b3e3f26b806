/*
 * Counts, for each player name, how many times each reward item and metadata pair has been picked,
 * in a static map. get creates a player's list on first use, and count and pick find entries by
 * item identity and metadata. needGold turns a pick number into a cost from a fixed table. load
 * and save run on the server only for dimension 0, and rebuild or write the whole map as a list in
 * the world data.
 */
package project.studio.manametalmod.seasontarget;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;

public class SeasonTargetReward {
	public static final Map<String,SeasonTargetRewardList> SeasonTargetRewardPool=new HashMap<String,SeasonTargetRewardList>();
    public static final String key="SeasonTargetReward";
    public static final String keyList="SeasonTargetRewardList";
    public static final String keyPlayerName="SeasonTargetRewardPlayer";
    public static final int[] need={0,100,500,1000,1500,2000,2500,3000};
    
    /**
     * Below 1 the cost is 0, and past the table's end it stays at the last entry. For example,
     * pick 3 gives 1000 and pick 10 gives 3000.
     */
    public static int needGold(int pick)
    {
    	if(pick<1)return 0;
    	if(pick<need.length)return need[pick];
    	return need[need.length-1];
    }
    
    /**
     * Stack size and NBT are ignored when matching. An unrecorded item returns 0, although get
     * still creates an empty list for the player.
     */
    public static int count(EntityPlayer player,ItemStack item)
    {
    	SeasonTargetRewardList temp = get(player);
    	int size=temp.list.size();
    	for(int s=0;s<size;s++)
    	{
    		SeasonTargetRewardItem tempitem = temp.list.get(s);
    		if(tempitem.item==item.func_77973_b() && tempitem.metadata == item .func_77960_j() )
    		{
    			return tempitem.pickCount;
    		}
    	}
    	return 0;
    }
    /**
     * A new entry starts at pickCount 1 and keeps the stack size of the stack first picked.
     */
    public static void pick(EntityPlayer player,ItemStack item)
    {
    	SeasonTargetRewardList temp = get(player);
    	int size=temp.list.size();
    	for(int s=0;s<size;s++)
    	{
    		SeasonTargetRewardItem tempitem = temp.list.get(s);
    		if(tempitem.item==item.func_77973_b() && tempitem.metadata == item .func_77960_j() )
    		{
    			tempitem.pickCount++;
    			return;
    		}
    	}
    	temp.list.add(new SeasonTargetRewardItem(item.func_77973_b(),item.field_77994_a,item .func_77960_j(),1));
    }
    /**
     * Never returns null, because a missing player name gets a fresh list that is stored in the
     * pool.
     */
    public static SeasonTargetRewardList get(EntityPlayer player)
    {
    	String name = player.func_70005_c_();
    	if(SeasonTargetRewardPool.containsKey(name))
    	{
    		return SeasonTargetRewardPool.get(name);
    	}
    	 SeasonTargetRewardList list = new SeasonTargetRewardList(name);
    	 SeasonTargetRewardPool.put(name, list);
    	 return list;
    }
    public static void load(WorldEvent.Load event)
	{
    	if(event.world.field_72995_K)return;
    	// The pool is cleared whenever the overworld loads, then filled from the saved list if
    	// the overworld data holds one.
    	if (MMM.getDimensionID(event.world)==0) SeasonTargetRewardPool.clear();
    	// Type 9 checks that the key holds a list, and its entries are then read as compounds
    	// (type 10). A player name that appears twice keeps the later entry.
    	if (MMM.getDimensionID(event.world)==0 && MMM.getWorldData(event.world).getSeasonTargetRewardData().func_150297_b(key, 9))
		{
			NBTTagList list = MMM.getWorldData(event.world).getSeasonTargetRewardData().func_150295_c(key, 10);
			int size=list.func_74745_c();
			for(int s=0;s<size;s++)
			{
				NBTTagCompound tag = list.func_150305_b(s);
				
		        String playername = tag.func_74779_i(keyPlayerName);
		        SeasonTargetRewardPool.put(playername, SeasonTargetRewardList.readFromNBT(tag, playername));
		        MMM.Logg("load Season Target Reward ", playername);
			}
		}
	}
    public static void save(WorldEvent.Save event)
    {
    	if(event.world.field_72995_K)return;
    	if(MMM.getDimensionID(event.world)==0)
    	{
		// The stored list is rebuilt from the whole pool on each save; func_76185_a then marks the
		// world data as changed so that it is written out.
		NBTTagList list =new NBTTagList();
		Iterator<Map.Entry<String, SeasonTargetRewardList>> entries = SeasonTargetRewardPool.entrySet().iterator();
		while (entries.hasNext()) 
		{  
		    Map.Entry<String, SeasonTargetRewardList> entry = entries.next();
		    SeasonTargetRewardList temp = (SeasonTargetRewardList)entry.getValue();
		    NBTTagCompound tag = new NBTTagCompound();
		    tag.func_74778_a(keyPlayerName, entry.getKey());
		    SeasonTargetRewardList.saveToNBT(tag,temp);
		    list.func_74742_a(tag);
		}
		MMM.getWorldData(event.world).getSeasonTargetRewardData().func_74782_a(key, list);
		MMM.getWorldData(event.world).func_76185_a();
    	}
    }
}
