package project.studio.manametalmod.decoration;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * A dungeon decoration drawn as a model (RenderDungeonRotate1) that turns to the player who places
 * it: the metadata 0 to 3 is the quarter turn. id picks the decoration (its tile keeps it), the
 * block name is "BlockDungeonRotate" + id.
 */
public class BlockDungeonRotate extends BlockContainer
{
	/** Which decoration this block is. */
	public final int id;

	public BlockDungeonRotate(int id)
	{
		super(Material.field_151576_e);
		this.id = id;
		String name = "BlockDungeonRotate" + id;
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDungeonRotate(this.id);
	}

	/** Faces the placer: yaw in quarter turns 0 to 3 becomes the metadata. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Yaw times 4 / 360, rounded, is the nearest quarter turn; & 3 folds any yaw into 0 to 3,
		// e.g. yaw -90 gives -1 & 3 = 3.
		int angle = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		// Flag 2 sends the new facing to the clients without a neighbour update.
		world.func_72921_c(x, y, z, angle, 2);
	}

	/** Drawn by the tile renderer only. */
	@Override
	public int func_149645_b()
	{
		return -1;
	}

	/**
	 * Not an opaque full cube, so the faces of blocks next to the model are still drawn.
	 */
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
