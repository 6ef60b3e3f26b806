/*
 * Shows a read-only, scrolling list of a player's career and combat statistics, opened from a
 * GuiCareerPoints screen and returning to it. func_73866_w_ builds the rows in list1. Each row is
 * a translated label followed by a value taken from the ManaMetalModRoot data, the player, or
 * bonus fields held by the parent screen. It then creates the PointDetailList, whose row count and
 * row text read list1 directly. Drawing uses detailList, so func_73866_w_ must run before
 * func_73863_a. The values are a snapshot from the last run of func_73866_w_, not live.
 */
package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

@SideOnly(Side.CLIENT)
public class GuiCareerPointsDetail extends GuiScreen {
  /**
   * Parent screen: it supplies the bonus values added to the root values below, and the back
   * button switches to it.
   */
  public final GuiCareerPoints gui;
  /**
   * One entry per displayed row, in display order; the list widget indexes into it by slot number.
   */
  public final List<String> list1 = new ArrayList<>();
  /**
   * Stays null until func_73866_w_ has run, and func_73863_a dereferences it.
   */
  public PointDetailList detailList;
  public ManaMetalModRoot root;
  public EntityPlayer careerplayer;
  
  public GuiCareerPointsDetail(GuiCareerPoints guiCareerPoints, EntityPlayer player, ManaMetalModRoot career) {
    this.gui = guiCareerPoints;
    this.careerplayer = player;
    this.root=career;
  }
  /**
   * Every formatter puts the value straight after the translated title with no separator, so any
   * spacing or colon must come from the translation text.
   */
  public String baseAttributeInt(String translateTitle, int value) {
    String baseattribute=MMM.getTranslateText(translateTitle)+value;
    return baseattribute;
  }
  public String baseAttributeFloat(String translateTitle, float value) {
    String baseattribute=MMM.getTranslateText(translateTitle)+MMM.getFloatV2(value, 3);
    return baseattribute;
  }
  /**
   * Adds a percent sign without scaling, for integers that are already percentages, such as
   * gui.drop below.
   */
  public String baseAttributeIntV2(String translateTitle, int value) {
    String baseattribute=MMM.getTranslateText(translateTitle)+value+"%";
    return baseattribute;
  }
  /**
   * Unlike baseAttributePercent, the value is not multiplied, so it must already be in percent.
   */
  public String baseAttributeFloatV2(String translateTitle, float value) {
    String baseattribute=MMM.getTranslateText(translateTitle)+MMM.getFloatV2(value, 3)+"%";
    return baseattribute;
  }
  /**
   * Scales a fraction to percent before formatting: 0.25 becomes MMM.getFloatV2(25.0, 3) followed
   * by "%".
   */
  public String baseAttributePercent(String translateTitle, float value) {
    String baseattribute=MMM.getTranslateText(translateTitle)+MMM.getFloatV2(value*100F, 3)+"%";
    return baseattribute;
  }
  public void func_73866_w_()
    {
      // Button id 1 is 200 wide and starts at half the width minus 100, so it is centred; it sits
      // 30 pixels above the bottom edge.
      this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m - 30, 200, 20, MMM.getTranslateText("GuiCareerPointsDetail.back")));
      // Clearing first means a repeated call rebuilds the rows instead of appending a second copy.
      this.list1.clear();
      this.list1.add(baseAttributeInt("Skill.cant.carlV", root.carrer.getLv()));
      this.list1.add(baseAttributeInt("Skill.cant.carlVMax", root.carrer.MaxLV));
      this.list1.add(MMM.getTranslateText("manaItem.careerEXP")+root.carrer.getExp());
      this.list1.add(baseAttributeInt("manaItem.enchantmentsEXP",careerplayer.field_71068_ca));
      
      this.list1.add(baseAttributeInt("manaItem.pointPower",root.carrer.powerPoint));
      this.list1.add(baseAttributeInt("manaItem.pointAgile",root.carrer.agilePoint));
      this.list1.add(baseAttributeInt("manaItem.pointWisdom",root.carrer.intelligencePoint));
      this.list1.add(baseAttributeInt("manaItem.pointCon",root.carrer.conPoint));
      this.list1.add(baseAttributeInt("manaItem.pointWis",root.carrer.wisPoint));
      this.list1.add(baseAttributeInt("manaItem.pointDexterity",root.carrer.dexterityPoint));
      this.list1.add(baseAttributeInt("manaItem.pointStrategy",root.carrer.strategyPoint));
      this.list1.add(baseAttributeInt("manaItem.pointCcharm",root.carrer.ccharmPoint));
      this.list1.add(baseAttributeInt("manaItem.pointEeloquence",root.carrer.eeloquencePoint));
      this.list1.add(baseAttributeInt("manaItem.pointLeading",root.carrer.leadingPoint));
   
      this.list1.add(baseAttributeInt("manaItem.HPBase",(int)careerplayer.func_110143_aJ()));
      this.list1.add(baseAttributeInt("manaItem.HP",(int)careerplayer.func_110138_aP()));
      this.list1.add(baseAttributeInt("manaItem.temporaryHP",root.carrer.getTemporaryHP()));
     
      this.list1.add(baseAttributeFloat("manaItem.movespeed",careerplayer.func_70689_ay()));
      this.list1.add(baseAttributePercent("manaItem.knockbackresistance", (float)careerplayer.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()));
      
      // The int cast applies only to the career value, and the parent screen's base attack is
      // added after truncation: 12.7 plus 5 shows 17.
      this.list1.add(baseAttributeInt("manaItem.physicalAttack",(int)root.carrer.physicalAttack+gui.attack_base_physical));
      this.list1.add(baseAttributeInt("manaItem.magicAttack",(int)root.carrer.magicAttack+gui.attack_base_magic));
      this.list1.add(baseAttributeInt("manaItem.holyAttack",(int)root.carrer.holyAttack));
  
   
      // The raw crit and avoid values include the parent's bonus, and the two probability rows
      // below pass that same bonus to getCritProbability and getAvoidProbability.
      this.list1.add(baseAttributeInt("manaItem.critdata", root.crit.getCrit()+gui.crit));
      this.list1.add(baseAttributeInt("manaItem.avoiddata", root.avoid.getAvoid()+gui.avoid));
      this.list1.add(baseAttributeFloatV2("manaItem.crit", root.crit.getCritProbability(gui.crit)));
      this.list1.add(baseAttributeFloatV2("manaItem.avoid", root.avoid.getAvoidProbability(gui.avoid)));
      this.list1.add(baseAttributePercent("manaItem.attackSpeed", root.carrer.attackSpeedMultiplier));
      
      this.list1.add(baseAttributeInt("manaItem.magicDefense", root.defe.getDefe()+gui.defense));
      this.list1.add(baseAttributeFloatV2("manaItem.magicDefensePower",gui.getDef() ));
     
      this.list1.add(baseAttributeInt("manaItem.mana", root.mana.getMana()));
      this.list1.add(baseAttributeInt("manaItem.manaMax", root.mana.getMagicMax()));
      this.list1.add(baseAttributeInt("manaItem.manaReply", (int)root.mana.getMagicReply()));
      this.list1.add(baseAttributePercent("manaItem.magicRelief", root.mana.getMagicRelief()));
      // Career and parent bonuses are summed as fractions and then scaled by baseAttributePercent,
      // so 0.5 plus 0.25 shows as 75%.
      this.list1.add(baseAttributePercent("manaItem.critDamage",root.carrer.getCritDamage()+gui.critdamage));
      this.list1.add(baseAttributePercent("manaItem.backstabDamage",root.carrer.backstabDamage));
      this.list1.add(baseAttributePercent("manaItem.attackMultiplier",root.carrer.attackMultiplier+gui.attackfloat));
      this.list1.add(baseAttributePercent("manaItem.FinalAttack",root.carrer.finalDamage+gui.database.final_attack));
      this.list1.add(baseAttributePercent("manaItem.career_increase",root.carrer.career_increase+gui.database.career_increase));
      this.list1.add(baseAttributeInt("manaItem.no_tack_damage",(int)gui.database.no_tack_damage));
      this.list1.add(baseAttributeInt("manaItem.boss_attack",root.carrer.boss_attack));
      this.list1.add(baseAttributePercent("manaItem.boss_attackMultiplier",root.carrer.boss_attackMultiplier));
      this.list1.add(baseAttributePercent("manaItem.boss_final_attackMultiplier",root.carrer.boss_final_attackMultiplier));
      this.list1.add(baseAttributeInt("manaItem.monster_attack",root.carrer.monster_attack));
      this.list1.add(baseAttributePercent("manaItem.monster_attackMultiplier",root.carrer.monster_attackMultiplier));
      this.list1.add(baseAttributePercent("manaItem.monster_final_attackMultiplier",root.carrer.monster_final_attackMultiplier));
      this.list1.add(baseAttributePercent("manaItem.light_power",root.carrer.light_power));
      this.list1.add(baseAttributePercent("manaItem.light_shield",root.carrer.light_shield));
      this.list1.add(baseAttributePercent("manaItem.skill_cooddown",root.carrer.skill_cooddown));
      this.list1.add(baseAttributePercent("manaItem.MaxBloodData",root.carrer.bloodDataMax));
      this.list1.add(baseAttributeInt("manaItem.bloodData",root.carrer.bloodData));
      
      this.list1.add(baseAttributeInt("manaItem.truePhysicalAttack",root.carrer.true_physical_attack+gui.database.true_physical_attack));
      this.list1.add(baseAttributeInt("manaItem.trueMagicAttack",root.carrer.true_magic_attack+gui.database.true_magic_attack));
      // Here the cast covers the whole sum, so the fraction is dropped after the two values are
      // added.
      this.list1.add(baseAttributeInt("manaItem.maxAttack",(int)(root.carrer.MaxDamage+gui.database.max_attack_base)));
      this.list1.add(baseAttributeInt("manaItem.penetrate",root.carrer.penetrate+gui.penetrate));
      
      this.list1.add(baseAttributeInt("manaItem.penetrationDefense",root.ManaEntityData.PenetrationDefense));
      
      this.list1.add(baseAttributePercent("manaItem.defenseMultiplierReduce",root.carrer.defenseMultiplier+gui.database.damage_reduce));
      // Subtracting 1 turns a multiplier into the added share: a damage_add of 1.2 shows as 20%.
      this.list1.add(baseAttributePercent("manaItem.damage_add",gui.database.damage_add-1));
      
     this.list1.add(baseAttributeInt("manaItem.maxMagicShieldPhysics",root.carrer.maxMagicShieldPhysics));
     this.list1.add(baseAttributeInt("manaItem.maxMagicShieldMagic",root.carrer.maxMagicShieldMagic));
     this.list1.add(baseAttributePercent("manaItem.magicShieldAbsorptionRatio",root.carrer.magicShieldAbsorptionRatio));
     this.list1.add(baseAttributePercent("manaItem.magicShield",root.carrer.MagicShield));
     
     this.list1.add(baseAttributePercent("manaItem.toughness",root.ManaEntityData.Defense));
     
     this.list1.add(baseAttributePercent("manaItem.reduce_gravity",gui.database.reduce_gravity));
     
     this.list1.add(baseAttributeInt("manaItem.sp",root.carrer.SP));
     this.list1.add(baseAttributeInt("manaItem.maxSP",root.carrer.SPMax));
     this.list1.add(baseAttributeIntV2("manaItem.dropRate",gui.drop));
     this.list1.add(baseAttributePercent("manaItem.Insight",root.carrer.Insight));
     this.list1.add(baseAttributePercent("manaItem.craft",root.carrer.craft));
     this.list1.add(baseAttributePercent("manaItem.Willpower",root.carrer.Willpower));
     this.list1.add(baseAttributePercent("manaItem.lucky",root.carrer.lucky));
     
     this.list1.add(baseAttributePercent("manaItem.healthRecovery",root.carrer.healthRecovery));
     this.list1.add(baseAttributeInt("manaItem.hpReply",(int)root.carrer.hpReply));
     this.list1.add(baseAttributePercent("manaItem.hp_blood",gui.database.hp_blood));
     this.list1.add(baseAttributeInt("manaItem.lower_penetration_defense",gui.database.lower_penetration_defense));
     this.list1.add(baseAttributePercent("manaItem.lower_toughness",gui.database.lower_toughness));
     
     this.list1.add(baseAttributeFloat("manaItem.maxWeight",this.root.mana.maxWeight));
     this.list1.add(baseAttributeInt("manaItem.flydata",this.root.mana.max_fly));
     
     this.list1.add(baseAttributeInt("manaItem.water", this.root.mana.getWaterMax() ));
     this.list1.add(baseAttributeInt("manaItem.fatigue", this.root.mana.getOxygenMax()));
     this.list1.add(baseAttributeInt("manaItem.health", this.root.mana.getFatigueMax()));
     this.list1.add(baseAttributeInt("manaItem.maxCurseDevour",this.root.mana.max_curseDevour));
     
     this.list1.add(baseAttributeFloat("manaItem.temperature",this.root.mana.getTemperature()));
     
     this.list1.add(baseAttributeInt("manaItem.sing",this.root.carrer.sing));
     this.list1.add(baseAttributeInt("manaItem.singMax",this.root.carrer.singMax));
     // Created only after list1 is filled. Its constructor reads the screen's current width and
     // height, so the list matches the size at the time of this call.
     this.detailList = new PointDetailList();
    }
    
    /**
     * Returns to the career points screen when an enabled button is pressed.
     */
    protected void func_146284_a(GuiButton button)
    {
        // The button id is not checked; any enabled button switches back to the parent screen,
        // which keeps its own state.
        if (button.field_146124_l) {
          this.field_146297_k.func_147108_a(this.gui);
        }
    }
    
    /**
     * Draws the screen and all the components in it.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Order matters: the background is drawn first so it does not cover the list, and the
        // title is drawn over the list at y 8, centred.
        func_146276_q_();
        
        this.detailList.func_148128_a(mouseX, mouseY, partialTicks);
        func_73732_a(this.field_146289_q, MMM.getTranslateText("GuiCareerPointsDetail.title"), this.field_146294_l / 2, 8, 16777215);
        
       // The inherited draw comes last, so the back button is painted above the list rows.
       super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    /**
     * Scrolling list widget. It has no data of its own: each callback reads the enclosing screen's
     * list1.
     */
    @SideOnly(Side.CLIENT)
    public class PointDetailList extends GuiSlot {
      public PointDetailList() {
        // The list spans the full screen width, from y 80 down to 40 above the bottom. That leaves
        // the title area above it and the back button below it. Row height is the font's
        // field_78288_b plus 1.
        super(GuiCareerPointsDetail.this.field_146297_k, GuiCareerPointsDetail.this.field_146294_l, GuiCareerPointsDetail.this.field_146295_m, 80, GuiCareerPointsDetail.this.field_146295_m - 40, GuiCareerPointsDetail.this.field_146289_q.field_78288_b + 1);
      }
      
      /**
       * Row count follows list1, so an empty list1 draws no rows.
       */
      protected int func_148127_b() {
        return GuiCareerPointsDetail.this.list1.size();
      }
      
      /**
       * Returning false means no row is ever marked as selected.
       */
      protected boolean func_148131_a(int slotIndex)
      {
          return false;
      }
      
      protected int func_148137_d()
      {
          // Returns a position 10 less than field_148155_a.
          return this.field_148155_a - 10;
      }
      
      /**
       * Left empty, so the widget draws nothing extra behind the rows.
       */
      protected void func_148123_a()
      {
      }
      
      /**
       * Clicks on rows are ignored; the list is for display only.
       */
      protected void func_148144_a(int slotIndex, boolean doubleClick, int mouseX, int mouseY)
      {
      }
      
      protected void func_148126_a(int slotIndex, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY)
      {
        // Each row is drawn as plain text 10 pixels from the left at the y the widget supplies for
        // that slot.
        GuiCareerPointsDetail.this.field_146289_q.func_78276_b(GuiCareerPointsDetail.this.list1.get(slotIndex), 10, y, 16777215);
      }
    }
}
