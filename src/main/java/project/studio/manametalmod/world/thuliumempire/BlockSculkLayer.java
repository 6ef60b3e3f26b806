package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A thin layer of sculk lying on a block (one sixteenth high, as a carpet). It needs a solid block
 * under it and is walked through. Nothing else is known from the callers.
 */
public class BlockSculkLayer extends Block
{
	public BlockSculkLayer()
	{
		super(Material.field_151585_k);
		this.func_149663_c("BlockSculkLayer");
		this.func_149658_d("manametalmod:BlockSculkLayer");
		this.func_149647_a(ManaMetalMod.tab_darkmagic);
		this.func_149711_c(0.2F);
		this.func_149672_a(field_149779_h);
		// The box is a sixteenth of a block high (0.0625).
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		// It stays only while the block under it is of a solid material.
		return world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a();
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// With no collision box, entities walk through it.
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		// It is not an opaque cube, so the faces of neighbours around it are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		// It is not drawn as a full block.
		return false;
	}
}
