package project.studio.manametalmod.fashion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/** The golden crafting table: the crafting table's fashion look, it opens the crafting screen (ContainerGoldCrafttable). */
public class BlockGoldCrafttable extends BlockBase
{
	/** Screen id of the golden crafting table (chosen: an id no other opener uses). */
	public static final int GUI_ID = 304;

	public BlockGoldCrafttable()
	{
		super(Material.field_151575_d, "BlockGoldCrafttable");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		this.func_149672_a(Block.field_149777_j);
		// As hard as a wooden crafting table (2.5, chosen).
		this.func_149711_c(2.5F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (!world.field_72995_K)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		return true;
	}
}
