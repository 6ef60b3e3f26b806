package project.studio.manametalmod.decoration;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A stone pillar laid along the axis of the face it is placed on, like a log: metadata 0 upright,
 * 4 along east-west, 8 along north-south. The ends use the texture name + "_top", the sides
 * name. RenderPillarNew (render id 80093) draws it.
 */
public class BlockPillarNew extends Block
{
	/** The render id DungeonCore registers RenderPillarNew under. */
	public static final int RENDER_ID = 80093;
	/**
	 * Icon of the two ends, registered under the texture name + "_top".
	 */
	public IIcon topIcon;

	public BlockPillarNew(String name)
	{
		super(Material.field_151576_e);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Block);
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149769_e);
	}

	@Override
	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
		this.topIcon = register.func_94245_a(this.func_149641_N() + "_top");
	}

	/** The ends face along the axis in the metadata. */
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Values 4 and 8 hold the axis; the low two bits are left for a subtype.
		int axis = meta & 12;
		// Sides 0 and 1 are bottom and top, 2 and 3 north and south, 4 and 5 west and east; e.g.
		// an east-west pillar (4) shows its ends on sides 4 and 5.
		boolean end = (axis == 0 && side < 2) || (axis == 4 && side >= 4) || (axis == 8 && (side == 2 || side == 3));
		return end ? this.topIcon : this.field_149761_L;
	}

	/** The axis follows the face clicked: top and bottom upright, east and west 4, north and south 8. */
	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		int axis = 0;
		if (side == 2 || side == 3)
			axis = 8;
		else if (side == 4 || side == 5)
			axis = 4;
		// The low two bits of the item's metadata are kept, so a subtype survives placing:
		// metadata 1 placed on a north face gives 9.
		return (meta & 3) | axis;
	}

	/** Drops an upright pillar. */
	@Override
	public int func_149692_a(int meta)
	{
		return meta & 3;
	}

	@Override
	public int func_149645_b()
	{
		return RENDER_ID;
	}
}
