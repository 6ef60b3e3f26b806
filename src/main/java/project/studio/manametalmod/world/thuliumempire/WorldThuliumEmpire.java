/*
 * Builds a custom dimension and the portal that leads into it. The world provider sets dim
 * lighting and no sky, and supplies a generator that fills every chunk from one fixed column:
 * solid layers around a 13-block air gap. During decoration, the generator pastes a randomly
 * chosen schematic dungeon into that gap once per 2×2 chunks, turning marker blocks into spawners,
 * loot chests, ores and linked objects. The portal block sends qualifying players between this
 * dimension and another through a teleporter that looks for the nearest portal block and caches
 * what it finds. The schematics and the chest loot list are static, loaded once when the class
 * initialises and shared by every decoration call.
 */
package project.studio.manametalmod.world.thuliumempire;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Direction;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.util.LongHashMap;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.gen.FlatGeneratorInfo;
import net.minecraft.world.gen.FlatLayerInfo;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.structure.MapGenStructure;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.dark_magic.DarkMagicCore;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.pagan.BadGuyCore;
import project.studio.manametalmod.pagan.BadGuyType;
import project.studio.manametalmod.pagan.TileEntityBadGuySpawnOneTime;

public class WorldThuliumEmpire
{

	/**
	 * Copied from the config once when the class is initialised. The provider reports it as its
	 * dimension ID, while the portal block reads the config field directly.
	 */
	public static int DIMID = M3Config.WorldAncientEmpireID;

	/**
	 * 地下城二进制文件
	 */
	public static final Schematic[] dungein = new Schematic[30];
	/**
	 * Loot templates for the ancient chests placed in dungeons. Chests receive copies made with
	 * func_77946_l rather than these stacks.
	 */
	public static final List<ItemStack> ThuliumEmpireItemList = new ArrayList<ItemStack>();

