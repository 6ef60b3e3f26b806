/*
 * Mutable record describing a dungeon spawn: name, dungeon type, difficulty, door metadata,
 * mobuuid, optional key effect and level requirement.
 */
package project.studio.manametalmod.instance_dungeon;

import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;

public class DungeonSpawnObject {
    public String name;
    public InstanceDungeonType type;
    public IDungeonDifficult diff;
    public int metadata_doors;
    public long mobuuid;
    public EnchantmentsKeyEffect keyeffect = null;
    public int needLV;
}
