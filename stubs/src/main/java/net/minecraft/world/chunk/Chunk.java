// Stand-in for Minecraft 1.7.10 (not its code): a 16x16 column of the world, 256 high, in sections of 16 blocks.
// A chunk a generator makes keeps its own sections, and a world keeps its blocks in such chunks; a view
// (viewOf) reads and writes a world's blocks through the world.
package net.minecraft.world.chunk;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk
{
	public final World field_76637_e;
	public final int field_76635_g, field_76647_h; // chunk x, z
	private final ExtendedBlockStorage[] sections = new ExtendedBlockStorage[16];
	private final byte[] biomes = new byte[256];
	public int[] field_76634_f = new int[256]; // height map: the y above the top block of each column
	public boolean field_76646_k; // decorated (populated) already
	private final boolean worldView;

	/** An empty chunk for a generator to fill. */
	public Chunk(World world, int x, int z)
	{
		this(world, x, z, false);
	}

	private Chunk(World world, int x, int z, boolean worldView)
	{
		this.field_76637_e = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
		this.worldView = worldView;
		Arrays.fill(this.biomes, (byte) -1);
	}

	/** The chunk of a world that shows that world's blocks. */
	public static Chunk viewOf(World world, int x, int z)
	{
		return new Chunk(world, x, z, true);
	}

	public ExtendedBlockStorage[] func_76587_i()
	{
		return this.sections;
	}

	/** The block at chunk-relative x, z (0 to 15) and height y. */
	public Block func_150810_a(int x, int y, int z)
	{
		if (this.worldView)
			return this.field_76637_e.func_147439_a(this.field_76635_g * 16 + x, y, this.field_76647_h * 16 + z);
		ExtendedBlockStorage s = y >= 0 && y >> 4 < 16 ? this.sections[y >> 4] : null;
		return s == null ? Blocks.field_150350_a : s.func_150819_a(x, y & 15, z);
	}

	/** The metadata at chunk-relative x, z and height y. */
	public int func_76628_c(int x, int y, int z)
	{
		if (this.worldView)
			return this.field_76637_e.func_72805_g(this.field_76635_g * 16 + x, y, this.field_76647_h * 16 + z);
		ExtendedBlockStorage s = y >= 0 && y >> 4 < 16 ? this.sections[y >> 4] : null;
		return s == null ? 0 : s.func_76665_b(x, y & 15, z);
	}

	/** Sets the block and metadata at chunk-relative x, z and height y (air keeps metadata 0). */
	public void func_150807_a(int x, int y, int z, Block block, int meta)
	{
		if (this.worldView)
		{
			this.field_76637_e.func_147465_d(this.field_76635_g * 16 + x, y, this.field_76647_h * 16 + z, block, meta, 3);
			return;
		}
		// Only the section changes here; Minecraft also updates height map, light and tile
		// entities and returns whether it changed.
		ExtendedBlockStorage s = this.sections[y >> 4];
		boolean air = block == null || block == Blocks.field_150350_a;
		if (s == null)
		{
			if (air)
				return;
			s = this.sections[y >> 4] = new ExtendedBlockStorage(y & ~15, !this.field_76637_e.field_73011_w.field_76576_e);
		}
		s.func_150818_a(x, y & 15, z, block);
		s.func_76654_b(x, y & 15, z, air ? 0 : meta);
	}

	/** The lowest y of the highest section that holds blocks (0 when all are empty). */
	public int func_76625_h()
	{
		if (this.worldView)
		{
			for (int y = 255; y >= 0; y--)
				for (int x = 0; x < 16; x++)
					for (int z = 0; z < 16; z++)
						if (this.func_150810_a(x, y, z) != Blocks.field_150350_a)
							return y & ~15;
			return 0;
		}
		for (int i = this.sections.length - 1; i >= 0; i--)
			if (this.sections[i] != null && !this.sections[i].func_76663_a())
				return this.sections[i].func_76662_d() & ~15;
		return 0;
	}

	/** Works out the height map (the sky light of the stand-in follows from it). */
	public void func_76603_b()
	{
		// Any non-air block ends the scan here; Minecraft needs light opacity above 0 and also
		// fills sky light.
		int top = this.func_76625_h() + 15;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
			{
				int y = top;
				while (y >= 0 && this.func_150810_a(x, y, z) == Blocks.field_150350_a)
					y--;
				this.field_76634_f[z << 4 | x] = y + 1;
			}
	}

	/** The biome number of each column (z * 16 + x), -1 where not yet set; the array itself. */
	public byte[] func_76605_m()
	{
		return this.biomes;
	}
}
