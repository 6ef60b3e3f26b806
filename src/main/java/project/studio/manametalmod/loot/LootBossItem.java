/*
 * Data holder for a boss drop: a box stack converted by MMM.item from any object, statue chance
 * and metadata, a boss coin count, two flags, a holy device loot category and a dungeon type.
 */
package project.studio.manametalmod.loot;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;

public class LootBossItem {
	public ItemStack box;
	public int statueMetadata;
	public int statueProbability;
	public int bossCoin;
	public boolean isDungeonBoss;
	public boolean hasStatue;
	public LootHolyDeviceType lootHolyDeviceType;
	public InstanceDungeonType dungeon;

	/**
	 * The argument order puts sp (probability) before sm (metadata), which is the reverse of the
	 * field order.
	 */
	public LootBossItem(Object box, int sp, int sm, int bossCoin, boolean isDungeonBoss, boolean hasStatue,
			LootHolyDeviceType lootHolyDeviceType, InstanceDungeonType dungeon) {
		this.box = MMM.item(box);
		this.statueMetadata = sm;
		this.statueProbability = sp;
		this.bossCoin = bossCoin;
		this.isDungeonBoss = isDungeonBoss;
		this.hasStatue = hasStatue;
		this.dungeon = dungeon;
		this.lootHolyDeviceType = lootHolyDeviceType;
	}

}
