package project.studio.manametalmod.instance_dungeon.custom;

import project.studio.manametalmod.core.AbstractItemStack;

/**
 * One custom instance dungeon, found by name in CustomDungeonCore. Plain data read by the dungeon
 * code: a portal tile of type Custom carries the name, and InstanceDungeonType reads the level,
 * keys and offset from here.
 */
public class CustomDungeon
{
	/** The name that portal tiles (TileEntityInstanceDungeon.customname) refer to. */
	public String name;
	/** The item consumed to enter, one per difficulty, indexed by the difficulty's ordinal. */
	public AbstractItemStack[] keyItem;
	/** Position offset x, y, z used when entering. */
	public int[] offset;
	/** Level needed to enter. */
	public int needLV;
	/** Whether a broken dungeon door can be turned into this dungeon's portal with repairItem. */
	public boolean canRepair;
	/** The item (10 of it) that repairs a broken door into this dungeon's portal. */
	public AbstractItemStack repairItem;
	/** Texture of the portal door model, as a ResourceLocation string. */
	public String modelTexture;
}
