/*
 * Plain data holder that pairs a DungeonChestType with three integer values, all set once by the
 * constructor and read through public fields.
 */
package project.studio.manametalmod.loot;

import project.studio.manametalmod.instance_dungeon.DungeonChestType;

public class DungeonChestTypeLoot {

	public DungeonChestType type;
	public int data;
	public int needLV;
	public int dataKeyeffect;

	public DungeonChestTypeLoot(DungeonChestType type, int data, int needLV, int dataKeyeffect) {
		this.type = type;
		this.data = data;
		this.needLV = needLV;
		this.dataKeyeffect = dataKeyeffect;
	}

}
