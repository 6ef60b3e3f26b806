// Stand-in for Minecraft 1.7.10 (not its code): the mooshroom, a mushroom cow.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * Extends EntityAnimal here; Minecraft's extends EntityCow.
 */
public class EntityMooshroom extends EntityAnimal
{
	public EntityMooshroom(World world)
	{
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner)
	{
		return new EntityMooshroom(this.field_70170_p);
	}
}
