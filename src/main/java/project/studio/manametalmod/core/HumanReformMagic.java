/*
 * Tracks three human and three demon implant slots for one player, each with a durability counter.
 * setHumanReform and setDemonReform put a type into the first free slot, apply its stat bonuses
 * through effect(type, false) and set its starting durability. dyingdead lowers the durability of
 * filled slots; when a slot reaches zero or below, effect(type, true) reverses its bonuses and the
 * slot is cleared. update counts calls and, on every 100th call, runs each slot's periodic
 * effects. Slots and durabilities are written to NBT as int arrays and read back under the same
 * keys.
 */
package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtCareer;
import project.studio.manametalmod.event.EventFx;
import project.studio.manametalmod.world.thuliumempire.DemonReform;

public class HumanReformMagic {
  /**
   * Counts update calls; it resets to 0 once it passes 99.
   */
  public int time = 0;
  public EntityPlayer player;
  public int timeBlood = 6000;
  public NbtCareer NbtCareer;
  public ManaMetalModRoot obj;

  /**
   * Every loop here runs over indexes 0 to 2, so the slot and durability arrays, including those
   * loaded in readFromNBT, must hold at least this many entries.
   */
  public static final int maxReforms = 3;
  /**
   * None, Reset and null all count as an empty slot for the set methods and for dyingdead.
   */
  public HumanReform[] Reforms = new HumanReform[] { HumanReform.None, HumanReform.None, HumanReform.None };
  public DemonReform[] Demon = new DemonReform[] { DemonReform.None, DemonReform.None, DemonReform.None };
  /** 
   * 持久度
   */
  public int[] HumanDurability = new int[maxReforms];
  /**
   * Remaining durability for each demon slot, matched by index to Demon; every entry starts at 0
   * and is set from getDemonReformDurability when its slot is filled.
   */
  public int[] DemonDurability = new int[maxReforms];

  /**
   * Scans the slots of root.carrer.HRM, not those of any particular instance, and returns true on
   * the first match; asking for None returns true whenever a slot is empty.
   */
  public static final boolean hasHumanReform(ManaMetalModRoot root, HumanReform type) {
      for (int s = 0; s < maxReforms; s++) {
          if (root.carrer.HRM.Reforms[s] == type) return true;
      }
      return false;
  }

  public static final boolean hasDemonReform(ManaMetalModRoot root, DemonReform type) {
      for (int s = 0; s < maxReforms; s++) {
          if (root.carrer.HRM.Demon[s] == type) return true;
      }
      return false;
  }
  
/**
 * Stores the references only; the slots keep their initial None values until readFromNBT or a set
 * call changes them.
 */
public HumanReformMagic( EntityPlayer player, NbtCareer NbtCareer, ManaMetalModRoot obj) {
      this.NbtCareer = NbtCareer;
      this.player = player;
      this.obj = obj;
  }
  
  /**
   * 扣除耐久
   */
  public void dyingdead(int remove) {
      if (hasDemonReform(obj, DemonReform.TwistedPoisonSac)) {
          // nextInt(100) gives 0 to 99, so 33 values out of 100 make the call return early: no
          // durability is lost and no sync is sent.
          if (player.field_70170_p.field_73012_v.nextInt(100) < 33) return;
      }
      for (int s = 0; s < maxReforms; s++) {
          // Empty slots are skipped, so they never lose durability or have their effects reversed.
          // With 5 left and remove of 8, the value drops to -3, which passes the <= 0 check.
          if (Reforms[s] != null&&Reforms[s] != HumanReform.None && Reforms[s] != HumanReform.Reset) {
              HumanDurability[s] -= remove;
              if (HumanDurability[s] <= 0) {
                  // effect is called while the slot still holds its type, and only then is the
                  // slot cleared.
                  effect(Reforms[s], true);
                  Reforms[s] = HumanReform.None;
              }
          }
          if (Demon[s] != null&&Demon[s] != DemonReform.None && Demon[s] != DemonReform.Reset) {
              DemonDurability[s] -= remove;
              if (DemonDurability[s] <= 0) {
                  effect(Demon[s], true);
                  Demon[s] = DemonReform.None;
              }
          }
      }
      // Sent once after the loop, whether or not any slot changed.
      obj.carrer.send2();
  }
  
  /**
   * 各个形态的耐久度
   */
  public static final int getHumanReformDurability(HumanReform type) {
      // Starting durability for each type; types not listed, such as None and Reset, get 0.
      switch (type) {
          case Claw:
              return 200;
          case Skin:
              return 400;
          case Gill:
              return 800;
          case Lava:
              return 400;
          case Eye:
              return 300;
          case Hair:
              return 800;
          case Blood:
              return 800;
          case Bone:
              return 500;
          case Magic:
              return 400;
          case Shield:
              return 800;
          default:
              return 0;
      }
  }

