/*
 * Holds every player's soul inherit record in one static map keyed by player name, fills it from
 * the dimension 0 world data, writes it back there, and carries out a career switch. playerLogin
 * and get make sure a record exists for a name. changeCareer snapshots the current career, strips
 * its attribute points, modifier, extra HP, passive spells and specialization, and loads the
 * target career's snapshot. It then applies those again, resets counters and cooldowns, and starts
 * a wait that blocks the next switch. load clears and refills the map when a world loads, and save
 * writes the whole map when a world saves.
 */
package project.studio.manametalmod.soulinherit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ItemEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;
import project.studio.manametalmod.spell.EventSpell;

/**
 * 继承数据
 */
public class SoulInheritCore {
	/** 继承库 */
	public static final Map<String, SoulInherit> SoulInheritPool = new HashMap<String, SoulInherit>();
	/** 继承存档码 */
	public static final String key = "SoulInherit";
	public static final String keyList = "SoulInheritList";
	/**
	 * keyPlayerName tags each saved entry with its map key. The inner list written by SoulInherit
	 * uses the same text as keyList.
	 */
	public static final String keyPlayerName = "SoulInheritPlayer";

	/**
	 * 刚登陆时获取库中信息
	 * 
	 * @param player
	 */
	public static void playerLogin(EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
			String name = player.func_70005_c_();
			// An existing record is kept, so logging in again does not reset saved careers.
			if (!SoulInheritPool.containsKey(name)) {
				SoulInheritPool.put(name, new SoulInherit(name));
			}
		}
	}

	/**
	 * 转职到目标职业
	 * 
	 * @param player
	 * @param target
	 */
	public static void changeCareer(EntityPlayer player, CareerCore target) {
		if (!player.field_70170_p.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				// 判断能否转职
				if (root.carrer.removeTime > 0) {
					MMM.addMessage(player, "MMM.info.cantSoulInheritCore", root.carrer.removeTime);
					return;
				}
				// 保存当前职业信息
				SoulInherit soul = get(player);
				// Must come before anything below changes root, since save reads the live career
				// type and values.
				soul.save(root);
				// 移除2
				if (root.carrer.getSpellLV_1()[5] > 0) {
					EventSpell.onAddPassiveSpillLV1(player, root, true, true);
				}
				if (root.carrer.getSpellLV_2()[0] > 0) {
					EventSpell.onAddPassiveSpillLV2(player, root, true, true);
				}
				// 移除属性点
				CareerCore.removePoitnBase(player, root, CareerCore.CareerPoint.Power, root.carrer.getPowerPoint(), false);
				CareerCore.removePoitnBase(player, root, CareerCore.CareerPoint.Agile, root.carrer.getAgilePoint(), false);
				CareerCore.removePoitnBase(player, root, CareerCore.CareerPoint.Intelligence, root.carrer.getIntelligencePoint(),
						false);
				CareerCore.removePoitnBase(player, root, CareerCore.CareerPoint.Wis, root.carrer.getWisPoint(), false);
				CareerCore.removePoitnBase(player, root, CareerCore.CareerPoint.Con, root.carrer.getConPoint(), false);
				// Takes off the old career's modifier while getPlayerCarrer still returns it; the
				// target's modifier is applied after load with false.
				CareerCore.setPlayerCarrerModifier(player, CareerCore.getPlayerCarrer(root), true);
				// 移除额外血量
				CareerCore.setModPointUseRanUUID(player, ItemEffect.HP, -root.carrer.LVUPaddHP);
				root.carrer.addExtraHP(-root.carrer.LVUPaddHP);
				root.carrer.LVUPaddHP = 0;
				// 移除专精
				root.specialization.remove();
				// 加载数据
				soul.load(root, target);
				// 添加属性点
				CareerCore.addPoitnBase(player, root, CareerCore.CareerPoint.Power, root.carrer.getPowerPoint(), false);
				CareerCore.addPoitnBase(player, root, CareerCore.CareerPoint.Agile, root.carrer.getAgilePoint(), false);
				CareerCore.addPoitnBase(player, root, CareerCore.CareerPoint.Intelligence, root.carrer.getIntelligencePoint(),
						false);
				CareerCore.addPoitnBase(player, root, CareerCore.CareerPoint.Wis, root.carrer.getWisPoint(), false);
				CareerCore.addPoitnBase(player, root, CareerCore.CareerPoint.Con, root.carrer.getConPoint(), false);
				CareerCore.setPlayerCarrerModifier(player, target, false);
				// The career type changes only once the old modifier is gone and the new points
				// are in.
				root.carrer.setCareerType(target.getID());
				// 激活2
				if (root.carrer.getSpellLV_1()[5] > 0) {
					EventSpell.onAddPassiveSpillLV1(player, root, false, true);
				}
				if (root.carrer.getSpellLV_2()[0] > 0) {
					EventSpell.onAddPassiveSpillLV2(player, root, false, true);
				}
				// 激活专精
				root.specialization.apply();
				// 添加额外血量
				int hpbase = target.getLVUPaddHP();
				// Extra HP counts only levels above 1. Example: 20 HP per level at level 11 gives
				// 20 * 10 = 200; at level 1 nothing is added and LVUPaddHP stays 0.
				int LV = root.carrer.getLv() - 1;
				if (LV > 0) {
					// 计算与叠加
					int hp = hpbase * LV;
					CareerCore.setModPointUseRanUUID(player, ItemEffect.HP, hp);
					root.carrer.addExtraHP(hp);
					root.carrer.LVUPaddHP = hp;
				}
				// Health is set to the maximum after max HP has changed.
				player.func_70606_j(player.func_110138_aP());
				// 重置
				root.carrer.setCareerUse1(0);
				root.carrer.setCareerUse2(0);
				root.carrer.setCareerUse3(0);
				root.carrer.setCareerUse4(0);
				root.carrer.setCareerUse5(0);
				root.carrer.careerUseLV2_1 = 0;
				root.carrer.careerUseLV2_2 = 0;
				root.carrer.careerUseLV2_3 = 0;
				root.carrer.careerUseLV2_4 = 0;
				root.carrer.careerUseLV2_5 = 0;
				root.carrer.career_resource = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
				int[] spellCD_LV1 = { 0, 0, 0, 0, 0, 0, 0, 0 };
				int[] spellCD_LV2 = { 0, 0, 0, 0, 0, 0, 0, 0 };
				root.carrer.setSpellCD_LV1(spellCD_LV1);
				root.carrer.setSpellCD_LV2(spellCD_LV2);
				// Starts the wait checked at the top of this method: 600, or 2 in creative mode.
				root.carrer.removeTime = MMM.isPlayerCreativeMode(player) ? 2 : 600;
				// Both career and specialization are sent after all changes, so the final state is
				// what goes out.
				root.carrer.send2();
				root.specialization.send2();
				MMM.addMessage(player, "MMM.info.changeCareerSoul", MMM.getTranslateText("career.enum.name." + target.toString()));
				EventFx.resetPlayerAattribute(player, false);
			}
		}
	}

	/**
	 * 获得玩家继承数据
	 * 
	 * @param player
	 * @return
	 */
	public static SoulInherit get(EntityPlayer player) {
		// Creates and stores a record on the first request, so the result is never null and
		// changes to it stay in the pool.
		String name = player.func_70005_c_();
		if (SoulInheritPool.containsKey(name)) {
			return SoulInheritPool.get(name);
		} else {
			SoulInherit soul = new SoulInherit(name);
			SoulInheritPool.put(name, soul);
			return soul;
		}
	}

	/**
	 * 加载继承
	 * 
	 * @param event
	 */
	public static void load(WorldEvent.Load event) {
		if (!event.world.field_72995_K && MMM.getDimensionID(event.world) == 0) {
			// The pool of an earlier world is dropped first, then filled from the saved list.
			SoulInheritPool.clear();
			// Looks for a list under key (NBT type 9) and reads its entries as compounds (type
			// 10); with no list the pool stays empty.
			if (MMM.getWorldData(event.world).getSoulInheritData().func_150297_b(key, 9)) {
				NBTTagList list = MMM.getWorldData(event.world).getSoulInheritData().func_150295_c(key, 10);
				final int size = list.func_74745_c();
				if (size > 0) {
					for (int s = 0; s < size; s++) {
						NBTTagCompound tag = list.func_150305_b(s);
						String playername = tag.func_74779_i(keyPlayerName);
						// If two entries share a name, the later one replaces the earlier one.
						SoulInheritPool.put(playername, SoulInherit.readFromNBT(tag, playername));
					}
					MMM.Logg("load SoulInherit");
				} else {
					MMM.Logg("trying to load an empty SoulInherit");
				}
			}
		}
	}

	/**
	 * 保存继承
	 * 
	 * @param event
	 */
	public static void save(WorldEvent.Save event) {
		// Only the dimension 0 world that passes the same check as load writes the pool.
		if (!event.world.field_72995_K && MMM.getDimensionID(event.world) == 0) {
			NBTTagList list = new NBTTagList();
			Iterator<Map.Entry<String, SoulInherit>> entries = SoulInheritPool.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry<String, SoulInherit> entry = entries.next();
				SoulInherit temp = entry.getValue();
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74778_a(keyPlayerName, entry.getKey());
				SoulInherit.saveToNBT(tag, temp);
				list.func_74742_a(tag);
			}
			// An empty pool writes nothing, so whatever list the world data already holds under
			// key stays there.
			if (list.func_74745_c() > 0) {
				MMM.getWorldData(event.world).getSoulInheritData().func_74782_a(key, list);
				MMM.getWorldData(event.world).func_76185_a();
				MMM.Logg("save SoulInherit");
			} else {
				MMM.Logg("trying to save an empty SoulInherit");
			}
		}
	}

}
