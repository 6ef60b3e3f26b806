// Stand-in for Minecraft 1.7.10 with Forge (not its code): a rail, a thin block minecarts run on.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.world.World;

public abstract class BlockRailBase extends Block
{
	/** Whether it is a powered kind (booster, detector) rather than a plain rail. */
	protected final boolean field_150053_a;

	protected BlockRailBase(boolean powered)
	{
		// Full-cube box here; the game's rail is 0.125 high.
		super(Material.field_151594_q);
		this.field_150053_a = powered;
	}

	/** Not a full cube: it does not hide the faces next to it. */
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	/** The fastest a minecart may go on this rail (Forge); a plain rail allows 0.4. */
	public float getRailMaxSpeed(World world, EntityMinecart cart, int x, int y, int z)
	{
		return 0.4F;
	}
}
