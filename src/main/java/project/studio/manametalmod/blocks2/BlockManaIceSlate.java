/*
 * A thin, translucent floor slab that pushes whatever crosses it in one of four horizontal
 * directions. On placement, the placer's yaw becomes metadata 0-3. The collision callback reads
 * that metadata to add 0.05 to the matching motion axis. The top-face icon is picked by the same
 * metadata, so the stored direction, the push and the top texture stay in step.
 */
package project.studio.manametalmod.blocks2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

public class BlockManaIceSlate extends Block {
	public IIcon[] TOP;
	public String NAME;
	public String topname;

	public BlockManaIceSlate(Material Material, String name, String top) {
		super(Material);
		NAME = name;
		topname = top;
		// One top icon per direction value; filled in by the icon registration method.
		TOP = new IIcon[4];
		this.func_149663_c("BlockManaIceSlate");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(3.0F);
		this.func_149752_b(18.0F);
		this.func_149715_a(0.25F);
		this.func_149672_a(field_149769_e);
		this.func_149658_d("manametalmod:" + name);
		this.setHarvestLevel("pickaxe", 0);
		// Bounds are a tenth of a block high; the bounds-update method below resets the same box.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.1F, 1.0F);
	}

	/** Pushes entities on the slate in the direction stored in its metadata. */
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Firework rockets are left alone. Metadata 0 pushes toward -Z, 1 toward +X, 2 toward +Z
		// and 3 toward -X, by 0.05 per call; any other value pushes nothing.
		if (!(entity instanceof EntityFireworkRocket)) {
			switch (world.func_72805_g(x, y, z)) {
			case 0:
				entity.field_70179_y -= 0.05D;
				break;
			case 1:
				entity.field_70159_w += 0.05D;
				break;
			case 2:
				entity.field_70179_y += 0.05D;
				break;
			case 3:
				entity.field_70159_w -= 0.05D;
			}
		}
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 1;
	}

	@Override
	public void func_149719_a(IBlockAccess blockAccess, int x, int y, int z) {
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.1F, 1.0F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Returns no collision box, so entities pass through the slab rather than standing on it.
		return null;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("manametalmod:BlockManaIceSlate");
		this.TOP[0] = iconRegister.func_94245_a("manametalmod:BlockManaIceSlate_0");
		this.TOP[1] = iconRegister.func_94245_a("manametalmod:BlockManaIceSlate_1");
		this.TOP[2] = iconRegister.func_94245_a("manametalmod:BlockManaIceSlate_2");
		this.TOP[3] = iconRegister.func_94245_a("manametalmod:BlockManaIceSlate_3");
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Only the top face (side 1) varies with metadata; metadata of 4 or more falls back to the
		// first top icon, and every other face uses the base icon.
		if (side == 1) {
			if (meta < 4)
				return this.TOP[meta];
			else
				return this.TOP[0];
		}
		return this.field_149761_L;
	}

	/** Stores the placer's facing (0-3) as metadata. */
	public void func_149689_a(World worldIn, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// Yaw in quarter turns, rounded to the nearest and masked to 0-3: yaw 90 gives 1.5, floor
		// 1, meta 1 (+X push); yaw -90 gives -0.5, floor -1, and -1 & 3 is 3.
		int i = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		if (i == 0)
			worldIn.func_72921_c(x, y, z, 0, 2);
		if (i == 1)
			worldIn.func_72921_c(x, y, z, 1, 2);
		if (i == 2)
			worldIn.func_72921_c(x, y, z, 2, 2);
		if (i == 3)
			worldIn.func_72921_c(x, y, z, 3, 2);
	}
}
