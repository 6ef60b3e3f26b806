// Stand-in for Minecraft 1.7.10 (not its code): the wither boss; it shoots at targets.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityWither extends EntityMob implements IBossDisplayData, IRangedAttackMob
{
	public EntityWither(World world)
	{
		super(world);
		this.func_70105_a(0.9F, 4.0F);
		this.field_70178_ae = true;
	}

	/** Shoots at the target: here a plain hit by the wither. */
	public void func_82196_d(EntityLivingBase target, float strength)
	{
		// Minecraft fires a wither skull; this stub hits directly.
		target.func_70097_a(DamageSource.func_76358_a(this), 8.0F * strength);
	}
}
