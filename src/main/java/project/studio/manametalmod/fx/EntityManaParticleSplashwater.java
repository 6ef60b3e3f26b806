/*
 * Short water-splash particle that arcs under gravity that builds up each tick. The constructor
 * picks a random texture column and scale and keeps the launch X and Z in mx and mz. func_70071_h_
 * does not call super. Each tick it restarts horizontal motion from mx and mz, lowers vertical
 * speed by 0.058, moves, and removes the particle once field_70546_d passes 20. getTransparency
 * fades it from tick 12.
 */
package project.studio.manametalmod.fx;

import net.minecraft.world.World;

public class EntityManaParticleSplashwater extends EntityManaParticleBaseFX
{
	double mx;
	double my;
	double mz;

	public EntityManaParticleSplashwater(World world, double posX, double posY, double posZ, double parMotionX, double parMotionY, double parMotionZ)
	{
		super(world, posX, posY, posZ, parMotionX, parMotionY, parMotionZ);
		this.field_70170_p = world;
		this.field_94054_b = 8 + this.field_70170_p.field_73012_v.nextInt(3);
		this.field_94055_c = 4;
		// Scale lies in [1.0, 4.0), because nextFloat() returns [0, 1).
		this.field_70544_f = 1.0F+this.field_70170_p.field_73012_v.nextFloat()*3.0F;
		this.mx = parMotionX;
		this.field_70159_w = parMotionX;
		this.my = parMotionY;
		this.field_70181_x = parMotionY;
		this.mz = parMotionZ;
		this.field_70179_y = parMotionZ;
		this.func_70538_b(1, 1, 1);
		this.field_70145_X = false;
		this.field_70547_e = 20;
		this.field_70545_g = 0.5F;

	}
	
	

	@Override
	public float getTransparency()
	{
		switch (field_70546_d)
		{
		case 12:
			return 0.9F;
		case 13:
			return 0.8F;
		case 14:
			return 0.7F;
		case 15:
			return 0.6F;
		case 16:
			return 0.5F;
		case 17:
			return 0.4F;
		case 18:
			return 0.3F;
		case 19:
			return 0.1F;
		case 20:
			return 0.1F;
		case 21:
			return 0.1F;
		default:
			return 1F;
		}

	}

	@Override
	public void func_70071_h_()
	{
		this.field_70159_w = this.mx;
		this.field_70179_y =  this.mz;
		
		this.field_70173_aa++;
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		if (this.field_70546_d++ > this.field_70547_e)
		{
			this.func_70106_y();
		}
		this.field_70159_w +=0.000001D;
		this.field_70179_y += 0.000001D;
		
		// Gravity adds up: from parMotionY 0.3 the vertical speed is 0.3 - 0.058n, about 0.01
		// after 5 ticks and downward after that. This ignores any change func_70091_d makes.
		this.field_70181_x -= 0.058F;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

		this.field_70159_w *= 0.95D;
		this.field_70179_y *= 0.95D;

		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.7F;
			this.field_70179_y *= 0.7F;
		}
		
	}
	
	
	
}