	static
	{
		// Loads resources ThuliumEmpire_0 through ThuliumEmpire_29. The count comes from the array
		// size, so adding a schematic means growing the array as well.
		for (int s = 0; s < dungein.length; s++)
		{
			dungein[s] = new Schematic().loanIDungeonFromJar("ThuliumEmpire_" + s);
		}

		// Several items appear more than once, with equal or different counts, giving 38 entries
		// in all. How an entry is picked is left to MMM.getRandomItemFromList.
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotThulium, 3, 0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotThulium, 6, 0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotThulium, 9, 0));

		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemAncientKey, 1, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemAncientKey, 1, 0));

		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial, 1, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial, 2, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial, 3, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial, 2, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial, 2, 0));

		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.EvilFragments, 1, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.EvilFragments, 1, 0));

		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.ingotTrueAncientThulium, 2, 0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.ingotTrueAncientThulium, 4, 0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.ingotTrueAncientThulium, 6, 0));

		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotAncientThulium, 2, 0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotAncientThulium, 4, 0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotAncientThulium, 6, 0));

		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal, 1, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal, 2, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal, 3, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal, 4, 0));

		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal, 2, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal, 2, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal, 3, 0));

		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.DarkMatter, 16, 0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.DarkMatter, 20, 0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.DarkMatter, 24, 0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.DarkMatter, 28, 0));

		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.DarkScrap, 1, 0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.DarkScrap, 2, 0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.DarkScrap, 3, 0));

		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemSeedBagThuliumEmpires, 1, 0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemSeedBagThuliumEmpires, 1, 0));

		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemMatrixKey, 1, 0));

		ThuliumEmpireItemList.add(new ItemStack(ItemCraft8.ExpCrystal7, 1, 0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft8.ExpCrystal7, 3, 0));

		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.RhythmicDarkSoul, 1, 0));

	}

	/**
	 * 检测新的传送门方块位置，框架完整时放置传送门方块
	 */
	public static boolean tryToCreatePortal(World world, int x, int y, int z, Block portalBlock)
	{
		// b0 and b1 give the portal's width axis: b0 is 1 when a frame block sits beside the
		// position on X, b1 when one sits on Z. Frames on both axes or on neither leave them
		// equal, and the check below rejects that.
		byte b0 = 0;
		byte b1 = 0;

		if (world.func_147439_a(x - 1, y, z) == ThuliumEmpireCore.ThuliumEmpirePortalFrame || world.func_147439_a(x + 1, y, z) == ThuliumEmpireCore.ThuliumEmpirePortalFrame)
		{
			b0 = 1;
		}

		if (world.func_147439_a(x, y, z - 1) == ThuliumEmpireCore.ThuliumEmpirePortalFrame || world.func_147439_a(x, y, z + 1) == ThuliumEmpireCore.ThuliumEmpirePortalFrame)
		{
			b1 = 1;
		}

		if (b0 == b1)
		{
			return false;
		}
		else
		{
			// If the cell one step back along the axis is air, the origin moves there so x,z
			// becomes the first interior column. For example, a frame only at x+1 gives b0 = 1,
			// and air at x-1 shifts the origin to x-1, making the interior x-1..x.
			if (world.func_147439_a(x - b0, y, z - b1) == Blocks.field_150350_a)
			{
				x -= b0;
				z -= b1;
			}

			int l;
			int i1;

			// Walks a 4-wide by 5-tall rectangle (k from -1 to 2 along the axis, l from -1 to 3 in
			// height). Only ring cells must be frame; the test at the next step skips the four
			// corners, and the 2×3 interior is not checked, so whatever occupies it is
			// overwritten.
			for (int k = -1; k <= 2; ++k)
			{
				for (l = -1; l <= 3; ++l)
				{
					boolean flag = k == -1 || k == 2 || l == -1 || l == 3;

					if (k != -1 && k != 2 || l != -1 && l != 3)
					{
						Block i2 = world.func_147439_a(x + b0 * k, y + l, z + b1 * k);

						if (flag && i2 != ThuliumEmpireCore.ThuliumEmpirePortalFrame)
						{
							return false;
						}
					}
				}
			}

			// Fills the 2-wide by 3-tall interior with portalBlock, metadata 0 and flag 2, then
			// reports success.
			for (int j0 = 0; j0 < 2; ++j0)
			{
				for (i1 = 0; i1 < 3; ++i1)
				{
					world.func_147465_d(x + b0 * j0, y + i1, z + b1 * j0, portalBlock, 0, 2);
				}
			}

			return true;
		}
	}

	/**
	 * 古代帝国的 世界配置
	 */
	static public class WorldProviderThuliumEmpire extends WorldProvider
	{

		/**
		 * Sets up a chunk manager with one fixed biome and marks the world as having no sky. The
		 * chunk provider reads field_76576_e again when it allocates block storage, so no
		 * sky-light arrays are made.
		 */
		public void func_76572_b()
		{
			this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76772_c, 0.0F);
			this.field_76575_d = true;
			this.field_76576_e = true;// 无天空
			this.field_76574_g = DIMID;
		}

		/**
		 * Fixed low value for any time of day, so the sun adds little light.
		 */
		public float getSunBrightnessFactor(float partialTicks)
		{

			return 0.1F;
		}

		public String func_80007_l()
		{
			return "WorldAncientThuliumEmpire";
		}

		/**
		 * 重写的地图起伏
		 */
		public IChunkProvider func_76555_c()
		{
			// Returns the flat generator defined below, built for this provider's world with the
			// world seed.
			return new ChunkProviderModded(this.field_76579_a, this.field_76579_a.func_72905_C());
		}

		protected void func_76556_a()
		{

			float f1 = 0.0F;

			// Brightness for light levels 0 to 15 with no ambient floor (f1 is 0): value = (1 -
			// f2) / (3·f2 + 1) with f2 = 1 - i/15. Level 0 gives 0, level 5 gives (1/3)/3 ≈ 0.111,
			// and level 15 gives 1.
			for (int i = 0; i <= 15; ++i)
			{
				float f2 = 1.0F - (float) i / 15.0F;
				this.field_76573_f[i] = (1.0F - f2) / (f2 * 3.0F + 1.0F) * (1.0F - f1) + f1;
			}

		}

		@SideOnly(Side.CLIENT)
		public Vec3 func_76562_b(float celestialAngle, float DayNight)
		{
			// Constant dark grey, whatever angle or time is passed; client only.
			return Vec3.func_72443_a(0.1D, 0.1D, 0.1D);
		}

		/**
		 * This override and the three after it return false for any input.
		 */
		public boolean func_76566_a(int x, int z)
		{
			return false;
		}

		public boolean func_76569_d()
		{
			return false;
		}

		public boolean func_76567_e()
		{
			return false;
		}

		@SideOnly(Side.CLIENT)
		public boolean func_76568_b(int x, int z)
		{

			return false;
		}

	}

	/**
	 * Generates chunks from one precomputed column of blocks and metadata indexed by height, so
	 * every chunk is the same until decoration pastes a dungeon into it.
	 */
	public static class ChunkProviderModded implements IChunkProvider
	{
		private World worldObj;

		/**
		 * RNG.
		 */
		private Random random;

		/**
		 * Holds the current cached blockID array for the chunk being processed.
		 */
		private final Block[] cachedBlockIDs = new Block[256];

		/**
		 * Holds the cached meta array for the chunk being processed.
		 */
		private final byte[] cachedBlockMetadata = new byte[256];

		private final FlatGeneratorInfo flatWorldGenInfo;

		private final List structureGenerators = new ArrayList();

		public ChunkProviderModded(World world, long seed)
		{
			this.worldObj = world;
			this.random = new Random(seed);

			// Starts from the default flat preset and clears its layers, so only the three added
			// below are used.
			this.flatWorldGenInfo = FlatGeneratorInfo.func_82649_e();
			this.flatWorldGenInfo.func_82650_c().clear();

			// Layers stack bottom-up in the order added: solid from y 0 to 63, air from 64 to 76,
			// solid from 77 to 253, leaving heights 254 and 255 null. Dungeons are pasted at y 65,
			// inside the air gap.
			this.flatWorldGenInfo.func_82650_c().add(new FlatLayerInfo(64, ItemCraft10.BlockBedrockSupers));
			this.flatWorldGenInfo.func_82650_c().add(new FlatLayerInfo(13, Blocks.field_150350_a));
			this.flatWorldGenInfo.func_82650_c().add(new FlatLayerInfo(177, ItemCraft10.BlockBedrockSupers));

			// func_82645_d gives each layer its starting height from the running total of counts.
			// The loop below reads those heights, so this call must come first.
			this.flatWorldGenInfo.func_82645_d();
			Iterator iterator = this.flatWorldGenInfo.func_82650_c().iterator();

			while (iterator.hasNext())
			{
				FlatLayerInfo flatlayerinfo = (FlatLayerInfo) iterator.next();

				// Air is stored as a real block rather than null, so the gap is written explicitly
				// into every chunk.
				for (int j = flatlayerinfo.func_82656_d(); j < flatlayerinfo.func_82656_d() + flatlayerinfo.func_82657_a(); ++j)
				{
					this.cachedBlockIDs[j] = flatlayerinfo.func_151536_b();
					this.cachedBlockMetadata[j] = (byte) flatlayerinfo.func_82658_c();
				}
			}
		}

		/**
		 * loads or generates the chunk at the chunk location specified
		 */
		public Chunk func_73158_c(int x, int z)
		{
			return this.func_73154_d(x, z);
		}

		/**
		 * Will return back a chunk, if it doesn't exist and its not a MP client it will generate all the blocks for the
		 * specified chunk from the map seed and chunk seed
		 */
		public Chunk func_73154_d(int chunkX, int chunkZ)
		{
			// Each non-null cached height is written into all 256 columns of the chunk; null
			// heights are skipped.
			Chunk chunk = new Chunk(this.worldObj, chunkX, chunkZ);

			for (int k = 0; k < this.cachedBlockIDs.length; ++k)
			{
				Block block = this.cachedBlockIDs[k];

				if (block != null)
				{
					// k >> 4 picks the 16-high section and k & 15 the row inside it. For example,
					// k = 65 is row 1 of section 4.
					int l = k >> 4;
					ExtendedBlockStorage extendedblockstorage = chunk.func_76587_i()[l];

					if (extendedblockstorage == null)
					{
						// A section is created the first time a non-null height falls in it. It
						// keeps sky light only if the provider has a sky, which this dimension's
						// provider turns off.
						extendedblockstorage = new ExtendedBlockStorage(k, !this.worldObj.field_73011_w.field_76576_e);
						chunk.func_76587_i()[l] = extendedblockstorage;
					}

					for (int i1 = 0; i1 < 16; ++i1)
					{
						for (int j1 = 0; j1 < 16; ++j1)
						{
							extendedblockstorage.func_150818_a(i1, k & 15, j1, block);
							extendedblockstorage.func_76654_b(i1, k & 15, j1, this.cachedBlockMetadata[k]);
						}
					}
				}
			}

			chunk.func_76603_b();
			// Fetches the 16×16 biomes of this chunk and stores each biome's ID in the chunk's
			// per-column biome bytes.
			BiomeGenBase[] abiomegenbase = this.worldObj.func_72959_q().func_76933_b((BiomeGenBase[]) null, chunkX * 16, chunkZ * 16, 16, 16);
			byte[] abyte = chunk.func_76605_m();

			for (int k1 = 0; k1 < abyte.length; ++k1)
			{
				abyte[k1] = (byte) abiomegenbase[k1].field_76756_M;
			}

			Iterator iterator = this.structureGenerators.iterator();

			while (iterator.hasNext())
			{
				MapGenBase mapgenbase = (MapGenBase) iterator.next();
				mapgenbase.func_151539_a(this, this.worldObj, chunkX, chunkZ, (Block[]) null);
			}

			chunk.func_76603_b();
			return chunk;
		}

		/**
		 * Checks to see if a chunk exists at x, y
		 */
		public boolean func_73149_a(int chunkX, int chunkZ)
		{
			return true;
		}

		/**
		 * 装饰区块，每 32 格放置一个随机地下城
		 */
		public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
		{
			int k = chunkX * 16;
			int l = chunkZ * 16;
			this.worldObj.func_72807_a(k + 16, l + 16);
			// Reseeds from the world seed, then mixes in the chunk coordinates with two odd
			// multipliers (n / 2 * 2 + 1 forces the low bit on). The same chunk of the same world
			// therefore starts from the same random sequence.
			this.random.setSeed(this.worldObj.func_72905_C());
			long i1 = this.random.nextLong() / 2L * 2L + 1L;
			long j1 = this.random.nextLong() / 2L * 2L + 1L;
			this.random.setSeed((long) chunkX * i1 + (long) chunkZ * j1 ^ this.worldObj.func_72905_C());
			Iterator iterator = this.structureGenerators.iterator();

			while (iterator.hasNext())
			{
				MapGenStructure mapgenstructure = (MapGenStructure) iterator.next();
				mapgenstructure.func_75051_a(this.worldObj, this.random, chunkX, chunkZ);
			}

			// k and l are block coordinates, so this passes only for even chunk coordinates,
			// giving one dungeon per 2×2 chunks. Java's % keeps the sign, but multiples of 32
			// still give 0: chunkX = -2 gives k = -32 and passes, while chunkX = -1 gives -16 and
			// fails. A schematic wider than 16 spills into neighbouring chunks.
			if (k % 32 == 0 && l % 32 == 0)
			{
				this.spawnIDungeonGZIP(WorldThuliumEmpire.dungein[this.random.nextInt(WorldThuliumEmpire.dungein.length)], worldObj, k, 65, l);
			}
		}

		/**
		 * 放置地下城
		 */
		public void spawnIDungeonGZIP(Schematic dungein, World world, int cX, int cY, int cZ)
		{
			// Pastes a schematic with its low corner at cX, cY, cZ. Any exception ends the paste
			// at that cell, with earlier cells left in place. Examples are a block name without a
			// colon, which makes str[1] fail, or a tile entity of another class failing its cast.
			try
			{
				if (dungein != null)
				{
					int i5 = 0;// 实体顺序

					// k5 is the flat cell index into blockName and data. With y outer, z middle
					// and x inner, it equals (dy·length + dz)·width + dx, so the schematic arrays
					// must be stored in that order.
					int k5 = 0;

					for (int dy = 0; dy < dungein.height; ++dy)
					{
						for (int dz = 0; dz < dungein.length; ++dz)
						{
							for (int dx = 0; dx < dungein.width; ++dx)
							{
								Block block = Blocks.field_150350_a;

								// Names are stored as "modid:name" and looked up in the block
								// registry. Cells that resolve to air are not placed, leaving the
								// generated layers or gap untouched there.
								String[] str = dungein.blockName[k5].split(":");
								block = GameRegistry.findBlock(str[0], str[1]);

								// isBreak marks cells whose stored tile-entity tag must not be
								// applied, because the cell became air or its tile was filled or
								// set up here.
								boolean isBreak = false;
								if (block != Blocks.field_150350_a)
								{
									// Half the time this becomes a one-time spawner of the
									// AncientEmpire type with a fresh tile entity; otherwise it
									// becomes air. isBreak stays false on the spawner branch, so a
									// stored tag for this cell is then read into the new spawner.
									if (block == Blocks.field_150340_R)
									{
										// 放置方块
										if (world.field_73012_v.nextBoolean())
										{
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, BadGuyCore.BlockBadGuySpawnOneTimes, 0, 2);
											TileEntityBadGuySpawnOneTime mobSpawnerTile = new TileEntityBadGuySpawnOneTime(BadGuyType.AncientEmpire, 0);
											world.func_147455_a(cX + dx, cY + dy, cZ + dz, mobSpawnerTile);
										}
										else
										{
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, Blocks.field_150350_a, 0, 2);
											isBreak = true;
										}

									}
									else if (block == Blocks.field_150357_h || block == FurnitureCore.BlockContainerPlaceholder)
									{
										// These two blocks are never kept; they are replaced by
										// air.
										world.func_147465_d(cX + dx, cY + dy, cZ + dz, Blocks.field_150350_a, 0, 2);
										isBreak = true;
									}
									else if (block == DarkMagicCore.BlockDarkStone)
									{
										// Draws 0 to 99: 0 or 1 gives the Badyala ore, 2 or 3 the
										// Soulstone ore, and 4 to 99 keeps the dark stone with its
										// metadata, so each ore has a 2% chance.
										int gen = world.field_73012_v.nextInt(100);
										if (gen < 2)
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, ThuliumEmpireCore.Badyala.ore, 0, 2);
										else if (gen < 4)
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, ThuliumEmpireCore.Soulstone.ore, 0, 2);
										else
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, block, dungein.data[k5], 2);
									}
									else if (block == Decoration.BlockAncientThuliumChestssd)
									{
										// Half the time the chest is placed and filled. isBreak is
										// set only when placement succeeded, so a stored schematic
										// tag cannot replace the loot.
										if (world.field_73012_v.nextBoolean())
										{
											if (world.func_147465_d(cX + dx, cY + dy, cZ + dz, block, dungein.data[k5], 2))
											{
												isBreak = true;
												TileEntityChest tileChest = (TileEntityChest) world.func_147438_o(cX + dx, cY + dy, cZ + dz);

												// 3 + nextInt(6) gives 3 to 8 draws, each into a
												// random slot. Two draws can hit the same slot, and
												// the later one replaces the earlier.
												int python = 3 + world.field_73012_v.nextInt(6);

												for (int p = 0; p < python; p++)
												{

													tileChest.func_70299_a(world.field_73012_v.nextInt(tileChest.func_70302_i_()), MMM.getRandomItemFromList(ThuliumEmpireItemList).func_77946_l());
												}
											}
										}
										else
										{
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, Blocks.field_150350_a, 0, 2);
											isBreak = true;
										}
									}
									else if (block == Decoration.BlockDungeonRotate9)
									{
										// One time in four, the breakable dark block is placed and
										// its tile set to object 3, then refreshed; otherwise the
										// original block stays with its metadata.
										if (world.field_73012_v.nextInt(4) == 0)
										{
											if (world.func_147465_d(cX + dx, cY + dy, cZ + dz, ThuliumEmpireCore.BlockDarkTrueBreak, 0, 2))
											{
												isBreak = true;
												TileEntityAncientEmpireObject tile = (TileEntityAncientEmpireObject) world.func_147438_o(cX + dx, cY + dy, cZ + dz);
												tile.objectID = 3;
												tile.update_data();
											}
										}
										else
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, block, dungein.data[k5], 2);
									}
									else if (block == Decoration.BlockDungeonRotate34)
									{
										// The opposite split: the original is kept one time in
										// four and becomes BlockDungeonRotate35, with the same
										// metadata, three times in four.
										if (world.field_73012_v.nextInt(4) == 0)
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, block, dungein.data[k5], 2);
										else
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, Decoration.BlockDungeonRotate35, dungein.data[k5], 2);
									}
									else if (block == ThuliumEmpireCore.BlockAncientKnowledge)
									{
										// Even split between the broken and the intact variant,
										// both keeping the schematic's metadata.
										if (world.field_73012_v.nextBoolean())
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, ThuliumEmpireCore.BlockAncientKnowledgeBreak, dungein.data[k5], 2);
										else
											world.func_147465_d(cX + dx, cY + dy, cZ + dz, ThuliumEmpireCore.BlockAncientKnowledge, dungein.data[k5], 2);
									}
									else if (block == ThuliumEmpireCore.BlockAncientTreasureChest)
									{
										// Always placed. Its tile is set to object 5 and refreshed
										// before placedBlockConnect links it.
										if (world.func_147465_d(cX + dx, cY + dy, cZ + dz, block, dungein.data[k5], 2))
										{
											isBreak = true;
											TileEntityAncientEmpireObject tile = (TileEntityAncientEmpireObject) world.func_147438_o(cX + dx, cY + dy, cZ + dz);
											tile.objectID = 5;
											tile.update_data();

											BlockTileEntityAncientEmpireObject.placedBlockConnect(cX + dx, cY + dy, cZ + dz, world, tile);
										}
									}
									else if (block == ThuliumEmpireCore.BlockTileEntityAncientEmpireCores)
									{
										// isBreak stays false here, so a stored tag for this cell
										// is read into the core tile after placedBlockConnectCore
										// has run.
										if (world.func_147465_d(cX + dx, cY + dy, cZ + dz, block, dungein.data[k5], 2))
										{
											TileEntityAncientEmpireCore tile = (TileEntityAncientEmpireCore) world.func_147438_o(cX + dx, cY + dy, cZ + dz);
											BlockTileEntityAncientEmpireObject.placedBlockConnectCore(cX + dx, cY + dy, cZ + dz, world, tile);
										}
									}
									else
										world.func_147465_d(cX + dx, cY + dy, cZ + dz, block, dungein.data[k5], 2);
								}

								// tileID must list cell indices in ascending k5 order, one per
								// stored tag. i5 moves to the next tag once the matching cell is
								// reached, whether or not a tile entity there read it, and cells
								// marked isBreak never read a tag.
								if (dungein.tileID != null && dungein.tileID.length > 0)
								{
									if (i5 < dungein.tileID.length && k5 == dungein.tileID[i5])
									{
										if (!isBreak)
										{
											// Only cells holding a non-air block with a tile
											// entity take a tag. The tag is the shared schematic's
											// own compound, and its x, y, z are rewritten to the
											// world position before being read.
											if (world.func_147439_a(cX + dx, cY + dy, cZ + dz) != Blocks.field_150350_a && world.func_147438_o(cX + dx, cY + dy, cZ + dz) != null)
											{
												TileEntity tile = world.func_147438_o(cX + dx, cY + dy, cZ + dz);
												NBTTagCompound tag = dungein.tileentity[i5];
												tag.func_74768_a("x", cX + dx);
												tag.func_74768_a("y", cY + dy);
												tag.func_74768_a("z", cZ + dz);
												tile.func_145839_a(tag);
											}
										}

										i5++;
									}
								}

								k5++;

							}
						}
					}
				}
			}
			catch (Exception e)
			{

			}
		}

		/**
		 * Has no body; calling it changes nothing.
		 */
		public void WorldGenAncientHedgee(World world, Random random, int x, int y, int z)
		{
		}

		/**
		 * Reports success without writing anything.
		 */
		public boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
		{
			return true;
		}

		public void func_104112_b()
		{
		}

		public boolean func_73156_b()
		{
			return false;
		}

		public boolean func_73157_c()
		{
			return true;
		}

		public String func_73148_d()
		{
			return "FlatLevelSource";
		}

		/**
		 * Spawn lists come from the biome at the given block X and Z.
		 */
		public List func_73155_a(EnumCreatureType creature, int cX, int cY, int cZ)
		{
			BiomeGenBase biomegenbase = this.worldObj.func_72807_a(cX, cZ);
			return biomegenbase.func_76747_a(creature);
		}

		/**
		 * 寻找地下城位置
		 */
		public ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z)
		{
			// No structure lookup is done here; the result is null for any name and position.
			return null;
		}

		public int func_73152_e()
		{
			return 0;
		}

		/**
		 * 地物
		 */
		public void func_82695_e(int chunkX, int chunkZ)
		{
			// Runs each registered structure generator on the chunk with no block array, as chunk
			// generation does.
			Iterator iterator = this.structureGenerators.iterator();

			while (iterator.hasNext())
			{
				MapGenStructure mapgenstructure = (MapGenStructure) iterator.next();
				mapgenstructure.func_151539_a(this, this.worldObj, chunkX, chunkZ, (Block[]) null);
			}

		}

	}

	/**
	 * 古代帝国维度的传送
	 */
	public static class TeleporterDimensionAE extends Teleporter
	{
		private final WorldServer worldServerInstance;
		private final Random random;
		/**
		 * Cache owned by this class, separate from the one in Teleporter, keyed by the entity's
		 * packed block X and Z. destinationCoordinateKeys lists the keys so that func_85189_a can
		 * remove stale entries.
		 */
		private final LongHashMap destinationCoordinateCache = new LongHashMap();
		/** A list of valid keys for the destinationCoordinateCache. */
		private final List destinationCoordinateKeys = new ArrayList();

		public TeleporterDimensionAE(WorldServer worldServer)
		{
			super(worldServer);
			this.worldServerInstance = worldServer;
			this.random = new Random(worldServer.func_72905_C());
		}

		public class PortalPosition extends ChunkCoordinates
		{
			/** The worldtime at which this PortalPosition was last verified */
			public long lastUpdateTime;

			public PortalPosition(int x, int y, int z, long lastUpdateTime)
			{
				super(x, y, z);
				this.lastUpdateTime = lastUpdateTime;
			}
		}

		public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
		{
			// The target world's dimension ID picks the branch: ID 1 gets a built platform, and
			// any other ID gets a search for an existing portal block. When the search fails,
			// func_85188_a, which here only returns true, is called before searching again.
			if (this.worldServerInstance.field_73011_w.field_76574_g != 1)
			{
				if (!this.func_77184_b(entity, x, y, z, yaw))
				{
					this.func_85188_a(entity);
					this.func_77184_b(entity, x, y, z, yaw);
				}
			}
			else
			{
				// k is one below the entity's block Y. Frame goes at k - 1 and air at k to k + 2
				// over a 5×5 area (j1 maps to X, -i1 to Z). The entity is then set at k, standing
				// on the frame, with its motion cleared.
				int j = MathHelper.func_76128_c(entity.field_70165_t);
				int k = MathHelper.func_76128_c(entity.field_70163_u) - 1;
				int l = MathHelper.func_76128_c(entity.field_70161_v);
				byte b0 = 1;
				byte b1 = 0;

				for (int i1 = -2; i1 <= 2; ++i1)
				{
					for (int j1 = -2; j1 <= 2; ++j1)
					{
						for (int k1 = -1; k1 < 3; ++k1)
						{
							int l1 = j + j1 * b0 + i1 * b1;
							int i2 = k + k1;
							int j2 = l + j1 * b1 - i1 * b0;
							boolean flag = k1 < 0;
							this.worldServerInstance.func_147449_b(l1, i2, j2, flag ? ThuliumEmpireCore.ThuliumEmpirePortalFrame : Blocks.field_150350_a);
						}
					}
				}

				entity.func_70012_b((double) j, (double) k, (double) l, entity.field_70177_z, 0.0F);
				entity.field_70179_y = 0.0D;
				entity.field_70181_x = 0.0D;
				entity.field_70159_w = 0.0D;
			}
		}

		public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw)
		{
			short short1 = 128;
			double d3 = -1.0D;
			int i = 0;
			int j = 0;
			int k = 0;
			// Packs the entity's block X and Z into one long key.
			int l = MathHelper.func_76128_c(entity.field_70165_t);
			int i1 = MathHelper.func_76128_c(entity.field_70161_v);
			long j1 = ChunkCoordIntPair.func_77272_a(l, i1);
			boolean flag = true;
			double d4;
			int l1;

			// Cache hit: reuses the stored position and refreshes its time so func_85189_a keeps
			// it. d3 = 0 marks success, and flag false skips re-inserting.
			if (this.destinationCoordinateCache.func_76161_b(j1))
			{
				Teleporter.PortalPosition portalposition = (Teleporter.PortalPosition) this.destinationCoordinateCache.func_76164_a(j1);
				d3 = 0.0D;
				i = portalposition.field_71574_a;
				j = portalposition.field_71572_b;
				k = portalposition.field_71573_c;
				portalposition.field_85087_d = this.worldServerInstance.func_82737_E();
				flag = false;
			}
			else
			{
				// Scans every column within 128 blocks on X and Z (257 × 257 columns) from the top
				// of the world down. At a height of 256 that is about 16.9 million block reads.
				for (l1 = l - short1; l1 <= l + short1; ++l1)
				{
					double d5 = (double) l1 + 0.5D - entity.field_70165_t;

					for (int i2 = i1 - short1; i2 <= i1 + short1; ++i2)
					{
						double d6 = (double) i2 + 0.5D - entity.field_70161_v;

						for (int j2 = this.worldServerInstance.func_72940_L() - 1; j2 >= 0; --j2)
						{
							if (this.worldServerInstance.func_147439_a(l1, j2, i2) == ThuliumEmpireCore.ThuliumEmpirePortal)
							{
								// Steps down to the lowest portal block of the stack. The outer
								// loop then continues below it, so each stack is measured once,
								// from its bottom block.
								while (this.worldServerInstance.func_147439_a(l1, j2 - 1, i2) == ThuliumEmpireCore.ThuliumEmpirePortal)
								{
									--j2;
								}

								d4 = (double) j2 + 0.5D - entity.field_70163_u;
								// Squared distance from the entity to the centre of that bottom
								// block; the smallest wins. d3 < 0 means nothing has been found
								// yet.
								double d7 = d5 * d5 + d4 * d4 + d6 * d6;

								if (d3 < 0.0D || d7 < d3)
								{
									d3 = d7;
									i = l1;
									j = j2;
									k = i2;
								}
							}
						}
					}
				}
			}

			if (d3 >= 0.0D)
			{
				// Only a fresh scan adds an entry; its key is also listed for later removal.
				if (flag)
				{
					this.destinationCoordinateCache.func_76163_a(j1, new Teleporter.PortalPosition(i, j, k, this.worldServerInstance.func_82737_E()));
					this.destinationCoordinateKeys.add(Long.valueOf(j1));
				}

				double d11 = (double) i + 0.5D;
				double d12 = (double) j + 0.5D;
				d4 = (double) k + 0.5D;
				int l2 = -1;

				// l2 is the direction of a neighbouring portal block: 2 for -X, 0 for +X, 3 for
				// -Z, 1 for +Z. The checks run in order, so a later match overrides an earlier
				// one, and -1 means there is no portal neighbour.
				if (this.worldServerInstance.func_147439_a(i - 1, j, k) == ThuliumEmpireCore.ThuliumEmpirePortal)
				{
					l2 = 2;
				}

				if (this.worldServerInstance.func_147439_a(i + 1, j, k) == ThuliumEmpireCore.ThuliumEmpirePortal)
				{
					l2 = 0;
				}

				if (this.worldServerInstance.func_147439_a(i, j, k - 1) == ThuliumEmpireCore.ThuliumEmpirePortal)
				{
					l2 = 3;
				}

				if (this.worldServerInstance.func_147439_a(i, j, k + 1) == ThuliumEmpireCore.ThuliumEmpirePortal)
				{
					l2 = 1;
				}

				// The entity's own teleport direction, compared with l2 below to turn its motion
				// and yaw.
				int i3 = entity.func_82148_at();

				if (l2 > -1)
				{
					// k3, l3 are offsets for the portal direction, and i4, j4 for that direction
					// rotated by field_71578_g. flag1 and flag2 say whether the two-high space on
					// each side is not air.
					int j3 = Direction.field_71578_g[l2];
					int k3 = Direction.field_71583_a[l2];
					int l3 = Direction.field_71581_b[l2];
					int i4 = Direction.field_71583_a[j3];
					int j4 = Direction.field_71581_b[j3];
					boolean flag1 = !this.worldServerInstance.func_147437_c(i + k3 + i4, j, k + l3 + j4) || !this.worldServerInstance.func_147437_c(i + k3 + i4, j + 1, k + l3 + j4);
					boolean flag2 = !this.worldServerInstance.func_147437_c(i + k3, j, k + l3) || !this.worldServerInstance.func_147437_c(i + k3, j + 1, k + l3);

					// When both sides are blocked, both directions turn to their opposites and the
					// base point shifts back one step along the rotated axis before the checks run
					// again.
					if (flag1 && flag2)
					{
						l2 = Direction.field_71580_e[l2];
						j3 = Direction.field_71580_e[j3];
						k3 = Direction.field_71583_a[l2];
						l3 = Direction.field_71581_b[l2];
						i4 = Direction.field_71583_a[j3];
						j4 = Direction.field_71581_b[j3];
						l1 = i - i4;
						d11 -= (double) i4;
						int k4 = k - j4;
						d4 -= (double) j4;
						flag1 = !this.worldServerInstance.func_147437_c(l1 + k3 + i4, j, k4 + l3 + j4) || !this.worldServerInstance.func_147437_c(l1 + k3 + i4, j + 1, k4 + l3 + j4);
						flag2 = !this.worldServerInstance.func_147437_c(l1 + k3, j, k4 + l3) || !this.worldServerInstance.func_147437_c(l1 + k3, j + 1, k4 + l3);
					}

					float f1 = 0.5F;
					float f2 = 0.5F;

					// f1 picks the exit side: 1 or 0 when exactly one side is blocked, 0.5
					// otherwise. f2 drops to 0 when both stay blocked, removing the push along the
					// portal direction.
					if (!flag1 && flag2)
					{
						f1 = 1.0F;
					}
					else if (flag1 && !flag2)
					{
						f1 = 0.0F;
					}
					else if (flag1 && flag2)
					{
						f2 = 0.0F;
					}

					d11 += (double) ((float) i4 * f1 + f2 * (float) k3);
					d4 += (double) ((float) j4 * f1 + f2 * (float) l3);
					float f3 = 0.0F;
					float f4 = 0.0F;
					float f5 = 0.0F;
					float f6 = 0.0F;

					// f3 to f6 rotate the entity's horizontal motion by the turn from i3 to l2.
					// The same direction leaves it unchanged, the opposite negates both parts, and
					// a quarter turn swaps X and Z with one sign flipped. Yaw turns by (l2 - i3) ×
					// 90, so i3 = 0 and l2 = 2 adds 180.
					if (l2 == i3)
					{
						f3 = 1.0F;
						f4 = 1.0F;
					}
					else if (l2 == Direction.field_71580_e[i3])
					{
						f3 = -1.0F;
						f4 = -1.0F;
					}
					else if (l2 == Direction.field_71577_f[i3])
					{
						f5 = 1.0F;
						f6 = -1.0F;
					}
					else
					{
						f5 = -1.0F;
						f6 = 1.0F;
					}

					double d13 = entity.field_70159_w;
					double d14 = entity.field_70179_y;
					entity.field_70159_w = d13 * (double) f3 + d14 * (double) f6;
					entity.field_70179_y = d13 * (double) f5 + d14 * (double) f4;
					entity.field_70177_z = yaw - (float) (i3 * 90) + (float) (l2 * 90);
				}
				else
				{
					// Without a neighbouring portal block the entity arrives with all motion
					// cleared.
					entity.field_70179_y = entity.field_70181_x = entity.field_70159_w = 0.0D;
				}

				// Final position is the bottom portal block's centre plus the offsets worked out
				// above.
				entity.func_70012_b(d11, d12, d4, entity.field_70177_z, entity.field_70125_A);
				return true;
			}
			else
			{
				return false;
			}
		}

		/**
		 * Portal-building hook; places no blocks and reports success.
		 */
		public boolean func_85188_a(Entity entity)
		{
			return true;
		}

		/**
		 * Every 100 ticks, drops entries not verified in the last 600 ticks; at worldTime 1200,
		 * entries last verified before 600 go. Keys with no stored position are dropped too, and
		 * removal runs through the iterator so the list can change during the walk.
		 */
		public void func_85189_a(long worldTime)
		{
			if (worldTime % 100L == 0L)
			{
				Iterator iterator = this.destinationCoordinateKeys.iterator();
				long j = worldTime - 600L;

				while (iterator.hasNext())
				{
					Long olong = (Long) iterator.next();
					Teleporter.PortalPosition portalposition = (Teleporter.PortalPosition) this.destinationCoordinateCache.func_76164_a(olong);

					if (portalposition == null || portalposition.field_85087_d < j)
					{
						iterator.remove();
						this.destinationCoordinateCache.func_76159_d(olong);
					}
				}
			}
		}
	}

	/**
	 * 维度传送门 方块
	 *
	 */
	public static class BlockThuliumEmpirePortal extends Block
	{

		public BlockThuliumEmpirePortal()
		{
			// Ticks randomly, hardness 10, light 0.75. Its random tick only defers to the base
			// class.
			super(Material.field_151576_e);
			this.func_149675_a(true);
			this.func_149711_c(10.0F);
			this.func_149715_a(0.75F);
			this.func_149663_c("ThuliumUndeadGravePortal");
			this.func_149658_d("ThuliumUndeadGravePortal");
			this.func_149672_a(Block.field_149778_k);
		}

		/**
		 * Breaking it yields an empty list, and func_149745_a below gives a quantity of 0 as well.
		 */
		public ArrayList<ItemStack> getDrops(World world, int BlockX, int BlockY, int BlockZ, int Metadata, int Fortune)
		{
			ArrayList<ItemStack> items = new ArrayList<ItemStack>();

			return items;
		}

		public void func_149674_a(World world, int x, int y, int z, Random random)
		{
			super.func_149674_a(world, x, y, z, random);

		}

		/**
		 * No collision box, so entities move into the block and trigger func_149670_a.
		 */
		public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
		{
			return null;
		}

		/**
		 * 重写的方块碰撞箱
		 */
		@Override
		public void func_149719_a(IBlockAccess access, int x, int y, int z)
		{
			// Thin slab across the portal. With a portal neighbour on X it spans the full X range
			// and Z from 0.375 to 0.625; otherwise it spans the full Z range and X from 0.375 to
			// 0.625.
			if (access.func_147439_a(x - 1, y, z) == this || access.func_147439_a(x + 1, y, z) == this)
			{
				float f = 0.5F;
				float f1 = 0.125F;
				this.func_149676_a(0.5F - f, 0.0F, 0.5F - f1, 0.5F + f, 1.0F, 0.5F + f1);
			}
			else
			{
				float f = 0.125F;
				float f1 = 0.5F;
				this.func_149676_a(0.5F - f, 0.0F, 0.5F - f1, 0.5F + f, 1.0F, 0.5F + f1);
			}
		}

		/**
		 * 非不透明
		 */
		public boolean func_149662_c()
		{
			return false;
		}

		/**
		 * 不按普通方块渲染
		 */
		public boolean func_149686_d()
		{
			return false;
		}

		/**
		 * 相邻方块变化时不做处理
		 */
		public void func_149695_a(World world, int dx, int dy, int dz, Block neighbor)
		{
			int dimID = MMM.getDimensionID(world);
			if (dimID != 0)
			{

			}
		}

		/**
		 * Checks whether this cell still belongs to a complete portal and sets it to air if not.
		 */
		public void onNeighborBlockChangeCopy(World world, int x, int y, int z)
		{
			// b0 and b1 give the width axis: Z by default, X when a portal neighbour sits on X.
			byte b0 = 0;
			byte b1 = 1;

			if (world.func_147439_a(x - 1, y, z) == this || world.func_147439_a(x + 1, y, z) == this)
			{
				b0 = 1;
				b1 = 0;
			}

			int j1;

			// Moves j1 down to the lowest portal block in this column; the block under it must be
			// frame.
			for (j1 = y; world.func_147439_a(x, j1 - 1, z) == this; --j1)
			{
				;
			}

			if (world.func_147439_a(x, j1 - 1, z) != ThuliumEmpireCore.ThuliumEmpirePortalFrame)
			{
				world.func_147468_f(x, y, z);
			}
			else
			{
				int k1;

				// Counts portal height, stopping at 4. Only exactly 3 with frame directly above
				// passes, matching the 2×3 interior that tryToCreatePortal fills.
				for (k1 = 1; k1 < 4 && world.func_147439_a(x, j1 + k1, z) == this; ++k1)
				{
					;
				}

				if (k1 == 3 && world.func_147439_a(x, j1 + k1, z) == ThuliumEmpireCore.ThuliumEmpirePortalFrame)
				{
					boolean flag = world.func_147439_a(x - 1, y, z) == this || world.func_147439_a(x + 1, y, z) == this;
					boolean flag1 = world.func_147439_a(x, y, z - 1) == this || world.func_147439_a(x, y, z + 1) == this;

					// Portal neighbours on both axes cannot belong to one flat portal, so the cell
					// is removed.
					if (flag && flag1)
					{
						world.func_147468_f(x, y, z);
					}
					else if ((world.func_147439_a(x + b0, y, z + b1) != ThuliumEmpireCore.ThuliumEmpirePortalFrame || world.func_147439_a(x - b0, y, z - b1) != this) && (world.func_147439_a(x - b0, y, z - b1) != ThuliumEmpireCore.ThuliumEmpirePortalFrame || world.func_147439_a(x + b0, y, z + b1) != this))
					{
						// Reached when neither side pattern holds along the width axis, that is,
						// frame on one side and portal on the other.
						world.func_147468_f(x, y, z);
					}
				}
				else
				{
					world.func_147468_f(x, y, z);
				}
			}
		}

		@SideOnly(Side.CLIENT)
		public boolean func_149646_a(IBlockAccess world, int dx, int dy, int dz, int facing)
		{
			// Faces between two portal blocks are never drawn.
			if (world.func_147439_a(dx, dy, dz) == this)
			{
				return false;
			}
			else
			{
				// Each flag is set when a portal block lies one step from the position on that
				// side and the block two steps away is not portal. Faces 4 and 5 are drawn when
				// this holds along X, and 2 and 3 when it holds along Z.
				boolean flag = world.func_147439_a(dx - 1, dy, dz) == this && world.func_147439_a(dx - 2, dy, dz) != this;
				boolean flag1 = world.func_147439_a(dx + 1, dy, dz) == this && world.func_147439_a(dx + 2, dy, dz) != this;
				boolean flag2 = world.func_147439_a(dx, dy, dz - 1) == this && world.func_147439_a(dx, dy, dz - 2) != this;
				boolean flag3 = world.func_147439_a(dx, dy, dz + 1) == this && world.func_147439_a(dx, dy, dz + 2) != this;
				boolean flag4 = flag || flag1;
				boolean flag5 = flag2 || flag3;
				return flag4 && facing == 4 ? true : (flag4 && facing == 5 ? true : (flag5 && facing == 2 ? true : flag5 && facing == 3));
			}
		}

		public int func_149745_a(Random r)
		{
			return 0;
		}

		/**
		 * 踩上去事件
		 */
		public void func_149670_a(World world, int x, int y, int z, Entity entity)
		{
			// Only server players that are neither riding nor ridden are handled; other entities
			// pass through.
			if (entity.field_70154_o == null && entity.field_70153_n == null && entity instanceof EntityPlayerMP)
			{
				EntityPlayerMP player = (EntityPlayerMP) entity;
				ManaMetalModRoot root = MMM.getEntityNBT(player);

				if (root != null)
				{
					// Entry needs career level 100 or more and at least one use of the
					// LegendHeroBiography item.
					if (root.carrer.getLv() >= 100 && root.carrer.AttributesItemUseCount[AttributesItemType.LegendHeroBiography.ordinal()] > 0)
					{
						// field_71088_bW works as a cooldown. While above 0 it is reset to 10 on
						// each contact, so a player standing in the portal is not sent again until
						// they leave long enough for it to run out.
						if (player.field_71088_bW > 0)
						{
							player.field_71088_bW = 10;
						}
						else
						{
							// Outside the empire dimension the player goes into it. Inside, the
							// saved posWorldThuliumEmpire coordinates are set first, so the
							// teleporter searches around them in the ThuliumRemainsID dimension.
							if (player.field_71093_bK != M3Config.WorldAncientEmpireID)
							{
								player.field_71088_bW = 10;
								player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, M3Config.WorldAncientEmpireID, new TeleporterDimensionAE(player.field_71133_b.func_71218_a(M3Config.WorldAncientEmpireID)));
							}
							else
							{
								player.field_71088_bW = 10;

								player.field_70165_t = root.carrer.posWorldThuliumEmpire.X + 0.5F;
								player.field_70163_u = root.carrer.posWorldThuliumEmpire.Y + 0.5F;
								player.field_70161_v = root.carrer.posWorldThuliumEmpire.Z + 0.5F;

								player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, M3Config.ThuliumRemainsID, new TeleporterDimensionAE(player.field_71133_b.func_71218_a(M3Config.ThuliumRemainsID)));
							}
						}
					}
					else
					{
						// Players who do not qualify get the message at most once per 20-tick
						// cooldown.
						if (player.field_71088_bW <= 0)
						{
							player.field_71088_bW = 20;
							MMM.addMessage(player, "MMM.info.canUseAncientEmpire");
						}
					}
				}

			}
		}

		@SideOnly(Side.CLIENT)
		public int func_149701_w()
		{
			// Drawn in render pass 1, the translucent pass.
			return 1;
		}

		@SideOnly(Side.CLIENT)
		public void func_149734_b(World world, int x, int y, int z, Random rand)
		{
			// About once per 100 display ticks, plays the portal sound with pitch from 0.8 to 1.2.
			if (rand.nextInt(100) == 0)
			{
				world.func_72980_b((double) x + 0.5D, (double) y + 0.5D, (double) z + 0.5D, "portal.portal", 0.5F, rand.nextFloat() * 0.4F + 0.8F, false);
			}

			for (int l = 0; l < 4; ++l)
			{
				double d0 = (double) ((float) x + rand.nextFloat());
				double d1 = (double) ((float) y + rand.nextFloat());
				double d2 = (double) ((float) z + rand.nextFloat());
				double d3 = 0.0D;
				double d4 = 0.0D;
				double d5 = 0.0D;
				// i1 is -1 or +1 and picks which face of the slab a particle starts from.
				int i1 = rand.nextInt(2) * 2 - 1;
				d3 = ((double) rand.nextFloat() - 0.5D) * 0.5D;
				d4 = ((double) rand.nextFloat() - 0.5D) * 0.5D;
				d5 = ((double) rand.nextFloat() - 0.5D) * 0.5D;

				// With no portal neighbour on X the slab is thin in X, so particles start 0.25
				// from the centre on X and move outward along X; otherwise the same happens along
				// Z.
				if (world.func_147439_a(x - 1, y, z) != this && world.func_147439_a(x + 1, y, z) != this)
				{
					d0 = (double) x + 0.5D + 0.25D * (double) i1;
					d3 = (double) (rand.nextFloat() * 2.0F * (float) i1);
				}
				else
				{
					d2 = (double) z + 0.5D + 0.25D * (double) i1;
					d5 = (double) (rand.nextFloat() * 2.0F * (float) i1);
				}

				world.func_72869_a("portal", d0, d1, d2, d3, d4, d5);
			}
		}
	}
}
