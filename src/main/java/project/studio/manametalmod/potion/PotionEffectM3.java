/*
 * Holds one custom status effect (type, duration, level) and static helpers that read and change
 * the effect list kept in an entity's ManaEntityData. Each entity overload first gets the entity's
 * data through MMM.getEntityNBT. When that returns null, it yields null, false or -1, or does
 * nothing. Lookups return the first entry in the list with a matching ID. Adding and removing
 * happen only on the server, and an add is stored only if EventFx.onM3Effect accepts it. The
 * level-up helpers read the current level and then re-add the effect with the new level.
 */
package project.studio.manametalmod.potion;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;

/** 自定义状态效果及其工具方法 */
public class PotionEffectM3
{
	public int TIME;
	public int LV;
	public PotionM3 ID;
	/**
	 * These extra fields are not carried by copy or by the NBT methods.
	 */
	public int data1 = 0,data2=0,data3=0;//预留的三个数据
	public String cacheData=null;//缓存数据

	public PotionEffectM3(PotionM3 ID, int TIME, int LV)
	{
		this.ID = ID;
		// 持续时间
		this.TIME = TIME;
		// 等级
		this.LV = LV;
	}

	/**
	 * Only ID, TIME and LV are copied; data1 to data3 and cacheData start fresh.
	 */
	public PotionEffectM3 copy()
	{
		return new PotionEffectM3(ID,TIME,LV);
	}
	
	/** 存储到NBT */
	public NBTTagCompound SaveToNBT(NBTTagCompound tag)
	{
		// The type is saved by its enum ordinal, so reordering PotionM3 changes what existing
		// saves load as.
		tag.func_74768_a("ID", ID.ordinal());
		tag.func_74768_a("TIME", TIME);
		tag.func_74768_a("LV", LV);
		return tag;
	}

	/** 从NBT读取 */
	public static PotionEffectM3 readFromNBT(NBTTagCompound tag)
	{
		// An ordinal outside PotionM3.values() throws; canReadFromNBT checks only that the three
		// keys exist.
		return new PotionEffectM3(PotionM3.values()[tag.func_74762_e("ID")], tag.func_74762_e("TIME"), tag.func_74762_e("LV"));
	}
	
	/** 可以读取NBT吗？ */
	public static boolean canReadFromNBT(NBTTagCompound tag)
	{
		// Type 3 is the NBT int tag, so all three keys must be ints.
		return tag.func_150297_b("ID", 3) && tag.func_150297_b("LV", 3) && tag.func_150297_b("TIME", 3);
	}

	/** 清空效果 */
	public static void clear(ManaMetalModRoot root)
	{
		root.ManaEntityData.potions.clear();
	}

