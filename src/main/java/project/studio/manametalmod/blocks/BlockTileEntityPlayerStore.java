package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.tileentity.TileEntityPlayerStore;

/**
 * A player's store (TileEntityPlayerStore): its goods are set and sold through MessagePlayerStore;
 * the food in it does not rot (EventFoodRot). Its goods drop when it is removed. The player who
 * places it owns it; a click opens its screen (GUI_ID, ContainerPlayerStore / GuiPlayerStoreBuy),
 * where only the owner may put goods in or take them out.
 */
public class BlockTileEntityPlayerStore extends BlockContainer
{
	/** Screen id of the player store (chosen: an id no other opener uses). */
	public static final int GUI_ID = 303;

	public BlockTileEntityPlayerStore(String name)
	{
		// Wood material, and no harvest level is set.
		super(Material.field_151575_d);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Money);
		this.func_149711_c(2.5F);
		this.func_149752_b(10.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityPlayerStore();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// The owner is set once, when the store is placed.
		TileEntity tile = world.func_147438_o(x, y, z);
		// Only a placing player becomes the owner. Any other placer leaves the owner unset.
		if (tile instanceof TileEntityPlayerStore && placer instanceof EntityPlayer)
			((TileEntityPlayerStore) tile).setPlayerName(((EntityPlayer) placer).getDisplayName());
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// Opens only on the server, and only over a store tile entity. The click counts as used
		// either way.
		if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityPlayerStore)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		return true;
	}

	/** The goods drop before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