  /**
   * 各个形态的耐久度
   */
  public static final int getDemonReformDurability(DemonReform type) {
      switch (type) {
          case PoisonousHeart:
              return 800;
          case DemonBlood:
              return 800;
          case ForbiddenFeather:
              return 800;
          case WitheringBone:
              return 300;
          case CurseEvilEye:
              return 200;
          case TwistedPoisonSac:
              return 500;
          case BalrogSkin:
              return 500;
          case DemonClaw:
              return 100;
          case CornerChaos:
              return 200;
          case EvilSoul:
              return 800;
          default:
              return 0;
      }
  }
  
  // 接下来是NBT数据处理
  public void saveToNBT(NBTTagCompound nbt) {
      // These four keys must match the ones readFromNBT uses; the enum slots are turned into int
      // arrays by MMM.enumToArray.
      nbt.func_74783_a("HumanReformMagic", MMM.enumToArray(Reforms));
      nbt.func_74783_a("DemonReformMagic", MMM.enumToArray(Demon));
      nbt.func_74783_a("HumanDurability", HumanDurability);
      nbt.func_74783_a("DemonDurability", DemonDurability);
  }

  public void readFromNBT(NBTTagCompound nbt) {
      // When the key is missing, the fallback array of three 11s is passed to MMM.intToEnum.
      Reforms = MMM.intToEnum(HumanReform.class, NBTHelp.getIntArraySafe("HumanReformMagic", nbt, new int[] { 11, 11, 11 }));
      Demon = MMM.intToEnum(DemonReform.class, NBTHelp.getIntArraySafe("DemonReformMagic", nbt, new int[] { 11, 11, 11 }));
      // The current arrays serve as fallbacks, so a missing key keeps the existing durabilities.
      HumanDurability = NBTHelp.getIntArraySafe("HumanDurability", nbt, HumanDurability);
      DemonDurability = NBTHelp.getIntArraySafe("DemonDurability", nbt, DemonDurability);
  }

  /**
   * 人类形态-----------------------------------------------------------------------------------------
   * 植入
   */
  public void addHumanReform(HumanReform type) {
      // Stats are applied on both sides, but send2 runs only on the server; setHumanReform then
      // also calls send.
      effect(type, false);
      if (NbtCareer.GetSide().isServer()) {
          NbtCareer.send2();
      }
  }

  /**
   * 移除/添加对玩家的效果
   */
  public void effect(HumanReform type, boolean isRemove) {
      // The effect name comes from the key "<enum simple name>.name.<ordinal>", so the first
      // constant of HumanReform uses "HumanReform.name.0".
      if (isRemove) MMM.addMessage(player, MMM.getTranslateText("GuiHumanReform.remove").replaceAll("%effect%", MMM.getTranslateText(type.getClass().getSimpleName() + ".name." + type.ordinal())));
      else MMM.addMessage(player, MMM.getTranslateText("GuiHumanReform.add").replaceAll("%effect%", MMM.getTranslateText(type.getClass().getSimpleName() + ".name." + type.ordinal())));
      // Every bonus is multiplied by data, so removal adds the exact negative: Claw adds 0.2 to
      // the attack multiplier when applied and 0.2 * -1 = -0.2 when removed. Types with no case,
      // such as None, only send the message.
      int data = 1;
      if (isRemove) data = -1;
      switch (type) {
          case Claw:
              NbtCareer.addattackMultiplier(0.2f * data);//攻击力+20%
              NbtCareer.addphysicalAttack(10 * data);//物理攻击力+10
              NbtCareer.addmagicAttack(10 * data);//魔法攻击力+10
              break;
          case Skin:
              obj.defe.addDefe(50 * data);
              NbtCareer.addExtraHP(600*data);//额外HP+600
              // HP is raised both as extra HP and through an HP mod point, and removal passes the
              // negative amount to both calls.
              CareerCore.setModPointUseRanUUID(player, ItemEffect.HP, 600 * data);
              break;
          case Gill:
              NbtCareer.addExtraHP(400 * data);//额外HP+400
              CareerCore.setModPointUseRanUUID(player, ItemEffect.HP, 400 * data);
              obj.mana.setWaterMax(obj.mana.getWaterMax() + 500*data);//水容量+500

              break;
          case Lava:

              obj.avoid.addAvoid(8 * data);
              break;
          case Eye:

              obj.crit.addCrit(8 * data);
              break;
          case Hair:
              NbtCareer.setHpReply(NbtCareer.getHpReply() + 50 * data);//HP回复+50
              break;
          case Blood:

              NbtCareer.addbloodDataMax(0.15f * data);
              break;
          case Bone://骨骼
              NbtCareer.setSPMax(NbtCareer.getSPMax() + 120 * data);
              break;
          case Magic:
              obj.mana.setMagicMax(obj.mana.getMagicMax() + 800 * data);
              obj.mana.addRep(40 * data);
              break;
          case Shield:
              obj.mana.setWaterMax(obj.mana.getWaterMax() + 350*data);
              obj.mana.setOxygenMax(obj.mana.getOxygenMax() + 350 * data);
              obj.mana.setFatigueMax(obj.mana.getFatigueMax() + 350 * data);
              break;     
      }
  }

