/*
 * Chest tiers; a key's damage must equal a tier's ordinal.
 */
package project.studio.manametalmod.instance_dungeon;

public enum DungeonChestType {
    Bamboo,
    Wood,
    Sturdy,
    Heavy,
    Weapon,
    Quartz,
    Copper,
    Silver,
    Gold,
    Diamond,
    WhiteGold
}
