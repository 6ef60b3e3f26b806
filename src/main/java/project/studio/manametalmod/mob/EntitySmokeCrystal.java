package project.studio.manametalmod.mob;

import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.core.Particle;

/**
 * The smoke crystal of the Astrid fight (its third mechanism skill). The boss raises two (four on
 * HARD and HELL) around its centre and stays invisible, fast and invincible while any stands within
 * 125 blocks; the skill ends when the players have broken them all. It gives off smoke, has 20000
 * health, stands still, cannot be pushed, takes no potions and ignores damage from the bosses and
 * gravity damage.
 */
public class EntitySmokeCrystal extends EntityStillM3 implements IBlossCrystal
{
	public EntitySmokeCrystal(World world)
	{
		// the bosses this crystal belongs to cannot damage it, nor can gravity damage
		super(world, 1.25F, 2.0F, true, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		return 20000.0D;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Client: the smoke around the crystal.
		if (this.field_70170_p.field_72995_K && this.field_70173_aa % 2 == 0)
		{
			// Every second tick, smoke spreads up to one block either side and anywhere up the
			// crystal's height.
			FXHelp.spawnParticle(this.field_70170_p, Particle.largesmoke, this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F,
					this.field_70163_u + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F);
		}
	}
}
