/*
 * Falling cherry-leaf particle. The constructor stores the launch motion and picks a random frame
 * period. func_70071_h_ replaces the inherited tick without calling super: it fixes the vertical
 * speed at -0.03, may grow the X drift, and toggles field_94054_b between 7 and 8. It removes the
 * particle after 120 ticks, while getTransparency fades it by the same field_70546_d counter.
 */
package project.studio.manametalmod.fx;

import net.minecraft.world.World;

public class EntityManaParticleCherryLeavesBigFX extends EntityManaParticleBaseFX
{
	double mx;
	double my;
	double mz;
	int textureX = 0;
	int speed = 0;
	int data = 0;

	public EntityManaParticleCherryLeavesBigFX(World world, double posX, double posY, double posZ, double parMotionX, double parMotionY, double parMotionZ, int data)
	{
		super(world, posX, posY, posZ, parMotionX, parMotionY, parMotionZ);
		this.field_70170_p = world;
		this.field_94054_b = 7;
		this.field_94055_c = 6;
		// Frame-flip period is 12 to 17 ticks inclusive, since nextInt(6) yields 0..5.
		this.speed = world.field_73012_v.nextInt(6) + 12;
		this.field_70544_f = 1.4F;
		this.mx = parMotionX;
		this.field_70159_w = parMotionX;
		this.my = parMotionY;
		this.field_70181_x = parMotionY;
		this.mz = parMotionZ;
		this.field_70179_y = parMotionZ;
		this.func_70538_b(597.0F, 597.0F, 597.0F);
		this.field_70145_X = false;
		this.field_70547_e = 120;
		this.data = data;
		if (this.data == 0)
		{

			this.field_70159_w = 0.01F;
		}
	}

	@Override
	public float getTransparency()
	{
		switch (field_70546_d)
		{
		case 113:
			return 0.9F;
		case 114:
			return 0.8F;
		case 115:
			return 0.7F;
		case 116:
			return 0.6F;
		case 117:
			return 0.5F;
		case 118:
			return 0.4F;
		case 119:
			return 0.3F;
		case 120:
			return 0.1F;
		default:
			return 1F;
		}

	}

	@Override
	public void func_70071_h_()
	{
		this.field_70173_aa++;
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		this.field_70181_x = -0.03D;
		if (data == 0)
		{

			// Grows 3% per tick from the 0.01 seed, so 0.01 × 1.03^n passes 0.2 after about 102
			// ticks and is then held at 0.2.
			this.field_70159_w *= 1.03F;
			if (this.field_70159_w > 0.2F)
				this.field_70159_w = 0.2F;
		}

		// Post-increment compares the old value, so removal happens on the call that moves the
		// counter from 120 to 121.
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_70106_y();
		}

		if (this.field_70546_d % speed == 0)
		{
			if (this.field_94054_b == 7)
				this.field_94054_b++;
			else
				this.field_94054_b--;
		}
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

	}
}
