/*
 * Functions a dungeon block can perform, such as spawning mobs, doors, healing, teleporting and
 * Atlantis crystal stages.
 */
package project.studio.manametalmod.instance_dungeon;

public enum DungeonBlockFunctionType {
    None,
    AntiJump,
    SpawnMonster,
    SpawnElite,
    SpawnBoss,
    SpawnLoop,
    SpwanSpecial,
    Medical,
    InvalidMedical,
    Door,
    KeyTable,
    UpTeleport,
    BossSummon,
    WeaponSpawn,
    ArcheologyDoor,
    HolySpirit,
    InvalidSpawn,
    BreakBlock,
    BreakBracket,
    AtlantisCrystal,
    AtlantisCrystalEffect,
    AtlantisCrystalOver,
    DungeonTeleport,
    ReSpawnPoint
}
