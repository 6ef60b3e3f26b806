package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

/**
 * A mount called by its item (ItemVehicleM3): a tame animal that is there only to carry its
 * rider, and goes away once nobody rides it. The rider steers: it faces where the rider looks and
 * goes by the rider's walking input (backwards at a quarter, sideways at half); a flying mount
 * also climbs or dives with the rider's look and takes no fall.
 */
public abstract class MobVehicleBase extends EntityTameable
{
	/** Whether the mount flies. */
	public final boolean fly;

	public MobVehicleBase(World world, float width, float height, boolean fly)
	{
		super(world);
		this.fly = fly;
		this.func_70105_a(width, height);
		// Steps up a whole block, so it never needs to jump (chosen).
		this.field_70138_W = 1.0F;
	}

	/** Its walking (or flying) speed. */
	public abstract double getSpeed();

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// The health of a horse-sized animal (20, chosen); mounts are not fought.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		// This runs in the super constructor, before fly is set, so getSpeed must not read any
		// field of the subclass.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.getSpeed());
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Server only. It is removed on the first tick with no rider, so it has to be mounted
		// before its first tick.
		if (!this.field_70170_p.field_72995_K && this.field_70153_n == null)
			this.func_70106_y();
	}

	@Override
	public void func_70612_e(float strafe, float forward)
	{
		if (this.field_70153_n instanceof EntityLivingBase)
		{
			EntityLivingBase rider = (EntityLivingBase) this.field_70153_n;
			// The previous yaw is set too, so the body does not spin between frames.
			this.field_70126_B = this.field_70177_z = rider.field_70177_z;
			this.field_70759_as = this.field_70761_aq = this.field_70177_z;
			// Backwards input is cut to a quarter: -1 becomes -0.25.
			strafe = rider.field_70702_br * 0.5F;
			forward = rider.field_70701_bs;
			if (forward <= 0.0F)
				forward *= 0.25F;
			this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
			if (this.fly)
			{
				// As fast in the air as on the ground.
				this.field_70747_aH = this.func_70689_ay();
				// Pitch is negative when looking up. At -30°, forward 1 and speed 0.4, it climbs
				// 0.2 a tick.
				this.field_70181_x = -Math.sin(Math.toRadians(rider.field_70125_A)) * forward * this.getSpeed();
				// Reset every tick, so landing never hurts.
				this.field_70143_R = 0.0F;
			}
		}
		super.func_70612_e(strafe, forward);
	}

	/** Mounts have no young. */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner)
	{
		return null;
	}
}
