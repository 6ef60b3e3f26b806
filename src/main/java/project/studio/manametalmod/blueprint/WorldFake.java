package project.studio.manametalmod.blueprint;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

/**
 * A world that holds only a schematic, for drawing its preview (EventWorldRender): cell (x, y, z)
 * of the schematic reads as the block at pos + (x, y, z), anything else as air. pos starts at 0,
 * so until updatePos the cells are read at their own coordinates. Metadata set here (a block
 * turned by rotateBlock) is written into the schematic's data, so the turns of each rotation add
 * up in the schematic. Tile entities are made from the schematic's saved tags when first asked for.
 */
@SideOnly(Side.CLIENT)
public class WorldFake extends World
{
	public final Schematic schematic;
	/** The block of each cell, looked up once from the schematic's names; null for none. */
	private final Block[] blocks;
	private final Map<Integer, TileEntity> tiles = new HashMap<Integer, TileEntity>();
	private int posX, posY, posZ;

	public WorldFake(Schematic schematic)
	{
		// Cells are read from the schematic, never from chunks.
		super(new WorldProviderSurface(), true);
		this.schematic = schematic;
		this.blocks = new Block[schematic.blockName == null ? 0 : schematic.blockName.length];
		for (int i = 0; i < this.blocks.length; i++)
		{
			if (schematic.blockName[i] != null)
			{
				// A name that is not exactly "modid:name", or a block not found, leaves the cell
				// null, which reads as air.
				String[] strs = schematic.blockName[i].split(":");
				if (strs.length == 2)
					this.blocks[i] = GameRegistry.findBlock(strs[0], strs[1]);
			}
		}
	}

	/** Puts the schematic's corner cell at (x, y, z). */
	public void updatePos(int x, int y, int z)
	{
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	/** The schematic's cell index at the world position, or -1 outside the schematic. */
	private int index(int x, int y, int z)
	{
		x -= this.posX;
		y -= this.posY;
		z -= this.posZ;
		if (x < 0 || y < 0 || z < 0 || x >= this.schematic.width || y >= this.schematic.height || z >= this.schematic.length)
			return -1;
		int i = (y * this.schematic.length + z) * this.schematic.width + x;
		// Also guards a blockName array shorter than width * height * length.
		return i < this.blocks.length ? i : -1;
	}

	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		int i = this.index(x, y, z);
		return i < 0 || this.blocks[i] == null ? Blocks.field_150350_a : this.blocks[i];
	}

	@Override
	public boolean func_147437_c(int x, int y, int z)
	{
		return this.func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		int i = this.index(x, y, z);
		return i < 0 || this.schematic.data == null || i >= this.schematic.data.length ? 0 : this.schematic.data[i];
	}

	@Override
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		int i = this.index(x, y, z);
		// Only cells that hold a block take metadata. The write changes the schematic this world
		// was built from, so turns add up there.
		if (i < 0 || this.blocks[i] == null || this.schematic.data == null || i >= this.schematic.data.length)
			return false;
		this.schematic.data[i] = meta;
		return true;
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		int i = this.index(x, y, z);
		if (i < 0 || this.blocks[i] == null || this.schematic.tileID == null)
			return null;
		// Each cell's tile is made once and kept for later calls.
		TileEntity tile = this.tiles.get(i);
		if (tile == null)
		{
			for (int t = 0; t < this.schematic.tileID.length; t++)
			{
				if (this.schematic.tileID[t] == i)
				{
					// The tile is made from the cell's current metadata, so earlier turns are
					// included.
					tile = this.blocks[i].createTileEntity(this, this.func_72805_g(x, y, z));
					// A block that makes no tile gives null, and nothing is kept, so the next call
					// tries again.
					if (tile == null)
						return null;
					// The world is set before the saved tag is read.
					tile.func_145834_a(this);
					if (this.schematic.tileentity != null && t < this.schematic.tileentity.length && this.schematic.tileentity[t] != null)
						tile.func_145839_a(this.schematic.tileentity[t]);
					this.tiles.put(i, tile);
					break;
				}
			}
		}
		if (tile != null)
		{
			// The position is set on every call, after the tag is read. A preview moved by
			// updatePos therefore keeps its tiles at the current world position.
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
		}
		return tile;
	}
}
