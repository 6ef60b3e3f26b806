// Stand-in for FML (not its code): registers and finds the game's items, blocks and tile entities by mod id and name.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class GameRegistry
{
	/** The item registered as "modid:name"; null when there is none. */
	public static Item findItem(String modid, String name)
	{
		return (Item) Item.field_150901_e.func_82594_a(modid + ":" + name);
	}

	/** The block registered as "modid:name"; null when there is none. */
	public static Block findBlock(String modid, String name)
	{
		return (Block) Block.field_149771_c.func_82594_a(modid + ":" + name);
	}

	/** Registers an item as "modid:name" (modid of the mod being loaded) under the next free number from 4096 up. */
	public static void registerItem(Item item, String name)
	{
		String fullName = registryName(name);
		if (Item.field_150901_e.func_82594_a(fullName) != null)
			throw new IllegalArgumentException("An item is already registered as " + fullName);
		int id = freeId(4096);
		Item.field_150901_e.func_148756_a(id, fullName, item);
	}

	/** Registers a block as "modid:name" with a plain ItemBlock standing for it. */
	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, net.minecraft.item.ItemBlock.class, name);
	}

	/**
	 * Registers a block as "modid:name" under the next free number from 2400 up, and builds its item
	 * with itemClass's constructor (Block, then the classes of itemArgs), registered under the same
	 * name and number. A null itemClass registers the block alone.
	 */
	public static Block registerBlock(Block block, Class<? extends net.minecraft.item.ItemBlock> itemClass, String name, Object... itemArgs)
	{
		String fullName = registryName(name);
		if (Block.field_149771_c.func_82594_a(fullName) != null)
			throw new IllegalArgumentException("A block is already registered as " + fullName);
		int id = freeId(2400);
		Block.field_149771_c.func_148756_a(id, fullName, block);
		if (itemClass != null)
		{
			Class<?>[] types = new Class<?>[itemArgs.length + 1];
			Object[] args = new Object[itemArgs.length + 1];
			types[0] = Block.class;
			args[0] = block;
			for (int i = 0; i < itemArgs.length; i++)
			{
				types[i + 1] = itemArgs[i].getClass();
				args[i + 1] = itemArgs[i];
			}
			net.minecraft.item.ItemBlock item;
			try
			{
				item = itemClass.getConstructor(types).newInstance(args);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalArgumentException("Cannot build the item " + itemClass.getName() + " for block " + fullName, e);
			}
			Item.field_150901_e.func_148756_a(id, fullName, item);
		}
		return block;
	}

	/** The mods' chunk decorators, by weight (lighter ones run first). */
	private static final java.util.List<cpw.mods.fml.common.IWorldGenerator> worldGenerators = new java.util.ArrayList<cpw.mods.fml.common.IWorldGenerator>();
	private static final java.util.Map<cpw.mods.fml.common.IWorldGenerator, Integer> worldGeneratorWeights = new java.util.HashMap<cpw.mods.fml.common.IWorldGenerator, Integer>();

	/** Adds a decorator that runs for each new chunk; lower weights run earlier. */
	public static void registerWorldGenerator(cpw.mods.fml.common.IWorldGenerator generator, int weight)
	{
		worldGeneratorWeights.put(generator, weight);
		int i = 0;
		while (i < worldGenerators.size() && worldGeneratorWeights.get(worldGenerators.get(i)) <= weight)
			i++;
		// A generator registered twice runs twice here; FML keeps generators in a set.
		worldGenerators.add(i, generator);
	}

	/** Runs every registered decorator on a new chunk, seeded from the world seed and the chunk position. */
	public static void generateWorld(int chunkX, int chunkZ, net.minecraft.world.World world, net.minecraft.world.chunk.IChunkProvider generator, net.minecraft.world.chunk.IChunkProvider provider)
	{
		java.util.Random seeds = new java.util.Random(world.func_72905_C());
		// FML writes nextLong() >> 2 + 1L, which shifts by 3 and adds nothing, so chunk seeds here
		// differ from FML's.
		long xSeed = (seeds.nextLong() >> 2) + 1L;
		long zSeed = (seeds.nextLong() >> 2) + 1L;
		long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ world.func_72905_C();
		for (cpw.mods.fml.common.IWorldGenerator gen : worldGenerators)
			gen.generate(new java.util.Random(chunkSeed), chunkX, chunkZ, world, generator, provider);
	}

	/** Names a kind of tile entity for saving. */
	public static void registerTileEntity(Class<? extends net.minecraft.tileentity.TileEntity> type, String id)
	{
		net.minecraft.tileentity.TileEntity.func_145826_a(type, id);
	}

	/** "modid:name" for the mod being loaded ("minecraft:name" outside a mod's loading step). */
	private static String registryName(String name)
	{
		String modid = cpw.mods.fml.common.Loader.activeModId();
		return (modid == null ? "minecraft" : modid) + ":" + name;
	}

	/** The first number from start up that neither blocks nor items use. */
	private static int freeId(int start)
	{
		int id = start;
		while (Block.field_149771_c.func_148754_a(id) != null || Item.field_150901_e.func_148754_a(id) != null)
			id++;
		return id;
	}

	/** Adds a crafting recipe to the crafting registry. */
	public static void addRecipe(net.minecraft.item.crafting.IRecipe recipe)
	{
		net.minecraft.item.crafting.CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}

	/** Adds a shapeless recipe: Items and Blocks take any subtype, ItemStacks their own damage. */
	public static void addShapelessRecipe(net.minecraft.item.ItemStack output, Object... inputs)
	{
		java.util.List<net.minecraft.item.ItemStack> list = new java.util.ArrayList<net.minecraft.item.ItemStack>();
		for (Object obj : inputs)
		{
			// A bare Item matches any damage here; vanilla's shapeless recipes take it as damage
			// 0.
			if (obj instanceof net.minecraft.item.ItemStack)
				list.add(((net.minecraft.item.ItemStack) obj).func_77946_l());
			else if (obj instanceof Item)
				list.add(new net.minecraft.item.ItemStack((Item) obj, 1, 32767));
			else if (obj instanceof Block)
				list.add(new net.minecraft.item.ItemStack((Block) obj, 1, 32767));
			else
				throw new IllegalArgumentException("Not a recipe ingredient: " + obj);
		}
		addRecipe(new net.minecraft.item.crafting.ShapelessRecipes(output, list));
	}

	/** Adds a furnace recipe: input (damage 32767 for any subtype) smelts into output. */
	public static void addSmelting(net.minecraft.item.ItemStack input, net.minecraft.item.ItemStack output, float xp)
	{
		net.minecraft.item.crafting.FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}
}