  /**
   * Reverses the effects of all three slots, empty ones included, but leaves the slots filled;
   * setHumanReform(Reset) clears them afterwards.
   */
  public void resetHumanReform() {
      for (int s = 0; s < maxReforms; s++) effect(Reforms[s], true);
  }

  public boolean setHumanReform(HumanReform type) {
      // Reset reverses every slot and then refills the array with None; HumanDurability stays as
      // it is, and each entry is overwritten when its slot is next filled.
      if (type == HumanReform.Reset) {
          resetHumanReform();
          Reforms = new HumanReform[maxReforms];
          for (int s = 0; s < maxReforms; s++) Reforms[s] = HumanReform.None;
          NbtCareer.send();
          return true;
      }
      else {
          // A type already present in any slot returns false at once, with no sync sent.
          for (int s = 0; s < maxReforms; s++) if (Reforms[s] == type) return false;
          for (int s = 0; s < maxReforms; s++) {
              // The first empty slot takes the type; with slots {Claw, None, Eye}, Skin goes to
              // index 1. Its stats are applied before its durability is set.
              if (Reforms[s] == null || Reforms[s] == HumanReform.None || Reforms[s] == HumanReform.Reset) {
                  Reforms[s] = type;
                  addHumanReform(type);
                  HumanDurability[s] = getHumanReformDurability(type);
                  NbtCareer.send();
                  return true;
              }
          }
      }
      // Reached only when all three slots hold other types; a sync is still sent before returning
      // false.
      NbtCareer.send();
      return false;
  }

