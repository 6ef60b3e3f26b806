/*
 * Categories of mobs a dungeon can spawn, from ordinary monsters to bosses.
 */
package project.studio.manametalmod.instance_dungeon;

public enum DungeonMobType {
    Monster,
    Elite,
    Boss,
    Loop,
    Special,
}
