package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedM3;
import project.studio.manametalmod.dark_magic.DarkEnergy;
import project.studio.manametalmod.furniture.TileEntityContainerPlaceholder;

/**
 * Tile of the ancient empire objects (BlockTileEntityAncientEmpireObject). objectID is the ID of
 * the block that placed it (0 locked door, 3 breakable dark block, 5 matrix, 12 evil magic formula,
 * 13 open door...); the world generator and the door set it directly and call update_data().
 * openTime is set to 600 on each activation and counts down one per tick.
 * The evil magic formula (12) opens only standing complete (isMultipleBlock) and with at least 50
 * soul energy from a generator near it (getSoulEnergy).
 */
public class TileEntityAncientEmpireObject extends TileEntitySyncedM3
{
	public int objectID = 0;
	public int openTime = 0;

	/** How far (in blocks, each way) a soul energy generator may stand to power this object. */
	public static final int SOUL_RANGE = 8;

	/**
	 * Whether the object stands complete: the seven other cells of its 2x2x2 cube are container
	 * placeholders linked to it, toward +x and -z (as BlockTileEntityAncientEmpireObject.
	 * placedBlockConnect builds it) or toward +x and +z (as placedBlockConnectCore does).
	 */
	public boolean isMultipleBlock()
	{
		// With no world yet, the answer is false before any neighbour lookup.
		return this.field_145850_b != null && (isLinkedCube(-1) || isLinkedCube(1));
	}

	/**
	 * Checks the seven cells at x 0..1, y 0..1 and z 0 or dz. The result is false at the first
	 * cell that is not a placeholder targeting this very tile (compared by identity).
	 */
	private boolean isLinkedCube(int dz)
	{
		for (int x = 0; x < 2; x++)
			for (int y = 0; y < 2; y++)
				for (int z = 0; z < 2; z++)
				{
					if (x == 0 && y == 0 && z == 0)
						continue;
					TileEntity tile = this.field_145850_b.func_147438_o(this.field_145851_c + x, this.field_145848_d + y, this.field_145849_e + z * dz);
					if (!(tile instanceof TileEntityContainerPlaceholder) || ((TileEntityContainerPlaceholder) tile).getTarget() != this)
						return false;
				}
		return true;
	}

	/**
	 * The soul energy this object can draw on: the store of the nearest soul energy generator
	 * within SOUL_RANGE blocks, or an empty store when there is none.
	 */
	public DarkEnergy getSoulEnergy()
	{
		TileEntitySoulEnergyGenerator nearest = null;
		// best starts at the largest int, so the first generator found is always taken.
		int best = Integer.MAX_VALUE;
		if (this.field_145850_b != null)
		{
			// The search is a 17x17x17 cube, not a sphere: a corner at (8,8,8) still counts, at
			// squared distance 192.
			for (int dx = -SOUL_RANGE; dx <= SOUL_RANGE; dx++)
				for (int dy = -SOUL_RANGE; dy <= SOUL_RANGE; dy++)
					for (int dz = -SOUL_RANGE; dz <= SOUL_RANGE; dz++)
					{
						int distance = dx * dx + dy * dy + dz * dz;
						// Cells no nearer than the best so far are skipped before any lookup. On a
						// tie the one met first in dx, dy, dz order stays. For example, a
						// generator at (3,0,4) (distance 25) wins over one at (0,0,6) (36).
						if (distance >= best)
							continue;
						TileEntity tile = this.field_145850_b.func_147438_o(this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e + dz);
						if (tile instanceof TileEntitySoulEnergyGenerator)
						{
							nearest = (TileEntitySoulEnergyGenerator) tile;
							best = distance;
						}
					}
		}
		// With no generator, a new empty store is returned each call, so energy added to or taken
		// from it is kept nowhere.
		return nearest != null ? nearest.getSoulEnergy() : new DarkEnergy(0);
	}

	@Override
	public void func_145845_h()
	{
		// Stops at 0 and never goes negative. At 20 ticks a second, 600 lasts 30 seconds.
		if (this.openTime > 0)
		{
			this.openTime--;
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Missing keys read as 0, so an old tile loads as objectID 0, closed.
		this.objectID = NBTHelp.getIntSafe("objectID", nbt, 0);
		this.openTime = NBTHelp.getIntSafe("openTime", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("objectID", this.objectID);
		nbt.func_74768_a("openTime", this.openTime);
	}
}
