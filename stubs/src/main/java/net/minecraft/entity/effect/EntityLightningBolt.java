// Stand-in for Minecraft 1.7.10 (not its code): a lightning bolt: lasts a few ticks and strikes the entities around it.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect
{
	private int lightningState = 2;
	public long field_70264_a; // random seed of its look
	private int boltLivingTime;

	public EntityLightningBolt(World world, double x, double y, double z)
	{
		super(world);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		this.field_70264_a = this.field_70146_Z.nextLong();
		// Minecraft also sets fire around the strike here on normal or hard difficulty; this stub
		// does not.
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Flashes for a few ticks; while it shows (on the server) the entities within 3 blocks are struck. */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.lightningState == 2)
			this.func_85030_a("ambient.weather.thunder", 10000.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.2F);
		this.lightningState--;
		if (this.lightningState < 0)
		{
			if (this.boltLivingTime == 0)
				this.func_70106_y();
			else if (this.lightningState < -this.field_70146_Z.nextInt(10))
			{
				this.boltLivingTime--;
				this.lightningState = 1;
				this.field_70264_a = this.field_70146_Z.nextLong();
			}
		}
		if (this.lightningState >= 0 && !this.field_70170_p.field_72995_K)
		{
			AxisAlignedBB box = AxisAlignedBB.func_72330_a(this.field_70165_t - 3, this.field_70163_u - 3, this.field_70161_v - 3, this.field_70165_t + 3, this.field_70163_u + 9, this.field_70161_v + 3);
			for (Object o : this.field_70170_p.func_72839_b(this, box))
				((Entity) o).func_70077_a(this);
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
