package project.studio.manametalmod.blocks;

import net.minecraft.block.material.Material;

/**
 * A boss summoning block (LapudaCore: blockDestroyerSpawnSky1 to 3 with ids 10, 11 and 12). The id
 * says which boss it stands for; which boss each id spawns and how cannot be worked out from the
 * files present, so it is a plain block that keeps its id.
 */
public class BlockBossSpawn extends BlockBase
{
	/** The boss id given at creation. */
	public final int bossID;

	public BlockBossSpawn(String name, int bossID)
	{
		super(Material.field_151576_e, name);
		this.bossID = bossID;
		// Replaces BlockBase's 1.5 and 10, so the block is hard to break and withstands
		// explosions.
		this.func_149711_c(50.0F);
		this.func_149752_b(2000.0F);
	}
}
