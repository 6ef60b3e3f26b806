package project.studio.manametalmod.produce.mine;

import net.minecraft.block.BlockRailBase;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A plain (unpowered) rail of the mod on which minecarts may run up to maxSpeed; the gold rail
 * allows 0.6 against a plain rail's 0.4.
 */
public class BlockRailM3 extends BlockRailBase
{
	public final float maxSpeed;

	public BlockRailM3(float maxSpeed, String name)
	{
		// false makes this a plain, unpowered rail, which may curve like the vanilla rail.
		super(false);
		this.maxSpeed = maxSpeed;
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149647_a(ManaMetalMod.tab_Tools);
		// Chosen: a rail's hardness.
		this.func_149711_c(0.7F);
	}

	@Override
	public float getRailMaxSpeed(World world, EntityMinecart cart, int x, int y, int z)
	{
		// The limit is the same for every cart and position.
		return this.maxSpeed;
	}
}
