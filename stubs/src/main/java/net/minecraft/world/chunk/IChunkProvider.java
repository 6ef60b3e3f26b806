// Stand-in for Minecraft 1.7.10 (not its code): makes (generates) and decorates a world's chunks; saving,
// unloading and structures do nothing unless a provider says otherwise.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

/**
 * Minecraft's interface gives no method a body; the defaults here stand in for each provider's
 * own.
 */
public interface IChunkProvider
{
	/** Whether the chunk exists. */
	boolean func_73149_a(int x, int z);

	/** The chunk, made if needed. */
	Chunk func_73154_d(int x, int z);

	/** Loads or makes the chunk. */
	Chunk func_73158_c(int x, int z);

	/** Decorates (populates) a made chunk: ores, structures, plants. */
	void func_73153_a(IChunkProvider provider, int x, int z);

	/** Saves the chunks; nothing to save by default. */
	default boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
	{
		return true;
	}

	/** Unloads unused chunks; true when done (nothing unloads by default). */
	default boolean func_73156_b()
	{
		return false;
	}

	/** Whether it can save. */
	default boolean func_73157_c()
	{
		return true;
	}

	String func_73148_d();

	/** What can spawn of the creature group at a spot. */
	List func_73155_a(EnumCreatureType type, int x, int y, int z);

	/** The nearest structure of the name, or null (none by default). */
	default ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z)
	{
		return null;
	}

	/** How many chunks are loaded. */
	default int func_73152_e()
	{
		return 0;
	}

	/** Remakes the structures of a chunk loaded from the save; none by default. */
	default void func_82695_e(int x, int z)
	{
	}

	/** Saves extra data; none by default. */
	default void func_104112_b()
	{
	}
}
