/*
 * Holds the state of a wine barrel: wine type, aging level, spoilage state, timers, counters, the
 * stored item and a random bonus effect. The tile never ticks, because canUpdate returns false and
 * the update method is empty. Its fields persist through writeToNBTBase and readFromNBTBase, which
 * the standard save and load overrides call after the base TileEntity data. generateEffect rerolls
 * the bonus stats from the world's random source.
 */
package project.studio.manametalmod.produce.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;

import project.studio.manametalmod.api.IAlcoholItem;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.produce.farming.FarmCore;

public class TileEntityPotionWineBarrel extends TileEntity
{
	public int time=0;
	public WineType winetype=WineType.Shawana;
	public IAlcoholItem.AgingLevel aginglevel=IAlcoholItem.AgingLevel.Classic;
	public WineState winestate=WineState.Normal;
	public int barreltype=0;
	public int remaining=0;//发酵完成剩余的时间(tick)
	public long targetTime=0;//目标时间
	public ItemStack item;
	public boolean brewing=false;//true启动,false停止
	public boolean aging=false;
	/**标准需要的发酵时间*/
	public static int needTimeBrewing=72000;
	/**本来该时间是发酵的核心时间*/
	public static int needTimeBrewing_core = 60000;
	/**陈酿1阶段的需要时间*/
	public static int needTimeAgingLV1=144000;
	
	/**
	 * Replaced wholesale by generateEffect and saved under the WinePoison prefix.
	 */
	public AttackEffect effect = new AttackEffect();
	  
	/**
	 * Pool that generateEffect draws from; each entry has a matching case there.
	 */
	public MagicItemType[] allowEffect = new MagicItemType[]{
			MagicItemType.physicalAttack, MagicItemType.magicAttack, MagicItemType.penetrate, MagicItemType.crit,
			 MagicItemType.magicDefense , MagicItemType.avoid, MagicItemType.FinalAttack, MagicItemType.attackMultiplier,MagicItemType.critDamage};
	
	public int moldcount=0;//发霉次数
	public int rotcount=0;//腐烂程度
	public int putcount=0;//放入酒桶次数
	public boolean canaging=false;
	
	/**
	 * The item must be non-null. Each aging level accepts only its own hop item, and Ultra accepts
	 * nothing.
	 */
	public boolean isAgingLevelItems(ItemStack item)
	{
		switch(aginglevel)
		{
		case Classic:
			return item.func_77973_b()==FarmCore.itemHops;
		case Premium:
			return item.func_77973_b()==FarmCore.itemHlupulus;
		case Prestige:
			return item.func_77973_b()==FarmCore.itemHumulusdragon;
		case Ultra:
		return false;
		}
		return false;
	}
	
	public void generateEffect()
	{
		effect = new AttackEffect();
		// This makes 1 to 10 draws, and repeated draws are dropped. For example, the draws crit,
		// crit, avoid leave only crit and avoid, so the effect gets at most 9 distinct stats.
		int count = field_145850_b.field_73012_v.nextInt(10) + 1;
		List<MagicItemType> list = new ArrayList();
		for (int s = 0; s < count; s++) {
			MagicItemType temp = allowEffect[field_145850_b.field_73012_v.nextInt(allowEffect.length)];
			if (!list.contains(temp))
				list.add(temp);
		}
		for (int s = 0; s < list.size(); s++)
			switch (list.get(s)) {
			// attack is assigned, not added, so if both this and FinalAttack are rolled, the one
			// later in the list sets the value.
			case attackMultiplier:
				// This is a random float from 0.1 up to 0.2.
				effect.attack = MathHelper.func_151240_a(field_145850_b.field_73012_v, 0.1F, 0.2F);
				break;
			case critDamage:
				effect.critDamage = MathHelper.func_151240_a(field_145850_b.field_73012_v, 0.1F, 0.2F);
				break;
			case crit:
				effect.crit += field_145850_b.field_73012_v.nextInt(10) + 1;
				break;
			case avoid:
				effect.avoid += field_145850_b.field_73012_v.nextInt(10) + 1;
				break;
			case magicDefense:
				// Adds 20 to 39 to defense, a larger range than the other flat stats.
				effect.defense += field_145850_b.field_73012_v.nextInt(20) + 20;
				break;
			case physicalAttack:
				effect.attack_base_physical += field_145850_b.field_73012_v.nextInt(10) + 1;
				break;
			case magicAttack:
				effect.attack_base_magic += field_145850_b.field_73012_v.nextInt(10) + 1;
				break;
			case penetrate:
				// Adds 1 to 5 to penetration.
				effect.penetration_base += field_145850_b.field_73012_v.nextInt(5) + 1;
				break;
			case FinalAttack:
				effect.attack = MathHelper.func_151240_a(field_145850_b.field_73012_v, 0.01F, 0.05F);
			}
	}
	
