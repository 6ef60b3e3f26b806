package project.studio.manametalmod.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.tileentity.TileEntityMintingMachine;

/**
 * Coin minting machine of tier 1 to 3 (BLOCKMintingMachine, 2, 3): holds a TileEntityMintingMachine,
 * whose speed, coin value and capacity follow the tier. A click opens its screen (GUI_ID,
 * ContainerMintingMachine / GuiMintingMachine).
 */
public class BlockTileEntityMintingMachine extends BlockContainer
{
	/** Screen id of the minting machine (chosen: an id no other opener uses). */
	public static final int GUI_ID = 301;

	/**
	 * Kept on the block; the tile entity is made with no tier.
	 */
	public final int tier;

	public BlockTileEntityMintingMachine(String name, int tier)
	{
		super(Material.field_151573_f);
		this.tier = tier;
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Money);
		this.func_149711_c(5.0F);
		this.func_149752_b(20.0F);
		this.func_149672_a(field_149777_j);
		// Harvest level 1: a stone pickaxe or better.
		this.setHarvestLevel("pickaxe", 1);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityMintingMachine();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// Opens only on the server, and only over a minting machine tile entity. The click counts
		// as used either way.
		if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityMintingMachine)
		{
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		}
		return true;
	}
}
