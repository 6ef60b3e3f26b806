// Stand-in for Minecraft 1.7.10 (not its code): a mob that walks about, may keep near a home point and attacks what it reaches.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	private int homeX, homeY, homeZ;
	private float homeDistance = -1.0F;
	/** Ticks before the next hit (old AI). */
	protected int attackCooldown;
	private Entity entityToAttack;

	public EntityCreature(World world)
	{
		super(world);
	}

	/** Walks the path; null stops walking. */
	public void func_70778_a(PathEntity path)
	{
		if (path == null)
			this.func_70661_as().clearPath();
		else
			this.func_70661_as().setPath(path, 1.0D);
	}

	/** Attack step of the old AI, called with the target and its distance: hits it when close. */
	protected void func_70785_a(Entity target, float distance)
	{
		// In the game this step does nothing for a plain creature; only mobs hit.
		if (this.attackCooldown <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
		{
			this.attackCooldown = 20;
			this.func_70652_k(target);
		}
	}

	/** Sets the entity the old AI goes after (null: none). */
	public void func_70784_b(Entity target)
	{
		this.entityToAttack = target;
	}

	/** Old AI: walks to the entity to attack (else the attack target) and attacks it. */
	@Override
	protected void func_70626_be()
	{
		// The game's old AI also wanders and searches paths; this does not.
		if (this.attackCooldown > 0)
			this.attackCooldown--;
		if (this.entityToAttack != null && !this.entityToAttack.func_70089_S())
			this.entityToAttack = null;
		Entity target = this.entityToAttack != null ? this.entityToAttack : this.func_70638_az();
		if (target != null)
		{
			this.func_70661_as().func_75497_a(target, 1.0D);
			this.func_70785_a(target, this.func_70032_d(target));
		}
	}

	public boolean hasHome()
	{
		return this.homeDistance >= 0.0F;
	}

	public boolean isWithinHome()
	{
		return !this.hasHome() || this.func_70092_e(this.homeX + 0.5D, this.homeY, this.homeZ + 0.5D) < this.homeDistance * this.homeDistance;
	}

	public int[] getHome()
	{
		return new int[] { this.homeX, this.homeY, this.homeZ };
	}
}
