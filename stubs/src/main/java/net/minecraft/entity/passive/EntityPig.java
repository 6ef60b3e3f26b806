// Stand-in for Minecraft 1.7.10 (not its code): the pig, a farm animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityPig extends EntityAnimal
{
	public EntityPig(World world)
	{
		// No size is set here; Minecraft's pig is 0.9 by 0.9.
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner)
	{
		return new EntityPig(this.field_70170_p);
	}
}
