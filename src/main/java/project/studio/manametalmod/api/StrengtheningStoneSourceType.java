/*
 * Names the three ways a strengthening stone can be obtained.
 */
package project.studio.manametalmod.api;

public enum StrengtheningStoneSourceType
{
	DungeonLoot,RewardBox,ScrollStrengthen
}
