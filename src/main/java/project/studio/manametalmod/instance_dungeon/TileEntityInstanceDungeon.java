package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedM3;

/**
 * The portal of an instance dungeon that a repaired dungeon door (BlockBreakDungeonDoor) becomes:
 * it keeps which dungeon it leads to, and for a Custom dungeon the name of its CustomDungeon.
 * Clients get both (the renderer picks the portal's look by them).
 */
public class TileEntityInstanceDungeon extends TileEntitySyncedM3
{
	/**
	 * Also what a save without a type loads as.
	 */
	public InstanceDungeonType type = InstanceDungeonType.dungeons[0];
	/** The CustomDungeon's name when type is Custom, else null. */
	public String customname = null;

	public TileEntityInstanceDungeon()
	{
	}

	public TileEntityInstanceDungeon(InstanceDungeonType type)
	{
		this.type = type;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// Saved as the ordinal but loaded as an index into dungeons, so dungeons[i] must have
		// ordinal i for the type to survive a reload.
		nbt.func_74768_a("type", this.type.ordinal());
		if (this.customname != null)
			nbt.func_74778_a("customname", this.customname);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		int ordinal = NBTHelp.getIntSafe("type", nbt, 0);
		// An unknown saved type falls back to the first dungeon.
		this.type = ordinal >= 0 && ordinal < InstanceDungeonType.dungeons.length ? InstanceDungeonType.dungeons[ordinal] : InstanceDungeonType.dungeons[0];
		// Missing in the save means null, as for portals that are not Custom.
		this.customname = NBTHelp.getStringSafe("customname", nbt, null);
	}
}