  /**
   * Runs on every 100th update call, once for each slot.
   */
  public void tickHumanReform() {
      for (int s = 0; s < maxReforms; s++) {
          switch (Reforms[s]) {
              case Gill:
                  this.player.func_70050_g(300);
                  if (player.func_70090_H()&&M3Config.SurvivalFactor) {
                      // Raises the temperature to at least 12 only while func_70090_H is true and
                      // SurvivalFactor is on: 9 becomes 12, and 15 is left as it is.
                      if(obj.mana.getTemperature()<12)
                      obj.mana.setTemperature(12);
                  }
                  break;
              case Lava:
                  // This runs every 100 update calls with a 200-tick duration, so the effect is
                  // refreshed before it ends when update is called each tick.
                  this.player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 200, 0));
                  break;
              case Eye:
                  this.player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 400, 0));
                  break;
              case Hair:
            	  if (M3Config.SurvivalFactor) {
	                  if (this.player.func_71024_bL().func_75116_a() >= 20) {
	                      // Adds 2 fatigue per run only when SurvivalFactor is on and func_75116_a
	                      // is at least 20; a DemonClaw slot blocks it.
	                      if (!hasDemonReform(obj, DemonReform.DemonClaw)) obj.mana.addFatigue(2);
	                  }
            	  }
                  break;
          }
      }
  }

  /**
   * 恶魔形态-----------------------------------------------------------------------------------------
   * 植入
   */
  public void addDemonReform(DemonReform type) {
      // Same order as addHumanReform: stats on both sides, send2 only on the server.
      effect(type, false);
      if (NbtCareer.GetSide().isServer()) {
          NbtCareer.send2();
      }
  }
  
  /**
   * 移除/添加对玩家的效果
   */
  public void effect(DemonReform type, boolean isRemove) {
      if (isRemove) MMM.addMessage(player, MMM.getTranslateText("GuiHumanReform.remove").replaceAll("%effect%", MMM.getTranslateText(type.getClass().getSimpleName() + ".name." + type.ordinal())));
      else MMM.addMessage(player, MMM.getTranslateText("GuiHumanReform.add").replaceAll("%effect%", MMM.getTranslateText(type.getClass().getSimpleName() + ".name." + type.ordinal())));
      // data is +1 to apply and -1 to remove, so the negative terms flip too: CurseEvilEye lowers
      // defense by 400 when applied and gives it back when removed.
      int data = 1;
      if (isRemove) data = -1;
      switch (type) {
          case PoisonousHeart:
              obj.carrer.addDropRate(30 * data);
              obj.carrer.addcraft(0.1f * data);
              obj.carrer.addInsight(0.1f * data);
              break;
          case DemonBlood:
              obj.carrer.addbloodDataMax(0.3f * data);
              NbtCareer.addExtraHP(5000 * data);
              CareerCore.setModPointUseRanUUID(player, ItemEffect.HP, 5000 * data);
              break;
          case ForbiddenFeather:
              obj.carrer.addWillpower(0.1f * data);
              NbtCareer.setSPMax(NbtCareer.getSPMax() + 120 * data);
              break;
          case WitheringBone:
              obj.carrer.addattackMultiplier(0.4f * data);
              obj.carrer.addPenetrate(4 * data);
              break;
          case CurseEvilEye:
              obj.carrer.addPenetrate(20 * data);
              obj.defe.addDefe(-400 * data);
              break;
          case TwistedPoisonSac:
              obj.mana.addMagicMax(4000 * data);
              break;
          case BalrogSkin:

              obj.defe.addDefe(100 * data);
              obj.carrer.adddefenseMultiplier(0.1f * data);
              obj.avoid.addAvoid(15 * data);
              break;
          case DemonClaw:
              // finalDamage is changed directly, and removal subtracts the same 0.12.
              obj.carrer.finalDamage += 0.12f * data;
              obj.carrer.addPenetrate(12 * data);
              obj.defe.addDefe(-150 * data);
              break;
          case CornerChaos:
              obj.carrer.addphysicalAttack(40 * data);
              obj.carrer.addmagicAttack(40 * data);
              obj.carrer.addattackMultiplier(0.5f * data);
              obj.defe.addDefe(-200 * data);
              break;
          case EvilSoul:
              obj.crit.addCrit(20 * data);
              obj.avoid.addAvoid(20 * data);
              obj.mana.setWaterMax(obj.mana.getWaterMax() + 500*data);
              obj.mana.addMagicReply(200 * data);
              break;
      }
  }

  /**
   * Reverses each slot's effect without clearing the slots; setDemonReform(Reset) refills them.
   */
  public void resetDemonReform() {
      for (int s = 0; s < maxReforms; s++) effect(Demon[s], true);
  }

  public boolean setDemonReform(DemonReform type) {
      // Unlike the human reset, the slots are refilled with Reset instead of None; both count as
      // empty, so later set calls and dyingdead treat them the same way.
      if (type == DemonReform.Reset) {
          resetDemonReform();
          Demon = new DemonReform[maxReforms];
          for (int s = 0; s < maxReforms; s++) Demon[s] = DemonReform.Reset;
          NbtCareer.send();
          return true;
      }
      else {
          // Duplicates return false at once, with no sync sent.
          for (int s = 0; s < maxReforms; s++) if (Demon[s] == type) return false;
          for (int s = 0; s < maxReforms; s++) {
              if (Demon[s] == null || Demon[s] == DemonReform.None || Demon[s] == DemonReform.Reset ) {
                  Demon[s] = type;
                  addDemonReform(type);
                  DemonDurability[s] = getDemonReformDurability(type);
                  NbtCareer.send();
                  return true;
              }
          }
      }
      NbtCareer.send();
      return false;
  }

  public void tickDemonReform() {
      for (int s = 0; s < maxReforms; s++) {
          switch (Demon[s]) {
              case EvilSoul:
                  // Unlike the DemonClaw case, this does not depend on SurvivalFactor.
                  if (this.player.func_71024_bL().func_75116_a() >= 20) this.player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 200, 0));
                  break;
              case DemonClaw:
            	  if (M3Config.SurvivalFactor) {
	                  obj.mana.addFatigue(-1);
	                  obj.mana.addOxygen(-1);
            	  }
                  break;
              case DemonBlood:
                  // Adds 5% of func_110138_aP cut to an int: 300 gives 15, and anything below 20
                  // gives 0.
                  obj.carrer.addBloodData((int) (this.player.func_110138_aP() * 0.05f));
                  break;
          }
      }
  }
  
  /**
   * 每tick调用
   */
  public void update() {
      // With no player, nothing happens and the counter does not advance.
      if (this.player != null) {
          time++;
          // time goes 1 to 100; at 100 it resets and the block runs, so effects fire once every
          // 100 calls.
          if (time > 99) {
              time = 0;
              // In the WorldFutureID dimension the counter still resets, but no slot effects or
              // player_fivetick_event run.
              if(MMM.getDimensionID(player.field_70170_p)!=M3Config.WorldFutureID) {
            	  tickHumanReform();
            	  tickDemonReform();
            	  EventFx.player_fivetick_event(player, obj);
              }
          }
          
      }
  }
}
