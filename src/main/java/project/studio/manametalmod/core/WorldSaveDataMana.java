/*
 * Stores the mod's world-wide persistent data as separate NBT compounds for general data, mail,
 * teams, dungeon instances, missions, inherited souls, food collection, season rewards and player
 * statistics. func_76184_a fills the fields from a loaded compound and func_76187_b writes them
 * back under the same keys, so a key renamed in one must be renamed in the other. The getters
 * return the live compounds rather than copies and do not mark the data dirty.
 */
package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

import project.studio.manametalmod.MMM;

public class WorldSaveDataMana extends WorldSavedData
{

	private NBTTagCompound NBT = new NBTTagCompound();
	private NBTTagCompound MailData = new NBTTagCompound();
	private NBTTagCompound TeamPool = new NBTTagCompound();
	private NBTTagCompound InstanceDungeonData = new NBTTagCompound();
	private NBTTagCompound MissionPool = new NBTTagCompound();
	private NBTTagCompound SoulInheritData = new NBTTagCompound();// 继承的灵魂数据
	private NBTTagCompound CollectData = new NBTTagCompound();// 每个玩家的收集系统数据

	private NBTTagCompound FoodCollectionData = new NBTTagCompound();// 食物图鉴收集数据

	private NBTTagCompound SeasonTargetRewardData = new NBTTagCompound();// 竞技赛季玩家领取奖励的记录

	private NBTTagCompound PlayerStatisticsData = new NBTTagCompound();// 玩家数据统计

	public WorldSaveDataMana(String Name)
	{
		super(Name);
		// Marks the data dirty at construction, so even a fresh, untouched instance gets written.
		this.func_76185_a();
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt)
	{
		// Tag type 10 is the NBT compound type. A missing or differently typed tag is only logged,
		// and loading carries on with each compound fetched through NBTHelp.getTagSafe with an
		// empty fallback.
		if (!nbt.func_150297_b("ManaMetalModWorldData", 10))
		{
			MMM.Error("can't read world data nbt tag");
		}
		NBT = NBTHelp.getTagSafe("ManaMetalModWorldData", nbt, new NBTTagCompound());
		MailData = NBTHelp.getTagSafe("MailData", nbt, new NBTTagCompound());
		TeamPool = NBTHelp.getTagSafe("TeamPool", nbt, new NBTTagCompound());
		InstanceDungeonData = NBTHelp.getTagSafe("InstanceDungeonData", nbt, new NBTTagCompound());
		MissionPool = NBTHelp.getTagSafe("MissionPool", nbt, new NBTTagCompound());
		SoulInheritData = NBTHelp.getTagSafe("SoulInheritData", nbt, new NBTTagCompound());
		FoodCollectionData = NBTHelp.getTagSafe("FoodCollectionData", nbt, new NBTTagCompound());
		SeasonTargetRewardData = NBTHelp.getTagSafe("SeasonTargetRewardData", nbt, new NBTTagCompound());

		PlayerStatisticsData = NBTHelp.getTagSafe("PlayerStatisticsData", nbt, new NBTTagCompound());
	}

	@Override
	public void func_76187_b(NBTTagCompound nbt)
	{
		nbt.func_74782_a("ManaMetalModWorldData", NBT);
		nbt.func_74782_a("MailData", MailData);
		nbt.func_74782_a("TeamPool", TeamPool);
		nbt.func_74782_a("InstanceDungeonData", InstanceDungeonData);
		nbt.func_74782_a("MissionPool", MissionPool);
		nbt.func_74782_a("SoulInheritData", SoulInheritData);
		nbt.func_74782_a("FoodCollectionData", FoodCollectionData);
		nbt.func_74782_a("SeasonTargetRewardData", SeasonTargetRewardData);
		nbt.func_74782_a("PlayerStatisticsData", PlayerStatisticsData);
	}

	public void resetDungeon()
	{
		// Marking dirty after swapping in an empty compound makes the cleared dungeon data
		// persist; compounds obtained earlier from getInstanceDungeonData still point to the old
		// data.
		InstanceDungeonData = new NBTTagCompound();
		func_76185_a();
	}

	public NBTTagCompound getData()
	{
		return NBT;
	}

	public NBTTagCompound getMailData()
	{
		return MailData;
	}

	public NBTTagCompound getTeamPool()
	{
		return TeamPool;
	}

	public NBTTagCompound getInstanceDungeonData()
	{
		return InstanceDungeonData;
	}

	public NBTTagCompound getMissionPool()
	{
		return MissionPool;
	}

	public NBTTagCompound getSoulInheritData()
	{
		return SoulInheritData;
	}

	public NBTTagCompound getFoodCollectionData()
	{
		return FoodCollectionData;
	}

	public NBTTagCompound getSeasonTargetRewardData()
	{
		return SeasonTargetRewardData;
	}

	public NBTTagCompound getPlayerStatisticsData()
	{
		return PlayerStatisticsData;
	}

}
