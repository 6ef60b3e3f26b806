package project.studio.manametalmod.pagan;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;

/**
 * A one-time spawner of bad guys (in BadGuyCore.BlockBadGuySpawnOneTimes): once a player comes
 * within ACTIVATE_RANGE blocks it lets out one mob of its kind on its spot and is gone. The
 * ancient empire's world generator places them with their kind; data is the second value it
 * gives (0 there), kept with the spawner.
 */
public class TileEntityBadGuySpawnOneTime extends TileEntity
{
	/** Players this close (in blocks) wake the spawner, as with the game's mob spawners. */
	public static final double ACTIVATE_RANGE = 16.0D;

	public BadGuyType type = BadGuyType.AncientEmpire;
	public int data = 0;

	/**
	 * The no-argument form is the one the game uses when loading saved spawners; NBT then sets the
	 * fields.
	 */
	public TileEntityBadGuySpawnOneTime()
	{
	}

	public TileEntityBadGuySpawnOneTime(BadGuyType type, int data)
	{
		this.type = type;
		this.data = data;
	}

	/** A new mob of the spawner's kind; null when the kind has none. */
	public EntityLivingBase getMob()
	{
		switch (this.type)
		{
			case AncientEmpire:
				return ThuliumEmpireCore.getMob(this);
			default:
				return null;
		}
	}

	@Override
	public void func_145845_h()
	{
		// Server only, and a look for players once a second.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K || this.field_145850_b.func_82737_E() % 20L != 0L)
			return;
		// Null or empty means no player is near yet; the spawner waits for the next second.
		List<EntityPlayer> players = MMM.findPlayers(this, ACTIVATE_RANGE);
		if (players == null || players.isEmpty())
			return;
		// The mob is built before the block is removed, while this tile entity is still in place
		// for getMob to read.
		EntityLivingBase mob = this.getMob();
		int x = this.field_145851_c, y = this.field_145848_d, z = this.field_145849_e;
		// The spawner goes first, so it can never fire twice.
		this.field_145850_b.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
		if (mob != null)
		{
			// Places the mob at the block's centre, 0.5 in on x and z, facing a random direction.
			mob.func_70012_b(x + 0.5D, y, z + 0.5D, this.field_145850_b.field_73012_v.nextFloat() * 360.0F, 0.0F);
			this.field_145850_b.func_72838_d(mob);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		int id = NBTHelp.getIntSafe("badGuyType", nbt, 0);
		BadGuyType[] types = BadGuyType.values();
		// An out-of-range saved ordinal falls back to the first kind instead of throwing.
		this.type = types[id >= 0 && id < types.length ? id : 0];
		this.data = NBTHelp.getIntSafe("data", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("badGuyType", this.type.ordinal());
		nbt.func_74768_a("data", this.data);
	}
}