	/**
	 * Left empty; canUpdate returning false means the world never ticks this tile.
	 */
	public void func_145845_h()
    {
    }
    
    /**
     * Saves every instance field except time. The item is written only when present, so the reader
     * checks for the key.
     */
    public void writeToNBTBase(NBTTagCompound nbt)
    {
    	nbt.func_74768_a("winetype", winetype.ordinal());
    	nbt.func_74768_a("aginglevel", aginglevel.ordinal());//陈酿
    	nbt.func_74768_a("winestate", winestate.ordinal());//酒状态
    	nbt.func_74768_a("barreltype", barreltype);
    	nbt.func_74768_a("remaining", remaining);//剩余时间
    	nbt.func_74772_a("targetTime", targetTime);
    	nbt.func_74757_a("brewing", brewing);//是否发酵
    	nbt.func_74757_a("aging", aging);//是否陈酿
    	nbt.func_74768_a("moldcount", moldcount);//发霉次数
    	nbt.func_74768_a("rotcount", rotcount);//腐烂程度
    	nbt.func_74768_a("putcount", putcount);//放入(取出)酒桶次数
    	nbt.func_74757_a("canaging", canaging);
    	if (this.item != null)
		{
			NBTTagCompound tag = new NBTTagCompound();
			item.func_77955_b(tag);
			nbt.func_74782_a("items", tag);
		}
    	// The effect fields share the WinePoison key prefix, which the reader must use as well.
    	effect.saveToNBT(nbt, "WinePoison");
    }
    
    @Override
    public boolean canUpdate(){
    	return false;
    }
    
    
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
writeToNBTBase(nbt);
    }

    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        readFromNBTBase(nbt);
       }
    
    public void readFromNBTBase(NBTTagCompound nbt)
    {
    	// The stored ordinals index straight into values(), so they must be in range. A missing
    	// key gives the first constant.
    	winetype=WineType.values()[NBTHelp.getIntSafe("winetype", nbt, 0)];
    	aginglevel=IAlcoholItem.AgingLevel.values()[NBTHelp.getIntSafe("aginglevel", nbt, 0)];
    	winestate=WineState.values()[NBTHelp.getIntSafe("winestate", nbt, 0)];
    	barreltype=NBTHelp.getIntSafe("barreltype", nbt, 0);
    	remaining=NBTHelp.getIntSafe("remaining", nbt, 0);
    	targetTime=NBTHelp.getLongSafe("targetTime", nbt, 0);
    	brewing=NBTHelp.getBooleanSafe("brewing", nbt, false);
    	aging=NBTHelp.getBooleanSafe("aging", nbt, false);
    	moldcount=NBTHelp.getIntSafe("moldcount", nbt, 0);
    	rotcount=NBTHelp.getIntSafe("rotcount", nbt, 0);
    	putcount=NBTHelp.getIntSafe("putcount", nbt, 0);
    	canaging=NBTHelp.getBooleanSafe("canaging", nbt, false);
    	// Type 10 is a compound tag. Without it, item keeps its current value instead of being
    	// cleared.
    	if (nbt.func_150297_b("items", 10))
		{
			NBTTagCompound tag = NBTHelp.getTagSafe("items", nbt, new NBTTagCompound());
			this.item = ItemStack.func_77949_a(tag);
    	}
    	effect.readFromNBT(nbt, "WinePoison");
    }
    
}