	/** 清空效果 */
	public static void clear(EntityLivingBase entity)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			clear(root);
		}
	}

	/** 得到所有效果表，建议不要随意使用，否则很容易出bug */
	public static List<PotionEffectM3> getPotions(ManaMetalModRoot root)
	{
		// Returns the entity's own list, not a copy, so edits here change the stored effects
		// directly.
		return root.ManaEntityData.potions;
	}

	/** 得到所有效果表，建议不要随意使用，否则很容易出bug */
	public static List<PotionEffectM3> getPotions(EntityLivingBase entity)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			return getPotions(root);
		}
		return null;
	}

	/** 返回效果，得不到可能是null或者NBT无法初始化 */
	public static PotionEffectM3 getPotionEffectM3(EntityLivingBase entity, PotionM3 ID)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			return getPotionEffectM3(root, ID);
		}
		return null;
	}

	/** 返回效果，得不到可能是null */
	public static PotionEffectM3 getPotionEffectM3(ManaMetalModRoot root, PotionM3 ID)
	{
		// For an entity that is not living, this returns null even if the list has entries.
		if (root.ManaEntityData.getentity() instanceof EntityLivingBase)
		{
			for (int s = 0; s < root.ManaEntityData.potions.size(); s++)
			{
				if (root.ManaEntityData.potions.get(s).ID == ID)
				{
					return root.ManaEntityData.potions.get(s);
				}
			}
		}
		return null;
	}

	/** 返回效果等级，默认-1，得不到可能也是-1 */
	public static int getPotionLV(EntityLivingBase entity, PotionM3 ID)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			// This repeats the root overload inline. It returns the first match's level, or -1
			// when the effect is missing.
			if (root.ManaEntityData.getentity() instanceof EntityLivingBase)
			{
				for (int s = 0; s < root.ManaEntityData.potions.size(); s++)
				{
					if (root.ManaEntityData.potions.get(s).ID == ID)
					{
						return root.ManaEntityData.potions.get(s).LV;
					}
				}
			}
		}
		return -1;
	}

	/** 返回效果等级，默认-1，得不到可能也是-1 */
	public static int getPotionLV(ManaMetalModRoot root, PotionM3 ID)
	{
		if (root.ManaEntityData.getentity() instanceof EntityLivingBase)
		{
			for (int s = 0; s < root.ManaEntityData.potions.size(); s++)
			{
				if (root.ManaEntityData.potions.get(s).ID == ID)
				{
					return root.ManaEntityData.potions.get(s).LV;
				}
			}
		}
		return -1;
	}

	/** 验证是否有效果 */
	public static boolean isPotion(EntityLivingBase entity, PotionM3 ... ID)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			return isPotion(root, ID);
		}
		return false;
	}

	/** 验证是否有效果 */
	public static boolean isPotion(ManaMetalModRoot root, PotionM3... ID)
	{
		if (root.ManaEntityData.getentity() instanceof EntityLivingBase)
		{
			for (int s = 0; s < root.ManaEntityData.potions.size(); s++)
			{
				// True as soon as any stored effect matches any of the given IDs.
				if (has(ID, root.ManaEntityData.potions.get(s).ID))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/** 这里有这个数据吗 */
	static boolean has(PotionM3[] data,PotionM3 target)
	{
		for(int s=0;s< data.length;s++)
		{
			if(data[s]==target)
			{
				return true;
			}
		}
		return false;
	}

	/** 验证是否有效果 */
	public static boolean isPotion(EntityLivingBase entity, PotionM3 ID)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			return isPotion(root, ID);
		}
		return false;
	}

	/** 验证是否有效果 */
	public static boolean isPotion(ManaMetalModRoot root, PotionM3 ID)
	{
		if (root.ManaEntityData.getentity() instanceof EntityLivingBase)
		{
			for (int s = 0; s < root.ManaEntityData.potions.size(); s++)
			{
				if (root.ManaEntityData.potions.get(s).ID == ID)
				{
					return true;
				}
			}
		}
		return false;
	}

	/** 去除一个状态效果 */
	public static boolean removePotion(EntityLivingBase entity, PotionM3 ID)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			return removePotion(root, ID);
		}
		return false;
	}

	/** 去除一个状态效果 */
	public static boolean removePotion(ManaMetalModRoot root, PotionM3 ID)
	{
		// On the client this returns false and changes nothing.
		if (!root.ManaEntityData.getentity().field_70170_p.field_72995_K && root.ManaEntityData.getentity() instanceof EntityLivingBase)
		{
			return root.ManaEntityData.removePotion(ID);
		}
		return false;
	}

	/** 添加一个状态效果 */
	public static void addPotion(EntityLivingBase entity, PotionM3 ID, int TIME, int LV)
	{
		if (ID.ordinal() >= PotionM3.values().length)
		{
			return;
		}
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			addPotion(root, ID, TIME, LV);
		}
	}

	/** 添加一个状态效果 */
	public static void addPotion(ManaMetalModRoot root, PotionM3 ID, int TIME, int LV)
	{
		// Does nothing on the client. Otherwise it builds a new effect and stores it only when
		// EventFx.onM3Effect returns true.
		if (!root.ManaEntityData.getentity().field_70170_p.field_72995_K && root.ManaEntityData.getentity() instanceof EntityLivingBase)
		{
			EntityLivingBase target = (EntityLivingBase) root.ManaEntityData.getentity();
			if (ID.ordinal() >= PotionM3.values().length)
			{
				return;
			}
			PotionEffectM3 effect = new PotionEffectM3(ID, TIME, LV);
			if (EventFx.onM3Effect(target, effect))
			{
				root.ManaEntityData.addPotion(effect);
			}
		}
	}

	/** 添加一个状态效果 */
	public static void addPotion(EntityLivingBase entity, PotionEffectM3 data)
	{
		addPotion(entity, data.ID, data.TIME, data.LV);
	}

	/** 添加一个状态效果 */
	public static void addPotion(ManaMetalModRoot root, PotionEffectM3 data)
	{
		addPotion(root, data.ID, data.TIME, data.LV);
	}

	/** 给列表中所有生物添加效果 */
	public static void addPotionList(List list, PotionM3 ID, int TIME, int LV)
	{
		for (int s = 0; s < list.size(); s++)
		{
			// Null entries and entries that are not living are skipped.
			if (list.get(s) != null && list.get(s) instanceof EntityLivingBase)
			{
				addPotion((EntityLivingBase) list.get(s), ID, TIME, LV);
			}
		}
	}

	/** 去除列表中所有生物的效果 */
	public static void removePotionList(List list, PotionM3 ID)
	{
		for (int s = 0; s < list.size(); s++)
		{
			if (list.get(s) != null && list.get(s) instanceof EntityLivingBase)
			{
				PotionEffectM3.removePotion((EntityLivingBase) list.get(s), ID);
			}
		}
	}

	/** 给列表中所有生物的效果升级 */
	public static void addPotionUpLVList(List list, PotionM3 ID, int TIME, int maxLV)
	{
		for (int s = 0; s < list.size(); s++)
		{
			if (list.get(s) != null && list.get(s) instanceof EntityLivingBase)
			{
				PotionEffectM3.addPotionUpLV((EntityLivingBase) list.get(s), ID, TIME, maxLV);
			}
		}
	}

	/** 统计列表中拥有效果的生物数量 */
	public static int isPotion(List list, PotionM3... ID )
	{
		int count = 0;
		for (int s = 0; s < list.size(); s++)
		{
			// Counts living entries that have at least one of the given effects.
			if (list.get(s) != null && list.get(s) instanceof EntityLivingBase && isPotion((EntityLivingBase) list.get(s), ID))
			{
				count++;
			}
		}
		return count;
	}

	/** 给效果升一级，maxLV是上限等级 */
	public static int addPotionUpLV(EntityLivingBase entity, PotionM3 ID, int TIME, int maxLV)
	{
		return addPotionUpLVData(entity, ID, TIME, 1, maxLV);
	}

	/** 给效果升一级，maxLV是上限等级 */
	public static int addPotionUpLV(ManaMetalModRoot root, PotionM3 ID, int TIME, int maxLV)
	{
		return addPotionUpLVData(root, ID, TIME, 1, maxLV);
	}

	/** 减少一级效果 */
	public static boolean reducePotionLV(ManaMetalModRoot root, PotionM3 ID)
	{
		PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(root, ID);
		if (effect != null)
		{
			// Above level 0 the level drops in place and root.carrer.send2() is called. At level 0
			// the effect is removed, which happens only on the server.
			if (effect.LV > 0)
			{
				effect.LV -= 1;
				root.carrer.send2();
			} else
			{
				PotionEffectM3.removePotion(root, ID);
			}
			// Returns true whenever the effect was found, even if the client-side removal did
			// nothing.
			return true;
		}
		return false;
	}

	/** 减少一级效果 */
	public static boolean reducePotionLV(EntityLivingBase entity, PotionM3 ID)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(entity);
		if (root != null)
		{
			return reducePotionLV(root, ID);
		}
		return false;
	}

	/** 给效果升addLV级，maxLV是上限等级 */
	public static int addPotionUpLVData(EntityLivingBase entity, PotionM3 ID, int TIME, int addLV, int maxLV)
	{
		// -1 means the effect is absent.
		int LV = PotionEffectM3.getPotionLV(entity, ID);
		if (LV > -1)
		{
			// The new level is capped at maxLV. For example, level 2 plus 1 with maxLV 3 gives 3,
			// and level 1 plus 1 gives 2. TIME is reset to the given value either way.
			if (LV + addLV >= maxLV)
			{
				PotionEffectM3.addPotion(entity, ID, TIME, maxLV);
				return maxLV;
			} else
			{
				PotionEffectM3.addPotion(entity, ID, TIME, LV + addLV);
				return LV + addLV;
			}
		} else
		{
			// An absent effect starts at level 0, whatever addLV is.
			PotionEffectM3.addPotion(entity, ID, TIME, 0);
			// The level is returned even when addPotion stored nothing, such as on the client or
			// when the event refused it.
			return 0;
		}
	}

	/** 给效果升addLV级，maxLV是上限等级 */
	public static int addPotionUpLVData(ManaMetalModRoot root, PotionM3 ID, int TIME, int addLV, int maxLV)
	{
		// Same rules as the entity overload, but working directly on the given data.
		int LV = PotionEffectM3.getPotionLV(root, ID);
		if (LV > -1)
		{
			if (LV + addLV >= maxLV)
			{
				PotionEffectM3.addPotion(root, ID, TIME, maxLV);
				return maxLV;
			} else
			{
				PotionEffectM3.addPotion(root, ID, TIME, LV + addLV);
				return LV + addLV;
			}
		} else
		{
			PotionEffectM3.addPotion(root, ID, TIME, 0);
			return 0;
		}
	}

}
