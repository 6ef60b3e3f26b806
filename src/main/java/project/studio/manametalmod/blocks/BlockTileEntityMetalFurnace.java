package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.tileentity.TileEntityFurnaceMetal;

/**
 * A metal furnace (TileEntityFurnaceMetal). cookTime is the ticks one item takes to smelt: 200 for
 * the white gold furnace that stands in for the plain furnace, 10 for the gold one, 2 for the
 * Lapuda one made from the seventh tier. The metadata is the facing, as a furnace's: 2, 5, 3 or 4.
 * A click opens its screen (GUI_ID, ContainerMetalFurnace / GuiMetalFurnace).
 */
public class BlockTileEntityMetalFurnace extends BlockContainer
{
	/** Screen id of the metal furnaces (chosen: an id no other opener uses). */
	public static final int GUI_ID = 322;

	/**
	 * Kept on the block; the tile entity is made with no arguments.
	 */
	public final int cookTime;

	public BlockTileEntityMetalFurnace(Material material, String name, int cookTime)
	{
		super(material);
		this.cookTime = cookTime;
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityFurnaceMetal();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// Opens only on the server, and only when a furnace tile entity is there. Otherwise no
		// screen opens, but the click still counts as used.
		if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityFurnaceMetal)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		return true;
	}

	/** The front faces the player who placed it. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Yaw in quarter turns, rounded, and & 3 wraps negative yaw. Yaw 90 gives floor(1.5) = 1,
		// metadata 5. Yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3, metadata 4.
		int dir = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		int[] facing = { 2, 5, 3, 4 };
		// Flag 2 sends the new metadata to the clients.
		world.func_72921_c(x, y, z, facing[dir], 2);
	}

	/** The items inside drop before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
