package project.studio.manametalmod.core;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A whole-number block position. Decimal coordinates are rounded down to the block they lie in,
 * so callers add 0.5 to reach the centre of the block.
 */
public class Pos
{
	/** Key prefixes of the saved coordinates; an index, when given, is appended to each. */
	private static final String KEY_X = "posespeciallyX";
	/**
	 * These keys are read back from saved data, so renaming them loses positions that were already
	 * saved.
	 */
	private static final String KEY_Y = "posespeciallyY";
	private static final String KEY_Z = "posespeciallyZ";

	public int X;
	public int Y;
	public int Z;

	/** The origin 0, 0, 0. */
	public Pos()
	{
	}

	public Pos(int x, int y, int z)
	{
		this.X = x;
		this.Y = y;
		this.Z = z;
	}

	/** The block containing the point. */
	public Pos(double x, double y, double z)
	{
		// Math.floor comes before the cast because a plain cast rounds toward zero: -0.5 gives
		// block -1 with floor, but 0 without it.
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** The block the entity stands in. */
	public Pos(Entity entity)
	{
		// This uses the entity's position, which is at its feet, so the result is the block it
		// stands in rather than the one at eye height.
		this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public Pos(TileEntity tile)
	{
		this(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
	}

	public Pos(ChunkCoordinates pos)
	{
		this(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);
	}

	/** The block of a ray trace hit. */
	public Pos(MovingObjectPosition hit)
	{
		this(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
	}

	/** A new position moved by the offsets; this one is left unchanged. */
	public Pos add(int dx, int dy, int dz)
	{
		// The Pos class is not immutable (X, Y and Z are public), but add never changes this
		// position.
		return new Pos(this.X + dx, this.Y + dy, this.Z + dz);
	}

	public Block getPosBlock(World world)
	{
		return world.func_147439_a(this.X, this.Y, this.Z);
	}

	/** The tile entity at this position, or null. */
	public TileEntity getPosTileEntity(World world)
	{
		return world.func_147438_o(this.X, this.Y, this.Z);
	}

	/** Writes the coordinates as three int tags. */
	public void saveToNBT(NBTTagCompound nbt)
	{
		// The empty suffix gives the bare keys. An indexed save appends digits, as in
		// "posespeciallyX3".
		save(nbt, "");
	}

	/** Writes the coordinates under keys ending in id, so several positions fit in one tag. */
	public void saveToNBT(NBTTagCompound nbt, int id)
	{
		save(nbt, String.valueOf(id));
	}

	/** Reads what saveToNBT(nbt) wrote; a missing coordinate keeps its current value. */
	public void readFromNBT(NBTTagCompound nbt)
	{
		read(nbt, "");
	}

	/** Reads what saveToNBT(nbt, id) wrote; a missing coordinate keeps its current value. */
	public void readFromNBT(NBTTagCompound nbt, int id)
	{
		read(nbt, String.valueOf(id));
	}

	/** Whether all three coordinates saved with this id are present as int tags. */
	public boolean canReadFromNBT(NBTTagCompound nbt, int id)
	{
		String suffix = String.valueOf(id);
		// Type 3 is the int tag. A tag missing or of another type, or a null compound, gives
		// false.
		return nbt != null && nbt.func_150297_b(KEY_X + suffix, 3) && nbt.func_150297_b(KEY_Y + suffix, 3)
				&& nbt.func_150297_b(KEY_Z + suffix, 3);
	}

	private void save(NBTTagCompound nbt, String suffix)
	{
		nbt.func_74768_a(KEY_X + suffix, this.X);
		nbt.func_74768_a(KEY_Y + suffix, this.Y);
		nbt.func_74768_a(KEY_Z + suffix, this.Z);
	}

	private void read(NBTTagCompound nbt, String suffix)
	{
		// Each coordinate falls back on its own, so a partly saved position mixes old and read
		// values.
		this.X = NBTHelp.getIntSafe(KEY_X + suffix, nbt, this.X);
		this.Y = NBTHelp.getIntSafe(KEY_Y + suffix, nbt, this.Y);
		this.Z = NBTHelp.getIntSafe(KEY_Z + suffix, nbt, this.Z);
	}
}
