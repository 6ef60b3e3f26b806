package project.studio.manametalmod.Lapuda;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A Lapuda machine block with a tile entity (the blue sky stele, the fly magic block, the teleport
 * block, the Aether generator, the effect water, the gilded block, the ether chunk loader): iron
 * material, named and textured by its name, in the Lapuda tab, hardness 3.5, resistance 10, metal
 * sound. Those that hold items drop them when broken.
 */
public abstract class BlockLapudaMachine extends BlockContainer
{
	/** Whether the items inside drop when the block is broken. */
	public final boolean dropsItems;

	public BlockLapudaMachine(String name, boolean dropsItems)
	{
		super(Material.field_151573_f);
		this.dropsItems = dropsItems;
		// The unlocalized name and the texture both come from the one name, so renaming a machine
		// changes both together.
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Lapuda);
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		// Metal sound, matching the iron material.
		this.func_149672_a(Block.field_149777_j);
	}

	/** The items inside drop (when it holds any) before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// Blocks built with false skip the drop, and anything their tile holds is lost with the
		// block.
		if (this.dropsItems)
		{
			MMM.dropTileEntityItems(world, x, y, z);
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
