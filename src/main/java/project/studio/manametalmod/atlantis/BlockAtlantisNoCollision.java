/*
 * A stone block with three variants that has no collision box, so entities walk through it,
 * renders in the translucent pass and does not hide neighbouring faces.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.blocks.BlockBaseSub;

public class BlockAtlantisNoCollision extends BlockBaseSub
{
	public BlockAtlantisNoCollision()
	{
		super(Material.field_151576_e, 3, "BlockAtlantisNoCollision");
	}
	
   @Override
   public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // A null bounding box gives entities nothing to collide with.
        return null;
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

    @SideOnly(Side.CLIENT)
    public int func_149701_w()
    {
		// Pass 1 is the translucent render pass.
		return 1;
    }
}
