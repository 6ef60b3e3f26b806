/*
 * Fifteen named HUD element kinds with no fields or methods, told apart only by identity and
 * ordinal.
 */
package project.studio.manametalmod.hudgui;

public enum HUDGUIType {
  Main,
  PotionEffect,
  AttackSpeed,
  Team,
  ProductionSystem,
  Sing,
  Oxygen,
  SurvivalFactor,
  Skill,
  TargetData,
  TargetDataExtra,
  BossHPBar,
  GuardHPBar,
  BossAstrid,
  ThunderAmplification
}
