package project.studio.manametalmod.produce.brewing;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * Wine barrel: holds a TileEntityPotionWineBarrel of its barrel type (0, 1 or 2: the three barrel
 * textures of RenderWineBarrel). The barrel is drawn by that renderer, turned by the block
 * metadata in quarter turns, which is set from the placer's facing. The wine cellar
 * (TileEntityWineCellar) finds barrels by this class and starts their aging.
 */
public class BlockWineBarrel extends BlockContainer
{
	public final int barreltype;

	public BlockWineBarrel(String name, int barreltype)
	{
		super(Material.field_151575_d);
		this.barreltype = barreltype;
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Brewing);
		this.func_149711_c(2.0F);
		this.func_149672_a(field_149766_f);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		TileEntityPotionWineBarrel tile = new TileEntityPotionWineBarrel();
		// The tile carries the block's barrel type, which picks the renderer's texture.
		tile.barreltype = this.barreltype;
		return tile;
	}

	/** The facing of the placer in quarter turns (0 to 3) becomes the metadata the renderer turns by. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// The yaw is turned into quarters, rounded, and wrapped into 0 to 3. For example, yaw 90
		// gives floor(1.5) = 1, and yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3.
		int angle = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		world.func_72921_c(x, y, z, angle, 2);
	}

	/** The wine inside drops before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Items are only spawned on the server. The slot is emptied after the drop, so the wine is
		// never dropped twice from this tile.
		if (!world.field_72995_K && tile instanceof TileEntityPotionWineBarrel)
		{
			TileEntityPotionWineBarrel barrel = (TileEntityPotionWineBarrel) tile;
			if (barrel.item != null)
			{
				MMM.spawnItemInWorld(world, barrel.item.func_77946_l(), x + 0.5D, y + 0.5D, z + 0.5D);
				barrel.item = null;
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	/** Drawn by RenderWineBarrel only. */
	@Override
	public int func_149645_b()
	{
		// Render type -1 means the block renderer draws nothing. The tile entity renderer draws
		// the whole barrel.
		return -1;
	}

	@Override
	public boolean func_149662_c()
	{
		// The barrel is not a full cube, so the faces next to it are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
