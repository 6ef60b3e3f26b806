// Stand-in for Minecraft 1.7.10 (not its code): a creature that lives in water.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityCreature implements IAnimals
{
	public EntityWaterMob(World world)
	{
		super(world);
	}
}
