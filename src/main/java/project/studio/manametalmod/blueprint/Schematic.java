package project.studio.manametalmod.blueprint;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A stored structure (blueprint / dungeon). Cells are flattened with y outermost and x innermost:
 * index = (y * length + z) * width + x. blockName holds "modid:name" for each cell and data its
 * metadata. tileID lists, in ascending order, the cell indices that carry a tile entity, and
 * tileentity holds the matching saved tags (same order); the placers rewrite the tags' x, y and z
 * to world positions before loading them.
 */
public class Schematic
{
	/** Size along x. */
	public int width;
	/** Size along y. */
	public int height;
	/** Size along z. */
	public int length;
	public String[] blockName;
	public int[] data;
	public int[] tileID;
	public NBTTagCompound[] tileentity;

	public Schematic()
	{
	}

	/**
	 * A new schematic turned a quarter turn about the vertical axis (x toward z: the cell at x, z
	 * goes to length - 1 - z, x), so width and length swap. Only the layout turns; the facing of the
	 * blocks is turned by the caller. Tile entity entries follow their cells and stay in ascending
	 * cell order.
	 */
	public Schematic rotateIdungeon()
	{
		Schematic out = new Schematic();
		// A quarter turn swaps the x and z sizes.
		out.width = this.length;
		out.height = this.height;
		out.length = this.width;
		// The cell count stays the same after the turn.
		int size = this.width * this.height * this.length;
		out.blockName = new String[size];
		out.data = new int[size];
		// new index of each old cell
		int[] moved = new int[size];
		for (int y = 0; y < this.height; y++)
			for (int z = 0; z < this.length; z++)
				for (int x = 0; x < this.width; x++)
				{
					int from = (y * this.length + z) * this.width + x;
					int nx = this.length - 1 - z;
					int nz = x;
					// Example: width 3, length 2. Old cell x 2, z 0 (index 2) becomes nx 1, nz 2,
					// which is new index (0 * 3 + 2) * 2 + 1 = 5.
					int to = (y * out.length + nz) * out.width + nx;
					moved[from] = to;
					// Arrays shorter than the size leave the missing cells null or 0.
					if (this.blockName != null && from < this.blockName.length)
						out.blockName[to] = this.blockName[from];
					if (this.data != null && from < this.data.length)
						out.data[to] = this.data[from];
				}
		if (this.tileID != null)
		{
			int n = this.tileID.length;
			long[] order = new long[n];
			for (int i = 0; i < n; i++)
			{
				// An index outside the schematic is kept unchanged.
				int to = this.tileID[i] >= 0 && this.tileID[i] < size ? moved[this.tileID[i]] : this.tileID[i];
				// new cell index in the high bits, old entry number in the low bits, to sort both together
				order[i] = ((long) to << 32) | (i & 0xFFFFFFFFL);
			}
			Arrays.sort(order);
			out.tileID = new int[n];
			out.tileentity = new NBTTagCompound[n];
			for (int i = 0; i < n; i++)
			{
				int old = (int) (order[i] & 0xFFFFFFFFL);
				// The signed shift gives back the new index, even a negative one.
				out.tileID[i] = (int) (order[i] >> 32);
				// An entry without a matching tag gets null.
				out.tileentity[i] = this.tileentity != null && old < this.tileentity.length ? this.tileentity[old] : null;
			}
		}
		return out;
	}

	/**
	 * Loads the stored structure called name from the mod's jar: the GZIP-compressed NBT file
	 * "/assets/manametalmod/idungeon/" + name + ".nbt" (a path of this project; no such files are
	 * in it now), holding "width", "height", "length", "blockName" (list of strings), "data" and
	 * "tileID" (int arrays) and "tileentity" (list of compounds), as the fields of this class.
	 * Returns the loaded schematic, or null when the file is missing or unreadable.
	 */
	public Schematic loanIDungeonFromJar(String name)
	{
		// An absolute path inside the jar. Null means the file is missing.
		InputStream in = Schematic.class.getResourceAsStream("/assets/manametalmod/idungeon/" + name + ".nbt");
		if (in == null)
			return null;
		try
		{
			DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
			try
			{
				// The GZIP stream unpacks the file, so the NBT here is read plain.
				NBTTagCompound nbt = CompressedStreamTools.read(data);
				Schematic out = new Schematic();
				// A missing size key reads as 0.
				out.width = nbt.func_74762_e("width");
				out.height = nbt.func_74762_e("height");
				out.length = nbt.func_74762_e("length");
				// List type 8 holds strings and 10 holds compounds. A missing or differently typed
				// list reads as empty.
				NBTTagList names = nbt.func_150295_c("blockName", 8);
				out.blockName = new String[names.func_74745_c()];
				for (int i = 0; i < out.blockName.length; i++)
					out.blockName[i] = names.func_150307_f(i);
				out.data = nbt.func_74759_k("data");
				out.tileID = nbt.func_74759_k("tileID");
				NBTTagList tiles = nbt.func_150295_c("tileentity", 10);
				out.tileentity = new NBTTagCompound[tiles.func_74745_c()];
				for (int i = 0; i < out.tileentity.length; i++)
					out.tileentity[i] = tiles.func_150305_b(i);
				return out;
			}
			finally
			{
				data.close();
			}
		}
		catch (IOException e)
		{
			// An unreadable file is treated like a missing one.
			return null;
		}
	}
}
