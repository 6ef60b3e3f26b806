package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The ancient empire core block (文明核心方块), holding a TileEntityAncientEmpireCore; the world
 * generator links the 2x2x2 placeholders around it to its tile. Unbreakable like the empire's
 * other blocks. When it is removed its output slot drops. Using it (or a placeholder linked to it)
 * opens its screen (GUI_ID, ContainerAncientEmpireCore / GuiAncientEmpireCore).
 */
public class BlockTileEntityAncientEmpireCore extends BlockContainer
{
	/** Screen id of the ancient empire core (chosen: an id no other opener uses). */
	public static final int GUI_ID = 323;

	public BlockTileEntityAncientEmpireCore(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149658_d("manametalmod:" + name);
		this.func_149647_a(ManaMetalMod.tab_darkmagic);
		// Hardness -1 and this resistance make it unbreakable by hand and explosions.
		this.func_149711_c(-1.0F);
		this.func_149752_b(1000000000);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityAncientEmpireCore();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// The screen is opened only on the server and only for a core tile. The result is true on
		// both sides, so the click is always consumed.
		if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityAncientEmpireCore)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The output is dropped before the base call removes the tile. In the other order there
		// would be no tile left to drop from.
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public boolean func_149662_c()
	{
		// It is neither an opaque cube nor drawn as a full block, so neighbouring faces still
		// show.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
