package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TileEntitySyncedM3;
import project.studio.manametalmod.magic.ManaElements;

/**
 * Data of a dungeon fixture block: what the block does when used (DBFT), the dungeon's
 * difficulty and the id the dungeon's mobs carry (mobuuid). Bosses summoned here get the
 * difficulty and mob id of the tile.
 */
public class TileEntityDungeonItem extends TileEntitySyncedM3
{
	public DungeonBlockFunctionType DBFT = DungeonBlockFunctionType.None;
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	/** Id of the dungeon run; -1 when the block is not part of one. */
	public long mobuuid = -1L;
	/** Free counter of the current function, e.g. reset to 0 when a crystal starts its effect. */
	public int data1 = 0;
	/** The dungeon the block belongs to (which boss keys work here); null when not part of one. */
	public InstanceDungeonType DungeonType = null;

	public IDungeonDifficult getDiff()
	{
		return this.Difficult;
	}

	public long getMobuuid()
	{
		return this.mobuuid;
	}

	/**
	 * Summons a boss with the held item as the sacrifice: one of the held stack is used up
	 * (creative players keep it), the boss appears on top of the block and, when sound is not
	 * null, "manametalmod:" + sound plays at the player.
	 */
	public void spawnBossSacrifice(EntityLivingBase boss, EntityPlayer player, String sound)
	{
		// Server only: on a client or without a world nothing is used up or spawned.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
		{
			return;
		}
		// The sacrifice is taken first, from whatever the player holds at this moment.
		MMM.removePlayerCurrentItem(player);
		// Centred on the block and one block up, e.g. block 10, 64, -3 gives 10.5, 65, -2.5,
		// facing 0.
		boss.func_70080_a(this.field_145851_c + 0.5D, this.field_145848_d + 1.0D, this.field_145849_e + 0.5D, 0.0F, 0.0F);
		this.field_145850_b.func_72838_d(boss);
		if (sound != null)
		{
			this.field_145850_b.func_72956_a(player, MMM.getMODID() + ":" + sound, 10.0F, 1.0F);
		}
	}

	/**
	 * The show of a mob summoned at this block (server only): a rune circle of the mob's element
	 * (Magic for a mob without one) rises on the block with its element's sound. id is the summoned
	 * mob's type as the callers pass it; every type gets the same show.
	 */
	public void entitySpawnEffect(EntityLivingBase entity, int id)
	{
		// Nothing shows on a client, without a world or for a null mob.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K || entity == null)
		{
			return;
		}
		// Mobs that don't report an element get the Magic circle.
		ManaElements element = entity instanceof IEntityData ? ((IEntityData) entity).getEntityElements() : ManaElements.Magic;
		MMM.spawnRuneFX(new Pos(this), element, 60, 2.0F, true, this.field_145850_b);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// The function is saved by name and the difficulty by ordinal: renaming a function or
		// reordering the difficulties changes what old saves load as.
		nbt.func_74778_a("DBFT", this.DBFT.name());
		nbt.func_74768_a("Difficult", this.Difficult.ordinal());
		nbt.func_74772_a("mobuuid", this.mobuuid);
		nbt.func_74768_a("data1", this.data1);
		if (this.DungeonType != null)
		{
			nbt.func_74778_a("DungeonType", this.DungeonType.name());
		}
	}

	/** An unknown function name or difficulty ordinal (e.g. from an older save) keep the current values. */
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		try
		{
			// Defaulting to the current name makes a missing tag keep the current function.
			this.DBFT = DungeonBlockFunctionType.valueOf(NBTHelp.getStringSafe("DBFT", nbt, this.DBFT.name()));
		}
		catch (IllegalArgumentException e)
		{
		}
		int diff = NBTHelp.getIntSafe("Difficult", nbt, this.Difficult.ordinal());
		// Out-of-range ordinals are ignored instead of indexing past the array.
		if (diff >= 0 && diff < IDungeonDifficult.values().length)
		{
			this.Difficult = IDungeonDifficult.values()[diff];
		}
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, this.mobuuid);
		this.data1 = NBTHelp.getIntSafe("data1", nbt, this.data1);
		// A missing or unknown dungeon name leaves the block without a dungeon.
		String dungeon = NBTHelp.getStringSafe("DungeonType", nbt, "");
		this.DungeonType = null;
		for (InstanceDungeonType type : InstanceDungeonType.values())
		{
			if (type.name().equals(dungeon))
			{
				this.DungeonType = type;
			}
		}
	}
}
