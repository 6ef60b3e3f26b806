/*
 * Metal block with three variants and metal step sound; every variant shows Icons[0] on top and
 * bottom.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.blocks.BlockBaseSub;

public class BlockGoldenblock extends BlockBaseSub
{
	public BlockGoldenblock()
	{
		super(Material.field_151573_f,3,"BlockGoldenblock");
		this.func_149672_a(Block.field_149777_j);
	}

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int data)
    {
        // Side faces come from BlockBaseSub, chosen by metadata.
        return (side == 0 || side == 1) ? this.Icons[0] : super.func_149691_a(side, data);
    }
}
