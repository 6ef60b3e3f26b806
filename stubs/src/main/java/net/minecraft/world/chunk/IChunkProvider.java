// Stand-in for Minecraft 1.7.10 (not its code): makes (generates) and decorates a world's chunks.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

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

	boolean func_73151_a(boolean saveAll, IProgressUpdate progress);

	/** Unloads unused chunks; true when done. */
	boolean func_73156_b();

	/** Whether it can save. */
	boolean func_73157_c();

	String func_73148_d();

	/** What can spawn of the creature group at a spot. */
	List func_73155_a(EnumCreatureType type, int x, int y, int z);

	/** The nearest structure of the name, or null. */
	ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z);

	int func_73152_e();

	/** Remakes the structures of a chunk loaded from the save. */
	void func_82695_e(int x, int z);

	void func_104112_b();
}
