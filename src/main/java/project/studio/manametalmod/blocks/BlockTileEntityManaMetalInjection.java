package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;

/**
 * The mana metal injection (BLOCKManaMetalInjection): holds a TileEntityManaMetalInjection; a
 * click opens its screen (GUI_ID, ContainerManaMetalInjection). The materials of an injection
 * stand in containers around it; the item in it drops when it is removed.
 */
public class BlockTileEntityManaMetalInjection extends BlockContainer
{
	/** Screen id of the injection (chosen: an id no other opener uses). */
	public static final int GUI_ID = 310;

	public BlockTileEntityManaMetalInjection(String name)
	{
		super(Material.field_151573_f);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(5.0F);
		this.func_149752_b(20.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityManaMetalInjection();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// Only the server opens the screen. Returning true on both sides counts the click as used.
		if (!world.field_72995_K) player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The item inside drops first, while the tile entity is still there to read. super then
		// removes the tile entity.
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
