// Stand-in for Minecraft 1.7.10 (not its code): the bat, a small flying cave animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Extends EntityLiving here, not EntityAmbientCreature as in Minecraft.
 */
public class EntityBat extends EntityLiving implements IAnimals
{
	public EntityBat(World world)
	{
		super(world);
		this.func_70105_a(0.5F, 0.9F);
	}
}
