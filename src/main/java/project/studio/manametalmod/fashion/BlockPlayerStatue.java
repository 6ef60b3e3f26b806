/*
 * Statue block that holds a TileEntityPlayerStatue. On placement it stores the placer's facing as
 * metadata 0 to 3. If the placer is a player, it also writes that player's UUID and name into the
 * tile entity. It is neither opaque nor rendered as a normal cube, and it borrows its icon from a
 * vanilla block.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

public class BlockPlayerStatue extends BlockContainer
{

	public BlockPlayerStatue()
	{
		// Rock material, light level 1.0 and hardness 5.0.
		super(Material.field_151576_e);
		this.func_149658_d("gold_block");
		this.func_149663_c("BlockPlayerStatue");
		this.func_149647_a(ManaMetalMod.tab_Season);
		this.func_149715_a(1.0F);
		this.func_149711_c(5.0F);
		
	}

	

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Every side and metadata value uses the same vanilla block icon, so the icon registration
		// below has nothing to load.
		return Blocks.field_150340_R.func_149691_a(0, 0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{

	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityPlayerStatue();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack)
	{
		// Yaw is turned into quarter turns, rounded, and masked to 0 to 3; for example yaw 90
		// gives floor(1.5)=1, and yaw -90 gives floor(-0.5)=-1, which is 3 after the mask.
		int angle = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

		if (angle == 0)
		{
			// Flag 2 sends the metadata change to clients.
			world.func_72921_c(x, y, z, 0, 2);
		}
		if (angle == 1)
		{
			world.func_72921_c(x, y, z, 1, 2);
		}
		if (angle == 2)
		{
			world.func_72921_c(x, y, z, 2, 2);
		}
		if (angle == 3)
		{
			world.func_72921_c(x, y, z, 3, 2);
		}

		// Only players are recorded; the cast relies on the tile created by this block's own
		// factory method being present at the placed position.
		if (entity instanceof EntityPlayer)
		{
			TileEntityPlayerStatue tile = (TileEntityPlayerStatue) world.func_147438_o(x, y, z);
			tile.setPlayerData(entity.func_110124_au(), entity.func_70005_c_());
		}

	}
}
