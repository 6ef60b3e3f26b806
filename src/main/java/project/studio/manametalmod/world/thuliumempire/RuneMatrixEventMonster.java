package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A rune matrix event that lets out one of the ancient empire's four monsters where the matrix
 * stood: type 0 a lizard monster, 1 a shadow knight, 2 a warden, 3 a sculk monster (the four of
 * ThuliumEmpireCore.getMob, in its order).
 */
public class RuneMatrixEventMonster extends RuneMatrixEvent
{
	public final int type;

	public RuneMatrixEventMonster(int weights, int type)
	{
		super(weights);
		this.type = type;
	}

	/** A new monster of the type in the world; null for an unknown type. */
	public EntityLivingBase getMonster(World world)
	{
		// Only 0-3 give a monster. Any other type gives null, and open then spawns nothing.
		switch (this.type)
		{
			case 0:
				return new MobLizardMonster(world);
			case 1:
				return new MobShadowKnight(world);
			case 2:
				return new MobWarden(world);
			case 3:
				return new MobSculkMonster(world);
			default:
				return null;
		}
	}

	@Override
	public void open(TileEntityAncientEmpireObject te, World world, EntityPlayer player, int x, int y, int z)
	{
		// Entities are only added on the server.
		if (world.field_72995_K)
			return;
		EntityLivingBase mob = this.getMonster(world);
		// An unknown type opens to nothing, with no error.
		if (mob == null)
			return;
		// Placed at the block's centre on x and z, at the matrix's own y. It faces a random yaw of
		// 0-360 with level pitch.
		mob.func_70012_b(x + 0.5D, y, z + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		world.func_72838_d(mob);
	}
}
