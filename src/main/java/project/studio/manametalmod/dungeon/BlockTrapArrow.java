package project.studio.manametalmod.dungeon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A trap machine that shoots when it gets redstone power, like a dispenser. It faces the player
 * who placed it (metadata 2 north, 3 south, 4 west, 5 east) and fires out of that face once each
 * time the power comes on; value 8 of the metadata remembers that it is powered. The arrow trap
 * shoots one arrow; subclasses shoot other things in shoot.
 */
public class BlockTrapArrow extends Block
{
	public String NAME;

	public BlockTrapArrow(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(3.5F);
		this.func_149752_b(100000F);
		this.func_149672_a(field_149769_e);
		this.func_149658_d("manametalmod:" + name);
		NAME = name;
	}

	/** Faces the placer. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Yaw to the nearest quarter turn 0 to 3, as for the turnable decorations.
		int dir = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		// The face points back at the placer: one looking south (quarter 0) gets 2, the north
		// face.
		int[] metas = { 2, 5, 3, 4 };
		world.func_72921_c(x, y, z, metas[dir], 2);
	}

	/** Shoots when the power comes on. */
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (world.field_72995_K)
			return;
		int meta = world.func_72805_g(x, y, z);
		boolean powered = world.func_72864_z(x, y, z);
		// Value 8 holds the last power state, so only the change from off to on shoots; held power
		// fires once.
		boolean was = (meta & 8) != 0;
		if (powered && !was)
		{
			// The bit is set before shooting; flag 4 causes no neighbour update, so this change
			// does not call this method again.
			world.func_72921_c(x, y, z, meta | 8, 4);
			// & 7 drops the power bit, leaving the facing.
			this.shoot(world, x, y, z, meta & 7);
		}
		else if (!powered && was)
			world.func_72921_c(x, y, z, meta & 7, 4);
	}

	/** The x offset of the face a facing metadata points to. */
	public static int offsetX(int facing)
	{
		return facing == 4 ? -1 : facing == 5 ? 1 : 0;
	}

	/** The z offset of the face a facing metadata points to. */
	public static int offsetZ(int facing)
	{
		return facing == 2 ? -1 : facing == 3 ? 1 : 0;
	}

	/** Fires out of the facing side. */
	public void shoot(World world, int x, int y, int z, int facing)
	{
		int dx = offsetX(facing);
		int dz = offsetZ(facing);
		// Spawned 0.7 from the centre, just past the face, so it does not start inside the trap.
		EntityArrow arrow = new EntityArrow(world, x + 0.5D + dx * 0.7D, y + 0.5D, z + 0.5D + dz * 0.7D);
		// Aimed slightly upward (0.1) at speed 1.1 with spread 6.
		arrow.func_70186_c(dx, 0.1D, dz, 1.1F, 6.0F);
		world.func_72838_d(arrow);
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.bow", 1.0F, 1.2F);
	}

	/** Dropped without its facing and power state. */
	@Override
	public int func_149692_a(int meta)
	{
		return 0;
	}
}
